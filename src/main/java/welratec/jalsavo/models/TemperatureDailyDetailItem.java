/*
 * Turns one row of a daily temperature detail report, filled from JSON by Gson, into table cells
 * whose columns follow a customized header list. The Companion's getTitleItems writes the column
 * titles into one static list shared by every instance. Each instance's getTableRowData reads that
 * list to pick and order its own cells by key. So getTitleItems must run before rows are drawn:
 * until then the shared list is empty and every row has no cells, and calling it again changes the
 * columns of all rows at once.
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

public final class TemperatureDailyDetailItem implements Serializable, TableRowProvider {


    @SerializedName("date_n_time")
    private final String dateTime;


    @SerializedName("temperature_value")
    private double temperatureValue;


    @SerializedName("ac_status")
    private final String acStatus;

    @SerializedName("ignition_status")
    private final String ignitionStatus;

    @SerializedName("speed")
    private double speed;

    @SerializedName("start_location")
    private final String location;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;






    /**
     * Gives the string fields empty defaults, so a JSON object that lacks one of these keys still
     * yields "" rather than null. Numeric fields stay 0.0, which a cell shows as "0.0".
     */
    public TemperatureDailyDetailItem() {
        super();
        this.dateTime = "";
        this.acStatus = "";
        this.ignitionStatus = "";
        this.location = "";

    }

    public static final Companion Companion = new Companion();

    /**
     * Static, so all instances see the same columns; it is rebuilt in place by getTitleItems and
     * read by getTableRowData.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<TitleItem>();


    public  final static class Companion {


        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        private Companion() {
            super();
        }

        /**
         * Builds a fresh title for every known column, with labels read from string resources on
         * each call. Each entry carries one of the key constants that createTableRowData also
         * uses, so titles and cells can be matched by key.
         */
        private ArrayList<TitleItem> createTitleItem(Context context){

            String strDateTime = context.getString(R.string.master_date_time);
            String strTemperatureValue = context.getString(R.string.master_temperature_value);
            String strAcStatus = context.getString(R.string.master_ac_status);
            String strIgnitionStatus = context.getString(R.string.master_ignition_status);
            String strSpeed = context.getString(R.string.speed);
            String strLocation = context.getString(R.string.location);

            ArrayList<TitleItem> titleItems = new ArrayList<TitleItem>();
            titleItems.add(new TitleItem(strDateTime, 0, false, 0, DATETIME, null, false, 110, null));
            titleItems.add(new TitleItem(strTemperatureValue, 0, false, 0,
                    TEMPERATURE_VALUE, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strAcStatus, 0, false, 0,
                    AC_STATUS, null, false, 110, null));
            titleItems.add(new TitleItem(strIgnitionStatus, 0, false, 0,
                    IGNITION_STATUS,null, false, 110, null));
            titleItems.add(new TitleItem(strSpeed, 0, false, 0, SPEED, ColumnType.DOUBLE, false, 78, null));
            titleItems.add(new TitleItem(strLocation, 0, false, 0, LOCATION, null, false, 110, null));
            return titleItems;

        }

        /**
         * Rebuilds the shared columns: date first, then each header whose name is a known key, in
         * header order. For example, headers speed, date_n_time, location, ac_status give date,
         * speed, ac_status. date_n_time is dropped as already present, and location is skipped
         * because that column's key is start_location. The list returned is the shared one, so a
         * caller holding it sees it change on the next call.
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear() ;
            // This pinned date title uses different trailing arguments from the date entry in
            // createTitleItem, so it is built here rather than looked up.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_date_time), 0, false, 0, DATETIME, null, true, 46, null));
            final ArrayList<String> headerNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (final Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // the date column is always added first, so it must not be added again
            headerNames.remove(DATETIME);
            final ArrayList<TitleItem> createTitleItem = this.createTitleItem(context);
            final ArrayList<String> titleKeys = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(createTitleItem, 10));
            for (final TitleItem titleItem : createTitleItem) {
                titleKeys.add(titleItem.getKey());
            }
            // keep the customized report order, only for known columns
            for (final String name : headerNames) {
                // indexOf takes the first title with that key. A header name that appears twice
                // adds the same title twice, and every row then repeats that cell. The same
                // happens with a second date_n_time, because remove above drops only the first
                // one.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(createTitleItem.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

    }

    /**
     * Builds every cell in a fixed order, each tagged with its column key. getTableRowData later
     * filters and reorders them. lat and lon get no cell.
     */
    private ArrayList<TableRowData> createTableRowData(){

        return CollectionsKt.arrayListOf(
                new TableRowData(dateTime, null, DATETIME, 2, null),
                new TableRowData(String.valueOf(temperatureValue), null, TEMPERATURE_VALUE, 2, null),
                new TableRowData(acStatus, null, AC_STATUS, 2, null),
                new TableRowData(ignitionStatus, null, IGNITION_STATUS, 2, null),
                new TableRowData(String.valueOf(speed), null, SPEED, 2, null),
                new TableRowData(location, null, LOCATION, 2, null)
        );

    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getAcStatus() {
        return this.acStatus;
    }

    public final String getIgnitionStatus() {
        return this.ignitionStatus;
    }

    public final String getLocation() {
        return this.location;
    }

    public final double getTemperatureValue() {
        return this.temperatureValue;
    }


    public final double getSpeed() {
        return this.speed;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    /**
     * Returns cells in the order of the shared titles. With titles date, speed, ac_status the
     * result is dateTime, speed as text (for example "42.0"), acStatus.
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
            // A title whose key has no cell here, such as one from a list given to setAlTitleItem,
            // is skipped rather than filled with a blank.
            if (rowKeys.contains(key))
                rowData.add(alTableRowData.get(rowKeys.indexOf(key)));
        }

        return rowData;
    }


    public static final String DATETIME = "date_n_time";

    public static final String TEMPERATURE_VALUE = "temperature_value";

    public static final String AC_STATUS = "ac_status";

    public static final String IGNITION_STATUS = "ignition_status";

    public static final String SPEED = "speed";

    public static final String LOCATION = "start_location";

    public static final String MAP = "preview";
}
