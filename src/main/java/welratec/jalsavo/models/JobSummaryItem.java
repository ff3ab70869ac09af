/*
 * Holds one job's summary figures, read from JSON by Gson, and turns them into table cells for a
 * report whose columns the user picks. The companion builds the column list. It always starts with
 * a job-name column, then adds each known column whose key appears in the supplied headers, in
 * header order. The result goes into a static list shared by every instance. getTableRowData reads
 * that shared list, so getTitleItems must run first, or every row comes out empty. Column keys are
 * the same strings as the JSON field names, and headers, titles and cells are matched on them.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Implements TableRowProvider, through which table code asks each row for its cells in the current
 * column order.
 */
public final class JobSummaryItem implements Serializable, TableRowProvider {
    /**
     * Defaults hold when a key is missing from the JSON: Gson builds the object through the
     * implicit no-argument constructor, so these initializers run first and stay for absent keys.
     * A missing job name therefore shows as "--".
     */
    @SerializedName("pid")
    private String pid = "";
    @SerializedName("job_name")
    private String jobName = "--";
    @SerializedName("approx_distance")
    private double approxDistance;
    /**
     * Deserialized but never put into a cell, so the distance column shows the bare number without
     * its unit.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "--";
    @SerializedName("total_jobs")
    private int totalJobs;
    @SerializedName("job_cost")
    private double totalJobCost;
    @SerializedName("completed_without_error")
    private int completedWithoutIssue;
    @SerializedName("completed_with_error")
    private int completedWithIssue;
    @SerializedName("failed")
    private int failed;
    @SerializedName("total_alert")
    private int totalAlert;
    @SerializedName("approx_total_load")
    private double approxTotalLoad;

    /**
     * Column keys. Each one tags both a title item and its cell, and a header from the caller must
     * carry exactly this string for the column to appear.
     */
    public static final String JOB_NAME = "job_name";
    public static final String APPROX_DISTANCE = "approx_distance";
    public static final String JOB_COST = "job_cost";
    public static final String TOTAL_JOBS = "total_jobs";
    public static final String COMPLETED_WITHOUT_ERROR = "completed_without_error";
    public static final String COMPLETED_WITH_ERROR = "completed_with_error";
    public static final String FAILED = "failed";
    public static final String TOTAL_ALERT = "total_alert";
    public static final String APPROX_TOTAL_LOAD = "approx_total_load";

