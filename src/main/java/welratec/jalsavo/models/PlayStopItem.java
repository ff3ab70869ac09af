/*
 * Holds one stop entry that Gson reads from JSON under mostly upper-case keys: stop number,
 * location, arrival and departure, parking, alert count, durations, distances, position, average
 * speed and speed unit. Most values stay as text. The position is kept as boxed Doubles, and
 * getPosition combines them into a LatLng. Fields have no initializers, so missing keys leave
 * objects null and primitives zero. The marker field holds whatever object a caller attaches.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public final class PlayStopItem {
    @SerializedName("STOPNO")
    private String stopNo;

    @SerializedName("LOCATION")
    private String location;

    @SerializedName("ARRIVAL")
    private String arrival;

    @SerializedName("DEPARTURE")
    private String departure;

    @SerializedName("PARKING")
    private String parking;

    @SerializedName("NOOFALERT")
    private String noOfAlert;

    @SerializedName("DURATION")
    private String duration;

    @SerializedName("TOTALDURATION")
    private String totalDuration;

    /**
     * Gson matches keys case-sensitively. DISTANCE fills this String and lowercase distance fills
     * distanceBetween as a double, so the two values are independent.
     */
    @SerializedName("DISTANCE")
    private String distance;

    @SerializedName("distance")
    private double distanceBetween;

    @SerializedName("TOTALDISTANCE")
    private String totalDistance;

    /**
     * Boxed Double, so a missing LAT or LON key leaves null rather than 0.0.
     */
    @SerializedName("LAT")
    private Double lat;

    @SerializedName("LON")
    private Double lon;

    /**
     * Read from the lowercase key millis as a long, unlike the upper-case keys around it.
     */
    @SerializedName("millis")
    private long milliSecond;

    @SerializedName("AVGSPEED")
    private String avgSpeed;

    @SerializedName("SPEEDUNIT")
    private String spdUnit;

    private Object marker;


    public String getArrival() {
        return this.arrival;
    }

    public String getAvgSpeed() {
        return this.avgSpeed;
    }

    public String getDeparture() {
        return this.departure;
    }

    public String getDistance() {
        return this.distance;
    }

    public double getDistanceBetween() {
        return this.distanceBetween;
    }

    public String getDuration() {
        return this.duration;
    }

    public Double getLat() {
        return this.lat;
    }

    /**
     * Trims whitespace on each call and throws NullPointerException when location is null.
     */
    public String getLocation() {
        return location.trim();
    }

    public Double getLon() {
        return this.lon;
    }

    public Object getMarker() {
        return this.marker;
    }

    public long getMilliSecond() {
        return this.milliSecond;
    }

    public String getNoOfAlert() {
        return this.noOfAlert;
    }

    public String getParking() {
        return this.parking;
    }

    /**
     * Unboxes lat and lon, so it throws NullPointerException if either is null. LatLng then clamps
     * latitude to -90..90 and wraps longitude, so a LON of 200 becomes -160.
     */
    public LatLng getPosition() {
        return new LatLng(this.lat.doubleValue(), this.lon.doubleValue());
    }

    public String getSpdUnit() {
        return this.spdUnit;
    }

    public String getStopNo() {
        return this.stopNo;
    }

    public String getTotalDistance() {
        return this.totalDistance;
    }

    public String getTotalDuration() {
        return this.totalDuration;
    }


    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceBetween(double distanceBetween) {
        this.distanceBetween = distanceBetween;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMarker(Object marker) {
        this.marker = marker;
    }

    public void setMilliSecond(long milliSecond) {
        this.milliSecond = milliSecond;
    }

    public void setNoOfAlert(String noOfAlert) {
        this.noOfAlert = noOfAlert;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public void setSpdUnit(String spdUnit) {
        this.spdUnit = spdUnit;
    }

    public void setStopNo(String stopNo) {
        this.stopNo = stopNo;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

}
