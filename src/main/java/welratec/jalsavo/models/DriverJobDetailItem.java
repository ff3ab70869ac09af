/*
 * Holds one job's detail record as read by Gson and turns it into table cells for a report whose
 * columns are chosen at run time. Each key constant does two jobs: it is the JSON name of a field
 * and the key that links a cell to a column title. The companion fills one static title list
 * shared by every instance, with the job name column first and then the columns named by the
 * customized report headers. getTableRowData then picks this item's cells in that list's order.
 * The title list must be filled through getTitleItems or setAlTitleItem before rows are read, or
 * each row comes back empty.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

/**
 * Implementing TableRowProvider lets a table ask each item for its cells. Serializable lets an
 * item be passed whole, but the static title list is not part of that serialized state.
 */
public final class DriverJobDetailItem implements Serializable, TableRowProvider {

    /**
     * Each key here is both the name Gson reads and the key that matches a cell to its title, so
     * changing one string changes both at once.
     */
    public static final String ALLOCATED_POINTS = "total_checkpoints";
    public static final String ALERT = "alerts";
    public static final String VISITED_POINTS = "visited_checkpoints";
    public static final String MISSED_POINTS = "missed_checkpoints";
    public static final String JOB_NAME = "job";
    public static final String PLANNED_START_TIME = "estimated_start";
    public static final String PLANNED_END_TIME = "estimated_end";
    public static final String ACTUAL_START = "actual_start_time";
    public static final String START_DIFFERENCE = "start_diffrence";
    public static final String END_DIFFERENCE = "end_diffrence";
    public static final String JOB_DISTANCE = "distance";
    public static final String JOB_COST = "job_cost";
    public static final String STATUS = "status";
    public static final String JOB_DURATION = "duration";
    public static final String VEHICLE = "vehicle";
    /**
     * PLAYBACK has no cell in createTableRowData and no title in createTitleItem, and the same
     * holds for the speed unit, vehicle type, vehicle id and millis fields. None of them ever
     * becomes a column, even when a header names it.
     */
    public static final String PLAYBACK = "preview";
    public static final String ACTUAL_END = "actual_end";
    public static final String WORK_END_TIME = "work_end_time";
    /**
     * Single companion instance through which callers reach the shared title list.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Because this list is static, one column selection applies to every instance at once, and
     * rebuilding it for one report changes the columns of all rows read afterwards.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * The defaults "0" here and "--" for jobName stay when the JSON lacks the key, because the
     * object is built through the implicit no-argument constructor, which runs these initializers.
     */
    @SerializedName(value = "pid")
    private String pId = "0";

    /**
     * Counts default to 0 when absent and reach their cells as plain decimal text, so 5 becomes
     * "5".
     */
    @SerializedName(ALLOCATED_POINTS)
    private int allocatedPoints;

    @SerializedName(ALERT)
    private int alert;

    @SerializedName(VISITED_POINTS)
    private int visitedPoints;

    @SerializedName(MISSED_POINTS)
    private int missedPoints;

    @SerializedName(JOB_NAME)
    private String jobName = "--";

    @SerializedName(STATUS)
    private String status = "";

    @SerializedName(PLANNED_START_TIME)
    private String plannedStartTime = "";

    @SerializedName(ACTUAL_START)
    private String actualStartTime = "";

    @SerializedName(START_DIFFERENCE)
    private String startDifference = "";

    @SerializedName(PLANNED_END_TIME)
    private String plannedEndTime = "";

    @SerializedName(WORK_END_TIME)
    private String workEndTime = "";

    @SerializedName(ACTUAL_END)
    private String actualEndTime = "";

    @SerializedName(END_DIFFERENCE)
    private String endDifference = "";

    /**
     * Doubles are shown through String.valueOf with no rounding and no unit, so 12.5 becomes
     * "12.5" and 3 becomes "3.0".
     */
    @SerializedName(JOB_DISTANCE)
    private double jobDistance;

    @SerializedName(JOB_COST)
    private double jobCost;

    @SerializedName(JOB_DURATION)
    private String jobDuration = "";

    @SerializedName(VEHICLE)
    private String vehicle = "";

    @SerializedName(PLAYBACK)
    private String playback = "";

    @SerializedName(value = "speed_unit")
    private String speedUnit = "";

    @SerializedName(value = "vehicle_type")
    private String vehicleType = "";

    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * startMillis and endMillis are read from JSON and exposed by accessors, but they are never
     * placed in a cell.
     */
    @SerializedName("start_millis")
    private long startMillis;

