/*
 * Shows the detail table for one job picked from a job summary, as a screen built on
 * BaseReportDetailActivity. onReady reads the JobSummaryItem passed under "jobSummaryData", stores
 * its pid as the summary text and its job name as the report header, then subscribes to the view
 * model's job summary detail stream. loadData empties the adapters and asks the view model for the
 * detail of that pid. The observer appends each Success result to the table and passes each Error
 * to showReportError. The stored header serves as both the summary title and the report title.
 */
package welratec.jalsavo.reports.job;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.tables.JobSummaryTable;

import kotlin.Pair;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportDetailActivity;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.JobSummaryDetailItem;
import welratec.jalsavo.models.JobSummaryItem;

public final class JobDetailActivity extends BaseReportDetailActivity<JobSummaryDetailItem>
        implements JobSummaryTable.JobSummaryListener {
    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    /**
     * This activity doesn't use a card adapter
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    /**
     * onReady calls this once. The observer uses this activity as its lifecycle owner and hides
     * the progress indicator for either outcome before choosing a branch.
     */
    public void observeData() {
        getViewModel().getJobSummaryDetail().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<JobSummaryDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // addData appends rather than replaces, so the table depends on loadData
                    // having cleared it before each fetch. The raw ArrayList cast passes the
                    // Success payload through unchecked.
                    tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
                }
                // The same list goes to the card adapter when one exists, so card and table views
                // show the same rows.
                BaseRecyclerAdapter cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    /**
     * Tapping a row does nothing in this report.
     */
    @Override
    public void onItemClick(JobSummaryDetailItem item) {
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return JobSummaryDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "job_detail";
    }

    @Override
    public void onReady() {
        // If the extra is missing, the summary text and header keep whatever the base class
        // already holds, and loadData fetches with that value.
        Serializable serializableExtra = getIntent().getSerializableExtra("jobSummaryData");
        if (serializableExtra != null) {
            JobSummaryItem dataObj = (JobSummaryItem) serializableExtra;
            // loadData later reads this pid back through getSummaryText and uses it as the fetch
            // key.
            setSummaryText(dataObj.getPid());
            setReportHeader(dataObj.getJobName());
        }
        observeData();
    }

    @Override
    public void loadData() {
        // The adapters are cleared before the fetch is requested, so the result the observer adds
        // is kept even when it arrives before this method returns.
        BaseTableAdapter<JobSummaryDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<JobSummaryDetailItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The key is the pid stored by onReady. The result comes back through the stream that
        // observeData subscribed to, not as a return value.
        getViewModel().loadJobDetail(getSummaryText());
    }

    @Override
    public String getMenuId() {
        return "2967";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.status);
    }

    @Override
    public BaseTableAdapter<JobSummaryDetailItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // This activity is passed as the table's JobSummaryListener, so the table's callbacks come
        // back here.
        return new JobSummaryTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen with finish and does not call the superclass handler.
        finish();
    }

    @Override
    public String getReportTitle() {
        // This is the same header that getSummaryTitle returns, set from the job name in onReady.
        return getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "2966";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.job_detail);
    }
}
