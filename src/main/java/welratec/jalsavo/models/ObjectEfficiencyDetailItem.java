/*
 * Holds one dated entry of working, efficiency, stop, idle and travel times, read by Gson as text,
 * and turns it into table cells for columns picked at run time. The companion's getTitleItems
 * fills one static column list shared by all instances. getTableRowData picks cells in that list's
 * order, so it must be called after the list is built. Columns and cells are paired only by string
 * keys.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

/**
 * Java serialization writes only the instance fields; the static column list stays with the class.
 */
public final class ObjectEfficiencyDetailItem implements TableRowProvider, Serializable {

    public static final Companion Companion = new Companion();

    /**
     * Gson sets these from the annotated JSON keys. With the implicit no-argument constructor, a
     * key missing from the JSON leaves the initial value.
     */
    @SerializedName("date")
    private String date = "";

    /**
     * Starts as "0" rather than "", so a missing working_time shows a zero in its cell.
     */
    @SerializedName("working_time")
    private String workingTime = "0";

    @SerializedName("efficiency")
    private String efficiency = "";

    @SerializedName("stop_time")
    private String stopTime = "";

    @SerializedName("vehicle_no")
    private String vehicle = "";

    @SerializedName("idle_time")
    private String idleTime = "";

    /**
     * Read as text here, unlike the integer vehicle_id in ObjectDetailItem; it has no table cell.
     */
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    @SerializedName("travel_time")
    private String travelTime = "";

    public final String getDate() {
        return this.date;
    }

    public final String getEfficiency() {
        return this.efficiency;
    }

    public final String getIdleTime() {
        return this.idleTime;
    }

    public final String getStopTime() {
        return this.stopTime;
    }

