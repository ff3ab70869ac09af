/*
 * Wraps the single GeofenceData found under the geofence_data key of a map detail response; the
 * field stays null when that key is absent.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
