/*
 * Shows one vehicle's battery temperature readings in a fixed table and opens a map screen for a
 * tapped row. onReady takes the summary row passed in by the previous screen to set the vehicle
 * id, header and date range, recolours the table's left column and registers the result observer.
 * loadData empties the table and card list and asks the view model for rows, which the observer
 * then adds to both views or reports as an error. Row taps reach onDetailClicked because this
 * activity is handed to BatteryTemperatureTable as its click listener.
 */
package welratec.jalsavo.reports.batterytemperature;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.TitleItem;
import app.ui.BatteryTemperatureTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.BatteryTemperatureDetailItem;
import welratec.jalsavo.models.BatteryTemperatureSummaryItem;
import welratec.jalsavo.models.Header;

/**
 * Detail activity for battery temperature report
 */
public final class BatteryTemperatureDetailActivity extends BaseReportDetailActivity<BatteryTemperatureDetailItem>
        implements BatteryTemperatureTable.OnDetailClickListener {

    /**
     * Registered once from onReady, so each later loadData result arrives here. The progress
     * indicator is hidden before the type check, so it also closes on an error. The table appends
     * rows with addData while the card list is replaced with setItems, which is why loadData
     * empties both first. Either adapter may be null, and that view is then skipped.
     */
    public void observeDetails() {
        getViewModel().getBatteryTemperatureDetailList().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<BatteryTemperatureDetailItem> tableAdapter = getTableAdapter();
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

    /**
     * The menu id must stay equal to the literal passed to loadBatteryTemperatureDetail in
     * loadData, which repeats it rather than calling this method.
     */
    @Override
    public String getMenuId() {
        return "3509";
    }

    @Override
    public String getScreenId() {
        return "3508";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.battery_temperature_detail);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_date_time);
    }

    /**
     * Both titles show the vehicle name stored by setReportHeader in onReady.
     */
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
        return "battery_temperature_detail";
    }

    @Override
    public void onReady() {
        // If the extra is absent, the vehicle id, header and dates stay as the base screen left
        // them. A missing "from" or "to" falls back to 0L, which is the epoch start, and a missing
        // "datePosition" falls back to 1.
        Serializable serializableExtra = getIntent().getSerializableExtra("BatterySummaryData");
        if (serializableExtra != null) {
            BatteryTemperatureSummaryItem summary = (BatteryTemperatureSummaryItem) serializableExtra;
            // The page number field carries the vehicle id here, and loadData passes it as the
            // first request argument.
            setPageNumber(summary.getVehicleId());
            setReportHeader(summary.getVehicle());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        BaseTableAdapter<BatteryTemperatureDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            // Applies to every left-hand cell and sets its text to the theme font colour. The
            // lambda returns Unit.INSTANCE because the callback expects a Kotlin function
            // returning Unit.
            tableAdapter.setOnLeftCellBound((position, textView, imageView, view) -> {
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorThemeFont));
                return Unit.INSTANCE;
            });
        }
        observeDetails();
    }

    @Override
    public void loadData() {
        // Clearing happens before the fetch is started, so it is ahead of the result even when the
        // observer delivers at once.
        BaseTableAdapter<BatteryTemperatureDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<BatteryTemperatureDetailItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The vehicle id, date range and menu id go to the view model, and the result comes back
        // through the observer set up in observeDetails.
        getViewModel().loadBatteryTemperatureDetail(getPageNumber(), getFromCalendar(), getToCalendar(), "3509");
    }

    /**
     * No card adapter is created here. Row interaction goes through the table's onDetailClicked,
     * and onItemClick below does nothing.
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    @Override
    public void onItemClick(BatteryTemperatureDetailItem item) {}

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return BatteryTemperatureDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public BaseTableAdapter<BatteryTemperatureDetailItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // Passing this as the last argument makes the table call onDetailClicked when a row is
        // tapped.
        return new BatteryTemperatureTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public void onDetailClicked(BatteryTemperatureDetailItem item) {
        // The vehicle name comes from the report header, and the tapped row goes along whole as
        // "BatteryDetailData".
        startActivity(new Intent(this, BatteryTemperatureMapActivity.class)
                .putExtra("vehicleNo", getReportHeader())
                .putExtra("BatteryDetailData", item));
    }
}
