/*
 * Holds a summary of where vehicles are halted, as read by Gson. It has counts and percentages for
 * the dump yard, transfer station, parking station, undeployed, in-transit and no-data groups,
 * plus a total and display labels. getChartData packs the six percentages into one list in a fixed
 * order. There is no matching label builder, so a caller pairing labels with values must call the
 * label getters in that same order. Setters change counts and percentages one at a time and never
 * derive one from the other.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChartDataVehicleHaltArea {

    @SerializedName("total_vehicle")
    private int totalVehicle;
    @SerializedName("parking_station_count")
    private int parkingStationCount;
    @SerializedName("parking_station_percentage")
    private double parkingStationPercentage;
    @SerializedName("undeployed_count")
    private int undeployedCount;
    @SerializedName("undeployed_percentage")
    private double undeployedPercentage;
    @SerializedName("in_transit_halt_count")
    private int inTransitHaltCount;
    @SerializedName("in_transit_halt_percentage")
    private double inTransitHaltPercentage;
    @SerializedName("dumpyard_halt_count")
    private int dumpyardHaltCount;
    /**
     * The JSON key is dumpyard_halt_percentage, and the field, getter and setter use the dumpYard
     * spelling. The count uses dumpyardHaltCount, so both casings appear in this class.
     */
    @SerializedName("dumpyard_halt_percentage")
    private double dumpYardHaltPercentage;
    @SerializedName("transfer_station_count")
    private int transferStationCount;
    @SerializedName("transfer_station_percentage")
    private double transferStationPercentage;
    @SerializedName("no_data_vehicle_count")
    private int noDataVehicleCount;
    @SerializedName("no_data_vehicle_percentage")
    private double noDataVehiclePercentage;


    /**
     * Labels are final and have no setters, so each holds either the JSON value or the empty
     * string set in the constructor.
     */
    @SerializedName("dumpyard_label")
    private final String dumpYardLabel;
    @SerializedName("transfer_station_label")
    private final String transferStationLabel;

    @SerializedName("parking_station_label")
    private final String parkingStationLabel;

    @SerializedName("undeployed_label")
    private final String undeployedLabel;

    @SerializedName("in_transit_label")
    private final String inTransitLabel;

    /**
     * Read from the no_data_label key and returned by getNodataLabel, whose casing differs from
     * getNoDataVehicleCount.
     */
    @SerializedName("no_data_label")
    private final String nodataLabel;

    @SerializedName("total_label")
    private final String totalLabel;

    public ChartDataVehicleHaltArea() {
        dumpYardLabel = "";
        transferStationLabel = "";
        parkingStationLabel = "";
        undeployedLabel = "";
        inTransitLabel = "";
        nodataLabel = "";
        totalLabel = "";
    }

    /**
     * Returns a new six-entry list in this order: dump yard, transfer station, parking station,
     * undeployed, in transit, no data. This differs from the field order. For example, with only
     * parkingStationPercentage at 50.0, it gives [0.0, 0.0, 50.0, 0.0, 0.0, 0.0].
     */
    public final ArrayList<Double> getChartData() {
        List<Double> chartData = new ArrayList<>();
        chartData.add(this.dumpYardHaltPercentage);
        chartData.add(this.transferStationPercentage);
        chartData.add(this.parkingStationPercentage);
        chartData.add(this.undeployedPercentage);
        chartData.add(this.inTransitHaltPercentage);
        chartData.add(this.noDataVehiclePercentage);
        // The cast holds because the list was built as an ArrayList above, and each call yields a
        // fresh list.
        return (ArrayList<Double>) chartData;
    }

    public final double getDumpYardHaltPercentage() {
        return dumpYardHaltPercentage;
    }

    public final String getDumpYardLabel() {
        return dumpYardLabel;
    }

    public final int getDumpyardHaltCount() {
        return dumpyardHaltCount;
    }

    public final int getInTransitHaltCount() {
        return inTransitHaltCount;
    }

    public final double getInTransitHaltPercentage() {
        return inTransitHaltPercentage;
    }

    public final String getInTransitLabel() {
        return inTransitLabel;
    }

    public final int getNoDataVehicleCount() {
        return noDataVehicleCount;
    }

    public final double getNoDataVehiclePercentage() {
        return noDataVehiclePercentage;
    }


    public final String getNodataLabel() {
        return nodataLabel;
    }

    public final int getParkingStationCount() {
        return parkingStationCount;
    }

    public final String getParkingStationLabel() {
        return parkingStationLabel;
    }

    public final double getParkingStationPercentage() {
        return parkingStationPercentage;
    }

    public final String getTotalLabel() {
        return totalLabel;
    }

    /**
     * totalVehicle comes straight from the JSON or from setTotalVehicle and is not derived from
     * the six counts.
     */
    public final int getTotalVehicle() {
        return totalVehicle;
    }

    public final int getTransferStationCount() {
        return transferStationCount;
    }

    public final String getTransferStationLabel() {
        return transferStationLabel;
    }

    public final double getTransferStationPercentage() {
        return transferStationPercentage;
    }

    public final int getUndeployedCount() {
        return undeployedCount;
    }

    public final String getUndeployedLabel() {
        return undeployedLabel;
    }

    public final double getUndeployedPercentage() {
        return undeployedPercentage;
    }

    public final void setDumpYardHaltPercentage(double dumpYardHaltPercentage) {
        this.dumpYardHaltPercentage = dumpYardHaltPercentage;
    }

    public final void setDumpyardHaltCount(int dumpyardHaltCount) {
        this.dumpyardHaltCount = dumpyardHaltCount;
    }

    public final void setInTransitHaltCount(int inTransitHaltCount) {
        this.inTransitHaltCount = inTransitHaltCount;
    }

    public final void setInTransitHaltPercentage(double inTransitHaltPercentage) {
        this.inTransitHaltPercentage = inTransitHaltPercentage;
    }

    public final void setNoDataVehicleCount(int noDataVehicleCount) {
        this.noDataVehicleCount = noDataVehicleCount;
    }

    public final void setNoDataVehiclePercentage(double noDataVehiclePercentage) {
        this.noDataVehiclePercentage = noDataVehiclePercentage;
    }

    public final void setParkingStationCount(int parkingStationCount) {
        this.parkingStationCount = parkingStationCount;
    }

    public final void setParkingStationPercentage(double parkingStationPercentage) {
        this.parkingStationPercentage = parkingStationPercentage;
    }

    public final void setTotalVehicle(int totalVehicle) {
        this.totalVehicle = totalVehicle;
    }

    public final void setTransferStationCount(int transferStationCount) {
        this.transferStationCount = transferStationCount;
    }

    public final void setTransferStationPercentage(double transferStationPercentage) {
        this.transferStationPercentage = transferStationPercentage;
    }

    public final void setUndeployedCount(int undeployedCount) {
        this.undeployedCount = undeployedCount;
    }

    public final void setUndeployedPercentage(double undeployedPercentage) {
        this.undeployedPercentage = undeployedPercentage;
    }
}
