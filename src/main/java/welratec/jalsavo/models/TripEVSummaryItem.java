/*
 * Gson-mapped summary of one vehicle's trips and charging, which also serves as a table-row source
 * whose visible columns come from a single static title list shared by every instance.
 * Companion.getTitleItems rebuilds that list from the chosen report headers: vehicle column first,
 * then known keys in the caller's order. getTableRowData then builds all twelve cell rows and
 * keeps only those whose key matches a title, in title order. getTitleItems must run first. Until
 * it does, the shared list starts empty and every row is dropped.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public final class TripEVSummaryItem implements Serializable, TableRowProvider {

    /**
     * These keys join cells to columns: each TableRowData key must equal a TitleItem key for the
     * cell to be shown. Most equal the JSON names below, but ALERTS is "alert" while the alerts
     * field is read from "alert_hidden".
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String DISTANCE = "total_running_km";
    public static final String RUNNING = "total_running_duration";
    public static final String IDLE = "total_idle_duration";
    public static final String STOP = "total_stop_duration";
    public static final String INACTIVE = "inactive";
    public static final String AVG_SPEED = "avg_speed";
    public static final String MAX_SPEED = "max_speed";
    public static final String NO_OF_TRIP = "no_of_trip";
    public static final String ALERTS = "alert";
    public static final String NO_OF_CHARGING_TIMES = "no_of_charging";
    public static final String CHARGING_DURATION = "charging_duration";

    /**
     * The only Companion instance, since its constructor is private; it is the access point for
     * the shared title list.
     */
    public static final Companion Companion = new Companion();

    /**
     * Static, so every item and every table reads the same column selection; Companion replaces or
     * clears it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_info")
    private String vehicleNo = "";
    @SerializedName("vehicle_type")
    private String vehicleType = "";
    @SerializedName("total_running_km")
    private double distance;

    @SerializedName("total_running_duration")
    private String running = "";

    @SerializedName("total_idle_duration")
    private String idle = "";

    @SerializedName("total_stop_duration")
    private String stop = "";

    @SerializedName("inactive")
    private String inactive = "";

    @SerializedName("avg_speed")
    private double avgSpeed;

    @SerializedName("max_speed")
    private double maxSpeed;

    @SerializedName("no_of_trip")
    private int noOfTrip;

    @SerializedName("no_of_charging")
    private int noOfChargingTime;

    @SerializedName("charging_duration")
    private String chargingDuration = "";

    @SerializedName("alert_hidden")
    private String alerts = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Two decimals with an English locale, so the separator is always a dot (3.14159 gives
     * "3.14"). The table cell does not use this and shows String.valueOf(distance) instead, e.g.
     * "5.0".
     */
    public String getDistance() {
        return String.format(Locale.ENGLISH, "%.2f", distance);
    }

    public String getRunning() {
        return running;
    }

    public void setRunning(String running) {
        this.running = running;
    }

    public String getIdle() {
        return idle;
    }

    public void setIdle(String idle) {
        this.idle = idle;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getInactive() {
        return inactive;
    }

    public void setInactive(String inactive) {
        this.inactive = inactive;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getNoOfTrip() {
        return noOfTrip;
    }

    public void setNoOfTrip(int noOfTrip) {
        this.noOfTrip = noOfTrip;
    }

    public String getAlerts() {
        return alerts;
    }

    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }

    public int getNoOfChargingTime() {
        return noOfChargingTime;
    }

    public void setNoOfChargingTime(int noOfChargingTime) {
        this.noOfChargingTime = noOfChargingTime;
    }

    public String getChargingDuration() {
        return chargingDuration;
    }

    public void setChargingDuration(String chargingDuration) {
        this.chargingDuration = chargingDuration;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Titles are read from the static list at call time, so rows built before and after a
        // getTitleItems call can differ.
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        ArrayList<TableRowData> alTableRowData = createTableRowData();
        ArrayList<String> allTitle = new ArrayList<>(alTitleItem.size());
        for (TitleItem title : alTitleItem) {
            allTitle.add(title.getKey());
        }
        // Parallel to alTableRowData: index i of rowHeader is the key of row i, which lets indexOf
        // map a title key back to its row.
        ArrayList<String> rowHeader = new ArrayList<>(alTableRowData.size());
        for (TableRowData headerClass : alTableRowData) {
            rowHeader.add(headerClass.getKey());
        }

        // Keep only the rows whose key matches a selected title column, in title order
        for (String section : allTitle) {
            // Title keys with no matching row are skipped. A key listed twice among the titles
            // adds the same row twice. Example: titles [vehicle_info, max_speed, total_running_km]
            // give the vehicle, max speed and distance rows in that order.
            if (rowHeader.contains(section))
                arrayList.add(alTableRowData.get(rowHeader.indexOf(section)));
        }
        return arrayList;
    }

    /**
     * A fresh list of all twelve cells on each call, holding the field values at that moment.
     * Numbers go through String.valueOf, so 0 avg speed shows as "0.0" and trip count 0 as "0".
     */
    private ArrayList<TableRowData> createTableRowData() {
        return new ArrayList<>(Arrays.asList(
                new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(running, null, RUNNING, 2, null),
                new TableRowData(idle, null, IDLE, 2, null),
                new TableRowData(stop, null, STOP, 2, null),
                new TableRowData(inactive, null, INACTIVE, 2, null),
                new TableRowData(String.valueOf(avgSpeed), null, AVG_SPEED, 2, null),
                new TableRowData(String.valueOf(maxSpeed), null, MAX_SPEED, 2, null),
                new TableRowData(String.valueOf(noOfTrip), null, NO_OF_TRIP, 2, null),
                new TableRowData(String.valueOf(noOfChargingTime), null, NO_OF_CHARGING_TIMES, 2, null),
                new TableRowData(chargingDuration, null, CHARGING_DURATION, 2, null),
                new TableRowData(alerts, null, ALERTS, 2, null)
        ));
    }

    public static final class Companion {

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Swaps the reference itself, so a later getTitleItems clears and refills the caller's
            // list rather than a private copy.
            alTitleItem = arrayList;
        }

        public final java.util.ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place, so any list returned by an earlier call changes
            // too.
            getAlTitleItem().clear();
            // The vehicle column is always added first, with a width of 46 and the flag set true,
            // unlike the entry in createTitleItem.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, "vehicle_info", null, true, 46, null));
            ArrayList<String> customizedHeader = new ArrayList<>(alCustomizedReportItem.size());
            for (Header headerClass : alCustomizedReportItem) {
                customizedHeader.add(headerClass.getName());
            }
            // Drops only the first "vehicle_info" name so the vehicle column is not added a second
            // time. A second copy in the headers would still add the createTitleItem version.
            customizedHeader.remove(TripEVSummaryItem.VEHICLE);
            ArrayList<TitleItem> completeTitle = createTitleItem(context);
            ArrayList<String> rowTitle = new ArrayList<>(completeTitle.size());
            for (TitleItem titleItem : completeTitle) {
                rowTitle.add(titleItem.getKey());
            }

            // Column order follows the caller's headers, not createTitleItem; unknown names are
            // ignored. Example: [avg_speed, vehicle_info, foo, no_of_trip] yields vehicle, avg
            // speed, trip count.
            for (String section : customizedHeader) {
                if (rowTitle.contains(section))
                    getAlTitleItem().add(completeTitle.get(rowTitle.indexOf(section)));
            }

            return getAlTitleItem();
        }

        private Companion() {
        }

        /**
         * Builds the full catalogue of selectable columns on every call. The local list shadows
         * the static field, which stays untouched here.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, "vehicle_info", null, false, 110, null));
            // Distance and the two speed columns are typed DOUBLE; distance also aligns to END.
            alTitleItem.add(new TitleItem(context.getString(R.string.master_distance), 80, false, GravityCompat.END, "total_running_km", ColumnType.DOUBLE, false, 68, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.running), 0, false, 0, "total_running_duration", null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.idle), 0, false, 0, "total_idle_duration", null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.stop), 120, false, 0, "total_stop_duration", null, false, 108, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.inactive), 0, false, 0, "inactive", null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.avg_speed), 120, false, 0, "avg_speed", ColumnType.DOUBLE, false, 76, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.max_speed), 120, false, 0, "max_speed", ColumnType.DOUBLE, false, 76, null));
            // Trip and charging counts are typed INT, as is the alert column below, which is
            // centred.
            alTitleItem.add(new TitleItem(context.getString(R.string.master_no_trip), 0, false, 0, "no_of_trip", ColumnType.INT, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.no_of_charging_times), 0, false, 0, "no_of_charging", ColumnType.INT, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.charging_duration), 0, false, 0, "charging_duration", null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_alert), 80, false, Gravity.CENTER, "alert", ColumnType.INT, false, 68, null));
            return alTitleItem;
        }
    }
}
