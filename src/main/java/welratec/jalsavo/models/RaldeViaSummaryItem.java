/*
 * Holds one job summary record read from JSON through Gson field names and turns it into a row of
 * table cells whose columns follow a shared, user-chosen title list. The companion's getTitleItems
 * rebuilds that static title list from a list of Header objects, always putting the job title
 * first, and getTableRowData on any instance then reads the same list to pick and order its cells.
 * The title list must therefore be built before rows are asked for, and rebuilding it changes the
 * columns for every instance at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TitleItem;
import overview.table.TableRowData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Each column key is one of the string constants below, and the same key must appear both in a
 * TableRowData and in the matching TitleItem for a cell to be shown under its title.
 */
public final class RaldeViaSummaryItem implements Serializable, TableRowProvider {

    public static final String PLAYBACK = "preview";

    /**
     * These constants equal the Gson names of the fields they describe, so one string serves as
     * both the JSON key and the table column key.
     */
    public static final String JOBNAME = "job";
    public static final String STATUS = "status";
    public static final String PLANNEDSTARTTIME = "estimated_start";
    public static final String ACTUALSTART = "actual_start";
    public static final String PLANNEDENDTIME = "estimated_end";
    public static final String WORKENDTIME = "work_end_time";
    public static final String ACTUALEND = "actual_end";
    public static final String JOBDISTANCE = "distance";
    public static final String JOBDURATION = "duration";
    public static final String JOBCOST = "job_cost";

    /**
     * The checkpoint counts use short keys ("total", "visited", "missed") that are shared between
     * the JSON and the column lookup, so renaming one side alone breaks the match.
     */
    public static final String PLANNEDCHECKPOINTS = "total";
    public static final String VISITEDPOINTS = "visited";
    public static final String MISSEDPOINTS = "missed";
    public static final String VEHICLE = "vehicle";
    public static final String DRIVER = "driver";
    public static final String ALERT = "alerts";
    public static final String JOBCLOSESTATUS = "job_close_status";
    public static final String TOTAL_LOAD = "total_load";

    /**
     * Single shared companion instance holding the static title helpers; it is built through the
     * marker constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);


    /**
     * The String fields start non-null; since the class has only the implicit no-argument
     * constructor, these defaults remain for keys missing from the JSON.
     */
    @SerializedName("pid")
    private String pId = "";

    /**
     * Defaults to "--" rather than "", so a record without a job name still shows a visible
     * placeholder in the first column.
     */
    @SerializedName("job")
    private String jobName = "--";

    @SerializedName("status")
    private String status = "";

    @SerializedName("estimated_start")
    private String plannedStartTime = "";

    @SerializedName("actual_start")
    private String actualStartTime = "";

    @SerializedName("estimated_end")
    private String plannedEndTime = "";

    @SerializedName("work_end_time")
    private String workEndTime = "";

    @SerializedName("actual_end")
    private String actualEndTime = "";

    /**
     * Numeric fields default to 0, which String.valueOf later renders as "0.0" for doubles and "0"
     * for ints.
     */
    @SerializedName("distance")
    private double jobDistance;

    @SerializedName("duration")
    private String jobDuration = "";

    @SerializedName("job_cost")
    private double jobCost;

    @SerializedName("total")
    private int plannedCheckPoints;

    @SerializedName("visited")
    private int visitedPoints;

    @SerializedName("missed")
    private int missedPoints;


    /**
     * The millisecond fields, object id, speed unit and object type are kept for callers through
     * getters but never become table cells.
     */
    @SerializedName("end_millis")
    private long endMillis;

    @SerializedName("start_millis")
    private long startMillis;

    @SerializedName("object_id")
    private int objectId;

    @SerializedName("driver")
    private String driver = "";

    @SerializedName("vehicle")
    private String vehicle = "";

    @SerializedName("job_close_status")
    private String jobCloseStatus = "";

    @SerializedName("alerts")
    private int alert;

    @SerializedName("speed_unit")
    private String speedUnit = "";

    @SerializedName("object_type")
    private String objectType = "";

