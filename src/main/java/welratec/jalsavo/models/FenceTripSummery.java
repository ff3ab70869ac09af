/*
 * Holds one row of a fence trip report, filled by Gson from the JSON keys named in the
 * annotations, and turns it into table cells. The Companion builds the column list: getTitleItems
 * clears one static list shared by every instance, puts the vehicle column first, then adds
 * catalogue columns in the order of the caller's headers. getTableRowData reads that same static
 * list to pick and order this row's cells by key. So getTitleItems must run before rows are built,
 * and each later call changes the columns of every row built afterwards.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class FenceTripSummery implements Serializable, TableRowProvider {
    /**
     * The same constant names the JSON field and keys the table cell, so renaming a constant
     * changes both at once.
     */
    @SerializedName(VEHICLE)
    private String vehicleName = "";

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName(DRIVER_NAME)
    private String driverName = "";

    @SerializedName(START_FENCE)
    private String startFence = "";

    @SerializedName(START_LOCATION)
    private String startLocation = "";

    @SerializedName(START_TIME)
    private String startTime = "";

    @SerializedName(START_TEMPERATURE)
    private String startTemperature = "";

    @SerializedName(END_FENCE)
    private String endFence = "";

    @SerializedName(END_LOCATION)
    private String endLocation = "";

    @SerializedName(END_TIME)
    private String endTime = "";

    @SerializedName(END_TEMPERATURE)
    private String endTemperature = "";

    @SerializedName(RUNNING_DURATION)
    private String runningTime = "";

    @SerializedName(IDLE_DURATION)
    private String idleTime = "";

    @SerializedName(STOP_DURATION)
    private String stopTime = "";

    /**
     * Kept as a double and only turned into text when cells are built, so 12.5 shows as "12.5" and
     * 3 shows as "3.0".
     */
    @SerializedName(DISTANCE)
    private double distance;

    @SerializedName(LAST_DISTANCE)
    private double lastDistance;

    /**
     * Keeps "Km" when the JSON has no output_scaling key; like vehicleType and vehicleId, it is
     * not shown as a table cell.
     */
    @SerializedName("output_scaling")
    private String distanceUnit = "Km";

    /**
     * Each key here must equal the key of one TitleItem in the Companion catalogue; a key with no
     * matching column is never displayed.
     */
    public static final String VEHICLE = "vehicle_information";
    public static final String DRIVER_NAME = "driver_name";
    public static final String START_FENCE = "start_fence";
    public static final String START_LOCATION = "start_location";
    public static final String START_TIME = "start_time";
    public static final String START_TEMPERATURE = "start_temperature";
    public static final String END_FENCE = "end_fence";
    public static final String END_LOCATION = "end_location";
    public static final String END_TIME = "end_time";
    public static final String END_TEMPERATURE = "end_temperature";
    public static final String DISTANCE = "running_km";
    public static final String LAST_DISTANCE = "last_running_km";

    public static final String RUNNING_DURATION = "running_duration";
    public static final String IDLE_DURATION = "idle_duration";
    public static final String STOP_DURATION = "stop_duration";

    public static final String PLAYBACK = "preview";

    /**
     * Single holder of the title-column logic, created in the static block after the shared title
     * list.
     */
    public static final Companion Companion;

    // Title columns chosen for the report table
    private static ArrayList<TitleItem> alTitleItem;

    /**
     * Builds a fresh list of fifteen cells on each call, in a fixed order that does not matter,
     * because getTableRowData reorders the cells by title key.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleName, null, VEHICLE, 2, null),
                new TableRowData(driverName, null, DRIVER_NAME, 2, null),
                new TableRowData(startFence, null, START_FENCE, 2, null),
                new TableRowData(startLocation, null, START_LOCATION, 2, null),
                new TableRowData(startTime, null, START_TIME, 2, null),
                new TableRowData(startTemperature, null, START_TEMPERATURE, 2, null),
                new TableRowData(endFence, null, END_FENCE, 2, null),
                new TableRowData(endLocation, null, END_LOCATION, 2, null),
                new TableRowData(endTime, null, END_TIME, 2, null),
                new TableRowData(endTemperature, null, END_TEMPERATURE, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(String.valueOf(lastDistance), null, LAST_DISTANCE, 2, null),
                new TableRowData(runningTime, null, RUNNING_DURATION, 2, null),
                new TableRowData(idleTime, null, IDLE_DURATION, 2, null),
                new TableRowData(stopTime, null, STOP_DURATION, 2, null)
        );
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEndFence() {
        return endFence;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public String getEndTemperature() {
        return endTemperature;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public double getLastDistance() {
        return lastDistance;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public String getStartFence() {
        return startFence;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getStartTemperature() {
        return startTemperature;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    // Returns the row cells ordered like the selected title columns
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cells collect here in column order; titles with no matching cell add nothing, so the row
        // can be shorter than the title list.
        ArrayList<TableRowData> tableRowData = new ArrayList<>();
        // Reads the static list that getTitleItems fills; if it has not run yet, the list is empty
        // and an empty row is returned.
        List<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> iterator = alTitleItem.iterator();
        while(iterator.hasNext())
            titleKeys.add(iterator.next().getKey());
        // A new cell list per call, so the returned cells are not shared between calls.
        ArrayList<TableRowData> rowData = createTableRowData();
        final List<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> iterator1 = rowData.iterator();
        while(iterator1.hasNext())
            keys.add(iterator1.next().getKey());
        // Walks the titles, not the cells, which is what gives the result its column order. Titles
        // [vehicle_information, start_time, running_km] with distance 12.5 give cells vehicleName,
        // startTime, "12.5".
        Iterator<String> iterator2 = titleKeys.iterator();
        while(true) {
            if(!iterator2.hasNext())
                return tableRowData;
            String key = iterator2.next();
            if(keys.contains(key)) {
                // Cell keys are all distinct, so indexOf finds the one matching cell; a title key
                // listed twice adds that same cell object twice.
                tableRowData.add(rowData.get(keys.indexOf(key)));
            }
        }
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Each String setter below throws on null through checkNotNullParameter, so these fields never
     * become null through a setter.
     */
    public void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public void setDriverName(String driverName) {
        Intrinsics.checkNotNullParameter(driverName, "<set-?>");
        this.driverName = driverName;
    }

    public void setEndFence(String endFence) {
        Intrinsics.checkNotNullParameter(endFence, "<set-?>");
        this.endFence = endFence;
    }

    public void setEndLocation(String endLocation) {
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public void setEndTemperature(String endTemperature) {
        Intrinsics.checkNotNullParameter(endTemperature, "<set-?>");
        this.endTemperature = endTemperature;
    }

    public void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public void setIdleTime(String idleTime) {
        Intrinsics.checkNotNullParameter(idleTime, "<set-?>");
        this.idleTime = idleTime;
    }

    /**
     * A double, so it takes no null check, unlike the String setters.
     */
    public void setLastDistance(double lastDistance) {
        this.lastDistance = lastDistance;
    }

    public void setRunningTime(String runningTime) {
        Intrinsics.checkNotNullParameter(runningTime, "<set-?>");
        this.runningTime = runningTime;
    }

    public void setStartFence(String startFence) {
        Intrinsics.checkNotNullParameter(startFence, "<set-?>");
        this.startFence = startFence;
    }

    public void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public void setStartTemperature(String startTemperature) {
        Intrinsics.checkNotNullParameter(startTemperature, "<set-?>");
        this.startTemperature = startTemperature;
    }

    public void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        Intrinsics.checkNotNullParameter(stopTime, "<set-?>");
        this.stopTime = stopTime;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        Intrinsics.checkNotNullParameter(vehicleName, "<set-?>");
        this.vehicleName = vehicleName;
    }

    public void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    /**
     * With this no-argument constructor available, Gson starts from the field defaults, and any
     * key missing from the JSON leaves its "" or "Km" value in place.
     */
    public FenceTripSummery() {
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Works on the outer static title list, so every instance and every caller sees the list as
     * last rebuilt.
     */
    public static final class Companion {
        private Companion() { }

        /**
         * The marker argument is ignored; the static block passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Full catalogue of title columns in display order. Each key must equal a FenceTripSummery
         * key constant to match a cell.
         */
        private final ArrayList<TitleItem> createTitleItem(final Context context) {
            // A new list on each call, separate from the shared one, so building the catalogue
            // never changes the current columns.
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // The key literals repeat the outer constants by value rather than by reference; a
            // typo in one would leave that column without a cell.
            alTitleItem.add(new TitleItem(objectTitle, 0, false, 0, "vehicle_information", null, false, 110, null));
            String driverTitle = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(driverTitle, "context.getString(R.string.driver)");
            alTitleItem.add(new TitleItem(driverTitle, 160, false, 0, "driver_name", null, false, 108, null));
            String startFenceTitle = context.getString(R.string.strat_fence);
            Intrinsics.checkNotNullExpressionValue(startFenceTitle, "context.getString(R.string.strat_fence)");
            alTitleItem.add(new TitleItem(startFenceTitle, 160, false, 0, "start_fence", null, false, 108, null));
            String startLocationTitle = context.getString(R.string.start_location);
            Intrinsics.checkNotNullExpressionValue(startLocationTitle, "context.getString(R.string.start_location)");
            alTitleItem.add(new TitleItem(startLocationTitle, 160, false, 0, "start_location", null, false, 108, null));
            String startTimeTitle = context.getString(R.string.start_time);
            Intrinsics.checkNotNullExpressionValue(startTimeTitle, "context.getString(R.string.start_time)");
            alTitleItem.add(new TitleItem(startTimeTitle, 0, false, 0, "start_time", null, false, 110, null));
            String startTemperatureTitle = context.getString(R.string.start_temperature);
            Intrinsics.checkNotNullExpressionValue(startTemperatureTitle, "context.getString(R.string.start_temperature)");
            alTitleItem.add(new TitleItem(startTemperatureTitle, 0, false, 0, "start_temperature", null, false, 110, null));
            String endFenceTitle = context.getString(R.string.end_fence);
            Intrinsics.checkNotNullExpressionValue(endFenceTitle, "context.getString(R.string.end_fence)");
            alTitleItem.add(new TitleItem(endFenceTitle, 0, false, 0, "end_fence", null, false, 110, null));
            String endLocationTitle = context.getString(R.string.end_location);
            Intrinsics.checkNotNullExpressionValue(endLocationTitle, "context.getString(R.string.end_location)");
            alTitleItem.add(new TitleItem(endLocationTitle, 0, false, 0, "end_location", null, false, 110, null));
            // Here end_temperature comes before end_time, the reverse of the cell list; the
            // displayed order comes from the caller's headers, not from this catalogue.
            String endTemperatureTitle = context.getString(R.string.end_temperature);
            Intrinsics.checkNotNullExpressionValue(endTemperatureTitle, "context.getString(R.string.end_temperature)");
            alTitleItem.add(new TitleItem(endTemperatureTitle, 0, false, 0, "end_temperature", null, false, 110, null));
            String endTimeTitle = context.getString(R.string.end_time);
            Intrinsics.checkNotNullExpressionValue(endTimeTitle, "context.getString(R.string.end_time)");
            alTitleItem.add(new TitleItem(endTimeTitle, 0, false, 0, "end_time", null, false, 110, null));
            String distanceTitle = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.master_distance)");
            alTitleItem.add(new TitleItem(distanceTitle, 0, false, 0, "running_km", null, false, 110, null));
            String lastDistanceTitle = context.getString(R.string.last_distance);
            Intrinsics.checkNotNullExpressionValue(lastDistanceTitle, "context.getString(R.string.last_distance)");
            alTitleItem.add(new TitleItem(lastDistanceTitle, 0, false, 0, "last_running_km", null, false, 110, null));
            String runningTitle = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(runningTitle, "context.getString(R.string.running)");
            alTitleItem.add(new TitleItem(runningTitle, 0, false, 0, "running_duration", null, false, 110, null));
            String idleTitle = context.getString(R.string.idle);
            Intrinsics.checkNotNullExpressionValue(idleTitle, "context.getString(R.string.idle)");
            alTitleItem.add(new TitleItem(idleTitle, 0, false, 0, "idle_duration", null, false, 110, null));
            String stopTitle = context.getString(R.string.stop);
            Intrinsics.checkNotNullExpressionValue(stopTitle, "context.getString(R.string.stop)");
            alTitleItem.add(new TitleItem(stopTitle, 0, false, 0, "stop_duration", null, false, 110, null));
            return alTitleItem;
        }

        /**
         * Returns the live shared list itself, so anything holding it sees later clears and
         * additions.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * The column order follows the order of the headers. Header names not in the catalogue are
         * skipped. Headers [start_time, unknown, running_km] give [vehicle, start_time,
         * running_km].
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context, final List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context,"context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem,"alCustomizedReportItem");
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            // Emptied in place rather than replaced, so earlier references to the list see the new
            // columns too.
            alTitleItem.clear();
            alTitleItem = getAlTitleItem();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // The vehicle column is always first and is built here with its own arguments, not
            // taken from the catalogue.
            alTitleItem.add(new TitleItem(objectTitle, 0, false, 0, "vehicle_information", null, true, 46, null));
            Iterable<Header> headers = alCustomizedReportItem;
            // Only each header's getName value is used, as a column key.
            Collection<String> destination = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(headers, 10));
            Iterator<Header> iterator = headers.iterator();
            while(iterator.hasNext())
                destination.add(iterator.next().getName());
            List<String> reportKeys = (List<String>)destination;
            // Stops the catalogue's vehicle column from being added after the one above. Only the
            // first occurrence is removed, so a second one in the headers would still add it.
            reportKeys.remove("vehicle_information");
            ArrayList<TitleItem> targetTitleItems = createTitleItem(context);
            // Catalogue keys in parallel with targetTitleItems, so an index found here picks the
            // matching TitleItem.
            List<String> targetCustomNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetTitleItems, 10));
            Iterator<TitleItem> iterator2 = targetTitleItems.iterator();
            while(iterator2.hasNext()) {
                targetCustomNames.add(iterator2.next().getKey());
            }
            Iterator<String> iterator3 = reportKeys.iterator();
            while(true) {
                if(!iterator3.hasNext()) {
                    // Returns the shared list, not a copy; the next call to this method will clear
                    // it under the caller.
                    return getAlTitleItem();
                }
                String key = iterator3.next();
                if(targetCustomNames.contains(key)) {
                    TitleItem valueItem = targetTitleItems.get(targetCustomNames.indexOf(key));
                    // A key repeated in the headers adds the same TitleItem object again.
                    getAlTitleItem().add(valueItem);
                }
            }
        }

        /**
         * Replaces the shared reference; later getTitleItems calls clear and refill this new list
         * instead.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> titleItems) {
            Intrinsics.checkNotNullParameter(titleItems, "<set-?>");
            alTitleItem = titleItems;
        }
    }

    static {
        // The list is created before the Companion, so the Companion never sees a null list.
        alTitleItem = new ArrayList<>();
        Companion = new Companion(null);
    }

}
