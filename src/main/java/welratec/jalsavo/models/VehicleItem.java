/*
 * Holds one tracked vehicle's position and state, with IMEI, number, type, status, latitude,
 * longitude, angle, id, branch and company mapped from JSON by Gson. Most of these fields are
 * final and have no setter, so in Java code they are fixed once a constructor runs; only
 * vehicleNo, branchId, companyId and isVehicle can change later. The two-argument constructor
 * builds a placeholder that carries just a vehicle number and the isVehicle flag.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VehicleItem {

    @SerializedName(value = "imei_no")
    private final String imeiNo;
    @SerializedName(value = "vehicle_no")
    private String vehicleNo;
    @SerializedName(value = "latitude")
    private final double latitude;
    @SerializedName(value = "vehicle_type")
    private final String vehicleType;
    @SerializedName(value = "angle")
    private final float angle;
    @SerializedName(value = "vehicle_status")
    private final String vehicleStatus;
    @SerializedName(value = "vehicle_id")
    private final int vehicleId;
    @SerializedName(value = "longitude")
    private final double longitude;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("company_id")
    private int companyId;

    private boolean isVehicle;

    /**
     * Gson builds the object through this constructor, so any key missing from the JSON keeps the
     * empty string or zero given here.
     */
    public VehicleItem() {
        this("", "", 0d, "", 0f, "", 0, 0d,0,0);
    }

    public VehicleItem(String imeiNo, String vehicleNo, double latitude, String vehicleType,
                       float angle, String vehicleStatus, int vehicleId, double longitude, int branchId, int companyId) {
        Intrinsics.checkNotNullParameter(imeiNo, "imeiNo");
        Intrinsics.checkNotNullParameter(vehicleNo, "vehicleNo");
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
        this.imeiNo = imeiNo;
        this.vehicleNo = vehicleNo;
        this.latitude = latitude;
        this.vehicleType = vehicleType;
        this.angle = angle;
        this.vehicleStatus = vehicleStatus;
        this.vehicleId = vehicleId;
        this.longitude = longitude;
        this.branchId = branchId;
        this.companyId = companyId;
    }

    /**
     * Java requires the delegating call to come first, so every field is set to empty or zero
     * before vehicleNo is checked; new VehicleItem("X", true) yields vehicleNo X, isVehicle true,
     * imeiNo empty and latitude, longitude and angle 0.
     */
    public VehicleItem(String vehicleNo, boolean isVehicle) {
        this("", "", 0d, "", 0f, "", 0, 0d,0,0);
        Intrinsics.checkNotNullParameter(vehicleNo, "vehicleNo");
        this.vehicleNo = vehicleNo;
        this.isVehicle = isVehicle;
    }

    public final float getAngle() {
        return angle;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getImeiNo() {
        return imeiNo;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final String getVehicleStatus() {
        return vehicleStatus;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final boolean isVehicle() {
        return isVehicle;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setVehicle(boolean vehicle) {
        isVehicle = vehicle;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }
}
