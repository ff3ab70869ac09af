/*
 * Describes one classified trip as Gson fills it from JSON: its id, name, status, start and end
 * time and place, and distance. It has only getters, so these values come from deserialization
 * alone.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class TripClasiificationDetailItem {

    /**
     * Stays 0 when trip_id is absent, just as distance stays 0.0; the string fields read as empty
     * strings in that case.
     */
    @SerializedName(value = "trip_id")
    private int tripId;

    @SerializedName(value = "trip_name")
    private final String tripName;

    @SerializedName(value = "trip_status")
    private final String tripStatus;

    @SerializedName(value = "trip_start_time")
    private final String tripStartTime;

    @SerializedName(value = "trip_start_location")
    private final String tripStartLocation;

    @SerializedName(value = "trip_end_time")
    private final String tripEndTime;

    @SerializedName(value = "trip_end_location")
    private final String tripEndLocation;

    @SerializedName(value = "distance")
    private double distance;

    // Assigned here rather than inline so the getters read the fields that deserialization fills in.
    public TripClasiificationDetailItem() {
        tripName = "";
        tripStatus = "";
        tripStartTime = "";
        tripStartLocation = "";
        tripEndTime = "";
        tripEndLocation = "";
    }

    public final double getDistance(){
        return this.distance;
    }

    public final String getTripEndLocation(){
        return this.tripEndLocation;
    }

    public final String getTripEndTime(){
        return this.tripEndTime;
    }

    public final int getTripId() {
        return tripId;
    }

    public final String getTripName(){
        return this.tripName;
    }

    public final String getTripStartLocation(){
        return this.tripStartLocation;
    }

    public final String getTripStartTime(){
        return this.tripStartTime;
    }

    public final String getTripStatus(){
        return this.tripStatus;
    }
}
