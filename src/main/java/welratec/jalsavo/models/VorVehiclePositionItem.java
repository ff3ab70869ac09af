/*
 * Read-only Gson model holding three strings: the user's current date and the values for inside
 * and outside the geofence. The fields are final and have no setters, so apart from
 * deserialization they keep the empty strings that the constructor assigns.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VorVehiclePositionItem implements Serializable {
    @Expose
    @SerializedName("USER_CURRENT_DATE")
    private final String userCurrentDate;
    @Expose
    @SerializedName("VEHICLE_INSIDE_GEOFENCE")
    private final String vehicleInGeoFence;
    @Expose
    @SerializedName("VEHICLE_OUTSIDE_GEOFENCE")
    private final String vehicleOutsideGeoFence;

    public VorVehiclePositionItem() {
        this.vehicleInGeoFence = "";
        this.vehicleOutsideGeoFence = "";
        this.userCurrentDate = "";
    }

    public final String getUserCurrentDate() {
        return this.userCurrentDate;
    }

    public final String getVehicleInGeoFence() {
        return this.vehicleInGeoFence;
    }

    public final String getVehicleOutsideGeoFence() {
        return this.vehicleOutsideGeoFence;
    }
}
