/*
 * Pairs a vehicle id and status with a checked flag for the live-tracking filter.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

public final class FilterLiveTrackingCheck {
    private boolean isChecked;
    /**
     * May be null: neither the constructor nor setVehicleId checks it, unlike vehicleStatus.
     */
    private String vehicleId;
    private String vehicleStatus;

    public FilterLiveTrackingCheck(final String vehicleId, final boolean isChecked, final String vehicleStatus) {
        Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
        this.vehicleId = vehicleId;
        this.isChecked = isChecked;
        this.vehicleStatus = vehicleStatus;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleStatus() {
        return vehicleStatus;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    /**
     * The only mutable flag here besides the two ids.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleStatus(String vehicleStatus) {
        Intrinsics.checkNotNullParameter(vehicleStatus, "<set-?>");
        this.vehicleStatus = vehicleStatus;
    }
}
