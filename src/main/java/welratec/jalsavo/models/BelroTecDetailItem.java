/*
 * Holds one driver's scoring record, read from JSON through the Gson field annotations, and turns
 * it into table cells for a configurable report. The companion builds one column list shared by
 * every instance: a fixed driver column, then the report's header names in their given order, kept
 * only when they match a known column. getTableRowData then rebuilds this record's cells and
 * returns them in that shared column order. Columns must be set through getTitleItems or
 * setAlTitleItem before rows are read; with an empty column list every row comes back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each field that has a SerializedName annotation is filled from the JSON key of that name. The
 * table keys below are separate strings, even where they match a JSON key.
 */
public final class BelroTecDetailItem implements Serializable, TableRowProvider {
    /**
     * Column keys used by both the title items and the row cells. A cell appears under a column
     * only when both carry the same key string, compared with equals.
     */
    public static final String DRIVER = "driver_name";
    public static final String TOTAL_SCORE = "total_score";
    public static final String DISTANCE = "distance";
    public static final String DRIVING_TIME = "driving_time";
    public static final String HARSH_ACCEL = "harsh_accel";
    public static final String HARSH_ACCEL_SCORE = "harsh_accel_score";
    public static final String HARSH_BREAK = "harsh_break";
    public static final String HARSH_BREAK_SCORE = "harsh_break_score";
    /**
     * In both createTableRowData and createTitleItem, these two keys carry the harsh cornering
     * count and score. Any change to that pairing has to be made on both sides.
     */
    public static final String SEATBELT_VIOLATION = "seatbelt_violation";
    public static final String SEATBELT_VIOLATION_SCORE = "seatbelt_violation_score";
    public static final String HIGHEST_SPEED = "highest_speed";
    public static final String OVER_SPEED_TIME = "over_speed_time";
    public static final String OVER_SPEED_PER = "overspeed_per";

    public static final String OVER_SPEED_SCORE = "over_speed_score";

    public static final Companion Companion = new Companion();

    /**
     * Static, so every instance orders its cells by this one list. getTitleItems refills it in
     * place, while setAlTitleItem swaps in a new reference.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @Expose
    @SerializedName("over_speeding_time")
    private String overSpeedingTime = "";

    @Expose
    @SerializedName("overspeed")
    private double overspeed;

    @Expose
    @SerializedName("over_speeding_vs")
    private double overSpeedingViolationScore;

    @Expose
    @SerializedName("highest_speed")
    private int highestSpeed;

    @Expose
    @SerializedName("distance")
    private double distance;

    @Expose
    @SerializedName("driving_time")
    private String drivingTime = "";

    @Expose
    @SerializedName("harsh_accel_o")
    private int harshAccelOccurrences;

    @Expose
    @SerializedName("harsh_accel_vs")
    private double harshAccelViolationScore;

    @Expose
    @SerializedName("harsh_break_o")
    private int harshBreakOccurrences;

    @Expose
    @SerializedName("deceleration_vs")
    private double decelerationViolationScore;

    @Expose
    @SerializedName("harsh_cornering_o")
    private int harshCorneringOccurrences;

    @Expose
    @SerializedName("harsh_cornering_vs")
    private double harshCorneringViolationScore;

    @Expose
    @SerializedName("total_score")
    private double totalScore;

    @Expose
    @SerializedName("driver_name")
    private String driverName = "";

    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber = "";

    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    /**
     * These three have no SerializedName annotation and play no part in the table output. They
     * hold whatever callers set, starting from "", "" and true.
     */
    private String filterTitle = "";
    private String filterValue = "";
    private boolean isCheck = true;

