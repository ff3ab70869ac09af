/*
 * Maps one row of a daily temperature summary, filled from JSON by Gson, to table cells whose
 * columns come from a customized header list. A static title list is shared by all instances. The
 * Companion's getTitleItems clears and refills it, with the vehicle number column pinned first.
 * Each instance's getTableRowData then walks that list and returns the matching cells in the same
 * order. Rows read before getTitleItems has been called therefore have no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class TemperatureDailySummaryItem implements Serializable, TableRowProvider {


    /**
     * vehicleId and entityid are read from JSON but have no table cell; they are reached only
     * through their getters.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("vehicle_number")
    private final String vehicleNo;

    @SerializedName("port")
    private final String port;

    @SerializedName("date")
    private final String date;

    @SerializedName("distance")
    private double distance;

    @SerializedName("start_location")
    private final String startLocation;

    @SerializedName("average_temperature")
    private double avgTemperature;

    @SerializedName("min_temperature")
    private double minTemperature;

    @SerializedName("max_temperature")
    private double maxTemperature;

    @SerializedName("end_location")
    private final String endLocation;

    @SerializedName("temprature_detail_summary_pk")
    private final String entityid;

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getPort() {
        return this.port;
    }

    public final String getDate() {
        return this.date;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }


    public final double getAvgTemperature() {
        return this.avgTemperature;
    }


    public final double getMinTemperature() {
        return this.minTemperature;
    }

    public final double getMaxTemperature() {
        return this.maxTemperature;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final String getEntityid() {
        return this.entityid;
    }


    /**
     * Empty-string defaults mean that string fields absent from the JSON read as "" in getters and
     * cells. Absent numbers stay 0 or 0.0.
     */
    public TemperatureDailySummaryItem() {
        super();

        this.vehicleNo = "";
        this.entityid = "";
        this.port = "";
        this.date = "";
        this.startLocation = "";
        this.endLocation = "";

    }

    public static final Companion Companion = new Companion();

    /**
     * Starts empty and is replaced or refilled through the Companion; every instance's
     * getTableRowData depends on its current contents.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<TitleItem>();

    public  final static class Companion {


        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Swaps the shared list for the given one without copying it, so later changes to that
         * list also change every row's cells.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        private Companion() {
            super();
        }

        /**
         * Creates one title per summary column, each tagged with the key constant that its cell
         * uses in createTableRowData. Three-decimal-style numeric columns are marked
         * ColumnType.DOUBLE; every other column gets a null type.
         */
        private ArrayList<TitleItem> createTitleItem(Context context){

            String strVehicleNo = context.getString(R.string.master_object);
            String strPort = context.getString(R.string.port);
            String strDate = context.getString(R.string.date);
            String strDistance = context.getString(R.string.distance);
            String strStartLocation = context.getString(R.string.master_start_location);
            String strAvgTemperature = context.getString(R.string.master_average_temperature);
            String strMinTemperature = context.getString(R.string.master_min_temperature);
            String strMaxTemperature = context.getString(R.string.master_max_temperature);
            String strEndLocation = context.getString(R.string.master_end_location);

            ArrayList<TitleItem> titleItems = new ArrayList<TitleItem>();
            titleItems.add(new TitleItem(strVehicleNo, 0, false, 0, OBJECT, null, false, 110, null));
            titleItems.add(new TitleItem(strPort, 0, false, 0, PORT, null, false, 110, null));
            titleItems.add(new TitleItem(strDate, 0, false, 0, DATE, null, false, 110, null));
            titleItems.add(new TitleItem(strDistance, 0, false, 0,
                    DISTANCE, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strStartLocation, 0, false, 0,
                    START_LOCATION,null, false, 110, null));
            titleItems.add(new TitleItem(strAvgTemperature, 0, false, 0, AVG_TEMPERATURE, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strMinTemperature, 0, false, 0, MIN_TEMPERATURE, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strMaxTemperature, 0, false, 0, MAX_TEMPERATURE, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strEndLocation, 0, false, 0, END_LOCATION, null, false, 110, null));
            return titleItems;

        }

        /**
         * Example: headers max_temperature, vehicle_number, date, speed give vehicle_number,
         * max_temperature, date. vehicle_number is already pinned first, and speed is dropped
         * because no summary column has that key. An empty header list leaves only the vehicle
         * number column.
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> alCustomizedReportItem) {
            // Clearing keeps the columns of an earlier header list from staying at the end of this
            // one.
            getAlTitleItem().clear() ;
            // Pinned title built here with its own trailing arguments, instead of the OBJECT entry
            // from createTitleItem.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, OBJECT, null, true, 46, null));
            final ArrayList<String> headerNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (final Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // the object column is always added first, so it must not be added again
            headerNames.remove(OBJECT);
            final ArrayList<TitleItem> createTitleItem = this.createTitleItem(context);
            final ArrayList<String> titleKeys = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(createTitleItem, 10));
            for (final TitleItem titleItem : createTitleItem) {
                titleKeys.add(titleItem.getKey());
            }
            // keep the customized report order, only for known columns
            for (final String name : headerNames) {
                // Matching is exact string equality against the key constants. Names outside them
                // are ignored, and a repeated name adds its title, and so its cell, twice.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(createTitleItem.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

    }

    /**
     * All nine cells in fixed order, each keyed like its title. The four double fields become text
     * through String.valueOf; for example 12.75 becomes "12.75".
     */
    private ArrayList<TableRowData> createTableRowData(){

        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNo, null, OBJECT, 2, null),
                new TableRowData(port, null, PORT, 2, null),
                new TableRowData(date, null, DATE, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(startLocation, null, START_LOCATION, 2, null),
                new TableRowData(String.valueOf(avgTemperature), null, AVG_TEMPERATURE, 2, null),
                new TableRowData(String.valueOf(minTemperature), null, MIN_TEMPERATURE, 2, null),
                new TableRowData(String.valueOf(maxTemperature), null, MAX_TEMPERATURE, 2, null),
                new TableRowData(endLocation, null, END_LOCATION, 2, null)
        );

    }


    /**
     * With titles vehicle_number, max_temperature, date, the row is vehicleNo, maxTemperature as
     * text, then date. Cell order always follows the shared titles, not createTableRowData.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<TableRowData>();

        ArrayList<String> titleKeys = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }

        ArrayList<TableRowData> alTableRowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(alTableRowData, 10));
        for (TableRowData tableRowData : alTableRowData) {
            rowKeys.add(tableRowData.getKey());
        }

        // cells follow the order of the current title columns
        for (String key : titleKeys) {
            // Keys with no cell here are skipped, so a title list from setAlTitleItem can yield
            // fewer cells than columns.
            if (rowKeys.contains(key))
                rowData.add(alTableRowData.get(rowKeys.indexOf(key)));
        }

        return rowData;
    }

    /**
     * Column keys, each equal to its field's JSON name. Header names must match these strings
     * exactly to select a column.
     */
    public static final String OBJECT = "vehicle_number";

    public static final String PORT = "port";

    public static final String DATE = "date";

    public static final String DISTANCE = "distance";

    public static final String START_LOCATION = "start_location";

    public static final String AVG_TEMPERATURE = "average_temperature";

    public static final String MIN_TEMPERATURE = "min_temperature";

    public static final String MAX_TEMPERATURE = "max_temperature";

    public static final String END_LOCATION = "end_location";
}
