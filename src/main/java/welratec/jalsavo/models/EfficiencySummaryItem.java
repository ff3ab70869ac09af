/*
 * Models one row of an efficiency summary report. Gson fills it from JSON through the serialized
 * names, and the row turns itself into table cells ordered by a column list that every instance
 * shares. The companion's getTitleItems rebuilds that static list: a fixed leading vehicle-name
 * column, then catalog columns from createTitleItem in the order of the report's headers.
 * getTableRowData reads the same list, so getTitleItems must run first; until it does, the list is
 * empty and each row comes back empty. Column keys and cell keys come from the same string
 * constants, which is what lets the two lists be joined.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, but the static column list is not part of an instance's serialized state, so a
 * deserialized copy follows whatever list is current in its process.
 */
public final class EfficiencySummaryItem implements Serializable, TableRowProvider {

    /**
     * Column list shared by the companion and all instances. getTitleItems clears and refills this
     * same object, so a caller holding the returned list sees it change on the next call, while
     * setAlTitleItem swaps in a different object.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    public static final Companion Companion = new Companion(null);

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
         * Replaces the shared list outright, and rows built afterwards follow the new list's keys.
         * A null argument throws before the assignment.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        /**
         * Rebuilds the shared column list from the report headers and returns it. Example: headers
         * named vehicle_name, efficiency, foo, idle_time leave efficiency, foo, idle_time after
         * the removal; foo has no catalog entry, so the result is the leading name column, then
         * efficiency, then idle time. An empty header list yields only the leading column.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place, rather than creating a new list, keeps every earlier holder of
            // the returned list in step with the new columns.
            getAlTitleItem().clear();
            // The vehicle-name column is always first, whatever the headers say. It is built here
            // rather than taken from the catalog, with its seventh argument true where every
            // catalog entry passes false.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, "vehicle_name", null, true, 46, null));
            ArrayList keyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                keyList.add(headerIterator.next().getName());
            }
            // ArrayList.remove(Object) drops only the first vehicle_name, so the leading column is
            // not repeated. A second vehicle_name header would still match the catalog entry and
            // add a second name column.
            keyList.remove("vehicle_name");
            // A fresh catalog on each call, so labels follow the given context's current strings.
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeyList.add(titleIterator.next().getKey());
            }
            // Header order decides column order. indexOf returns the first catalog match, and a
            // duplicated header name adds the same TitleItem object twice.
            for (String key : (ArrayList<String>) keyList) {
                if (titleKeyList.contains(key)) {
                    getAlTitleItem().add(titleItems.get(titleKeyList.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Catalog of every column this report can show, each keyed by the same constant that
         * createTableRowData uses for its cell; a new column needs a matching cell key or
         * getTableRowData drops it. The checkNotNullExpressionValue calls throw if getString
         * returns null.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            alTitle.add(new TitleItem(string, 0, false, 0, "vehicle_name", null, false, 110, null));
            String string2 = context.getString(R.string.master_object_no);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_object_no)");
            alTitle.add(new TitleItem(string2, 0, false, Gravity.END, EfficiencySummaryItem.OBJECTNUMBER, null, false, 102, null));
            String string3 = context.getString(R.string.master_object_category);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_object_category)");
            alTitle.add(new TitleItem(string3, 160, false, 0, EfficiencySummaryItem.VEHICLE_CATEGORY, null, false, 108, null));
            String string4 = context.getString(R.string.master_object_idle_duration);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ter_object_idle_duration)");
            alTitle.add(new TitleItem(string4, 160, false, 0, "idle_time", null, false, 108, null));
            String string5 = context.getString(R.string.master_object_stop_duration);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…ter_object_stop_duration)");
            alTitle.add(new TitleItem(string5, 160, false, 0, EfficiencySummaryItem.STOP_DURATION, null, false, 108, null));
            String string6 = context.getString(R.string.master_object_travel);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_object_travel)");
            alTitle.add(new TitleItem(string6, 160, false, 0, EfficiencySummaryItem.RUNNING_DURATION, null, false, 108, null));
            String string7 = context.getString(R.string.master_object_total_work);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri…master_object_total_work)");
            alTitle.add(new TitleItem(string7, 200, false, 0, EfficiencySummaryItem.WORKING_TIME, null, false, 108, null));
            String string8 = context.getString(R.string.master_object_avg_work);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.master_object_avg_work)");
            alTitle.add(new TitleItem(string8, 200, false, 0, EfficiencySummaryItem.AVG_WORKING_TIME, null, false, 108, null));
            String string9 = context.getString(R.string.master_object_min_work);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.master_object_min_work)");
            alTitle.add(new TitleItem(string9, 200, false, 0, EfficiencySummaryItem.MIN_WORKING_HRS, null, false, 108, null));
            String string10 = context.getString(R.string.master_object_efficiency);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri…master_object_efficiency)");
            alTitle.add(new TitleItem(string10, 200, false, 0, "efficiency", null, false, 108, null));
            return alTitle;
        }
    }

    /**
     * Gson builds the instance through the implicit no-argument constructor. A key missing from
     * the JSON therefore leaves the initial value, zero or an empty string, while an explicit JSON
     * null overwrites it.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("vehicle_no")
    private String vehicleNo = "";

    @SerializedName("vehicle_name")
    private String vehicle_name = "";

    @SerializedName("imei_no")
    private String imei_no = "";

    @SerializedName("vehicle_category")
    private String vehicle_category = "";

    @SerializedName("efficiency")
    private String efficiency = "";

    @SerializedName("idle_time")
    private String idleTime = "";

    @SerializedName("stop_duration")
    private String stop_duration = "";

    @SerializedName("running_duration")
    private String running_duration = "";

    @SerializedName("avg_working_time")
    private String avgWorkingTime = "";

    @SerializedName("working_time")
    private String working_time = "";

    /**
     * Maps to min_working_hrs and feeds the MIN_WORKING_HRS cell.
     */
    @SerializedName("min_working_hrs")
    private String mim_working_hrs = "";

