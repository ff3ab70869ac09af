/*
 * Holds one vehicle's fuel and trip summary, read from JSON through Gson's @SerializedName names,
 * and turns it into a row of table cells whose columns the user can choose.
 * Companion.getTitleItems reads the chosen report headers and fills the static alTitleItem list,
 * which every instance shares, with the vehicle column followed by the matching columns.
 * getTableRowData then reads that same list to pick and order each instance's cells by key. The
 * calls must go in that order: the list starts empty, so rows built before getTitleItems have no
 * cells. Each later getTitleItems call changes the columns of every row built after it.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class FuelTripSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);

    /**
     * These are the column keys that tie each title item to its cell, not the JSON names. For
     * example, DRIVER_NAME is "driver_name" while the driver field is read from "driver", so
     * renaming one of these changes which columns match but not how the response is parsed.
     */
    public static final String VEHICLE = "vehicle_id";
    public static final String DRIVER_NAME = "driver_name";
    public static final String IMEI_NO = "imei_no";
    public static final String DISTANCE = "distance";
    public static final String TOTAL_RUNNING_DURATION = "total_running_duration";
    public static final String TOTAL_IDLE_DURATION = "total_idle_duration";
    public static final String TOTAL_STOP_DURATION = "total_stop_duration";
    public static final String FIRST_IGNITION_TIME = "first_ignition_time";
    public static final String LAST_IGNITION_TIME = "last_ignition_time";
    public static final String AVG_SPEED = "avg_speed";
    public static final String MAX_SPEED = "max_speed";
    public static final String OVERSPEED = "overspeed";
    public static final String ALERT = "alert";
    public static final String FUEL_USAGE = "fuel_usage";
    public static final String FUELCOST = "fuel_cost";
    public static final String NOOFTRIP = "no_of_trip";
    public static final String PREVIEW = "preview";

    /**
     * This is read from "vehicle_id" as a number, yet the VEHICLE column, which has the same key,
     * shows vehicleNo and not this id.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_no")
    private String vehicleNo = "";
    @SerializedName("vehicle_type")
    private String vehicleType = "";
    @SerializedName("sped_unit")
    private String spedUnit = "";
    @SerializedName("driver")
    private String driverName = "";
    @SerializedName("imei_no")
    private String imeiNo = "";
    @SerializedName("distance")
    private String distance = "";
    @SerializedName("running_time")
    private String running = "";
    /**
     * Idle and stop start as "00:00", so a response without these names still shows a zero
     * duration; the other text fields fall back to empty text.
     */
    @SerializedName("idle_time")
    private String idle = "00:00";
    @SerializedName("stop_time")
    private String stop = "00:00";
    @SerializedName("first_ignition")
    private String firstIgnition = "";
    @SerializedName("last_ignition")
    private String lastIgnition = "";
    /**
     * Speeds, overspeed and the alert count are numbers and become text only when cells are built,
     * so an avg of 42 shows as "42.0" and an absent one as "0.0".
     */
    @SerializedName("avg")
    private double avgSpeed;
    @SerializedName("max")
    private double maxSpeed;
    @SerializedName("overspeed")
    private double overspeed;
    @SerializedName("alerts")
    private int alert;
    @SerializedName("fuel_usage")
    private String fuelUsage = "";
    @SerializedName("fuel_cost")
    private String fuelCost = "";
    @SerializedName("total_trips")
    private int noTrip;

    /**
     * The unit fields default to "ltr", "km" and "INR" when the response omits them. Neither they
     * nor the millis range below appear in the table cells.
     */
    @SerializedName("fuel_unit")
    private String fuelUnit = "ltr";
    @SerializedName("distance_unit")
    private String distanceUnit = "km";
    @SerializedName("currency_unit")
    private String currencyUnit = "INR";
    @SerializedName("from_millis")
    private long fromMillis;
    @SerializedName("to_millis")
    private long toMillis;

    /**
     * Builds all 17 cells in one fixed order, each tagged with its column key so getTableRowData
     * can pick them; the PREVIEW cell has empty text. A new list is built on every call, so the
     * cells always reflect the current field values.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(driverName, null, DRIVER_NAME, 2, null),
                new TableRowData(imeiNo, null, IMEI_NO, 2, null),
                new TableRowData(String.valueOf(distance.toString()), null, DISTANCE, 2, null),
                new TableRowData(running, null, TOTAL_RUNNING_DURATION, 2, null),
                new TableRowData(idle, null, TOTAL_IDLE_DURATION, 2, null),
                new TableRowData(stop, null, TOTAL_STOP_DURATION, 2, null),
                new TableRowData(firstIgnition, null, FIRST_IGNITION_TIME, 2, null),
                new TableRowData(lastIgnition, null, LAST_IGNITION_TIME, 2, null),
                new TableRowData(String.valueOf(avgSpeed), null, AVG_SPEED, 2, null),
                new TableRowData(String.valueOf(maxSpeed), null, MAX_SPEED, 2, null),
                new TableRowData(String.valueOf(overspeed), null, OVERSPEED, 2, null),
                new TableRowData(String.valueOf(alert), null, ALERT, 2, null),
                new TableRowData(String.valueOf(fuelUsage.toString()), null, FUEL_USAGE, 2, null),
                new TableRowData(String.valueOf(fuelCost.toString()), null, FUELCOST, 2, null),
                new TableRowData(String.valueOf(noTrip), null, NOOFTRIP, 2, null),
                new TableRowData("", null, PREVIEW, 2, null));
    }

    // Keeps only the cells whose key is among the current title items, in the title items' order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alFilteredData = new ArrayList<>();

        // The title keys are copied out first so that their order, not the cells' order, decides
        // the output.
        ArrayList<String> alFilterTitle = new ArrayList<>();
        for (TitleItem item : alTitleItem) {
            alFilterTitle.add(item.getKey());
        }

        // The parallel key list lets indexOf find a cell by its key; if two cells had equal keys,
        // the first would win.
        ArrayList<TableRowData> alData = createTableRowData();
        ArrayList<String> alAllKey = new ArrayList<>();
        for (TableRowData item : alData) {
            alAllKey.add(item.getKey());
        }

        // For example, titles keyed vehicle_id, fuel_cost and distance give the vehicleNo,
        // fuelCost and distance cells in that order. A title key with no cell is skipped, and a
        // key listed twice adds the same cell twice.
        for (String key : alFilterTitle) {
            if (alAllKey.contains(key)) {
                alFilteredData.add(alData.get(alAllKey.indexOf(key)));
            }
        }
        return alFilteredData;
    }

    /**
     * Because this is static, one column list is shared by every instance and by Companion. It
     * starts empty, and getTitleItems clears and refills this same object in place rather than
     * replacing it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public final int getAlert() {
        return this.alert;
    }

    public final double getAvgSpeed() {
        return this.avgSpeed;
    }

    public final String getCurrencyUnit() {
        return this.currencyUnit;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final String getFirstIgnition() {
        return this.firstIgnition;
    }

    public final long getFromMillis() {
        return this.fromMillis;
    }

    public final String getFuelCost() {
        return this.fuelCost;
    }

    public final String getFuelUnit() {
        return this.fuelUnit;
    }

    public final String getFuelUsage() {
        return this.fuelUsage;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final String getImeiNo() {
        return this.imeiNo;
    }

    public final String getLastIgnition() {
        return this.lastIgnition;
    }

    public final double getMaxSpeed() {
        return this.maxSpeed;
    }

    public final int getNoTrip() {
        return this.noTrip;
    }

    public final double getOverspeed() {
        return this.overspeed;
    }

    public final String getRunning() {
        return this.running;
    }

    public final String getSpedUnit() {
        return this.spedUnit;
    }


    public final String getStop() {
        return this.stop;
    }


    public final long getToMillis() {
        return this.toMillis;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }


    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }


    public final void setAlert(int alert) {
        this.alert = alert;
    }

    public final void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }


    /**
     * String setters reject null with an exception, so values set through them never put null text
     * into the cells.
     */
    public final void setCurrencyUnit(String currencyUnit) {
        Intrinsics.checkNotNullParameter(currencyUnit, "<set-?>");
        this.currencyUnit = currencyUnit;
    }

    public final void setDistance(String distance) {
        Intrinsics.checkNotNullParameter(distance, "<set-?>");
        this.distance = distance;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final void setDriverName(String driverName) {
        Intrinsics.checkNotNullParameter(driverName, "<set-?>");
        this.driverName = driverName;
    }

    public final void setFirstIgnition(String firstIgnition) {
        Intrinsics.checkNotNullParameter(firstIgnition, "<set-?>");
        this.firstIgnition = firstIgnition;
    }


    public final void setFromMillis(long fromMillis) {
        this.fromMillis = fromMillis;
    }

    public final void setFuelCost(String fuelCost) {
        Intrinsics.checkNotNullParameter(fuelCost, "<set-?>");
        this.fuelCost = fuelCost;
    }

    public final void setFuelUnit(String fuelUnit) {
        Intrinsics.checkNotNullParameter(fuelUnit, "<set-?>");
        this.fuelUnit = fuelUnit;
    }

    public final void setFuelUsage(String fuelUsage) {
        Intrinsics.checkNotNullParameter(fuelUsage, "<set-?>");
        this.fuelUsage = fuelUsage;
    }

    public final void setIdle(String idle) {
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        this.idle = idle;
    }

    public final void setImeiNo(String imeiNo) {
        Intrinsics.checkNotNullParameter(imeiNo, "<set-?>");
        this.imeiNo = imeiNo;
    }

    public final void setLastIgnition(String lastIgnition) {
        Intrinsics.checkNotNullParameter(lastIgnition, "<set-?>");
        this.lastIgnition = lastIgnition;
    }

    public final void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public final void setNoTrip(int noTrip) {
        this.noTrip = noTrip;
    }


    public final void setOverspeed(double overspeed) {
        this.overspeed = overspeed;
    }

    public final void setRunning(String running) {
        Intrinsics.checkNotNullParameter(running, "<set-?>");
        this.running = running;
    }

    public final void setSpedUnit(String spedUnit) {
        Intrinsics.checkNotNullParameter(spedUnit, "<set-?>");
        this.spedUnit = spedUnit;
    }

    public final void setStop(String stop) {
        Intrinsics.checkNotNullParameter(stop, "<set-?>");
        this.stop = stop;
    }


    public final void setToMillis(long toMillis) {
        this.toMillis = toMillis;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list object outright; null is rejected with an exception. Any caller
         * still holding the old list no longer affects rows built afterwards.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            alTitleItem = list;
        }

        /**
         * Builds all 17 title items afresh, with texts from the context's string resources, in the
         * same order and with the same keys as createTableRowData. Only the distance column is
         * marked ColumnType.DOUBLE.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            list.add(new TitleItem(string, 0, false, 0, VEHICLE, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.master_driver), 160, false, 0, DRIVER_NAME, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.master_imei_number), 200, false, 0, IMEI_NO, null, false, 108, null));
            String string2 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_distance)");
            list.add(new TitleItem(string2, 0, false, 0, DISTANCE, ColumnType.DOUBLE, false, 78, null));
            list.add(new TitleItem(context.getString(R.string.running), 0, false, 0, TOTAL_RUNNING_DURATION, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.idle), 0, false, 0, TOTAL_IDLE_DURATION, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.stop), 0, false, 0, TOTAL_STOP_DURATION, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.ignition_on), 200, false, 0, FIRST_IGNITION_TIME, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.ignition_off), 200, false, 0, LAST_IGNITION_TIME, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.avg), 0, false, 0, AVG_SPEED, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.max), 0, false, 0, MAX_SPEED, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.over_speed_report), 0, false, 0, OVERSPEED, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.alert_s), 0, false, 0, ALERT, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.fuel_usage), 0, false, 0, FUEL_USAGE, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.fuel_cost), 0, false, 0, FUELCOST, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.master_no_trip), 0, false, 0, NOOFTRIP, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.playback), 0, false, 0, PREVIEW, null, false, 110, null));
            return list;
        }

        // The vehicle column always comes first; the other columns follow in the order of the customized report.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first keeps a second call from appending to the columns of the first. The
            // list returned is the shared object itself, so a later call also changes what earlier
            // callers hold.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The vehicle title is built here with its own arguments rather than taken from
            // createTitleItem, so it is present even when the headers never name vehicle_id.
            alTitleItem.add(new TitleItem(string, 0, false, 0, "vehicle_id", null, true, 46, null));
            ArrayList<String> alCustomizedApiKey = new ArrayList<>();
            for (Header item : alCustomizedReportItem) {
                alCustomizedApiKey.add(item.getName());
            }
            // Removes vehicle_id so the vehicle column is not added twice. remove drops only the
            // first occurrence, so a second vehicle_id header would still add the createTitleItem
            // version.
            alCustomizedApiKey.remove("vehicle_id");
            ArrayList<TitleItem> alAllTitleItem = createTitleItem(context);
            ArrayList<String> alAllKey = new ArrayList<>();
            for (TitleItem item2 : alAllTitleItem) {
                alAllKey.add(item2.getKey());
            }

            // For example, header names distance, vehicle_id, driver_name and an unknown name give
            // the vehicle, distance and driver columns: unknown names are skipped and the headers'
            // order is kept.
            for (String key : alCustomizedApiKey) {
                if (alAllKey.contains(key)) {
                    getAlTitleItem().add(alAllTitleItem.get(alAllKey.indexOf(key)));
                }
            }

            return getAlTitleItem();
        }

    }
}
