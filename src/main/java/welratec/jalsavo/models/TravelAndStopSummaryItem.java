/*
 * Holds one vehicle's row of a travel and stop summary report, filled from JSON through the Gson
 * field names, and turns it into table cells for the shared table classes. The companion builds
 * column titles into the static alTitleItem list, and getTableRowData reads that same list to
 * choose and order this row's cells. Because of this, getTitleItems must run before any row is
 * rendered; while the list is still empty, every row yields no cells. Titles and cells are joined
 * only by their string keys, so a key must be spelled the same in createTitleItem,
 * createTableRowData and the report headers for its column to show.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowData;
import overview.table.TitleItem;
import overview.table.TableRowProvider;
import overview.table.ColumnType;

public final class TravelAndStopSummaryItem implements Serializable, TableRowProvider {

    /**
     * These JSON keys are separate from the column keys further down. Gson builds the object
     * through the no-arg constructor, so a key missing from the JSON leaves the empty-string or
     * zero default in place, while an explicit JSON null overwrites it.
     */
    @SerializedName("COMPANY")
    private String company = "";
    @SerializedName("VEHICLE_ID")
    private int vehicleID;
    @SerializedName("VEHICLE_TYPE")
    private String vehicleType = "";
    @SerializedName("VEHICLE_NUMBER")
    private String vehicleNumber = "";
    @SerializedName("STOPTIME")
    private String stopTime = "";
    @SerializedName("RUNNINGTIME")
    private String runningTime = "";
    @SerializedName("AVGSPEED")
    private String avgSpeed = "";
    @SerializedName("MAXSPEED")
    private String maxSpeed = "";
    @SerializedName("IDELTIME")
    private String idelTime = "";
    @SerializedName("INACTIVETIME")
    private String inactiveTime = "";
    @SerializedName("ALERT")
    private String alert = "";
    @SerializedName("DATE")
    private String date = "";
    @SerializedName("SPEEDUNIT")
    private String speedUnit = "";

    @SerializedName("driver")
    private String driverName = "";

    @SerializedName("distance_unit")
    private String distanceUnit = "";

    @SerializedName("start_location")
    private String startLocation = "";

    @SerializedName("end_location")
    private String endLocation = "";

    @SerializedName("end_odometer")
    private double stopOdometer;

    @SerializedName("start_odometer")
    private double startOdometer;

    /**
     * This is the only value rounded for display, through getRoundRunningDistance.
     */
    @SerializedName("RUNNINGDISTANCE")
    private double runningDistance;

    public final String getStartLocation() {
        return startLocation;
    }

    public final void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public final String getEndLocation() {
        return endLocation;
    }

    public final void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public final double getStopOdometer() {
        return stopOdometer;
    }

    public final void setStopOdometer(double stopOdometer) {
        this.stopOdometer = stopOdometer;
    }

    public final double getStartOdometer() {
        return startOdometer;
    }

    public final void setStartOdometer(double startOdometer) {
        this.startOdometer = startOdometer;
    }

    /**
     * Shown as a whole number; when the toll_cost key is absent the field stays 0 and still
     * appears as the cell "0".
     */
    @SerializedName("toll_cost")
    private int tollCost;

    /**
     * Single holder of the column-building methods; its private constructor makes this the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds a fresh catalogue of all fourteen possible columns on each call, one entry per
         * key. getTitleItems picks entries from it by key, so the order here only affects lookup,
         * not display. The toll column uses a literal key equal to TOLL_COST.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, TravelAndStopSummaryItem.VEHICLE, null, false, 110, null));
            String startLocationTitle = context.getString(R.string.master_start_location);
            titleItems.add(new TitleItem(startLocationTitle, 0, false, 0, TravelAndStopSummaryItem.START_LOCATION, null, false, 110, null));
            String startOdometerTitle = context.getString(R.string.start_odometer);
            titleItems.add(new TitleItem(startOdometerTitle, 0, false, 0, TravelAndStopSummaryItem.START_ODOMETER, ColumnType.DOUBLE, false, 78, null));
            String distanceTitle = context.getString(R.string.master_distance);
            // Only the distance column passes the platform's Gravity.END constant in this argument
            // slot; the others pass 0.
            titleItems.add(new TitleItem(distanceTitle, 80, false, Gravity.END, TravelAndStopSummaryItem.DISTANCE, ColumnType.DOUBLE, false, 68, null));
            String runningTitle = context.getString(R.string.running);
            titleItems.add(new TitleItem(runningTitle, 80, false, 0, TravelAndStopSummaryItem.RUNNING, null, false, 108, null));
            String idleTitle = context.getString(R.string.master_idle);
            titleItems.add(new TitleItem(idleTitle, 80, false, 0, TravelAndStopSummaryItem.IDLE, null, false, 108, null));
            String stopTitle = context.getString(R.string.master_stop);
            titleItems.add(new TitleItem(stopTitle, 80, false, 0, TravelAndStopSummaryItem.STOP, null, false, 108, null));
            String inactiveTitle = context.getString(R.string.master_inactive);
            titleItems.add(new TitleItem(inactiveTitle, 80, false, 0, TravelAndStopSummaryItem.INACTIVE, null, false, 108, null));
            String avgTitle = context.getString(R.string.master_avg);
            titleItems.add(new TitleItem(avgTitle, 120, false, 0, TravelAndStopSummaryItem.AVG, null, false, 108, null));
            String maxTitle = context.getString(R.string.master_max);
            titleItems.add(new TitleItem(maxTitle, 120, false, 0, TravelAndStopSummaryItem.MAX, null, false, 108, null));
            String driverTitle = context.getString(R.string.driver);
            titleItems.add(new TitleItem(driverTitle, 0, false, 0, TravelAndStopSummaryItem.DRIVER, null, false, 110, null));
            String tollCostTitle = context.getString(R.string.approx_toll_cost);
            titleItems.add(new TitleItem(tollCostTitle, 0, false, 0, "toll_cost", null, false, 110, null));
            String endLocationTitle = context.getString(R.string.master_end_location);
            titleItems.add(new TitleItem(endLocationTitle, 0, false, 0, TravelAndStopSummaryItem.END_LOCATION, null, false, 110, null));
            String endOdometerTitle = context.getString(R.string.end_odometer);
            titleItems.add(new TitleItem(endOdometerTitle, 0, false, 0, TravelAndStopSummaryItem.STOP_ODOMETER, ColumnType.DOUBLE, false, 78, null));
            return titleItems;
        }

        /**
         * Returns the static list itself, so a caller that changes it changes the columns every
         * row renders.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TravelAndStopSummaryItem.alTitleItem;
        }

        /**
         * Rebuilds the shared column list in place: it clears the list, puts the vehicle column
         * first, then appends the catalogue entry for each header name in the headers' order,
         * skipping names the catalogue lacks. For example, headers [vehicle_information,
         * max_speed, start_location, foo] give columns vehicle, max speed, start location, and foo
         * is dropped. The same list object is returned and is the one getTableRowData reads.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String objectTitle = context.getString(R.string.master_object);
            // This vehicle title is built here with different trailing arguments from the
            // catalogue's vehicle entry, so the first column does not come from createTitleItem.
            alTitleItem.add(new TitleItem(objectTitle, 0, false, 0, TravelAndStopSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> iterator = alCustomizedReportItem.iterator();
            while (iterator.hasNext()) {
                names.add(iterator.next().getName());
            }
            // the vehicle column is always added first, so skip it here
            names.remove(TravelAndStopSummaryItem.VEHICLE);
            ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createTitleItem, 10));
            Iterator<TitleItem> titleIterator = createTitleItem.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // List.remove(Object) dropped only the first vehicle_information name, so a second one
            // would add a second vehicle column here. Any other repeated header name likewise adds
            // its column twice, because each name is looked up on its own.
            for (String name : names) {
                // Catalogue keys are all distinct, so indexOf maps each known name to exactly one
                // title entry.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(createTitleItem.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list reference for every row; the next getTitleItems call clears and
         * refills whichever list was set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            TravelAndStopSummaryItem.alTitleItem = alTitleItem;
        }
    }

    public final int getTollCost() {
        return tollCost;
    }

    public final void setTollCost(int tollCost) {
        this.tollCost = tollCost;
    }

    public final double getRunningDistance() {
        return runningDistance;
    }

    public final void setRunningDistance(double runningDistance) {
        this.runningDistance = runningDistance;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Column keys that match title entries with row cells; they are not the JSON field names
     * above. Most of the same strings appear again as literals in createTableRowData, so changing
     * one here without its literal there makes that column show no cells.
     */
    public static final String DISTANCE = "running_km";
    public static final String RUNNING = "running_duration";
    public static final String IDLE = "idle_duration";
    public static final String STOP = "stop_duration";
    public static final String INACTIVE = "inactive_duration";
    public static final String AVG = "avg_spped";
    public static final String MAX = "max_speed";
    public static final String DRIVER = "driver_name";
    public static final String STOP_ODOMETER = "end_odometer";
    public static final String VEHICLE = "vehicle_information";
    public static final String START_LOCATION = "start_location";
    public static final String START_ODOMETER = "start_odometer";
    public static final String END_LOCATION = "end_location";
    public static final String TOLL_COST = "toll_cost";
    /**
     * Shared by every instance and by the companion: getTitleItems fills it, getTableRowData reads
     * it, and it starts empty.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public final String getCompany() {
        return company;
    }

    public final int getVehicleID() {
        return vehicleID;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final String getVehicleNumber() {
        return vehicleNumber;
    }

    public final String getStopTime() {
        return stopTime;
    }

    public final String getRunningTime() {
        return runningTime;
    }

    public final String getAvgSpeed() {
        return avgSpeed;
    }

    public final String getMaxSpeed() {
        return maxSpeed;
    }

    public final String getIdelTime() {
        return idelTime;
    }

    public final String getInactiveTime() {
        return inactiveTime;
    }

    public final String getAlert() {
        return alert;
    }

    public final String getDate() {
        return date;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setVehicleID(int vehicleID) {
        this.vehicleID = vehicleID;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public final void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public final void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public final void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public final void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public final void setIdelTime(String idelTime) {
        this.idelTime = idelTime;
    }

    public final void setInactiveTime(String inactiveTime) {
        this.inactiveTime = inactiveTime;
    }

    public final void setAlert(String alert) {
        this.alert = alert;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    /**
     * Formats with two decimals in the English locale so the separator is a dot whatever the
     * device locale; for example 7.456 becomes "7.46" and 12.3 becomes "12.30".
     */
    private final String getRoundRunningDistance() {
        String format = String.format(Locale.ENGLISH, "%.2f", runningDistance);
        return format;
    }

    /**
     * Builds all fourteen cells, then walks the title keys in order and appends the cell carrying
     * each key, so cells line up with the header columns. A title with no matching cell is
     * skipped, a repeated title repeats its cell, and an empty title list gives an empty row.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<String> arrayListTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            arrayListTitles.add(titleIterator.next().getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        // keep only the cells whose columns are selected, in the order of the titles
        ArrayList<TableRowData> arrayListTableValues = new ArrayList<>();
        for (String title : arrayListTitles) {
            if (rowKeys.contains(title)) {
                arrayListTableValues.add(rowData.get(rowKeys.indexOf(title)));
            }
        }
        return arrayListTableValues;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Builds every possible cell, each tagged with its column key; these keys must stay equal
        // to the ones used in createTitleItem. Numbers become text here: odometers through
        // String.valueOf without rounding (1500.0 gives "1500.0"), toll cost as an integer, and
        // distance through getRoundRunningDistance. The other values pass through as received. The
        // cell order here has no effect on output, since getTableRowData reorders cells by title.
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleNumber, null, VEHICLE, 2, null), new TableRowData(this.startLocation, null, "start_location", 2, null), new TableRowData(String.valueOf(this.startOdometer), null, "start_odometer", 2, null), new TableRowData(getRoundRunningDistance(), null, "running_km", 2, null), new TableRowData(this.runningTime, null, "running_duration", 2, null), new TableRowData(this.idelTime, null, "idle_duration", 2, null), new TableRowData(this.stopTime, null, "stop_duration", 2, null), new TableRowData(this.inactiveTime, null, "inactive_duration", 2, null), new TableRowData(this.avgSpeed, null, "avg_spped", 2, null), new TableRowData(this.maxSpeed, null, "max_speed", 2, null), new TableRowData(String.valueOf(this.tollCost), null, "toll_cost", 2, null), new TableRowData(this.endLocation, null, "end_location", 2, null), new TableRowData(String.valueOf(this.stopOdometer), null, "end_odometer", 2, null), new TableRowData(this.driverName, null, "driver_name", 2, null));
    }
}
