/*
 * Shows the ignition detail rows for one vehicle, picked on a summary screen, in both a table and
 * a card list that the base report activity holds. onReady copies the vehicle id, vehicle number,
 * date range and date position from the launching intent into base-class state, then starts
 * observing the view model's ignition detail stream. loadData asks the view model for rows using
 * that state and empties both views, so the observer can refill them. Tapping a row in either view
 * opens IgnitionDetailMapActivity with the row, the vehicle's id and number, and the row's time
 * window.
 */
package welratec.jalsavo.reports.ignition;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.IgnitionDetailAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.report.tables.IgnitionDetailTable;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.IgnitionDetailItem;

public final class IgnitionDetailActivity extends BaseReportDetailActivity<IgnitionDetailItem> implements IgnitionDetailTable.IgnitionListener {

    @Override
    public String getScreenId() {
        return "1427";
    }

    @Override
    public String getMenuId() {
        return "1428";
    }

    @Override
    public String getReportKey() {
        return "ignition_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_ignition_detail_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        // Summary and report titles both reuse the vehicle number that onReady stores as the
        // report header.
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.ignition_detail);
    }

    @NonNull
    @Override
    public IgnitionDetailAdapter createAdapter() {
        return new IgnitionDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<IgnitionDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // Passing this activity as the IgnitionListener routes taps in the table to
        // onIgnitionClick.
        return new IgnitionDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        // Column titles are built by the model's companion from the headers list.
        return welratec.jalsavo.models.IgnitionDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.status);
    }

    @Override
    public void onReady() {
        // Without this extra, the page number, header, dates and date position keep the base class
        // values, but observeData still runs.
        Serializable serializable = getIntent().getSerializableExtra("ignitionSummaryData");
        if (serializable != null) {
            welratec.jalsavo.models.IgnitionSummaryItem item = (welratec.jalsavo.models.IgnitionSummaryItem) serializable;
            // The vehicle id is kept as the page number, which loadData and both map launches
            // later read back as the vehicle id.
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            // A missing from or to extra sets the calendar to 0 ms, the epoch; a missing
            // datePosition gives 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        // The request goes out first and its result arrives through observeData; the views are
        // emptied right after, so the new rows are not shown after the old ones.
        getViewModel().loadIgnitionDetail(getPageNumber(), getFromCalendar(), getToCalendar(), getReportMode());
        BaseTableAdapter<IgnitionDetailItem> tableAdapter = getTableAdapter();
        // Either adapter may be null, so each is checked before use.
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<IgnitionDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onItemClick(@Nullable IgnitionDetailItem item) {
        // The from and to extras carry the row's start and reach times, or null when no item is
        // given.
        startActivity(new Intent(this, IgnitionDetailMapActivity.class)
                .putExtra("ignitionDetailData", item)
                .putExtra("vehicleId", getPageNumber())
                .putExtra("vehicleNo", getReportHeader())
                .putExtra("from", item != null ? item.getStartMillis() : null)
                .putExtra("to", item != null ? item.getReachMillis() : null));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        // Every emission hides the progress indicator first, whatever its state; only Success and
        // Error are acted on further.
        getViewModel().getIgnitionDetails().observe(this, it -> {
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<IgnitionDetailItem> tableAdapter = getTableAdapter();
                // The same list goes to both views: added to the table and set as the card items.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<IgnitionDetailItem>>) it).getData());
                final BaseRecyclerAdapter<IgnitionDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<IgnitionDetailItem>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    /**
     * Called by IgnitionDetailTable through IgnitionListener for table taps.
     */
    @Override
    public void onIgnitionClick(@NonNull IgnitionDetailItem item) {
        // Same extras as onItemClick, but the item is never null here, so "from" and "to" are always
        // the row's start and reach times.
        startActivity(new Intent(this, IgnitionDetailMapActivity.class)
                .putExtra("ignitionDetailData", item)
                .putExtra("vehicleId", getPageNumber())
                .putExtra("vehicleNo", getReportHeader())
                .putExtra("from", item.getStartMillis())
                .putExtra("to", item.getReachMillis()));
    }

}
