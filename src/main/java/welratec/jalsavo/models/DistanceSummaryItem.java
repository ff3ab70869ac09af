/*
 * Holds one vehicle's distance summary as parsed from JSON, keeping the distance as text and
 * converting it to a number only when asked.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class DistanceSummaryItem {

    public DistanceSummaryItem(int vehicleId, String vehicleNo, String vehicleType, String distance, String distanceUnit) {
        this.vehicleId = vehicleId;
        this.vehicleNo = vehicleNo;
        this.vehicleType = vehicleType;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    @SerializedName("VEHICLE_ID")
    private int vehicleId;
    @SerializedName("VEHICLE_NUMBER")
    private String vehicleNo;
    @SerializedName("VEHICLE_TYPE")
    private String vehicleType;
    /**
     * Kept as the raw JSON string; getDistanceInDouble turns it into a number on each call.
     */
    @SerializedName("RUNNINGDISTANCE")
    private String distance;
    @SerializedName("SPEEDUNIT")
    private String distanceUnit;


    /**
     * Parses the text distance on every call, e.g. "12.5" gives 12.5. Double.parseDouble throws
     * NumberFormatException for non-numeric text and NullPointerException when distance is null,
     * so callers get no fallback value.
     */
    public final double getDistanceInDouble() {
        return Double.parseDouble(this.distance);
    }
}
