/*
 * Holds one report row about a vehicle's stay inside a geofence, filled from JSON through Gson's
 * @SerializedName keys, and turns it into table cells for display. The companion builds the column
 * titles from a customized report list and stores them in one static list shared by every
 * instance. getTableRowData then reads that list to pick and order the cells. getTitleItems must
 * therefore run before getTableRowData, because an empty shared list yields no cells. Each rebuild
 * clears and refills the same list object in place, so any reference a caller kept changes with
 * it.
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
 * Serves its cells through getTableRowData. JSON names, title keys and cell keys all use the same
 * strings, so plain string equality is enough to pair a column with its value.
 */
public final class FenceInsideTravel implements Serializable, TableRowProvider {

    public static final String VEHICLE = "vehicle_information";
    public static final String FENCE_NAME = "fence_name";
    public static final String FENCE_ENTER_TIME = "fence_enter_time";
    public static final String FENCE_EXIT_TIME = "fence_exit_time";
    public static final String DURATION = "duration";
    public static final String DISTANCE = "running_km";
    public static final String RUNNING_DURATION = "running_duration";
    public static final String IDLE_DURATION = "idle_duration";
    public static final String TOTAL_STOP_DURATION = "total_stop_duration";
    public static final String INACTIVE_DURATION = "inactive_duration";
    public static final String PLAYBACK = "preview";

