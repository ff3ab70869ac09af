/*
 * Describes one vehicle for a list: id, number and type come from the JSON keys vehicle_id,
 * vehicle_no and vehicle_type, while status, isVehicle and isAdded have no @SerializedName and so
 * map under their own field names with default naming. Each constructor leaves the string fields
 * non-null, with status defaulting to NODATA and vehicleType to the empty string.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VehicleData {
    private boolean isAdded;
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_no")
    private String vehicleNo;
    @SerializedName("vehicle_type")
    private String vehicleType;
    private String status;
    private boolean isVehicle;

    /**
     * Gson uses this no-arg constructor, so keys missing from the JSON leave vehicleNo and
     * vehicleType empty, status NODATA, vehicleId 0 and both flags false.
     */
    public VehicleData() {
        this.vehicleNo = "";
        this.vehicleType = "";
        this.status = "NODATA";
        this.isVehicle = false;
    }

    public VehicleData(String vehicleNo, boolean isVehicle) {
        Intrinsics.checkNotNullParameter(vehicleNo, "vehicleNo");
        this.vehicleType = "";
        this.status = "NODATA";
        this.vehicleNo = vehicleNo;
        this.isVehicle = isVehicle;
    }

    /**
     * vehicleType is always the empty string here; only setVehicleType or Gson changes it.
     */
    public VehicleData(boolean isVehicle, int vehicleId, String vehicleNo, String status) {
        Intrinsics.checkNotNullParameter(vehicleNo, "vehicleNo");
        Intrinsics.checkNotNullParameter(status, "status");
        this.vehicleType = "";
        this.isVehicle = isVehicle;
        this.vehicleId = vehicleId;
        this.vehicleNo = vehicleNo;
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final boolean isAdded() {
        return isAdded;
    }

    public final boolean isVehicle() {
        return isVehicle;
    }

    /**
     * isAdded is set by no constructor; it starts false and changes only here or through Gson.
     */
    public final void setAdded(boolean added) {
        isAdded = added;
    }

    /**
     * Setters for String fields null-check through Intrinsics.checkNotNullParameter, so null is never stored through
     * them.
     */
    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setVehicle(boolean vehicle) {
        isVehicle = vehicle;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }
}
