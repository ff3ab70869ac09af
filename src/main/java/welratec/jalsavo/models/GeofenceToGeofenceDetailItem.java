/*
 * Holds one geofence-to-geofence trip row for a report table and turns it into table cells; its
 * fields are filled from JSON through Gson's @SerializedName names or through the setters. The
 * nested Companion builds the report's column list into one static list that every instance
 * shares. getTitleItems must run first, because getTableRowData reads that list to decide which
 * cells to return and in what order. Columns find their cells because both use the same key
 * constants. Until getTitleItems has run, the shared list is empty and every row yields no cells.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GeofenceToGeofenceDetailItem implements Serializable, TableRowProvider {
    @SerializedName("from_millis")
    private long fromMillis;
    @SerializedName("to_millis")
    private long toMillis;
    private int tripNo;

    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_name")
    private String vehicleName = "";
    @SerializedName("vehicle_type")
    private String vehicleType = "";
    @SerializedName("start_geofence")
    private String startGeofence = "";
    @SerializedName("end_geofence")
    private String endGeofence = "";
    @SerializedName("trip_start_date")
    private String startTime = "";
    @SerializedName("trip_end_date")
    private String endTime = "";
    @SerializedName("running_km")
    private double distance;
    @SerializedName("running_duration")
    private String runningTime = "";
    @SerializedName("stop_duration")
    private String stopTime = "";
    @SerializedName("avg_speed")
    private String avgSpeed = "";
    @SerializedName("max_spped")
    private String maxSpeed = "";

    /**
     * These keys are shared by TitleItem columns and TableRowData cells, and a column finds its
     * cell only when the strings are equal. Apart from trip_no, each key is the same text as the
     * JSON name of the field whose value it shows.
     */
    public static final String START_GEOFENCE = "start_geofence";
    public static final String END_GEOFENCE = "end_geofence";
    public static final String TRIP_START_DATE = "trip_start_date";
    public static final String TRIP_END_DATE = "trip_end_date";
    public static final String TRIP_NO = "trip_no";
    public static final String DISTANCE = "running_km";
    public static final String RUNNING_DURATION = "running_duration";
    public static final String STOP_DURATION = "stop_duration";
    public static final String AVG_SPEED = "avg_speed";
    public static final String MAX_SPPED = "max_spped";


    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alList = new ArrayList<>();
        ArrayList<String> alColumnName = new ArrayList<>();

        // Reads the static list that getTitleItems fills, so every instance uses the same column
        // order. Before that call the list is empty and the method returns an empty list.
        for (TitleItem eachItem : alTitleItem) {
            alColumnName.add(eachItem.getKey());
        }

        ArrayList<TableRowData> alRowItem = createTableRowData();
        ArrayList<String> alRowObjectKey = new ArrayList<>();
        for (TableRowData eachItem : alRowItem) {
            alRowObjectKey.add(eachItem.getKey());
        }

        // Walks the columns, not the cells, so cell order follows column order and cells with no
        // selected column are dropped. For example, columns trip_no and avg_speed give the cells
        // tripNo then avgSpeed. A column key with no matching cell is skipped rather than filled
        // with a blank.
        for (String key : alColumnName) {
            if (alRowObjectKey.contains(key)) {
                alList.add(alRowItem.get(alRowObjectKey.indexOf(key)));
            }
        }
        return alList;
    }

    /**
     * Builds all ten cells fresh on each call, so they show the current field values. Distance
     * goes through String.valueOf, so 12 becomes 12.0, and distanceUnit is not appended to it.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(String.valueOf(tripNo), null, TRIP_NO, 2, null),
                new TableRowData(startGeofence, null, START_GEOFENCE, 2, null),
                new TableRowData(endGeofence, null, END_GEOFENCE, 2, null),
                new TableRowData(startTime, null, TRIP_START_DATE, 2, null),
                new TableRowData(endTime, null, TRIP_END_DATE, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(runningTime, null, RUNNING_DURATION, 2, null),
                new TableRowData(avgSpeed, null, AVG_SPEED, 2, null),
                new TableRowData(maxSpeed, null, MAX_SPPED, 2, null),
                new TableRowData(stopTime, null, STOP_DURATION, 2, null)
        );
    }

    public GeofenceToGeofenceDetailItem() {
    }

    public long getFromMillis() {
        return fromMillis;
    }

    public void setFromMillis(long fromMillis) {
        this.fromMillis = fromMillis;
    }

    public long getToMillis() {
        return toMillis;
    }

    public void setToMillis(long toMillis) {
        this.toMillis = toMillis;
    }

    public int getTripNo() {
        return tripNo;
    }

    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }

    /**
     * Defaults to Km when the JSON has no output_scaling. No cell in createTableRowData shows it.
     */
    @SerializedName("output_scaling")
    private String distanceUnit = "Km";

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getStartGeofence() {
        return startGeofence;
    }

    public void setStartGeofence(String startGeofence) {
        this.startGeofence = startGeofence;
    }

    public String getEndGeofence() {
        return endGeofence;
    }

    public void setEndGeofence(String endGeofence) {
        this.endGeofence = endGeofence;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * Shared by all instances. getTitleItems clears and refills this same list in place and
     * returns it, so a list a caller kept from an earlier call changes on the next call.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    public static final Companion Companion = new Companion();

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return GeofenceToGeofenceDetailItem.alTitleItem;
        }

        /**
         * Replaces the shared list, and the next getTitleItems clears and refills the list passed
         * here. A null here makes the next getTableRowData or getTitleItems throw.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }

        /**
         * Builds the full set of columns, one per key including trip_no, with labels looked up
         * again from resources on each call. getTitleItems picks columns out of this set by key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.master_no);
            list.add(new TitleItem(string, 80, false, Gravity.CENTER, TRIP_NO, null, false, 100, null));
            string = context.getString(R.string.trip_start_geofence);
            list.add(new TitleItem(string, 200, false, 0, START_GEOFENCE, null, false, 108, null));
            string = context.getString(R.string.trip_end_geofence);
            list.add(new TitleItem(string, 200, false, 0, END_GEOFENCE, null, false, 108, null));

            string = context.getString(R.string.trip_start_date);
            list.add(new TitleItem(string, 160, false, 0, TRIP_START_DATE, null, false, 108, null));
            string = context.getString(R.string.trip_end_date);
            list.add(new TitleItem(string, 160, false, 0, TRIP_END_DATE, null, false, 108, null));

            string = context.getString(R.string.master_distance);
            list.add(new TitleItem(string, 0, false, 0, DISTANCE, null, false, 110, null));

            string = context.getString(R.string.running);
            list.add(new TitleItem(string, 0, false, 0, RUNNING_DURATION, null, false, 110, null));

            string = context.getString(R.string.stop);
            list.add(new TitleItem(string, 0, false, 0, STOP_DURATION, null, false, 110, null));

            string = context.getString(R.string.avg);
            list.add(new TitleItem(string, 0, false, 0, AVG_SPEED, null, false, 110, null));

            string = context.getString(R.string.max);
            list.add(new TitleItem(string, 0, false, 0, MAX_SPPED, null, false, 110, null));

            return list;
        }


        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first stops repeated calls from stacking columns. After that, the fixed
            // trip-number column always comes first.
            getAlTitleItem().clear();

            String string = context.getString(R.string.master_no);
            getAlTitleItem().add(new TitleItem(string, 80, false, Gravity.CENTER, TRIP_NO, null, false, 36, null));

            // A null header list fails here, after the shared list has already been cut down to
            // the fixed first column.
            ArrayList<String> customizedTitleList =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                customizedTitleList.add(it.getName());
            }
            // List.remove(Object) drops only the first trip_no, because the fixed column already
            // shows it. A second trip_no header would still add the trip_no column from
            // createTitleItem.
            customizedTitleList.remove("trip_no");

            ArrayList<TitleItem> createdAllTitleItem = createTitleItem(context);
            ArrayList<String> allTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createdAllTitleItem, 10));
            for (TitleItem it : createdAllTitleItem) {
                allTitle.add(it.getKey());
            }

            // Follows the header list's order and skips names that createTitleItem has no column
            // for. For example, headers avg_speed, trip_no, start_geofence, unknown give columns
            // trip_no, avg_speed, start_geofence. A repeated header adds its column again.
            for (String title : customizedTitleList) {
                if (allTitle.contains(title)) {
                    getAlTitleItem().add(createdAllTitleItem.get(allTitle.indexOf(title)));
                }
            }
            return getAlTitleItem();
        }
    }

}
