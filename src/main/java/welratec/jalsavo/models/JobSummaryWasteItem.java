package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import table.TableRowData;
import table.TitleItem;

import tablerow.TableRowProvider;

import fd.g_2;
import fd.l_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uc.n_2;

import z7.c_2;

import tabletype.ColumnType;

/**
 * One row of the waste job summary report. The column selection works as in JobSummaryItem, with
 * its own separate shared list.
 */
public final class JobSummaryWasteItem implements Serializable, TableRowProvider {
    @c_2("total_jobs")
    private String totalJobs = "";
    @c_2("total_alerts")
    private String totalAlerts = "";
    @c_2("ward_name")
    private String wardName = "";
    @c_2("job_name")
    private String jobName = "";
    @c_2("town_name")
    private String townName = "";
    @c_2("branch")
    private String branch;
    @c_2("company")
    private String company = "";
    @c_2("completed_with_error")
    private int completedWithIssue;
    @c_2("completed_without_error")
    private int completedWithoutIssue;
    @c_2("failed")
    private int failed;
    @c_2("zone_name")
    private String zoneName = "";
    @c_2("entity_id")
    private String entityId = "";

    public static final String JOBNAME = "job_name";
    public static final String TOTALJOBS = "total_jobs";
    public static final String COMPLETEDWITHOUTISSUE = "completed_without_error";
    public static final String COMPLETEDWITHISSUE = "completed_with_error";
    public static final String FAILED = "failed";
    public static final String TOWNNAME = "town_name";
    /**
     * Zone and ward columns use the keys "zone_id" and "ward_id", while their fields are read from
     * "zone_name" and "ward_name". Headers must name the id keys to show these columns.
     */
    public static final String ZONENAME = "zone_id";
    public static final String WARDNAME = "ward_id";


    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance. getTitleItems replaces its contents, so all rows follow the latest
     * column selection.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    public final static class Companion {
        private Companion() {
        }

        public Companion(g_2 constructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return JobSummaryWasteItem.alTitleItem;
        }

        /**
         * @param alCustomizedReportItem items which shows in report
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            l_2.f(context, "context");
            l_2.f(alCustomizedReportItem, "alCustomizedReportItem");

            // Cleared so a second call doesn't keep columns from the first.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(
                    context.getString(R.string.job_name),
                    0,
                    false, 0,
                    JobSummaryWasteItem.JOBNAME,
                    null,
                    true, 46, null
            ));

            List<String> customizedReportItem_API_field = new ArrayList<>(n_2.p(alCustomizedReportItem, 10));
            for (Header it : alCustomizedReportItem) {
                customizedReportItem_API_field.add(it.getName());
            }
            // Only the first job_name header is removed, so a second one would bring in the
            // default job name column as well.
            customizedReportItem_API_field.remove(JobSummaryWasteItem.JOBNAME);
            ArrayList<TitleItem> alTitleItemDefault = createTitleItem(context);
            List<String> defaultTitleItem_API_field = new ArrayList<>(n_2.p(alTitleItemDefault, 10));
            for (TitleItem it2 : alTitleItemDefault) {
                defaultTitleItem_API_field.add(it2.getFieldName());
            }
            for (String re : customizedReportItem_API_field) {
                if (defaultTitleItem_API_field.contains(re)) {
                    // indexOf picks the first default column with that field name, so field names
                    // here must stay unique.
                    getAlTitleItem().add(alTitleItemDefault.get(defaultTitleItem_API_field.indexOf(re)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Town, zone and ward come before job name in these defaults. The order that shows on
         * screen comes from the requested headers, not from this list.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();

            String string = context.getString(R.string.town);
            l_2.e(string, "context.getString(R.string.town)");
            arrayList.add(new TitleItem(string, 0, false, 0, TOWNNAME, null, false, 110, null));

            String string2 = context.getString(R.string.zone);
            l_2.e(string2, "context.getString(R.string.zone)");
            arrayList.add(new TitleItem(string2, 0, false, 0, ZONENAME, null, false, 110, null));

            String string3 = context.getString(R.string.ward);
            l_2.e(string3, "context.getString(R.string.ward)");
            arrayList.add(new TitleItem(string3, 0, false, 0, WARDNAME, null, false, 110, null));

            String string4 = context.getString(R.string.job_name);
            l_2.e(string4, "context.getString(R.string.job_name)");
            arrayList.add(new TitleItem(string4, 0, false, 0, JOBNAME, null, false, 110, null));

            String string5 = context.getString(R.string.total_job);
            l_2.e(string5, "context.getString(R.string.total_job)");
            arrayList.add(new TitleItem(string5, 0, false, 0, TOTALJOBS, null, false, 110, null));

            String string6 = context.getString(R.string.completed);
            l_2.e(string6, "context.getString(R.string.completed)");
            // The three count columns are marked as ColumnType.INT with width argument 78. The
            // other columns pass null and 110.
            arrayList.add(new TitleItem(string6, 0, false, 0, COMPLETEDWITHOUTISSUE, ColumnType.INT, false, 78, null));

            String string7 = context.getString(R.string.completed_with_issue);
            l_2.e(string7, "context.getString(R.string.completed_with_issue)");
            arrayList.add(new TitleItem(string7, 0, false, 0, COMPLETEDWITHISSUE, ColumnType.INT, false, 78, null));

            String string8 = context.getString(R.string.failed);
            l_2.e(string8, "context.getString(R.string.failed)");
            arrayList.add(new TitleItem(string8, 0, false, 0, FAILED, ColumnType.INT, false, 78, null));

            return arrayList;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            l_2.f(arrayList, "<set-?>");
            JobSummaryWasteItem.alTitleItem = arrayList;
        }
    }

    /**
     * The field names here must match those in createTitleItem. totalJobs is already text and is
     * passed as it is; the counts go through String.valueOf.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return n_2.c(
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

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        List<String> tempTitles = new ArrayList<>(n_2.p(alTitleItem, 10));
        for (TitleItem it : alTitleItem) {
            tempTitles.add(it.getFieldName());
        }
        ArrayList<TableRowData> tempItems = createTableRowData();
        ArrayList<String> tempItemsFiledName = new ArrayList<>(n_2.p(tempItems, 10));
        for (TableRowData it2 : tempItems) {
            tempItemsFiledName.add(it2.getFieldName());
        }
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

    public final void setTotalJobs(String str) {
        l_2.f(str, "<set-?>");
        this.totalJobs = str;
    }

    public final String getTotalAlerts() {
        return this.totalAlerts;
    }

    public final void setTotalAlerts(String str) {
        l_2.f(str, "<set-?>");
        this.totalAlerts = str;
    }

    public final String getWardName() {
        return this.wardName;
    }

    public final void setWardName(String str) {
        l_2.f(str, "<set-?>");
        this.wardName = str;
    }

    public final String getJobName() {
        return this.jobName;
    }

    public final void setJobName(String str) {
        l_2.f(str, "<set-?>");
        this.jobName = str;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final void setTownName(String str) {
        l_2.f(str, "<set-?>");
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
        l_2.f(str, "<set-?>");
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
        l_2.f(str, "<set-?>");
        this.zoneName = str;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final void setEntityId(String str) {
        l_2.f(str, "<set-?>");
        this.entityId = str;
    }

}