    /**
     * distance, vehicle_type, imei_no and vehicleId have no cell in createTableRowData, so they
     * never appear in the table.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("vehicle_type")
    private String vehicle_type = "";

    public final String getAvgWorkingTime() {
        return this.avgWorkingTime;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getEfficiency() {
        return this.efficiency;
    }

    public final String getIdleTime() {
        return this.idleTime;
    }

    public final String getImei_no() {
        return this.imei_no;
    }

    public final String getMim_working_hrs() {
        return this.mim_working_hrs;
    }

    public final String getRunning_duration() {
        return this.running_duration;
    }

    public final String getStop_duration() {
        return this.stop_duration;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getVehicle_category() {
        return this.vehicle_category;
    }

    public final String getVehicle_name() {
        return this.vehicle_name;
    }

    public final String getVehicle_type() {
        return this.vehicle_type;
    }

    public final String getWorking_time() {
        return this.working_time;
    }

    /**
     * String setters reject null through Intrinsics.checkNotNullParameter, which throws before the
     * field changes; the double and int setters accept any value.
     */
    public final void setAvgWorkingTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avgWorkingTime = str;
    }

    public final void setDistance(double d) {
        this.distance = d;
    }

    public final void setEfficiency(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.efficiency = str;
    }

    public final void setIdleTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.idleTime = str;
    }

    public final void setImei_no(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imei_no = str;
    }

    public final void setMim_working_hrs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mim_working_hrs = str;
    }

    public final void setRunning_duration(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.running_duration = str;
    }

    public final void setStop_duration(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.stop_duration = str;
    }

    public final void setVehicleId(int i) {
        this.vehicleId = i;
    }

    public final void setVehicleNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleNo = str;
    }

    public final void setVehicle_category(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicle_category = str;
    }

    public final void setVehicle_name(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicle_name = str;
    }

    public final void setVehicle_type(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicle_type = str;
    }

    public final void setWorking_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.working_time = str;
    }

    /**
     * Builds one cell per catalog column, with the value first and its key third. Strings go in
     * unchanged, so a field left empty shows as an empty cell. getTableRowData joins these cells
     * to the title keys, so a cell whose key matches no title is built and then dropped.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(this.vehicle_name, null, "vehicle_name", 2, null),
                new TableRowData(this.vehicleNo, null, OBJECTNUMBER, 2, null),
                new TableRowData(this.vehicle_category, null, VEHICLE_CATEGORY, 2, null),
                new TableRowData(this.idleTime, null, "idle_time", 2, null),
                new TableRowData(this.stop_duration, null, "stop_duration", 2, null),
                new TableRowData(this.running_duration, null, "running_duration", 2, null),
                new TableRowData(this.working_time, null, "working_time", 2, null),
                new TableRowData(this.avgWorkingTime, null, "avg_working_time", 2, null),
                new TableRowData(this.mim_working_hrs, null, MIN_WORKING_HRS, 2, null),
                new TableRowData(this.efficiency, null, "efficiency", 2, null)
        );
    }

    // Returns the row cells in the order of the current title items.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList res = new ArrayList<>();
        Iterable titleItems = alTitleItem;
        // Title keys are read in display order from the shared list as it stands at this call.
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (Object titleItem : titleItems) {
            titleKeys.add(((TitleItem) titleItem).getKey());
        }
        ArrayList tableRowItem = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableRowItem, 10));
        for (Object rowItem : tableRowItem) {
            rowKeys.add(((TableRowData) rowItem).getKey());
        }
        // Example: with titles vehicle_name, efficiency, idle_time the row is vehicle_name,
        // efficiency, idleTime in that order. A title key with no cell adds nothing, so a row can
        // be shorter than the title list.
        for (String key : (ArrayList<String>) titleKeys) {
            if (rowKeys.contains(key)) {
                res.add(tableRowItem.get(rowKeys.indexOf(key)));
            }
        }
        return res;
    }

    /**
     * Column keys shared by the title catalog and the row cells. They must equal the Header names
     * that getTitleItems compares against, or the column is skipped.
     */
    public static final String VEHICLE_CATEGORY = "vehicle_category";
    public static final String OBJECTNAME = "vehicle_name";
    public static final String OBJECTNUMBER = "vehicle_no";
    public static final String EFFICIENCY = "efficiency";
    public static final String IDLE_TIME = "idle_time";
    public static final String STOP_DURATION = "stop_duration";
    public static final String RUNNING_DURATION = "running_duration";
    public static final String WORKING_TIME = "working_time";
    public static final String AVG_WORKING_TIME = "avg_working_time";
    public static final String MIN_WORKING_HRS = "min_working_hrs";
}
