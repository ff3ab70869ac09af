/*
 * Holds one row of a job fuel summary report, filled by Gson from the JSON names given in the
 * annotations, and turns it into table cells for a column layout that all instances share. The
 * static title list decides which columns appear and in what order. Companion.getTitleItems clears
 * and refills that list from localized labels and a list of customized report headers.
 * getTableRowData then emits only the cells whose keys are in that list, in its order. So
 * getTitleItems must run before rows are built; until it does, the list is empty and every item
 * yields no cells. The string constants serve both as JSON names and as the keys that match cells
 * to columns.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class JobFuelSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String TOTAL_JOBS = "total_jobs";
    public static final String COMPLETED_WITHOUT_ERROR = "completed_without_error";
    public static final String COMPLETED_WITH_ERROR = "completed_with_error";
    public static final String EST_FUEL_CONSUMPTION = "est_fuel_consumption";
    public static final String ACTUAL_FUEL_CONSUMPTION = "actual_fuel_consumption";
    public static final String EST_FUEL_COST = "est_fuel_cost";
    public static final String FAILED = "failed";
    public static final String TOTAL_ALERT = "total_alert";
    public static final String JOB_NAME = "job_name";
    public static final String APPROX_DISTANCE = "approx_distance";
    public static final String JOB_COST = "job_cost";
    /**
     * One list shared by every instance and reached through Companion; changing it changes the
     * cells every item produces from then on.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("pid")
    private String pid = "";
    @SerializedName("job_name")
    private String jobName = "--";
    @SerializedName("approx_distance")
    private double approxDistance;
    @SerializedName("total_jobs")
    private int totalJobs;
    @SerializedName(JOB_COST)
    private double totalJobCost;
    @SerializedName("completed_without_error")
    private int completedWithoutIssue;
    @SerializedName("completed_with_error")
    private int completedWithIssue;
    @SerializedName("est_fuel_consumption")
    private double estFuelConsumption;
    @SerializedName("actual_fuel_consumption")
    private double approxActualFuelConsumption;
    @SerializedName("est_fuel_cost")
    private double estFuelCost;
    @SerializedName("failed")
    private int failed;
    @SerializedName("total_alert")
    private int totalAlert;

    /**
     * pid and distanceUnit are carried on the item but never become table cells.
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

    // Keeps only the rows whose key is among the current title items, in title order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> tableData = new ArrayList<>();
        ArrayList<TitleItem> list = alTitleItem;
        // Gathers the column keys in their display order; the presize is only a capacity hint.
        ArrayList<String> titleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<TitleItem> titleIterator = list.iterator();
        while (titleIterator.hasNext()) {
            titleList.add(((TitleItem) titleIterator.next()).getKey());
        }
        // Cells are rebuilt from the current field values on each call, so values set since the
        // last call are reflected.
        ArrayList<TableRowData> listAll = createTableRowData();
        ArrayList<String> listDataKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listAll, 10));
        Iterator<TableRowData> rowIterator = listAll.iterator();
        while (rowIterator.hasNext()) {
            listDataKey.add(((TableRowData) rowIterator.next()).getKey());
        }
        // indexOf takes the first cell with a given key. For example, titles [job_name, failed, x]
        // against eleven cells yield [job name cell, failed cell]: x has no cell and is skipped. A
        // key listed twice in the titles adds the same cell object twice.
        for (String s : titleList) {
            if (listDataKey.contains(s)) {
                tableData.add(listAll.get(listDataKey.indexOf(s)));
            }
        }
        return tableData;
    }

    /**
     * Builds one cell per reported field, keyed by the shared constants. The order here does not
     * matter, because getTableRowData reorders the cells by title. Numbers pass through
     * String.valueOf unrounded and without a unit, so a double of 12.5 shows as "12.5" and zero
     * shows as "0.0".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(getJobName(), null, JOB_NAME, 2, null),
                new TableRowData(String.valueOf(getApproxDistance()), null, APPROX_DISTANCE, 2, null),
                new TableRowData(String.valueOf(getTotalJobCost()), null, JOB_COST, 2, null),
                new TableRowData(String.valueOf(getTotalJobs()), null, TOTAL_JOBS, 2, null),
                new TableRowData(String.valueOf(getCompletedWithoutIssue()), null, COMPLETED_WITHOUT_ERROR, 2, null),
                new TableRowData(String.valueOf(getCompletedWithIssue()), null, COMPLETED_WITH_ERROR, 2, null),
                new TableRowData(String.valueOf(getEstFuelConsumption()), null, EST_FUEL_CONSUMPTION, 2, null),
                new TableRowData(String.valueOf(getApproxActualFuelConsumption()), null, ACTUAL_FUEL_CONSUMPTION, 2, null),
                new TableRowData(String.valueOf(getEstFuelCost()), null, EST_FUEL_COST, 2, null),
                new TableRowData(String.valueOf(getFailed()), null, FAILED, 2, null),
                new TableRowData(String.valueOf(getTotalAlert()), null,TOTAL_ALERT, 2, null)
        );
    }

    public final String getPid() {
        return this.pid;
    }

    public final void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public final String getJobName() {
        return this.jobName;
    }

    public final void setJobName(String jobName) {
        Intrinsics.checkNotNullParameter(jobName, "<set-?>");
        this.jobName = jobName;
    }

    public final double getApproxDistance() {
        return this.approxDistance;
    }

    public final void setApproxDistance(double approxDistance) {
        this.approxDistance = approxDistance;
    }

    public final int getTotalJobs() {
        return this.totalJobs;
    }

    public final void setTotalJobs(int totalJobs) {
        this.totalJobs = totalJobs;
    }

    public final double getTotalJobCost() {
        return this.totalJobCost;
    }

    public final void setTotalJobCost(double totalJobCost) {
        this.totalJobCost = totalJobCost;
    }

    public final int getCompletedWithoutIssue() {
        return this.completedWithoutIssue;
    }

    public final void setCompletedWithoutIssue(int completedWithoutIssue) {
        this.completedWithoutIssue = completedWithoutIssue;
    }

    public final int getCompletedWithIssue() {
        return this.completedWithIssue;
    }

    public final void setCompletedWithIssue(int completedWithIssue) {
        this.completedWithIssue = completedWithIssue;
    }

    public final double getEstFuelConsumption() {
        return this.estFuelConsumption;
    }

    public final void setEstFuelConsumption(double estFuelConsumption) {
        this.estFuelConsumption = estFuelConsumption;
    }

    public final double getApproxActualFuelConsumption() {
        return this.approxActualFuelConsumption;
    }

    public final void setApproxActualFuelConsumption(double approxActualFuelConsumption) {
        this.approxActualFuelConsumption = approxActualFuelConsumption;
    }

    public final double getEstFuelCost() {
        return this.estFuelCost;
    }

    public final void setEstFuelCost(double estFuelCost) {
        this.estFuelCost = estFuelCost;
    }

    public final int getFailed() {
        return this.failed;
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

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared list itself, so a caller that changes it changes the columns for
         * every item.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared reference; lists obtained earlier through the getter no longer
         * affect the layout.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            JobFuelSummaryItem.alTitleItem = alTitleItem;
        }

        /**
         * Builds a fresh catalogue of all eleven possible columns on each call, with labels
         * resolved from the given context. getTitleItems picks its columns from this catalogue by
         * key.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> title = new ArrayList<>();
            String string = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.job_name)");
            title.add(new TitleItem(string, 0, false, 0, JOB_NAME, null, false, 110, null));
            string = context.getString(R.string.approx_distance);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.approx_distance)");

            title.add(new TitleItem(string, 200, false, 0, APPROX_DISTANCE, null, false, 108, null));
            string = context.getString(R.string.total_job_cost);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.total_job_cost)");
            title.add(new TitleItem(string, 0, false, 0, JOB_COST, null, false, 110, null));
            string = context.getString(R.string.total_job);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.total_job)");
            title.add(new TitleItem(string, 0, false, 0, TOTAL_JOBS, null, false, 110, null));
            string = context.getString(R.string.completed_without_issue);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.completed_without_issue)");
            title.add(new TitleItem(string, 0, false, 0, COMPLETED_WITHOUT_ERROR, null, false, 110, null));
            string = context.getString(R.string.completed_with_issue);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.completed_with_issue)");
            title.add(new TitleItem(string, 0, false, 0, COMPLETED_WITH_ERROR, null, false, 110, null));
            string = context.getString(R.string.estimate_fuel_consumption);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026stimate_fuel_consumption)");
            title.add(new TitleItem(string, 0, false, 0, EST_FUEL_CONSUMPTION, null, false, 110, null));
            string = context.getString(R.string.approx_actual_fuel_consumption);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_actual_fuel_consumption)");
            title.add(new TitleItem(string, 0, false, 0, ACTUAL_FUEL_CONSUMPTION, null, false, 110, null));
            string = context.getString(R.string.estimate_fuel_cost);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.estimate_fuel_cost)");
            title.add(new TitleItem(string, 0, false, 0, EST_FUEL_COST, null, false, 110, null));
            string = context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.failed)");
            title.add(new TitleItem(string, 0, false, 0, FAILED, null, false, 110, null));
            string = context.getString(R.string.total_alert);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.total_alert)");
            title.add(new TitleItem(string, 0, false, 0, TOTAL_ALERT, null, false, 110, null));
            return title;
        }

        // Rebuilds the shared title list: job name first, then the customized report columns that are known
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            String string;
            // Both arguments must be non-null; a null throws before the shared list is touched.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            ArrayList list = alTitleItem;
            // Clears in place rather than replacing the list, so repeated calls do not pile up
            // columns. Any reference taken earlier from getAlTitleItem sees the new contents.
            list.clear();
            string = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.job_name)");
            // The job name column is always first and is built here, not taken from the catalogue.
            alTitleItem.add(new TitleItem(string, 0, false, 0, JOB_NAME, null, true, 46, null));
            ArrayList<String> tempName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                tempName.add(((Header) headerIterator.next()).getName());
            }
            // remove(Object) drops only the first job_name header. If the headers name it twice,
            // the second copy still matches the catalogue entry and adds a second job name column.
            tempName.remove(JOB_NAME);
            ArrayList<TitleItem> titleList = createTitleItem(context);
            ArrayList<String> listIndex = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleList, 10));
            Iterator<TitleItem> titleIterator = titleList.iterator();
            while (titleIterator.hasNext()) {
                listIndex.add(((TitleItem) titleIterator.next()).getKey());
            }

            // Header order sets column order, and names not in the catalogue are skipped. For
            // example, headers [failed, job_name, foo, total_jobs] leave [failed, foo, total_jobs]
            // after the removal, which gives columns [job name, failed, total jobs].
            for (String key : tempName) {
                if (listIndex.contains(key))
                    alTitleItem.add(titleList.get(listIndex.indexOf(key)));
            }

            // Returns the shared static list, which is also the list that getTableRowData reads.
            return alTitleItem;
        }

    }
}