    public final String getTravelTime() {
        return this.travelTime;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getWorkingTime() {
        return this.workingTime;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setEfficiency(String efficiency) {
        this.efficiency = efficiency;
    }

    public final void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public final void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public final void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public final void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    /**
     * Owns construction of the shared column list. It is reached only through the static Companion
     * field, since its constructor is private.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new list of the six candidate columns, keyed like the cells in
         * createTableRowData. getTitleItems picks from it when customized headers are given.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.date);
            // This date entry is reached only by a repeated "date" header, since getTitleItems
            // adds its own date column first.
            arrayList.add(new TitleItem(string, 0, false, 0, "date", null, false, 110, null));
            String workingTimeTitle = context.getString(R.string.working_time);
            // These entries pass a gravity in the fourth argument, where the others use 0. The
            // widths 102 and 110 also differ, so keep them when a column is changed.
            arrayList.add(new TitleItem(workingTimeTitle, 0, false, Gravity.START, "working_time", null, false, 102, null));
            String efficiencyTitle = context.getString(R.string.efficiency);
            arrayList.add(new TitleItem(efficiencyTitle, 0, false, 0, "efficiency", null, false, 110, null));
            String stopTitle = context.getString(R.string.stop_duration);
            arrayList.add(new TitleItem(stopTitle, 0, false, Gravity.START, "stop_time", null, false, 102, null));
            String idleTitle = context.getString(R.string.idle_duration);
            arrayList.add(new TitleItem(idleTitle, 0, false, Gravity.START, "idle_time", null, false, 102, null));
            String travelTitle = context.getString(R.string.travel_duration);
            // Unlike the three START entries, the travel column passes Gravity.CENTER.
            arrayList.add(new TitleItem(travelTitle, 0, false, Gravity.CENTER, TRAVELTIME, null, false, 102, null));
            return arrayList;
        }

        /**
         * Hands out the shared list itself, so changes made by a caller reach every item's
         * getTableRowData.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectEfficiencyDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared list. The date column is always added first; all six columns are
         * used when no customized headers are given, else every customized header that matches a
         * key in createTitleItem is added after the date.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first keeps repeated calls from stacking columns.
            getAlTitleItem().clear();
            {
                String string = context.getString(R.string.date);
                // Built with true and 46, while the createTitleItem date entry uses false and 110.
                getAlTitleItem().add(new TitleItem(string, 0, false, 0, "date", null, true, 46, null));
                // The default set uses true and 46 for each column, not the per-column gravities
                // and sizes of createTitleItem. Since the header list is empty, the match loop
                // below then adds nothing.
                if (alCustomizedReportItem.isEmpty()) {
                    String workingTimeTitle = context.getString(R.string.working_time);
                    getAlTitleItem().add(new TitleItem(workingTimeTitle, 0, false, 0, "working_time", null, true, 46, null));
                    String efficiencyTitle = context.getString(R.string.efficiency);
                    getAlTitleItem().add(new TitleItem(efficiencyTitle, 0, false, 0, "efficiency", null, true, 46, null));
                    String stopTitle = context.getString(R.string.stop_duration);
                    getAlTitleItem().add(new TitleItem(stopTitle, 0, false, 0, "stop_time", null, true, 46, null));
                    String idleTitle = context.getString(R.string.idle_duration);
                    getAlTitleItem().add(new TitleItem(idleTitle, 0, false, 0, "idle_time", null, true, 46, null));
                    String travelTitle = context.getString(R.string.travel_duration);
                    getAlTitleItem().add(new TitleItem(travelTitle, 0, false, 0, ObjectEfficiencyDetailItem.TRAVELTIME, null, true, 46, null));
                }
                // Gathers header names in order. The list must not be null, because it is
                // iterated.
                ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
                while (headerIterator.hasNext()) {
                    headerNames.add(headerIterator.next().getName());
                }
                // Only "date" is removed here, since the date column is always added above.
                headerNames.remove("date");
                // Keys are taken in the same order as the items, so an index found in titleKeys
                // picks the matching item.
                ArrayList<TitleItem> titleItems = createTitleItem(context);
                ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
                Iterator titleIterator = titleItems.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(((TitleItem) titleIterator.next()).getKey());
                }
                // Example: headers efficiency, date, idle_time and speed become efficiency,
                // idle_time and speed after the removal. speed has no candidate and is skipped,
                // giving date, efficiency, idle_time.
                for (String value : (Iterable<String>) headerNames) {
                    if (titleKeys.contains(value)) {
                        int index = titleKeys.indexOf(value);
                        getAlTitleItem().add(titleItems.get(index));
                    }
                }
                return getAlTitleItem();
            }
        }

        /**
         * Replaces the shared reference; a later getTitleItems clears and fills whatever list was
         * set.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            ObjectEfficiencyDetailItem.alTitleItem = arrayList;
        }
    }

    /**
     * Starts empty, so getTableRowData returns no cells until this list is filled.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Each constant is both the column key and the cell key, and here each equals the JSON name of
     * its matching field.
     */
    public static final String DATE = "date";
    public static final String WORKING_TIME = "working_time";
    public static final String EFFICIENCY = "efficiency";
    public static final String STOPTIME = "stop_time";
    public static final String IDLETIME = "idle_time";
    public static final String TRAVELTIME = "travel_time";

    /**
     * Builds one cell per candidate column from the current string fields, passed through
     * unchanged.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        TableRowData[] rowData = new TableRowData[6];
        rowData[0] = new TableRowData(date, null, DATE, 2, null);
        rowData[1] = new TableRowData(workingTime, null, WORKING_TIME, 2, null);
        rowData[2] = new TableRowData(efficiency, null, EFFICIENCY, 2, null);
        rowData[3] = new TableRowData(stopTime, null, STOPTIME, 2, null);
        rowData[4] = new TableRowData(idleTime, null, IDLETIME, 2, null);
        rowData[5] = new TableRowData(travelTime, null, TRAVELTIME, 2, null);
        return CollectionsKt.arrayListOf(rowData);
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Returns cells in column order, so each lines up under its header. With columns date and
        // idle_time, the result is the cells at positions 0 and 4.
        ArrayList rows = new ArrayList();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Walks the columns: a key with no cell is dropped, and a duplicated date column yields
        // the date cell twice.
        for (Object next : titleKeys) {
            String titlekey = (String) next;
            if (rowKeys.contains(titlekey)) {
                rows.add(allRows.get(rowKeys.indexOf(titlekey)));
            }
        }
        return rows;
    }
}
