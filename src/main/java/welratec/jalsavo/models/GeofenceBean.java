/*
 * Models one geofence as Gson reads it from JSON: owner ids, name, category and type, colours, and
 * a list of vertices. Each vertex is a GeofencePoint that converts itself to either a Google Maps
 * LatLng or an osmdroid GeoPoint, so the same bean can feed either map. The bean has no logic
 * beyond field access, and its point list is shared with callers by reference.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

public final class GeofenceBean {

    @Expose
    @SerializedName("fence_type")
    private String fenceType = "";

    @Expose
    @SerializedName("fence_category")
    private String fenceCategory = "";

    /**
     * geofenceCategoryId and geofenceType are ints, so a missing key leaves 0, while the String
     * fields fall back to empty strings from their initializers.
     */
    @Expose
    @SerializedName("geofence_category_id")
    private int geofenceCategoryId;

    @Expose
    @SerializedName("geofence_name")
    private String geofenceName = "";

    @Expose
    @SerializedName("description")
    private String description = "";

    @Expose
    @SerializedName("tolerance")
    private String tolerance = "";

    @Expose
    @SerializedName("geofence_id")
    private String geofenceId = "";

    @Expose
    @SerializedName("reseller_id")
    private String resellerId = "";

    @Expose
    @SerializedName("company_id")
    private String companyId = "";

    @Expose
    @SerializedName("branch_id")
    private String branchId = "";

    @Expose
    @SerializedName("region")
    private String region = "";

    @Expose
    @SerializedName("geofence_type")
    private int geofenceType;

    @SerializedName("fill_color")
    private String fillColor = "";

    @SerializedName("stroke_color")
    private String strokeColor = "";

    @Expose
    @SerializedName("consider_for_trip")
    private String considerForTrip = "";

    /**
     * Starts as an empty list, so a fence whose JSON has no geofence_point key still gives callers
     * a list to iterate.
     */
    @Expose
    @SerializedName("geofence_point")
    private ArrayList<GeofencePoint> geofencePoint = new ArrayList<GeofencePoint>();

    public final static class GeofencePoint {
        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("latitude")
        private double latitude;

        /**
         * Takes longitude first, the reverse of LatLng and GeoPoint, which take latitude first;
         * swapping the arguments here moves the point.
         */
        public GeofencePoint(double lng, double lat) {
            this.longitude = lng;
            this.latitude = lat;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * Latitude goes first. The Google Maps LatLng clamps latitude to -90..90 and wraps
         * longitude into -180..180, so an out-of-range value is changed rather than rejected.
         */
        public LatLng getPoints() {
            return new LatLng(latitude, longitude);
        }

        public GeoPoint getPointsOsm() {
            return new GeoPoint(latitude, longitude);
        }

        public void setLatitude(double d) {
            this.latitude = d;
        }

        public void setLongitude(double d) {
            this.longitude = d;
        }
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getConsiderForTrip() {
        return considerForTrip;
    }

    public String getDescription() {
        return description;
    }

    public String getFenceCategory() {
        return fenceCategory;
    }

    public String getFenceType() {
        return fenceType;
    }

    public String getFillColor() {
        return fillColor;
    }

    public int getGeofenceCategoryId() {
        return geofenceCategoryId;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    /**
     * Returns the stored list itself, not a copy, so points a caller adds or removes change this
     * bean.
     */
    public ArrayList<GeofencePoint> getGeofencePoint() {
        return geofencePoint;
    }

    public int getGeofenceType() {
        return geofenceType;
    }

    public String getRegion() {
        return region;
    }

    public String getResellerId() {
        return resellerId;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getTolerance() {
        return tolerance;
    }

    public void setBranchId(String str) {
        this.branchId = str;
    }

    public void setCompanyId(String str) {
        this.companyId = str;
    }

    public void setConsiderForTrip(String str) {
        this.considerForTrip = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setFenceCategory(String str) {
        this.fenceCategory = str;
    }

    public void setFenceType(String str) {
        this.fenceType = str;
    }

    public void setFillColor(String str) {
        this.fillColor = str;
    }

    public void setGeofenceCategoryId(int i) {
        this.geofenceCategoryId = i;
    }

    public void setGeofenceId(String str) {
        this.geofenceId = str;
    }

    public void setGeofenceName(String str) {
        this.geofenceName = str;
    }

    /**
     * Keeps the given list by reference; passing null makes getGeofencePoint return null.
     */
    public void setGeofencePoint(ArrayList<GeofencePoint> arrayList) {
        this.geofencePoint = arrayList;
    }

    public void setGeofenceType(int i) {
        this.geofenceType = i;
    }

    public void setRegion(String str) {
        this.region = str;
    }

    public void setResellerId(String str) {
        this.resellerId = str;
    }

    public void setStrokeColor(String str) {
        this.strokeColor = str;
    }

    public void setTolerance(String str) {
        this.tolerance = str;
    }
}
