/*
 * Holds one vehicle's trip summary parsed from JSON and turns it into a row of table cells. The
 * columns and their order come from a title list kept in a static field that every instance
 * shares. Companion.getTitleItems fills that list from a list of Header names and always puts the
 * vehicle column first. getTableRowData then picks this item's cells in the same key order.
 * getTitleItems or setAlTitleItem has to run before rows are built; while the list is empty,
 * getTableRowData returns an empty list. A cell appears only when its key constant matches a title
 * key exactly.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class TripSummaryItem implements Serializable, TableRowProvider {
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_no")
    private String vehicleNo = "";
    @SerializedName("vehicle_type")
    private String vehicleType = "";
    @SerializedName("duration")
    private String duration = "";
    /**
     * Stored as a raw number; the distance cell shows the text from getDistance, not this value.
     */
    @SerializedName("distance")
    private double distance;
    @SerializedName("total_trips")
    private int totalTrips;
    @SerializedName("running_time")
    private String runningTime = "";
    @SerializedName("max")
    private int max;
    @SerializedName("avg")
    private int avg;
    @SerializedName("overspeed")
    private int overSpeed;
    @SerializedName("toll_cost")
    private int tollCost;
    @SerializedName("alerts")
    private int alerts;
    @SerializedName("driver")
    private String driverName = "";
    @SerializedName("distance_unit")
    private String distanceUnit = "";
    /**
     * Unlike the other strings, spedUnit has no initializer, so it stays null until it is set or
     * filled from the parsed JSON.
     */
    @SerializedName("sped_unit")
    private String spedUnit;

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Formats with Locale.ENGLISH so the decimal separator is a dot whatever the device locale,
     * always with two decimals: 7.5 becomes "7.50" and 3 becomes "3.00".
     */
    public final String getDistance() {
        return String.format(Locale.ENGLISH, "%.2f", distance);
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final int getTotalTrips() {
        return totalTrips;
    }

    public final void setTotalTrips(int totalTrips) {
        this.totalTrips = totalTrips;
    }

    public final String getRunningTime() {
        return runningTime;
    }

    public final void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public final int getMax() {
        return max;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    public final int getAvg() {
        return avg;
    }

    public final void setAvg(int avg) {
        this.avg = avg;
    }

    public final int getOverSpeed() {
        return overSpeed;
    }

    public final void setOverSpeed(int overSpeed) {
        this.overSpeed = overSpeed;
    }

    public final int getTollCost() {
        return tollCost;
    }

    public final void setTollCost(int tollCost) {
        this.tollCost = tollCost;
    }

    public final int getAlerts() {
        return alerts;
    }

    public final void setAlerts(int alerts) {
        this.alerts = alerts;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final String getSpedUnit() {
        return spedUnit;
    }

    public final void setSpedUnit(String spedUnit) {
        this.spedUnit = spedUnit;
    }

    /**
     * Column titles read by getTableRowData of every instance. Because the field is static,
     * refilling or replacing it changes the columns of all rows built afterwards. getTitleItems
     * clears and refills the list object held here, while setAlTitleItem swaps in a different
     * list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Column keys shared by the title list and the row cells. They are matched by string equality,
     * not against the JSON names above: distance uses DISTANCE, not "distance".
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String NOOFTRIPS = "no_of_trip";
    public static final String DISTANCE = "total_running_km";
    public static final String RUNNINGTIME = "total_running_duration";
    public static final String AVG = "avg_speed";
    public static final String MAX = "max_speed";
    public static final String OVERSPEED = "overspeed";
    public static final String TOLLCOST = "toll_cost";
    public static final String ALERT = "alert";
    public static final String DRIVER = "driver_name";

    /**
     * Single holder for the static title helpers, created through the marker constructor with
     * null.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Walks the title keys in order and, for each one, copies the first cell with the same
        // key, so the row follows title order. Titles without a cell are skipped, and a repeated
        // title repeats the same cell object. Example: title keys [vehicle_info, avg_speed,
        // driver_name] give the cells vehicleNo, avg and driverName in that order.
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        //First Get Titles
        List<String> namesWithKey = new ArrayList<>(alTitleItem.size());
        for (TitleItem it : alTitleItem) {
            namesWithKey.add(it.getKey());
        }
        //Table Row Items
        List<TableRowData> alTableRow = createTableRowData();
        //Name with keys
        List<String> alTableRowKey = new ArrayList<>(alTableRow.size());
        for (TableRowData it : alTableRow) {
            alTableRowKey.add(it.getKey());
        }
        for (String nameWithKey : namesWithKey) {
            // indexOf returns the first match, so cell keys must stay unique; each key appears
            // once in createTableRowData.
            if (alTableRowKey.contains(nameWithKey)) {
                final int indexOfTableRow = alTableRowKey.indexOf(nameWithKey);
                alTableRowData.add(alTableRow.get(indexOfTableRow));
            }
        }
        return alTableRowData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Builds one cell per key constant. Numbers become text through String.valueOf (avg 42
        // gives "42"), and distance goes through getDistance. Every cell passes the same 2 and
        // nulls, so cells differ only in text and key. A fresh list is built on each
        // getTableRowData call.
        ArrayList<TableRowData> alTableRowData = new ArrayList<>(Arrays.asList(
                new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(String.valueOf(totalTrips), null, NOOFTRIPS, 2, null),
                new TableRowData(getDistance(), null, DISTANCE, 2, null),
                new TableRowData(runningTime, null, RUNNINGTIME, 2, null),
                new TableRowData(String.valueOf(avg), null, AVG, 2, null),
                new TableRowData(String.valueOf(max), null, MAX, 2, null),
                new TableRowData(String.valueOf(overSpeed), null, OVERSPEED, 2, null),
                new TableRowData(String.valueOf(tollCost), null, TOLLCOST, 2, null),
                new TableRowData(String.valueOf(alerts), null, ALERT, 2, null),
                new TableRowData(driverName, null, DRIVER, 2, null)
        ));
        return alTableRowData;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static field initializer; the marker is ignored and the call goes on to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Replaces the static list itself, so a list passed here is the one that getTitleItems
            // later clears and refills.
            TripSummaryItem.alTitleItem = arrayList;
        }


        /**
         * Builds the full catalog of possible columns, each labelled with a localized string from
         * context and keyed by one of the constants. getTitleItems uses it only to look up columns
         * by key. The trips, distance and alerts columns pass Gravity.END where the others pass 0,
         * and only distance is marked ColumnType.DOUBLE.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_no_trip), 0, false, Gravity.END, NOOFTRIPS, null, false, 102, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_distance), 80, false, Gravity.END, DISTANCE, ColumnType.DOUBLE, false, 68, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.running), 80, false, 0, RUNNINGTIME, null, false, 108, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_avg), 120, false, 0, AVG, null, false, 108, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_max), 120, false, 0, MAX, null, false, 108, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_overspeed_only), 120, false, 0, OVERSPEED, null, false, 108, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.approx_toll_cost), 120, false, 0, TOLLCOST, null, false, 108, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_alert), 80, false, Gravity.END, ALERT, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.driver), 120, false, 0, DRIVER, null, false, 108, null));
            return alTitleItem;
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place, so any list this method returned earlier changes
            // too.
            alTitleItem.clear();
            // The vehicle column is always added first, built here with true and 46 instead of the
            // catalog's false and 110.
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, VEHICLE, null, true, 46, null));
            List<String> alHeaderName = new ArrayList<>(alCustomizedReportItem.size());
            for (Header it : alCustomizedReportItem) {
                alHeaderName.add(it.getName());
            }
            // List.remove(Object) drops only the first "vehicle_info" header, so the forced first
            // column is not added a second time.
            alHeaderName.remove(VEHICLE);
            ArrayList<TitleItem> alAllTitleItem = createTitleItem(context);
            List<String> alTitleName = new ArrayList<>(alAllTitleItem.size());
            for (TitleItem it : alAllTitleItem) {
                alTitleName.add(it.getKey());
            }
            // Adds catalog columns in header order; unknown names are skipped, and repeated names
            // add the same TitleItem again. Example: headers [avg_speed, vehicle_info,
            // driver_name, foo] give the keys [vehicle_info, avg_speed, driver_name].
            for (String header : alHeaderName) {
                if (alTitleName.contains(header)) {
                    alTitleItem.add(alAllTitleItem.get(alTitleName.indexOf(header)));
                }
            }
            // Returns the shared static list itself, not a copy.
            return alTitleItem;
        }
    }
}
