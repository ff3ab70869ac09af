/*
 * Shows the per-entity rows of one waste job, taken from the JobSummaryWasteItem passed as
 * "jobSummaryData". onReady copies the job name, entity id, town name, zone name and ward name
 * into fields, and stores the date position in the base class. It then observes the view model's
 * job detail summary list. loadData clears both adapters and calls fetchJobWasteDetail with the
 * entity id. Results fill a plain BaseTableAdapter and a JobDetailAdapter card list. onItemClick
 * opens JobDetailCheckPointActivity for the chosen row.
 */
package welratec.jalsavo.reports.jobwaste;

import android.content.Intent;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportDetailActivity;

import app.ui.JobDetailAdapter;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.JobDetailSummaryItem;
import welratec.jalsavo.models.JobSummaryWasteItem;

public final class JobWasteDetailActivity extends BaseReportDetailActivity<JobDetailSummaryItem> {

    /**
     * These fields start as "" and are only overwritten when the summary extra is present. The
     * title getters read them, and the entity id is the fetch key.
     */
    private String jobName = "";
    private String entityId = "";
    private String townName = "";
    private String zoneName = "";
    private String wardName = "";

    @Override
    public String getSummaryTitle() {
        return jobName;
    }

    @Override
    public JobDetailAdapter createAdapter() {
        return new JobDetailAdapter(this);
    }

    public void observeData() {
        // Subscribed once from onReady. Each Success payload is appended to the table and handed
        // to the card adapter.
        getViewModel().getJobDetailSummaryList().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<JobDetailSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    @Override
    public void onItemClick(JobDetailSummaryItem item) {
        // The current date position and jobName are forwarded. JobDetailCheckPointActivity reads
        // them back as "datePosition" and "jobInfo", and reads the row under "jobDetail2Item".
        startActivity(
                new Intent(this, JobDetailCheckPointActivity.class)
                        .putExtra("datePosition", getDatePosition())
                        .putExtra("jobDetail2Item", item).putExtra("jobInfo", jobName)
        );
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return JobDetailSummaryItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "job_detail";
    }

    @Override
    public void onReady() {
        Serializable serializableExtra = getIntent().getSerializableExtra("jobSummaryData");
        if (serializableExtra != null) {
            JobSummaryWasteItem dataObj = (JobSummaryWasteItem) serializableExtra;
            jobName = dataObj.getJobName();
            entityId = dataObj.getEntityId();

            townName = dataObj.getTownName();
            zoneName = dataObj.getZoneName();
            wardName = dataObj.getWardName();
        }
        // The date position defaults to 1 when the intent carries none.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
        observeData();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<JobDetailSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<JobDetailSummaryItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The request is keyed by the entity id from the summary item. hideProgressDialog is
        // called straight after the request, separately from the hideProgress call in the
        // observer.
        getViewModel().fetchJobWasteDetail(entityId);
        hideProgressDialog();
    }

    @Override
    public String getMenuId() {
        return "3238";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.status);
    }

    @Override
    public BaseTableAdapter<JobDetailSummaryItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain BaseTableAdapter is built without a listener argument, unlike the other detail
        // screens, which pass the activity to their tables.
        return new BaseTableAdapter<>(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText
        );
    }

    @Override
    public String getReportTitle() {
        return jobName;
    }

    @Override
    public String getScreenId() {
        return "3263";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        // For example, job "J1", town "T", zone "Z" and ward "W" give "J1" followed by a new line
        // reading "town-Tzone-Zward-W". A null name would appear as "null".
        return jobName + "\ntown-" + townName + "zone-" + zoneName + "ward-" + wardName;
    }
}
