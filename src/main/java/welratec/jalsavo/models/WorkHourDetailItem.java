/*
 * Models one work-hour record and supplies its cells to a table whose columns can be customized.
 * The record holds start and end times, places, coordinates, distance, duration and a show-path
 * value. Companion.getTitleItems rebuilds a static column list shared by all instances, and
 * getTableRowData orders each record's cells by that list. Titles must therefore be built before
 * rows are read, and rebuilding them changes the cells of every item. Column keys and cell keys
 * both use the string constants at the end of the class, which equal the JSON field names.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class WorkHourDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Static and shared by every instance: the current column titles in display order. It starts
     * empty, so getTableRowData returns no cells until getTitleItems or setAlTitleItem fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("start_location")
    private String startLocation = "";
    @SerializedName("end_location")
    private String endLocation = "";
    @SerializedName("work_hour")
    private String workingDuration = "";
    @SerializedName("show_path")
    private String showPath = "";
    @SerializedName("start_datetime")
    private String startDateTime = "";
    @SerializedName("end_datetime")
    private String endDateTime = "";
    private boolean isExpand;
    @SerializedName("start_lat")
    private double startLat;
    @SerializedName("start_lon")
    private double startLon;
    @SerializedName("end_lat")
    private double endLat;
    @SerializedName("end_lon")
    private double endLon;
    @SerializedName("distance")
    private double distance;
    /**
     * startMillis, endMillis and the coordinates are stored but never become cells; only the seven
     * fields in createTableRowData reach the table.
     */
    @SerializedName("start_millis")
    private long startMillis;
    @SerializedName("end_millis")
    private long endMillis;

    /**
     * Builds one cell for each column key, seven in all, each pairing a field value with its key
     * constant. These keys match the ones createTitleItem gives its titles, which is what lets
     * getTableRowData pair cells with columns. A key used in only one of the two methods makes its
     * column lose its cell. Distance becomes text through String.valueOf, so 12.5 shows as "12.5"
     * and 3 as "3.0", with no rounding.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.startDateTime,null, START_DATE_TIME, 2, null), new TableRowData(this.startLocation, null,START_LOCATION, 2, null), new TableRowData(this.endDateTime,null, END_DATETIME, 2, null), new TableRowData(this.endLocation,null, END_LOCATION, 2, null), new TableRowData(String.valueOf(this.distance), null,DISTANCE, 2, null), new TableRowData(this.workingDuration, null,WORKING_DURATION, 2, null), new TableRowData(this.showPath,null, SHOW_PATH, 2, null));
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getEndDateTime() {
        return this.endDateTime;
    }

    public final double getEndLat() {
        return this.endLat;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final double getEndLon() {
        return this.endLon;
    }

    public final long getEndMillis() {
        return this.endMillis;
    }

    public final String getShowPath() {
        return this.showPath;
    }

    public final String getStartDateTime() {
        return this.startDateTime;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }

    public final double getStartLon() {
        return this.startLon;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    // Returns the row cells in the order of the current column titles.
    @Override 
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList rows = new ArrayList();
        Iterable titleItems = alTitleItem;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // The cells are rebuilt on every call, so they always reflect the current field values.
        ArrayList rowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Walks the title keys in order and picks the cell with the same key, so the result
        // follows the column order and leaves out cells with no column. For example, titles
        // start_datetime, distance, end_location give the cells startDateTime, "12.5",
        // endLocation. A title key with no matching cell is skipped, which would leave the row
        // shorter than the titles.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final String getWorkingDuration() {
        return this.workingDuration;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setEndDateTime(String endDateTime) {
        Intrinsics.checkNotNullParameter(endDateTime, "<set-?>");
        this.endDateTime = endDateTime;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final void setEndLocation(String endLocation) {
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public final void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public final void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setShowPath(String showPath) {
        Intrinsics.checkNotNullParameter(showPath, "<set-?>");
        this.showPath = showPath;
    }

    public final void setStartDateTime(String startDateTime) {
        Intrinsics.checkNotNullParameter(startDateTime, "<set-?>");
        this.startDateTime = startDateTime;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public final void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public final void setWorkingDuration(String workingDuration) {
        Intrinsics.checkNotNullParameter(workingDuration, "<set-?>");
        this.workingDuration = workingDuration;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the full catalogue of seven titles, one per key constant, in a fixed default
         * order. getTitleItems picks its columns from this catalogue. Each call returns a new
         * list.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> list = new ArrayList<>();
            String startDateTitle = context.getString(R.string.start_date_time);
            Intrinsics.checkNotNullExpressionValue(startDateTitle, "context.getString(R.string.start_date_time)");
            list.add(new TitleItem(startDateTitle, 0, false, 0, START_DATE_TIME, null, false, 110, null));
            String startLocationTitle = context.getString(R.string.master_start_location);
            Intrinsics.checkNotNullExpressionValue(startLocationTitle, "context.getString(R.string.master_start_location)");
            // Location columns have width 200 and Gravity.START, so long
            // addresses line up at the start of the cell.
            list.add(new TitleItem(startLocationTitle, 200, false, Gravity.START, START_LOCATION, null, false, 100, null));
            String endDateTitle = context.getString(R.string.end_date_time);
            Intrinsics.checkNotNullExpressionValue(endDateTitle, "context.getString(R.string.end_date_time)");
            list.add(new TitleItem(endDateTitle, 0, false, 0, END_DATETIME, null, false, 110, null));
            String endLocationTitle = context.getString(R.string.master_end_location);
            Intrinsics.checkNotNullExpressionValue(endLocationTitle, "context.getString(R.string.master_end_location)");
            list.add(new TitleItem(endLocationTitle, 200, false, Gravity.START, END_LOCATION, null, false, 100, null));
            String distanceTitle = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.distance)");
            // Only the distance column passes ColumnType.DOUBLE; every other title passes null for
            // this argument.
            list.add(new TitleItem(distanceTitle, 0, false, 0, DISTANCE, ColumnType.DOUBLE, false, 78, null));
            String workDurationTitle = context.getString(R.string.work_duration);
            Intrinsics.checkNotNullExpressionValue(workDurationTitle, "context.getString(R.string.work_duration)");
            list.add(new TitleItem(workDurationTitle, 0, false, 0, WORKING_DURATION, null, false, 110, null));
            String showPathTitle = context.getString(R.string.show_path);
            Intrinsics.checkNotNullExpressionValue(showPathTitle, "context.getString(R.string.show_path)");
            list.add(new TitleItem(showPathTitle, 0, false, 0, SHOW_PATH, null, false, 110, null));
            return list;
        }

        /**
         * Returns the shared static list itself, not a copy, so changes made by callers alter the
         * columns used by every item.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return WorkHourDetailItem.alTitleItem;
        }

        // Rebuilds the column titles: start date first, then the customized report columns in their order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the shared list before rebuilding, so repeated calls do not pile up columns.
            // The list object stays the same, so earlier references to it see the new columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String startDateTitle = context.getString(R.string.start_date_time);
            Intrinsics.checkNotNullExpressionValue(startDateTitle, "context.getString(R.string.start_date_time)");
            // The start date column is always first and is added whatever the headers contain. It
            // is built here with different arguments from the start date title in createTitleItem
            // rather than taken from that catalogue.
            alTitleItem.add(new TitleItem(startDateTitle, 0, false, 0, START_DATE_TIME, null, true, 46, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(headerIterator.next().getName());
            }
            // Removes the start date name so it is not added a second time. ArrayList.remove drops
            // only the first occurrence, so a name listed twice still adds a later copy.
            headerNames.remove(START_DATE_TIME);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(((TitleItem) titleIterator.next()).getKey());
            }
            // Adds titles in the order of the header names and skips names that match no key. For
            // example, headers distance, start_datetime, unknown, end_location give the columns
            // start date, distance, end location. A name that appears twice adds the same
            // TitleItem twice.
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                if (titleKeys.contains(name)) {
                    WorkHourDetailItem.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list object; a later getTitleItems call clears and refills whatever
         * list was set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            WorkHourDetailItem.alTitleItem = alTitleItem;
        }
    }

    /**
     * Column keys shared by titles and cells. Each equals the JSON name of its field, and
     * customized report header names must use these exact strings to select columns.
     */
    public static final String START_DATE_TIME = "start_datetime";

    public static final String START_LOCATION = "start_location";

    public static final String END_DATETIME = "end_datetime";

    public static final String END_LOCATION = "end_location";

    public static final String DISTANCE = "distance";

    /**
     * The value is "work_hour", which differs from the constant's name; header names must use the
     * value.
     */
    public static final String WORKING_DURATION = "work_hour";

    public static final String SHOW_PATH = "show_path";
}
