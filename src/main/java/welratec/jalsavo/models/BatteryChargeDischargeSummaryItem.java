/*
 * Holds one vehicle's battery charging and discharging summary as read from JSON, and turns it
 * into a table row whose columns the caller chooses. The same string constants serve as JSON field
 * names, as TitleItem column keys and as TableRowData cell keys, and this shared key is how cells
 * are matched to columns. Companion.getTitleItems fills the class-wide alTitleItem list, and each
 * instance's getTableRowData reads that list. So getTitleItems must run before rows are built, or
 * rows come back empty. Because the list is static, all instances share one column layout, and a
 * later getTitleItems call changes it for every row built afterwards.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class BatteryChargeDischargeSummaryItem implements Serializable, TableRowProvider {
    @SerializedName(VEHICLE)
    private String vehicleNo = "";
    /**
     * Mapped from JSON but has no key constant, so it never gets a column or a cell.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName(TOTAL_EVENT_CHARGING)
    private String totalEventCharging = "";
    @SerializedName(TOTAL_EVENT_DISCHARGING)
    private String totalEventDischarging = "";
    /**
     * The only numeric statistic; every other count and duration is held as a String. The class
     * has no setter for this field.
     */
    @SerializedName(DISTANCE)
    private double distance;
    @SerializedName(RUNNING)
    private String running = "";
    @SerializedName(IDLE)
    private String idle = "";
    @SerializedName(STOP)
    private String stop = "";
    @SerializedName(INACTIVE)
    private String inactive = "";
    @SerializedName(EVENT_PER_DAY_MIN)
    private String eventPerDayMin = "";
    @SerializedName(EVENT_PER_DAY_MAX)
    private String eventPerDayMax = "";
    @SerializedName(FAULT_CHARGING)
    private String faultCharging = "";
    @SerializedName(FAULT_DISCHARGING)
    private String faultDischarging = "";

    public static final String VEHICLE = "vehicle_info";
    public static final String TOTAL_EVENT_CHARGING = "total_charging_event";
    public static final String TOTAL_EVENT_DISCHARGING = "total_discharging_event";
    public static final String DISTANCE = "distance";
    public static final String RUNNING = "running";
    public static final String IDLE = "idle";
    public static final String STOP = "stop";
    public static final String INACTIVE = "inactive";
    public static final String EVENT_PER_DAY_MIN = "min_charging_event";
    public static final String EVENT_PER_DAY_MAX = "max_charging_event";
    public static final String FAULT_CHARGING = "total_charging_alarm";
    public static final String FAULT_DISCHARGING = "total_discharging_alarm";

    public static final Companion Companion = new Companion(null);

    /**
     * Column layout shared by every instance. It starts empty, is cleared and refilled in place by
     * getTitleItems, and can be replaced whole by setAlTitleItem; getTableRowData reads it on each
     * call.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
        /**
         * Builds a fresh master list with one column for each of the twelve key constants. Titles
         * come from string resources, so they follow the app's language. getTitleItems only looks
         * items up here by key, so this order does not decide the displayed order.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, BatteryChargeDischargeSummaryItem.VEHICLE, null, false, 110, null));
            String string2 = context.getString(R.string.total_event_charging);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.total_event_charging)");
            arrayList.add(new TitleItem(string2, 0, false, 0, BatteryChargeDischargeSummaryItem.TOTAL_EVENT_CHARGING, null, false, 110, null));
            String string3 = context.getString(R.string.total_event_discharging);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri….total_event_discharging)");
            arrayList.add(new TitleItem(string3, 0, false, 0, BatteryChargeDischargeSummaryItem.TOTAL_EVENT_DISCHARGING, null, false, 110, null));
            String string4 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_distance)");
            // The distance column alone sets a width, a DOUBLE column type and Gravity.END,
            // so numbers are right-aligned.
            arrayList.add(new TitleItem(string4, 80, false, Gravity.END, BatteryChargeDischargeSummaryItem.DISTANCE, ColumnType.DOUBLE, false, 68, null));
            String string5 = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.running)");
            arrayList.add(new TitleItem(string5, 0, false, 0, BatteryChargeDischargeSummaryItem.RUNNING, null, false, 110, null));
            String string6 = context.getString(R.string.idle);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.idle)");
            arrayList.add(new TitleItem(string6, 0, false, 0, BatteryChargeDischargeSummaryItem.IDLE, null, false, 110, null));
            String string7 = context.getString(R.string.stop);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.stop)");
            // The stop column passes 120 in the same argument position where distance passes 80
            // and the other columns pass 0.
            arrayList.add(new TitleItem(string7, 120, false, 0, BatteryChargeDischargeSummaryItem.STOP, null, false, 108, null));
            String string8 = context.getString(R.string.inactive);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.inactive)");
            arrayList.add(new TitleItem(string8, 0, false, 0, BatteryChargeDischargeSummaryItem.INACTIVE, null, false, 110, null));
            String string9 = context.getString(R.string.charging_event_per_day_min);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.stri…arging_event_per_day_min)");
            arrayList.add(new TitleItem(string9, 0, false, 0, BatteryChargeDischargeSummaryItem.EVENT_PER_DAY_MIN, null, false, 110, null));
            String string10 = context.getString(R.string.charging_event_per_day_max);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri…arging_event_per_day_max)");
            arrayList.add(new TitleItem(string10, 0, false, 0, BatteryChargeDischargeSummaryItem.EVENT_PER_DAY_MAX, null, false, 110, null));
            String string11 = context.getString(R.string.fault_charging);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.fault_charging)");
            arrayList.add(new TitleItem(string11, 0, false, 0, BatteryChargeDischargeSummaryItem.FAULT_CHARGING, null, false, 110, null));
            String string12 = context.getString(R.string.fault_discharging);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.fault_discharging)");
            arrayList.add(new TitleItem(string12, 0, false, 0, BatteryChargeDischargeSummaryItem.FAULT_DISCHARGING, null, false, 110, null));
            return arrayList;
        }

        private Companion() {
        }

        /**
         * The static Companion field is created through this constructor, which ignores its
         * argument and delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Replaces the shared list object itself. A later getTitleItems clears and refills
         * whatever list was set here, so a list passed in by the caller is changed by that call.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            BatteryChargeDischargeSummaryItem.alTitleItem = arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BatteryChargeDischargeSummaryItem.alTitleItem;
        }

        /**
         * Rebuilds the shared column list and returns that same list object, not a copy, so a
         * caller holding the result sees it change on the next call. The vehicle column always
         * comes first, and the other columns follow the order of the names in
         * alCustomizedReportItem.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place, instead of assigning a new list, also empties any list returned
            // by an earlier call.
            getAlTitleItem().clear();
            ArrayList<TitleItem> arrayList = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The vehicle column is added even when the header list does not name it. It is a
            // separate TitleItem from the master entry and passes true instead of false in the
            // seventh argument.
            arrayList.add(new TitleItem(string, 0, false, 0, BatteryChargeDischargeSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                keyList.add(((Header) it.next()).getName());
            }
            // remove(Object) drops only the first vehicle_info, so the fixed first column is not
            // added a second time. A second occurrence in the headers would still add the master
            // vehicle entry below.
            keyList.remove(BatteryChargeDischargeSummaryItem.VEHICLE);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList<String> masterKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                masterKeyList.add(((TitleItem) titleIterator.next()).getKey());
            }
            // Example: headers [distance, vehicle_info, foo, idle] leave keyList [distance, foo,
            // idle]. foo has no master entry and is skipped, so the columns are vehicle_info,
            // distance, idle. A name repeated in the headers adds the same TitleItem twice, and an
            // empty header list yields only the vehicle column.
            for (String key : keyList) {
                if (masterKeyList.contains(key)) {
                    getAlTitleItem().add(titleItems.get(masterKeyList.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setVehicleNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleNo = str;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int i) {
        this.vehicleId = i;
    }

    public final String getTotalEventCharging() {
        return totalEventCharging;
    }

    public final void setTotalEventCharging(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalEventCharging = str;
    }

    public final String getTotalEventDischarging() {
        return totalEventDischarging;
    }

    public final void setTotalEventDischarging(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalEventDischarging = str;
    }

    /**
     * Formats to two decimals with Locale.ENGLISH, so the separator is a dot whatever the device
     * locale. For example, 3.14159 gives "3.14" and 5.0 gives "5.00".
     */
    public final String getDistance() {
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.distance)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    public final String getRunning() {
        return running;
    }

    public final void setRunning(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.running = str;
    }

    public final String getIdle() {
        return idle;
    }

    public final void setIdle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.idle = str;
    }

    public final String getStop() {
        return stop;
    }

    public final void setStop(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.stop = str;
    }

    public final String getInactive() {
        return inactive;
    }

    public final void setInactive(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.inactive = str;
    }

    public final String getEventPerDayMin() {
        return eventPerDayMin;
    }

    public final void setEventPerDayMin(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.eventPerDayMin = str;
    }

    public final String getEventPerDayMax() {
        return eventPerDayMax;
    }

    public final void setEventPerDayMax(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.eventPerDayMax = str;
    }

    public final String getFaultCharging() {
        return faultCharging;
    }

    public final void setFaultCharging(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.faultCharging = str;
    }

    public final String getFaultDischarging() {
        return faultDischarging;
    }

    public final void setFaultDischarging(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.faultDischarging = str;
    }

    /**
     * Builds all twelve cells, one per key, in the same key order as createTitleItem. The distance
     * cell uses String.valueOf, so 5.0 appears as "5.0", not the "5.00" that getDistance returns.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleNo, null, VEHICLE, 2, null), new TableRowData(this.totalEventCharging, null, TOTAL_EVENT_CHARGING, 2, null), new TableRowData(this.totalEventDischarging, null, TOTAL_EVENT_DISCHARGING, 2, null), new TableRowData(String.valueOf(this.distance), null, DISTANCE, 2, null), new TableRowData(this.running, null, RUNNING, 2, null), new TableRowData(this.idle, null, IDLE, 2, null), new TableRowData(this.stop, null, STOP, 2, null), new TableRowData(this.inactive, null, INACTIVE, 2, null), new TableRowData(this.eventPerDayMin, null, EVENT_PER_DAY_MIN, 2, null), new TableRowData(this.eventPerDayMax, null, EVENT_PER_DAY_MAX, 2, null), new TableRowData(this.faultCharging, null, FAULT_CHARGING, 2, null), new TableRowData(this.faultDischarging, null, FAULT_DISCHARGING, 2, null));
    }

    /**
     * Selects this item's cells in the column order of the shared alTitleItem, so the row lines up
     * with the titles from the most recent getTitleItems call. Example: columns vehicle_info,
     * distance, idle give the cells vehicleNo, distance text and idle. An empty column list gives
     * an empty row.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> tableRowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableRowData, 10));
        Iterator<TableRowData> rowIterator = tableRowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // indexOf returns the first match. The cell keys are distinct, so each column key maps to
        // exactly one cell, and a column key repeated in alTitleItem adds the same TableRowData
        // object twice.
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                rows.add(tableRowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }
}
