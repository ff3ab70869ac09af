/*
 * Holds one row of an AC on/off summary report, with fields annotated for Gson and text fields
 * defaulting to "--". The companion's getTitleItems picks columns from a catalogue of twelve,
 * according to the report headers, and stores them in a static list shared by every instance.
 * getTableRowData then builds all of this row's cells and keeps only those whose keys appear in
 * that list, in its order. The column list must be built before rows are read, because while it is
 * empty each row produces no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class AcSummaryItem implements TableRowProvider, Serializable {
    /**
     * The title items and row cells are matched only through these key strings. A key missing from
     * either createTitleItem or createTableRowData makes that column disappear from every row.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String DISTANCE_ON = "ac_on_distance";
    public static final String DURATION_ON = "duration_on";
    public static final String NO_OF_TIMES_ON = "no_of_times_on";
    public static final String DISTANCE_OFF = "ac_off_distance";
    public static final String DURATION_OFF = "duration_off";
    public static final String NO_OF_TIMES_OFF = "no_of_times_off";
    public static final String STATUS = "now_status";
    public static final String RUNNING = "running_duration";
    public static final String IDLE = "idle_duration";
    public static final String DRIVER = "driver_name";
    public static final String IMEI = "imei_no";
    /**
     * This column layout is static and starts empty, so it is shared by every instance.
     * getTitleItems clears and refills it, and setAlTitleItem replaces it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("object")
    private String vehicleNo = "--";
    @SerializedName("on_distance")
    private String onDistance = "--";
    @SerializedName("on_duration")
    private String onDuration = "--";
    /**
     * The on and off counts are primitive ints, so an absent value stays 0 and is shown as "0".
     * The same holds for imeiNo.
     */
    @SerializedName("off_times")
    private int offTimes;
    @SerializedName("imei_no")
    private long imeiNo;
    @SerializedName("off_distance")
    private String offDistance = "--";
    @SerializedName("off_duration")
    private String offDuration = "--";
    @SerializedName("on_times")
    private int onTimes;
    @SerializedName("duration")
    private String duration = "--";
    @SerializedName("running")
    private String running = "--";
    @SerializedName("idle")
    private String idle = "--";
    @SerializedName("driver")
    private String driver = "--";
    /**
     * This is the raw status, which getPortStatus may rewrite to "na" when a row is built.
     */
    @SerializedName("current_status")
    private String currentStatus = "--";
    @SerializedName("distance_unit")
    private String distanceUnit = "";

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public long getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(long imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public int getOffTimes() {
        return offTimes;
    }

    public void setOffTimes(int offTimes) {
        this.offTimes = offTimes;
    }

    public int getOnTimes() {
        return onTimes;
    }

    public void setOnTimes(int onTimes) {
        this.onTimes = onTimes;
    }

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

    public String getOnDistance() {
        return onDistance;
    }

    public void setOnDistance(String onDistance) {
        this.onDistance = onDistance;
    }

    public String getOnDuration() {
        return onDuration;
    }

    public void setOnDuration(String onDuration) {
        this.onDuration = onDuration;
    }

    public String getOffDistance() {
        return offDistance;
    }

    public void setOffDistance(String offDistance) {
        this.offDistance = offDistance;
    }

    public String getOffDuration() {
        return offDuration;
    }

    public void setOffDuration(String offDuration) {
        this.offDuration = offDuration;
    }

    /**
     * Builds one cell for each of the twelve column keys. The status cell goes through
     * getPortStatus, so building the cells can change currentStatus.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // the trailing mask and marker select the constructor's default values
        return CollectionsKt.arrayListOf(new TableRowData[]{
                new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(onDistance, null, DISTANCE_ON, 2, null),
                new TableRowData(onDuration, null, DURATION_ON, 2, null),
                new TableRowData(String.valueOf(onTimes), null, NO_OF_TIMES_ON, 2, null),
                new TableRowData(offDistance, null, DISTANCE_OFF, 2, null),
                new TableRowData(offDuration, null, DURATION_OFF, 2, null),
                new TableRowData(String.valueOf(offTimes), null, NO_OF_TIMES_OFF, 2, null),
                new TableRowData(running, null, RUNNING, 2, null),
                new TableRowData(idle, null, IDLE, 2, null),
                new TableRowData(driver, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(imeiNo), null, IMEI, 2, null),
                new TableRowData(getPortStatus(), null, STATUS, 2, null)
        });
    }

    /**
     * Compares currentStatus, ignoring case, against "NODATA", "--" and the empty string, and
     * replaces any match with "na"; every other value passes through unchanged. The replacement is
     * written back to the field, so for those cases getCurrentStatus returns "na" after the first
     * row build. Kotlin's equals returns false for a null receiver here, so a null status is
     * returned as null. Example: "nodata" becomes "na", while "ON" stays "ON".
     */
    private String getPortStatus() {
        if (StringsKt.equals(currentStatus, "NODATA", true) || StringsKt.equals(currentStatus, "--", true) || StringsKt.equals(currentStatus, "", true))
            currentStatus = "na";
        return currentStatus;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> tableRowData = new ArrayList<>();
        // Lists the current column keys in display order.
        ArrayList<String> alPosition = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem item : alTitleItem) {
            alPosition.add(item.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        // Lists the cell keys in parallel with rowData, so that indexOf on this list gives the
        // matching cell's position.
        ArrayList<String> alSeq = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData item : rowData) {
            alSeq.add(item.getKey());
        }
        // Adds the cell for each column key and skips keys without a cell. A key listed twice
        // among the columns adds the same first-matching cell twice. For example, columns
        // [vehicle_info, now_status] with currentStatus "NODATA" give the cells vehicleNo and
        // "na".
        for (String seq : alPosition) {
            if (alSeq.contains(seq)) tableRowData.add(rowData.get(alSeq.indexOf(seq)));
        }
        return tableRowData;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Builds the full catalogue of twelve possible columns with localized titles, as new
         * objects on each call. getTitleItems selects from it by key.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            // the trailing mask and marker select the constructor's default values
            ArrayList<TitleItem> alAllTitleItem = new ArrayList<>();
            String vehicle = context.getString(R.string.master_object);
            alAllTitleItem.add(new TitleItem(vehicle, 0, false, 0, AcSummaryItem.VEHICLE, null, false, 110, null));
            String onDist = context.getString(R.string.ac_on_distance);
            // Some columns pass Gravity.RIGHT or Gravity.LEFT in this position, while others pass
            // 0.
            alAllTitleItem.add(new TitleItem(onDist, 0, false, Gravity.RIGHT, AcSummaryItem.DISTANCE_ON, null, false, 102, null));
            String onDuration = context.getString(R.string.ac_on_duration);
            alAllTitleItem.add(new TitleItem(onDuration, 0, false, 0, AcSummaryItem.DURATION_ON, null, false, 110, null));
            String onTime = context.getString(R.string.no_of_times_on);
            alAllTitleItem.add(new TitleItem(onTime, 0, false, Gravity.RIGHT, AcSummaryItem.NO_OF_TIMES_ON, null, false, 102, null));
            String offDist = context.getString(R.string.ac_off_distance);
            alAllTitleItem.add(new TitleItem(offDist, 0, false, Gravity.LEFT, AcSummaryItem.DISTANCE_OFF, null, false, 102, null));
            String offDuration = context.getString(R.string.ac_off_duration);
            alAllTitleItem.add(new TitleItem(offDuration, 0, false, 0, AcSummaryItem.DURATION_OFF, null, false, 110, null));
            String offTime = context.getString(R.string.no_of_times_off);
            alAllTitleItem.add(new TitleItem(offTime, 0, false, Gravity.RIGHT, AcSummaryItem.NO_OF_TIMES_OFF, null, false, 102, null));
            String running = context.getString(R.string.running);
            alAllTitleItem.add(new TitleItem(running, 0, false, 0, AcSummaryItem.RUNNING, null, false, 110, null));
            String idle = context.getString(R.string.idle);
            alAllTitleItem.add(new TitleItem(idle, 0, false, 0, AcSummaryItem.IDLE, null, false, 110, null));
            String driver = context.getString(R.string.driver);
            alAllTitleItem.add(new TitleItem(driver, 200, false, 0, AcSummaryItem.DRIVER, null, false, 108, null));
            String imeiNo = context.getString(R.string.imei_number);
            alAllTitleItem.add(new TitleItem(imeiNo, 0, false, Gravity.LEFT, AcSummaryItem.IMEI, null, false, 102, null));
            String status = context.getString(R.string.current_status);
            // The status column is the only entry that passes 80 as its second argument.
            alAllTitleItem.add(new TitleItem(status, 80, false, 0, AcSummaryItem.STATUS, null, false, 108, null));
            return alAllTitleItem;
        }

        private Companion() {
        }

        public ArrayList<TitleItem> getAlTitleItem() {
            return AcSummaryItem.alTitleItem;
        }

        public void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            AcSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Clears the shared column list, puts the vehicle column first, and then appends each
         * catalogue entry whose key matches a header name, in header order. Unknown names are
         * skipped, and repeated names add the column again.
         */
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            String vehicle = context.getString(R.string.master_object);
            // This leading vehicle title is built with arguments that differ from those of the
            // catalogue's vehicle entry.
            getAlTitleItem().add(new TitleItem(vehicle, 0, false, 0, AcSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> alItemPos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header item : alCustomizedReportItem) {
                alItemPos.add(item.getName());
            }
            // Removes the first occurrence of the vehicle key, since the vehicle column is already
            // at the front. Without this, a header named "vehicle_info" would add the catalogue's
            // vehicle column as well.
            alItemPos.remove(AcSummaryItem.VEHICLE);
            ArrayList<TitleItem> alAllTitleItem = createTitleItem(context);
            ArrayList<String> position = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alAllTitleItem, 10));
            for (TitleItem item : alAllTitleItem) {
                position.add(item.getKey());
            }
            for (String pos : alItemPos) {
                if (position.contains(pos))
                    getAlTitleItem().add(alAllTitleItem.get(position.indexOf(pos)));
            }
            // The returned value is the static list itself rather than a copy, so it changes on
            // the next rebuild.
            return getAlTitleItem();
        }
    }
}
