/*
 * Models a filter tree read by Gson: a list of towns, each holding zones, each zone holding wards,
 * and each ward holding jobs, with every level carrying a name and an integer id. Each list starts
 * empty, so a missing key leaves an empty level instead of null, and a caller can walk from town
 * to zone to ward to job without null checks unless the JSON holds an explicit null. Status has
 * the same name-and-id shape, but no other class in this file refers to it.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class JobFilterModel implements Serializable {

    @Expose
    @SerializedName("town")
    private ArrayList<Town> town = new ArrayList<>();

    public static final class Town {
        @Expose
        @SerializedName("name")
        private String name = "";

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("zone")
        private ArrayList<Zone> zone = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ArrayList<Zone> getZone() {
            return zone;
        }

        public void setZone(ArrayList<Zone> zone) {
            this.zone = zone;
        }
    }

    public static final class Zone {
        @Expose
        @SerializedName("name")
        private String name = "";

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("ward")
        private ArrayList<Ward> ward = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ArrayList<Ward> getWard() {
            return ward;
        }

        public void setWard(ArrayList<Ward> ward) {
            this.ward = ward;
        }
    }

    public static final class Ward {
        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name = "";

        @Expose
        @SerializedName("job")
        private ArrayList<Job> job = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Job> getJob() {
            return job;
        }

        public void setJob(ArrayList<Job> job) {
            this.job = job;
        }
    }

    /**
     * Reads "name" and "id", unlike JobFilterItem.Job, which reads "job_name" and "job_id".
     */
    public static final class Job {
        @Expose
        @SerializedName("name")
        private String name = "";

        @Expose
        @SerializedName("id")
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Not held by town or by any nested list here, so deserializing a JobFilterModel never fills
     * one.
     */
    public static final class Status {
        @Expose
        @SerializedName("name")
        private String name = "";

        @Expose
        @SerializedName("id")
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Returns the live list, so changes the caller makes to it change this model.
     */
    public ArrayList<Town> getTown() {
        return town;
    }

    public void setTown(ArrayList<Town> town) {
        this.town = town;
    }
}