    /**
     * Uses the TOTAL_LOAD constant directly, so the JSON key and the column key cannot drift apart
     * for this field.
     */
    @SerializedName(TOTAL_LOAD)
    private double totalLoad;


    /**
     * Builds a cell for every displayable field in a fixed order, one key each, so each key is
     * unique in the result. Numbers are turned into text here, for example a jobCost of 12.5
     * becomes "12.5" and a missedPoints of 3 becomes "3".
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(

                new TableRowData(jobName, null, JOBNAME, 2, null),
                new TableRowData(status, null, STATUS, 2, null),
                new TableRowData(plannedStartTime, null, PLANNEDSTARTTIME, 2, null),
                new TableRowData(actualStartTime.toString(), null, ACTUALSTART, 2, null),
                new TableRowData(plannedEndTime, null, PLANNEDENDTIME, 2, null),
                new TableRowData(workEndTime, null, WORKENDTIME, 2, null),
                new TableRowData(actualEndTime, null, ACTUALEND, 2, null),
                new TableRowData(String.valueOf(jobDistance), null, JOBDISTANCE, 2, null),
                new TableRowData(jobDuration, null, JOBDURATION, 2, null),
                new TableRowData(String.valueOf(jobCost), null, JOBCOST, 2, null),
                new TableRowData(String.valueOf(plannedCheckPoints), null, PLANNEDCHECKPOINTS, 2, null),
                new TableRowData(String.valueOf(visitedPoints), null, VISITEDPOINTS, 2, null),
                new TableRowData(String.valueOf(missedPoints), null, MISSEDPOINTS, 2, null),
                new TableRowData(vehicle, null, VEHICLE, 2, null),
                new TableRowData(driver, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(alert), null, ALERT, 2, null),
                new TableRowData(jobCloseStatus, null, JOBCLOSESTATUS, 2, null),
                new TableRowData(String.valueOf(totalLoad), null, TOTAL_LOAD, 2, null)
        );
    }

    /**
     * Returns only the cells whose keys appear in the shared title list, in title order. For
     * example, titles keyed job, driver, status give cells for jobName, driver and status in that
     * order. If getTitleItems has not run yet, the list is empty and so is the result.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> selectedRowData = new ArrayList<>();

        // Collects the title keys so that each can be looked up by position among the cell keys.
        ArrayList<String> selectedRowDataName =  new ArrayList<>();
        for(TitleItem item: alTitleItem){
            selectedRowDataName.add(item.getKey());
        }

        // A fresh list is built on each call, so the cells always reflect the current field
        // values, including any changed through the setters.
        ArrayList<TableRowData> alTableRowData = createTableRowData();

        // This key list lines up index for index with alTableRowData, which lets indexOf on a key
        // give the position of its cell.
        ArrayList<String> tableRowDataName =  new ArrayList<>();
        for(TableRowData item: alTableRowData){
            tableRowDataName.add(item.getKey());
        }

        // Walks the titles rather than the cells so the output order follows the columns; a title
        // key that has no cell is skipped, and a title key listed twice yields the same cell
        // twice.
        for (String s: selectedRowDataName) {
            if(tableRowDataName.contains(s)){
                selectedRowData.add(alTableRowData.get(tableRowDataName.indexOf(s)));
            }
        }

        return selectedRowData;
    }



    public final String getActualEndTime() {
        return actualEndTime;
    }


    public final String getActualStartTime() {
        return actualStartTime;
    }


    public final int getAlert() {
        return alert;
    }

    public final String getDriver() {
        return driver;
    }

    /**
     * Start and end times in milliseconds are only available through these getters and do not
     * appear in the table.
     */
    public final long getEndMillis() {
        return endMillis;
    }

    public final String getJobCloseStatus() {
        return jobCloseStatus;
    }

    public final double getJobCost() {
        return jobCost;
    }

    public final double getJobDistance() {
        return jobDistance;
    }

    public final String getJobDuration() {
        return jobDuration;
    }


    public final String getJobName() {
        return jobName;
    }

    public final int getMissedPoints() {
        return missedPoints;
    }


