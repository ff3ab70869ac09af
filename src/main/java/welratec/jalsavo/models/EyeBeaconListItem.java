/*
 * Gson model of one vehicle's beacon readings at an event time, holding the vehicle name, that
 * time and a list of per-beacon live data.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class EyeBeaconListItem {
    @SerializedName("event_inserted_time")
    private final String eventInsertedTime;
    @SerializedName("vehicle_name")
    private final String vehicleName;
    @SerializedName("beacon_live_data")
    private final ArrayList<EyeBeaconLiveData> beaconLiveData = new ArrayList<>();

    /**
     * Starts both strings as empty text. The beacon list starts empty at its declaration.
     */
    public EyeBeaconListItem() {
        this.eventInsertedTime = "";
        this.vehicleName = "";
    }

    public final String getEventInsertedTime() {
        return this.eventInsertedTime;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final ArrayList<EyeBeaconLiveData> getBeaconLiveData() {
        return this.beaconLiveData;
    }
}
