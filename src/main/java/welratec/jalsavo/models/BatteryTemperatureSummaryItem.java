/*
 * Holds one vehicle's summary line in a battery temperature report, read from JSON through Gson
 * annotations, and turns it into cells for a table whose columns are configurable.
 * Companion.getTitleItems fills the static alTitleItem with the vehicle column followed by the
 * columns named in a customized header list. getTableRowData on every instance uses that shared
 * list to choose and order its cells. Rows requested before getTitleItems runs come back empty,
 * and any later call changes the columns for all instances. vehicleId is read from JSON but never
 * becomes a cell.
 */
package welratec.jalsavo.models;

import android.content.Context;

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

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BatteryTemperatureSummaryItem implements Serializable, TableRowProvider {
    /**
     * These column keys equal the JSON names, except TEMPERATURE_GRAPH, which has no backing
     * field. The methods below use literals, so changing a constant moves no key.
     */
    public static final String DISTANCE = "distance";
    public static final String END_LOCATION = "end_location";
    public static final String START_LOCATION = "start_location";
    public static final String TEMPERATURE_AVG = "avg_temperature";
    public static final String TEMPERATURE_GRAPH = "temperature_graph";
    public static final String TEMPERATURE_MAX = "max_temperature";
    public static final String TEMPERATURE_MIN = "min_temperature";
    public static final String VEHICLE = "vehicle_info";
    public static final Companion Companion = new Companion(null);
    /**
     * The visible columns shared by all instances, cleared and refilled by getTitleItems.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Expose matters only when the Gson instance is set to exclude fields without it. Every JSON
     * field here carries it, so such a setting would still read them all.
     */
    @Expose
    @SerializedName("distance")
    private double distance;

    @Expose
    @SerializedName("end_location")
    private String endLocation = "";

    @Expose
    @SerializedName("start_location")
    private String startLocation = "";

    @Expose
    @SerializedName("avg_temperature")
    private String temperatureAvg = "";


    @Expose
    @SerializedName("max_temperature")
    private String temperatureMax = "";

    @Expose
    @SerializedName("min_temperature")
    private String temperatureMin = "";

    @Expose
    @SerializedName("vehicle_info")
    private String vehicle = "";

    /**
     * Read from object_id; createTableRowData has no cell for it.
     */
    @Expose
    @SerializedName("object_id")
    private int vehicleId;

    /**
     * Builds eight cells in a fixed order. distance uses String.valueOf(double), so 12.5 shows as
     * "12.5" and 12 as "12.0". The three temperatures pass through as the strings received, with
     * no arithmetic, and temperature_graph always gets an empty value.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicle, null, "vehicle_info", 2, null), new TableRowData(String.valueOf(this.distance), null, "distance", 2, null),
                new TableRowData(this.startLocation, null, "start_location", 2, null), new TableRowData(this.temperatureAvg, null, "avg_temperature", 2, null),
                new TableRowData(this.temperatureMin, null, "min_temperature", 2, null), new TableRowData(this.temperatureMax, null, "max_temperature", 2, null),
                new TableRowData(this.endLocation, null, "end_location", 2, null), new TableRowData("", null, "temperature_graph", 2, null));
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final String getStartLocation() {
        return this.startLocation;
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

        // Cells are rebuilt on every call, so setter changes take effect in the next row built.
        List<TableRowData> rowItems = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowItems, 10));
        Iterator rowIterator = rowItems.iterator();
        while (rowIterator.hasNext()) {
            Object item = rowIterator.next();
            TableRowData rowItem = (TableRowData) item;
            rowKeys.add(rowItem.getKey());
        }

        List<String> filterColumn = columnKeys;

        List<String> rowData = rowKeys;


        // Column order wins over cell order, and cells whose key is not visible are dropped.
        // Example: columns [vehicle_info, max_temperature, distance] give vehicle, maximum, then
        // distance, even though createTableRowData puts distance second.
        Iterator<String> columnIterator = filterColumn.iterator();
        while (columnIterator.hasNext()) {
            String key = columnIterator.next();
            if (rowData.contains(key)) {
                filterRow.add(rowItems.get(rowData.indexOf(key)));
            }
        }

        return filterRow;
    }

    public final String getTemperatureAvg() {
        return this.temperatureAvg;
    }

    public final String getTemperatureMax() {
        return this.temperatureMax;
    }

    public final String getTemperatureMin() {
        return this.temperatureMin;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setEndLocation(String endLocation) {
        // Throws on null before assigning, as do the other String setters.
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public final void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public final void setTemperatureAvg(String temperatureAvg) {
        Intrinsics.checkNotNullParameter(temperatureAvg, "<set-?>");
        this.temperatureAvg = temperatureAvg;
    }

    public final void setTemperatureMax(String temperatureMax) {
        Intrinsics.checkNotNullParameter(temperatureMax, "<set-?>");
        this.temperatureMax = temperatureMax;
    }

    public final void setTemperatureMin(String temperatureMin) {
        Intrinsics.checkNotNullParameter(temperatureMin, "<set-?>");
        this.temperatureMin = temperatureMin;
    }

    public final void setVehicle(String vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "<set-?>");
        this.vehicle = vehicle;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The Companion field is created through this constructor with null; it only calls the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The catalogue of eight selectable columns, looked up by key in getTitleItems, so its
         * order does not set display order. distance is the only entry given a ColumnType, DOUBLE,
         * which matches its double field.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            titleItems.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, "vehicle_info", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.distance), 0, false, 0, "distance", ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_start_location), 230, false, 0, "start_location", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_average_temperature), 0, false, 0, "avg_temperature", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_min_temperature), 0, false, 0, "min_temperature", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_max_temperature), 0, false, 0, "max_temperature", null, false, 110, null));
            titleItems.add(new TitleItem(context.getString(R.string.master_end_location), 230, false, 0, "end_location", null, false, 108, null));
            titleItems.add(new TitleItem(context.getString(R.string.temperature_graph), 0, false, 0, "temperature_graph", null, false, 110, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BatteryTemperatureSummaryItem.alTitleItem;
        }

        // The first column is always shown; the others follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            BatteryTemperatureSummaryItem.Companion companion = this;
            // Clearing first makes each call replace rather than extend the columns. The same list
            // object is returned and rebuilt each time.
            companion.getAlTitleItem().clear();
            // A separate object with different arguments from the vehicle_info entry in
            // createTitleItem, so edits to one do not reach the other.
            companion.getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, "vehicle_info", null, true, 46, null));

            Iterable headers = alCustomizedReportItem;
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
            Iterator headerIterator = headers.iterator();
            while (headerIterator.hasNext()) {
                Object item = headerIterator.next();
                Header header = (Header) item;
                headerNames.add(header.getName());
            }

            List<String> filterColumn = headerNames;
            // Removes only the first vehicle_info header so the fixed column is not added twice. A
            // repeated one would still be added again.
            filterColumn.remove("vehicle_info");


            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()){
                Object item = titleIterator.next();
                TitleItem titleItem = (TitleItem) item;
                titleKeys.add(titleItem.getKey());
            }
            List<String> rowData = titleKeys;


            // Example: headers [end_location, vehicle_info, temperature_graph, min_temperature]
            // give [vehicle_info, end_location, temperature_graph, min_temperature]. Names with no
            // catalogue entry are skipped.
            Iterator<String> columnIterator = filterColumn.iterator();
            while (columnIterator.hasNext()) {
                String key = columnIterator.next();
                if (rowData.contains(key)) {
                    companion.getAlTitleItem().add(allTitleItems.get(rowData.indexOf(key)));
                }
            }

            // Callers that keep this list see it change on the next call, because it is the shared
            // static list.
            return companion.getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Throws on null. After the swap, rows read the new list, and lists returned earlier
            // are detached.
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            BatteryTemperatureSummaryItem.alTitleItem = arrayList;
        }
    }
}
