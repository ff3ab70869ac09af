/*
 * Holds one object's tire-pressure alert counts, parsed from JSON by Gson, and renders them as a
 * table row whose columns come from a shared static selection. The companion's getTitleItems
 * rebuilds that selection from customized report headers. It always puts the object column first,
 * then adds catalog columns whose key matches a header name, in header order. getTableRowData
 * reads the same list to choose and order this row's cells. The selection is process-wide, so
 * titles must be built before rows are shown, and every instance follows the latest build.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

public final class ObjectTirePressureSummaryItem implements Serializable, TableRowProvider {

    /**
     * These constants serve both as JSON names and as column keys, so a header name, a title and a
     * cell all match on the same string.
     */
    public static final String OBJECT = "object";
    public static final String TOTAL_TIRES = "total_tires";
    public static final String LOW_PRESSURE = "low_pressure";
    public static final String HIGH_PRESSURE = "high_pressure";
    public static final String HIGH_TEMPERATURE = "high_temperature";
    public static final String LOW_BATTERY_VOLTAGE = "low_battery_voltage";
    public final static Companion Companion = new Companion(null);
    // Columns currently selected for display; shared by all rows
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName(OBJECT)
    private String vehicle = "";

    @SerializedName(TOTAL_TIRES)
    private int totalTires;
    @SerializedName(LOW_PRESSURE)
    private int lowPressure;

    @SerializedName(HIGH_PRESSURE)
    private int highPressure;

    @SerializedName(HIGH_TEMPERATURE)
    private int highTemperature;

    @SerializedName(LOW_BATTERY_VOLTAGE)
    private int lowBatteryVoltage;

    /**
     * Starts at "0" rather than empty; it is filled by deserialization and has accessors but no
     * table cell.
     */
    @SerializedName("pid")
    private String pid = "0";

    public final int getHighPressure() {
        return this.highPressure;
    }

    public final int getHighTemperature() {
        return this.highTemperature;
    }

    public final int getLowBatteryVoltage() {
        return this.lowBatteryVoltage;
    }

    public final int getLowPressure() {
        return this.lowPressure;
    }

    public final String getPid() {
        return this.pid;
    }

    public final int getTotalTires() {
        return this.totalTires;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public final void setHighTemperature(int highTemperature) {
        this.highTemperature = highTemperature;
    }

    public final void setLowBatteryVoltage(int lowBatteryVoltage) {
        this.lowBatteryVoltage = lowBatteryVoltage;
    }

    public final void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public final void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public final void setTotalTires(int totalTires) {
        this.totalTires = totalTires;
    }

    public final void setVehicle(String vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "<set-?>");
        this.vehicle = vehicle;
    }

    /**
     * Builds six cells with distinct keys, with the counts as decimal text. List order has no
     * effect on display, since getTableRowData orders cells by the selection.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicle, null, OBJECT, 2, null), new TableRowData(String.valueOf(this.totalTires), null, TOTAL_TIRES, 2, null), new TableRowData(String.valueOf(this.lowPressure), null, LOW_PRESSURE, 2, null), new TableRowData(String.valueOf(this.highPressure), null, HIGH_PRESSURE, 2, null), new TableRowData(String.valueOf(this.highTemperature), null, HIGH_TEMPERATURE, 2, null), new TableRowData(String.valueOf(this.lowBatteryVoltage), null, LOW_BATTERY_VOLTAGE, 2, null));
    }

    // Returns this row's cells in the order of the selected title columns
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        // Collect the selected keys in display order; collectionSizeOrDefault only sizes the new
        // list.
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // Build the cells fresh and list their keys in parallel, so a key's position finds its
        // cell.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Walk the selection so output follows column order. Example: selection [object,
        // low_pressure, total_tires] yields vehicle, lowPressure and totalTires as text, in that
        // order. Keys without a cell are skipped, a repeated key repeats its cell, and an empty
        // selection gives an empty row.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String name = (String) keyIterator.next();
            if (rowKeys.contains(name)) {
                alTableRowData.add(rowData.get(rowKeys.indexOf(name)));
            }
        }
        return alTableRowData;
    }

    /**
     * Owns the static selection: getTitleItems clears and refills it in place, setAlTitleItem
     * swaps the list object, and getAlTitleItem returns the live list.
     */
    public static final class Companion {

        private Companion() {

        }


        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectTirePressureSummaryItem.alTitleItem;
        }

        /**
         * Replaces the shared reference; a later getTitleItems clears whichever list is installed,
         * including this one.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            ObjectTirePressureSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Catalog of the six columns the report can show, with localized titles, keys and types:
         * the object column has a null type and the counts use ColumnType.INT. A new list of new
         * items is built on each call.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            TitleItem objectItem = new TitleItem(objectTitle, 0, false, 0, ObjectTirePressureSummaryItem.OBJECT, null, false, 110, null);
            arrayList.add(objectItem);
            String totalTiresTitle = context.getString(R.string.total_tires);
            Intrinsics.checkNotNullExpressionValue(totalTiresTitle, "context.getString(R.string.total_tires)");
            TitleItem totalTiresItem = new TitleItem(totalTiresTitle, 0, false, 0, "total_tires", ColumnType.INT, false, 78, null);
            arrayList.add(totalTiresItem);
            String lowPressureTitle = context.getString(R.string.low_pressure);
            Intrinsics.checkNotNullExpressionValue(lowPressureTitle, "context.getString(R.string.low_pressure)");
            TitleItem lowPressureItem = new TitleItem(lowPressureTitle, 0, false, 0, "low_pressure", ColumnType.INT, false, 78, null);
            arrayList.add(lowPressureItem);
            String highPressureTitle = context.getString(R.string.high_pressure);
            Intrinsics.checkNotNullExpressionValue(highPressureTitle, "context.getString(R.string.high_pressure)");
            TitleItem highPressureItem = new TitleItem(highPressureTitle, 0, false, 0, "high_pressure", ColumnType.INT, false, 78, null);
            arrayList.add(highPressureItem);
            String highTemperatureTitle = context.getString(R.string.high_temperature);
            Intrinsics.checkNotNullExpressionValue(highTemperatureTitle, "context.getString(R.string.high_temperature)");
            TitleItem highTemperatureItem = new TitleItem(highTemperatureTitle, 0, false, 0, "high_temperature", ColumnType.INT, false, 78, null);
            arrayList.add(highTemperatureItem);
            String lowBatteryVoltageTitle = context.getString(R.string.low_battery_voltage);
            Intrinsics.checkNotNullExpressionValue(lowBatteryVoltageTitle, "context.getString(R.string.low_battery_voltage)");
            TitleItem lowBatteryVoltageItem = new TitleItem(lowBatteryVoltageTitle, 0, false, 0, ObjectTirePressureSummaryItem.LOW_BATTERY_VOLTAGE, ColumnType.INT, false, 78, null);
            arrayList.add(lowBatteryVoltageItem);
            return arrayList;
        }

        // Rebuilds the selected columns: object first, then the customized report headers that have a matching title
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Arguments are checked before clearing, so a null argument throws with the current
            // selection untouched.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place also empties any list an earlier call returned, since it is the
            // same object.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The object column always comes first, with its own flag values rather than the
            // catalog entry's.
            TitleItem titleItem = new TitleItem(string, 0, false, 0, ObjectTirePressureSummaryItem.OBJECT, null, true, 46, null);
            alTitleItem.add(titleItem);
            List headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(((Header) headerIterator.next()).getName());
            }
            // Removes the first "object" header name so the catalog's object entry is not added a
            // second time.
            headerNames.remove(ObjectTirePressureSummaryItem.OBJECT);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(((TitleItem) titleIterator.next()).getKey());
            }
            // Header order sets column order after object; unknown names are dropped and
            // duplicates add the same item twice. Example: headers [object, high_pressure, foo]
            // give object and high pressure columns.
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                if (titleKeys.contains(name)) {
                    ArrayList<TitleItem> selectedTitleItems = getAlTitleItem();
                    selectedTitleItems.add(titleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }


        /**
         * The static Companion field is created through this constructor with a null marker; it
         * only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
