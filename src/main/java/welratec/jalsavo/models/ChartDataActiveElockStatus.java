/*
 * Carries vehicle lock-state counts with their display labels, as read by Gson, and turns two of
 * the counts into chart input. Counts have getters and setters. Labels are final and only read,
 * and each keeps its empty-string default when its key is missing.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChartDataActiveElockStatus {

    @SerializedName("total_vehicle")
    private int totalVehicle;
    @SerializedName("locked_vehicle_count")
    private int lockedVehicleCount;
    @SerializedName("unlocked_vehicle_count")
    private int unlockedVehicleCount;
    @SerializedName("motor_fault_vehicle_count")
    private int motorFaultVehicleCount;

    @SerializedName("unlocked_label")
    private final String unlockedLabel;
    @SerializedName("locked_label")
    private final String lockedLabel;

    @SerializedName("motor_fault_label")
    private final String motorFaultLabel;

    @SerializedName("total_label")
    private final String totalLabel;

    public ChartDataActiveElockStatus() {
        unlockedLabel = "";
        lockedLabel = "";
        motorFaultLabel = "";
        totalLabel = "";
    }

    /**
     * Builds a fresh two-entry list on each call, unlocked first and then locked, widening each
     * int to double. totalVehicle and motorFaultVehicleCount are left out, so any labels paired
     * with this list must follow the same unlocked-then-locked order. For example, 3 unlocked and
     * 7 locked give [3.0, 7.0].
     */
    public final ArrayList<Double> getChartData() {
        List<Double> chartData = new ArrayList<>();
        chartData.add((double) this.unlockedVehicleCount);
        chartData.add((double) this.lockedVehicleCount);
        // The cast holds because the list was created as an ArrayList just above.
        return (ArrayList<Double>) chartData;
    }

    public final String getUnlockedLabel() {
        return unlockedLabel;
    }

    public final String getLockedLabel() {
        return lockedLabel;
    }

    public final int getLockedVehicleCount() {
        return lockedVehicleCount;
    }

    public final String getMotorFaultLabel() {
        return motorFaultLabel;
    }


    public final int getMotorFaultVehicleCount() {
        return motorFaultVehicleCount;
    }

    public final String getTotalLabel() {
        return totalLabel;
    }

    public final int getTotalVehicle() {
        return totalVehicle;
    }

    public final int getUnlockedVehicleCount() {
        return unlockedVehicleCount;
    }

    public final void setLockedVehicleCount(int lockedVehicleCount) {
        this.lockedVehicleCount = lockedVehicleCount;
    }

    public final void setMotorFaultVehicleCount(int motorFaultVehicleCount) {
        this.motorFaultVehicleCount = motorFaultVehicleCount;
    }

    public final void setTotalVehicle(int totalVehicle) {
        this.totalVehicle = totalVehicle;
    }

    public final void setUnlockedVehicleCount(int unlockedVehicleCount) {
        this.unlockedVehicleCount = unlockedVehicleCount;
    }
}
