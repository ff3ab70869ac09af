/*
 * Holds one job summary row carrying town, zone and ward names with job counts, read from JSON by
 * Gson, and turns it into table cells for a report whose columns the user picks. The companion's
 * getTitleItems fills a static column list shared by every instance, always led by a job-name
 * column. getTableRowData then orders this row's cells by that list. getTitleItems must run before
 * rows are read, or each row is empty. Three count columns are tagged with ColumnType.INT, unlike
 * the text columns.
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

import overview.table.ColumnType;

/**
 * Total jobs arrives here as a string and goes into its cell unchanged, while the three outcome
 * counts are ints.
 */
public final class JobSummaryWasteItem implements Serializable, TableRowProvider {
    @SerializedName("total_jobs")
    private String totalJobs = "";
    @SerializedName("total_alerts")
    private String totalAlerts = "";
    @SerializedName("ward_name")
    private String wardName = "";
    @SerializedName("job_name")
    private String jobName = "";
    @SerializedName("town_name")
    private String townName = "";
    /**
     * The only field with no default, and its setter has no null check, so it stays null when the
     * JSON omits it. Branch, company, total alerts and entity id are never put into a cell.
     */
    @SerializedName("branch")
    private String branch;
    @SerializedName("company")
    private String company = "";
    @SerializedName("completed_with_error")
    private int completedWithIssue;
    @SerializedName("completed_without_error")
    private int completedWithoutIssue;
    @SerializedName("failed")
    private int failed;
    @SerializedName("zone_name")
    private String zoneName = "";
    @SerializedName("entity_id")
    private String entityId = "";

    /**
     * Keys matched against header names. The zone and ward keys are zone_id and ward_id, not the
     * JSON names of those fields, so a header must use zone_id or ward_id for those columns to
     * appear.
     */
    public static final String JOBNAME = "job_name";
    public static final String TOTALJOBS = "total_jobs";
    public static final String COMPLETEDWITHOUTISSUE = "completed_without_error";
    public static final String COMPLETEDWITHISSUE = "completed_with_error";
    public static final String FAILED = "failed";
    public static final String TOWNNAME = "town_name";
    public static final String ZONENAME = "zone_id";
    public static final String WARDNAME = "ward_id";


