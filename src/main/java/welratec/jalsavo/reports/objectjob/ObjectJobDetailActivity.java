/*
 * Shows the jobs behind one object's summary entry in a job table, and supplies no card list
 * adapter. onReady reads "objectSummaryData" and stores the pid as the summary text, the object
 * name as the header and the object type as the second subtitle, then subscribes to the detail
 * stream. loadData clears the views and requests details by that pid. Table row taps reach this
 * activity through the JobDetailListener callback. Each tapped row is cast to an
 * ObjectJobDetailItem and opens the today's job status detail screen.
 */
package welratec.jalsavo.reports.objectjob;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.tables.JobDetailTable;

import kotlin.Pair;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportDetailActivity;

import app.map.Resource2;

import overview.table.TableRowProvider;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.ObjectJobDetailItem;
import welratec.jalsavo.models.ObjectJobSummaryItem;
import welratec.jalsavo.reports.todaysjobstatus.TodayJobStatusDetailActivity;

/**
 * The base class is used raw, without a type argument, so the title, table and adapter overrides
 * below take and return raw ArrayList, List and BaseTableAdapter types.
 */
public final class ObjectJobDetailActivity extends BaseReportDetailActivity implements JobDetailTable.JobDetailListener {

    @Override
    public String getPageTitle() {
        return getString(R.string.object_job_detail);
    }

    @Override
    public String getMenuId() {
        return "2957";
    }

    @Override
    public String getScreenId() {
        return "2958";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.job_name);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        // The summary title is a fixed string here, while the object name is kept only as the
        // report header.
        return getString(R.string.object_job_detail);
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportKey() {
        return "object_detail";
    }

    @Override
    public void onReady() {
        Serializable objectSummary = getIntent().getSerializableExtra("objectSummaryData");
        if (objectSummary != null) {
            ObjectJobSummaryItem uItem = (ObjectJobSummaryItem) objectSummary;
            setSummaryText(uItem.getPid());
            setReportHeader(uItem.getObjectName());
            // Only this report sets a second subtitle, filled with the object type.
            setSubtitle2(uItem.getObjectType());
        }
        observeData();
    }

    // Fills the table and card views once the detail data arrives
    public void observeData() {
        getViewModel().getObjectJobDetails().observe(this, resource -> {
            // Any result, success or error, hides the progress indicator first.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                if (getTableAdapter() != null)
                    getTableAdapter().addData((ArrayList) ((Resource2.Success) resource).getData());
                if (getCardAdapter() != null)
                    getCardAdapter().setItems((ArrayList) ((Resource2.Success) resource).getData());
            } else if (resource instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) resource, this);
            }
        });
    }

    @Override
    public void loadData() {
        if (getTableAdapter() != null)
            getTableAdapter().clearData();
        if (getCardAdapter() != null)
            getCardAdapter().clearItems();
        // The request is keyed by the pid stored as summary text in onReady.
        getViewModel().getObjectJobDetail(getSummaryText());
    }

    @Override
    public ArrayList getTitleItems(List headerList) {
        return ObjectJobDetailItem.Companion.getTitleItems(this, headerList);
    }

    @Override
    public BaseTableAdapter createTable(
            FixTableLayout fixTableLayout,
            ArrayList titleItems,
            ArrayList bottomTextItems,
            String cornerText
    ) {
        // JobDetailTable gets this activity as its listener, which is how row taps reach
        // onItemClick(TableRowProvider).
        return new JobDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Null is returned, so no card list adapter is supplied for this report.
        return null;
    }

    public void onItemClick(ObjectJobDetailItem item) {
        // The item is sent to the job status detail screen under "overviewScreenIntentData", using
        // an intent built by the base class.
        startActivity(buildIntent(TodayJobStatusDetailActivity.class)
                .putExtra("overviewScreenIntentData", item));
    }

    @Override
    public void onItemClick(TableRowProvider row) {
        // The cast assumes every row the job table reports is an ObjectJobDetailItem; any other
        // row type would throw a ClassCastException here.
        onItemClick((ObjectJobDetailItem) row);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