    /**
     * Builds a fresh list on every call, one cell per reported value. Numbers become text through
     * String.valueOf, so a distance of 12 shows as "12.0". The order here does not matter, because
     * getTableRowData reorders the cells by column key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(driverName, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(totalScore), null, TOTAL_SCORE, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(drivingTime, null, DRIVING_TIME, 2, null),
                new TableRowData(String.valueOf(harshAccelOccurrences), null, HARSH_ACCEL, 2, null),
                new TableRowData(String.valueOf(harshAccelViolationScore), null, HARSH_ACCEL_SCORE, 2, null),
                new TableRowData(String.valueOf(harshBreakOccurrences), null, HARSH_BREAK, 2, null),
                new TableRowData(String.valueOf(decelerationViolationScore), null, HARSH_BREAK_SCORE, 2, null),
                new TableRowData(
                    String.valueOf(harshCorneringOccurrences), null, SEATBELT_VIOLATION, 2, null
                ),
                new TableRowData(
                    String.valueOf(harshCorneringViolationScore), null, SEATBELT_VIOLATION_SCORE, 2, null
                ),
                new TableRowData(String.valueOf(highestSpeed), null, HIGHEST_SPEED, 2, null),
                new TableRowData(overSpeedingTime, null, OVER_SPEED_TIME, 2, null),
                new TableRowData(String.valueOf(overspeed), null, OVER_SPEED_PER, 2, null),
                new TableRowData(String.valueOf(overSpeedingViolationScore), null, OVER_SPEED_SCORE, 2, null)
            );
    }

    // Returns the row cells ordered like the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // collectionSizeOrDefault only sizes the new list to match the source. It has no effect on
        // the result.
        ArrayList<String> alTitleItemKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleData : alTitleItem) {
            alTitleItemKey.add(titleData.getKey());
        }
        ArrayList<TableRowData> alTableRowData = createTableRowData();
        ArrayList<String> alTableRowKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTableRowData, 10));
        for (TableRowData tableRowData : alTableRowData) {
            alTableRowKey.add(tableRowData.getKey());
        }
        ArrayList<TableRowData> alData = new ArrayList<>();
        // Walks the columns in order and takes, for each one, the first cell whose key matches.
        // Columns without a matching cell are skipped, so the result can be shorter than the
        // column list. For example, columns [driver_name, distance, total_score] give the driver,
        // distance and total score cells in that order.
        for (String key : alTitleItemKey) {
            if (alTableRowKey.contains(key)) {
                alData.add(alTableRowData.get(alTableRowKey.indexOf(key)));
            }
        }
        return alData;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the shared list itself, so a caller's later changes to it affect every row.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return BelroTecDetailItem.alTitleItem;
        }

        /**
         * Replaces the shared list for all instances. Rows built after this follow the new order.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            BelroTecDetailItem.alTitleItem = alTitleItem;
        }

        // The driver column always comes first; the others follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(
            Context context, List<Header> alCustomizedReportItem
        ) {
            // Clearing first stops repeated calls from piling up columns. Because the list is
            // cleared in place, any list returned by an earlier call changes as well.
            alTitleItem.clear();
            // The first column is always the driver column, labelled with master_object, whatever
            // the headers contain.
            alTitleItem.add(
                new TitleItem(
                    context.getString(R.string.master_object),
                    0, false, 0, DRIVER, null, false, 110, null
                )
            );
            // Keeps the header names in the order the report lists them. That order becomes the
            // column order.
            ArrayList<String> alKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header item : alCustomizedReportItem) {
                alKey.add(item.getName());
            }
            // remove(Object) drops only the first driver_name entry. This keeps the fixed first
            // column from appearing twice when the headers name the driver once.
            alKey.remove(DRIVER);
            // The full column catalog, rebuilt with labels from the given context on each call.
            ArrayList<TitleItem> alCurTitleItem = createTitleItem(context);
            ArrayList<String> alCurTitleKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCurTitleItem, 10));
            for (TitleItem title : alCurTitleItem) {
                alCurTitleKey.add(title.getKey());
            }
            // Adds the known columns in header order and skips unknown names. A repeated header
            // adds the same TitleItem twice. For example, headers [distance, driver_name, foo,
            // total_score] give [driver, distance, total_score].
            for (String i : alKey) {
                if (alCurTitleKey.contains(i)) {
                    alTitleItem.add(alCurTitleItem.get(alCurTitleKey.indexOf(i)));
                }
            }
            // Returns the shared static list, not a copy.
            return alTitleItem;
        }

        /**
         * Lists every column a report can show, one per cell key in createTableRowData.
         * getTitleItems matches header names against these keys. The driver entry here is picked
         * only when driver_name appears more than once in the headers, since its first occurrence
         * is removed.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_driver),
                    0, false, 0, DRIVER, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_total_score),
                    0, false, 0, TOTAL_SCORE, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_distance),
                    0, false, 0, DISTANCE, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_driving_time),
                    0, false, 0, DRIVING_TIME, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_harsh_accel_occurrences),
                    0, false, 0, HARSH_ACCEL, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_harsh_accel_violation_score),
                    0, false, 0, HARSH_ACCEL_SCORE, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_harsh_break_occurrences),
                    0, false, 0, HARSH_BREAK, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_deceleration_violation_score),
                    0, false, 0, HARSH_BREAK_SCORE, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_harsh_cornering_occurrences),
                    0, false, 0, SEATBELT_VIOLATION, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_harsh_cornering_violation_score),
                    0, false, 0, SEATBELT_VIOLATION_SCORE, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_highest_speed),
                    0, false, 0, HIGHEST_SPEED, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_over_speeding_time),
                    0, false, 0, OVER_SPEED_TIME, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_overspeed),
                    0, false, 0, OVER_SPEED_PER, null, false, 110, null
                )
            );
            alTitle.add(
                new TitleItem(
                    context.getString(R.string.master_over_speeding_violation_score),
                    0, false, 0, OVER_SPEED_SCORE, null, false, 110, null
                )
            );

            return alTitle;
        }
    }

    public final String getOverSpeedingTime() {
        return overSpeedingTime;
    }

    public final void setOverSpeedingTime(String value) {
        overSpeedingTime = value;
    }

    public final double getOverspeed() {
        return overspeed;
    }

    /**
     * This value is shown in the column keyed OVER_SPEED_PER.
     */
    public final void setOverspeed(double value) {
        overspeed = value;
    }

