/*
 * Shows the check-point status list for one job chosen on a summary screen and opens a map for a
 * tapped row. onReady takes the drill-down item from the intent, which may be any of three item
 * types. It stores that item's pId as the summary text and a vehicle or job name as the report
 * header, then registers the result observer. loadData requests status detail for that pId and
 * empties both adapters, and the observer refills them on success or reports the error. Row taps
 * pass through openStatusMap to onJobStatusItemClicked, which starts the status map screen.
 */
package welratec.jalsavo.reports.todaysjobstatus;

import app.filter.BaseRecyclerAdapter;
import android.content.Intent;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.DriverJobDetailItem;
import welratec.jalsavo.models.ObjectJobDetailItem;
import welratec.jalsavo.models.TodayJobStatusDetailItem;
import welratec.jalsavo.models.RaldeViaSummaryItem;

import app.report.BaseReportDetailActivity;
import app.report.tables.TodayJobStatusTable;

import app.map.Resource2;

import app.error.CommonUtilsKt;

/**
 * Detail activity for today's job status.
 *
 * <p>Receives pid + job item from drill-down, fetches check-point status,
 * renders the check-points list and opens status map per selected item.</p>
 */
public final class TodayJobStatusDetailActivity extends BaseReportDetailActivity<TodayJobStatusDetailItem>
        implements TodayJobStatusTable.Listener {

    @Override
    public String getMenuId() {
        return "2956";
    }

    @Override
    public String getReportKey() {
        return "today's_job_detail";
    }

    @Override
    public String getSummaryTitle() {
        return getString(R.string.check_points_status);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.check_points_status);
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenId() {
        return "2971";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.check_points);
    }

    @Override
    public String getReportTitle() {
        // The title mirrors the header that onReady sets from the drill-down item: the vehicle for
        // a RaldeViaSummaryItem, otherwise the job name.
        return getReportHeader();
    }

    @Override
    public TodayJobStatusTable createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // This activity is handed to the table as its TodayJobStatusTable.Listener, which is how
        // row taps come back here.
        return new TodayJobStatusTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Returns null, so this screen supplies no card-list adapter of its own; the null checks
        // on getCardAdapter elsewhere allow for that.
        return null;
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return TodayJobStatusDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public void onItemClick(TodayJobStatusDetailItem item) {
        // Goes through openStatusMap so that a null item is dropped before any intent is built.
        openStatusMap((TodayJobStatusDetailItem) item);
    }

    /**
     * Opens status map for selected check-point row.
     *
     * @param item selected today-job status item
     */
    public void openStatusMap(TodayJobStatusDetailItem item) {
        // A null row opens nothing.
        if (item != null) {
            onJobStatusItemClicked(item);
        }
    }

    @Override
    public void onReady() {
        // If the extra is missing or is none of the three types below, the summary text and header
        // are left as they were, and loadData then queries with that unchanged summary text.
        Serializable serializable = getIntent().getSerializableExtra("overviewScreenIntentData");

        if (serializable != null) {
            // Only this type supplies a vehicle for the header; the two job-detail types supply a
            // job name.
            if (serializable instanceof RaldeViaSummaryItem) {
                RaldeViaSummaryItem overviewScreenResponse = (RaldeViaSummaryItem) serializable;
                setSummaryText(overviewScreenResponse.getPId());
                setReportHeader(overviewScreenResponse.getVehicle());
            } else if (serializable instanceof ObjectJobDetailItem) {
                ObjectJobDetailItem overviewScreenResponse = (ObjectJobDetailItem) serializable;
                setSummaryText(overviewScreenResponse.getPId());
                setReportHeader(overviewScreenResponse.getJobName());
            } else if (serializable instanceof DriverJobDetailItem) {
                DriverJobDetailItem overviewScreenResponse = (DriverJobDetailItem) serializable;
                setSummaryText(overviewScreenResponse.getPId());
                setReportHeader(overviewScreenResponse.getJobName());
            }
        }
        // The observer is registered whether or not an extra arrived, and it is bound to this
        // activity's lifecycle.
        observeJobStatusData();
    }

    @Override
    public void loadData() {
        // The fetch is keyed by the pId that onReady stored as summary text, so onReady must have
        // run first.
        getViewModel().loadRaldeViaStatusDetail(getSummaryText());
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getCardAdapter() != null) {
            getCardAdapter().clearItems();
        }
    }

    /**
     * Observes check-point status result and updates UI.
     */
    public void observeJobStatusData() {
        getViewModel().getTodayJobStatusDetails().observe(this, it -> {
            // Progress is hidden for every result, whether success or error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                if (getTableAdapter() != null) {
                    // addData appends, so the clear in loadData is what stops a reload from
                    // stacking rows.
                    getTableAdapter().addData(((Resource2.Success<ArrayList<TodayJobStatusDetailItem>>) it).getData());
                }
                if (getCardAdapter() != null) {
                    getCardAdapter().setItems(((Resource2.Success<ArrayList<TodayJobStatusDetailItem>>) it).getData());
                }
            } else if (it instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
            }
        });
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    /**
     * Opens map page for selected job row.
     *
     * @param item selected check-point row
     */
    @Override
    public void onJobStatusItemClicked(TodayJobStatusDetailItem item) {

        // Sends the row, the page number under "vehicleId" and the header under "vehicleNo" to the
        // map screen.
        Intent intent = new Intent(this, TodayStatusMapActivity.class
        ).putExtra(
                "todayJobDetailData",
                item
        ).putExtra(
                "vehicleId",
                getPageNumber()
        ).putExtra(
                "vehicleNo",
                getReportHeader());

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly without calling super.
        finish();
    }
}
