/*
 * Holds one overspeed event read from JSON through Gson's SerializedName keys and turns it into
 * table cells. The columns and their order come from a static title list that all instances share.
 * The Companion builds that list in getTitleItems from the report headers. The start date-time
 * column always comes first, and the other known keys follow in header order. getTableRowData then
 * reads the same static list to pick and order the nine cells made by createTableRowData. Titles
 * must therefore be set before rows are read, since until then the shared list is empty and each
 * row comes back with no cells.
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

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.ColumnType;

/**
 * Serializable carries only instance fields, never the static title list, so a deserialized copy
 * lays out its cells by whatever titles the current process has set.
 */
public final class OverSpeedDetailItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion();
    /**
     * Initial values such as these empty strings stay in place for keys missing from the JSON,
     * since Gson can call the no-argument constructor.
     */
    @SerializedName("overspeed_startlocation")
    private String startLocation = "";
    @SerializedName("overspeed_endlocation")
    private String endLocation = "";
    @SerializedName("driver_name")
    private String driver = "";
    @SerializedName("duration")
    private String duration = "";
    @SerializedName("overspeed_starttime")
    private String startDateTime = "";
    @SerializedName("overspeed_endtime")
    private String endDateTime = "";
    @SerializedName("max_speed")
    private int maxSpeed;
    @SerializedName("avg_speed")
    private int avgSpeed;
    @SerializedName("speed_unit")
    private String speedUnit = "";
    /**
     * Starts as "--" where the other text fields start empty; no table cell shows it.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "--";
    @SerializedName("start_lat")
    private double startLat;
    @SerializedName("start_lon")
    private double startLon;
    @SerializedName("start_millis")
    private long startMillis;
    @SerializedName("end_lat")
    private double endLat;
    @SerializedName("end_lon")
    private double endLon;
    @SerializedName("end_millis")
    private long endMillis;

    /**
     * Read from the key running_km, while its cell and title use the key DISTANCE, which is
     * "distance", so header names must say distance to select this column.
     */
    @SerializedName("running_km")
    private double distance;
    /**
     * Has no SerializedName, so Gson maps it under its own field name; no cell shows it.
     */
    private boolean isExpand;

    /**
     * Builds one cell per column, each tagged with the same key constant that createTitleItem
     * gives the matching title, which is how getTableRowData pairs them. Numbers become text
     * through String.valueOf, so a distance of 12.5 gives "12.5" and a maxSpeed of 80 gives "80".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(startDateTime, null, START_DATE_TIME, 2, null),
               new TableRowData(startLocation, null, START_LOCATION, 2, null),
               new TableRowData(endDateTime, null, END_DATETIME, 2, null),
               new TableRowData(endLocation, null, END_LOCATION, 2, null),
               new TableRowData(driver, null, DRIVER, 2, null),
               new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
               new TableRowData(duration, null, DURATION, 2, null),
               new TableRowData(String.valueOf(maxSpeed), null, MAX, 2, null),
               new TableRowData(String.valueOf(avgSpeed), null, AVG, 2, null)
        });
    }

    public final int getAvgSpeed() {
        return avgSpeed;
    }

    public final double getDistance() {
        return distance;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final String getDriver() {
        return driver;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getEndDateTime() {
        return endDateTime;
    }

    public final double getEndLat() {
        return endLat;
    }

    public final String getEndLocation() {
        return endLocation;
    }

    public final double getEndLon() {
        return endLon;
    }

    public final long getEndMillis() {
        return endMillis;
    }

    public final int getMaxSpeed() {
        return maxSpeed;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    public final String getStartDateTime() {
        return startDateTime;
    }

    public final double getStartLat() {
        return startLat;
    }

    public final String getStartLocation() {
        return startLocation;
    }

    public final double getStartLon() {
        return startLon;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        final ArrayList<TableRowData> rows = new ArrayList<>();
        // collectionSizeOrDefault only sizes the list up front: the title list's size, or 10 if
        // the argument were not a Collection.
        final ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(OverSpeedDetailItem.Companion.getAlTitleItem(),10));
        for (TitleItem titleItem: OverSpeedDetailItem.Companion.getAlTitleItem()) {
            titleKeys.add(titleItem.getKey());
        }
        // A fresh set of all nine cells is built on each call, so cells show the current field
        // values even after setters run.
        final ArrayList<TableRowData> allRows = createTableRowData();
        final ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows,10));
        for (TableRowData tableRowData: allRows) {
            rowKeys.add(tableRowData.getKey());
        }
        // Walking title keys rather than cells makes the output follow column order. A title with
        // no cell is skipped, and indexOf takes the first cell with that key. Titles
        // [overspeed_starttime, driver_name, max_speed] give startDateTime, driver, then maxSpeed.
        for (String key:titleKeys) {
            if (rowKeys.contains(key)) { rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final void setAvgSpeed(int setter) {
        avgSpeed = setter;
    }

    public final void setDistance(double setter) {
        distance = setter;
    }

    public final void setDistanceUnit(String setter) {
        distanceUnit = setter;
    }

    public final void setDriver(String setter) {
        driver = setter;
    }

    public final void setDuration(String setter) {
        duration = setter;
    }

    public final void setEndDateTime(String setter) {
        endDateTime = setter;
    }

    public final void setEndLat(double setter) {
        endLat = setter;
    }

    public final void setEndLocation(String setter) {
        endLocation = setter;
    }

    public final void setEndLon(double setter) {
        endLon = setter;
    }

    public final void setEndMillis(long setter) {
        endMillis = setter;
    }

    public final void setExpand(boolean setter) {
        isExpand = setter;
    }

    public final void setMaxSpeed(int setter) {
        maxSpeed = setter;
    }

    public final void setSpeedUnit(String setter) {
        speedUnit = setter;
    }

    public final void setStartDateTime(String setter) {
        startDateTime = setter;
    }

    public final void setStartLat(double setter) {
        startLat = setter;
    }

    public final void setStartLocation(String setter) {
        startLocation = setter;
    }

    public final void setStartLon(double setter) {
        startLon = setter;
    }

    public final void setStartMillis(long setter) {
        startMillis = setter;
    }

    /**
     * Groups the static helpers that build and store the shared title list; the private
     * constructor leaves the Companion field as its sole instance.
     */
    public final static class Companion {

        private Companion() {
        }

        /**
         * Returns a new list of all nine titles, labelled from string resources, in the same order
         * and with the same keys as createTableRowData. The distance title alone passes
         * ColumnType.DOUBLE and 78 where the others pass null and 110.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            final ArrayList<TitleItem> arrayList2 = new ArrayList<>();
            String string = context.getString(R.string.start_date_time);
            arrayList2.add(new TitleItem(string,0, false, 0, OverSpeedDetailItem.START_DATE_TIME, null,false, 110, null));
            String string1 = context.getString(R.string.master_start_location);
            arrayList2.add(new TitleItem(string1,0, false, 0,OverSpeedDetailItem.START_LOCATION, null,  false,110, null));
            String string2 = context.getString(R.string.end_date_time);
            arrayList2.add(new TitleItem(string2,0, false, 0,OverSpeedDetailItem.END_DATETIME, null, false, 110, null));
            String string3 = context.getString(R.string.master_end_location);
            arrayList2.add(new TitleItem(string3, 0,false, 0,OverSpeedDetailItem.END_LOCATION, null,false, 110, null));
            String string4 = context.getString(R.string.driver);
            arrayList2.add(new TitleItem(string4, 0,false,0,OverSpeedDetailItem.DRIVER, null,false, 110, null));
            String string5 = context.getString(R.string.distance);
            arrayList2.add(new TitleItem(string5, 0,false,0,OverSpeedDetailItem.DISTANCE, ColumnType.DOUBLE, false, 78, null));
            String string6 = context.getString(R.string.duration);
            arrayList2.add(new TitleItem(string6, 0, false, 0,OverSpeedDetailItem.DURATION, null, false, 110, null));
            String string7 = context.getString(R.string.max);
            arrayList2.add(new TitleItem(string7,0, false, 0, OverSpeedDetailItem.MAX, null,  false, 110, null));
            String string8 = context.getString(R.string.average);
            arrayList2.add(new TitleItem(string8, 0, false, 0,OverSpeedDetailItem.AVG, null,  false, 110, null));
            return arrayList2;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return OverSpeedDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared list in place and returns that same object. Header names
         * [driver_name, overspeed_starttime, max_speed, speed_x] yield start date-time, driver and
         * max; speed_x matches no key and is dropped.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first stops titles from an earlier call piling up.
            getAlTitleItem().clear();
            ArrayList<TitleItem> list = getAlTitleItem();
            String string = context.getString(R.string.start_date_time);
            // The start date-time title is pinned first and built with true and 46 instead of the
            // false and 110 it has in createTitleItem.
            list.add(0,new TitleItem(string,0, false, 0, OverSpeedDetailItem.START_DATE_TIME, null,  true, 46, null));
            final ArrayList<String> arrayList2 = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem,10));
            for (Header item:alCustomizedReportItem) {
                arrayList2.add(item.getName());
            }
           // Taking the start key out of the header names keeps a second start column from being
           // added below. List.remove(Object) drops only the first match, so headers naming it
           // twice still add it once more.
           arrayList2.remove("overspeed_starttime");
            final ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            final ArrayList<String> arrayList6= new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(createTitleItem,10));
            for (TitleItem item2: createTitleItem) {
                arrayList6.add(item2.getKey());
            }
            // Header order decides column order, names equal to no title key are skipped, and a
            // repeated name adds its title again.
            for (String str:arrayList2) {
                if (arrayList6.contains(str)) {
                   OverSpeedDetailItem.Companion.getAlTitleItem().add(createTitleItem.get(arrayList6.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replacing the list changes the columns for every instance at once.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }
    }

    public OverSpeedDetailItem() {
    }

    public static final String AVG = "avg_speed";

    public static final String DISTANCE = "distance";

    public static final String DRIVER = "driver_name";

    public static final String DURATION = "duration";

    public static final String END_LOCATION = "overspeed_endlocation";

    public static final String END_DATETIME = "overspeed_endtime";

    public static final String MAX = "max_speed";

    public static final String SHOW_PATH = "show_path";

    public static final String START_DATE_TIME = "overspeed_starttime";

    public static final String START_LOCATION = "overspeed_startlocation";

    private static ArrayList<TitleItem> alTitleItem=new ArrayList<>();
}
