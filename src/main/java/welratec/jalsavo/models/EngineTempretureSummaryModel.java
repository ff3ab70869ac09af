/*
 * Holds one vehicle's engine temperature summary (distance, running and idle text, min and max
 * temperature, and counts above and below the ideal) and renders it as a table row whose cells are
 * chosen by a shared column list. getTitleItems turns a caller's header names into that static
 * alTitleItem list, always starting with the vehicle column. getTableRowData then emits only the
 * cells whose keys appear there, in that order. Because the list is static, every instance renders
 * with the columns from the latest getTitleItems call, and rows built before any call come out
 * empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EngineTempretureSummaryModel implements Serializable, TableRowProvider {
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;
    @Expose
    @SerializedName("min_temperature")
    private double minTemperature;
    @Expose
    @SerializedName("max_temperature")
    private double maxTemperature;
    @Expose
    @SerializedName("no_below_ideal")
    private int noBelowIdeal;
    @Expose
    @SerializedName("no_above_ideal")
    private int noAboveIdeal;
    @Expose
    @SerializedName("distance")
    private double distance;
    /**
     * Starts as "--", so a row built before a value is set shows a dash in the idle cell; running
     * below works the same way.
     */
    @Expose
    @SerializedName("idle")
    private String idle = "--";
    @Expose
    @SerializedName("running")
    private String running = "--";
    @Expose
    @SerializedName("object")
    private String objectNumber = "";
    /**
     * Read only through its getter; it takes no part in the table row.
     */
    @Expose
    @SerializedName("redirect_screen_id")
    private String redirectScreenId = "";
    /**
     * Column keys: header names passed to getTitleItems must equal these strings to select a
     * column. They are matched against TitleItem and TableRowData keys, not against the JSON
     * names, so NO_OF_TIMES_ABOVE_IDEAL differs from the no_above_ideal JSON field.
     */
    public static final String VEHICLE = "object";
    public static final String DISTANCE = "distance";
    public static final String RUNNING = "running";
    public static final String IDLE = "idle";
    public static final String MAX_TEMPERATURE = "max_temperature";
    public static final String MIN_TEMPERATURE = "min_temperature";
    public static final String NO_OF_TIMES_ABOVE_IDEAL = "no_of_times_above_ideal";
    public static final String NO_OF_TIMES_BELOW_IDEAL = "no_of_times_below_ideal";
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance. It is written only by getTitleItems and setAlTitleItem, and read
     * by getTableRowData on each call.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public final double getDistance() {
        return this.distance;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final double getMaxTemperature() {
        return this.maxTemperature;
    }

    public final double getMinTemperature() {
        return this.minTemperature;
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
        // Keep only the cells whose key matches a selected title column, in column order
        ArrayList<TableRowData> tempTableRowData = new ArrayList<>();
        // Column keys in column order, read fresh from the shared list on each call.
        ArrayList<String> key = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            key.add(titleItem.getKey());
        }
        ArrayList<TableRowData> alTableRowData = createTableRowData();
        ArrayList<String> value = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTableRowData, 10));
        for (TableRowData tableRowData : alTableRowData) {
            value.add(tableRowData.getKey());
        }
        // Walks the column keys, so cells come out in column order. Example: columns [object,
        // max_temperature] give [objectNumber cell, max temperature cell] and drop the other six;
        // a duplicated key repeats its cell.
        key.forEach(v -> {
            if (value.contains(v)) {
                tempTableRowData.add(alTableRowData.get(value.indexOf(v)));
            }
        });
        return tempTableRowData;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setDistance(double value) {
        this.distance = value;
    }

    public final void setIdle(String string) {
        // Null is rejected with an exception, which keeps the idle cell text non-null; the other
        // String setters below do the same for their cells.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.idle = string;
    }

    public final void setMaxTemperature(double value) {
        this.maxTemperature = value;
    }

    public final void setMinTemperature(double value) {
        this.minTemperature = value;
    }

    public final void setNoAboveIdeal(int value) {
        this.noAboveIdeal = value;
    }

    public final void setNoBelowIdeal(int value) {
        this.noBelowIdeal = value;
    }

    public final void setObjectNumber(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.objectNumber = string;
    }

    public final void setRedirectScreenId(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.redirectScreenId = string;
    }

    public final void setRunning(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.running = string;
    }

    public final void setVehicleId(int value) {
        this.vehicleId = value;
    }

    /**
     * Builds all eight cells on each call, tagged with distinct keys so indexOf finds exactly one
     * per key. Doubles print through String.valueOf, e.g. distance 12.5 gives "12.5" and 40 gives
     * "40.0". Running and idle pass through unchanged.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // Mask 2 leaves the second constructor argument at its default value
        return CollectionsKt.arrayListOf(new TableRowData(this.objectNumber, null, VEHICLE, 2, null), new TableRowData(String.valueOf(this.distance), null, DISTANCE, 2, null), new TableRowData(this.running, null, RUNNING, 2, null), new TableRowData(this.idle, null, IDLE, 2, null), new TableRowData(String.valueOf(this.maxTemperature), null, MAX_TEMPERATURE, 2, null), new TableRowData(String.valueOf(this.minTemperature), null, MIN_TEMPERATURE, 2, null), new TableRowData(String.valueOf(this.noAboveIdeal), null, NO_OF_TIMES_ABOVE_IDEAL, 2, null), new TableRowData(String.valueOf(this.noBelowIdeal), null, NO_OF_TIMES_BELOW_IDEAL, 2, null));
    }

    public EngineTempretureSummaryModel() {
    }

    /** Static form of Companion.getAlTitleItem, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getAlTitleItem() {
        return Companion.getAlTitleItem();
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedHeader) {
        return Companion.getTitleItems(context, alCustomizedHeader);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker it) {
            this();
        }

        /**
         * Catalogue of all eight selectable columns in a fixed order; getTitleItems copies entries
         * from it by key. Being public, it also hands callers every column at once without
         * touching the shared list.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String objectStr = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectStr, "context.getString(R.string.master_object)");
            // getTitleItems uses this vehicle entry only when the header list names "object" more
            // than once, because it removes the first mention and adds its own vehicle column.
            TitleItem titleItem8 = new TitleItem(objectStr, 0, false, 0, VEHICLE, null, false, 110, null);
            titleItems.add(titleItem8);
            String distanceStr = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(distanceStr, "getString(R.string.master_distance)");
            TitleItem titleItem = new TitleItem(distanceStr, 80, false, Gravity.END, DISTANCE, null, false, 100, null);
            titleItems.add(titleItem);
            String runningStr = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(runningStr, "getString(R.string.running)");
            TitleItem titleItem2 = new TitleItem(runningStr, 80, false, 0, RUNNING, null, false, 108, null);
            titleItems.add(titleItem2);
            String idleStr = context.getString(R.string.master_idle);
            Intrinsics.checkNotNullExpressionValue(idleStr, "getString(R.string.master_idle)");
            TitleItem titleItem3 = new TitleItem(idleStr, 80, false, 0, IDLE, null, false, 108, null);
            titleItems.add(titleItem3);
            String maxTemperatureStr = context.getString(R.string.master_max_temperature);
            Intrinsics.checkNotNullExpressionValue(maxTemperatureStr, "getString(R.string.master_max_temperature)");
            TitleItem titleItem4 = new TitleItem(maxTemperatureStr, 120, false, Gravity.END, MAX_TEMPERATURE, null, false, 100, null);
            titleItems.add(titleItem4);
            String minTemperatureStr = context.getString(R.string.master_min_temperature);
            Intrinsics.checkNotNullExpressionValue(minTemperatureStr, "getString(R.string.master_min_temperature)");
            TitleItem titleItem5 = new TitleItem(minTemperatureStr, 120, false, Gravity.END, MIN_TEMPERATURE, null, false, 100, null);
            titleItems.add(titleItem5);
            String aboveIdealStr = context.getString(R.string.no_of_times_above_ideal);
            Intrinsics.checkNotNullExpressionValue(aboveIdealStr, "getString(R.string.no_of_times_above_ideal)");
            TitleItem titleItem6 = new TitleItem(aboveIdealStr, 120, false, Gravity.END, NO_OF_TIMES_ABOVE_IDEAL, null, false, 100, null);
            titleItems.add(titleItem6);
            String belowIdealStr = context.getString(R.string.no_of_times_below_ideal);
            Intrinsics.checkNotNullExpressionValue(belowIdealStr, "getString(R.string.no_of_times_below_ideal)");
            TitleItem titleItem7 = new TitleItem(belowIdealStr, 120, false, Gravity.END, NO_OF_TIMES_BELOW_IDEAL, null, false, 100, null);
            titleItems.add(titleItem7);
            return titleItems;
        }

        /**
         * Hands out the live static list, not a copy.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return EngineTempretureSummaryModel.alTitleItem;
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedHeader) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedHeader, "alCustomizedReportItem");
            // Clearing before refilling makes each call a full replacement of the columns, so
            // repeated calls do not pile up entries.
            EngineTempretureSummaryModel.Companion.getAlTitleItem().clear();
            ArrayList<TitleItem> getAlTitleItem = EngineTempretureSummaryModel.Companion.getAlTitleItem();
            String objectStr = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectStr, "context.getString(R.string.master_object)");
            // The vehicle column always comes first; an empty header list leaves it as the only
            // column.
            TitleItem titleItem = new TitleItem(objectStr, 0, false, 0, EngineTempretureSummaryModel.VEHICLE, null, false, 110, null);
            getAlTitleItem.add(titleItem);
            ArrayList<String> tempAlCustomizedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedHeader, 10));
            for (Header header : alCustomizedHeader) {
                tempAlCustomizedList.add(header.getName());
            }
            // remove(Object) drops only the first "object" name, so one mention does not add a
            // second vehicle column, while a second mention would.
            tempAlCustomizedList.remove(EngineTempretureSummaryModel.VEHICLE);
            ArrayList<TitleItem> key = createTitleItem(context);
            ArrayList<String> value = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(key, 10));
            for (TitleItem item : key) {
                value.add(item.getKey());
            }
            // Keeps the caller's order and skips unknown names. Example: headers [distance,
            // object, idle, speed] become [distance, idle] here, because "speed" has no key, which
            // gives the columns vehicle, distance, idle.
            tempAlCustomizedList.forEach(v -> {
                if (value.contains(v)) {
                    EngineTempretureSummaryModel.Companion.getAlTitleItem().add(key.get(value.indexOf(v)));
                }
            });
            // Returns the same shared object that getTableRowData reads.
            return EngineTempretureSummaryModel.Companion.getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Null is rejected with an exception, so getTableRowData's loop never meets a null
            // list.
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            EngineTempretureSummaryModel.alTitleItem = arrayList;
        }
    }
}
