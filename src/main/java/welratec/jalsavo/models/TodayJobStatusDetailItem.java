/*
 * Holds one checkpoint row of a job status report, parsed from JSON by Gson, and turns it into
 * cells for an overview table. The string constants serve twice: as the Gson key of twelve text
 * fields and as their column keys, so for those fields the JSON names and column names are the
 * same. The Companion fills the shared static alTitleItem from a list of Header names. Each
 * instance's getTableRowData then reads that list to choose and order its cells, so getTitleItems
 * must run first or rows come back empty. The numeric fields are shown as decimal text.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TodayJobStatusDetailItem implements Serializable, TableRowProvider {

    /**
     * This key is also the CHECKPOINT column key, so changing the constant changes both the JSON
     * key read and the column the value fills.
     */
    @SerializedName(CHECKPOINT)
    private String checkPoint = "";

    /**
     * These "" defaults hold when a key is absent from the JSON, since Gson creates the object
     * through the implicit no-argument constructor, which runs the field initializers.
     */
    @SerializedName(LOCATION)
    private String location = "";

    @SerializedName(STATUS)
    private String status = "";

    @SerializedName(ESTIMATED_ARRIVAL)
    private String estimatedArrival = "";

    @SerializedName(ACTUAL_ARRIVAL)
    private String actualArrival = "";

    @SerializedName(ARRIVAL_DIFFERENCE)
    private String arrivalDifference = "";

    @SerializedName(ESTIMATED_DEPARTURE)
    private String estimatedDeparture = "";

    @SerializedName(ACTUAL_DEPARTURE)
    private String actualDeparture = "";

    @SerializedName(DEPARTURE_DIFFERENCE)
    private String departureDifference = "";

    @SerializedName(PERMISSIBLE_HALT)
    private String permissibleHalt = "";

    @SerializedName(ACTUAL_HALT)
    private String actualHalt = "";

    @SerializedName(HALT_DIFFERENCE)
    private String haltDifference = "";

    /**
     * Numbers read from arrival, departure and difference; createTableRowData shows them through
     * String.valueOf, so a key absent from the JSON shows as 0.0.
     */
    @SerializedName("arrival")
    private double arrival;

    @SerializedName("departure")
    private double departure;

    @SerializedName("difference")
    private double difference;

    @SerializedName("event")
    private String event = "";

    @SerializedName("lat")
    private double lat;

    /**
     * Read from the JSON key lng, not lon.
     */
    @SerializedName("lng")
    private double lon;

    private boolean isExpand;

    // Picks the row values whose keys match the selected title columns, in the columns' order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Example: with columns check_point, arrival and show_map, the result is the check point
        // text, then the arrival number as text such as 12.5 or 0.0, then an empty map cell;
        // column keys with no row are skipped.
        final ArrayList<TableRowData> finalList = new ArrayList<>();
        final ArrayList<String> titleListKey = new ArrayList<>();
        for (TitleItem titleItem : alTitleItem) titleListKey.add(titleItem.getKey());
        // Rows are rebuilt on each call from the current field values, so setter changes show on
        // the next call.
        final ArrayList<TableRowData> titleListValue = createTableRowData();
        final ArrayList<String> valueList = new ArrayList<>();
        for (TableRowData rowData : titleListValue) valueList.add(rowData.getKey());

        for (String title : titleListKey) {
            // All seventeen row keys are distinct, so indexOf finds the one row for each key; a
            // column key listed twice yields that row twice.
            if (valueList.contains(title))
                finalList.add(titleListValue.get(valueList.indexOf(title)));
        }

        return finalList;
    }

    private ArrayList<TableRowData> createTableRowData() {
        // The SHOW_MAP row always has an empty value here, and the three doubles become text such
        // as 3.0 for 3; lat and lon have no row.
        return new ArrayList<>(Arrays.asList(
                new TableRowData(checkPoint, null, CHECKPOINT, 2, null),
                new TableRowData(location, null, LOCATION, 2, null),
                new TableRowData(status, null, STATUS, 2, null),
                new TableRowData(estimatedArrival, null, ESTIMATED_ARRIVAL, 2, null),
                new TableRowData(actualArrival, null, ACTUAL_ARRIVAL, 2, null),
                new TableRowData(arrivalDifference, null, ARRIVAL_DIFFERENCE, 2, null),
                new TableRowData(estimatedDeparture, null, ESTIMATED_DEPARTURE, 2, null),
                new TableRowData(actualDeparture, null, ACTUAL_DEPARTURE, 2, null),
                new TableRowData(departureDifference, null, DEPARTURE_DIFFERENCE, 2, null),
                new TableRowData(permissibleHalt, null, PERMISSIBLE_HALT, 2, null),
                new TableRowData(actualHalt, null, ACTUAL_HALT, 2, null),
                new TableRowData(haltDifference, null, HALT_DIFFERENCE, 2, null),
                new TableRowData("", null, SHOW_MAP, 2, null),
                new TableRowData(String.valueOf(arrival), null, ARRIVAL, 2, null),
                new TableRowData(String.valueOf(departure), null, DEPARTURE, 2, null),
                new TableRowData(String.valueOf(difference), null, DIFFERENCE, 2, null),
                new TableRowData(event, null, EVENT, 2, null)
        ));
    }

    public String getCheckPoint() {
        return checkPoint;
    }

    public void setCheckPoint(String checkPoint) {
        this.checkPoint = checkPoint;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEstimatedArrival() {
        return estimatedArrival;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    public String getArrivalDifference() {
        return arrivalDifference;
    }

    public void setArrivalDifference(String arrivalDifference) {
        this.arrivalDifference = arrivalDifference;
    }

    public String getEstimatedDeparture() {
        return estimatedDeparture;
    }

    public void setEstimatedDeparture(String estimatedDeparture) {
        this.estimatedDeparture = estimatedDeparture;
    }

    public String getActualDeparture() {
        return actualDeparture;
    }

    public void setActualDeparture(String actualDeparture) {
        this.actualDeparture = actualDeparture;
    }

    public String getDepartureDifference() {
        return departureDifference;
    }

    public void setDepartureDifference(String departureDifference) {
        this.departureDifference = departureDifference;
    }

    public String getPermissibleHalt() {
        return permissibleHalt;
    }

    public void setPermissibleHalt(String permissibleHalt) {
        this.permissibleHalt = permissibleHalt;
    }

    public String getActualHalt() {
        return actualHalt;
    }

    public void setActualHalt(String actualHalt) {
        this.actualHalt = actualHalt;
    }

    public String getHaltDifference() {
        return haltDifference;
    }

    public void setHaltDifference(String haltDifference) {
        this.haltDifference = haltDifference;
    }

    /**
     * The arrival cell shows this value as String.valueOf text.
     */
    public double getArrival() {
        return arrival;
    }

    public void setArrival(double arrival) {
        this.arrival = arrival;
    }

    public double getDeparture() {
        return departure;
    }

    public void setDeparture(double departure) {
        this.departure = departure;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Coordinates are reached only through these getters and setters; no table row includes them.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    /**
     * For the twelve text fields these are both the JSON keys and the column keys. ARRIVAL,
     * DEPARTURE, DIFFERENCE and EVENT equal the literal keys on their fields, and SHOW_MAP has no
     * field behind it.
     */
    public static final String CHECKPOINT = "check_point";
    public static final String LOCATION = "location_name";
    public static final String STATUS = "status";
    public static final String ESTIMATED_ARRIVAL = "estimated_arrival";
    public static final String ACTUAL_ARRIVAL = "actual_arrival";
    public static final String ARRIVAL_DIFFERENCE = "arrival_difference";
    public static final String ESTIMATED_DEPARTURE = "estimated_departure";
    public static final String ACTUAL_DEPARTURE = "actual_departure";
    public static final String DEPARTURE_DIFFERENCE = "departure_difference";
    /**
     * This exact string is the JSON key read into permissibleHalt, so changing it stops that field
     * from being filled.
     */
    public static final String PERMISSIBLE_HALT = "permisable_halt";
    public static final String ACTUAL_HALT = "actual_halt";
    public static final String HALT_DIFFERENCE = "halt_difference";
    public static final String ARRIVAL = "arrival";
    public static final String DEPARTURE = "departure";
    public static final String DIFFERENCE = "difference";
    public static final String EVENT = "event";
    public static final String SHOW_MAP = "show_map";

    public static final Companion Companion = new Companion();

    /**
     * Shared by every instance and by the Companion; getTableRowData on each item reads whatever
     * getTitleItems or setAlTitleItem last left here.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared reference; a later getTitleItems call then clears and refills this
         * given list instead of a new one.
         */
        public void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        /**
         * Builds a fresh list of seventeen columns on each call, one for each row key in
         * createTableRowData and in the same order; the arrival and departure difference columns
         * share the same label text but keep distinct keys.
         */
        public ArrayList<TitleItem> createTitleItem(Context context) {
            return new ArrayList<>(Arrays.asList(
                    new TitleItem(context.getString(R.string.check_points), 0, false, 0, CHECKPOINT, null, false, 110, null),
                    new TitleItem(context.getString(R.string.location), 0, false, 0, LOCATION, null, false, 110, null),
                    new TitleItem(context.getString(R.string.status), 0, false, 0, STATUS, null, false, 110, null),
                    new TitleItem(context.getString(R.string.estimated_arrival), 0, false, 0, ESTIMATED_ARRIVAL, null, false, 110, null),
                    new TitleItem(context.getString(R.string.actual_arrival), 0, false, 0, ACTUAL_ARRIVAL, null, false, 110, null),
                    new TitleItem(context.getString(R.string.difference), 0, false, 0, ARRIVAL_DIFFERENCE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.estimated_departure), 0, false, 0, ESTIMATED_DEPARTURE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.actual_departure), 0, false, 0, ACTUAL_DEPARTURE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.difference), 0, false, 0, DEPARTURE_DIFFERENCE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.permissible_halt), 0, false, 0, PERMISSIBLE_HALT, null, false, 110, null),
                    new TitleItem(context.getString(R.string.actual_halt), 0, false, 0, ACTUAL_HALT, null, false, 110, null),
                    new TitleItem(context.getString(R.string.halt_difference), 0, false, 0, HALT_DIFFERENCE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.map), 0, false, 0, SHOW_MAP, null, false, 110, null),
                    new TitleItem(context.getString(R.string.load_arrival_label), 0, false, 0, ARRIVAL, null, false, 110, null),
                    new TitleItem(context.getString(R.string.load_departure_label), 0, false, 0, DEPARTURE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.load_difference_label), 0, false, 0, DIFFERENCE, null, false, 110, null),
                    new TitleItem(context.getString(R.string.event_label), 0, false, 0, EVENT, null, false, 110, null)
            ));
        }

        // The check point column is always first and fixed; the rest follow the customized report order
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place, so a list a caller still holds from an earlier call
            // is emptied too.
            alTitleItem.clear();
            // Unlike the entries from createTitleItem, this fixed title passes true and 46 where
            // those pass false and 110.
            alTitleItem.add(new TitleItem(context.getString(R.string.check_points), 0, false, 0, CHECKPOINT, null, true, 46, null));
            final ArrayList<String> titleItem = new ArrayList<>();
            for (Header headerItem : alCustomizedReportItem) titleItem.add(headerItem.getName());
            // Removes only the first check_point name so the fixed column is not listed twice.
            // Example: names status, check_point, location_name and foo give check point, status,
            // location_name; foo matches no key and is dropped.
            titleItem.remove(CHECKPOINT);
            final ArrayList<TitleItem> titleListValue = createTitleItem(context);
            final ArrayList<String> titleListKey = new ArrayList<>();
            for (TitleItem item : titleListValue) titleListKey.add(item.getKey());

            for (String title : titleItem) {
                if (titleListKey.contains(title))
                    alTitleItem.add(titleListValue.get(titleListKey.indexOf(title)));
            }
            // Returns the shared list itself, so a later getTitleItems call changes a list the
            // caller still holds.
            return alTitleItem;
        }
    }
}
