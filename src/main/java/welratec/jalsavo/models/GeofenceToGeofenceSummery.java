/*
 * Holds one per-vehicle summary row of a geofence-to-geofence report and turns it into table
 * cells; its fields are filled from JSON through Gson's @SerializedName names or through setters.
 * The nested Companion fills one static column list that every instance shares. getTableRowData
 * reads that list, so getTitleItems must run before rows are built, or each row yields no cells.
 * Columns and cells are matched through the same key constants, which here are also the JSON
 * names.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GeofenceToGeofenceSummery implements Serializable, TableRowProvider {
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * Read from vehicle_information, the same text as the VEHICLE key, and shown in the vehicle
     * cell.
     */
    @SerializedName("vehicle_information")
    private String vehicleName = "";
    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("start_location")
    private String startGeofence = "";
    @SerializedName("end_location")
    private String endGeofence = "";
    @SerializedName("no_of_visits")
    private int noOfVisit;
    @SerializedName("running_km")
    private double distance;
    @SerializedName("running_duration")
    private String runningTime = "";
    @SerializedName("total_stop_duration")
    private String stopTime = "";

    /**
     * Every key equals the JSON name of the field its cell shows. One string therefore links a
     * column, a cell and a JSON field.
     */
    public static final String VEHICLE = "vehicle_information";
    public static final String START_LOCATION = "start_location";
    public static final String END_LOCATION = "end_location";
    public static final String DISTANCE = "running_km";
    public static final String RUNNING_DURATION = "running_duration";
    public static final String TOTAL_STOP_DURATION = "total_stop_duration";
    public static final String NO_OF_VISITS = "no_of_visits";

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alList = new ArrayList<>();
        ArrayList<String> alColumnName = new ArrayList<>();

        // Uses the static list from getTitleItems, which all instances share. It is empty until
        // that first call.
        for (TitleItem eachItem : alTitleItem) {
            alColumnName.add(eachItem.getKey());
        }

        ArrayList<TableRowData> alRowItem = createTableRowData();
        ArrayList<String> alRowObjectKey = new ArrayList<>();
        for (TableRowData eachItem : alRowItem) {
            alRowObjectKey.add(eachItem.getKey());
        }

        // Cell order follows column order. For example, columns vehicle_information, running_km,
        // no_of_visits give vehicleName, distance, noOfVisit, and cells with no column are left
        // out.
        for (String key : alColumnName) {
            if (alRowObjectKey.contains(key)) {
                alList.add(alRowItem.get(alRowObjectKey.indexOf(key)));
            }
        }
        return alList;
    }

    /**
     * Rebuilds the seven cells from the current fields on every call. Numbers pass through
     * String.valueOf, so a distance of 3 reads 3.0; vehicleType and distanceUnit get no cell.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleName, null, VEHICLE, 2, null),
                new TableRowData(startGeofence, null, START_LOCATION, 2, null),
                new TableRowData(endGeofence, null, END_LOCATION, 2, null),
                new TableRowData(String.valueOf(noOfVisit), null, NO_OF_VISITS, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(runningTime, null, RUNNING_DURATION, 2, null),
                new TableRowData(stopTime, null, TOTAL_STOP_DURATION, 2, null)
        );
    }

    public GeofenceToGeofenceSummery() {
    }

    public int getNoOfVisit() {
        return noOfVisit;
    }

    public void setNoOfVisit(int noOfVisit) {
        this.noOfVisit = noOfVisit;
    }

    /**
     * Defaults to Km when the JSON has no output_scaling. No cell shows it.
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

    /**
     * One list serves all instances. getTitleItems clears and refills it in place and hands it
     * back, so an earlier result changes on the next call.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return GeofenceToGeofenceSummery.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }

        /**
         * Lists all seven columns, VEHICLE included, with labels looked up again on each call so
         * getTitleItems can find a column by its key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            list.add(new TitleItem(string, 0, false, 0, VEHICLE, null, false, 110, null));

            string = context.getString(R.string.trip_start_geofence);
            list.add(new TitleItem(string, 200, false, 0, START_LOCATION, null, false, 108, null));
            string = context.getString(R.string.trip_end_geofence);
            list.add(new TitleItem(string, 200, false, 0, END_LOCATION, null, false, 108, null));

            string = context.getString(R.string.master_no_trip);
            list.add(new TitleItem(string, 160, false, 0, NO_OF_VISITS, null, false, 108, null));

            string = context.getString(R.string.master_distance);
            list.add(new TitleItem(string, 0, false, 0, DISTANCE, null, false, 110, null));

            string = context.getString(R.string.running);
            list.add(new TitleItem(string, 0, false, 0, RUNNING_DURATION, null, false, 110, null));

            string = context.getString(R.string.stop);
            list.add(new TitleItem(string, 0, false, 0, TOTAL_STOP_DURATION, null, false, 110, null));

            return list;
        }


        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first stops repeated calls from piling up columns. The vehicle column
            // always comes first, built with different arguments from its createTitleItem entry.
            getAlTitleItem().clear();

            String string = context.getString(R.string.master_object);
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, VEHICLE, null, true, 46, null));

            // A null header list fails here, leaving the shared list with only the vehicle column.
            ArrayList<String> customizedTitleList =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                customizedTitleList.add(it.getName());
            }

            // Drops only the first vehicle_information header, because the fixed column already
            // shows it. A second one would add the vehicle column from createTitleItem as well.
            customizedTitleList.remove(VEHICLE);

            ArrayList<TitleItem> createdAllTitleItem = createTitleItem(context);
            ArrayList<String> allTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createdAllTitleItem, 10));
            for (TitleItem it : createdAllTitleItem) {
                allTitle.add(it.getKey());
            }

            // Column order follows the header list, and names that createTitleItem has no column
            // for are ignored. For example, headers running_km, vehicle_information, no_of_visits
            // give vehicle_information, running_km, no_of_visits. A repeated header adds its
            // column again.
            for (String title : customizedTitleList) {
                if (allTitle.contains(title)) {
                    getAlTitleItem().add(createdAllTitleItem.get(allTitle.indexOf(title)));
                }
            }
            return getAlTitleItem();
        }
    }

}
