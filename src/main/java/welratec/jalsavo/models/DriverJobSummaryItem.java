/*
 * Holds one driver's job totals as read by Gson and turns them into table cells for a summary
 * report whose columns are chosen at run time. Each key constant names both a JSON field and the
 * column its cell belongs to. The companion fills a static title list shared by all instances,
 * with the driver column first and then the columns named by the customized report headers, in
 * header order. getTableRowData reads that list to pick and order this item's cells. Rows are
 * empty until getTitleItems or setAlTitleItem has filled the list.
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

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

public final class DriverJobSummaryItem implements Serializable, TableRowProvider {
    /**
     * Each constant is both a JSON key and a column key, so renaming one changes what Gson reads
     * and which title a cell matches.
     */
    public static final String ALLOCATED_JOB = "allocated_job";
    public static final String COMPLETED_WITHOUT_ERROR = "completed_without_error";
    public static final String COMPLETED_WITH_ERROR = "completed_with_error";
    public static final String FAILED = "failed";
    public static final String TOTAL_ALERT = "total_alert";
    public static final String DISTANCE = "distance";
    public static final String JOB_COST = "job_cost";
    public static final String DRIVER = "driver";
    /**
     * pid is read and exposed but has no cell in createTableRowData, so it never shows as a
     * column.
     */
    @SerializedName(value = "pid")
    private String pid = "";

    /**
     * driver defaults to "--", so the leading column has text when the JSON omits the name.
     */
    @SerializedName(value = "driver")
    private String driver = "--";

    @SerializedName(value = "distance")
    private double distance;

    @SerializedName(value = "job_cost")
    private double totalJobCost;

    @SerializedName(value = "allocated_job")
    private int allocatedJobs;

    @SerializedName(value = "completed_without_error")
    private int completedWithoutIssue;

    @SerializedName(value = "completed_with_error")
    private int completedWithIssue;

    @SerializedName(value = "failed")
    private int failed;

    @SerializedName(value = "total_alert")
    private int totalAlert;

    /**
     * distanceUnit has no cell, so the distance column shows only the bare number from
     * String.valueOf, such as "42.0", with no unit.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "--";

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final String getPid() {
        return pid;
    }

    public final void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public final String getDriver() {
        return driver;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final double getTotalJobCost() {
        return totalJobCost;
    }

    public final void setTotalJobCost(double totalJobCost) {
        this.totalJobCost = totalJobCost;
    }

    public final int getAllocatedJobs() {
        return allocatedJobs;
    }

    public final void setAllocatedJobs(int allocatedJobs) {
        this.allocatedJobs = allocatedJobs;
    }

    public final int getCompletedWithoutIssue() {
        return completedWithoutIssue;
    }

    public final void setCompletedWithoutIssue(int completedWithoutIssue) {
        this.completedWithoutIssue = completedWithoutIssue;
    }

    public final int getCompletedWithIssue() {
        return completedWithIssue;
    }

    public final void setCompletedWithIssue(int completedWithIssue) {
        this.completedWithIssue = completedWithIssue;
    }

    public final int getFailed() {
        return failed;
    }

    public final void setFailed(int failed) {
        this.failed = failed;
    }

    public final int getTotalAlert() {
        return totalAlert;
    }

    public final void setTotalAlert(int totalAlert) {
        this.totalAlert = totalAlert;
    }

    /**
     * Builds one cell per column, each keyed like its title. It is rebuilt on each call from the
     * current field values, with numbers shown through String.valueOf, so 7.5 becomes "7.5" and 3
     * becomes "3".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(driver, null, DRIVER, 2, null),
                new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null),
                new TableRowData(String.valueOf(totalJobCost), null, JOB_COST, 2, null),
                new TableRowData(String.valueOf(allocatedJobs), null, ALLOCATED_JOB, 2, null),
                new TableRowData(String.valueOf(completedWithoutIssue), null, COMPLETED_WITHOUT_ERROR, 2, null),
                new TableRowData(String.valueOf(completedWithIssue), null, COMPLETED_WITH_ERROR, 2, null),
                new TableRowData(String.valueOf(failed), null, FAILED, 2, null),
                new TableRowData(String.valueOf(totalAlert), null, TOTAL_ALERT, 2, null));
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList<TitleItem> titleItems = alTitleItem;
        // Holds the title keys in display order; this list decides which cells appear and in what
        // order.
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
        // The result follows title order: titles [driver, failed, distance] yield the driver,
        // failed and distance cells. Titles without a cell are skipped, and indexOf takes the
        // first cell with a given key.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    /**
     * Builds and holds the column titles shared by every DriverJobSummaryItem.
     */
    public static final class Companion {
        private Companion() {
            // default constructor
        }

        /**
         * Creates the Companion field below; the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh title for each of the eight cells, with text from the context's
         * resources. Unlike the detail titles, the numeric ones carry a ColumnType: DOUBLE for
         * distance, INT for job cost and the counts, and none for the driver name.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String driverTitle = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(driverTitle, "context.getString(R.string.driver)");
            titleItems.add(new TitleItem(driverTitle, 0, false, 0, DRIVER, null, false, 110, null));
            String distanceTitle = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.distance)");
            titleItems.add(new TitleItem(distanceTitle, 0, false, 0, DISTANCE, ColumnType.DOUBLE, false, 78, null));
            String jobCostTitle = context.getString(R.string.total_job_cost);
            Intrinsics.checkNotNullExpressionValue(jobCostTitle, "context.getString(R.string.total_job_cost)");
            titleItems.add(new TitleItem(jobCostTitle, 0, false, 0, JOB_COST, ColumnType.INT, false, 78, null));
            String allocatedTitle = context.getString(R.string.allocated_job);
            Intrinsics.checkNotNullExpressionValue(allocatedTitle, "context.getString(R.string.allocated_job)");
            titleItems.add(new TitleItem(allocatedTitle, 0, false, 0, ALLOCATED_JOB, ColumnType.INT, false, 78, null));
            String withoutIssueTitle = context.getString(R.string.completed_without_issue);
            Intrinsics.checkNotNullExpressionValue(withoutIssueTitle, "context.getString(R.stri\u2026.completed_without_issue)");
            titleItems.add(new TitleItem(withoutIssueTitle, 0, false, 0, COMPLETED_WITHOUT_ERROR, ColumnType.INT, false, 78, null));
            String withIssueTitle = context.getString(R.string.completed_with_issue);
            Intrinsics.checkNotNullExpressionValue(withIssueTitle, "context.getString(R.string.completed_with_issue)");
            titleItems.add(new TitleItem(withIssueTitle, 0, false, 0, COMPLETED_WITH_ERROR, ColumnType.INT, false, 78, null));
            String failedTitle = context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(failedTitle, "context.getString(R.string.failed)");
            titleItems.add(new TitleItem(failedTitle, 0, false, 0, FAILED, ColumnType.INT, false, 78, null));
            String totalAlertTitle = context.getString(R.string.total_alert);
            Intrinsics.checkNotNullExpressionValue(totalAlertTitle, "context.getString(R.string.total_alert)");
            titleItems.add(new TitleItem(totalAlertTitle, 0, false, 0, TOTAL_ALERT, ColumnType.INT, false, 78, null));
            return titleItems;
        }

        /**
         * Returns the shared list itself, not a copy.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return DriverJobSummaryItem.alTitleItem;
        }

        // The driver column always comes first; the others follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The shared list is cleared in place, so any list returned earlier changes along with
            // it.
            getAlTitleItem().clear();
            String driverTitle = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(driverTitle, "context.getString(R.string.driver)");
            // The driver title is added first, with its boolean argument true where
            // createTitleItem passes false for every title.
            getAlTitleItem().add(new TitleItem(driverTitle, 0, false, 0, DRIVER, null, true, 46, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(headerIterator.next().getName());
            }
            // Removing "driver" keeps the driver column from being listed twice. Only the first
            // occurrence is dropped, so a repeated "driver" header would still add it again.
            headerNames.remove(DRIVER);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // Headers [failed, driver, distance, unknown] become [failed, distance, unknown] after
            // the removal, which gives the titles [driver, failed, distance].
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(titleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Swaps the shared reference, and every instance reads the new list from then on.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            DriverJobSummaryItem.alTitleItem = list;
        }
    }

    /**
     * Both static fields are set when the class is initialized, before any instance or Companion
     * call can read them, so placing them last does not change behaviour.
     */
    public static final Companion Companion = new Companion(null);
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
