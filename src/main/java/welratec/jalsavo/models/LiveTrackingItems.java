/*
 * Holds one live-tracking response as Gson maps it: six per-status vehicle counts kept as strings,
 * plus the LiveTrackingModel entries under "vehicle_list". Every field starts as an empty string
 * or an empty list, so a key missing from the JSON reads as "" or as no vehicles. A count can be
 * read on its own, as a fixed-order array, or by status given as a VehicleStatus constant or as
 * its string form.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.date.VehicleStatus;

public final class LiveTrackingItems {
    @SerializedName("total")
    @Expose
    private String total = "";
    @SerializedName("nodata")
    @Expose
    private String nodata = "";
    @SerializedName("inactive")
    @Expose
    private String inactive = "";
    @SerializedName("stop")
    @Expose
    private String stop = "";
    @SerializedName("idle")
    @Expose
    private String idle = "";
    @SerializedName("running")
    @Expose
    private String running = "";
    @SerializedName("vehicle_list")
    @Expose
    private ArrayList<LiveTrackingModel> vehicleList = new ArrayList<>();

    public final String getIdle() {
        return this.idle;
    }

    public final String getInactive() {
        return this.inactive;
    }

    public final String getNodata() {
        return this.nodata;
    }

    public final String getRunning() {
        return this.running;
    }

    public final String getStop() {
        return this.stop;
    }

    public final String getTotal() {
        return this.total;
    }

    /**
     * Each of the six listed constants maps to its count, with ALL giving total. Any other
     * constant throws NoWhenBranchMatchedException, so a new VehicleStatus constant needs its own
     * case here.
     */
    public final String getVehicleCountByStatus(VehicleStatus vehicleStatus) {
        Intrinsics.checkNotNullParameter(vehicleStatus, "status");
        switch (vehicleStatus) {
            case RUNNING:
                return this.running;
            case IDLE:
                return this.idle;
            case STOP:
                return this.stop;
            case INACTIVE:
                return this.inactive;
            case NODATA:
                return this.nodata;
            case ALL:
                return this.total;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Counts in the order total, running, idle, stop, inactive, no data. */
    public final String[] getVehicleCountByStatus() {
        // A new array is built on each call from the current fields, so writing into it changes
        // none of the counts.
        return new String[]{this.total, this.running, this.idle, this.stop, this.inactive, this.nodata};
    }

    /**
     * Returns the held list itself, not a copy, so adding to it or removing from it changes this
     * object's vehicles.
     */
    public final ArrayList<LiveTrackingModel> getVehicleList() {
        return this.vehicleList;
    }

    public final void setIdle(String idle) {
        // Each setter below throws on a null argument before storing it, and changing one count
        // never recomputes total.
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        this.idle = idle;
    }

    public final void setInactive(String inactive) {
        Intrinsics.checkNotNullParameter(inactive, "<set-?>");
        this.inactive = inactive;
    }

    public final void setNodata(String nodata) {
        Intrinsics.checkNotNullParameter(nodata, "<set-?>");
        this.nodata = nodata;
    }

    public final void setRunning(String running) {
        Intrinsics.checkNotNullParameter(running, "<set-?>");
        this.running = running;
    }

    public final void setStop(String stop) {
        Intrinsics.checkNotNullParameter(stop, "<set-?>");
        this.stop = stop;
    }

    public final void setTotal(String total) {
        Intrinsics.checkNotNullParameter(total, "<set-?>");
        this.total = total;
    }

    public final void setVehicleList(ArrayList<LiveTrackingModel> vehicleList) {
        Intrinsics.checkNotNullParameter(vehicleList, "<set-?>");
        this.vehicleList = vehicleList;
    }

    // Unknown status names fall back to the total count.
    public final String getVehicleCountByStatus(String status) {
        // Compares by equals against each constant's toString(), so matching is exact and
        // case-sensitive. A value equal to VehicleStatus.STOP.toString() gives stop, while ALL's
        // string and any unmatched string both give total; the enum overload throws instead of
        // falling back.
        Intrinsics.checkNotNullParameter(status, "status");
        return Intrinsics.areEqual(status, VehicleStatus.RUNNING.toString()) ? this.running : Intrinsics.areEqual(status, VehicleStatus.IDLE.toString()) ? this.idle : Intrinsics.areEqual(status, VehicleStatus.STOP.toString()) ? this.stop : Intrinsics.areEqual(status, VehicleStatus.INACTIVE.toString()) ? this.inactive : Intrinsics.areEqual(status, VehicleStatus.NODATA.toString()) ? this.nodata : Intrinsics.areEqual(status, VehicleStatus.ALL.toString()) ? this.total : this.total;
    }
}
