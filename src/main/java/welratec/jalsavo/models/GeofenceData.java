/*
 * Models one geofence for map detail display as Gson reads it: owner ids, name, category and type,
 * colours, the fence's vertices and the route driven through it. GeofencePoint builds either a
 * Google Maps LatLng or an osmdroid GeoPoint from each vertex, while Path builds only a LatLng.
 * Unlike GeofenceBean, region defaults to "0.0", and the type comes both as a numeric
 * geofence_type_id and a text geofence_type.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GeofenceData {

    @Expose
    @SerializedName("fence_type")
    private String fenceType = "";

    @Expose
    @SerializedName("fence_category")
    private String fenceCategory = "";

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

    /**
     * Defaults to "0.0" rather than empty, so parsing region as a number gives 0.0 when the key is
     * absent instead of failing on an empty string.
     */
    @Expose
    @SerializedName("region")
    private String region = "0.0";

    /**
     * The numeric type and the text type come from separate keys, and nothing here keeps the two
     * consistent.
     */
    @Expose
    @SerializedName("geofence_type_id")
    private int geofenceTypeId;

    @Expose
    @SerializedName("geofence_type")
    private String geofenceType = "";

    @SerializedName("fill_color")
    private String fillColor = "";

    @SerializedName("stroke_color")
    private String strokeColor = "";

    @Expose
    @SerializedName("consider_for_trip")
    private String considerForTrip = "";

    @Expose
    @SerializedName("geofence_point")
    private ArrayList<GeofencePoint> geofencePoint = new ArrayList<GeofencePoint>();

    /**
     * Starts empty, so a fence with no route data still gives getPath a list rather than null.
     */
    @SerializedName("path")
    private ArrayList<Path> path = new ArrayList<Path>();


    public final static class GeofencePoint {
        @Expose
        @SerializedName("longitude")
        private double longitude;

        @Expose
        @SerializedName("latitude")
        private double latitude;

        /**
         * Longitude comes first here, the reverse of LatLng and GeoPoint; swapped arguments move
         * the vertex.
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

        public void setLatitude(double lat) {
            this.latitude = lat;
        }

        public void setLongitude(double lng) {
            this.longitude = lng;
        }

        /**
         * LatLng takes latitude first, clamps it to -90..90 and wraps longitude into -180..180, so
         * bad coordinates are adjusted rather than rejected.
         */
        public LatLng getPoints() {
            return new LatLng(latitude, longitude);
        }

        public GeoPoint getPointsOsm() {
            return new GeoPoint(latitude, longitude);
        }


    }

    /**
     * Point of the route driven through the geofence; the map joins the points into a line and
     * marks the first and the last.
     */
    public final static class Path {
        /**
         * Read from the lat and lon keys, not latitude and longitude as in GeofencePoint. There is
         * no constructor or setter, so only Gson fills these, and a missing key leaves 0.0.
         */
        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        public LatLng getPosition() {
            return new LatLng(lat, lon);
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
     * Returns the stored list itself, so changes a caller makes show up in this object.
     */
    public ArrayList<GeofencePoint> getGeofencePoint() {
        return geofencePoint;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public int getGeofenceTypeId() {
        return geofenceTypeId;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public ArrayList<Path> getPath() {
        return path;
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

    public void setGeofencePoint(ArrayList<GeofencePoint> arrayList) {
        this.geofencePoint = arrayList;
    }

    public void setGeofenceType(String str) {
        this.geofenceType = str;
    }

    public void setGeofenceTypeId(int i) {
        this.geofenceTypeId = i;
    }

    /**
     * Keeps the given list by reference; null here makes getPath return null.
     */
    public void setPath(ArrayList<Path> arrayList) {
        this.path = arrayList;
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
