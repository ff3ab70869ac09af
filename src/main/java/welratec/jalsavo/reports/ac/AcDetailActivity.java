/*
 * Shows the AC on/off rows of one vehicle, chosen on the AC summary, both as a table and as cards.
 * onReady copies the summary row and the date range from the intent into the base activity's
 * state. The vehicle id is kept as the page number and the vehicle number as the report header,
 * and onReady then starts observing the view model. loadData asks the view model for the rows of
 * that vehicle and range and empties both views. The observer fills whichever of the table adapter
 * and the card adapter exists when a Success arrives, and passes an Error to the shared report
 * error display.
 */
package welratec.jalsavo.reports.ac;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.adapter.AcDetailAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.report.tables.AcDetailTable;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.AcDetailItem;
import welratec.jalsavo.models.AcSummaryItem;
import welratec.jalsavo.models.Header;

/**
 * AC on/off detail for one vehicle over the summary's date range; the path icon of a row opens
 * that period's path on the map.
 */
public final class AcDetailActivity extends BaseReportDetailActivity<AcDetailItem> implements AcDetailTable.AcDetailListener {

    /**
     * This is the same screen id as the AC summary, so both screens share the id, while the menu
     * id below is specific to the detail.
     */
    @Override
    public String getScreenId() {
        return "1429";
    }

    @Override
    public String getMenuId() {
        return "1430";
    }

    @Override
    public String getReportKey() {
        return "ac_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        // The header holds the vehicle number that onReady sets, so the summary title names the
        // vehicle.
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.ac_detail);
    }

    @NonNull
    @Override
    public AcDetailAdapter createAdapter() {
        return new AcDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<AcDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new AcDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        // Columns are built by AcDetailItem's companion from the headers the server returns for
        // this report.
        return AcDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        // The label of the first column here is the status text, not the object name used by
        // summaries.
        return getString(R.string.status);
    }

    @Override
    public void onReady() {
        // Dates, header and page number are set only when the summary row is present. Without it
        // they keep the base activity's values, and observing still starts. A missing from or to
        // extra then sets that calendar to time 0, and a missing datePosition becomes 1.
        Serializable serializable = getIntent().getSerializableExtra("acSummaryData");
        if (serializable != null) {
            // The cast assumes the summary screen sent an AcSummaryItem under this key. Any other
            // Serializable would throw ClassCastException here.
            AcSummaryItem item = (AcSummaryItem) serializable;
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        // Both views are emptied so that rows of an earlier request do not stay next to the new
        // result. A view whose adapter has not been created is skipped.
        getViewModel().fetchAcDetail(getPageNumber(), getFromCalendar(), getToCalendar(), getReportMode());
        BaseTableAdapter<AcDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<AcDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onPathClick(@NonNull AcDetailItem item) {
        // The map screen gets the clicked row plus the vehicle id and number, because the row
        // alone is not used to carry them. Without location enabled, the permission dialog is
        // shown instead and nothing opens.
        if (isLocationEnabled()) {
            startActivity(new Intent(this, AcDetailMapActivity.class)
                    .putExtra("acDetailData", item)
                    .putExtra("vehicleId", getPageNumber())
                    .putExtra("vehicleNo", getReportHeader()));
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen, without the base activity's own back handling.
        finish();
    }

    public void observeData() {
        getViewModel().getAcDetails().observe(this, it -> {
            // Progress is hidden for every value emitted, whatever its type. Values that are
            // neither Success nor Error are otherwise ignored.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<AcDetailItem> tableAdapter = getTableAdapter();
                // The same list goes to both views. The table appends it with addData, which is
                // why loadData clears the table first, while the cards replace their items.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<AcDetailItem>>) it).getData());
                BaseRecyclerAdapter<AcDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<AcDetailItem>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        // The report title, like the summary title, is the vehicle number from the header.
        return getReportHeader();
    }
}
