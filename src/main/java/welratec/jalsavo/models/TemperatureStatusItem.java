/*
 * Turns one row of a temperature status report, filled from JSON by Gson, into table cells ordered
 * by a static title list shared by every instance. The Companion's getTitleItems clears that list,
 * pins the vehicle column first and appends known columns in the order of the customized headers.
 * getTableRowData then picks this row's cells by the same keys, so it returns nothing until the
 * titles have been built.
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

public final class TemperatureStatusItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion();
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<TitleItem>();

    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * Its JSON name is the OBJECT key, so the pinned first column shows this value.
     */
    @SerializedName("vehicle_information")
    private final String vehicleNo;

    @SerializedName("location")
    private final String location;

    @SerializedName("port")
    private final String port;

    @SerializedName("last_update_time")
    private final String lastUpdatedTime;

    @SerializedName("temprature_value")
    private double temperatureValue;

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getPort() {
        return this.port;
    }

    public final String getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    public final double getTemperatureValue() {
        return this.temperatureValue;
    }

    /**
     * String fields missing from the JSON stay "" rather than null; temperatureValue stays 0.0.
     */
    public TemperatureStatusItem() {
        super();

        this.vehicleNo = "";
        this.location = "";
        this.port = "";
        this.lastUpdatedTime = "";

    }


    public  final static class Companion {


        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the list that every instance reads, with no copy made.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        private Companion() {
            super();
        }

        /**
         * Builds one title per status column, tagged with the keys used by createTableRowData.
         * Labels come from resources on each call.
         */
        private ArrayList<TitleItem> createTitleItem(Context context){

            String strVehicleNo = context.getString(R.string.master_object);
            String strLocation = context.getString(R.string.location);
            String strPort = context.getString(R.string.port);
            String strTemperatureValue = context.getString(R.string.master_temperature_value);
            String strLastUpdatedTime = context.getString(R.string.last_updated_time);
             ArrayList<TitleItem> titleItems = new ArrayList<TitleItem>();

            titleItems.add(new TitleItem(strVehicleNo, 0, false, 0, OBJECT, null, false, 110, null));
            titleItems.add(new TitleItem(strLocation, 0, false, 0, LOCATION, null, false, 110, null));
            titleItems.add(new TitleItem(strPort, 0, false, 0, PORT, null, false, 110, null));
            titleItems.add(new TitleItem(strTemperatureValue, 0, false, 0,
                    TEMPERATURE_VALUE, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strLastUpdatedTime, 0, false, 0,
                    LAST_UPDATETIME, null, false, 110, null));
            return titleItems;

        }

        /**
         * Example: headers temprature_value, location, vehicle_information give
         * vehicle_information, temprature_value, location. A header named temperature_value, the
         * detail report's key, matches nothing here and is dropped.
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear() ;
            // Built here with its own trailing arguments rather than taken from createTitleItem.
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
                // Only exact key matches add a column; a repeated name adds the same title again.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(createTitleItem.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

    }

    /**
     * Five cells in fixed order, each carrying its column key; the temperature becomes text such
     * as "-3.5".
     */
    private ArrayList<TableRowData> createTableRowData(){

        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNo, null, OBJECT, 2, null),
                new TableRowData(location, null, LOCATION, 2, null),
                new TableRowData(port, null, PORT, 2, null),
                new TableRowData(String.valueOf(temperatureValue), null, TEMPERATURE_VALUE, 2, null),
                new TableRowData(lastUpdatedTime, null, LAST_UPDATETIME, 2, null)
        );

    }


    /**
     * Walks the shared titles and returns the cell with each key, in that order. For titles
     * vehicle_information and location the result is vehicleNo, then location.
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
            // Title keys with no cell here are skipped, leaving fewer cells than columns.
            if (rowKeys.contains(key))
                rowData.add(alTableRowData.get(rowKeys.indexOf(key)));
        }

        return rowData;
    }


    /**
     * Keys equal to each field's JSON name; header names must use these exact strings.
     */
    public static final String OBJECT = "vehicle_information";

    public static final String LOCATION = "location";

    public static final String PORT = "port";

    public static final String LAST_UPDATETIME = "last_update_time";

    public static final String TEMPERATURE_VALUE = "temprature_value";

}
