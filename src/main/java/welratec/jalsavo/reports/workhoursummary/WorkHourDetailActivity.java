/*
 * Shows the work hour records of one vehicle over a date range in a table, and opens a map of a
 * record's path from a table action. onReady takes the vehicle and the date range from the intent
 * and subscribes to the view model's work hour details. loadData clears the adapters and fetches
 * details for that range and vehicle. The table is a WorkHourDetailTable that reports path
 * requests back to this activity through onShowPath, while plain item taps do nothing.
 */
package welratec.jalsavo.reports.workhoursummary;

import android.content.Intent;

import app.error.CommonUtilsKt;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.WorkHourDetailItem;
import welratec.jalsavo.models.WorkHourSummaryItem;

import app.report.tables.WorkHourDetailTable;

import com.welratec.report.overview.FixTableLayout;

public final class WorkHourDetailActivity extends BaseReportDetailActivity<WorkHourDetailItem> implements WorkHourDetailTable.OnShowPathListener {

    /**
     * Handles each emission of the work hour details source by hiding the progress first. A
     * Success list is appended to the table and, if a card adapter exists, set as its items. An
     * Error is shown to the user.
     */
    private static final void handleWorkHourDetailResult(
        WorkHourDetailActivity activity,
        Resource2 result
    )
    {
        activity.hideProgress();
        if (result instanceof Resource2.Success) {
            BaseTableAdapter<WorkHourDetailItem> tableAdapter = activity.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList)((Resource2.Success)result).getData());
            }

            BaseRecyclerAdapter cardAdapter = activity.getCardAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList)((Resource2.Success)result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            CommonUtilsKt.showReportError((Resource2.Error)result, activity);
        }

    }

    @Override
    public String getSummaryTitle() {
        return this.getReportHeader();
    }

    // This report has no card list
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    public void observeWorkHourDetails() {
        WorkHourDetailActivity activity = this;
        this.getViewModel().getWorkHourDetails().observe(this, result -> handleWorkHourDetailResult(activity, result));
    }

    /**
     * Row taps are ignored, and opening a path goes through onShowPath, which the table calls.
     */
    @Override
    public void onItemClick(WorkHourDetailItem item) {
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return WorkHourDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "work_hour_detail";
    }

    @Override
    public void loadData() {
        BaseTableAdapter<WorkHourDetailItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<WorkHourDetailItem, ?> cardAdapter = this.getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }

        // The page number holds the vehicle id set in onReady, and the range comes from the two
        // calendars.
        this.getViewModel().fetchWorkHourDetail(this.getFromCalendar(), this.getToCalendar(), this.getPageNumber());
    }

    @Override
    public String getMenuId() {
        return "3149";
    }

    @Override
    public String getObjectLabel() {
        return this.getString(com.gpssolutions.traksolution.R.string.start_date_time);
    }

    @Override
    public BaseTableAdapter<WorkHourDetailItem> createTable(
        FixTableLayout fixTableLayout,
        ArrayList titleItems,
        ArrayList bottomTextItems,
        String cornerText
    ) {
        // Passing this activity as the listener is what routes the table's show path action to
        // onShowPath.
        return new WorkHourDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(com.gpssolutions.traksolution.R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onReady() {
        // Without the workHourSummaryData extra, vehicle, header, dates and date position are left
        // untouched, while the details are still observed.
        Serializable serializableExtra = this.getIntent().getSerializableExtra("workHourSummaryData");
        if (serializableExtra != null) {
            WorkHourSummaryItem item = (WorkHourSummaryItem)serializableExtra;
            this.setPageNumber(item.getVehicleId());
            this.setReportHeader(item.getVehicleNo());
            // Missing from or to extras give 0 milliseconds, the Unix epoch, and a missing
            // datePosition gives 1.
            this.getFromCalendar().setTimeInMillis(this.getIntent().getLongExtra("from", 0L));
            this.getToCalendar().setTimeInMillis(this.getIntent().getLongExtra("to", 0L));
            this.setDatePosition(this.getIntent().getIntExtra("datePosition", 1));
        }

        this.observeWorkHourDetails();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly, without calling the superclass handler.
        this.finish();
    }

    @Override
    public String getReportTitle() {
        return this.getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "3150";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return this.getString(com.gpssolutions.traksolution.R.string.work_hour_detail);
    }

    @Override
    public void onShowPath(WorkHourDetailItem item) {
        // The map screen receives the chosen record, the vehicle id taken from the page number,
        // and the vehicle number shown as the header.
        this.startActivity(
            (new Intent(this, WorkHourDetailMapActivity.class)).putExtra("workHourDetailData", item).putExtra("vehicleId", this.getPageNumber()).putExtra("vehicleNo", this.getReportHeader()));
    }
}
