/*
 * Models a nested hierarchy for Gson: an admin (name, id) holds lists of sub-users and resellers,
 * each Reseller holds its own sub-users and companies, and each Company holds drivers and
 * sub-users. SubUser is reused at three levels, while Driver appears only under Company. Gson maps
 * each JSON key named in @SerializedName onto the field beside it. Keys the JSON omits keep the
 * field initializers, so strings start empty, ids start at 0 and lists start empty rather than
 * null. Getters return the stored lists themselves, so anything added through them changes this
 * object.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddAnnouncementItemNew {
    /**
     * The admin uses the same name and id keys as every nested type, so which entity a pair
     * belongs to depends only on its nesting level in the JSON.
     */
    @Expose
    @SerializedName("name")
    private String adminName = "";
    @Expose
    @SerializedName("id")
    private int adminId = 0;
    @Expose
    @SerializedName("sub_user")
    private List<SubUser> subUser = new ArrayList<>();
    @Expose
    @SerializedName("reseller")
    private List<Reseller> reseller = new ArrayList<>();

    public final int getAdminId() {
        return this.adminId;
    }

    public final String getAdminName() {
        return this.adminName;
    }

    public final List<Reseller> getReseller() {
        return this.reseller;
    }

    public final List<SubUser> getSubUser() {
        return this.subUser;
    }

    public final void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    /**
     * A null argument makes checkNotNullParameter throw before the assignment, so setter calls
     * never leave a string or list field null; only Gson reading an explicit JSON null can do
     * that.
     */
    public final void setAdminName(String adminName) {
        Intrinsics.checkNotNullParameter(adminName, "<set-?>");
        this.adminName = adminName;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list also
     * show through getReseller.
     */
    public final void setReseller(List<Reseller> reseller) {
        Intrinsics.checkNotNullParameter(reseller, "<set-?>");
        this.reseller = reseller;
    }

    public final void setSubUser(List<SubUser> subUser) {
        Intrinsics.checkNotNullParameter(subUser, "<set-?>");
        this.subUser = subUser;
    }

    /**
     * Leaf entry with only a name and an id; this one class fills the sub_user arrays of the
     * admin, of each Reseller and of each Company.
     */
    public static final class SubUser {
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("id")
        private int id = 0;

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }

    /**
     * Third level of the tree, reached only through Reseller.company; its driver list is the only
     * place Driver objects appear.
     */
    public static final class Company {
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("id")
        private int id = 0;
        @Expose
        @SerializedName("driver")
        private List<Driver> driver = new ArrayList<>();
        @Expose
        @SerializedName("sub_user")
        private List<SubUser> subUser = new ArrayList<>();

        public final List<Driver> getDriver() {
            return this.driver;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final List<SubUser> getSubUser() {
            return this.subUser;
        }

        public final void setDriver(List<Driver> driver) {
            Intrinsics.checkNotNullParameter(driver, "<set-?>");
            this.driver = driver;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setSubUser(List<SubUser> subUser) {
            Intrinsics.checkNotNullParameter(subUser, "<set-?>");
            this.subUser = subUser;
        }
    }

    /**
     * Second level under the admin: besides its own sub-users it carries the company list, which
     * in turn carries drivers, so walking admin to reseller to company to driver reaches every
     * Driver.
     */
    public static final class Reseller {
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("id")
        private int id = 0;
        @Expose
        @SerializedName("sub_user")
        private List<SubUser> subUser = new ArrayList<>();
        @Expose
        @SerializedName("company")
        private List<Company> company = new ArrayList<>();

        public final List<Company> getCompany() {
            return this.company;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final List<SubUser> getSubUser() {
            return this.subUser;
        }

        public final void setCompany(List<Company> company) {
            Intrinsics.checkNotNullParameter(company, "<set-?>");
            this.company = company;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setSubUser(List<SubUser> subUser) {
            Intrinsics.checkNotNullParameter(subUser, "<set-?>");
            this.subUser = subUser;
        }
    }

    /**
     * Has the same name and id shape as SubUser but is a distinct type, so the compiler rejects
     * passing one where the other is expected.
     */
    public static final class Driver {
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("id")
        private int id = 0;

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }
}
