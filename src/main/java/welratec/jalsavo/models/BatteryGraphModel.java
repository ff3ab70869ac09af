/*
 * Holds one reading of a battery graph report, with fields mapped from JSON keys through Gson's
 * SerializedName, and turns it into cells for a report table whose columns are configurable.
 * Companion.getTitleItems builds the visible columns from a customized header list into the static
 * alTitleItem, and getTableRowData on each instance reads that list to pick and order its cells.
 * getTitleItems therefore has to run before rows are requested: while alTitleItem is empty, every
 * row comes back empty. All instances share that one list, so the latest getTitleItems call
 * decides the columns for every row.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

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

public final class BatteryGraphModel implements Serializable, TableRowProvider {
    /**
     * These constants equal the column keys, but createTableRowData and createTitleItem write the
     * keys as literals, so changing a constant alone moves no key. DATE_TIME is the column key
     * "time", not the JSON name date_and_time.
     */
    public static final String DATE_TIME = "time";
    public static final String IGNITION = "ignition";
    public static final String LOCATION = "location";
    public static final String NO = "no";
    public static final String SPEED = "speed";
    public static final String TEMPERATURE = "temperature";

    public static final Companion Companion = new Companion(null);
    /**
     * The visible columns shared by every instance. getTitleItems clears and refills this list,
     * and setAlTitleItem can swap it for another list object.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * The class has no setter for index, militime or speed, so their values come from the JSON
     * mapping or stay at 0.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("date_and_time")
    private final String dateTime;

    @SerializedName("ign_status")
    private final String ignition;

    @SerializedName("location")
    private final String location;

    @SerializedName("date_time_milis")
    private long militime;

    @SerializedName("speed")
    private double speed;

    @SerializedName("speed_unit")
    private final String speedUnit;

    @SerializedName("temperature_value")
    private final String temperarture;

    @SerializedName("temperature_unit")
    private final String temperatureUnit;

    /**
     * Gson uses a no-args constructor when one exists, so JSON that lacks a key leaves these
     * defaults in place: empty strings everywhere, and "0" for temperarture.
     */
    public BatteryGraphModel() {
        this.location = "";
        this.ignition = "";
        this.dateTime = "";
        this.temperarture = "0";
        this.speedUnit = "";
        this.temperatureUnit = "";
    }

    /**
     * Builds all six cells in a fixed order. getTableRowData reorders and filters them by key, so
     * this order does not set the displayed order. speed goes through String.valueOf(double), so
     * 45 shows as "45.0". index goes through getIndexNew, so 7 shows as "7".
     */
    public final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(getIndexNew(), null, "no", 2, null), new TableRowData(this.dateTime, null, "time", 2, null),
                new TableRowData(this.location, null, "location", 2, null), new TableRowData(this.ignition, null, "ignition", 2, null),
                new TableRowData(String.valueOf(this.speed), null, "speed", 2, null), new TableRowData(this.temperarture, null, "temperature", 2, null));
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getIgnition() {
        return this.ignition;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * String form of index, used as the value of the "no" cell.
     */
    public final String getIndexNew() {
        return String.valueOf(this.index);
    }

    public final String getLocation() {
        return this.location;
    }

    public final long getMilitime() {
        return this.militime;
    }

    public final double getSpeed() {
        return this.speed;
    }

    public final String getSpeedUnit() {
        return this.speedUnit;
    }

    // Returns the cells of this row whose keys match the visible columns, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> filterRow = new ArrayList<>();
        Iterable titleItems = alTitleItem;
        // Collects the visible column keys. collectionSizeOrDefault gives the list's size as the
        // initial capacity, or 10 for an Iterable that is not a Collection.
        ArrayList columnKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            Object item = titleIterator.next();
            TitleItem titleItem = (TitleItem) item;
            columnKeys.add(titleItem.getKey());
        }


        // Cells are rebuilt on every call, so each row reflects the field values at the time of
        // the call.
        ArrayList<TableRowData> rowItems = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowItems, 10));
        Iterator rowIterator = rowItems.iterator();
        while (rowIterator.hasNext()){
            Object item = rowIterator.next();
            TableRowData rowItem = (TableRowData) item;
            rowKeys.add(rowItem.getKey());
        }


        ArrayList<String> filterColumn = columnKeys;

        ArrayList<String> rowData = rowKeys;



        // Walking the column keys rather than the cells puts the cells in column order, and a
        // column with no matching cell is skipped. Example: columns [no, speed, location] yield
        // the index, speed and location cells in that order, even though createTableRowData puts
        // speed after location.
        Iterator<String> columnIterator = filterColumn.iterator();
        while (columnIterator.hasNext()) {
            String key = columnIterator.next();
            if (rowData.contains(key)) {
                filterRow.add(rowItems.get(rowData.indexOf(key)));
            }
        }


        return filterRow;
    }

    public final String getTemperarture() {
        return this.temperarture;
    }

    public final String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Holds the static column helpers. The Companion field is created through the marker
     * constructor with null, which just calls the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // The first column is always shown; the others follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            BatteryGraphModel.Companion companion = this;
            // Clearing the shared list first makes each call replace the previous columns instead
            // of adding to them. A list returned by an earlier call changes too, because the same
            // object is returned.
            companion.getAlTitleItem().clear();
            // Built with the same arguments as the "no" entry in createTitleItem, but as a
            // separate object.
            companion.getAlTitleItem().add(new TitleItem(context.getString(R.string.master_no), 120, false, Gravity.CENTER, "no", ColumnType.DOUBLE, false, 68, null));

            Iterable headers = alCustomizedReportItem;
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
            Iterator headerIterator = headers.iterator();
            while (headerIterator.hasNext()) {
                Object item = headerIterator.next();
                Header header = (Header) item;
                headerNames.add(header.getName());
            }

            List<String> filterColumn = headerNames;
            // remove(Object) drops only the first "no" header, so the fixed column is not added a
            // second time. A second "no" in the headers would still be added as a duplicate.
            filterColumn.remove("no");

            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()){
                Object item = titleIterator.next();
                TitleItem titleItem = (TitleItem) item;
                titleKeys.add(titleItem.getKey());
            }

            List<String> rowData = titleKeys;


            // Header order decides column order, and names with no entry in the catalogue are
            // ignored. Example: headers [location, no, speed, fuel] give columns [no, location,
            // speed].
            for (String key : filterColumn) {
                if (rowData.contains(key)) {
                    companion.getAlTitleItem().add(allTitleItems.get(rowData.indexOf(key)));
                }
            }

            return companion.getAlTitleItem();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Throws on null. Replacing the list means lists returned earlier are no longer the
            // one that rows read.
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        /**
         * The catalogue of all six selectable columns, keyed to match the cell keys in
         * createTableRowData. getTitleItems picks entries by key, so adding a column needs an
         * entry here and a cell with the same key.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            titleItems.add(new TitleItem(context.getString(R.string.master_no), 120, false, Gravity.CENTER, "no", ColumnType.DOUBLE, false, 68, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_date_time), 0, false, 0, "time", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_ign), 160, false, 0, "ignition", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_speed), 160, false, 0, "speed", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.temperature), 160, false, 0, "temperature", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_location), 200, false, 0, "location", null, false, 108, null));
            return titleItems;
        }
    }
}
