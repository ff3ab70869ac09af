/*
 * Models a nested hierarchy read by Gson. The root has an id, a name and a list of resellers; each
 * reseller lists companies, each company lists towns, each town lists zones, each zone lists
 * wards, and each ward lists jobs. Every level repeats one pattern: an int id, a name that
 * defaults to the empty string, and a child list that starts empty. As a result, a missing key
 * yields "" or an empty list rather than null. Getters return the stored lists directly, so
 * callers walk the tree level by level.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CitizenAnnouncementItemNew implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private final String name;
    /**
     * Gson replaces this with its own list when the JSON has a reseller array; otherwise this
     * empty list stays.
     */
    @SerializedName("reseller")
    private final List<ResellerItem> reseller = new ArrayList<>();

    public CitizenAnnouncementItemNew() {
        name = "";
    }

    public final static class ResellerItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("company")
        private final List<CompanyItem> company = new ArrayList<>();

        public ResellerItem() {
            name = "";
        }

        public final List<CompanyItem> getCompany() {
            return company;
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }
    }

    public final static class CompanyItem {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private final String name;
        /**
         * The JSON key here is "Town" with a capital T, unlike the lowercase keys around it. Gson
         * matches this name by exact case, so a lowercase town key would leave this list empty.
         */
        @SerializedName("Town")
        private final List<TownItem> town = new ArrayList<>();

        public CompanyItem() {
            name = "";
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final List<TownItem> getTown() {
            return town;
        }
    }

    public final static class TownItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("zone")
        private final List<ZoneItem> zone = new ArrayList<>();

        public TownItem() {
            name = "";
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final List<ZoneItem> getZone() {
            return zone;
        }
    }

    public final static class ZoneItem {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("ward")
        private final List<WardItem> ward = new ArrayList<>();

        public ZoneItem() {
            name = "";
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final List<WardItem> getWard() {
            return ward;
        }
    }

    public final static class WardItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("job")
        private final List<JobItem> job = new ArrayList<>();

        public WardItem() {
            name = "";
        }

        public final int getId() {
            return id;
        }

        public final List<JobItem> getJob() {
            return job;
        }

        public final String getName() {
            return name;
        }
    }

    /**
     * JobItem is the leaf level of the tree and has no child list.
     */
    public final static class JobItem {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private final String name;

        public JobItem() {
            name = "";
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the live list, not a copy, so adding or removing resellers through it changes this
     * object.
     */
    public final List<ResellerItem> getReseller() {
        return reseller;
    }
}
