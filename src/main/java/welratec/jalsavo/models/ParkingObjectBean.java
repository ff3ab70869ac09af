/*
 * Adapts a parked or parking object read from JSON to MapMarkerItem so it can be drawn as a map
 * marker. The interface's vehicle-named getters return the object-named fields, the position is
 * built from lat and lon on demand, and title, snippet, image id and marker type are fixed values
 * rather than data.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;

import app.common.MapMarkerItem;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class ParkingObjectBean implements MapMarkerItem {

    @Expose
    @SerializedName(value = "lat")
    private double lat;

    @Expose
    @SerializedName(value = "lon")
    private double lon;

    @Expose
    @SerializedName(value = "angle")
    private float angle;

    @Expose
    @SerializedName(value = "object_id")
    private int objectId;

    @Expose
    @SerializedName(value = "object_number")
    private String objectNumber = "";

    @Expose
    @SerializedName(value = "object_type")
    private String objectType = "";

    @Expose
    @SerializedName(value = "object_status")
    private String objectStatus = "";

    /**
     * Filled from the is_parking JSON key; isParking below is a separate flag that no JSON key
     * sets and that only setParking changes.
     */
    @Expose
    @SerializedName(value = "is_parking")
    private boolean isParkingOnOff;

    private boolean isParking;

    @Expose
    @SerializedName(value = "imei_no")
    private String imeiNo = "";

    @Expose
    @SerializedName("location")
    private String location = "";

    @Override
    public LatLng getPosition() {
        // A new LatLng is made on each call, so setLat or setLon changes show up in the next
        // position read.
        return new LatLng(lat, lon);
    }

    @Override
    public String getTitle() {
        // Returns null, as getSnippet does, so a marker gets no title or snippet text from this
        // class.
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int getAngle() {
        // The cast drops the fraction toward zero, so an angle of 271.9 gives 271 and -0.5 gives
        // 0.
        return (int) angle;
    }

    @Override
    public int getVehicleId() {
        return objectId;
    }

    @Override
    public String getVehicleNumber() {
        return objectNumber;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectNumber(String objectNumber) {
        this.objectNumber = objectNumber;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectStatus(String objectStatus) {
        this.objectStatus = objectStatus;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setParking(boolean parking) {
        isParking = parking;
    }

    public boolean isParking() {
        return isParking;
    }

    public void setParkingOnOff(boolean parkingOnOff) {
        isParkingOnOff = parkingOnOff;
    }

    public boolean isParkingOnOff() {
        return isParkingOnOff;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    @Override
    public String getVehicleStatus() {
        return objectStatus;
    }

    @Override
    public String getVehicleType() {
        return objectType;
    }

    /**
     * Returns the fixed "0" whatever the object type or status, and getMarkerType below likewise
     * always returns "typeVehicle".
     */
    @Override
    public String getPoiImageId() {
        return "0";
    }

    @Override
    public String getMarkerType() {
        return "typeVehicle";
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

}
