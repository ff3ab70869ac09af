/*
 * Holds one object's summary figures, parsed from JSON by Gson, and turns them into a table row
 * whose columns follow a shared selection. The companion's getTitleItems rebuilds that selection
 * in the static alTitleItem list. It matches each customized report header name against a fixed
 * catalog of localized column titles. getTableRowData then reads the same list to pick and order
 * this row's cells by key. Because the selection is static, every instance renders with whatever
 * columns the last getTitleItems or setAlTitleItem call left, so titles must be built before rows
 * are read.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

public final class ObjectSummaryItem implements Serializable, TableRowProvider {

    /**
     * Column keys shared by the title catalog and the row cells; a header name must equal one of
     * these to select a column. Several differ from the JSON names used by the fields below:
     * TOTALALERTS is "total_alert" while the field is read from "total_alerts", and
     * DISTANCECOMPLETED is "distance_percentage" while the field is read from
     * "distance_completed".
     */
    public static final String TOWNNAME = "town_name";
    public static final String ZONENAME = "zone_name";
    public static final String WARDNAME = "ward_name";
    public static final String VEHICLE = "object";
    public static final String JOB = "allocated_job";
    public static final String TOTALDISTANCE = "total_distance";
    public static final String TOTALCHECKPOINTS = "total_checkpoints";
    public static final String ONTIMEVISITED = "visited_on_time";
    public static final String EARLYVISITED = "visited_early";
    public static final String DELAYVISITED = "visited_delay";
    public static final String VISITEDCHECKPOINTS = "visited_checkpoints";
    public static final String CHECKPOINTSCOMPLETESTATUS = "checkpoints_complete_status";
    public static final String DISTANCECOMPLETED = "distance_percentage";
    public static final String COMPLETEDWITHOUTISSUE = "completed_without_error";
    public static final String COMPLETEDWITHISSUE = "completed_with_error";
    public static final String FAILED = "failed";
    public static final String TOTALALERTS = "total_alert";
    /**
     * Single companion instance through which the static column selection is read, replaced and
     * rebuilt.
     */
    public final static Companion Companion = new Companion(null);
    // Columns currently selected for display; shared by all rows
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * String fields start as empty strings, so a JSON payload that omits the key leaves "" rather
     * than null. company, branch and entityId have accessors but no table cell.
     */
    @SerializedName("company")
    private String company = "";

    /**
     * Kept as text and shown exactly as stored in the FAILED cell, unlike the other outcome
     * figures, which are ints converted with String.valueOf.
     */
    @SerializedName(FAILED)
    private String failed = "";

    @SerializedName(VEHICLE)
    private String vehicle = "";

    @Expose
    @SerializedName("total_jobs")
    private int totalJobs;

    @Expose
    @SerializedName("entity_id")
    private String entityId = "";

    @Expose
    @SerializedName("branch")
    private String branch = "";

    @SerializedName(TOWNNAME)
    private String townName = "";

    @SerializedName(ZONENAME)
    private String zoneName = "";

    @SerializedName(WARDNAME)
    private String wardName = "";

    /**
     * Checkpoint counts default to 0, so a key missing from the JSON shows as "0" in its cell.
     */
    @SerializedName("total_checkpoints")
    private int totalCheckPoints;

    @SerializedName("ontime_visited_checkpoints")
    private int onTimeVisitedCheckPoints;

    @SerializedName("early_visited_checkpoints")
    private int earlyVisitedCheckPoints;

    @SerializedName("delayed_visited_checkpoints")
    private int delayedVisitedCheckPoints;

    @SerializedName("visited_checkpoints")
    private int visitedCheckPoints;

    @SerializedName("checkpoints_complete_status")
    private int checkPointsCompletedStatus;

    @SerializedName("distance_completed")
    private int distanceCompleted;

    @SerializedName("completed_without_error")
    private int completedWithoutIssue;

    @SerializedName("completed_with_error")
    private int completedWithIssue;

    @SerializedName("total_alerts")
    private int totalAlerts;

    /**
     * Kept as a double, so its cell text comes from String.valueOf(double): 12.5 gives "12.5" and
     * 3 gives "3.0".
     */
    @SerializedName("distance")
    private double totalDistance;

    public final String getBranch() {
        return this.branch;
    }

    public final int getCheckPointsCompletedStatus() {
        return this.checkPointsCompletedStatus;
    }

    public final String getCompany() {
        return this.company;
    }

    public final int getCompletedWithIssue() {
        return this.completedWithIssue;
    }

    public final int getCompletedWithoutIssue() {
        return this.completedWithoutIssue;
    }

    public final int getDelayedVisitedCheckPoints() {
        return this.delayedVisitedCheckPoints;
    }

    public final int getDistanceCompleted() {
        return this.distanceCompleted;
    }

    public final int getEarlyVisitedCheckPoints() {
        return this.earlyVisitedCheckPoints;
    }

    public final String getEntityId() {
        return this.entityId;
    }


    public final String getFailed() {
        return this.failed;
    }

    public final int getOnTimeVisitedCheckPoints() {
        return this.onTimeVisitedCheckPoints;
    }

    // Returns this row's cells in the order of the selected title columns
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        // Collect the selected keys in display order; collectionSizeOrDefault only sizes the new
        // list from the source's element count.
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // Build every cell fresh, then list their keys in parallel so a selected key can be mapped
        // to its cell by position.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> rowIterator = rowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Walk the selected keys rather than the cells, so output order follows the title columns.
        // A key with no cell is skipped, and a key selected twice yields the same cell twice.
        // Example: selection [town_name, object, total_alert] gives townName, vehicle and
        // totalAlerts as text, in that order. An empty selection gives an empty row.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String name = (String) keyIterator.next();
            if (rowKeys.contains(name)) {
                // indexOf returns the first match, which is enough because each cell key built in
                // createTableRowData is distinct.
                alTableRowData.add(rowData.get(rowKeys.indexOf(name)));
            }
        }
        return alTableRowData;
    }

    public final int getTotalAlerts() {
        return this.totalAlerts;
    }

    public final int getTotalCheckPoints() {
        return this.totalCheckPoints;
    }

    public final double getTotalDistance() {
        return this.totalDistance;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public final int getVisitedCheckPoints() {
        return this.visitedCheckPoints;
    }

    public final String getWardName() {
        return this.wardName;
    }

    public final String getZoneName() {
        return this.zoneName;
    }

    public final void setBranch(String branch) {
        // Non-null setters throw through Kotlin's runtime check before the field changes, so these
        // paths never store null in a String field.
        Intrinsics.checkNotNullParameter(branch, "<set-?>");
        this.branch = branch;
    }

    public final void setCheckPointsCompletedStatus(int checkPointsCompletedStatus) {
        this.checkPointsCompletedStatus = checkPointsCompletedStatus;
    }

    public final void setCompany(String company) {
        Intrinsics.checkNotNullParameter(company, "<set-?>");
        this.company = company;
    }

    public final void setCompletedWithIssue(int completedWithIssue) {
        this.completedWithIssue = completedWithIssue;
    }

    public final void setCompletedWithoutIssue(int completedWithoutIssue) {
        this.completedWithoutIssue = completedWithoutIssue;
    }

    public final void setDelayedVisitedCheckPoints(int delayedVisitedCheckPoints) {
        this.delayedVisitedCheckPoints = delayedVisitedCheckPoints;
    }

    public final void setDistanceCompleted(int distanceCompleted) {
        this.distanceCompleted = distanceCompleted;
    }

    public final void setEarlyVisitedCheckPoints(int earlyVisitedCheckPoints) {
        this.earlyVisitedCheckPoints = earlyVisitedCheckPoints;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setFailed(String failed) {
        Intrinsics.checkNotNullParameter(failed, "<set-?>");
        this.failed = failed;
    }

    public final void setOnTimeVisitedCheckPoints(int onTimeVisitedCheckPoints) {
        this.onTimeVisitedCheckPoints = onTimeVisitedCheckPoints;
    }

    public final void setTotalAlerts(int totalAlerts) {
        this.totalAlerts = totalAlerts;
    }

    public final void setTotalCheckPoints(int totalCheckPoints) {
        this.totalCheckPoints = totalCheckPoints;
    }

    public final void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final void setTownName(String townName) {
        Intrinsics.checkNotNullParameter(townName, "<set-?>");
        this.townName = townName;
    }

    public final void setVehicle(String vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "<set-?>");
        this.vehicle = vehicle;
    }

    public final void setVisitedCheckPoints(int visitedCheckPoints) {
        this.visitedCheckPoints = visitedCheckPoints;
    }

    public final void setWardName(String wardName) {
        Intrinsics.checkNotNullParameter(wardName, "<set-?>");
        this.wardName = wardName;
    }

    public final void setZoneName(String zoneName) {
        Intrinsics.checkNotNullParameter(zoneName, "<set-?>");
        this.zoneName = zoneName;
    }

    /**
     * Produces seventeen cells, one per column key, each carrying the field's display text and the
     * key that getTableRowData matches against the selection. Numeric fields go through
     * String.valueOf, and failed is used as stored. Order here does not affect display, since
     * output order comes from the selection.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.townName, null, TOWNNAME, 2, null), new TableRowData(this.zoneName, null, "zone_name", 2, null), new TableRowData(this.wardName, null, "ward_name", 2, null), new TableRowData(this.vehicle, null, VEHICLE, 2, null), new TableRowData(String.valueOf(this.totalJobs), null, JOB, 2, null), new TableRowData(String.valueOf(this.totalDistance), null, TOTALDISTANCE, 2, null), new TableRowData(String.valueOf(this.totalCheckPoints), null, TOTALCHECKPOINTS, 2, null), new TableRowData(String.valueOf(this.onTimeVisitedCheckPoints), null, ONTIMEVISITED, 2, null), new TableRowData(String.valueOf(this.earlyVisitedCheckPoints), null, EARLYVISITED, 2, null), new TableRowData(String.valueOf(this.delayedVisitedCheckPoints), null, DELAYVISITED, 2, null), new TableRowData(String.valueOf(this.visitedCheckPoints), null, VISITEDCHECKPOINTS, 2, null), new TableRowData(String.valueOf(this.checkPointsCompletedStatus), null, CHECKPOINTSCOMPLETESTATUS, 2, null), new TableRowData(String.valueOf(this.distanceCompleted), null, DISTANCECOMPLETED, 2, null), new TableRowData(String.valueOf(this.completedWithoutIssue), null, COMPLETEDWITHOUTISSUE, 2, null), new TableRowData(String.valueOf(this.completedWithIssue), null, COMPLETEDWITHISSUE, 2, null), new TableRowData(this.failed, null, FAILED, 2, null), new TableRowData(String.valueOf(this.totalAlerts), null, TOTALALERTS, 2, null));
    }


    /**
     * Owns the static column selection. getTitleItems clears and refills it in place,
     * setAlTitleItem swaps in a different list object, and getAlTitleItem hands out the live list
     * itself.
     */
    public static final class Companion {

        private Companion() {

        }


        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectSummaryItem.alTitleItem;
        }

        /**
         * Replaces the shared list reference; a later getTitleItems clears whichever list is
         * installed, including one passed in here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            ObjectSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Catalog of every column the report can show, each with its localized title from string
         * resources, its key and its value type; getTitleItems picks entries out of it by key.
         * Text columns carry a null type, counts use ColumnType.INT and total distance uses
         * ColumnType.DOUBLE. A new list of new items is built on each call.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String townTitle = context.getString(R.string.town);
            Intrinsics.checkNotNullExpressionValue(townTitle, "context.getString(R.string.town)");
            TitleItem townItem = new TitleItem(townTitle, 0, false, 0, ObjectSummaryItem.TOWNNAME, null, false, 110, null);
            arrayList.add(townItem);
            String zoneTitle = context.getString(R.string.zone);
            Intrinsics.checkNotNullExpressionValue(zoneTitle, "context.getString(R.string.zone)");
            TitleItem zoneItem = new TitleItem(zoneTitle, 0, false, 0, "zone_name", null, false, 110, null);
            arrayList.add(zoneItem);
            String wardTitle = context.getString(R.string.ward);
            Intrinsics.checkNotNullExpressionValue(wardTitle, "context.getString(R.string.ward)");
            TitleItem wardItem = new TitleItem(wardTitle, 0, false, 0, "ward_name", null, false, 110, null);
            arrayList.add(wardItem);
            String objectTitle = context.getString(R.string.object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.`object`)");
            TitleItem objectItem = new TitleItem(objectTitle, 0, false, 0, ObjectSummaryItem.VEHICLE, null, true, 46, null);
            arrayList.add(objectItem);
            String jobTitle = context.getString(R.string.job);
            Intrinsics.checkNotNullExpressionValue(jobTitle, "context.getString(R.string.job)");
            TitleItem jobItem = new TitleItem(jobTitle, 0, false, 0, ObjectSummaryItem.JOB, ColumnType.INT, false, 78, null);
            arrayList.add(jobItem);
            String totalDistanceTitle = context.getString(R.string.total_distance);
            Intrinsics.checkNotNullExpressionValue(totalDistanceTitle, "context.getString(R.string.total_distance)");
            TitleItem totalDistanceItem = new TitleItem(totalDistanceTitle, 0, false, 0, ObjectSummaryItem.TOTALDISTANCE, ColumnType.DOUBLE, false, 78, null);
            arrayList.add(totalDistanceItem);
            String plannedCheckpointsTitle = context.getString(R.string.planned_checkpoints);
            Intrinsics.checkNotNullExpressionValue(plannedCheckpointsTitle, "context.getString(R.string.planned_checkpoints)");
            TitleItem plannedCheckpointsItem = new TitleItem(plannedCheckpointsTitle, 0, false, 0, ObjectSummaryItem.TOTALCHECKPOINTS, ColumnType.INT, false, 78, null);
            arrayList.add(plannedCheckpointsItem);
            String onTimeTitle = context.getString(R.string.on_times);
            Intrinsics.checkNotNullExpressionValue(onTimeTitle, "context.getString(R.string.on_times)");
            TitleItem onTimeItem = new TitleItem(onTimeTitle, 0, false, 0, ObjectSummaryItem.ONTIMEVISITED, ColumnType.INT, false, 78, null);
            arrayList.add(onTimeItem);
            String visitedEarlyTitle = context.getString(R.string.visited_early);
            Intrinsics.checkNotNullExpressionValue(visitedEarlyTitle, "context.getString(R.string.visited_early)");
            TitleItem visitedEarlyItem = new TitleItem(visitedEarlyTitle, 0, false, 0, ObjectSummaryItem.EARLYVISITED, ColumnType.INT, false, 78, null);
            arrayList.add(visitedEarlyItem);
            String visitedDelayTitle = context.getString(R.string.visited_delay);
            Intrinsics.checkNotNullExpressionValue(visitedDelayTitle, "context.getString(R.string.visited_delay)");
            TitleItem visitedDelayItem = new TitleItem(visitedDelayTitle, 0, false, 0, ObjectSummaryItem.DELAYVISITED, ColumnType.INT, false, 78, null);
            arrayList.add(visitedDelayItem);
            String visitedCheckpointsTitle = context.getString(R.string.visited_checkpoints);
            Intrinsics.checkNotNullExpressionValue(visitedCheckpointsTitle, "context.getString(R.string.visited_checkpoints)");
            TitleItem visitedCheckpointsItem = new TitleItem(visitedCheckpointsTitle, 0, false, 0, ObjectSummaryItem.VISITEDCHECKPOINTS, ColumnType.INT, false, 78, null);
            arrayList.add(visitedCheckpointsItem);
            String checkpointStatusTitle = context.getString(R.string.checkpoint_complete_status);
            Intrinsics.checkNotNullExpressionValue(checkpointStatusTitle, "context.getString(R.stri…eckpoint_complete_status)");
            TitleItem checkpointStatusItem = new TitleItem(checkpointStatusTitle, 0, false, 0, ObjectSummaryItem.CHECKPOINTSCOMPLETESTATUS, ColumnType.INT, false, 78, null);
            arrayList.add(checkpointStatusItem);
            String distanceStatusTitle = context.getString(R.string.distance_complete_status);
            Intrinsics.checkNotNullExpressionValue(distanceStatusTitle, "context.getString(R.stri…distance_complete_status)");
            TitleItem distanceStatusItem = new TitleItem(distanceStatusTitle, 0, false, 0, ObjectSummaryItem.DISTANCECOMPLETED, ColumnType.INT, false, 78, null);
            arrayList.add(distanceStatusItem);
            String completedWithoutIssueTitle = context.getString(R.string.completed_without_issue);
            Intrinsics.checkNotNullExpressionValue(completedWithoutIssueTitle, "context.getString(R.stri….completed_without_issue)");
            TitleItem completedWithoutIssueItem = new TitleItem(completedWithoutIssueTitle, 0, false, 0, ObjectSummaryItem.COMPLETEDWITHOUTISSUE, ColumnType.INT, false, 78, null);
            arrayList.add(completedWithoutIssueItem);
            String completedWithIssueTitle = context.getString(R.string.completed_with_issue);
            Intrinsics.checkNotNullExpressionValue(completedWithIssueTitle, "context.getString(R.string.completed_with_issue)");
            TitleItem completedWithIssueItem = new TitleItem(completedWithIssueTitle, 0, false, 0, ObjectSummaryItem.COMPLETEDWITHISSUE, ColumnType.INT, false, 78, null);
            arrayList.add(completedWithIssueItem);
            String failedTitle = context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(failedTitle, "context.getString(R.string.failed)");
            TitleItem failedItem = new TitleItem(failedTitle, 0, false, 0, ObjectSummaryItem.FAILED, null, false, 110, null);
            arrayList.add(failedItem);
            String totalAlertsTitle = context.getString(R.string.total_alerts);
            ColumnType columnType = ColumnType.INT;
            Intrinsics.checkNotNullExpressionValue(totalAlertsTitle, "context.getString(R.string.total_alerts)");
            TitleItem totalAlertsItem = new TitleItem(totalAlertsTitle, 0, false, 0, ObjectSummaryItem.TOTALALERTS, columnType, false, 78, null);
            arrayList.add(totalAlertsItem);
            return arrayList;
        }

        // Rebuilds the selected columns: town first, then the customized report headers that have a matching title
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Both arguments are checked before anything is cleared, so a null argument throws
            // with the current selection still intact.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place changes the list every row already reads, and also the list
            // returned by any earlier call.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.town);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.town)");
            // Town is always the first column, built here with its own flag values rather than
            // taken from the catalog.
            TitleItem titleItem = new TitleItem(string, 0, false, 0, ObjectSummaryItem.TOWNNAME, null, true, 46, null);
            alTitleItem.add(titleItem);
            List headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(((Header) headerIterator.next()).getName());
            }
            // List.remove(Object) drops the first "town_name" header so the catalog's town entry
            // is not added again after the fixed town column.
            headerNames.remove(ObjectSummaryItem.TOWNNAME);
            // Catalog keys are listed in parallel with titleItems, so the position of a header
            // name among the keys finds its TitleItem.
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(((TitleItem) titleIterator.next()).getKey());
            }
            // Header order decides column order after town. Names with no catalog key are dropped,
            // and a name listed twice adds the same TitleItem twice. Example: headers [town_name,
            // object, foo, total_alert] give town, object and total alerts columns.
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                if (titleKeys.contains(name)) {
                    ArrayList<TitleItem> selectedTitleItems = getAlTitleItem();
                    selectedTitleItems.add(titleItems.get(titleKeys.indexOf(name)));
                }
            }
            // Returns the shared list itself, so the caller's reference reflects later rebuilds.
            return getAlTitleItem();
        }


        /**
         * The static Companion field is built through this constructor with a null marker; it only
         * delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
