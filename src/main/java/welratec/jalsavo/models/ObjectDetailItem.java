/*
 * Holds one job record read by Gson and turns it into a row of table cells whose columns are
 * picked at run time. The companion's getTitleItems rebuilds one static list of column titles from
 * customized headers. That list always starts with the job_authenticity column and then follows
 * the headers' order. getTableRowData reads the same static list, so it must run after the list is
 * filled; until then it returns an empty list. Every instance shares the column list, so a rebuild
 * changes the cells of any later getTableRowData call on any item.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

/**
 * Implements TableRowProvider through getTableRowData. Java serialization writes only the instance
 * fields below; the static alTitleItem belongs to the class and is not carried with a serialized
 * item.
 */
public final class ObjectDetailItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion();

    /**
     * Gson fills each field from the JSON key in its annotation. The class declares no
     * constructor, so the implicit no-argument one runs. String fields therefore keep "" when
     * their key is absent, and numeric fields stay 0.
     */
    @SerializedName("playback_start_millis")
    private long playbackStart;
    @SerializedName("playback_end_millis")
    private long playbackEnd;

    @SerializedName("imei_no")
    private long imeiNo;

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("total_distance")
    private double totalDistance;

    @SerializedName("distance")
    private double jobDistance;

    @SerializedName("duration")
    private String jobDuration = "";

    @SerializedName("unauthorized_distance")
    private double unAuthorizedDistance;

    @SerializedName("preview")
    private String playback = "";

    @SerializedName("ward_name")
    private String ward = "";

    @SerializedName("total_checkpoints")
    private int totalCheckPoints;

    @SerializedName("visited_checkpoints")
    private int visitedPoints;

    @SerializedName("delayed_visited_checkpoints")
    private int delayedVisitedPoints;

    @SerializedName("early_visited_checkpoints")
    private int earlyVisitedPoints;

    @SerializedName("alerts")
    private int alerts;

    /**
     * Read from the JSON key "job_name", but its cell and column use JOBNAME, which is "job"; the
     * JSON names and the column keys are separate.
     */
    @SerializedName("job_name")
    private String jobName = "";

    /**
     * Read from "job_date", but its cell and column are matched by DATE, which is
     * "estimated_start". A customized header must use that key to show this value.
     */
    @SerializedName("job_date")
    private String date = "";

    @SerializedName("driver")
    private String driver = "";

    @SerializedName("zone_name")
    private String zone = "";

    @SerializedName("entity_id")
    private String entityId = "";

    @SerializedName("status")
    private String status = "";

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("speed_unit")
    private String speedUnit = "";

    @SerializedName("job_authenticity")
    private String jobAuthenticity = "";

    public final String getDate() {
        return this.date;
    }

    public final int getAlerts() {
        return this.alerts;
    }

    public final int getDelayedVisitedPoints() {
        return this.delayedVisitedPoints;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final int getEarlyVisitedPoints() {
        return this.earlyVisitedPoints;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final long getImeiNo() {
        return this.imeiNo;
    }

    public final String getJobAuthenticity() {
        return this.jobAuthenticity;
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

    public final String getPlayback() {
        return this.playback;
    }

    public final long getPlaybackEnd() {
        return this.playbackEnd;
    }

    public final long getPlaybackStart() {
        return this.playbackStart;
    }

    public final String getSpeedUnit() {
        return this.speedUnit;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getTotalCheckPoints() {
        return this.totalCheckPoints;
    }

    public final double getTotalDistance() {
        return this.totalDistance;
    }

    public final double getUnAuthorizedDistance() {
        return this.unAuthorizedDistance;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final int getVisitedPoints() {
        return this.visitedPoints;
    }

    public final String getWard() {
        return this.ward;
    }

    public final String getZone() {
        return this.zone;
    }

    public final void setAlerts(int alerts) {
        this.alerts = alerts;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDelayedVisitedPoints(int delayedVisitedPoints) {
        this.delayedVisitedPoints = delayedVisitedPoints;
    }

    public final void setDriver(String driver) {
        this.driver = driver;
    }

    public final void setEarlyVisitedPoints(int earlyVisitedPoints) {
        this.earlyVisitedPoints = earlyVisitedPoints;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setImeiNo(long imeiNo) {
        this.imeiNo = imeiNo;
    }

    public final void setJobAuthenticity(String jobAuthenticity) {
        this.jobAuthenticity = jobAuthenticity;
    }

    public final void setJobDistance(double jobDistance) {
        this.jobDistance = jobDistance;
    }

    public final void setJobDuration(String jobDuration) {
        this.jobDuration = jobDuration;
    }

    public final void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public final void setPlayback(String playback) {
        this.playback = playback;
    }

    public final void setPlaybackEnd(long playbackEnd) {
        this.playbackEnd = playbackEnd;
    }

    public final void setPlaybackStart(long playbackStart) {
        this.playbackStart = playbackStart;
    }

    public final void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTotalCheckPoints(int totalCheckPoints) {
        this.totalCheckPoints = totalCheckPoints;
    }

    public final void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final void setUnAuthorizedDistance(double unAuthorizedDistance) {
        this.unAuthorizedDistance = unAuthorizedDistance;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final void setVisitedPoints(int visitedPoints) {
        this.visitedPoints = visitedPoints;
    }

    public final void setWard(String ward) {
        this.ward = ward;
    }

    public final void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Builds and owns the column list that every ObjectDetailItem reads when it produces its row.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new list of all 14 candidate columns in a fixed order. Each is keyed by the
         * same string its cell uses in createTableRowData. Titles come from string resources, so
         * the context must be non-null.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.job_authenticity);
            // Text columns pass a null column type, false and 110. The zone entry below is the one
            // exception: it passes true and 46, like the fixed first column in getTitleItems.
            arrayList.add(new TitleItem(string, 0, false, 0, JOBAUTHENTICITY, null, false, 110, null));
            String zoneTitle = context.getString(R.string.zone);
            // Uses the literal "zone_name", equal to ZONE, so it still matches the zone cell.
            arrayList.add(new TitleItem(zoneTitle, 0, false, 0, "zone_name", null, true, 46, null));
            String wardTitle = context.getString(R.string.ward);
            arrayList.add(new TitleItem(wardTitle, 0, false, 0, WARD, null, false, 110, null));
            String jobNameTitle = context.getString(R.string.job_name);
            arrayList.add(new TitleItem(jobNameTitle, 0, false, 0, JOBNAME, null, false, 110, null));
            String statusTitle = context.getString(R.string.status);
            arrayList.add(new TitleItem(statusTitle, 0, false, 0, STATUS, null, false, 110, null));
            String dateTitle = context.getString(R.string.date);
            arrayList.add(new TitleItem(dateTitle, 0, false, 0, DATE, null, false, 110, null));
            String distanceTitle = context.getString(R.string.job_distance);
            // Numeric columns carry a ColumnType and 78 instead of 110. Distance is DOUBLE; the
            // checkpoint counts and alerts are INT.
            arrayList.add(new TitleItem(distanceTitle, 0, false, 0, JOBDISTANCE, ColumnType.DOUBLE, false, 78, null));
            String durationTitle = context.getString(R.string.job_duration);
            arrayList.add(new TitleItem(durationTitle, 0, false, 0, JOBDURATION, null, false, 110, null));
            String visitedTitle = context.getString(R.string.visited_points);
            ColumnType intColumnType = ColumnType.INT;
            arrayList.add(new TitleItem(visitedTitle, 0, false, 0, VISITEDPOINTS, intColumnType, false, 78, null));
            String visitedEarlyTitle = context.getString(R.string.visited_early);
            arrayList.add(new TitleItem(visitedEarlyTitle, 0, false, 0, VISITEDEARLY, intColumnType, false, 78, null));
            String visitedDelayTitle = context.getString(R.string.visited_delay);
            arrayList.add(new TitleItem(visitedDelayTitle, 0, false, 0, VISITEDELAY, intColumnType, false, 78, null));
            String driverTitle = context.getString(R.string.driver);
            arrayList.add(new TitleItem(driverTitle, 0, false, 0, DRIVER, null, false, 110, null));
            String alertTitle = context.getString(R.string.alert);
            arrayList.add(new TitleItem(alertTitle, 0, false, 0, ALERTS, intColumnType, false, 78, null));
            String playbackTitle = context.getString(R.string.playback);
            arrayList.add(new TitleItem(playbackTitle, 0, false, 0, "preview", null, false, 110, null));
            return arrayList;
        }

        /**
         * Returns the shared static list itself, not a copy, so whatever a caller does to it is
         * seen by every later getTableRowData call.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared column list and returns it. Example: headers driver,
         * job_authenticity, zone_name and unknown yield job_authenticity, driver, zone_name;
         * header order is kept and unknown is dropped. An empty header list leaves only the
         * job_authenticity column. The list argument is iterated, so it must not be null.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing first makes each call start from scratch, so repeated calls do not pile up
            // columns.
            getAlTitleItem().clear();
            {
                String string = context.getString(R.string.job_authenticity);
                // The fixed first column, built here with true and 46 rather than the false and
                // 110 of the createTitleItem version.
                getAlTitleItem().add(new TitleItem(string, 0, false, 0, "job_authenticity", null, true, 46, null));
                ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
                while (headerIterator.hasNext()) {
                    headerNames.add(headerIterator.next().getName());
                }
                // Drops the header for the column already added above, so the match loop does not
                // add job_authenticity a second time. remove(Object) takes out only the first
                // occurrence, so a header list that names it twice still adds it again.
                headerNames.remove("job_authenticity");
                // Builds a fresh candidate list on each call. titleKeys below holds their keys in
                // the same order, so an index in one picks the matching item in the other.
                ArrayList<TitleItem> titleItems = createTitleItem(context);
                ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
                Iterator titleIterator = titleItems.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(((TitleItem) titleIterator.next()).getKey());
                }
                // Walks the headers, not the candidates, which is why the result follows header
                // order. Names with no candidate key are skipped without notice.
                for (String value : (Iterable<String>) headerNames) {
                    if (titleKeys.contains(value)) {
                        // indexOf gives the first match; the 14 candidate keys are all distinct,
                        // so there is exactly one.
                        int index = titleKeys.indexOf(value);
                        getAlTitleItem().add(titleItems.get(index));
                    }
                }
                return getAlTitleItem();
            }
        }

        /**
         * Replaces the shared reference, so getTableRowData on any item then uses the new list,
         * and the next getTitleItems clears and fills it.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            ObjectDetailItem.alTitleItem = arrayList;
        }
    }

    /**
     * Column list for the whole class, shared by all instances. It starts empty, and
     * getTableRowData returns no cells until getTitleItems or setAlTitleItem fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Each key is used by both title items and cells. A cell appears only when a title item
     * carries the same key, so the two must stay equal.
     */
    public static final String JOBAUTHENTICITY = "job_authenticity";
    public static final String ZONE = "zone_name";
    public static final String WARD = "ward_name";
    public static final String JOBNAME = "job";
    public static final String STATUS = "status";
    public static final String DATE = "estimated_start";
    public static final String JOBDISTANCE = "distance";
    public static final String JOBDURATION = "duration";
    public static final String VISITEDPOINTS = "visited_checkpoints";
    public static final String VISITEDEARLY = "visited_early";
    public static final String VISITEDELAY = "visited_delay";
    public static final String DRIVER = "driver";
    public static final String ALERTS = "alerts";
    public static final String PLAYBACK = "preview";
    public static final String TOTALCHECKPOINTS = "total_checkpoints";
    public static final String TOTALDISTANCE = "total_distance";
    public static final String UNAUTHORIZEDISTANCE = "unauthorized_distance";

    /**
     * Builds all 14 cells in the same order as createTitleItem, one per candidate key, from the
     * current field values.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        TableRowData[] rowData = new TableRowData[14];
        rowData[0] = new TableRowData(jobAuthenticity, null, JOBAUTHENTICITY, 2, null);
        rowData[1] = new TableRowData(zone, null, ZONE, 2, null);
        rowData[2] = new TableRowData(ward, null, WARD, 2, null);
        rowData[3] = new TableRowData(jobName, null, JOBNAME, 2, null);
        rowData[4] = new TableRowData(status, null, STATUS, 2, null);
        rowData[5] = new TableRowData(date, null, DATE, 2, null);
        // String.valueOf turns numbers into text, so a distance of 12.5 shows as "12.5" and 0 as
        // "0.0". The integer counts show without a decimal point.
        rowData[6] = new TableRowData(String.valueOf(jobDistance), null, JOBDISTANCE, 2, null);
        rowData[7] = new TableRowData(jobDuration, null, JOBDURATION, 2, null);
        rowData[8] = new TableRowData(String.valueOf(visitedPoints), null, VISITEDPOINTS, 2, null);
        rowData[9] = new TableRowData(String.valueOf(earlyVisitedPoints), null, VISITEDEARLY, 2, null);
        rowData[10] = new TableRowData(String.valueOf(delayedVisitedPoints), null, VISITEDELAY, 2, null);
        rowData[11] = new TableRowData(driver, null, DRIVER, 2, null);
        rowData[12] = new TableRowData(String.valueOf(alerts), null, ALERTS, 2, null);
        rowData[13] = new TableRowData(playback, null, PLAYBACK, 2, null);
        // Wraps the array in a mutable ArrayList whose positions match rowKeys built in
        // getTableRowData.
        return CollectionsKt.arrayListOf(rowData);
    }

    /**
     * Returns the cells for the current shared columns in column order, so each cell lines up with
     * its header. Example: with columns job_authenticity, driver and zone_name, the result is the
     * cells at positions 0, 11 and 1 of createTableRowData.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList rows = new ArrayList();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // The full cell list is rebuilt on every call, so it reflects any setter changes made
        // since the last call.
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Iterates the columns, not the cells. A column key with no cell is skipped, and a key
        // repeated among the columns yields its cell twice.
        for (Object next : titleKeys) {
            String titlekey = (String) next;
            if (rowKeys.contains(titlekey)) {
                rows.add(allRows.get(rowKeys.indexOf(titlekey)));
            }
        }
        return rows;
    }
}
