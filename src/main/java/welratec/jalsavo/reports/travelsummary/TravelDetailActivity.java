/*
 * Shows one vehicle's travel detail as a table and as cards, with a chart header built from the
 * same response. onReady takes the vehicle id, the vehicle number and the date range from the
 * travel summary row in the intent, then starts observing. loadData clears both views and requests
 * data for getPageNumber(), the from/to calendars and getReportMode(). Each Success result goes to
 * the chart in full, and its report rows go to the table and to the cards.
 */
package welratec.jalsavo.reports.travelsummary;

import androidx.annotation.NonNull;

import app.adapter.TravelDetailAdapter;
import app.chart.TravelDetailChartView;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.map.DataFrameLayout;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TravelAndStopSummaryItem;
import welratec.jalsavo.models.TravelDetailItem;
import welratec.jalsavo.models.TravelDetailWithGraphItem;

/**
 * Travel detail for one vehicle, one row per day, with a daily distance chart above the rows.
 */
public final class TravelDetailActivity extends BaseReportDetailActivity<TravelDetailItem> {

    @Override
    public String getScreenId() {
        return "1228";
    }

    @Override
    public String getMenuId() {
        return "1229";
    }

    @Override
    public String getReportKey() {
        return "travel_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.travel_detail);
    }

    @NonNull
    @Override
    public TravelDetailAdapter createAdapter() {
        // This is the card view for the same rows the table shows; observeData fills it with
        // setItems.
        return new TravelDetailAdapter(this);
    }

    @Override
    public DataFrameLayout<?> createHeaderView() {
        // The chart is created here as the header view; observeData finds it again through
        // getHeaderView() and an instanceof check.
        return new TravelDetailChartView(this, null);
    }

    @NonNull
    @Override
    public BaseTableAdapter<TravelDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // A plain table adapter with no click listener, so tapping a row opens nothing.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return TravelDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        // Label of the date column, since each row is one day.
        return getString(R.string.master_date);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("travelSummaryData");
        if (serializable != null) {
            TravelAndStopSummaryItem item = (TravelAndStopSummaryItem) serializable;
            // The vehicle id is kept as the page number, and loadData sends it as the vehicle for
            // the request.
            setPageNumber(item.getVehicleID());
            setReportHeader(item.getVehicleNumber());
            // A missing range extra falls back to 0 ms, the Unix epoch; a missing "datePosition"
            // falls back to 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // Runs even without a summary row, so results are still observed.
        observeData();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<TravelDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<TravelDetailItem, ?> adapter = getCardAdapter();
        // Both views are emptied before the request so that neither keeps rows from an earlier
        // range.
        if (adapter != null) adapter.clearItems();
        getViewModel().loadTravelDetailData(getPageNumber(), getFromCalendar(), getToCalendar(), getReportMode());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getTravelDetailWithGraph().observe(this, it -> {
            hideProgress();
            if (it instanceof Resource2.Success) {
                TravelDetailWithGraphItem data = ((Resource2.Success<TravelDetailWithGraphItem>) it).getData();
                // The chart takes the whole response; the rows are its report data.
                DataFrameLayout<?> headerView = getHeaderView();
                // The instanceof check also skips the chart when there is no header view, because
                // instanceof is false for null.
                if (headerView instanceof TravelDetailChartView) ((TravelDetailChartView) headerView).setData(data);
                BaseTableAdapter<TravelDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(data.getReportData());
                BaseRecyclerAdapter<TravelDetailItem, ?> adapter = getCardAdapter();
                // The table gets the rows through addData and the cards through setItems, both
                // from the same report data list.
                if (adapter != null) adapter.setItems(data.getReportData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }
}
