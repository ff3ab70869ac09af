/*
 * Holds one job's detail record, filled by Gson from the JSON keys in the @SerializedName
 * annotations, and turns it into table cells for a report whose columns can be chosen. The
 * companion's getTitleItems rebuilds the static alTitleItem list from a list of Header names.
 * Every instance's getTableRowData then reads that shared list to choose and order its cells.
 * getTitleItems must therefore run before rows are built; otherwise the list is still empty and
 * each row comes back empty. Cell keys and title keys are the same strings, and that match is what
 * links a cell to its column.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

/**
 * Serializable covers instance fields only, so the static title list and the Companion are shared
 * by all instances and are not written out with an object.
 */
public final class ObjectJobDetailItem implements Serializable, TableRowProvider {
    /**
     * These key strings are the JSON names, the cell keys and the title keys at once.
     * createTableRowData and createTitleItem spell the same values as literals, so changing a
     * constant alone does not change those methods. The "diffrence" spelling has to equal the JSON
     * key, so it must stay as written.
     */
    public static final String ACTUAL_END = "actual_end";
    public static final String ACTUAL_START = "actual_start_time";
    public static final String ALERT = "alerts";
    public static final String ALLOCATED_POINTS = "total_checkpoints";
    public static final String DRIVER = "driver";
    public static final String END_DIFFERENCE = "end_diffrence";
    public static final String JOB_COST = "cost";
    public static final String JOB_DISTANCE = "distance";
    public static final String JOB_DURATION = "duration";
    public static final String JOB_NAME = "job";
    public static final String MISSED_POINTS = "missed_checkpoints";
    public static final String PLANNED_END_TIME = "estimated_end";
    public static final String PLANNED_START_TIME = "estimated_start";
    public static final String PLAYBACK = "preview";
    public static final String START_DIFFERENCE = "start_diffrence";
    public static final String STATUS = "status";
    public static final String VISITED_POINTS = "visited_checkpoints";
    public static final String WORK_END_TIME = "work_end_time";
    /**
     * The single helper instance, created in the static block near the end of the class, through
     * which callers read and set the shared column list.
     */
    public static final Companion Companion;
    /**
     * The column list shared by every instance. It starts empty, is cleared and refilled in place
     * by getTitleItems, and is replaced outright by setAlTitleItem.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Field initializers are the values a row shows when the JSON omits a key, because the class
     * has the implicit no-argument constructor that Gson calls. They are empty text for most
     * strings, "--" for the job name, "0" for pid and zero for numbers.
     */
    @SerializedName("actual_end")
    private String actualEndTime = "";
    @SerializedName("actual_start_time")
    private String actualStartTime = "";
    @SerializedName("alerts")
    private int alert;
    @SerializedName("estimated_end")
    private String plannedEndTime = "";
    @SerializedName("cost")
    private double jobCost;
    @SerializedName("estimated_start")
    private String plannedStartTime = "";
    @SerializedName("pid")
    private String pId = "0";
    @SerializedName("missed_checkpoints")
    private int missedPoints;
    @SerializedName("job")
    private String jobName = "--";
    @SerializedName("visited_checkpoints")
    private int visitedPoints;
    @SerializedName("total_checkpoints")
    private int allocatedPoints;
    @SerializedName("driver")
    private String driver = "";
    @SerializedName("distance")
    private double jobDistance;
    @SerializedName("work_end_time")
    private String workEndTime = "";
    @SerializedName("start_diffrence")
    private String startDifference = "";
    @SerializedName("end_diffrence")
    private String endDifference = "";
    @SerializedName("duration")
    private String jobDuration = "";
    /**
     * The millisecond times, speed unit and pid get no cell in createTableRowData. They are
     * reachable only through their getters and setters.
     */
    @SerializedName("end_millis")
    private long endMillis;
    @SerializedName("start_millis")
    private long startMillis;
    @SerializedName("speed_unit")
    private String speedUnit = "";
    @SerializedName("status")
    private String status = "";

