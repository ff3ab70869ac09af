package welratec.jalsavo.models;

import z7.Expose;
import z7.SerializedName;

/**
 * Wrapper for the geofence_data object in the map detail response; the field is null when that key
 * is absent.
 */
public final class GeofenceMapDetailItem {

    @Expose
    @SerializedName("geofence_data")
    public GeofenceData geofenceData;

    public GeofenceData getGeofenceData() {
        return geofenceData;
    }

    public void setGeofenceData(GeofenceData geofenceData) {
        this.geofenceData = geofenceData;
    }
}
