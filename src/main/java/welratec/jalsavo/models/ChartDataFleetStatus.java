/*
 * Holds a fleet status summary read by Gson: per-state vehicle counts, the matching percentages,
 * display labels and a total. Three builder methods turn the five states into parallel lists in
 * one fixed order: running, idle, stop, inactive, no data. Index i of the chart values, the labels
 * and the tooltips therefore all describe the same state. Percentages are used as supplied and
 * never computed from the counts. The setters change a count or a percentage on its own, so
 * keeping the two in step is up to the caller.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChartDataFleetStatus {

    @SerializedName("total_vehicle")
    private int totalVehicle;
    @SerializedName("running_vehicle_count")
    private int runningVehicleCount;
    @SerializedName("idle_vehicle_count")
    private int idleVehicleCount;
    @SerializedName("stop_vehicle_count")
    private int stopVehicleCount;
    @SerializedName("inactive_vehicle_count")
    private int inactiveVehicleCount;
    @SerializedName("no_data_vehicle_count")
    private int noDataVehicleCount;

    @SerializedName("running_vehicle_percentage")
    private double runningVehiclePercentage;
    @SerializedName("idle_vehicle_percentage")
    private double idleVehiclePercentage;
    @SerializedName("stop_vehicle_percentage")
    private double stopVehiclePercentage;
    @SerializedName("inactive_vehicle_percentage")
    private double inactiveVehiclePercentage;
    @SerializedName("no_data_vehicle_percentage")
    private double noDataVehiclePercentage;

    @SerializedName("running_label")
    private final String runningLabel;
    @SerializedName("idle_label")
    private final String idleLabel;
    @SerializedName("stop_label")
    private final String stopLabel;
    @SerializedName("inactive_label")
    private final String inactiveLabel;
    @SerializedName("no_data_label")
    private final String noDataLabel;

    @SerializedName("total_label")
    private final String totalLabel;

    /**
     * Each label is "" until Gson overwrites it from the JSON. A missing key leaves the label
     * empty, and it then appears as an empty entry in getChartLabelData.
     */
    public ChartDataFleetStatus() {
        idleLabel = "";
        inactiveLabel = "";
        noDataLabel = "";
        runningLabel = "";
        stopLabel = "";
        totalLabel = "";
    }

    /**
     * Returns the five percentages in the shared order. The counts and totalVehicle are not
     * included, and with no JSON data every entry is 0.0.
     */
    public final ArrayList<Double> getChartData() {
        List<Double> chartData = new ArrayList<>();
        chartData.add(this.runningVehiclePercentage);
        chartData.add(this.idleVehiclePercentage);
        chartData.add(this.stopVehiclePercentage);
        chartData.add(this.inactiveVehiclePercentage);
        chartData.add(this.noDataVehiclePercentage);
        // Each cast in these builders holds because the list is created as an ArrayList in the
        // same method. Every call returns a new list, so a caller may modify it without affecting
        // this object.
        return (ArrayList<Double>) chartData;
    }

    /**
     * Uses the same order as getChartData and getTooltipData, so labels line up with values by
     * index. Reordering one of the three methods without the other two mismatches labels, values
     * and tooltips.
     */
    public final ArrayList<String> getChartLabelData() {
        List<String> labelData = new ArrayList<>();
        labelData.add(this.runningLabel);
        labelData.add(this.idleLabel);
        labelData.add(this.stopLabel);
        labelData.add(this.inactiveLabel);
        labelData.add(this.noDataLabel);
        return (ArrayList<String>) labelData;
    }

    public final String getIdleLabel() {
        return idleLabel;
    }

    public final int getIdleVehicleCount() {
        return idleVehicleCount;
    }

    public final double getIdleVehiclePercentage() {
        return idleVehiclePercentage;
    }

    public final String getInactiveLabel() {
        return inactiveLabel;
    }

    public final int getInactiveVehicleCount() {
        return inactiveVehicleCount;
    }

    public final double getInactiveVehiclePercentage() {
        return inactiveVehiclePercentage;
    }

    public final String getNoDataLabel() {
        return noDataLabel;
    }

    public final int getNoDataVehicleCount() {
        return noDataVehicleCount;
    }

    public final double getNoDataVehiclePercentage() {
        return noDataVehiclePercentage;
    }


    public final String getRunningLabel() {
        return runningLabel;
    }

    public final int getRunningVehicleCount() {
        return runningVehicleCount;
    }

    public final double getRunningVehiclePercentage() {
        return runningVehiclePercentage;
    }

    public final String getStopLabel() {
        return stopLabel;
    }

    public final int getStopVehicleCount() {
        return stopVehicleCount;
    }

    public final double getStopVehiclePercentage() {
        return stopVehiclePercentage;
    }

    /**
     * Joins each count with its percentage as text, in the shared order. Java string concatenation
     * prints the double as stored, with no rounding or locale formatting. For example, a count of
     * 4 at 40.0 gives "4 (40.0%)", and a count of 1 at 12.5 gives "1 (12.5%)".
     */
    public final ArrayList<String> getTooltipData() {
        List<String> tooltipData = new ArrayList<>();
        tooltipData.add(this.runningVehicleCount + " (" + this.runningVehiclePercentage + "%)");
        tooltipData.add(this.idleVehicleCount + " (" + this.idleVehiclePercentage + "%)");
        tooltipData.add(this.stopVehicleCount + " (" + this.stopVehiclePercentage + "%)");
        tooltipData.add(this.inactiveVehicleCount + " (" + this.inactiveVehiclePercentage + "%)");
        tooltipData.add(this.noDataVehicleCount + " (" + this.noDataVehiclePercentage + "%)");
        return (ArrayList<String>) tooltipData;
    }

    public final String getTotalLabel() {
        return totalLabel;
    }

    /**
     * totalVehicle is read and set on its own; nothing here relates it to the sum of the five
     * state counts.
     */
    public final int getTotalVehicle() {
        return totalVehicle;
    }

    /**
     * Setting a count leaves the matching percentage as it was. For example,
     * setIdleVehicleCount(5) does not touch idleVehiclePercentage, and getTooltipData shows both
     * values as stored.
     */
    public final void setIdleVehicleCount(int idleVehicleCount) {
        this.idleVehicleCount = idleVehicleCount;
    }

    public final void setIdleVehiclePercentage(double idleVehiclePercentage) {
        this.idleVehiclePercentage = idleVehiclePercentage;
    }

    public final void setInactiveVehicleCount(int inactiveVehicleCount) {
        this.inactiveVehicleCount = inactiveVehicleCount;
    }

    public final void setInactiveVehiclePercentage(double inactiveVehiclePercentage) {
        this.inactiveVehiclePercentage = inactiveVehiclePercentage;
    }

    public final void setNoDataVehicleCount(int noDataVehicleCount) {
        this.noDataVehicleCount = noDataVehicleCount;
    }

    public final void setNoDataVehiclePercentage(double noDataVehiclePercentage) {
        this.noDataVehiclePercentage = noDataVehiclePercentage;
    }

    public final void setRunningVehicleCount(int runningVehicleCount) {
        this.runningVehicleCount = runningVehicleCount;
    }

    public final void setRunningVehiclePercentage(double runningVehiclePercentage) {
        this.runningVehiclePercentage = runningVehiclePercentage;
    }

    public final void setStopVehicleCount(int stopVehicleCount) {
        this.stopVehicleCount = stopVehicleCount;
    }

    public final void setStopVehiclePercentage(double stopVehiclePercentage) {
        this.stopVehiclePercentage = stopVehiclePercentage;
    }

    public final void setTotalVehicle(int totalVehicle) {
        this.totalVehicle = totalVehicle;
    }
}
