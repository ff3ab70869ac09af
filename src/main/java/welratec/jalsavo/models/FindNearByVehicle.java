/*
 * Describes a vehicle near a target and shows it as a map marker. Gson fills its fields from JSON;
 * the map code reads position, angle, number, type and status through the MapMarkerItem methods.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.MapMarkerItem;

import com.google.gson.annotations.SerializedName;

public final class FindNearByVehicle implements MapMarkerItem {
    /**
     * Final fields are still written by Gson through reflection; no setters exist.
     */
    @SerializedName("distance")
    private final int distnace;

    @SerializedName("distance_target")
    private final String distanceTarget;

    @SerializedName("vehicle_id")
    private final int id;

    @SerializedName("lat")
    private final double lat;

    @SerializedName("lon")
    private final double lon;

    @SerializedName("vehicle_number")
    private final String number;

    @SerializedName("vehicle_type")
    private final String type;

    @SerializedName("angle")
    private final int vehicleAngle;

    @SerializedName("vehicle_status")
    private final String status;

    /**
     * The mask 511 sets all nine low bits, so every argument takes its default: strings "" and
     * numbers 0.
     */
    public FindNearByVehicle() {
        this(null, null, null, 0, null, 0.0d, 0, 0.0d, 0, 511, null);
    }

    /**
     * Rejects null for the four Strings; the numbers are primitives.
     */
    public FindNearByVehicle(final String distanceTarget, final String number, final String type, final int vehicleAngle, final String status, final double lon, final int id, final double lat, final int distnace) {
        Intrinsics.checkNotNullParameter(distanceTarget, "distanceTarget");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.distanceTarget = distanceTarget;
        this.number = number;
        this.type = type;
        this.vehicleAngle = vehicleAngle;
        this.status = status;
        this.lon = lon;
        this.id = id;
        this.lat = lat;
        this.distnace = distnace;
    }

    // Uses defaults for the arguments whose bits are set in defaultsMask
    public FindNearByVehicle(String distanceTarget, String number, String type, int vehicleAngle, String status,
            double lon, int id, double lat, int distnace, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : distanceTarget, (defaultsMask & 2) != 0 ? "" : number,
                (defaultsMask & 4) != 0 ? "" : type, (defaultsMask & 8) != 0 ? 0 : vehicleAngle,
                (defaultsMask & 0x10) == 0 ? status : "", (defaultsMask & 0x20) != 0 ? 0.0 : lon,
                (defaultsMask & 0x40) != 0 ? 0 : id, (defaultsMask & 0x80) == 0 ? lat : 0.0,
                (defaultsMask & 0x100) == 0 ? distnace : 0);
    }

    public final String getDistanceTarget() {
        return distanceTarget;
    }

    public final int getDistnace() {
        return distnace;
    }

    /**
     * Returns the same id as getVehicleId.
     */
    public int getId() {
        return id;
    }

    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    @Override
    public int getAngle() {
        return vehicleAngle;
    }

    @Override
    public String getMarkerType() {
        // A fixed value for every instance.
        return "typeVehicle";
    }

    public final String getNumber() {
        return number;
    }

    @Override
    public String getPoiImageId() {
        return "0";
    }

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng on each call, with the same values as latLng().
        return new LatLng(lat, lon);
    }

    @Override
    public String getSnippet() {
        // Always null here, as is getTitle.
        return null;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public final String getType() {
        return type;
    }

    @Override
    public int getVehicleId() {
        return id;
    }

    @Override
    public String getVehicleNumber() {
        return number;
    }

    @Override
    public String getVehicleStatus() {
        return status;
    }

    @Override
    public String getVehicleType() {
        return type;
    }

    public final int getVehicleAngle() {
        return vehicleAngle;
    }

    public final LatLng latLng() {
        return new LatLng(lat, lon);
    }

}
