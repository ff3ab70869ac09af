/*
 * Holds the driver list read from the JSON key driver_data, each entry a Driver with branch,
 * company and driver ids and a name. The list starts empty, so a missing key gives an empty list
 * rather than null, and setDriver refuses null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DriverFilterItem implements Serializable {
    @Expose
    @SerializedName("driver_data")
    private List<Driver> driver = new ArrayList();

    public static final class Driver implements Serializable {
        @SerializedName("branch_id")
        private int branchId;
        @SerializedName("company_id")
        private int companyId;
        @SerializedName("driver_id")
        private int driverId;
        @SerializedName("driver_name")
        private String driverName = "";

        public final int getBranchId() {
            return this.branchId;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final int getDriverId() {
            return this.driverId;
        }

        public final String getDriverName() {
            return this.driverName;
        }

        public final void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public final void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public final void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public final void setDriverName(String driverName) {
            Intrinsics.checkNotNullParameter(driverName, "<set-?>");
            this.driverName = driverName;
        }
    }

    public final List<Driver> getDriver() {
        return this.driver;
    }

    public final void setDriver(List<Driver> driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }
}
