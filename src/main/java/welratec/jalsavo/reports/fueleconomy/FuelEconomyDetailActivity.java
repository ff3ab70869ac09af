/*
 * Shows one vehicle's fuel economy detail inside BaseReportDetailActivity. onReady takes the row
 * sent from the summary, keeping its vehicle id as pageNumber and its vehicle number as header. It
 * also copies the date range and date position, then subscribes to the view model's details once.
 * Each loadData clears table and cards and requests the range with the current report mode. A
 * Success result fills both views with the same list; an Error goes to showReportError.
 */
package welratec.jalsavo.reports.fueleconomy;

import androidx.annotation.NonNull;

import app.adapter.FuelEconomyDetailsAdapter;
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

import welratec.jalsavo.models.FuelEconomyDetailsItem;
import welratec.jalsavo.models.FuelEconomySummaryItem;
import welratec.jalsavo.models.Header;

/**
 * Fuel economy detail for one vehicle, one row per day of the summary's date range.
 */
public final class FuelEconomyDetailActivity extends BaseReportDetailActivity<FuelEconomyDetailsItem> {

    @Override
    public String getScreenId() {
        return "3036";
    }

    @Override
    public String getMenuId() {
        return "3037";
    }

    @Override
    public String getReportKey() {
        return "fuel_economy_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        // Summary and report titles both show the vehicle number stored by onReady.
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.fuel_economy_detail);
    }

    @NonNull
    @Override
    public FuelEconomyDetailsAdapter createAdapter() {
        return new FuelEconomyDetailsAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<FuelEconomyDetailsItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // The generic BaseTableAdapter draws the rows; no table subclass is needed.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        // Column titles are built from the server headers by the item's companion.
        return FuelEconomyDetailsItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_date);
    }

    @Override
    public void onReady() {
        // The summary sends its row under "fuelTripSummaryData".
        Serializable serializable = getIntent().getSerializableExtra("fuelTripSummaryData");
        // A missing extra skips all the setup below and leaves the base defaults, but the observer
        // is still attached.
        if (serializable != null) {
            FuelEconomySummaryItem item = (FuelEconomySummaryItem) serializable;
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            // datePosition falls back to 1 when the extra is absent.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // Called once here so that repeated loadData calls do not stack observers.
        observeData();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<FuelEconomyDetailsItem> tableAdapter = getTableAdapter();
        // Each adapter is null-checked. Clearing first keeps rows from an earlier load from mixing
        // with the new ones.
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<FuelEconomyDetailsItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
        // Unlike the efficiency detail, this request takes the vehicle id as a number and also
        // sends the report mode.
        getViewModel().getFuelEconomyDetail(getPageNumber(), getFromCalendar(), getToCalendar(), getReportMode());
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity directly.
        finish();
    }

    public void observeData() {
        getViewModel().getFuelEconomyDetails().observe(this, it -> {
            // Any emission hides the progress, even one that is neither Success nor Error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<FuelEconomyDetailsItem> tableAdapter = getTableAdapter();
                // addData appends to the table and setItems replaces the cards; the clearData in
                // loadData keeps the two in step.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<FuelEconomyDetailsItem>>) it).getData());
                BaseRecyclerAdapter<FuelEconomyDetailsItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<FuelEconomyDetailsItem>>) it).getData());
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