    public final int getObjectId() {
        return objectId;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final String getPId() {
        return pId;
    }

    public final int getPlannedCheckPoints() {
        return plannedCheckPoints;
    }

    public final String getPlannedEndTime() {
        return plannedEndTime;
    }

    public final String getPlannedStartTime() {
        return plannedStartTime;
    }


    public final String getSpeedUnit() {
        return speedUnit;
    }


    public final long getStartMillis() {
        return startMillis;
    }


    public final String getStatus() {
        return status;
    }


    public final double getTotalLoad() {
                return totalLoad;
    }


    public final String getVehicle() {
        return vehicle;
    }


    public final int getVisitedPoints() {
        return visitedPoints;
    }


    public final String getWorkEndTime() {
        return workEndTime;
    }


    /**
     * Every String setter rejects null by throwing before assigning, which keeps the non-null
     * defaults valid after construction; primitive setters need no such check.
     */
    public final void setActualEndTime(String actualEndTime) {
        Intrinsics.checkNotNullParameter(actualEndTime, "<set-?>");
        this.actualEndTime = actualEndTime;
    }


    public final void setActualStartTime(String actualStartTime) {
        Intrinsics.checkNotNullParameter(actualStartTime, "<set-?>");
        this.actualStartTime = actualStartTime;
    }


    public final void setAlert(int alert) {
        this.alert = alert;
    }


    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }


