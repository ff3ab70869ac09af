/*
 * Holds one idle entry: a position, a start time in milliseconds, start and end dates and times as
 * text, a duration, a total distance and a location, all mapped from JSON by Gson. Fields have no
 * initializers, so any key the JSON lacks leaves a String null and a number zero. marker and
 * idleNo have no @SerializedName, so Gson uses their field names as keys; otherwise they are set
 * through their setters.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public final class PlayIdleItem {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    /**
     * Key mstarttime fills this long, separately from the text fields startTime and startDate.
     */
    @SerializedName("mstarttime")
    private long millis;

    @SerializedName("starttime")
    private String startTime;

    @SerializedName("startdate")
    private String startDate;

    @SerializedName("enddate")
    private String endDate;

    @SerializedName("endtime")
    private String endTime;

    @SerializedName("duration")
    private String duration;

    @SerializedName("total_distance")
    private double distanceBetween;

    @SerializedName("location")
    private String location;

    /**
     * Typed Object, so any value can be stored here; callers must cast it back to the type they
     * stored.
     */
    private Object marker;
    private String idleNo;

    public double getDistanceBetween() {
        return this.distanceBetween;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getIdleNo() {
        return this.idleNo;
    }

    public double getLat() {
        return this.lat;
    }

    /**
     * Trims surrounding whitespace on each call. Throws NullPointerException if location was never
     * filled, as when the JSON lacks the key.
     */
    public String getLocation() {
        return location.trim();
    }

    public double getLon() {
        return this.lon;
    }

    public Object getMarker() {
        return this.marker;
    }

    public long getMillis() {
        return this.millis;
    }

    /**
     * Builds a new LatLng on each call. LatLng clamps latitude to -90..90 and wraps longitude into
     * -180..180, so a stored lon of 190 yields -170.
     */
    public LatLng getPosition() {
        return new LatLng(this.lat, this.lon);
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getStartTime() {
        return this.startTime;
    }


    public void setDistanceBetween(double distanceBetween) {
        this.distanceBetween = distanceBetween;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIdleNo(String idleNo) {
        this.idleNo = idleNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMarker(Object marker) {
        this.marker = marker;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
