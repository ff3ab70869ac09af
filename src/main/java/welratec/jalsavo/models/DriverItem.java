/*
 * Holds the drivers read under driver_data, each with branch, company and driver ids, a name, and
 * a check flag that no mapped JSON key sets. The list starts empty and setDriverData refuses null.
 * Each entry's name starts empty, so a missing name key still leaves a non-null string.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DriverItem implements Serializable {
    @SerializedName("driver_data")
    private ArrayList<Driver> driverData = new ArrayList<>();

    public static final class Driver {
        @SerializedName("branch_id")
        private int branchId;
        @SerializedName("company_id")
        private int companyId;
        @SerializedName("driver_id")
        private int driverId;
        @SerializedName("driver_name")
        private String driverName = "";
        private boolean isCheck;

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

        /**
         * Read and written through isCheck() and setCheck(), so it can change after loading
         * without touching the other fields.
         */
        public final boolean isCheck() {
            return this.isCheck;
        }

        public final void setBranchId(int branchId) {
            this.branchId = branchId;
        }

        public final void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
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

    public final ArrayList<Driver> getDriverData() {
        return this.driverData;
    }

    public final void setDriverData(ArrayList<Driver> driverData) {
        Intrinsics.checkNotNullParameter(driverData, "<set-?>");
        this.driverData = driverData;
    }
}
