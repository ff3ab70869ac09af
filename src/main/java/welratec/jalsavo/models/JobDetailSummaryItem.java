/*
 * Holds one job's summary as read by Gson and turns it into a table row whose cells follow a
 * column set shared by every instance. Companion.getTitleItems fills the static alTitleItem list
 * from a customized report's headers and always puts the status column first. getTableRowData then
 * builds one cell per known column key and keeps only the cells whose keys appear in that shared
 * list, in that list's order. getTitleItems must therefore run before rows are built, because
 * while the shared list is empty every row comes back empty. The column list is static, so
 * choosing columns for one report changes the rows of all instances.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class JobDetailSummaryItem implements Serializable, TableRowProvider {

    /**
     * Column keys shared by the title items and the row cells. getTableRowData pairs a cell with a
     * column only when their keys are equal, so a key changed here must stay the same on both
     * sides, and getTitleItems matches these keys against Header names. They are column ids, not
     * the JSON names: PLANNEDPOINTS is "total_checkpoints", while the count itself is read from
     * "planned_checkpoints".
     */
    public static final String STATUS = "status";
    public static final String DATE = "job_date";
    public static final String VEHICLE = "vehicle";
    public static final String PLANNEDSTARTTIME = "estimated_start";
    public static final String ACTUALSTARTTIME = "start_diffrence";
    public static final String PLANNEDENDTIME = "estimated_end";
    public static final String ACTUALENDTIME = "end_diffrence";
    public static final String PLANNEDPOINTS = "total_checkpoints";
    public static final String VISITEDPOINTS = "visited_checkpoints";
    public static final String MISSEDPOINTS = "missed_checkpoints";
    public static final String ONTIMEVISITED = "visited_on_time";
    public static final String EARLYVISITED = "visited_early";
    public static final String DELAYEDVISITED = "visited_delay";
    public static final String CHECKPOINTSTATUS = "checkpoints_complete_status";
    public static final String JOBDISTANCE = "distance";
    public static final String DISTANCEPERCENT = "distance_percentage";

    /**
     * Holds the static column-list accessors; its constructor is private, so this is the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Shared by every instance and rewritten or replaced through Companion. It starts empty, so
     * getTableRowData returns no cells until columns have been chosen.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Gson keeps these empty-string and zero defaults when a key is missing from the JSON, but an
     * explicit JSON null replaces a String default with null.
     */
    @SerializedName("planned_start_time")
    private String plannedStartTime = "";

    @SerializedName("actual_start_time")
    private String actualStartTime = "";

    @SerializedName("planned_end_time")
    private String plannedEndTime = "";

    @SerializedName("actual_end_time")
    private String actualEndTime = "";

    /**
     * Read from "job_date" and shown under the DATE column.
     */
    @SerializedName("job_date")
    private String jobDuration = "";

    @SerializedName("planned_checkpoints")
    private int plannedCheckpoints;

    @SerializedName("visited_checkpoints")
    private int visitedPoints;

    @SerializedName("missed_checkpoints")
    private int missedPoints;

    /**
     * Shown through String.valueOf, so 12.5 appears as "12.5" and a whole 3 appears as "3.0".
     */
    @SerializedName("distance")
    private double jobDistance;

    /**
     * playback, alerts and entityId have no column key and never appear in getTableRowData; they
     * are reached only through their accessors.
     */
    @SerializedName("preview")
    private String playback = "";

    @SerializedName("checkpoints_complete_status")
    private String checkpointsCompleteStatus = "";

    @Expose
    @SerializedName("distance_completed")
    private String distanceCompleted = "";

    @SerializedName("alerts")
    private int alerts;

    @SerializedName("entity_id")
    private String entityId = "";

    @SerializedName("vehicle")
    private String vehicle = "";

    @SerializedName("early_visited_checkpoints")
    private int earlyVisitedPoints;

    @SerializedName("delayed_visited_checkpoints")
    private int delayedVisitedPoints;

    @SerializedName("status")
    private String status = "";

    @SerializedName(value = "ontime_visited_checkpoints")
    private int onTimeVisitedPoints;


    public String getPlannedStartTime() {
        return plannedStartTime;
    }

    public void setPlannedStartTime(String plannedStartTime) {
        this.plannedStartTime = plannedStartTime;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getPlannedEndTime() {
        return plannedEndTime;
    }

    public void setPlannedEndTime(String plannedEndTime) {
        this.plannedEndTime = plannedEndTime;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getJobDuration() {
        return jobDuration;
    }

    public void setJobDuration(String jobDuration) {
        this.jobDuration = jobDuration;
    }

    public int getPlannedCheckpoints() {
        return plannedCheckpoints;
    }

    public void setPlannedCheckpoints(int plannedCheckpoints) {
        this.plannedCheckpoints = plannedCheckpoints;
    }

    public int getVisitedPoints() {
        return visitedPoints;
    }

    public void setVisitedPoints(int visitedPoints) {
        this.visitedPoints = visitedPoints;
    }

    public int getMissedPoints() {
        return missedPoints;
    }

    public void setMissedPoints(int missedPoints) {
        this.missedPoints = missedPoints;
    }

    public double getJobDistance() {
        return jobDistance;
    }

    public void setJobDistance(double jobDistance) {
        this.jobDistance = jobDistance;
    }

    public String getPlayback() {
        return playback;
    }

    public void setPlayback(String playback) {
        this.playback = playback;
    }

    public String getCheckpointsCompleteStatus() {
        return checkpointsCompleteStatus;
    }

    public void setCheckpointsCompleteStatus(String checkpointsCompleteStatus) {
        this.checkpointsCompleteStatus = checkpointsCompleteStatus;
    }

    public String getDistanceCompleted() {
        return distanceCompleted;
    }

    public void setDistanceCompleted(String distanceCompleted) {
        this.distanceCompleted = distanceCompleted;
    }

    public int getAlerts() {
        return alerts;
    }

    public void setAlerts(int alerts) {
        this.alerts = alerts;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public int getEarlyVisitedPoints() {
        return earlyVisitedPoints;
    }

    public void setEarlyVisitedPoints(int earlyVisitedPoints) {
        this.earlyVisitedPoints = earlyVisitedPoints;
    }

    public int getDelayedVisitedPoints() {
        return delayedVisitedPoints;
    }

    public void setDelayedVisitedPoints(int delayedVisitedPoints) {
        this.delayedVisitedPoints = delayedVisitedPoints;
    }

    public int getOnTimeVisitedPoints() {
        return onTimeVisitedPoints;
    }

    public void setOnTimeVisitedPoints(int onTimeVisitedPoints) {
        this.onTimeVisitedPoints = onTimeVisitedPoints;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the cells for the currently chosen columns, in column order. All sixteen cells are
     * built on every call. For each title key, indexOf picks the first cell with that key, and a
     * title whose key has no cell is skipped. Example: titles [status, vehicle, distance] give the
     * cells for status, vehicle and String.valueOf(jobDistance), whatever order createTableRowData
     * uses.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        ArrayList<TableRowData> tableRowItems = new ArrayList<>();

        // Keys are copied into plain string lists so that contains and indexOf match by key text
        // rather than by object.
        ArrayList<String> titleKeys = new ArrayList<>();
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }

        ArrayList<TableRowData> tableRowData = createTableRowData();
        ArrayList<String> keys = new ArrayList<>();
        for (TableRowData rowData : tableRowData) {
            keys.add(rowData.getKey());
        }

        // Only the values of the selected title columns are returned, in title order.
        for (String key : titleKeys) {
            if (keys.contains(key)) {
                TableRowData rowData = tableRowData.get(keys.indexOf(key));
                tableRowItems.add(rowData);
            }

        }
        return tableRowItems;
    }

    public final static class Companion {

        private Companion() {
        }

        /**
         * Returns the shared list itself, not a copy, so a later getTitleItems call clears and
         * refills what earlier callers hold.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list reference. Lists handed out before keep their old contents, and
         * rows built afterwards follow the new list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            alTitleItem = arrayList;
        }

        /**
         * Rebuilds the shared column list in place and returns it. The status title added here is
         * built with different arguments than the status entry in createTitleItem, and that
         * catalogue entry is not used because STATUS is removed from the header names first.
         * Header names without a catalogue entry are dropped, and a name repeated in the headers
         * yields a repeated column. Example: headers [vehicle, status, distance, foo] give columns
         * [status, vehicle, distance].
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            getAlTitleItem().clear();
            // The status column always comes first; the others follow the customized report order.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.status), 0, false, 0, STATUS, null, true, 46, null));
            ArrayList<String> keys = new ArrayList<>();
            for (Header item : alCustomizedReportItem) {
                keys.add(item.getName());
            }
            // List.remove(Object) drops only the first "status" name. A second one would still be
            // found in the catalogue and would add a second status column.
            keys.remove(STATUS);
            // This local list shadows the static field of the same name; getAlTitleItem() is what
            // refers to the shared one.
            ArrayList<TitleItem> alTitleItem = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>();
            Iterator<TitleItem> it = alTitleItem.iterator();
            while (it.hasNext()) {
                titleKeys.add(it.next().getKey());
            }
            for (String key : keys) {
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(alTitleItem.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Builds a fresh catalogue of every selectable column, one per key constant, each with a
         * localized title. The three visited-count columns differ from the rest by passing
         * ColumnType.INT and a different number; the others pass null for the type.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            alTitleItem.add(new TitleItem(context.getString(R.string.status), 0, false, 0, STATUS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.date), 0, false, 0, DATE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.object), 0, false, 0, VEHICLE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.planned_start_time), 0, false, 0, PLANNEDSTARTTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.actual_start_time), 0, false, 0, ACTUALSTARTTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.planned_end_time), 0, false, 0, PLANNEDENDTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.actual_end_time), 0, false, 0, ACTUALENDTIME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.planned_checkpoints), 0, false, 0, PLANNEDPOINTS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_visited_points), 0, false, 0, VISITEDPOINTS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.missed_points), 0, false, 0, MISSEDPOINTS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.ontime_visited), 0, false, 0, ONTIMEVISITED, ColumnType.INT, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.visited_early), 0, false, 0, EARLYVISITED, ColumnType.INT, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.visited_delay), 0, false, 0, DELAYEDVISITED, ColumnType.INT, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.checkpoint_complete_status), 0, false, 0, CHECKPOINTSTATUS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.distance), 0, false, 0, JOBDISTANCE, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.distance_completed), 0, false, 0, DISTANCEPERCENT, null, false, 110, null));


            return alTitleItem;
        }
    }

    /**
     * Builds one cell per key constant from the current field values, with numbers turned into
     * text by String.valueOf. The order of this list does not reach the table, because
     * getTableRowData reorders by title, but each key must appear once for indexOf to find the
     * right cell.
     */
    private ArrayList<TableRowData> createTableRowData() {

        ArrayList<TableRowData> tableRowData = CollectionsKt.arrayListOf(
                new TableRowData(status, null, STATUS, 2, null),
                new TableRowData(jobDuration, null, DATE, 2, null),
                new TableRowData(vehicle, null, VEHICLE, 2, null),
                new TableRowData(plannedStartTime, null, PLANNEDSTARTTIME, 2, null),
                new TableRowData(actualStartTime, null, ACTUALSTARTTIME, 2, null),
                new TableRowData(plannedEndTime, null, PLANNEDENDTIME, 2, null),
                new TableRowData(actualEndTime, null, ACTUALENDTIME, 2, null),
                new TableRowData(String.valueOf(plannedCheckpoints), null, PLANNEDPOINTS, 2, null),
                new TableRowData(String.valueOf(onTimeVisitedPoints), null, ONTIMEVISITED, 2, null),
                new TableRowData(String.valueOf(visitedPoints), null, VISITEDPOINTS, 2, null),
                new TableRowData(String.valueOf(missedPoints), null, MISSEDPOINTS, 2, null),
                new TableRowData(String.valueOf(earlyVisitedPoints), null, EARLYVISITED, 2, null),
                new TableRowData(String.valueOf(delayedVisitedPoints), null, DELAYEDVISITED, 2, null),
                new TableRowData(checkpointsCompleteStatus, null, CHECKPOINTSTATUS, 2, null),
                new TableRowData(String.valueOf(jobDistance), null, JOBDISTANCE, 2, null),
                new TableRowData(distanceCompleted, null, DISTANCEPERCENT, 2, null));

        return tableRowData;
    }
}
