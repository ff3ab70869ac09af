/*
 * Holds one row of a battery temperature detail report, with JSON-mapped fields plus coordinates
 * and an expand flag, and turns it into table cells for a grid whose columns are configurable.
 * Companion.getTitleItems fills the static alTitleItem with the date column followed by the
 * columns named in a customized header list. getTableRowData on each instance then uses that
 * shared list to choose and order its cells. Rows requested before getTitleItems runs come back
 * empty, and a later call changes the columns for every instance. getPosition turns the stored lat
 * and lng into a map coordinate.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.ColumnType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class BatteryTemperatureDetailItem implements TableRowProvider, Serializable {

    public static final Companion Companion = new Companion(null);
    /**
     * These column keys equal the JSON names, except MAP, which has no backing field. The methods
     * use the literals, so changing a constant alone moves no key.
     */
    public static final String DATE_TIME = "date_and_time";
    public static final String IGN_STATUS = "ign_status";
    public static final String LOCATION = "location";
    public static final String MAP = "show_map";
    public static final String SPEED = "speed";
    public static final String TEMPERATURE_VALUE = "temperature_value";
    /**
     * The visible columns shared by every instance, cleared and refilled by getTitleItems.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("date_and_time")
    private String dateTime = "";
    @SerializedName("ign_status")
    private String ignStatus = "";
    /**
     * Has no JSON name and starts false; within this class it changes only through setExpand.
     */
    private boolean isExpand;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    /**
     * Defaults to "--" rather than an empty string, so a row with no location still gets a
     * non-empty location cell.
     */
    @SerializedName("location")
    private String location = "--";

    @SerializedName("speed")
    private int speed;

    @SerializedName("temperature_value")
    private String temperatureValue = "";


    /**
     * Builds six cells. show_map always gets an empty value, so that column carries no text from
     * this object. speed is an int, so 60 becomes "60". This order does not set the display order,
     * because getTableRowData reorders the cells by column.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.dateTime, null, "date_and_time", 2, null), new TableRowData(this.temperatureValue, null, "temperature_value", 2, null),
                new TableRowData(this.ignStatus, null, "ign_status", 2, null), new TableRowData(String.valueOf(this.speed), null, "speed", 2, null),
                new TableRowData(this.location, null, "location", 2, null), new TableRowData("", null, "show_map", 2, null));
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getIgnStatus() {
        return this.ignStatus;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Builds a new LatLng on each call. If lat and lng were never set, the result is (0.0, 0.0).
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lng);
    }

    public final int getSpeed() {
        return this.speed;
    }

    // Returns the cells of this row whose keys match the visible columns, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> filterRow = new ArrayList<>();
        Iterable titleItems = alTitleItem;
        // Collects the visible column keys, sized from the list when it is a Collection.
        ArrayList columnKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            Object item = titleIterator.next();
            TitleItem titleItem = (TitleItem) item;
            columnKeys.add(titleItem.getKey());
        }

        // Cells are rebuilt on every call, so setter changes show up in the next row built.
        ArrayList<TableRowData> rowItems = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowItems, 10));
        Iterator rowIterator = rowItems.iterator();
        while (rowIterator.hasNext()) {
            Object item = rowIterator.next();
            TableRowData rowItem = (TableRowData) item;
            rowKeys.add(rowItem.getKey());
        }

        ArrayList<String> filterColumn = columnKeys;

        ArrayList<String> rowData = rowKeys;

        // Iterating the column keys keeps column order and drops cells whose key is not visible.
        // Example: columns [date_and_time, speed, show_map] give the date text, "60" and an empty
        // map cell. With duplicate cell keys, indexOf would pick the first.
        Iterator<String> columnIterator = filterColumn.iterator();
        while (columnIterator.hasNext()) {
            String key = columnIterator.next();
            if (rowData.contains(key)) {
                filterRow.add(rowItems.get(rowData.indexOf(key)));
            }
        }

        return filterRow;
    }

    public final String getTemperatureValue() {
        return this.temperatureValue;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setDateTime(String dateTime) {
        // Throws on null before assigning; the other String setters work the same way.
        Intrinsics.checkNotNullParameter(dateTime, "<set-?>");
        this.dateTime = dateTime;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setIgnStatus(String ignStatus) {
        Intrinsics.checkNotNullParameter(ignStatus, "<set-?>");
        this.ignStatus = ignStatus;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final void setTemperatureValue(String temperatureValue) {
        Intrinsics.checkNotNullParameter(temperatureValue, "<set-?>");
        this.temperatureValue = temperatureValue;
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * The Companion field is built through this constructor with null; it just calls the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The catalogue of six selectable columns. getTitleItems looks entries up by key, so its
         * order does not set display order, and a new column needs both an entry here and a cell
         * with the same key in createTableRowData.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            titleItems.add(new TitleItem(context.getString(R.string.master_date_time), 200, false, 0, "date_and_time", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_temperature_value), 0, false, 0, "temperature_value", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_ignition_status), 0, false, 0, "ign_status", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.speed), 0, false, 0, "speed", ColumnType.INT, false, 78, null));
            titleItems.add(new TitleItem(context.getString(R.string.location), 230, false, 0, "location", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.map), 80, false, 0, "show_map", null, false, 108, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        // The first column is always shown; the others follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            BatteryTemperatureDetailItem.Companion companion = this;
            // Clearing first makes each call replace the columns. The returned list is this same
            // shared object, so callers holding it see the next rebuild.
            companion.getAlTitleItem().clear();
            // A separate object built with different arguments from the date_and_time entry in
            // createTitleItem, so edits to one do not reach the other.
            companion.getAlTitleItem().add(new TitleItem(context.getString(R.string.master_date_time), 0, false, 0, "date_and_time", null, true, 46, null));

            Iterable headers = alCustomizedReportItem;
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
            Iterator headerIterator = headers.iterator();
            while (headerIterator.hasNext()) {
                Object item = headerIterator.next();
                Header header = (Header) item;
                headerNames.add(header.getName());
            }

            List<String> filterColumn = headerNames;
            // Removes only the first date_and_time header so the fixed first column is not
            // repeated. A second occurrence would be added again.
            filterColumn.remove("date_and_time");


            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()){
                Object item = titleIterator.next();
                TitleItem titleItem = (TitleItem) item;
                titleKeys.add(titleItem.getKey());
            }

            List<String> rowData = titleKeys;


            // Example: headers [speed, date_and_time, show_map, odometer] give [date_and_time,
            // speed, show_map]. odometer has no catalogue entry and is skipped.
            Iterator<String> columnIterator = filterColumn.iterator();
            while (columnIterator.hasNext()) {
                String key = columnIterator.next();
                if (rowData.contains(key)) {
                    companion.getAlTitleItem().add(allTitleItems.get(rowData.indexOf(key)));
                }
            }

            return companion.getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Throws on null. Swapping the list means lists returned earlier are no longer read by
            // rows.
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            BatteryTemperatureDetailItem.alTitleItem = arrayList;
        }
    }
}
