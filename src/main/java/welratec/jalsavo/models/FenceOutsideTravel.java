/*
 * Holds one report row about a vehicle's trip outside a geofence, filled from JSON by Gson,
 * including the odometer readings at fence entry and exit. It turns the row into table cells for
 * display. The companion builds the column titles from a customized report list into one static
 * list shared by every instance. getTableRowData selects and orders the cells by that list, so the
 * titles must be built first. Rebuilding clears and refills the same list object rather than
 * making a new one.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowData;
import overview.table.TitleItem;
import overview.table.TableRowProvider;

/**
 * Serves its cells through getTableRowData. JSON names, title keys and cell keys share the same
 * strings, so a column finds its value by plain string equality.
 */
public final class FenceOutsideTravel implements Serializable, TableRowProvider {

    public static final String VEHICLE = "vehicle_information";
    public static final String FENCE_NAME = "fence_name";
    public static final String FENCE_ENTER_TIME = "fence_enter_time";
    public static final String FENCE_ENTER_ODOMETER = "fence_enter_odometer";
    public static final String FENCE_EXIT_TIME = "fence_exit_time";
    public static final String FENCE_EXIT_ODOMETER = "fence_exit_odometer";
    public static final String DURATION = "out_duration";
    public static final String DISTANCE = "running_km";
    public static final String RUNNING_DURATION = "running_duration";
    public static final String IDLE_DURATION = "idle_duration";
    public static final String TOTAL_STOP_DURATION = "total_stop_duration";
    public static final String INACTIVE_DURATION = "inactive_duration";
    public static final String PLAYBACK = "preview";

    /**
     * The single instance through which all title building runs. It is created before alTitleItem
     * is assigned, which does no harm because its constructor reads no static state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * String fields start as empty strings, so a key missing from the JSON leaves a blank cell
     * rather than null. Gson keeps these initial values for absent keys because the class has a
     * no-argument constructor.
     */
    @SerializedName("vehicle_information")
    private String vehicleName = "";

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("fence_name")
    private String fenceName = "";

    @SerializedName("fence_enter_time")
    private String fenceEnterTime = "";

    /**
     * Odometer readings are primitive doubles that default to 0.0. A missing reading therefore
     * shows as "0.0", unlike the String fields, which show blank.
     */
    @SerializedName("fence_enter_odometer")
    private double fenceEnterOdometer;

    @SerializedName("fence_exit_time")
    private String fenceExitTime = "";

    @SerializedName("fence_exit_odometer")
    private double fenceExitOdometer;

    @SerializedName("out_duration")
    private String durationTime = "";

    /**
     * Kept numeric and converted only when cells are built, so 7.25 shows as "7.25" and 4 as
     * "4.0". The unit is not added to the cell.
     */
    @SerializedName("running_km")
    private double distance;

    @SerializedName("running_duration")
    private String runningTime = "";

    @SerializedName("idle_duration")
    private String idleTime = "";

    @SerializedName("total_stop_duration")
    private String stopTime = "";

    @SerializedName("inactive_duration")
    private String inactiveTime = "";

