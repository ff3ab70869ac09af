/*
 * Holds one trip of a base-location trip report, filled from JSON by Gson, and turns it into table
 * cells whose order follows a column list shared by all instances. Companion.getTitleItems
 * rebuilds that static list from the customized report headers and always puts the trip number
 * first. getTableRowData then reads the same list, so titles must be built before rows, or every
 * row comes back empty. The string constants are the keys that join a column title to a cell, and
 * all but trip_no also equal the JSON names on the fields.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable covers the instance fields only; the static title list and the Companion are not
 * written out, so a deserialized item uses whatever title list the current process has built.
 */
public final class BaseLocationTripDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);

    /**
     * Header names from the customized report are matched against these exact strings, so changing
     * a value drops that column unless the header names change with it.
     */
    public static final String TRIP_NO = "trip_no";

    public static final String START_TIME = "start_time";

    public static final String END_TIME = "end_time";

    public static final String START_LOCATION = "start_location";

    public static final String START_FENCE = "start_geofence";

    public static final String END_LOCATION = "end_location";

    public static final String END_FENCE = "end_geofence";

    public static final String DISTANCE = "distance";

    public static final String RUNNING_DURATION = "running_duration";

    public static final String STOP_DURATION = "stop_duration";

    public static final String AVG_SPEED = "avg_speed";

    public static final String MAX_SPEED = "max_speed";

    public static final String UNAUTORIZE_DISTANCE = "unautorize_distance";

    public static final String UNAUTHORIZE_DURATION = "unauthorize_duration";

    /**
     * Fields start at empty strings or zero and keep them when Gson finds no matching key, because
     * the implicit no-arg constructor runs these initializers.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * Filled from the vehicle_no key.
     */
    @SerializedName("vehicle_no")
    private String vehicleName = "";

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("from_millis")
    private long fromMillis;

    @SerializedName("to_millis")
    private long toMillis;
    private int tripNo;

    @SerializedName("start_geofence")
    private String startFence = "";

    @SerializedName("start_location")
    private String startAddress = "";

    @SerializedName("start_time")
    private String startTime = "";

    @SerializedName("end_location")
    private String endAddress = "";

    @SerializedName("end_time")
    private String endTime = "";

    @SerializedName("end_geofence")
    private String endFence = "";

    /**
     * Kept as a double and shown through String.valueOf, so 12.5 appears as 12.5 and a missing
     * value as 0.0; distanceUnit is not added to the cell.
     */
    @SerializedName("distance")
    private double distance;

    /**
     * Read from output_scaling and stays Km when that key is absent; it is stored but never put
     * into a table cell.
     */
    @SerializedName("output_scaling")
    private String distanceUnit = "Km";

    @SerializedName("running_duration")
    private String runningTime = "";

    @SerializedName("stop_duration")
    private String stopTime = "";

    @SerializedName("avg_speed")
    private String avgSpeed = "";

    @SerializedName("max_speed")
    private String maxSpeed = "";

    /**
     * Like distance, a double shown through String.valueOf, so zero appears as 0.0.
     */
    @SerializedName("unautorize_distance")
    private double unauthorizedDistance;

    @SerializedName("unauthorize_duration")
    private String unauthorizedDuration = "";


    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final void setVehicleName(String vehicleName) {
        // Each String setter here rejects null through Intrinsics before storing, so values set
        // this way are never null.
        Intrinsics.checkNotNullParameter(vehicleName, "<set-?>");
        this.vehicleName = vehicleName;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    public final long getFromMillis() {
        return this.fromMillis;
    }

    public final void setFromMillis(long fromMillis) {
        this.fromMillis = fromMillis;
    }

    public final long getToMillis() {
        return this.toMillis;
    }

    public final void setToMillis(long toMillis) {
        this.toMillis = toMillis;
    }

    public final int getTripNo() {
        return this.tripNo;
    }

    public final void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }

    public final String getStartFence() {
        return this.startFence;
    }

    public final void setStartFence(String startFence) {
        Intrinsics.checkNotNullParameter(startFence, "<set-?>");
        this.startFence = startFence;
    }

    public final String getStartAddress() {
        return this.startAddress;
    }

    public final void setStartAddress(String startAddress) {
        Intrinsics.checkNotNullParameter(startAddress, "<set-?>");
        this.startAddress = startAddress;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public final String getEndAddress() {
        return this.endAddress;
    }

    public final void setEndAddress(String endAddress) {
        Intrinsics.checkNotNullParameter(endAddress, "<set-?>");
        this.endAddress = endAddress;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final String getEndFence() {
        return this.endFence;
    }

    public final void setEndFence(String endFence) {
        Intrinsics.checkNotNullParameter(endFence, "<set-?>");
        this.endFence = endFence;
    }

    public final String getAvgSpeed() {
        return this.avgSpeed;
    }

    public final void setAvgSpeed(String avgSpeed) {
        Intrinsics.checkNotNullParameter(avgSpeed, "<set-?>");
        this.avgSpeed = avgSpeed;
    }

    public final String getMaxSpeed() {
        return this.maxSpeed;
    }

    public final void setMaxSpeed(String maxSpeed) {
        Intrinsics.checkNotNullParameter(maxSpeed, "<set-?>");
        this.maxSpeed = maxSpeed;
    }

    public final String getUnauthorizedDuration() {
        return this.unauthorizedDuration;
    }

    public final void setUnauthorizedDuration(String unauthorizedDuration) {
        Intrinsics.checkNotNullParameter(unauthorizedDuration, "<set-?>");
        this.unauthorizedDuration = unauthorizedDuration;
    }

    public final String getRunningTime() {
        return this.runningTime;
    }

    public final void setRunningTime(String runningTime) {
        Intrinsics.checkNotNullParameter(runningTime, "<set-?>");
        this.runningTime = runningTime;
    }

    public final String getStopTime() {
        return stopTime;
    }

    public final void setStopTime(String stopTime) {
        Intrinsics.checkNotNullParameter(stopTime, "<set-?>");
        this.stopTime = stopTime;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final double getUnauthorizedDistance() {
        return this.unauthorizedDistance;
    }

    public final void setUnauthorizedDistance(double unauthorizedDistance) {
        this.unauthorizedDistance = unauthorizedDistance;
    }

    /**
     * Builds one cell per column key, fourteen in all, from the current field values. tripNo and
     * both distances become text through String.valueOf, and the other cells take the stored
     * strings as they are. The order here does not matter, because getTableRowData looks cells up
     * by key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(String.valueOf(this.tripNo), null, TRIP_NO, 2, null), new TableRowData(this.startTime, null, START_TIME, 2, null), new TableRowData(this.endTime, null, END_TIME, 2, null), new TableRowData(this.startAddress, null, START_LOCATION, 2, null), new TableRowData(this.startFence, null, START_FENCE, 2, null), new TableRowData(this.endAddress, null, END_LOCATION, 2, null), new TableRowData(this.endFence, null, END_FENCE, 2, null), new TableRowData(String.valueOf(this.distance), null, DISTANCE, 2, null), new TableRowData(this.runningTime, null, RUNNING_DURATION, 2, null),
                new TableRowData(this.stopTime, null, STOP_DURATION, 2, null),
                new TableRowData(this.avgSpeed, null, AVG_SPEED, 2, null), new TableRowData(this.maxSpeed, null, MAX_SPEED, 2, null),
                new TableRowData(String.valueOf(this.unauthorizedDistance), null, UNAUTORIZE_DISTANCE, 2, null),
                new TableRowData(this.unauthorizedDuration, null, UNAUTHORIZE_DURATION, 2, null));
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Collects the key of each title in the shared list and the key of each freshly built
        // cell, then appends the matching cell for every title key that has one. Keys without a
        // cell are skipped, and a key listed twice yields the same cell twice. Example: titles
        // trip_no, distance, max_speed give the trip number text, String.valueOf(distance) and
        // maxSpeed.
        ArrayList rowData = new ArrayList();
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator<TableRowData> iterator = rows.iterator();
        while (iterator.hasNext()) {
            rowKeys.add(iterator.next().getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                // indexOf finds the first cell with that key; the fourteen cell keys are all
                // different, so the match is exact.
                rowData.add(rows.get(rowKeys.indexOf(key)));
            }
        }
        return rowData;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Holds the column-title logic and the accessors for the static title list; the Companion
     * field holds the one instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the outer class create the single instance; the marker is not used, and the outer
         * class passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Builds the full set of fourteen localized column titles, one per key, from the context's
         * string resources. getTitleItems picks entries from it by key, so the order here does not
         * set the column order. getTitleItems adds its own trip-number title in place of this
         * entry, unless trip_no appears more than once in the headers.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String tripNoTitle = context.getString(R.string.master_no);
            // Throws at once if a resource lookup yields null, rather than passing a null title
            // on.
            Intrinsics.checkNotNullExpressionValue(tripNoTitle, "context.getString(R.string.master_no)");
            titleItems.add(new TitleItem(tripNoTitle, 0, false, 0, BaseLocationTripDetailItem.TRIP_NO, null, false, 110, null));
            String startTimeTitle = context.getString(R.string.master_start_time);
            Intrinsics.checkNotNullExpressionValue(startTimeTitle, "context.getString(R.string.master_start_time)");
            titleItems.add(new TitleItem(startTimeTitle, 160, false, 0, BaseLocationTripDetailItem.START_TIME, null, false, 108, null));
            String endTimeTitle = context.getString(R.string.end_time);
            Intrinsics.checkNotNullExpressionValue(endTimeTitle, "context.getString(R.string.end_time)");
            titleItems.add(new TitleItem(endTimeTitle, 0, false, 0, BaseLocationTripDetailItem.END_TIME, null, false, 110, null));
            String startAddressTitle = context.getString(R.string.start_address);
            Intrinsics.checkNotNullExpressionValue(startAddressTitle, "context.getString(R.string.start_address)");
            titleItems.add(new TitleItem(startAddressTitle, 0, false, 0, BaseLocationTripDetailItem.START_LOCATION, null, false, 110, null));
            String startFenceTitle = context.getString(R.string.base_location_start);
            Intrinsics.checkNotNullExpressionValue(startFenceTitle, "context.getString(R.string.base_location_start)");
            titleItems.add(new TitleItem(startFenceTitle, 200, false, 0, BaseLocationTripDetailItem.START_FENCE, null, false, 108, null));
            String endAddressTitle = context.getString(R.string.end_address);
            Intrinsics.checkNotNullExpressionValue(endAddressTitle, "context.getString(R.string.end_address)");
            titleItems.add(new TitleItem(endAddressTitle, 200, false, 0, BaseLocationTripDetailItem.END_LOCATION, null, false, 108, null));
            String endFenceTitle = context.getString(R.string.base_location_end);
            Intrinsics.checkNotNullExpressionValue(endFenceTitle, "context.getString(R.string.base_location_end)");
            titleItems.add(new TitleItem(endFenceTitle, 200, false, 0, BaseLocationTripDetailItem.END_FENCE, null, false, 108, null));
            String distanceTitle = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.distance)");
            titleItems.add(new TitleItem(distanceTitle, 200, false, 0, BaseLocationTripDetailItem.DISTANCE, null, false, 108, null));
            String runningTitle = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(runningTitle, "context.getString(R.string.running)");
            titleItems.add(new TitleItem(runningTitle, 0, false, 0, BaseLocationTripDetailItem.RUNNING_DURATION, null, false, 110, null));
            String stopTitle = context.getString(R.string.stop);
            Intrinsics.checkNotNullExpressionValue(stopTitle, "context.getString(R.string.stop)");
            titleItems.add(new TitleItem(stopTitle, 0, false, 0, BaseLocationTripDetailItem.STOP_DURATION, null, false, 110, null));
            String avgSpeedTitle = context.getString(R.string.avg);
            Intrinsics.checkNotNullExpressionValue(avgSpeedTitle, "context.getString(R.string.avg)");
            titleItems.add(new TitleItem(avgSpeedTitle, 0, false, 0, BaseLocationTripDetailItem.AVG_SPEED, null, false, 110, null));
            String maxSpeedTitle = context.getString(R.string.max);
            Intrinsics.checkNotNullExpressionValue(maxSpeedTitle, "context.getString(R.string.max)");
            titleItems.add(new TitleItem(maxSpeedTitle, 0, false, 0, BaseLocationTripDetailItem.MAX_SPEED, null, false, 110, null));
            String unauthorizedDurationTitle = context.getString(R.string.unauthorized_duration);
            Intrinsics.checkNotNullExpressionValue(unauthorizedDurationTitle, "context.getString(R.string.unauthorized_duration)");
            titleItems.add(new TitleItem(unauthorizedDurationTitle, 200, false, 0, BaseLocationTripDetailItem.UNAUTHORIZE_DURATION, null, false, 108, null));
            String unauthorizedDistanceTitle = context.getString(R.string.unauthorized_distance);
            Intrinsics.checkNotNullExpressionValue(unauthorizedDistanceTitle, "context.getString(R.string.unauthorized_distance)");
            titleItems.add(new TitleItem(unauthorizedDistanceTitle, 200, false, 0, BaseLocationTripDetailItem.UNAUTORIZE_DISTANCE, null, false, 108, null));
            return titleItems;
        }

        // Rebuilds the shared title list: trip number first, then the customized report columns in their given order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Both arguments are required; a null throws before the shared list is touched.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first makes each call replace the columns instead of adding to them. The
            // same list object is returned every time, so a caller still holding an earlier result
            // sees it change.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_no);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_no)");
            // The trip number is always the first column, whatever the headers hold, and is built
            // with different TitleItem arguments than the entry from createTitleItem.
            alTitleItem.add(new TitleItem(string, 0, false, 0, BaseLocationTripDetailItem.TRIP_NO, null, true, 46, null));
            List<Header> reportItems = alCustomizedReportItem;
            ArrayList selectedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(reportItems, 10));
            Iterator<Header> iterator = reportItems.iterator();
            while (iterator.hasNext()) {
                selectedKeys.add(iterator.next().getName());
            }
            // remove(Object) drops only the first trip_no, which stops the trip number being added
            // twice; a second trip_no in the headers would still pull in the entry from
            // createTitleItem.
            selectedKeys.remove(BaseLocationTripDetailItem.TRIP_NO);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // Walks the headers in their given order and keeps only names that match a known key,
            // so unknown names drop out and repeated names give repeated columns. Example: headers
            // distance, trip_no, foo, avg_speed become trip number, distance, avg speed.
            Iterator keyIterator = selectedKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BaseLocationTripDetailItem.alTitleItem;
        }

        /**
         * Swaps the shared list object; lists already returned by getTitleItems keep pointing to
         * the old one, while later getTableRowData calls read the new one.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            BaseLocationTripDetailItem.alTitleItem = list;
        }
    }

    /**
     * Shared by every item and by the Companion; it starts empty, so rows are empty until
     * getTitleItems runs. This initializer runs after the Companion field's, so the Companion
     * constructor must not read it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
