/*
 * Describes one tracked vehicle as Gson reads it from live-tracking JSON keyed by names such as
 * "LAT" and "VEHICLE_ID", plus expiry and suspension flags that have no JSON key. As a
 * MapMarkerItem it gives map code its position, rebuilt from lat and lon on each call as a Google
 * Maps LatLng or an osmdroid GeoPoint. It also gives fixed values for marker type, image id, title
 * and snippet. Every field is a primitive or a String, so Java serialization can write a whole
 * entry.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.osmdroid.util.GeoPoint;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.common.MapMarkerItem;

public final class LiveTrackingModel implements MapMarkerItem, Serializable {

    /**
     * Read from "ANGLE" and returned by the MapMarkerItem getAngle at the end of the class.
     */
    @SerializedName("ANGLE")
    @Expose
    private int angle;
    @SerializedName("is_private_mode")
    @Expose
    private boolean isPrivateMode;
    @SerializedName("LAT")
    @Expose
    private double lat;
    @SerializedName("LON")
    @Expose
    private double lon;
    @SerializedName("inserted_time")
    @Expose
    private String insertedTime = "";
    @SerializedName("location")
    @Expose
    private String location = "";
    @SerializedName("ISCLUSTER")
    @Expose
    private String iscluster = "";
    @SerializedName("VEHICLE_NUMBER")
    @Expose
    private String vehicleNumber = "";
    @SerializedName("VEHICLETYPE")
    @Expose
    private String vehicletype = "";
    @SerializedName("VEHICLESTATUS")
    @Expose
    private String vehiclestatus = "";

    private String expireDate = "";
    @SerializedName("VEHICLE_ID")
    @Expose
    private int vehicleId;
    private boolean isExpire;
    private boolean isVehicleSuspend;

    /**
     * With this no-argument constructor in place, Gson runs the field initializers, so absent
     * string keys stay "".
     */
    public LiveTrackingModel() {

    }

    /**
     * Builds an entry with no position: lat, lon and angle stay 0, so getPosition gives (0, 0).
     * Note that isExpire comes before expireDate in the parameters.
     */
    public LiveTrackingModel(int vehicleId, String vehicleNumber, boolean isExpire, String expireDate, boolean isVehicleSuspend, String vehicleStatus) {
        Intrinsics.checkNotNullParameter(vehicleNumber, "vehicleNumber");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
        this.insertedTime = "";
        this.location = "";
        this.iscluster = "";
        this.vehicletype = "";
        this.vehicleId = vehicleId;
        this.vehicleNumber = vehicleNumber;
        this.isExpire = isExpire;
        this.expireDate = expireDate;
        this.isVehicleSuspend = isVehicleSuspend;
        this.vehiclestatus = vehicleStatus;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    /**
     * Built from the same lat and lon as getPosition, so both map libraries get the same
     * coordinates.
     */
    public final GeoPoint getGeoPosition() {
        return new GeoPoint(this.lat, this.lon);
    }

    public final String getInsertedTime() {
        return this.insertedTime;
    }

    public final String getIscluster() {
        return this.iscluster;
    }

    public final double getLat() {
        return this.lat;
    }

    public final String getLocation() {
        return this.location;
    }

    public final double getLon() {
        return this.lon;
    }

    @Override
    public String getMarkerType() {
        // The same value for every entry, whatever its fields hold.
        return "typeVehicle";
    }

    @Override
    public String getPoiImageId() {
        return "0";
    }

    @Override
    public LatLng getPosition() {
        return new LatLng(this.lat, this.lon);
    }

    @Override
    public String getSnippet() {
        // Title and snippet are always null, so code that shows them must accept null.
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getVehicleId() {
        return this.vehicleId;
    }

    @Override
    public String getVehicleNumber() {
        return this.vehicleNumber;
    }

    @Override
    public String getVehicleStatus() {
        // The raw "VEHICLESTATUS" string as received; nothing here checks it against
        // VehicleStatus.
        return this.vehiclestatus;
    }

    @Override
    public String getVehicleType() {
        return this.vehicletype;
    }

    public final boolean isExpire() {
        return this.isExpire;
    }

    public final boolean isPrivateMode() {
        return this.isPrivateMode;
    }

    public final boolean isVehicleSuspend() {
        return this.isVehicleSuspend;
    }

    public final void setAngle(int angle) {
        this.angle = angle;
    }

    public final void setExpire(boolean isExpire) {
        this.isExpire = isExpire;
    }

    public final void setExpireDate(String expireDate) {
        Intrinsics.checkNotNullParameter(expireDate, "<set-?>");
        this.expireDate = expireDate;
    }

    public final void setInsertedTime(String insertedTime) {
        Intrinsics.checkNotNullParameter(insertedTime, "<set-?>");
        this.insertedTime = insertedTime;
    }

    public final void setIscluster(String iscluster) {
        Intrinsics.checkNotNullParameter(iscluster, "<set-?>");
        this.iscluster = iscluster;
    }

    /**
     * No range check: any double is stored and handed to the LatLng and GeoPoint constructors.
     */
    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final void setPrivateMode(boolean isPrivateMode) {
        this.isPrivateMode = isPrivateMode;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        Intrinsics.checkNotNullParameter(vehicleNumber, "vehicleNumber");
        this.vehicleNumber = vehicleNumber;
    }

    public final void setVehicleSuspend(boolean isVehicleSuspend) {
        this.isVehicleSuspend = isVehicleSuspend;
    }

    public final void setVehiclestatus(String vehiclestatus) {
        Intrinsics.checkNotNullParameter(vehiclestatus, "vehiclestatus");
        this.vehiclestatus = vehiclestatus;
    }

    public final void setVehicletype(String vehicletype) {
        Intrinsics.checkNotNullParameter(vehicletype, "vehicletype");
        this.vehicletype = vehicletype;
    }

    @Override
    public int getAngle() {
        return this.angle;
    }
}
