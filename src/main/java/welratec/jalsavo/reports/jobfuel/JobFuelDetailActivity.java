/*
 * Shows the fuel detail table for one job chosen from a job fuel summary. onReady takes the
 * JobFuelSummaryItem passed as "jobFuelSummaryData" and keeps its pid as summary text and its job
 * name as report header. It then installs a left-cell callback on the table and subscribes to the
 * view model's job fuel detail list. loadData empties the adapters and calls fetchJobFuelDetail
 * with the stored pid. Success results are appended to a FuelDetailTable that uses this activity
 * as its listener, and Error results go to showReportError.
 */
package welratec.jalsavo.reports.jobfuel;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.tables.FuelDetailTable;

import kotlin.Pair;
import kotlin.Unit;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportDetailActivity;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.JobFuelDetailItem;
import welratec.jalsavo.models.JobFuelSummaryItem;

public final class JobFuelDetailActivity extends BaseReportDetailActivity<JobFuelDetailItem>
        implements FuelDetailTable.FuelDetailListener {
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
     * Subscribed once from onReady. Progress is hidden whichever way the result turns out, and
     * Success and Error are the only results that change the view.
     */
    public void observeData() {
        getViewModel().getJobFuelDetailList().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<JobFuelDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // Rows are appended to the table, so clearing in loadData is what stops a
                    // reload from showing the previous rows twice.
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

    /**
     * Row taps have no effect on this screen.
     */
    @Override
    public void onItemClick(JobFuelDetailItem item) {
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return JobFuelDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "job_fuel_detail";
    }

    @Override
    public void onReady() {
        // With no extra, the pid and header stay as the base class holds them, and the fetch uses
        // that pid.
        Serializable serializableExtra = getIntent().getSerializableExtra("jobFuelSummaryData");
        if (serializableExtra != null) {
            JobFuelSummaryItem dataObj = (JobFuelSummaryItem) serializableExtra;
            setSummaryText(dataObj.getPid());
            setReportHeader(dataObj.getJobName());
        }
        // If the table adapter is still null at this point, no callback is installed and the left
        // cells keep their default colour.
        BaseTableAdapter<JobFuelDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            // Left column text is drawn in the theme font colour
            tableAdapter.setOnLeftCellBound((position, textView, imageView, view) -> {
                ((TextView) textView).setTextColor(ContextCompat.getColor(this, R.color.colorThemeFont));
                // The callback is a Kotlin function type that returns Unit, so the Java lambda has
                // to return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
        // Observation starts only after the fetch key, the header and the cell callback are in
        // place.
        observeData();
    }

    @Override
    public void loadData() {
        // Both adapters are emptied before the request, so a result that arrives afterwards is
        // appended to an empty table and not to the previous rows.
        BaseTableAdapter<JobFuelDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<JobFuelDetailItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The key is the pid set in onReady. Results reach the view only through the observer set
        // up in observeData.
        getViewModel().fetchJobFuelDetail(getSummaryText());
    }

    @Override
    public String getMenuId() {
        return "3308";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.status);
    }

    @Override
    public BaseTableAdapter<JobFuelDetailItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A FuelDetailTable is built with this activity as its FuelDetailListener.
        return new FuelDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly and skips the superclass handler.
        finish();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "3307";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.job_fuel_detail);
    }
}
