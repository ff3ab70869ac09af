/*
 * Shows job detail rows for one driver in a table only, since createAdapter gives no card adapter.
 * onReady sets the report header to the driver name and the summary text to the pid from the
 * intent, then registers the observer. loadData sends that summary text to the view model, and the
 * observer fills the table or shows the error. The table receives this activity as its listener,
 * and onItemClick opens TodayJobStatusDetailActivity with the tapped row.
 */
package welratec.jalsavo.reports.driverjob;

import android.content.Intent;

import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import app.report.tables.DriverJobDetailTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.DriverJobDetailItem;
import welratec.jalsavo.models.DriverJobSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.todaysjobstatus.TodayJobStatusDetailActivity;

public final class DriverJobDetailActivity extends BaseReportDetailActivity<DriverJobDetailItem>
        implements DriverJobDetailTable.Listener {

    // This report shows no card list.
    @Override
    public BaseRecyclerAdapter<DriverJobDetailItem, ?> createAdapter() {
        return null;
    }

    @Override
    public String getSummaryTitle() {
        // This returns the header, which onReady sets to the driver name.
        return getReportHeader();
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.job_name);
    }

    @Override
    public void loadData() {
        BaseTableAdapter<DriverJobDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        // With no card list this adapter is expected to be null, and the check then skips clearing
        // it.
        BaseRecyclerAdapter<DriverJobDetailItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The summary text holds the pid taken from the intent in onReady, so the request uses
        // it as its key rather than a date range.
        getViewModel().loadDriverJobDetail(getSummaryText());
    }

    @Override
    public String getReportKey() {
        return "driver_job_detail";
    }

    @Override
    public String getMenuId() {
        return "2970";
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "2969";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.driver_job_detail);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return DriverJobDetailItem.Companion.getTitleItems(DriverJobDetailActivity.this, headers);
    }

    @Override
    public BaseTableAdapter<DriverJobDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // This activity is passed as the DriverJobDetailTable.Listener so the table can call back
        // into it.
        return new DriverJobDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // The shimmer reuses the stoppage detail card layout.
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onReady() {
        // This key is spelled differently from the other detail screens and must match what the
        // launcher put.
        Serializable serializable = getIntent().getSerializableExtra("driverSummaryData");
        if (serializable != null) {
            DriverJobSummaryItem data = (DriverJobSummaryItem) serializable;
            // Without the extra, the header and summary text keep whatever values they already
            // had, and loadData sends that summary text as its key.
            setReportHeader(data.getDriver());
            setSummaryText(data.getPid());
        }
        observeResult();
    }

    @Override
    public void onBackPressed() {
        // finish is called without super, so any back handling in the superclass is bypassed.
        finish();
    }

    public void observeResult() {
        getViewModel().getDriverJobDetails().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<DriverJobDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // The rows are appended; loadData clears the table first, so a reload does not
                    // duplicate them.
                    tableAdapter.addData(((Resource2.Success<ArrayList<DriverJobDetailItem>>) result).getData());
                }
                BaseRecyclerAdapter<DriverJobDetailItem, ?> cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems(((Resource2.Success<ArrayList<DriverJobDetailItem>>) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error<?>) result, DriverJobDetailActivity.this);
            }
        });
    }

    @Override
    public void onItemClick(DriverJobDetailItem item) {
        // The whole row travels as the extra, so the detail screen must read it under this key.
        Intent intent = buildIntent(TodayJobStatusDetailActivity.class)
                .putExtra("overviewScreenIntentData", item);
        startActivity(intent);
    }
}
