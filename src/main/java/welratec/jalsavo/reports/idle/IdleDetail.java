/*
 * Shows one vehicle's idle detail inside BaseReportDetailActivity. onReady reads the idle summary
 * row from the intent, keeping its vehicle id as pageNumber and its vehicle number as header, and
 * copies the same date range and date position. It then subscribes once. loadData requests the
 * range with the report mode, then clears both views. The observer numbers the returned rows and
 * gives the same list to table and cards, or shows the error. A row click sends the row and the
 * vehicle number to IdleMapActivity.
 */
package welratec.jalsavo.reports.idle;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.adapter.IdleDetailAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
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
import welratec.jalsavo.models.IdleDetailItem;
import welratec.jalsavo.models.IdleSummaryItem;

/**
 * Idle detail screen for one vehicle, opened from the idle summary with the same date range; a
 * row opens its idle point on the map.
 */
public final class IdleDetail extends BaseReportDetailActivity<IdleDetailItem> {

    @Override
    public String getScreenId() {
        return "1246";
    }

    @Override
    public String getMenuId() {
        return "1247";
    }

    @Override
    public String getReportKey() {
        return "idle_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // The loading shimmer uses the trip detail card layout.
        return new Pair<>(R.layout.lay_trip_detail_card_shimmer_item, 5);
    }

    @Override
    public String getSummaryTitle() {
        // Summary title and report title both return the vehicle number set in onReady.
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.idle_detail);
    }

    @NonNull
    @Override
    public IdleDetailAdapter createAdapter() {
        return new IdleDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<IdleDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return IdleDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        // Uses the idle order string, matching the numbers observeData writes into each row.
        return getString(R.string.master_idle_order);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("idleSummaryData");
        // A missing extra skips the setup below, so the request would use the base defaults; the
        // observer is attached either way.
        if (serializable != null) {
            IdleSummaryItem item = (IdleSummaryItem) serializable;
            setPageNumber(item.getVehicleID());
            setReportHeader(item.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        // pageNumber holds the vehicle id set in onReady.
        getViewModel().loadIdleDetail(getFromCalendar(), getToCalendar(), getPageNumber(), getReportMode());
        // The adapters are cleared after the request is issued; results reach them only through
        // the observer.
        BaseTableAdapter<IdleDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<IdleDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onItemClick(@NonNull IdleDetailItem item) {
        // The map screen receives the vehicle number header along with the row.
        startActivity(new Intent(this, IdleMapActivity.class)
                .putExtra("vehicleNo", getReportHeader())
                .putExtra("idleDetailItem", item));
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity right away.
        finish();
    }

    public void observeData() {
        getViewModel().getIdleDetails().observe(this, it -> {
            // Progress is hidden on every emission, whatever its kind.
            hideProgress();
            if (it instanceof Resource2.Success) {
                ArrayList<IdleDetailItem> data = ((Resource2.Success<ArrayList<IdleDetailItem>>) it).getData();
                // The payload has no order number; rows are numbered from 1 in list order.
                int i = 1;
                // Numbers are written into the items themselves before either adapter sees them,
                // so table and cards show the same order. Three rows get "1", "2" and "3", and
                // each new result starts again at 1.
                for (IdleDetailItem item : data) {
                    item.setIdleNo(String.valueOf(i++));
                }
                BaseTableAdapter<IdleDetailItem> tableAdapter = getTableAdapter();
                // The table appends and the cards replace; the clearData in loadData keeps the
                // table from holding earlier rows.
                if (tableAdapter != null) tableAdapter.addData(data);
                BaseRecyclerAdapter<IdleDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(data);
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
