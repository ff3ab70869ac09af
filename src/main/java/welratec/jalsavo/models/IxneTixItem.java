/*
 * Represents one vehicle's tank reading, parsed from JSON by Gson, and lays it out as one table
 * row. getTableRowData returns nine cells in a fixed order and Companion.getTitleItems returns
 * nine column titles in the same order; the titles carry no key, so cells and columns pair up only
 * by position. Adding or moving a column therefore needs the same change in both methods. The
 * location cell also carries a link built from the location text and coordinates, while
 * lastDataTimeMilli, vehicleId and vehicleType are held but shown in no cell.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IxneTixItem implements TableRowProvider {

    /**
     * No table cell uses this value; only its getter and setter reach it.
     */
    @Expose
    @SerializedName("last_data_time_milli")
    private long lastDataTimeMilli;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @Expose
    @SerializedName("tank_capacity")
    private int tankCapacity;

    @Expose
    @SerializedName("tank_number")
    private int tankNumber;

    /**
     * Text fields default to empty strings, so a missing JSON key gives an empty cell rather than
     * null.
     */
    @Expose
    @SerializedName("last_data_time")
    private String lastDataTime = "";

    @Expose
    @SerializedName("port")
    private String port = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("location")
    private String location = "";

    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber = "";

    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    @Expose
    @SerializedName("approx_fuel")
    private double approxFuel;

    @Expose
    @SerializedName("fuel_level")
    private double fuelLevel;

    @Expose
    @SerializedName("vehicle_type")
    private String vehicleType = "";

    public static final Companion Companion = new Companion(null);

    public final double getApproxFuel() {
        return this.approxFuel;
    }

    public final double getFuelLevel() {
        return this.fuelLevel;
    }

    public final String getLastDataTime() {
        return this.lastDataTime;
    }

    public final long getLastDataTimeMilli() {
        return this.lastDataTimeMilli;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getPort() {
        return this.port;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Array order is the column order of Companion.getTitleItems: object, status, location,
        // port, tank number, tank capacity, last data time, fuel level, approximate fuel.
        TableRowData[] rowData = new TableRowData[9];
        rowData[0] = new TableRowData(this.vehicleNumber);
        rowData[1] = new TableRowData(this.status);
        String location = this.location;
        // Only the location cell uses the two-argument TableRowData constructor, passing what
        // AppUtils.Companion.buildMapsUrl returns for the text and boxed coordinates.
        rowData[2] = new TableRowData(location, AppUtils.Companion.buildMapsUrl(location, Double.valueOf(this.lat), Double.valueOf(this.lng)));
        rowData[3] = new TableRowData(this.port);
        // Integers become text with String.valueOf, so tank number 2 shows "2" and an unset
        // capacity shows "0".
        rowData[4] = new TableRowData(String.valueOf(this.tankNumber));
        rowData[5] = new TableRowData(String.valueOf(this.tankCapacity));
        // The last-data-time cell shows the formatted lastDataTime string.
        rowData[6] = new TableRowData(this.lastDataTime);
        // Doubles also go through String.valueOf: a fuel level of 45.5 shows "45.5" and an unset
        // approxFuel shows "0.0".
        rowData[7] = new TableRowData(String.valueOf(this.fuelLevel));
        rowData[8] = new TableRowData(String.valueOf(this.approxFuel));
        // arrayListOf returns a new ArrayList holding the nine cells in array order.
        return CollectionsKt.arrayListOf(rowData);
    }

    public final int getTankCapacity() {
        return this.tankCapacity;
    }

    public final int getTankNumber() {
        return this.tankNumber;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setApproxFuel(double approxFuel) {
        this.approxFuel = approxFuel;
    }

    public final void setFuelLevel(double fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public final void setLastDataTime(String lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public final void setLastDataTimeMilli(long lastDataTimeMilli) {
        this.lastDataTimeMilli = lastDataTimeMilli;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setPort(String port) {
        this.port = port;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTankCapacity(int tankCapacity) {
        this.tankCapacity = tankCapacity;
    }

    public final void setTankNumber(int tankNumber) {
        this.tankNumber = tankNumber;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        // Delegates to the Companion instance, so both entry points return the same titles.
        return Companion.getTitleItems(context);
    }

    /**
     * The marker constructor only forwards to the private one; the Companion field holds the
     * instance the static getTitleItems delegates to.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new list on every call, unlike the summary model's shared list, so each caller
         * gets its own titles. Every title has a null key, so none can be matched by key; each
         * lines up with the cell at the same index in getTableRowData.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            list.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.master_status);
            list.add(new TitleItem(string2, 80, false, 0, null, null, false, 124, null));
            String string3 = context.getString(R.string.master_location);
            list.add(new TitleItem(string3, 200, false, 0, null, null, false, 124, null));
            String string4 = context.getString(R.string.master_port);
            list.add(new TitleItem(string4, 0, false, 0, null, null, false, 126, null));
            String string5 = context.getString(R.string.master_tank_number);
            list.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, null));
            String string6 = context.getString(R.string.master_tank_capacity);
            list.add(new TitleItem(string6, 0, false, 0, null, null, false, 126, null));
            String string7 = context.getString(R.string.master_last_data_time);
            list.add(new TitleItem(string7, 160, false, 0, null, null, false, 124, null));
            String string8 = context.getString(R.string.master_fuel_level);
            list.add(new TitleItem(string8, 0, false, 0, null, null, false, 126, null));
            String string9 = context.getString(R.string.master_approx_fuel);
            list.add(new TitleItem(string9, 0, false, 0, null, null, false, 126, null));
            return list;
        }
    }
}