    public final void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }


    public final void setJobCloseStatus(String jobCloseStatus) {
        Intrinsics.checkNotNullParameter(jobCloseStatus, "<set-?>");
        this.jobCloseStatus = jobCloseStatus;
    }


    public final void setJobCost(double jobCost) {
        this.jobCost = jobCost;
    }


    public final void setJobDistance(double jobDistance) {
        this.jobDistance = jobDistance;
    }


    public final void setJobDuration(String jobDuration) {
        Intrinsics.checkNotNullParameter(jobDuration, "<set-?>");
        this.jobDuration = jobDuration;
    }


    public final void setJobName(String jobName) {
        Intrinsics.checkNotNullParameter(jobName, "<set-?>");
        this.jobName = jobName;
    }


    public final void setMissedPoints(int missedPoints) {
        this.missedPoints = missedPoints;
    }


    public final void setObjectId(int objectId) {
        this.objectId = objectId;
    }


    public final void setObjectType(String objectType) {
        Intrinsics.checkNotNullParameter(objectType, "<set-?>");
        this.objectType = objectType;
    }


    public final void setPId(String pId) {
        Intrinsics.checkNotNullParameter(pId, "<set-?>");
        this.pId = pId;
    }


    public final void setPlannedCheckPoints(int plannedCheckPoints) {
        this.plannedCheckPoints = plannedCheckPoints;
    }


    public final void setPlannedEndTime(String plannedEndTime) {
        Intrinsics.checkNotNullParameter(plannedEndTime, "<set-?>");
        this.plannedEndTime = plannedEndTime;
    }


    public final void setPlannedStartTime(String plannedStartTime) {
        Intrinsics.checkNotNullParameter(plannedStartTime, "<set-?>");
        this.plannedStartTime = plannedStartTime;
    }


    public final void setSpeedUnit(String speedUnit) {
        Intrinsics.checkNotNullParameter(speedUnit, "<set-?>");
        this.speedUnit = speedUnit;
    }


    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }


    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }


    public final void setTotalLoad(double totalLoad) {
        this.totalLoad = totalLoad;
    }

    public final void setVehicle(String vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "<set-?>");
        this.vehicle = vehicle;
    }


    public final void setVisitedPoints(int visitedPoints) {
        this.visitedPoints = visitedPoints;
    }


    public final void setWorkEndTime(String workEndTime) {
        Intrinsics.checkNotNullParameter(workEndTime, "<set-?>");
        this.workEndTime = workEndTime;
    }

    /**
     * Holds the static title helpers; all of its methods read or replace the one alTitleItem list
     * that every instance uses for its rows.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the live shared list itself, so a caller that keeps it will see later rebuilds
         * and clears.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return  RaldeViaSummaryItem.alTitleItem;
        }

        /**
         * Replaces the shared list; this changes the columns for every instance's getTableRowData
         * at once.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            RaldeViaSummaryItem.alTitleItem = list;
        }

        /**
         * Rebuilds the shared title list as job first, then each requested header in the order
         * given. For example, header names status, job, foo, driver become job, status, driver:
         * "job" is dropped as already present and "foo" has no matching title. The returned object
         * is the shared list itself.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // Clears the list in place rather than replacing it, so references obtained earlier
            // through getAlTitleItem now see the rebuilt content.
            getAlTitleItem().clear();

            // The job title is added with its own argument values (true and 46), which differ from
            // the job entry made by createTitleItem.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.job_name), 0, false, 0, RaldeViaSummaryItem.JOBNAME, null, true, 46, null));
            /*Custom Report titles*/

            ArrayList<String> selectedHeaderNames =  new ArrayList<>();
            // Headers are matched by getName against title keys, so a header name must equal one
            // of the key constants exactly.
            for(Header item: alCustomizedReportItem){
                selectedHeaderNames.add(item.getName());
            }
            // "job" is already added as the first title
            selectedHeaderNames.remove(RaldeViaSummaryItem.JOBNAME);


            /*ALL titles*/
            ArrayList<TitleItem> alAllTitleItems = createTitleItem(context);

            // Lines up index for index with alAllTitleItems so that indexOf on a key gives the
            // position of its title.
            ArrayList<String> allTitleItemNames =  new ArrayList<>();
            for(TitleItem item: alAllTitleItems){
                allTitleItemNames.add(item.getKey());
            }

            // Unknown names are skipped and duplicate names add the same TitleItem object again;
            // because remove above drops only the first "job", a second "job" header would add a
            // second job column.
            for (String s: selectedHeaderNames) {
                if(allTitleItemNames.contains(s)){
                    getAlTitleItem().add(alAllTitleItems.get(allTitleItemNames.indexOf(s)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Creates one title per column key, in the same order as createTableRowData, with
         * localized labels looked up from the context's string resources on every call.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            alTitleItem.add(new TitleItem(context.getString(R.string.job_name), 0, false, 0, RaldeViaSummaryItem.JOBNAME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.status), 0, false, 0, RaldeViaSummaryItem.STATUS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.planned_start_time), 0, false, 0, RaldeViaSummaryItem.PLANNEDSTARTTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.actual_start_time), 0, false, 0, RaldeViaSummaryItem.ACTUALSTART, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.planned_end_time), 0, false, 0, RaldeViaSummaryItem.PLANNEDENDTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.work_end_time), 0, false, 0, RaldeViaSummaryItem.WORKENDTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.actual_end_time), 0, false, 0, RaldeViaSummaryItem.ACTUALEND, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.job_distance), 0, false, 0, RaldeViaSummaryItem.JOBDISTANCE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.job_duration), 0, false, 0, RaldeViaSummaryItem.JOBDURATION, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.job_cost), 0, false, 0, RaldeViaSummaryItem.JOBCOST, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.planned_checkpoints), 0, false, 0, RaldeViaSummaryItem.PLANNEDCHECKPOINTS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.visited_points), 0, false, 0, RaldeViaSummaryItem.VISITEDPOINTS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.missed_points), 0, false, 0, RaldeViaSummaryItem.MISSEDPOINTS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, RaldeViaSummaryItem.VEHICLE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.driver), 0, false, 0, RaldeViaSummaryItem.DRIVER, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.alert), 0, false, 0, RaldeViaSummaryItem.ALERT, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.job_close_status), 0, false, 0, RaldeViaSummaryItem.JOBCLOSESTATUS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_load_label), 0, false, 0, RaldeViaSummaryItem.TOTAL_LOAD, null, false, 110, null));

            return alTitleItem;
        }
    }

    /**
     * Static and shared by all instances, created empty when the class loads; it stays empty until
     * getTitleItems or setAlTitleItem fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
