package welratec.jalsavo.reports.batterychargedischarge;

import app.filter.BaseRecyclerAdapter;
import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import app.report.BaseReportDetailActivity;
import app.map.Resource2;
import overview.table.BaseTableAdapter;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Pair;
import kotlin.Unit;
import welratec.jalsavo.models.BatteryChargeDischargeDetailItem;
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem;
import welratec.jalsavo.models.Header;
import overview.table.TitleItem;
import app.error.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen displaying battery charge/discharge records for a selected vehicle.
 * Receives summary data from the previous screen.
 */
public final class BatteryChargeDischargeDetailActivity
        extends BaseReportDetailActivity<BatteryChargeDischargeDetailItem> {

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    // ---------------------- Adapter ----------------------

    /**
     * No RecyclerView adapter is used for the battery charge/discharge detail.
     * @return null
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The Void return type lets this screen supply no card adapter; the observer and loadData
        // check for null before using it.
        return null;
    }

    /**
     * Observes the battery charge/discharge result from the ViewModel and updates the UI accordingly.
     * Hides progress, then handles success and error states.
     */
    public void observeDetailData() {
        // Every result hides the progress first; success rows go to whichever adapter exists and
        // errors go to the shared report error display.
        getViewModel().getBatteryChargeDischargeDetails().observe(this, result -> {
            hideProgress();

            if (result instanceof Resource2.Success) {
                ArrayList<BatteryChargeDischargeDetailItem> data = ((Resource2.Success<ArrayList<BatteryChargeDischargeDetailItem>>) result).getData();
                if (getTableAdapter() != null) getTableAdapter().addData(data);
                if (getCardAdapter() != null) getCardAdapter().setItems(data);
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    /**
     * Handles battery charge/discharge row click events; no action is taken.
     *
     * @param item Selected battery charge/discharge detail item
     */
    @Override
    public void onItemClick(BatteryChargeDischargeDetailItem item) {
        // Intentionally empty
    }

    /**
     * Creates the column title items for the battery charge/discharge detail table.
     *
     * @return battery charge/discharge title item list
     */
    // ---------------------- Table Items ----------------------
    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return BatteryChargeDischargeDetailItem.Companion.getTitleItems(this, headers);
    }

    /**
     * Returns the key of this report.
     */
    @Override
    public String getReportKey() {
        return "battery_charge_discharge_detail";
    }

    /**
     * Clears the table and card views, then requests battery charge/discharge data for the
     * currently selected vehicle and date range.
     */
    @Override
    public void loadData() {
        if (getTableAdapter() != null) getTableAdapter().clearData();
        if (getCardAdapter() != null) getCardAdapter().clearItems();
        getViewModel().loadBatteryChargeDischargeDetail(getFromCalendar(), getToCalendar(), getPageNumber(), "3515");
    }

    /**
     * Returns the menu identifier.
     */
    @Override
    public String getMenuId() {
        return "3515";
    }

    /**
     * Returns the label used to identify object property
     */
    @Override
    public String getObjectLabel() {
        return getString(R.string.event_name);
    }

    // ---------------------- Table ----------------------

    /**
     * Creates the table adapter for the battery charge/discharge detail
     *
     * @param fixTableLayout  TableLayout instance
     * @param titleItems      List of column headers
     * @param bottomTextItems Bottom text items
     * @param cornerText      Corner label text
     * @return Configured battery charge/discharge table adapter
     */
    @Override
    public BaseTableAdapter<BatteryChargeDischargeDetailItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * Returns shimmer layout configuration used during loading state
     */
    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_trip_detail_card_shimmer_item, 4);
    }

    /**
     * Called when the screen is ready for initialization.
     * Retrieves initialization data passed from the previous screen,
     * sets report header and vehicle ID, sets the date range from the intent,
     * applies text color customization for left-bound table cells,
     * and starts observing detail data updates.
     */
    @Override
    public void onReady() {
        BatteryChargeDischargeSummaryItem item = (BatteryChargeDischargeSummaryItem) getIntent().getSerializableExtra("batteryChargeDischargeData");
        if (item != null) {
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            // A missing "from" or "to" extra falls back to 0 milliseconds; a missing
            // "datePosition" falls back to 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }

        // The left-cell color is applied only when the table adapter already exists at this point;
        // the callback runs for every left cell bound, and Unit.INSTANCE is the value it must return.
        if (getTableAdapter() != null) {
            getTableAdapter().setOnLeftCellBound((index, textView, imageView, view) -> {
                textView.setTextColor(ContextCompat.getColor(
                        getApplicationContext(),
                        R.color.colorThemeFont
                ));
                return Unit.INSTANCE;
            });
        }

        observeDetailData();
    }

    /**
     * Called when the back button is pressed
     * Finishes the activity
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "3514";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.battery_charge_discharge_history_detail);
    }
}
