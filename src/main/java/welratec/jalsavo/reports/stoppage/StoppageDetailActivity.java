/*
 * Lists one vehicle's stops in both a table and a card list, which has its own shimmer
 * placeholder. onReady reads the summary row and date range from the intent, then starts
 * observing. loadData requests stops for the vehicle id held in pageNumber and clears both views.
 * observeData fills both views from one result or shows the report error, and a tapped stop is
 * passed on to the map screen.
 */
package welratec.jalsavo.reports.stoppage;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.adapter.StoppageDetailAdapter;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.StopSummaryItem;
import welratec.jalsavo.models.StoppageDetailItem;

/**
 * Stops of one vehicle, opened from the stoppage summary with the same date range; a stop opens
 * on the map in StoppageMapActivity.
 */
public final class StoppageDetailActivity extends BaseReportDetailActivity<StoppageDetailItem> {

    @Override
    public String getScreenId() {
        return "1217";
    }

    @Override
    public String getMenuId() {
        // The stop detail call's own screen id (getStopPageDetailSummary).
        return "1218";
    }

    @Override
    public String getReportKey() {
        return "stoppage_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // The placeholder shown while loading uses the stoppage detail card layout.
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.stoppage);
    }

    @NonNull
    @Override
    public StoppageDetailAdapter createAdapter() {
        return new StoppageDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<StoppageDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // The generic table adapter is used with no row listener, so taps come through
        // onItemClick.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return StoppageDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.stop);
    }

    @Override
    public void onReady() {
        // Without a summary row the vehicle id, header and dates keep their defaults, but the
        // observer is still registered.
        Serializable serializable = getIntent().getSerializableExtra("stopSummaryData");
        if (serializable != null) {
            StopSummaryItem item = (StopSummaryItem) serializable;
            // The vehicle id is stored in pageNumber, where loadData reads it back.
            setPageNumber(item.getVehicleID());
            setReportHeader(item.getVehicleNumber());
            // A missing "from" or "to" extra yields 0L, which puts that calendar at the epoch.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            // Defaults to 1 when the summary did not send a date position.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        // pageNumber holds the vehicle id set in onReady.
        getViewModel().getStoppageDetail(getFromCalendar(), getToCalendar(), getPageNumber(), getReportMode());
        // The observer's addData appends, so the table is emptied to keep the previous stops out
        // of the new result.
        BaseTableAdapter<StoppageDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<StoppageDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onItemClick(@NonNull StoppageDetailItem item) {
        // The map screen receives only the stop item, with no vehicle id or number.
        startActivity(new Intent(this, StoppageMapActivity.class).putExtra("stoppageDetailData", item));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getStoppageDetails().observe(this, it -> {
            // Progress is hidden for every emitted state, including states that are neither
            // Success nor Error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                // The same list goes to both views: the table appends it while the card list
                // replaces its items.
                ArrayList<StoppageDetailItem> data = ((Resource2.Success<ArrayList<StoppageDetailItem>>) it).getData();
                BaseTableAdapter<StoppageDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(data);
                BaseRecyclerAdapter<StoppageDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(data);
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }
}
