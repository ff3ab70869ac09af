/*
 * Lists the detail rows for one vehicle opened from a digital port fuel summary row, and starts
 * route playback when a row is tapped. onReady stores the vehicle id in the summary text, the
 * vehicle number as the header and the date range, then registers the observer. loadData empties
 * both views and requests details using only that id. The observer appends rows to the table and
 * replaces the card items. A tap opens PlaybackActivity over the report's whole date range when
 * location is enabled, and shows a permission dialog otherwise.
 */
package welratec.jalsavo.reports.digitalportfuel;

import android.content.Intent;

import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.TitleItem;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.main.PlaybackActivity;
import welratec.jalsavo.models.DigitalPortFuelDetailsItem;
import welratec.jalsavo.models.DigitalPortFuelSummaryItem;
import welratec.jalsavo.models.Header;

public final class DigitalPortFuelDetailActivity extends BaseReportDetailActivity<DigitalPortFuelDetailsItem> {

    /**
     * No card adapter is created here, so the null checks on getCardAdapter in observeDetails and
     * loadData decide whether a card list is filled.
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    /**
     * The progress indicator closes for success and error alike. The table appends rows and the
     * card list is replaced, so loadData must empty both before each request.
     */
    public void observeDetails() {
        getViewModel().getDigitalPortFuelDetails().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<DigitalPortFuelDetailsItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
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

    @Override
    public String getMenuId() {
        return "3435";
    }

    @Override
    public String getScreenId() {
        return "3412";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.digital_port_fuel_detail);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.event);
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportKey() {
        return "digital_port_fuel_detail";
    }

    @Override
    public void onReady() {
        Serializable serializableExtra = getIntent().getSerializableExtra("digitalPortFuelSummaryData");
        if (serializableExtra != null) {
            DigitalPortFuelSummaryItem summary = (DigitalPortFuelSummaryItem) serializableExtra;
            // The summary text holds the vehicle id. loadData sends it as the request key, and
            // onItemClick parses it back to an int.
            setSummaryText(summary.getVehicleId());
            setReportHeader(summary.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeDetails();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<DigitalPortFuelDetailsItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DigitalPortFuelDetailsItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // Only the vehicle id is sent. The from and to calendars are not part of this request,
        // though onItemClick passes them on to playback.
        getViewModel().loadDigitalPortFuelDetail(getSummaryText());
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return DigitalPortFuelDetailsItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public BaseTableAdapter<DigitalPortFuelDetailsItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onItemClick(DigitalPortFuelDetailsItem item) {
        // A null item is ignored. Beyond that check, the row's contents are not used, so every row
        // opens the same playback. The summary text must be a decimal integer such as "42", or
        // Integer.parseInt throws NumberFormatException.
        if (item != null) {
            if (isLocationEnabled()) {
                startActivity(new Intent(getApplicationContext(), PlaybackActivity.class)
                        .putExtra("vehicleId", Integer.parseInt(getSummaryText()))
                        .putExtra("speedUnit", getFromLabel())
                        .putExtra("vehicleType", getSubtitle())
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", getFromCalendar().getTimeInMillis())
                        .putExtra("to", getToCalendar().getTimeInMillis()));
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * Closes the screen by calling finish directly, without going through the superclass back
     * handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