    @SerializedName("end_millis")
    private long endMillis;

    public final long getEndMillis() {
        return endMillis;
    }

    public final void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        // The String setters reject null through Kotlin's Intrinsics check, which throws, so a
        // value set through them is never null.
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    public final void setSpeedUnit(String speedUnit) {
        Intrinsics.checkNotNullParameter(speedUnit, "<set-?>");
        this.speedUnit = speedUnit;
    }

    public final String getPlayback() {
        return playback;
    }

    public final void setPlayback(String playback) {
        Intrinsics.checkNotNullParameter(playback, "<set-?>");
        this.playback = playback;
    }

    public final String getVehicle() {
        return vehicle;
    }

    public final void setVehicle(String vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "<set-?>");
        this.vehicle = vehicle;
    }

    public final int getAlert() {
        return alert;
    }

    public final void setAlert(int alert) {
        this.alert = alert;
    }

    public final String getJobDuration() {
        return jobDuration;
    }

    public final void setJobDuration(String jobDuration) {
        Intrinsics.checkNotNullParameter(jobDuration, "<set-?>");
        this.jobDuration = jobDuration;
    }

    public final double getJobCost() {
        return jobCost;
    }

    public final void setJobCost(double jobCost) {
        this.jobCost = jobCost;
    }

    public final double getJobDistance() {
        return jobDistance;
    }

    public final void setJobDistance(double jobDistance) {
        this.jobDistance = jobDistance;
    }

    public final String getPId() {
        return pId;
    }

    public final void setPId(String pId) {
        Intrinsics.checkNotNullParameter(pId, "<set-?>");
        this.pId = pId;
    }

    public final int getAllocatedPoints() {
        return allocatedPoints;
    }

    public final void setAllocatedPoints(int allocatedPoints) {
        this.allocatedPoints = allocatedPoints;
    }

    public final int getVisitedPoints() {
        return visitedPoints;
    }

    public final void setVisitedPoints(int visitedPoints) {
        this.visitedPoints = visitedPoints;
    }

    public final int getMissedPoints() {
        return missedPoints;
    }

    public final void setMissedPoints(int missedPoints) {
        this.missedPoints = missedPoints;
    }

    public final String getJobName() {
        return jobName;
    }

    public final void setJobName(String jobName) {
        Intrinsics.checkNotNullParameter(jobName, "<set-?>");
        this.jobName = jobName;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final String getPlannedStartTime() {
        return plannedStartTime;
    }

    public final void setPlannedStartTime(String plannedStartTime) {
        Intrinsics.checkNotNullParameter(plannedStartTime, "<set-?>");
        this.plannedStartTime = plannedStartTime;
    }

    public final String getActualStartTime() {
        return actualStartTime;
    }

    public final void setActualStartTime(String actualStartTime) {
        Intrinsics.checkNotNullParameter(actualStartTime, "<set-?>");
        this.actualStartTime = actualStartTime;
    }

    public final String getStartDifference() {
        return startDifference;
    }

    public final void setStartDifference(String startDifference) {
        Intrinsics.checkNotNullParameter(startDifference, "<set-?>");
        this.startDifference = startDifference;
    }

    public final String getPlannedEndTime() {
        return plannedEndTime;
    }

    public final void setPlannedEndTime(String plannedEndTime) {
        Intrinsics.checkNotNullParameter(plannedEndTime, "<set-?>");
        this.plannedEndTime = plannedEndTime;
    }

    public final String getWorkEndTime() {
        return workEndTime;
    }

    public final void setWorkEndTime(String workEndTime) {
        Intrinsics.checkNotNullParameter(workEndTime, "<set-?>");
        this.workEndTime = workEndTime;
    }

    public final String getActualEndTime() {
        return actualEndTime;
    }

    public final void setActualEndTime(String actualEndTime) {
        Intrinsics.checkNotNullParameter(actualEndTime, "<set-?>");
        this.actualEndTime = actualEndTime;
    }

    public final String getEndDifference() {
        return endDifference;
    }

    public final void setEndDifference(String endDifference) {
        Intrinsics.checkNotNullParameter(endDifference, "<set-?>");
        this.endDifference = endDifference;
    }

    /**
     * Builds every possible cell for this item, each tagged with the same key its title column
     * uses, and getTableRowData later picks and reorders them. The list is rebuilt on each call,
     * so it reflects the current field values.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(jobName, null, JOB_NAME, 2, null),
                new TableRowData(status, null, STATUS, 2, null),
                new TableRowData(plannedStartTime, null, PLANNED_START_TIME, 2, null),
                new TableRowData(actualStartTime, null, ACTUAL_START, 2, null),
                new TableRowData(startDifference, null, START_DIFFERENCE, 2, null),
                new TableRowData(plannedEndTime, null, PLANNED_END_TIME, 2, null),
                new TableRowData(workEndTime, null, WORK_END_TIME, 2, null),
                new TableRowData(actualEndTime, null, ACTUAL_END, 2, null),
                new TableRowData(endDifference, null, END_DIFFERENCE, 2, null),
                new TableRowData(String.valueOf(jobDistance), null, JOB_DISTANCE, 2, null),
                new TableRowData(jobDuration, null, JOB_DURATION, 2, null),
                new TableRowData(String.valueOf(jobCost), null, JOB_COST, 2, null),
                new TableRowData(String.valueOf(allocatedPoints), null, ALLOCATED_POINTS, 2, null),
                new TableRowData(String.valueOf(visitedPoints), null, VISITED_POINTS, 2, null),
                new TableRowData(String.valueOf(missedPoints), null, MISSED_POINTS, 2, null),
                new TableRowData(vehicle, null, VEHICLE, 2, null),
                new TableRowData(String.valueOf(alert), null, ALERT, 2, null));
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList<TitleItem> titleItems = alTitleItem;
        // Holds the key of each selected title, in display order. When the list comes from
        // getTitleItems, the job name key is first.
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator<TitleItem> titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(titleIterator.next().getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        // This list is parallel to rowData, so rowKeys.get(i) is the key of rowData.get(i).
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        // The loop walks the titles rather than the cells, so the result follows column order.
        // Titles [job, vehicle, status] yield the jobName, vehicle and status cells, out of the
        // seventeen built. A title key with no cell is skipped, so a row can hold fewer cells than
        // there are titles.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                // indexOf returns the first match, so if two cells ever shared a key, only the
                // first would be used.
                rows.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        // The result is empty when the shared title list is empty, such as before getTitleItems
        // has run.
        return rows;
    }

    /**
     * Builds and holds the column titles shared by every DriverJobDetailItem.
     */
    public static final class Companion {
        private Companion() {
            // default constructor
        }

        /**
         * Creates the Companion field above; the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh title for every column that has a cell, in a fixed order, with text
         * resolved from the given context's resources at call time. getTitleItems picks from this
         * list by key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String jobNameTitle = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(jobNameTitle, "context.getString(R.string.job_name)");
            titleItems.add(new TitleItem(jobNameTitle, 0, false, 0, JOB_NAME, null, false, 110, null));
            String statusTitle = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(statusTitle, "context.getString(R.string.status)");
            titleItems.add(new TitleItem(statusTitle, 0, false, 0, STATUS, null, false, 110, null));
            String plannedStartTitle = context.getString(R.string.planned_start_time);
            Intrinsics.checkNotNullExpressionValue(plannedStartTitle, "context.getString(R.string.planned_start_time)");
            titleItems.add(new TitleItem(plannedStartTitle, 0, false, 0, PLANNED_START_TIME, null, false, 110, null));
            String actualStartTitle = context.getString(R.string.actual_start_time);
            Intrinsics.checkNotNullExpressionValue(actualStartTitle, "context.getString(R.string.actual_start_time)");
            titleItems.add(new TitleItem(actualStartTitle, 0, false, 0, ACTUAL_START, null, false, 110, null));
            // The start and end difference columns share the one label R.string.difference. Only
            // their keys, START_DIFFERENCE and END_DIFFERENCE, tell them apart.
            String startDifferenceTitle = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(startDifferenceTitle, "context.getString(R.string.difference)");
            titleItems.add(new TitleItem(startDifferenceTitle, 0, false, 0, START_DIFFERENCE, null, false, 110, null));
            String plannedEndTitle = context.getString(R.string.planned_end_time);
            Intrinsics.checkNotNullExpressionValue(plannedEndTitle, "context.getString(R.string.planned_end_time)");
            titleItems.add(new TitleItem(plannedEndTitle, 0, false, 0, PLANNED_END_TIME, null, false, 110, null));
            String workEndTitle = context.getString(R.string.work_end_time);
            Intrinsics.checkNotNullExpressionValue(workEndTitle, "context.getString(R.string.work_end_time)");
            titleItems.add(new TitleItem(workEndTitle, 0, false, 0, DriverJobDetailItem.WORK_END_TIME, null, false, 110, null));
            String actualEndTitle = context.getString(R.string.actual_end_time);
            Intrinsics.checkNotNullExpressionValue(actualEndTitle, "context.getString(R.string.actual_end_time)");
            titleItems.add(new TitleItem(actualEndTitle, 0, false, 0, ACTUAL_END, null, false, 110, null));
            String endDifferenceTitle = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(endDifferenceTitle, "context.getString(R.string.difference)");
            titleItems.add(new TitleItem(endDifferenceTitle, 0, false, 0, END_DIFFERENCE, null, false, 110, null));
            String distanceTitle = context.getString(R.string.job_distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.job_distance)");
            titleItems.add(new TitleItem(distanceTitle, 0, false, 0, JOB_DISTANCE, null, false, 110, null));
            String durationTitle = context.getString(R.string.job_duration);
            Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.job_duration)");
            titleItems.add(new TitleItem(durationTitle, 0, false, 0, JOB_DURATION, null, false, 110, null));
            String costTitle = context.getString(R.string.job_cost);
            Intrinsics.checkNotNullExpressionValue(costTitle, "context.getString(R.string.job_cost)");
            titleItems.add(new TitleItem(costTitle, 0, false, 0, JOB_COST, null, false, 110, null));
            String allocatedTitle = context.getString(R.string.allocated_points);
            Intrinsics.checkNotNullExpressionValue(allocatedTitle, "context.getString(R.string.allocated_points)");
            titleItems.add(new TitleItem(allocatedTitle, 0, false, 0, ALLOCATED_POINTS, null, false, 110, null));
            String visitedTitle = context.getString(R.string.visited_points);
            Intrinsics.checkNotNullExpressionValue(visitedTitle, "context.getString(R.string.visited_points)");
            titleItems.add(new TitleItem(visitedTitle, 0, false, 0, VISITED_POINTS, null, false, 110, null));
            String missedTitle = context.getString(R.string.missed_points);
            Intrinsics.checkNotNullExpressionValue(missedTitle, "context.getString(R.string.missed_points)");
            titleItems.add(new TitleItem(missedTitle, 0, false, 0, MISSED_POINTS, null, false, 110, null));
            // The vehicle column takes its label from the master_object resource, while its key
            // stays VEHICLE so it still matches the vehicle cell.
            String vehicleTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(vehicleTitle, "context.getString(R.string.master_object)");
            titleItems.add(new TitleItem(vehicleTitle, 0, false, 0, VEHICLE, null, false, 110, null));
            String alertTitle = context.getString(R.string.alert);
            Intrinsics.checkNotNullExpressionValue(alertTitle, "context.getString(R.string.alert)");
            titleItems.add(new TitleItem(alertTitle, 0, false, 0, ALERT, null, false, 110, null));
            return titleItems;
        }

        /**
         * Returns the shared list itself, not a copy, so changes made through it reach every
         * instance.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return DriverJobDetailItem.alTitleItem;
        }

        // The job name column always comes first; the others follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The shared list is cleared in place, so any caller still holding the previous result
            // sees it change too.
            getAlTitleItem().clear();
            String jobNameTitle = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(jobNameTitle, "context.getString(R.string.job_name)");
            // The job name title is added whatever the headers say, with its boolean argument true
            // where createTitleItem passes false, so it always leads the list.
            getAlTitleItem().add(new TitleItem(jobNameTitle, 0, false, 0, JOB_NAME, null, true, 46, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(headerIterator.next().getName());
            }
            // Removing "job" keeps the job name from being added a second time. remove(Object)
            // drops only the first occurrence, so a second "job" header would still add another
            // job name title.
            headerNames.remove(JOB_NAME);
            // Titles are rebuilt from resources on each call rather than reused from the earlier
            // list.
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // Header order decides column order, and names with no matching title are skipped.
            // Headers [status, job, distance, foo] become [status, distance, foo] after the
            // removal, and the final list is [job name, status, distance].
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(titleItems.get(titleKeys.indexOf(name)));
                }
            }
            // Returns the shared list, the same object that getTableRowData reads.
            return getAlTitleItem();
        }

        /**
         * Replaces the shared reference. Rows read afterwards follow the new list, and a list
         * returned earlier by getAlTitleItem is no longer the one in use.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            DriverJobDetailItem.alTitleItem = list;
        }
    }
}
