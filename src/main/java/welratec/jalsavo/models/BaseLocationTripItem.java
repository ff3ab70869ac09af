/*
 * Builds one row of a base-location trip table from a Gson-parsed JSON record, showing only the
 * columns the report asks for. Companion.getTitleItems turns a list of Header names into column
 * titles and stores them in the static alTitleItem list, which every instance shares.
 * getTableRowData on each item then reads that shared list and returns that item's cell values in
 * the same column order. getTitleItems must therefore run before rows are built; with an empty
 * title list every row comes back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

public final class BaseLocationTripItem implements Serializable, TableRowProvider {

    /**
     * These keys are the JSON names, the title keys and the row keys at once; getTitleItems
     * matches Header names against them and getTableRowData matches rows to titles by them, so
     * renaming one breaks that column.
     */
    public static final String VEHICLE = "vehicle_no";
    public static final String START_FENCE = "start_geofence";
    public static final String END_FENCE = "end_geofence";
    public static final String NO_OF_TRIPS = "no_of_trips";
    public static final String DISTANCE = "distance";
    public static final String RUNNING_DURATION = "running_duration";
    public static final String STOP_DURATION = "stop_duration";
    public static final String UNAUTHORIZE_DURATION = "unauthorize_duration";
    public static final String UNAUTORIZE_DISTANCE = "unautorize_distance";


    public static final Companion Companion = new Companion();
    /**
     * Static, so one column layout holds for every instance; getTitleItems rebuilds it in place
     * and setAlTitleItem swaps the whole list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();
    @SerializedName("distance")
    private double distance;
    @SerializedName("no_of_trips")
    private int noOfTrip;
    @SerializedName("unautorize_distance")
    private double unauthorizedDistance;
    @SerializedName("vehicle_id")
    private int vehicleId;


    @SerializedName("vehicle_no")
    private String vehicleName = "";

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("start_geofence")
    private String startFence = "";

    @SerializedName("end_geofence")
    private String endFence = "";

    @SerializedName("unauthorize_duration")
    private String unauthorizedDuration = "";

    @SerializedName("running_duration")
    private String runningTime = "";

    @SerializedName("stop_duration")
    private String stopTime = "";

    /**
     * Defaults to "Km" and keeps that value when the JSON has no output_scaling key; no table row
     * uses it.
     */
    @SerializedName("output_scaling")
    private String distanceUnit = "Km";

    @SerializedName("pid")
    private String entityId = "";

    public final double getDistance() {
        return this.distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getEndFence() {
        return this.endFence;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    /**
     * Builds one cell per known column, each tagged with its key constant. Numbers become text
     * with String.valueOf, unformatted, so a distance of 12.5 shows "12.5" and 3 trips show "3".
     * The list order here does not matter, since getTableRowData reorders the cells by title.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleName, null, VEHICLE, 2, null), new TableRowData(this.startFence, null, START_FENCE, 2, null), new TableRowData(this.endFence, null, END_FENCE, 2, null), new TableRowData(String.valueOf(this.noOfTrip), null, NO_OF_TRIPS, 2, null), new TableRowData(String.valueOf(this.distance), null, DISTANCE, 2, null), new TableRowData(this.runningTime, null, RUNNING_DURATION, 2, null), new TableRowData(this.stopTime, null, STOP_DURATION, 2, null), new TableRowData(String.valueOf(this.unauthorizedDistance), null, UNAUTORIZE_DISTANCE, 2, null), new TableRowData(this.unauthorizedDuration, null, UNAUTHORIZE_DURATION, 2, null));
    }

    public final int getNoOfTrip() {
        return this.noOfTrip;
    }

    public final String getRunningTime() {
        return this.runningTime;
    }

    public final String getStartFence() {
        return this.startFence;
    }

    public final String getStopTime() {
        return this.stopTime;
    }

    /**
     * Returns this item's cells in the order of the shared title list, dropping cells that have no
     * title. For example, titles [vehicle_no, distance, start_geofence] give the vehicleName cell,
     * then the distance cell, then the startFence cell. A title key with no matching cell is
     * skipped.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList list = new ArrayList();
        Iterable titleItems = alTitleItem;
        // collectionSizeOrDefault only sizes the new list from the source size; it does not change
        // its contents.
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (Object item : titleItems) {
            titleKeys.add(((TitleItem) item).getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Keep only the rows whose column is shown, in the order of the shown titles
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            // indexOf finds the first cell with that key; each key appears once in
            // createTableRowData, so the match is unique.
            if (rowKeys.contains(key)) {
                list.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return list;
    }

    public final double getUnauthorizedDistance() {
        return this.unauthorizedDistance;
    }

    public final String getUnauthorizedDuration() {
        return this.unauthorizedDuration;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final void setEndFence(String endFence) {
        this.endFence = endFence;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setNoOfTrip(int noOfTrip) {
        this.noOfTrip = noOfTrip;
    }

    public final void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public final void setStartFence(String startFence) {
        this.startFence = startFence;
    }

    public final void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public final void setUnauthorizedDistance(double unauthorizedDistance) {
        this.unauthorizedDistance = unauthorizedDistance;
    }

    public final void setUnauthorizedDuration(String unauthorizedDuration) {
        this.unauthorizedDuration = unauthorizedDuration;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Holds the column-layout logic for all instances and reaches the class's static alTitleItem
     * directly.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Makes a new title for every column on each call, each keyed by the same constant its row
         * uses. Only titles that getTitleItems picks by name are used, so the order here has no
         * effect on the table.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();
            String vehicleTitle = context.getString(R.string.master_object);
            alTitle.add(new TitleItem(vehicleTitle, 0, false, 0, BaseLocationTripItem.VEHICLE, null, false, 110, null));
            String startFenceTitle = context.getString(R.string.base_location_start);
            alTitle.add(new TitleItem(startFenceTitle, 160, false, 0, BaseLocationTripItem.START_FENCE, null, false, 108, null));
            String endFenceTitle = context.getString(R.string.base_location_end);
            alTitle.add(new TitleItem(endFenceTitle, 0, false, 0, BaseLocationTripItem.END_FENCE, null, false, 110, null));
            String noOfTripsTitle = context.getString(R.string.master_no_trip);
            alTitle.add(new TitleItem(noOfTripsTitle, 0, false, 0, BaseLocationTripItem.NO_OF_TRIPS, null, false, 110, null));
            String distanceTitle = context.getString(R.string.authorized_distance);
            alTitle.add(new TitleItem(distanceTitle, 200, false, 0, BaseLocationTripItem.DISTANCE, null, false, 108, null));
            String runningTitle = context.getString(R.string.running);
            alTitle.add(new TitleItem(runningTitle, 0, false, 0, BaseLocationTripItem.RUNNING_DURATION, null, false, 110, null));
            String stopTitle = context.getString(R.string.stop);
            alTitle.add(new TitleItem(stopTitle, 0, false, 0, BaseLocationTripItem.STOP_DURATION, null, false, 110, null));
            String unauthorizedDurationTitle = context.getString(R.string.unauthorized_duration);
            alTitle.add(new TitleItem(unauthorizedDurationTitle, 200, false, 0, BaseLocationTripItem.UNAUTHORIZE_DURATION, null, false, 108, null));
            String unauthorizedDistanceTitle = context.getString(R.string.unauthorized_distance);
            alTitle.add(new TitleItem(unauthorizedDistanceTitle, 200, false, 0, BaseLocationTripItem.UNAUTORIZE_DISTANCE, null, false, 108, null));
            return alTitle;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BaseLocationTripItem.alTitleItem;
        }

        /**
         * Resets the shared layout. The vehicle title comes first, then one title per Header name,
         * in header order, for names that match a column key. For example, headers [distance,
         * vehicle_no, foo, start_geofence] give vehicle, distance, start fence; "foo" is dropped.
         * Returns the shared list itself, not a copy.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the same list object an earlier call returned, so a caller still holding it
            // sees the new layout.
            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String vehicleTitle = context.getString(R.string.master_object);
            // The vehicle column is always shown first
            titleItems.add(new TitleItem(vehicleTitle, 0, false, 0, BaseLocationTripItem.VEHICLE, null, true, 46, null));
            ArrayList alShowTitleItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                alShowTitleItem.add(header.getName());
            }
            // Keeps the vehicle column from being added twice, since it was already added first;
            // remove drops only the first occurrence of the name.
            alShowTitleItem.remove(BaseLocationTripItem.VEHICLE);
            ArrayList<TitleItem> alTitle = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            for (TitleItem item : alTitle) {
                titleKeys.add(item.getKey());
            }
            Iterator keyIterator = alShowTitleItem.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // Header names with no known column are ignored; a name that is listed twice adds
                // its title twice.
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(alTitle.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared layout that every instance's getTableRowData reads.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            BaseLocationTripItem.alTitleItem = arrayList;
        }
    }
}