    /**
     * Single shared holder of the static column logic, reached as JobSummaryWasteItem.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances and rebuilt by each getTitleItems call. Rows follow whichever column
     * set was built or set last.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return JobSummaryWasteItem.alTitleItem;
        }

        /**
         * @param alCustomizedReportItem items which shows in report
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Each argument fails fast with an exception when null.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // Clears in place, so any list returned earlier is emptied and refilled as well. The
            // leading job-name item uses a different flag and layout value than the default
            // job-name item further down.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(
                    context.getString(R.string.job_name),
                    0,
                    false, 0,
                    JobSummaryWasteItem.JOBNAME,
                    null,
                    true, 46, null
            ));

            // Header names in header order, and that order becomes the column order. The size
            // argument is only an initial capacity.
            List<String> customizedReportItem_API_field = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                customizedReportItem_API_field.add(it.getName());
            }
            // Removes only the first job_name, so a header list naming it twice picks up the
            // default job-name item as a second column.
            customizedReportItem_API_field.remove(JobSummaryWasteItem.JOBNAME);
            // Default items and the parallel key list below share indexes, so an index found by
            // key selects the matching item.
            ArrayList<TitleItem> alTitleItemDefault = createTitleItem(context);
            List<String> defaultTitleItem_API_field = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItemDefault, 10));
            for (TitleItem it2 : alTitleItemDefault) {
                defaultTitleItem_API_field.add(it2.getKey());
            }
            // Example: headers town_name, job_name, zone_id, zone_name become town_name, zone_id,
            // zone_name after the removal. zone_name has no item and is skipped, which gives the
            // columns job name, town, zone. Any header repeated here adds its column again.
            for (String re : customizedReportItem_API_field) {
                if (defaultTitleItem_API_field.contains(re)) {
                    getAlTitleItem().add(alTitleItemDefault.get(defaultTitleItem_API_field.indexOf(re)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * One item per column this row can fill, each with a localized label and its key. The job
         * name is among them, but its header was removed above, so it returns only through a
         * repeated job_name header.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();

            String string = context.getString(R.string.town);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.town)");
            arrayList.add(new TitleItem(string, 0, false, 0, TOWNNAME, null, false, 110, null));

            String string2 = context.getString(R.string.zone);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.zone)");
            arrayList.add(new TitleItem(string2, 0, false, 0, ZONENAME, null, false, 110, null));

            String string3 = context.getString(R.string.ward);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.ward)");
            arrayList.add(new TitleItem(string3, 0, false, 0, WARDNAME, null, false, 110, null));

            String string4 = context.getString(R.string.job_name);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.job_name)");
            arrayList.add(new TitleItem(string4, 0, false, 0, JOBNAME, null, false, 110, null));

            String string5 = context.getString(R.string.total_job);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.total_job)");
            arrayList.add(new TitleItem(string5, 0, false, 0, TOTALJOBS, null, false, 110, null));

            String string6 = context.getString(R.string.completed);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.completed)");
            // The completed, completed-with-issue and failed columns carry ColumnType.INT and a
            // different layout value than the text columns above.
            arrayList.add(new TitleItem(string6, 0, false, 0, COMPLETEDWITHOUTISSUE, ColumnType.INT, false, 78, null));

            String string7 = context.getString(R.string.completed_with_issue);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.completed_with_issue)");
            arrayList.add(new TitleItem(string7, 0, false, 0, COMPLETEDWITHISSUE, ColumnType.INT, false, 78, null));

            String string8 = context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.failed)");
            arrayList.add(new TitleItem(string8, 0, false, 0, FAILED, ColumnType.INT, false, 78, null));

            return arrayList;
        }

        /**
         * Replaces the shared list outright. getTableRowData uses its keys until the next
         * getTitleItems call.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            JobSummaryWasteItem.alTitleItem = arrayList;
        }
    }

    /**
     * Builds every cell in a fixed order, each tagged with its column key. String fields go in as
     * they are, so an empty default gives an empty cell. The int counts pass through
     * String.valueOf, so 3 becomes "3".
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(townName, null, TOWNNAME, 2, null),
                new TableRowData(zoneName, null, ZONENAME, 2, null),
                new TableRowData(wardName, null, WARDNAME, 2, null),
                new TableRowData(jobName, null, JOBNAME, 2, null),
                new TableRowData(totalJobs, null, TOTALJOBS, 2, null),
                new TableRowData(String.valueOf(getCompletedWithoutIssue()), null, COMPLETEDWITHOUTISSUE, 2, null),
                new TableRowData(String.valueOf(getCompletedWithIssue()), null, COMPLETEDWITHISSUE, 2, null),
                new TableRowData(String.valueOf(getFailed()), null, FAILED, 2, null)
        );
    }

    /**
     * Reorders this row's cells to match the shared column list. Example: columns job_name,
     * town_name, failed give the job name, then the town, then the failed count. An empty column
     * list gives an empty row, and a key with no cell is skipped.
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
        // A linear scan per title key. A key repeated in the column list yields the same cell
        // twice.
        for (String att : tempTitles) {
            if (tempItemsFiledName.contains(att)) {
                arrayList.add(tempItems.get(tempItemsFiledName.indexOf(att)));
            }
        }
        return arrayList;
    }

    public final String getTotalJobs() {
        return this.totalJobs;
    }

    /**
     * The String setters reject null so the empty-string defaults are replaced only with text.
     * setBranch is the exception and accepts null.
     */
    public final void setTotalJobs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalJobs = str;
    }

    public final String getTotalAlerts() {
        return this.totalAlerts;
    }

    public final void setTotalAlerts(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalAlerts = str;
    }

    public final String getWardName() {
        return this.wardName;
    }

    public final void setWardName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wardName = str;
    }

    public final String getJobName() {
        return this.jobName;
    }

    public final void setJobName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.jobName = str;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final void setTownName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.townName = str;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final void setBranch(String str) {
        this.branch = str;
    }

    public final String getCompany() {
        return this.company;
    }

    public final void setCompany(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.company = str;
    }

    public final int getCompletedWithIssue() {
        return this.completedWithIssue;
    }

    public final void setCompletedWithIssue(int i) {
        this.completedWithIssue = i;
    }

    public final int getCompletedWithoutIssue() {
        return this.completedWithoutIssue;
    }

    public final void setCompletedWithoutIssue(int i) {
        this.completedWithoutIssue = i;
    }

    public final int getFailed() {
        return this.failed;
    }

    public final void setFailed(int i) {
        this.failed = i;
    }

    public final String getZoneName() {
        return this.zoneName;
    }

    public final void setZoneName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.zoneName = str;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entityId = str;
    }

}
