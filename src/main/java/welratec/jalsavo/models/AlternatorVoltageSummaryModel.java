/*
 * Maps one per-vehicle summary row from JSON with Gson: distance, running and idle text, maximum
 * and minimum voltage, and counts above and below an ideal. It then turns that row into table
 * cells. The visible columns live in one static list. getTitleItems rebuilds that list from the
 * caller's header list, always putting the object column first. getTableRowData then keeps only
 * the cells whose keys are in that list, in column order. So getTitleItems has to run before rows
 * are built, and rebuilding the columns changes the output of every instance at once.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Java serialization writes only instance fields. The static column list is not carried along, so
 * a deserialized copy uses whatever columns are current at that point.
 */
public final class AlternatorVoltageSummaryModel implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String DISTANCE = "distance";
    public static final String IDLE = "idle";
    public static final String MAX_VOLTAGE = "max_voltage";
    public static final String MIN_VOLTAGE = "min_voltage";
    public static final String NO_OF_TIMES_ABOVE_IDEAL = "no_of_times_above_ideal";
    public static final String NO_OF_TIMES_BELOW_IDEAL = "no_of_times_below_ideal";
    public static final String RUNNING = "running";
    /**
     * The value "object" is at once the JSON name, the cell key and the column key for
     * objectNumber.
     */
    public static final String VEHICLE = "object";
    /**
     * Shared by all instances. It is empty until getTitleItems or setAlTitleItem runs, and while
     * it is empty getTableRowData returns no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName(DISTANCE)
    @Expose
    private double distance;
    @SerializedName("idle")
    @Expose
    private String idle = "--";
    @SerializedName("max_voltage")
    @Expose
    private double maxVoltage;
    @SerializedName("min_voltage")
    @Expose
    private double minVoltage;
    /**
     * The JSON uses no_above_ideal and no_below_ideal, while the cells use NO_OF_TIMES_ABOVE_IDEAL
     * and NO_OF_TIMES_BELOW_IDEAL. Renaming one side changes only one of the two mappings.
     */
    @SerializedName("no_above_ideal")
    @Expose
    private int noAboveIdeal;
    @SerializedName("no_below_ideal")
    @Expose
    private int noBelowIdeal;
    @SerializedName("object")
    @Expose
    private String objectNumber = "";
    /**
     * redirectScreenId and vehicleId are read from the JSON but never become cells.
     */
    @SerializedName("redirect_screen_id")
    @Expose
    private String redirectScreenId = "";
    @SerializedName("running")
    @Expose
    private String running = "--";
    @SerializedName("vehicle_id")
    @Expose
    private int vehicleId;

    /**
     * Builds all eight candidate cells in a fixed order that has no effect on output, because
     * getTableRowData reorders them by column. Doubles go through String.valueOf, so a distance of
     * 12.5 shows "12.5" and 0 shows "0.0". The running and idle text passes through unchanged.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.objectNumber, null, VEHICLE, 2, null), new TableRowData(String.valueOf(this.distance), null, "distance", 2, null), new TableRowData(this.running, null, "running", 2, null), new TableRowData(this.idle, null, "idle", 2, null), new TableRowData(String.valueOf(this.maxVoltage), null, MAX_VOLTAGE, 2, null), new TableRowData(String.valueOf(this.minVoltage), null, MIN_VOLTAGE, 2, null), new TableRowData(String.valueOf(this.noAboveIdeal), null, NO_OF_TIMES_ABOVE_IDEAL, 2, null), new TableRowData(String.valueOf(this.noBelowIdeal), null, NO_OF_TIMES_BELOW_IDEAL, 2, null));
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final double getMaxVoltage() {
        return this.maxVoltage;
    }

    public final double getMinVoltage() {
        return this.minVoltage;
    }

    public final int getNoAboveIdeal() {
        return this.noAboveIdeal;
    }

    public final int getNoBelowIdeal() {
        return this.noBelowIdeal;
    }

    public final String getObjectNumber() {
        return this.objectNumber;
    }

    public final String getRedirectScreenId() {
        return this.redirectScreenId;
    }

    public final String getRunning() {
        return this.running;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        ArrayList<TitleItem> titleItems = AlternatorVoltageSummaryModel.alTitleItem;
        // Column keys in column order. The output follows this order, not the order of
        // createTableRowData.
        ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            keys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        // Parallel to rowData, so indexOf on a key gives the index of the matching cell.
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData key : rowData) {
            rowKeys.add(key.getKey());
        }
        // Keep only the cells that have a title column, in the order of the columns.
        for (String str : keys) {
            if (rowKeys.contains(str)) {
                // With columns [object, max_voltage, min_voltage], the row is objectNumber,
                // maxVoltage, minVoltage, and the other five cells are dropped. A column key with
                // no cell is skipped. A repeated key repeats its cell.
                arrayList.add(rowData.get(rowKeys.indexOf(str)));
            }
        }
        return arrayList;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setIdle(String idle) {
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        this.idle = idle;
    }

    public final void setMaxVoltage(double maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public final void setMinVoltage(double minVoltage) {
        this.minVoltage = minVoltage;
    }

    public final void setNoAboveIdeal(int noAboveIdeal) {
        this.noAboveIdeal = noAboveIdeal;
    }

    public final void setNoBelowIdeal(int noBelowIdeal) {
        this.noBelowIdeal = noBelowIdeal;
    }

    public final void setObjectNumber(String objectNumber) {
        Intrinsics.checkNotNullParameter(objectNumber, "<set-?>");
        this.objectNumber = objectNumber;
    }

    public final void setRedirectScreenId(String redirectScreenId) {
        Intrinsics.checkNotNullParameter(redirectScreenId, "<set-?>");
        this.redirectScreenId = redirectScreenId;
    }

    public final void setRunning(String running) {
        Intrinsics.checkNotNullParameter(running, "<set-?>");
        this.running = running;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /** Static form of Companion.getAlTitleItem, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getAlTitleItem() {
        return Companion.getAlTitleItem();
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lists every column this summary can show, each keyed to one cell from
         * createTableRowData, for getTitleItems to select from. The object column here is built
         * with the same arguments as the one getTitleItems adds first. The null checks throw if a
         * string resource resolves to null.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(objectTitle, 0, false, 0, AlternatorVoltageSummaryModel.VEHICLE, (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            String distanceTitle = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "getString(R.string.master_distance)");
            arrayList.add(new TitleItem(distanceTitle, 80, false, Gravity.END, "distance", (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
            String runningTitle = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(runningTitle, "getString(R.string.running)");
            arrayList.add(new TitleItem(runningTitle, 80, false, 0, "running", (ColumnType) null, false, 108, (DefaultConstructorMarker) null));
            String idleTitle = context.getString(R.string.master_idle);
            Intrinsics.checkNotNullExpressionValue(idleTitle, "getString(R.string.master_idle)");
            arrayList.add(new TitleItem(idleTitle, 80, false, 0, "idle", (ColumnType) null, false, 108, (DefaultConstructorMarker) null));
            String maxVoltageTitle = context.getString(R.string.max_voltage);
            Intrinsics.checkNotNullExpressionValue(maxVoltageTitle, "getString(R.string.max_voltage)");
            arrayList.add(new TitleItem(maxVoltageTitle, 80, false, Gravity.END, AlternatorVoltageSummaryModel.MAX_VOLTAGE, (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
            String minVoltageTitle = context.getString(R.string.min_voltage);
            Intrinsics.checkNotNullExpressionValue(minVoltageTitle, "getString(R.string.min_voltage)");
            arrayList.add(new TitleItem(minVoltageTitle, 120, false, Gravity.END, AlternatorVoltageSummaryModel.MIN_VOLTAGE, (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
            String aboveIdealTitle = context.getString(R.string.no_of_times_above_ideal);
            Intrinsics.checkNotNullExpressionValue(aboveIdealTitle, "getString(R.string.no_of_times_above_ideal)");
            arrayList.add(new TitleItem(aboveIdealTitle, 120, false, Gravity.END, AlternatorVoltageSummaryModel.NO_OF_TIMES_ABOVE_IDEAL, (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
            String belowIdealTitle = context.getString(R.string.no_of_times_below_ideal);
            Intrinsics.checkNotNullExpressionValue(belowIdealTitle, "getString(R.string.no_of_times_below_ideal)");
            arrayList.add(new TitleItem(belowIdealTitle, 120, false, Gravity.END, AlternatorVoltageSummaryModel.NO_OF_TIMES_BELOW_IDEAL, (ColumnType) null, false, 100, (DefaultConstructorMarker) null));
            return arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AlternatorVoltageSummaryModel.alTitleItem;
        }

        /**
         * Rebuilds the shared columns. The object column always comes first. It is followed by
         * each known header name in header order, and unknown names are skipped. For example,
         * headers distance, object, max_voltage and foo give object, distance, max_voltage. The
         * method returns the live shared list, not a copy.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Cleared in place rather than replaced, so references returned by earlier calls see
            // the rebuilt columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, AlternatorVoltageSummaryModel.VEHICLE, (ColumnType) null, false, 110, (DefaultConstructorMarker) null));

            ArrayList<String> columnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));

            for (Header header : alCustomizedReportItem) {
                columnNames.add(header.getName());
            }

            // Drops only the first "object" name. With one object header, this keeps the object
            // column added above from being added again by the loop.
            columnNames.remove(AlternatorVoltageSummaryModel.VEHICLE);

            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            for (TitleItem key : allTitleItems) {
                titleKeys.add(key.getKey());
            }
            for (String str : columnNames) {
                if (titleKeys.contains(str)) {
                    // Goes through the Companion field, but reaches the same static list that
                    // getAlTitleItem() returns.
                    AlternatorVoltageSummaryModel.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Swaps in a different list object. Lists that callers obtained earlier stop being the
         * ones rows are built from.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            AlternatorVoltageSummaryModel.alTitleItem = arrayList;
        }
    }
}
