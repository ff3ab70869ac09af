/*
 * Shows one vehicle's over-speed events as a table only and opens a map screen for a tapped row.
 * onReady reads the summary row, the two speed-limit extras and the date range from the intent,
 * then starts observing. loadData empties the table and asks the view model for details, using the
 * vehicle id held in pageNumber and both limit strings. The observer appends a successful result
 * to the table or shows the report error. createAdapter returns null, so there is no card list to
 * fill.
 */
package welratec.jalsavo.reports.overspeed;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.report.tables.OverSpeedDetailTable;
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
import welratec.jalsavo.models.OverSpeedDetailItem;
import welratec.jalsavo.models.OverSpeedSummaryItem;

/**
 * Over-speed detail for one vehicle, with the speed limit chosen on the summary; a row opens its
 * path on the map. There is no card layout for this report, so only the table is shown.
 */
public final class OverSpeedDetailActivity extends BaseReportDetailActivity<OverSpeedDetailItem> implements OverSpeedDetailTable.OverSpeedDetailListener {

    /**
     * Sent with every detail request; it stays "0" when there is no summary row or the
     * "speedLimit" extra is absent.
     */
    private String speedLimit = "0";
    /**
     * Sent alongside speedLimit; it keeps "0" under the same conditions, from the
     * "speedLimitValue" extra.
     */
    private String speedLimitValue = "0";

    @Override
    public String getScreenId() {
        return "2655";
    }

    @Override
    public String getMenuId() {
        return "2656";
    }

    @Override
    public String getReportKey() {
        return "over_speed_detail";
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
        return getString(R.string.over_speed_detail);
    }

    @Override
    public BaseRecyclerAdapter<OverSpeedDetailItem, ?> createAdapter() {
        // Returning null leaves this screen without a card adapter, which is why loadData and
        // observeData only touch the table.
        return null;
    }

    @NonNull
    @Override
    public BaseTableAdapter<OverSpeedDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new OverSpeedDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return OverSpeedDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.start_date_time);
    }

    @Override
    public void onReady() {
        // Without a summary row, the vehicle id, header, limits and dates keep their defaults, but
        // observeData is still registered below.
        Serializable serializable = getIntent().getSerializableExtra("overspeedSummaryData");
        if (serializable != null) {
            OverSpeedSummaryItem item = (OverSpeedSummaryItem) serializable;
            // pageNumber carries the vehicle id here; loadData and the map intent both read it
            // back.
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            String limit = getIntent().getStringExtra("speedLimit");
            String limitValue = getIntent().getStringExtra("speedLimitValue");
            if (limit != null) speedLimit = limit;
            if (limitValue != null) speedLimitValue = limitValue;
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
        BaseTableAdapter<OverSpeedDetailItem> tableAdapter = getTableAdapter();
        // addData in the observer appends, so the old rows must go before a new fetch or they
        // would remain above the new ones.
        if (tableAdapter != null) tableAdapter.clearData();
        getViewModel().fetchOverSpeedDetail(getFromCalendar(), getToCalendar(), getPageNumber(), speedLimit, speedLimitValue);
    }

    @Override
    public void onItemClick(@NonNull OverSpeedDetailItem item) {
        // The map screen is opened only with location enabled; otherwise the permission dialog is
        // shown and nothing is started.
        if (isLocationEnabled()) {
            startActivity(new Intent(this, OverSpeedDetailMapActivity.class)
                    .putExtra("overspeedDetailData", item)
                    .putExtra("vehicleId", getPageNumber())
                    .putExtra("vehicleNo", getReportHeader()));
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getOverSpeedDetails().observe(this, it -> {
            // Progress is hidden for every emitted state, including states that are neither
            // Success nor Error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<OverSpeedDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<OverSpeedDetailItem>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        // The vehicle number set in onReady serves as both the report title and the summary title.
        return getReportHeader();
    }
}