    /**
     * Defaults to "Km" when the reply omits distance_unit. It has no cell and is reached only
     * through its getter.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "Km";

    /**
     * Builds twelve cells, one per displayable field, each tagged with its key constant. The two
     * odometer values go through String.valueOf, so no rounding or unit is applied. vehicleId,
     * vehicleType and distanceUnit have no cell, so no title can select them.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(this.vehicleName, null, VEHICLE, 2, null),
                new TableRowData(this.fenceName, null, FENCE_NAME, 2, null),
                new TableRowData(this.fenceEnterTime, null, FENCE_ENTER_TIME, 2, null),
                new TableRowData(String.valueOf(this.fenceEnterOdometer), null, FENCE_ENTER_ODOMETER, 2, null),
                new TableRowData(this.fenceExitTime, null, FENCE_EXIT_TIME, 2, null),
                new TableRowData(String.valueOf(this.fenceExitOdometer), null, FENCE_EXIT_ODOMETER, 2, null),
                new TableRowData(this.durationTime, null, DURATION, 2, null),
                new TableRowData(String.valueOf(this.distance), null, DISTANCE, 2, null),
                new TableRowData(this.runningTime, null, RUNNING_DURATION, 2, null),
                new TableRowData(this.idleTime, null, IDLE_DURATION, 2, null),
                new TableRowData(this.stopTime, null, TOTAL_STOP_DURATION, 2, null),
                new TableRowData(this.inactiveTime, null, INACTIVE_DURATION, 2, null)
        );
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getDurationTime() {
        return this.durationTime;
    }

    public final double getFenceEnterOdometer() {
        return this.fenceEnterOdometer;
    }

    public final String getFenceEnterTime() {
        return this.fenceEnterTime;
    }

    public final double getFenceExitOdometer() {
        return this.fenceExitOdometer;
    }

    public final String getFenceExitTime() {
        return this.fenceExitTime;
    }

    public final String getFenceName() {
        return this.fenceName;
    }

    public final String getIdleTime() {
        return this.idleTime;
    }

    public final String getInactiveTime() {
        return this.inactiveTime;
    }

    public final String getRunningTime() {
        return this.runningTime;
    }

    public final String getStopTime() {
        return this.stopTime;
    }

    /**
     * For each key in the shared title list, copies the cell with the same key, in title order.
     * With titles [vehicle_information, fence_enter_odometer, fence_exit_odometer], enter 1520.0
     * and exit 1534.5, the cells are vehicleName, "1520.0", "1534.5". No difference between the
     * two readings is computed. An empty title list gives no cells.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        ArrayList<String> alHeaderKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        ArrayList<TitleItem> list = alTitleItem;

        for (TitleItem it : list) {
            alHeaderKey.add(it.getKey());
        }

        // Cells are rebuilt on every call, so they show the current field values even if setters
        // ran after the titles were built.
        ArrayList<TableRowData> createTableRowData = createTableRowData();
        ArrayList<String> alRowKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createTableRowData, 10));

        for (TableRowData it : createTableRowData) {
            alRowKey.add(it.getKey());
        }

        // Only rows that have a matching column are returned, in column order
        for (String key : alHeaderKey) {
            if (alRowKey.contains(key)) {
                // The cell keys are distinct, so indexOf finds the one matching cell. A title key
                // that appears twice adds that same cell object twice.
                alTableRowData.add(createTableRowData.get(alRowKey.indexOf(key)));
            }
        }
        return alTableRowData;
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
        // Like every String setter here, this throws from the Kotlin runtime on null before
        // assigning, which keeps these fields non-null.
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final void setDurationTime(String durationTime) {
        Intrinsics.checkNotNullParameter(durationTime, "<set-?>");
        this.durationTime = durationTime;
    }

    /**
     * The odometer setters take primitive doubles, so there is no null to reject. Any value,
     * including negatives, is stored and later printed as is.
     */
    public final void setFenceEnterOdometer(double fenceEnterOdometer) {
        this.fenceEnterOdometer = fenceEnterOdometer;
    }

    public final void setFenceEnterTime(String fenceEnterTime) {
        Intrinsics.checkNotNullParameter(fenceEnterTime, "<set-?>");
        this.fenceEnterTime = fenceEnterTime;
    }

    public final void setFenceExitOdometer(double fenceExitOdometer) {
        this.fenceExitOdometer = fenceExitOdometer;
    }

    public final void setFenceExitTime(String fenceExitTime) {
        Intrinsics.checkNotNullParameter(fenceExitTime, "<set-?>");
        this.fenceExitTime = fenceExitTime;
    }

    public final void setFenceName(String fenceName) {
        Intrinsics.checkNotNullParameter(fenceName, "<set-?>");
        this.fenceName = fenceName;
    }

    public final void setIdleTime(String idleTime) {
        Intrinsics.checkNotNullParameter(idleTime, "<set-?>");
        this.idleTime = idleTime;
    }

    public final void setInactiveTime(String inactiveTime) {
        Intrinsics.checkNotNullParameter(inactiveTime, "<set-?>");
        this.inactiveTime = inactiveTime;
    }

    public final void setRunningTime(String runningTime) {
        Intrinsics.checkNotNullParameter(runningTime, "<set-?>");
        this.runningTime = runningTime;
    }

