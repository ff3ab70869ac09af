package welratec.jalsavo.reports.batteryfault;

import app.filter.BaseRecyclerAdapter;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import app.report.tables.BatteryFaultTable;
import app.report.BaseReportDetailActivity;
import app.map.Resource2;
import overview.table.TitleItem;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Pair;
import kotlin.Unit;
import welratec.jalsavo.models.BatteryFaultDetailItem;
import welratec.jalsavo.models.BatteryFaultSummaryItem;
import welratec.jalsavo.models.Header;
import app.error.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen displaying battery fault records for a selected vehicle.
 * Receives summary data from the previous screen.
 */
public final class BatteryFaultDetailActivity
        extends BaseReportDetailActivity<BatteryFaultDetailItem>
        implements BatteryFaultTable.Listener {

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    /**
     * No RecyclerView adapter is used for the battery fault detail.
     * @return null
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The Void return type lets this screen supply no card adapter; every card adapter use
        // below is null-checked.
        return null;
    }

    /**
     * Creates a customized table adapter for battery fault detail
     *
     * @param fixTableLayout  TableLayout instance
     * @param titleItems      List of column headers
     * @param bottomTextItems Bottom text items
     * @param cornerText      Corner label text
     * @return Configured battery fault table adapter
     */
    @Override
    public BatteryFaultTable createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        // Uses BatteryFaultTable with this activity as its listener, so row map actions reach
        // onShowMapClicked.
        return new BatteryFaultTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }


    /**
     * Observes the battery fault result from the ViewModel and updates the UI accordingly.
     * Hides progress, then handles success and error states.
     */
    public void observeDetailData() {
        // Every result hides the progress; success rows go to whichever adapter exists and errors
        // go to the shared report error display.
        getViewModel().getBatteryFaultDetail().observe(this, result -> {
            hideProgress();

            if (result instanceof Resource2.Success) {
                ArrayList<BatteryFaultDetailItem> data = ((Resource2.Success<ArrayList<BatteryFaultDetailItem>>) result).getData();
                if (getTableAdapter() != null) getTableAdapter().addData(data);
                if (getCardAdapter() != null) getCardAdapter().setItems(data);
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    /**
     * Handles battery fault row click events; no action is taken.
     *
     * @param item Selected battery fault detail item
     */
    @Override
    public void onItemClick(BatteryFaultDetailItem item) {
        // Intentionally empty
    }

    /**
     * Creates the column title items for the battery fault detail table.
     *
     * @return battery fault title item list
     */
    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return BatteryFaultDetailItem.Companion.getTitleItems(this, headers);
    }

    /**
     * Returns the key of this report.
     */
    @Override
    public String getReportKey() {
        return "battery_fault_detail";
    }

    /**
     * Clears the table and card views, then requests battery fault data for the currently
     * selected vehicle and date range.
     */
    @Override
    public void loadData() {
        if (getTableAdapter() != null) getTableAdapter().clearData();
        if (getCardAdapter() != null) getCardAdapter().clearItems();
        getViewModel().loadBatteryFaultDetail(getFromCalendar(), getToCalendar(), getPageNumber(), "3517");
    }

    /**
     * Returns the menu identifier.
     */
    @Override
    public String getMenuId() {
        return "3517";
    }

    /**
     * Returns the label used to identify object property
     */
    @Override
    public String getObjectLabel() {
        return getString(R.string.date);
    }

    /**
     * Opens the battery fault map view for the given table row.
     * Passes vehicle information and latitude/longitude only.
     */
    @Override
    public void onShowMapClicked(BatteryFaultDetailItem item) {
        startActivity(
                new Intent(this, BatteryFaultMapActivity.class)
                        .putExtra("batteryFaultDetailData", item)
                        .putExtra("vehicleId", getPageNumber())
                        .putExtra("vehicleNo", getReportHeader())
                        .putExtra("from", item.getLat())
                        .putExtra("to", item.getLng())
        );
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
        // Reads the "batteryFaultSummaryData" extra. If it is missing, the id, header and dates
        // keep their defaults, but the styling and observer are still set up.
        BatteryFaultSummaryItem item = (BatteryFaultSummaryItem) getIntent().getSerializableExtra("batteryFaultSummaryData");
        if (item != null) {
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            // A missing "from" or "to" extra falls back to 0 milliseconds; a missing
            // "datePosition" falls back to 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }

        // Styling is applied only when the table adapter already exists here; the callback must
        // return Unit.INSTANCE.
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

    /**
     * Returns the report title for display.
     */
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    /**
     * Returns the screen ID.
     */
    @Override
    public String getScreenId() {
        return "3516";
    }

    /**
     * Returns the category name for this report screen.
     */
    @Override
    public String getCategory() {
        return "Detail";
    }

    /**
     * Returns the page title.
     */
    @Override
    public String getPageTitle() {
        return getString(R.string.battery_fault_detail);
    }
}