    /**
     * The single instance through which all title building runs. It is created before alTitleItem
     * is assigned, which does no harm because its constructor touches no static state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * String fields start as empty strings, so a JSON reply that lacks a key leaves a blank cell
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
    private String fenceEnterTime ="";

    @SerializedName("fence_exit_time")
    private String fenceExitTime = "";

    @SerializedName("duration")
    private String durationTime = "";

    /**
     * Stored as a number and turned into text only when cells are built, so 12.5 shows as "12.5"
     * and 3 as "3.0". The unit in distanceUnit is not appended to the cell.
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
     * Defaults to "Km" when the reply has no distance_unit. It is read only through its getter and
     * has no cell in the table.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "Km";

    /**
     * Builds one cell per displayable field, each tagged with its key constant. The order here
     * does not matter, because getTableRowData reorders the cells by title key. vehicleId,
     * vehicleType and distanceUnit have no cell, so no title can select them.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(this.vehicleName, null, VEHICLE, 2, null),
                new TableRowData(this.fenceName, null, FENCE_NAME, 2, null),
                new TableRowData(this.fenceEnterTime, null, FENCE_ENTER_TIME, 2, null),
                new TableRowData(this.fenceExitTime, null, FENCE_EXIT_TIME, 2, null),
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

    public final String getFenceEnterTime() {
        return this.fenceEnterTime;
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
     * Walks the shared title list and, for each title key, copies the cell with the same key. For
     * titles [vehicle_information, duration, fence_name] the result is vehicleName, durationTime,
     * fenceName. A title key with no matching cell adds nothing, and an empty title list gives an
     * empty result.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        ArrayList<String> alHeaderKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        ArrayList<TitleItem> list = alTitleItem;

        for (TitleItem it : list) {
            alHeaderKey.add(it.getKey());
        }

        // Cells are rebuilt on every call, so they carry the field values at that moment, not
        // those present when the titles were built.
        ArrayList<TableRowData> createTableRowData = createTableRowData();
        ArrayList<String> alRowKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createTableRowData, 10));

        for (TableRowData it : createTableRowData) {
            alRowKey.add(it.getKey());
        }

        // Only rows that have a matching column are returned, in column order
        for (String key : alHeaderKey) {
            if (alRowKey.contains(key)) {
                // indexOf returns the first match, which is the only one because the cell keys are
                // distinct. A title key listed twice adds the same cell object twice.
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
        // Like every String setter here, this rejects null with an exception from the Kotlin
        // runtime before assigning, so the fields stay non-null when set this way.
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final void setDurationTime(String durationTime) {
        Intrinsics.checkNotNullParameter(durationTime, "<set-?>");
        this.durationTime = durationTime;
    }

    public final void setFenceEnterTime(String fenceEnterTime) {
        Intrinsics.checkNotNullParameter(fenceEnterTime, "<set-?>");
        this.fenceEnterTime = fenceEnterTime;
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
     * Holds the title-building logic. The titles it builds live in the outer class's static
     * alTitleItem, not in this object, so every instance sees the same columns.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh list holding one title per key, with text taken from the given context's
         * string resources. getTitleItems uses it only as a lookup by key, so the order here does
         * not set the column order.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // This vehicle entry is picked only if the customized list names vehicle_information
            // more than once. getTitleItems removes just the first occurrence and has already
            // added its own vehicle title.
            alTitleItem.add(
                    new TitleItem(objectTitle, 0, false, 0, VEHICLE, null, false, 110, null)
            );

            String fenceNameTitle = context.getString(R.string.geofence_name);
            Intrinsics.checkNotNullExpressionValue(fenceNameTitle, "context.getString(R.string.geofence_name)");
            // The fence name and time titles pass 160 and 108, where the other titles pass 0 and
            // 110. TitleItem defines what these values set.
            alTitleItem.add(
                    new TitleItem(fenceNameTitle, 160, false, 0, FENCE_NAME, null, false, 108, null)
            );

            String enterTimeTitle = context.getString(R.string.fence_entry_time);
            Intrinsics.checkNotNullExpressionValue(enterTimeTitle, "context.getString(R.string.fence_entry_time)");
            alTitleItem.add(
                    new TitleItem(enterTimeTitle, 160, false, 0, FENCE_ENTER_TIME, null, false, 108, null)
            );

            String exitTimeTitle = context.getString(R.string.fence_exit_time);
            Intrinsics.checkNotNullExpressionValue(exitTimeTitle, "context.getString(R.string.fence_exit_time)");
            alTitleItem.add(
                    new TitleItem(exitTimeTitle, 160, false, 0, FENCE_EXIT_TIME, null, false, 108, null)
            );

            String durationTitle = context.getString(R.string.master_duration);
            Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.master_duration)");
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
         * Returns the live shared list itself, so a caller that adds to or clears it changes the
         * columns for every instance.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return FenceInsideTravel.alTitleItem;
        }

        /**
         * Rebuilds the shared column list from the customized report items and returns that same
         * list. For example, the names [duration, vehicle_information, running_km, foo] give the
         * titles vehicle, duration and distance. foo has no title and is dropped, and the vehicle
         * title is not repeated. An empty input gives just the vehicle title.
         */
        public final ArrayList<TitleItem> getTitleItems(
                Context context,
                List<Header> alCustomizedReportItem
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // Clearing first stops titles from earlier calls piling up. It also empties any list a
            // caller got from an earlier call, since that is the same object.
            getAlTitleItem().clear();

            // The vehicle column always comes first, the rest follow the customized report order
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");

            // This leading title passes true and 46, unlike the vehicle entry in createTitleItem,
            // so the first column is set up differently from the lookup copy.
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, VEHICLE, null, true, 46, null));

            ArrayList<String> headerName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));

            for (Header header : alCustomizedReportItem) {
                headerName.add(header.getName());
            }

            // ArrayList.remove(Object) drops only the first vehicle_information, so in the usual
            // single-entry case the vehicle column added above is not added a second time.
            headerName.remove("vehicle_information");

            // A fresh lookup list is built on each call, so the titles reflect the strings of the
            // context passed in now.
            ArrayList<TitleItem> titleItems2 = createTitleItem(context);
            ArrayList<String> titleItemKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems2, 10));

            for (TitleItem titleItem : titleItems2) {
                titleItemKey.add(titleItem.getKey());
            }

            for (String key : headerName) {
                if (titleItemKey.contains(key)) {
                    // Follows the customized order and skips names that have no title. A name
                    // listed twice adds the same TitleItem object twice.
                    getAlTitleItem().add(titleItems2.get(titleItemKey.indexOf(key)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Replaces the shared list outright. Every instance builds its cells against the new list
         * on its next getTableRowData call.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            FenceInsideTravel.alTitleItem = alTitleItem;
        }
    }

    /**
     * One list for this class, shared by all its instances and read by both the title and cell
     * code. FenceOutsideTravel keeps its own separate list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
