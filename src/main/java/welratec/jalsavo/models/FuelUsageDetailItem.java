/*
 * Holds one stretch of a vehicle's fuel-usage detail, from a start point to a reach point, as
 * parsed from JSON by Gson, and renders it as a fixed row of 12 table cells.
 * Companion.getTitleItems builds the 12 matching column titles from string resources. The cells
 * carry no keys, so in the shown code only their shared position in both lists ties a cell to its
 * title. There is no shared state and no column selection: every call returns the full row and a
 * new title list.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import overview.table.TableRowData;

import overview.table.TableRowProvider;

public final class FuelUsageDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("reach_time")
    private String reachTime = "";
    @Expose
    @SerializedName("reach_location")
    private String reachLocation = "";
    @Expose
    @SerializedName("idle")
    private String idle = "";
    @Expose
    @SerializedName("start_fuel")
    private String startFuel = "";
    @Expose
    @SerializedName("fuel_used")
    private String fuelUsed = "";
    @Expose
    @SerializedName("fuel_mileage")
    private String fuelMileage = "";
    @Expose
    @SerializedName("start_time")
    private String startTime = "";
    @Expose
    @SerializedName("start_location")
    private String startLocation = "";
    /**
     * Distance is a number while the fuel values are text. It is turned to text in the row, so 12
     * shows as "12.0" and an absent value as "0.0".
     */
    @Expose
    @SerializedName("distance")
    private double distance;
    @Expose
    @SerializedName("ending_fuel")
    private String endingFuel = "";
    @Expose
    @SerializedName("fuel_hour")
    private String fuelHour = "";
    @Expose
    @SerializedName("start_millis")
    private long startMillis;
    @Expose
    @SerializedName("reach_millis")
    private long reachMillis;
    /**
     * The coordinates are used only to build the map links of the two location cells in
     * getTableRowData.
     */
    @SerializedName("start_lat")
    private double startLat;
    @SerializedName("start_lng")
    private double startLng;
    @SerializedName("end_lat")
    private double endLat;
    @SerializedName("end_lng")
    private double endLng;
    @Expose
    @SerializedName("show_path")
    private boolean isShowPath;

    /**
     * The cell order must match getTitleItems index for index. Adding, removing or moving a cell
     * here needs the same change to the titles, or values land under the wrong headings.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // The two location cells also carry a value from AppUtils.Companion.buildMapsUrl, built
        // from the place text and its own coordinates: start with startLat and startLng, reach
        // with endLat and endLng. The last cell is the text "true" or "false".
        return CollectionsKt.arrayListOf(new TableRowData(startTime),
                new TableRowData(startLocation, AppUtils.Companion.buildMapsUrl(startLocation, startLat, startLng)),
                new TableRowData(startFuel),
                new TableRowData(reachTime),
                new TableRowData(reachLocation, AppUtils.Companion.buildMapsUrl(reachLocation, endLat, endLng)),
                new TableRowData(endingFuel),
                new TableRowData(String.valueOf(distance)),
                new TableRowData(idle),
                new TableRowData(String.valueOf(fuelUsed.toString())),
                new TableRowData(String.valueOf(fuelMileage.toString())),
                new TableRowData(fuelHour),
                new TableRowData(String.valueOf(isShowPath))
        );
    }

    public final double getDistance() {
        return this.distance;
    }

    public final double getEndLat() {
        return this.endLat;
    }

    public final double getEndLng() {
        return this.endLng;
    }

    public final String getEndingFuel() {
        return this.endingFuel;
    }

    public final String getFuelHour() {
        return this.fuelHour;
    }

    public final String getFuelMileage() {
        return this.fuelMileage;
    }

    public final String getFuelUsed() {
        return this.fuelUsed;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final String getReachLocation() {
        return this.reachLocation;
    }

    public final long getReachMillis() {
        return this.reachMillis;
    }

    public final String getReachTime() {
        return this.reachTime;
    }

    public final String getStartFuel() {
        return this.startFuel;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final double getStartLng() {
        return this.startLng;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final boolean isShowPath() {
        return this.isShowPath;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    /**
     * As with the other String setters, null is rejected with an exception, so a setter never puts
     * null text into the row.
     */
    public final void setEndingFuel(String endingFuel) {
        Intrinsics.checkNotNullParameter(endingFuel, "<set-?>");
        this.endingFuel = endingFuel;
    }

    public final void setFuelHour(String fuelHour) {
        Intrinsics.checkNotNullParameter(fuelHour, "<set-?>");
        this.fuelHour = fuelHour;
    }

    public final void setFuelMileage(String fuelMileage) {
        Intrinsics.checkNotNullParameter(fuelMileage, "<set-?>");
        this.fuelMileage = fuelMileage;
    }

    public final void setFuelUsed(String fuelUsed) {
        Intrinsics.checkNotNullParameter(fuelUsed, "<set-?>");
        this.fuelUsed = fuelUsed;
    }

    public final void setIdle(String idle) {
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        this.idle = idle;
    }

    public final void setReachLocation(String reachLocation) {
        Intrinsics.checkNotNullParameter(reachLocation, "<set-?>");
        this.reachLocation = reachLocation;
    }

    public final void setReachMillis(long reachMillis) {
        this.reachMillis = reachMillis;
    }

    public final void setReachTime(String reachTime) {
        Intrinsics.checkNotNullParameter(reachTime, "<set-?>");
        this.reachTime = reachTime;
    }

    public final void setShowPath(boolean isShowPath) {
        this.isShowPath = isShowPath;
    }

    public final void setStartFuel(String startFuel) {
        Intrinsics.checkNotNullParameter(startFuel, "<set-?>");
        this.startFuel = startFuel;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new list on each call, so one caller's changes to it do not reach another
         * caller. A null context is rejected with an exception before any resource is read.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> list = new ArrayList<>();
            // The titles run in cell order: start time, start location and start fuel, then reach
            // time, reach location and ending fuel, then distance, idle, fuel used, mileage, fuel
            // hour and show path.
            list.add(new TitleItem(context.getString(R.string.master_start_time), 0, false, 0, null, null, false, 126, null));
            list.add(new TitleItem(context.getString(R.string.master_start_location), 200, false, 0, null, null, false, 124, null));
            list.add(new TitleItem(context.getString(R.string.master_start_fuel), 0, false, 0, null, null, false, 126, null));
            list.add(new TitleItem(context.getString(R.string.master_reach_time), 0, false, 0, null, null, false, 126, null));
            list.add(new TitleItem(context.getString(R.string.master_reach_location), 200, false, 0, null, null, false, 124, null));
            list.add(new TitleItem(context.getString(R.string.master_end_fuel), 0, false, 0, null, null, false, 126, null));
            list.add(new TitleItem(context.getString(R.string.master_distance), 80, false, 0, null, null, false, 124, null));
            list.add(new TitleItem(context.getString(R.string.master_idle), 80, false, 0, null, null, false, 124, null));
            list.add(new TitleItem(context.getString(R.string.master_fuel_used), 80, false, 0, null, null, false, 124, null));
            list.add(new TitleItem(context.getString(R.string.master_fuel_mileage), 80, false, 0, null, null, false, 124, null));
            list.add(new TitleItem(context.getString(R.string.master_fuel_hour), 0, false, 0, null, null, false, 126, null));
            list.add(new TitleItem(context.getString(R.string.show_path), 80, false, 0, null, null, false, 124, null));
            return list;
        }
    }
}