    public final void setStopTime(String stopTime) {
        Intrinsics.checkNotNullParameter(stopTime, "<set-?>");
        this.stopTime = stopTime;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleName(String vehicleName) {
        Intrinsics.checkNotNullParameter(vehicleName, "<set-?>");
        this.vehicleName = vehicleName;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Holds the title-building logic. The built titles live in the outer class's static
     * alTitleItem, separate from FenceInsideTravel's list.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh lookup list holding one title per key, with text read from the context's
         * string resources. getTitleItems picks titles from it by key, so this order does not
         * decide the column order.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // This entry is used only when the customized list names vehicle_information twice.
            // The first occurrence is removed and the leading vehicle title is added separately.
            alTitleItem.add(
                    new TitleItem(objectTitle, 0, false, 0, VEHICLE, null, false, 110, null)
            );

            String fenceNameTitle = context.getString(R.string.geofence_name);
            Intrinsics.checkNotNullExpressionValue(fenceNameTitle, "context.getString(R.string.geofence_name)");
            alTitleItem.add(
                    new TitleItem(fenceNameTitle, 160, false, 0, FENCE_NAME, null, false, 108, null)
            );

            String enterTimeTitle = context.getString(R.string.fence_entry_time);
            Intrinsics.checkNotNullExpressionValue(enterTimeTitle, "context.getString(R.string.fence_entry_time)");
            alTitleItem.add(
                    new TitleItem(enterTimeTitle, 160, false, 0, FENCE_ENTER_TIME, null, false, 108, null)
            );

            // The odometer titles take the same 160 and 108 arguments as the fence name and time
            // titles. The remaining titles use 0 and 110.
            String enterOdometerTitle = context.getString(R.string.fence_enter_odometer);
            Intrinsics.checkNotNullExpressionValue(enterOdometerTitle, "context.getString(R.string.fence_enter_odometer)");
            alTitleItem.add(
                    new TitleItem(enterOdometerTitle, 160, false, 0, FENCE_ENTER_ODOMETER, null, false, 108, null)
            );

            String exitTimeTitle = context.getString(R.string.fence_exit_time);
            Intrinsics.checkNotNullExpressionValue(exitTimeTitle, "context.getString(R.string.fence_exit_time)");
            alTitleItem.add(
                    new TitleItem(exitTimeTitle, 160, false, 0, FENCE_EXIT_TIME, null, false, 108, null)
            );

            String exitOdometerTitle = context.getString(R.string.fence_exit_odometer);
            Intrinsics.checkNotNullExpressionValue(exitOdometerTitle, "context.getString(R.string.fence_exit_odometer)");
            alTitleItem.add(
                    new TitleItem(exitOdometerTitle, 160, false, 0, FENCE_EXIT_ODOMETER, null, false, 108, null)
            );

            // The duration title uses its own out_duration string resource and the out_duration
            // key, which matches the durationTime field's JSON name.
            String durationTitle = context.getString(R.string.out_duration);
            Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.out_duration)");
            alTitleItem.add(
                    new TitleItem(durationTitle, 0, false, 0, DURATION, null, false, 110, null)
            );

            String distanceTitle = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.master_distance)");
            alTitleItem.add(
                    new TitleItem(distanceTitle, 0, false, 0, DISTANCE, null, false, 110, null)
            );

            String runningTitle = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(runningTitle, "context.getString(R.string.running)");
            alTitleItem.add(
                    new TitleItem(runningTitle, 0, false, 0, RUNNING_DURATION, null, false, 110, null)
            );

            String idleTitle = context.getString(R.string.idle);
            Intrinsics.checkNotNullExpressionValue(idleTitle, "context.getString(R.string.idle)");
            alTitleItem.add(
                    new TitleItem(idleTitle, 0, false, 0, IDLE_DURATION, null, false, 110, null)
            );

            String stopTitle = context.getString(R.string.stop);
            Intrinsics.checkNotNullExpressionValue(stopTitle, "context.getString(R.string.stop)");
            alTitleItem.add(
                    new TitleItem(stopTitle, 0, false, 0, TOTAL_STOP_DURATION, null, false, 110, null)
            );

            String inactiveTitle = context.getString(R.string.inactive);
            Intrinsics.checkNotNullExpressionValue(inactiveTitle, "context.getString(R.string.inactive)");
            alTitleItem.add(
                    new TitleItem(inactiveTitle, 0, false, 0, INACTIVE_DURATION, null, false, 110, null)
            );

            return alTitleItem;
        }

        /**
         * Returns the live shared list, not a copy. Changes a caller makes to it alter the columns
         * that every instance reads.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return FenceOutsideTravel.alTitleItem;
        }

        /**
         * Rebuilds the shared column list and returns that same object. For example, the names
         * [fence_exit_odometer, vehicle_information, out_duration] give the titles vehicle, exit
         * odometer and duration. A name with no title is dropped. An empty input leaves only the
         * vehicle title.
         */
        public final ArrayList<TitleItem> getTitleItems(
                Context context,
                List<Header> alCustomizedReportItem
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // Clearing first stops earlier titles from accumulating. It also empties any list
            // returned by an earlier call, because that is the same object.
            getAlTitleItem().clear();

            // The vehicle column always comes first, the rest follow the customized report order
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");

            // The leading vehicle title passes true and 46, not the false and 110 of the lookup
            // copy in createTitleItem.
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, VEHICLE, null, true, 46, null));

            ArrayList<String> headerName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));

            for (Header header : alCustomizedReportItem) {
                headerName.add(header.getName());
            }

            // ArrayList.remove(Object) removes only the first vehicle_information, so the column
            // already added at the front is not doubled when the name appears once.
            headerName.remove("vehicle_information");

            // The lookup list is rebuilt on every call, so the title text comes from the context
            // passed in this time.
            ArrayList<TitleItem> titleItems2 = createTitleItem(context);
            ArrayList<String> titleItemKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems2, 10));

            for (TitleItem titleItem : titleItems2) {
                titleItemKey.add(titleItem.getKey());
            }

            for (String key : headerName) {
                if (titleItemKey.contains(key)) {
                    // Keeps the customized order and skips unknown names. A repeated name adds the
                    // same TitleItem object again.
                    getAlTitleItem().add(titleItems2.get(titleItemKey.indexOf(key)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Swaps in a new shared list. Every instance reads it on its next getTableRowData call.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            FenceOutsideTravel.alTitleItem = alTitleItem;
        }
    }

    /**
     * One list for this class, shared by every instance and by both the title and cell code.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
