/*
 * Holds one job's detail record as read from JSON by Gson through each field's @SerializedName,
 * and turns it into table rows for a configurable report. The companion's getTitleItems builds the
 * column list from a list of Header objects and stores it in the static alTitleItem, which every
 * instance shares. getTableRowData then renders an instance by taking, from the twenty rows
 * createTableRowData makes, those whose keys match the stored titles, in title order. So
 * getTitleItems (or setAlTitleItem) must run before rows are requested, and calling it again
 * changes the columns of every instance at once.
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

public final class JobFuelDetailItem implements Serializable, TableRowProvider {
    public final static String STATUS = "status";
    public final static String PLANNED_START_TIME = "estimated_start";
    public final static String ACTUAL_START = "actual_start_time";
    public final static String START_DIFFERENCE = "start_diffrence";
    public final static String PLANNED_END_TIME = "estimated_end";
    public final static String WORK_END_TIME = "work_end_time";
    public final static String ACTUAL_END = "actual_end";
    public final static String END_DIFFERENCE = "end_diffrence";
    public final static String JOB_DISTANCE = "distance";
    public final static String JOB_DURATION = "duration";
    public final static String JOB_COST = "cost";
    public final static String ALLOCATED_POINTS = "total_checkpoints";
    public final static String VISITED_POINTS = "visited_checkpoints";
    public final static String MISSED_POINTS = "missed_checkpoints";
    public final static String OBJECT = "vehicle";
    public final static String DRIVER = "driver";
    public final static String PLAYBACK = "preview";

    /**
     * Fuel columns come last in both the row list and the title catalogue, but display order is
     * set by the report headers, not by where they are declared.
     */
    public final static String EST_FUEL_CONSUMPTION = "est_fuel_consumption";
    public final static String ACTUAL_FUEL_CONSUMPTION = "actual_fuel_consumption";
    public final static String EST_FUEL_COST = "est_fuel_cost";

    public final static String ALERT = "alerts";

    /**
     * Single static holder for the shared title list and its builders, created through the marker
     * constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all instances and read by getTableRowData. It starts empty, so until getTitleItems
     * or setAlTitleItem fills it, every instance yields an empty row list. getTitleItems clears
     * and refills this same list object, so a caller holding an earlier reference sees the new
     * contents.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("status")
    private String status = "";

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        // Like every String setter here, this rejects null with an exception before assigning.
        // Gson writes fields directly rather than through setters, so this check does not cover
        // deserialized values.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    @SerializedName("estimated_start")
    private String plannedStartTime = "";

    public final String getPlannedStartTime() {
        return this.plannedStartTime;
    }

    public final void setPlannedStartTime(String plannedStartTime) {
        Intrinsics.checkNotNullParameter(plannedStartTime, "<set-?>");
        this.plannedStartTime = plannedStartTime;
    }

    @SerializedName("actual_start_time")
    private String actualStartTime = "";

    public final String getActualStartTime() {
        return this.actualStartTime;
    }

    public final void setActualStartTime(String actualStartTime) {
        Intrinsics.checkNotNullParameter(actualStartTime, "<set-?>");
        this.actualStartTime = actualStartTime;
    }

    @SerializedName("start_diffrence")
    private String startDifference = "";

    public final String getStartDifference() {
        return this.startDifference;
    }

    public final void setStartDifference(String startDifference) {
        Intrinsics.checkNotNullParameter(startDifference, "<set-?>");
        this.startDifference = startDifference;
    }

    @SerializedName("estimated_end")
    private String plannedEndTime = "";

    public final String getPlannedEndTime() {
        return this.plannedEndTime;
    }

    public final void setPlannedEndTime(String plannedEndTime) {
        Intrinsics.checkNotNullParameter(plannedEndTime, "<set-?>");
        this.plannedEndTime = plannedEndTime;
    }

    @SerializedName("work_end_time")
    private String workEndTime = "";

    public final String getWorkEndTime() {
        return this.workEndTime;
    }

    public final void setWorkEndTime(String workEndTime) {
        Intrinsics.checkNotNullParameter(workEndTime, "<set-?>");
        this.workEndTime = workEndTime;
    }

    @SerializedName("actual_end")
    private String actualEndTime = "";

    public final String getActualEndTime() {
        return this.actualEndTime;
    }

    public final void setActualEndTime(String actualEndTime) {
        Intrinsics.checkNotNullParameter(actualEndTime, "<set-?>");
        this.actualEndTime = actualEndTime;
    }

    @SerializedName("end_diffrence")
    private String endDifference = "";

    public final String getEndDifference() {
        return this.endDifference;
    }

    public final void setEndDifference(String endDifference) {
        Intrinsics.checkNotNullParameter(endDifference, "<set-?>");
        this.endDifference = endDifference;
    }

    @SerializedName("distance")
    private double jobDistance;

    public final double getJobDistance() {
        return this.jobDistance;
    }

    public final void setJobDistance(double jobDistance) {
        this.jobDistance = jobDistance;
    }

    @SerializedName("duration")
    private String jobDuration = "";

    public final String getJobDuration() {
        return this.jobDuration;
    }

    public final void setJobDuration(String jobDuration) {
        Intrinsics.checkNotNullParameter(jobDuration, "<set-?>");
        this.jobDuration = jobDuration;
    }

    @SerializedName("cost")
    private double jobCost;

    public final double getJobCost() {
        return this.jobCost;
    }

    public final void setJobCost(double jobCost) {
        this.jobCost = jobCost;
    }

    @SerializedName("total_checkpoints")
    private int allocatedPoints;

    public final int getAllocatedPoints() {
        return this.allocatedPoints;
    }

    public final void setAllocatedPoints(int allocatedPoints) {
        this.allocatedPoints = allocatedPoints;
    }

    @SerializedName("visited_checkpoints")
    private int visitedPoints;

    public final int getVisitedPoints() {
        return this.visitedPoints;
    }

    public final void setVisitedPoints(int visitedPoints) {
        this.visitedPoints = visitedPoints;
    }

    @SerializedName("missed_checkpoints")
    private int missedPoints;

    public final int getMissedPoints() {
        return this.missedPoints;
    }

    public final void setMissedPoints(int missedPoints) {
        this.missedPoints = missedPoints;
    }

    @SerializedName("vehicle")
    private String vehicleName = "";

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final void setVehicleName(String vehicleName) {
        Intrinsics.checkNotNullParameter(vehicleName, "<set-?>");
        this.vehicleName = vehicleName;
    }

    @SerializedName("vehicle_id")
    private int vehicleId;

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    @SerializedName("driver")
    private String driver = "";

    public final String getDriver() {
        return this.driver;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    @SerializedName("alerts")
    private int alert;

    public final int getAlert() {
        return this.alert;
    }

    public final void setAlert(int alert) {
        this.alert = alert;
    }

    @SerializedName("speed_unit")
    private String speedUnit = "";

    public final String getSpeedUnit() {
        return this.speedUnit;
    }

    public final void setSpeedUnit(String speedUnit) {
        Intrinsics.checkNotNullParameter(speedUnit, "<set-?>");
        this.speedUnit = speedUnit;
    }

    @SerializedName("start_millis")
    private long startMillis;

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    @SerializedName("end_millis")
    private long endMillis;

    public final long getEndMillis() {
        return this.endMillis;
    }

    public final void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    @SerializedName("est_fuel_consumption")
    private double estFuelConsumption;

    public final double getEstFuelConsumption() {
        return this.estFuelConsumption;
    }

    public final void setEstFuelConsumption(double estFuelConsumption) {
        this.estFuelConsumption = estFuelConsumption;
    }

    @SerializedName("actual_fuel_consumption")
    private double approxActualFuelConsumption;

    public final double getApproxActualFuelConsumption() {
        return this.approxActualFuelConsumption;
    }

    public final void setApproxActualFuelConsumption(double approxActualFuelConsumption) {
        this.approxActualFuelConsumption = approxActualFuelConsumption;
    }

    @SerializedName("est_fuel_cost")
    private double estFuelCost;

    public final double getEstFuelCost() {
        return this.estFuelCost;
    }

    public final void setEstFuelCost(double estFuelCost) {
        this.estFuelCost = estFuelCost;
    }

    /**
     * Builds one row per displayed field, each carrying the field's current value as text and its
     * column key. The order in this list does not affect display, because getTableRowData reorders
     * rows by title keys. Since the fields are read at call time, rows reflect any setter calls
     * made before getTableRowData.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData[]{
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
                new TableRowData(vehicleName, null, OBJECT, 2, null),
                new TableRowData(driver, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(alert), null, ALERT, 2, null),
                new TableRowData(String.valueOf(estFuelConsumption), null, EST_FUEL_CONSUMPTION, 2, null),
                new TableRowData(String.valueOf(approxActualFuelConsumption), null, ACTUAL_FUEL_CONSUMPTION, 2, null),
                new TableRowData(String.valueOf(estFuelCost), null, EST_FUEL_COST, 2, null)
        });
    }

    // Rows are picked and ordered by the keys of the current title items.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Result list; it stays empty when the shared title list is empty.
        ArrayList<TableRowData> rows = new ArrayList<>();
        // Collect the title keys in display order. collectionSizeOrDefault only picks the initial
        // capacity of the list.
        ArrayList<String> titleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleNames.add(titleItem.getKey());
        }
        // Fresh rows from the current field values. Their keys go into a parallel list, so a key's
        // index there is also its row's index in rowData.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> dataNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> iterator = rowData.iterator();
        while (iterator.hasNext()) {
            dataNames.add(iterator.next().getKey());
        }

        // Walk the titles, not the rows, so the output follows column order. A title whose key has
        // no row is skipped, and indexOf takes the first row with that key. Example: titles
        // [status, driver, distance] with driver "A" and distance 12.5 yield rows whose values are
        // [the status text, "A", "12.5"].
        for (String name : titleNames) {
            if (dataNames.contains(name)) {
                rows.add(rowData.get(dataNames.indexOf(name)));
            }
        }
        return rows;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Marker constructor used by the static Companion field initializer; it only delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared list itself, not a copy, so a caller that adds to it changes the
         * columns of every instance.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return JobFuelDetailItem.alTitleItem;
        }

        /**
         * Replaces the shared reference and rejects null. Lists obtained earlier from
         * getAlTitleItem keep their old contents and are no longer read by getTableRowData.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            JobFuelDetailItem.alTitleItem = list;
        }

        /**
         * Builds a fresh catalogue of every selectable column, one TitleItem per key with its
         * localized label, which getTitleItems picks from by key. START_DIFFERENCE and
         * END_DIFFERENCE both take R.string.difference as their label, so labels cannot tell the
         * two apart and every lookup must go by key.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String string = context.getString(R.string.status);
            // checkNotNullExpressionValue throws if getString returned null; the message string
            // only names the call that was checked.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, STATUS, null, false, 110,null));
            String string2 = context.getString(R.string.planned_start_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.planned_start_time)");
            alTitleItem.add(new TitleItem(string2, 0, false, 0, PLANNED_START_TIME, null, false, 110,null));
            String string3 = context.getString(R.string.actual_start_time);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.actual_start_time)");
            alTitleItem.add(new TitleItem(string3, 0, false, 0, ACTUAL_START, null, false, 110,null));
            String string4 = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.difference)");
            alTitleItem.add(new TitleItem(string4, 0, false, 0, START_DIFFERENCE, null, false, 110,null));
            String string5 = context.getString(R.string.planned_end_time);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.planned_end_time)");
            alTitleItem.add(new TitleItem(string5, 0, false, 0, PLANNED_END_TIME, null, false, 110,null));
            String string6 = context.getString(R.string.work_end_time);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.work_end_time)");
            alTitleItem.add(new TitleItem(string6, 0, false, 0, WORK_END_TIME, null, false, 110,null));
            String string7 = context.getString(R.string.actual_end_time);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.actual_end_time)");
            alTitleItem.add(new TitleItem(string7, 0, false, 0, ACTUAL_END, null, false, 110,null));
            String string8 = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.difference)");
            alTitleItem.add(new TitleItem(string8, 0, false, 0, END_DIFFERENCE, null, false, 110,null));
            String string9 = context.getString(R.string.job_distance);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.job_distance)");
            alTitleItem.add(new TitleItem(string9, 0, false, 0, JOB_DISTANCE, null, false, 110,null));
            String string10 = context.getString(R.string.job_duration);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.job_duration)");
            alTitleItem.add(new TitleItem(string10, 0, false, 0, JOB_DURATION, null, false, 110,null));
            String string11 = context.getString(R.string.job_cost);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.job_cost)");
            alTitleItem.add(new TitleItem(string11, 0, false, 0, JOB_COST, null, false, 110,null));
            String string12 = context.getString(R.string.allocated_points);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.allocated_points)");
            alTitleItem.add(new TitleItem(string12, 0, false, 0, ALLOCATED_POINTS, null, false, 110,null));
            String string13 = context.getString(R.string.visited_points);
            Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.visited_points)");
            alTitleItem.add(new TitleItem(string13, 0, false, 0, VISITED_POINTS, null, false, 110,null));
            String string14 = context.getString(R.string.missed_points);
            Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.missed_points)");
            alTitleItem.add(new TitleItem(string14, 0, false, 0, MISSED_POINTS, null, false, 110,null));
            String string15 = context.getString(R.string.object);
            Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.`object`)");
            alTitleItem.add(new TitleItem(string15, 0, false, 0, OBJECT, null, false, 110,null));
            String string16 = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.driver)");
            alTitleItem.add(new TitleItem(string16, 0, false, 0, DRIVER, null, false, 110,null));
            String string17 = context.getString(R.string.alert);
            Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.alert)");
            alTitleItem.add(new TitleItem(string17, 0, false, 0, ALERT, null, false, 110,null));
            String string18 = context.getString(R.string.estimate_fuel_consumption);
            Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.stri\u2026stimate_fuel_consumption)");
            alTitleItem.add(new TitleItem(string18, 0, false, 0, EST_FUEL_CONSUMPTION, null, false, 110,null));
            String string19 = context.getString(R.string.approx_actual_fuel_consumption);
            Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.stri\u2026_actual_fuel_consumption)");
            alTitleItem.add(new TitleItem(string19, 0, false, 0, ACTUAL_FUEL_CONSUMPTION, null, false, 110,null));

            // Last catalogue entry. A new column needs a key constant, an entry here and a row in
            // createTableRowData; without all three, getTitleItems or getTableRowData drops it.
            String string20 = context.getString(R.string.estimate_fuel_cost);
            Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.string.estimate_fuel_cost)");
            alTitleItem.add(new TitleItem(string20, 0, false, 0, EST_FUEL_COST, null, false, 110,null));

            return alTitleItem;
        }

        // Status always comes first; the other columns follow the order of the customized report.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Both arguments must be non-null; a null throws before the shared list is touched.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the shared list in place before rebuilding, so existing holders of the list
            // see the new columns and none of the old ones.
            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String string = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            // The status title is added first with its own arguments, which differ from the STATUS
            // entry in createTitleItem. That catalogue entry is not picked when the report lists
            // status once, because that name is removed from the report names below.
            titleItems.add(new TitleItem(string, 0, false, 0, STATUS, null, true, 46, null));
            // Header names, in the report's order, serve as the column keys to look up.
            ArrayList<String> reportNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> reportIterator = alCustomizedReportItem.iterator();

            while (reportIterator.hasNext()) {
                Header header = reportIterator.next();
                reportNames.add(header.getName());
            }

            // remove(Object) takes out only the first occurrence of "status", so a report that
            // lists status once ends up with it only at the front.
            reportNames.remove(STATUS);
            // A new catalogue is built on each call, so the picked TitleItems are fresh objects
            // rather than entries reused from an earlier call.
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();

            while (titleIterator.hasNext()) {
                TitleItem titleItem = titleIterator.next();
                titleNames.add(titleItem.getKey());
            }

            // Report order decides column order. Names with no catalogue key are skipped, and a
            // name listed twice adds its title twice. Example: headers [driver, status, foo,
            // distance] become [driver, foo, distance] after the removal, and the result is
            // [status, driver, distance].
            for (String name : reportNames) {
                if (titleNames.contains(name)) {
                    JobFuelDetailItem.Companion.getAlTitleItem().add(allTitleItems.get(titleNames.indexOf(name)));
                }
            }
            // Returns the shared list itself, the same object getTableRowData reads on every
            // instance.
            return getAlTitleItem();
        }
    }
}