    /**
     * Single shared holder of the static column logic, reached as JobSummaryItem.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Column list shared by all instances and rebuilt by each getTitleItems call. Rows follow
     * whichever column set was built or set last.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return JobSummaryItem.alTitleItem;
        }

        /**
         * @param alCustomizedReportItem items which shows in report
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Each argument fails fast with an exception when null.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // Clears in place rather than replacing, so a list returned by an earlier call is
            // emptied and refilled too. The job-name column is added first, with a different flag
            // and layout value than its default item, so it leads every table whatever the headers
            // say.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(
                    context.getString(R.string.job_name),
                    0,
                    false, 0,
                    JobSummaryItem.JOB_NAME,
                    null,
                    true, 46, null
            ));

            // Collects header names in header order, and that order becomes the column order. The
            // size argument is only an initial capacity.
            List<String> customizedReportItem_API_field = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                customizedReportItem_API_field.add(it.getName());
            }
            // Removes the job name so it is not added twice. remove(Object) deletes only the first
            // match, so a header list naming job_name twice still gets a second job-name column.
            customizedReportItem_API_field.remove(JobSummaryItem.JOB_NAME);
            // Fresh default items on each call. The key list below runs parallel to them, so an
            // index found among the keys picks the matching item.
            ArrayList<TitleItem> alTitleItemDefault = createTitleItem(context);
            List<String> defaultTitleItem_API_field = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItemDefault, 10));
            for (TitleItem it2 : alTitleItemDefault) {
                defaultTitleItem_API_field.add(it2.getKey());
            }
            // Example: headers total_jobs, job_name, failed, speed become total_jobs, failed,
            // speed after the removal. speed has no default item and is skipped, which gives the
            // columns job name, total jobs, failed. A name repeated in the headers adds its column
            // twice.
            for (String re : customizedReportItem_API_field) {
                if (defaultTitleItem_API_field.contains(re)) {
                    getAlTitleItem().add(alTitleItemDefault.get(defaultTitleItem_API_field.indexOf(re)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * One item per column this row can fill, each with a localized label and its key. This
         * order fixes only which keys are known, not the column order, which comes from the
         * headers.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.job_name)");
            arrayList.add(new TitleItem(string, 0, false, 0, JOB_NAME, null, false, 110, null));

            String string2 = context.getString(R.string.approx_distance);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.approx_distance)");
            arrayList.add(new TitleItem(string2, 200, false, 0, APPROX_DISTANCE, null, false, 108, null));

            String string3 = context.getString(R.string.total_job_cost);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.total_job_cost)");
            arrayList.add(new TitleItem(string3, 0, false, 0, JOB_COST, null, false, 110, null));

            String string4 = context.getString(R.string.total_job);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.total_job)");
            arrayList.add(new TitleItem(string4, 0, false, 0, TOTAL_JOBS, null, false, 110, null));

            String string5 = context.getString(R.string.completed_without_issue);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri\u2026.completed_without_issue)");
            arrayList.add(new TitleItem(string5, 0, false, 0, COMPLETED_WITHOUT_ERROR, null, false, 110, null));

            String string6 = context.getString(R.string.completed_with_issue);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.completed_with_issue)");
            arrayList.add(new TitleItem(string6, 0, false, 0, COMPLETED_WITH_ERROR, null, false, 110, null));

            String string7 = context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.failed)");
            arrayList.add(new TitleItem(string7, 0, false, 0, FAILED, null, false, 110, null));

            String string8 = context.getString(R.string.total_alert);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.total_alert)");
            arrayList.add(new TitleItem(string8, 0, false, 0, TOTAL_ALERT, null, false, 110, null));

            String string9 = context.getString(R.string.approx_total_load_value);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.stri\u2026.approx_total_load_value)");
            arrayList.add(new TitleItem(string9, 0, false, 0, APPROX_TOTAL_LOAD, null, false, 110, null));

            return arrayList;
        }

        /**
         * Replaces the shared list outright. getTableRowData uses the new list's keys until the
         * next getTitleItems call.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            JobSummaryItem.alTitleItem = arrayList;
        }
    }

    /**
     * Builds every cell in a fixed order, each tagged with its column key. Numbers pass through
     * String.valueOf, so a distance of 12.5 shows as 12.5, zero as 0.0 and ten million as 1.0E7.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(jobName, null, JOB_NAME, 2, null),
                new TableRowData(String.valueOf(getApproxDistance()), null, APPROX_DISTANCE, 2, null),
                new TableRowData(String.valueOf(getTotalJobCost()), null, JOB_COST, 2, null),
                new TableRowData(String.valueOf(getTotalJobs()), null, TOTAL_JOBS, 2, null),
                new TableRowData(String.valueOf(getCompletedWithoutIssue()), null, COMPLETED_WITHOUT_ERROR, 2, null),
                new TableRowData(String.valueOf(getCompletedWithIssue()), null, COMPLETED_WITH_ERROR, 2, null),
                new TableRowData(String.valueOf(getFailed()), null, FAILED, 2, null),
                new TableRowData(String.valueOf(getTotalAlert()), null, TOTAL_ALERT, 2, null),
                new TableRowData(String.valueOf(getApproxTotalLoad()), null, APPROX_TOTAL_LOAD, 2, null)
        );
    }

    /**
     * Reorders this row's cells to match the shared column list. Example: columns job_name,
     * total_jobs, failed give the job name, then the total job count, then the failed count. An
     * empty column list gives an empty row, and a column key with no cell is skipped.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        List<String> tempTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem it : alTitleItem) {
            tempTitles.add(it.getKey());
        }
        ArrayList<TableRowData> tempItems = createTableRowData();
        ArrayList<String> tempItemsFiledName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempItems, 10));
        for (TableRowData it2 : tempItems) {
            tempItemsFiledName.add(it2.getKey());
        }
        // Each title key is found by a linear scan. A key repeated in the column list yields the
        // same cell twice, which keeps cells aligned with repeated columns.
        for (String att : tempTitles) {
            if (tempItemsFiledName.contains(att)) {
                arrayList.add(tempItems.get(tempItemsFiledName.indexOf(att)));
            }
        }
        return arrayList;
    }

    public final String getPid() {
        return this.pid;
    }

    /**
     * The String setters reject null, so the defaults can be replaced only with real text. The
     * numeric setters take any value, negatives included.
     */
    public final void setPid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pid = str;
    }

    public final String getJobName() {
        return this.jobName;
    }

    public final void setJobName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.jobName = str;
    }

    public final double getApproxDistance() {
        return this.approxDistance;
    }

    public final void setApproxDistance(double d) {
        this.approxDistance = d;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.distanceUnit = str;
    }

    public final int getTotalJobs() {
        return this.totalJobs;
    }

    public final void setTotalJobs(int i) {
        this.totalJobs = i;
    }

    public final double getTotalJobCost() {
        return this.totalJobCost;
    }

    public final void setTotalJobCost(double d) {
        this.totalJobCost = d;
    }

    public final int getCompletedWithoutIssue() {
        return this.completedWithoutIssue;
    }

    public final void setCompletedWithoutIssue(int i) {
        this.completedWithoutIssue = i;
    }

    public final int getCompletedWithIssue() {
        return this.completedWithIssue;
    }

    public final void setCompletedWithIssue(int i) {
        this.completedWithIssue = i;
    }

    public final int getFailed() {
        return this.failed;
    }

    public final void setFailed(int i) {
        this.failed = i;
    }

    public final int getTotalAlert() {
        return this.totalAlert;
    }

    public final void setTotalAlert(int i) {
        this.totalAlert = i;
    }

    public final double getApproxTotalLoad() {
        return this.approxTotalLoad;
    }

    public final void setApproxTotalLoad(double d) {
        this.approxTotalLoad = d;
    }
}