    /**
     * Builds all 17 cells in a fixed order, one per table key, each holding the field's display
     * text. Numbers go through String.valueOf, so a distance of 12.5 shows as "12.5", a cost left
     * at 0 shows as "0.0" and a visited count of 7 shows as "7". Keys are unique in this list,
     * which lets getTableRowData find a cell by its first indexOf match. A new column needs a cell
     * here and a title with the same key in createTitleItem.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        TableRowData[] rows = new TableRowData[17];
        rows[0] = new TableRowData(this.jobName, (String) null, "job", 2, (DefaultConstructorMarker) null);
        rows[1] = new TableRowData(this.status, (String) null, "status", 2, (DefaultConstructorMarker) null);
        rows[2] = new TableRowData(this.plannedStartTime, (String) null, "estimated_start", 2, (DefaultConstructorMarker) null);
        rows[3] = new TableRowData(this.actualStartTime.toString(), (String) null, "actual_start_time", 2, (DefaultConstructorMarker) null);
        rows[4] = new TableRowData(this.startDifference, (String) null, "start_diffrence", 2, (DefaultConstructorMarker) null);
        rows[5] = new TableRowData(this.plannedEndTime, (String) null, "estimated_end", 2, (DefaultConstructorMarker) null);
        rows[6] = new TableRowData(this.workEndTime, (String) null, "work_end_time", 2, (DefaultConstructorMarker) null);
        rows[7] = new TableRowData(this.actualEndTime, (String) null, "actual_end", 2, (DefaultConstructorMarker) null);
        rows[8] = new TableRowData(this.endDifference, (String) null, "end_diffrence", 2, (DefaultConstructorMarker) null);
        rows[9] = new TableRowData(String.valueOf(this.jobDistance), (String) null, "distance", 2, (DefaultConstructorMarker) null);
        rows[10] = new TableRowData(this.jobDuration, (String) null, "duration", 2, (DefaultConstructorMarker) null);
        rows[11] = new TableRowData(String.valueOf(this.jobCost), (String) null, "cost", 2, (DefaultConstructorMarker) null);
        rows[12] = new TableRowData(String.valueOf(this.allocatedPoints), (String) null, "total_checkpoints", 2, (DefaultConstructorMarker) null);
        rows[13] = new TableRowData(String.valueOf(this.visitedPoints), (String) null, "visited_checkpoints", 2, (DefaultConstructorMarker) null);
        rows[14] = new TableRowData(String.valueOf(this.missedPoints), (String) null, "missed_checkpoints", 2, (DefaultConstructorMarker) null);
        rows[15] = new TableRowData(this.driver, (String) null, "driver", 2, (DefaultConstructorMarker) null);
        rows[16] = new TableRowData(String.valueOf(this.alert), (String) null, "alerts", 2, (DefaultConstructorMarker) null);
        return CollectionsKt.arrayListOf(rows);
    }

    public final String getActualEndTime() {
        return this.actualEndTime;
    }

    public final String getActualStartTime() {
        return this.actualStartTime;
    }

    public final int getAlert() {
        return this.alert;
    }

    public final int getAllocatedPoints() {
        return this.allocatedPoints;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final String getEndDifference() {
        return this.endDifference;
    }

    public final long getEndMillis() {
        return this.endMillis;
    }

    public final double getJobCost() {
        return this.jobCost;
    }

    public final double getJobDistance() {
        return this.jobDistance;
    }

    public final String getJobDuration() {
        return this.jobDuration;
    }

    public final String getJobName() {
        return this.jobName;
    }

    public final int getMissedPoints() {
        return this.missedPoints;
    }

    public final String getPId() {
        return this.pId;
    }

    public final String getPlannedEndTime() {
        return this.plannedEndTime;
    }

    public final String getPlannedStartTime() {
        return this.plannedStartTime;
    }

    public final String getSpeedUnit() {
        return this.speedUnit;
    }

    public final String getStartDifference() {
        return this.startDifference;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final String getStatus() {
        return this.status;
    }

    // Keeps only the rows whose key is one of the selected title columns, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> orderedList = new ArrayList<>();

        // Column keys are copied out of the shared list first, so the lookups below compare plain
        // strings.
        ArrayList<String> titleItemKeys = new ArrayList<>();
        for (TitleItem titleItem : alTitleItem) {
            titleItemKeys.add(titleItem.getKey());
        }

        // Cells are rebuilt on every call, so they show the current field values after any setter.
        ArrayList<TableRowData> tableRowData = this.createTableRowData();
        ArrayList<String> tableRowDataKeys = new ArrayList<>();
        for (TableRowData row : tableRowData) {
            tableRowDataKeys.add(row.getKey());
        }

        // Walks the column keys rather than the cells, so the output follows column order, and a
        // column key with no cell is skipped. For example, columns [job, cost, status] give cells
        // [job, cost, status], even though status comes before cost in createTableRowData. A key
        // listed twice yields the same cell object twice, and an empty shared list gives an empty
        // result.
        for (String key : titleItemKeys) {
            if (tableRowDataKeys.contains(key)) {
                orderedList.add(tableRowData.get(tableRowDataKeys.indexOf(key)));
            }
        }

        return orderedList;
    }

    public final int getVisitedPoints() {
        return this.visitedPoints;
    }

    public final String getWorkEndTime() {
        return this.workEndTime;
    }

    /**
     * Each String setter rejects null through checkNotNullParameter before storing, so no setter
     * ever stores null. The int, long and double setters accept any value.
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

    public final void setAllocatedPoints(int allocatedPoints) {
        this.allocatedPoints = allocatedPoints;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final void setEndDifference(String endDifference) {
        Intrinsics.checkNotNullParameter(endDifference, "<set-?>");
        this.endDifference = endDifference;
    }

    public final void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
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

    public final void setPId(String pId) {
        Intrinsics.checkNotNullParameter(pId, "<set-?>");
        this.pId = pId;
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

    public final void setStartDifference(String startDifference) {
        Intrinsics.checkNotNullParameter(startDifference, "<set-?>");
        this.startDifference = startDifference;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setVisitedPoints(int visitedPoints) {
        this.visitedPoints = visitedPoints;
    }

    public final void setWorkEndTime(String workEndTime) {
        Intrinsics.checkNotNullParameter(workEndTime, "<set-?>");
        this.workEndTime = workEndTime;
    }

    static {
        // Creates the Companion instance once, when the class is initialized.
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the live shared list, not a copy, so changes a caller makes to it change the
         * columns for every instance.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectJobDetailItem.alTitleItem;
        }

        /**
         * Replaces the shared list with the caller's own list object. A later getTitleItems call
         * clears and refills that same object in place, which also empties the caller's list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> titleItems) {
            Intrinsics.checkNotNullParameter(titleItems, "<set-?>");
            ObjectJobDetailItem.alTitleItem = titleItems;
        }

        /**
         * Builds one title per table key, in the same order as createTableRowData, with labels
         * taken from the Context's string resources. getTitleItems uses the result only as a
         * lookup table by key. Both difference columns share the R.string.difference label and
         * differ only by key. Each getString result passes checkNotNullExpressionValue, which
         * throws if it is null.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String string = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.job_name)");
            titleItems.add(new TitleItem(string, 0, false, 0, "job", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            String string2 = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.status)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "status", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.planned_start_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.planned_start_time)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "estimated_start", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.actual_start_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.actual_start_time)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "actual_start_time", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.difference)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "start_diffrence", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.planned_end_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.planned_end_time)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "estimated_end", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.work_end_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.work_end_time)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "work_end_time", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.actual_end_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.actual_end_time)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "actual_end", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.difference)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "end_diffrence", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.job_distance);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.job_distance)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "distance", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.job_duration);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.job_duration)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "duration", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.job_cost);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.job_cost)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "cost", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.allocated_points);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.allocated_points)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "total_checkpoints", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.visited_points);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.visited_points)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "visited_checkpoints", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.missed_points);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.missed_points)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "missed_checkpoints", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.driver)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "driver", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            string2 = context.getString(R.string.alert);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.alert)");
            titleItems.add(new TitleItem(string2, 0, false, 0, "alerts", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            return titleItems;
        }

        /**
         * Rebuilds the shared column list from the report's header names and returns it. The job
         * column always comes first and is added with its own arguments (true and 46 instead of
         * false and 110). Then each header name that matches a key from createTitleItem adds that
         * title in header order, and names that match no key are dropped. For example, headers
         * [status, job, cost, speed] give columns [job, status, cost].
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the list in place before refilling it, so a list returned by an earlier call
            // is emptied too, since it is the same object.
            this.getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = this.getAlTitleItem();
            String string = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.job_name)");
            titleItems.add(new TitleItem(string, 0, false, 0, "job", (ColumnType) null, true, 46, (DefaultConstructorMarker) null));

            ArrayList<String> headerNames = new ArrayList<>();
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // ArrayList.remove(Object) removes only the first "job" entry, which keeps the job
            // column from being added a second time from createTitleItem. A second "job" entry in
            // the headers would still match and add another job column.
            headerNames.remove("job");

            ArrayList<TitleItem> allTitleItems = this.createTitleItem(context);
            ArrayList<String> allTitleItemKeys = new ArrayList<>();
            for (TitleItem item : allTitleItems) {
                allTitleItemKeys.add(item.getKey());
            }

            // A repeated name adds the same TitleItem object again. indexOf takes the first match,
            // which is the only match because the keys in createTitleItem are unique.
            for (String name : headerNames) {
                if (allTitleItemKeys.contains(name)) {
                    Companion.getAlTitleItem().add(allTitleItems.get(allTitleItemKeys.indexOf(name)));
                }
            }

            // Returns the shared list itself, so the caller and every getTableRowData call see the
            // same columns.
            return Companion.getAlTitleItem();
        }
    }
}