    public final double getOverSpeedingViolationScore() {
        return overSpeedingViolationScore;
    }

    public final void setOverSpeedingViolationScore(double value) {
        overSpeedingViolationScore = value;
    }

    public final int getHighestSpeed() {
        return highestSpeed;
    }

    public final void setHighestSpeed(int value) {
        highestSpeed = value;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double value) {
        distance = value;
    }

    public final String getDrivingTime() {
        return drivingTime;
    }

    public final void setDrivingTime(String value) {
        drivingTime = value;
    }

    public final int getHarshAccelOccurrences() {
        return harshAccelOccurrences;
    }

    public final void setHarshAccelOccurrences(int value) {
        harshAccelOccurrences = value;
    }

    public final double getHarshAccelViolationScore() {
        return harshAccelViolationScore;
    }

    public final void setHarshAccelViolationScore(double value) {
        harshAccelViolationScore = value;
    }

    public final int getHarshBreakOccurrences() {
        return harshBreakOccurrences;
    }

    public final void setHarshBreakOccurrences(int value) {
        harshBreakOccurrences = value;
    }

    public final double getDecelerationViolationScore() {
        return decelerationViolationScore;
    }

    public final void setDecelerationViolationScore(double value) {
        decelerationViolationScore = value;
    }

    public final int getHarshCorneringOccurrences() {
        return harshCorneringOccurrences;
    }

    public final void setHarshCorneringOccurrences(int value) {
        // This value is shown in the column keyed SEATBELT_VIOLATION.
        harshCorneringOccurrences = value;
    }

    public final double getHarshCorneringViolationScore() {
        return harshCorneringViolationScore;
    }

    public final void setHarshCorneringViolationScore(double value) {
        // This value is shown in the column keyed SEATBELT_VIOLATION_SCORE.
        harshCorneringViolationScore = value;
    }

    public final double getTotalScore() {
        return totalScore;
    }

    public final void setTotalScore(double value) {
        totalScore = value;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final void setDriverName(String value) {
        driverName = value;
    }

    public final String getVehicleNumber() {
        return vehicleNumber;
    }

    public final void setVehicleNumber(String value) {
        // The vehicle number and vehicle id are read from JSON but never turned into table cells.
        vehicleNumber = value;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(String value) {
        vehicleId = value;
    }

    public final String getFilterTitle() {
        return filterTitle;
    }

    public final void setFilterTitle(String value) {
        filterTitle = value;
    }

    public final String getFilterValue() {
        return filterValue;
    }

    public final void setFilterValue(String value) {
        filterValue = value;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean check) {
        // Only stored. Nothing in this class reads this flag when building cells or columns.
        isCheck = check;
    }
}
