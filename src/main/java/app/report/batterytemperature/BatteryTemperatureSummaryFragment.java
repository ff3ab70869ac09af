/*
 * Fills the EV battery temperature summary on top of BaseReportFragment. The base loads the
 * headers and builds the table, then calls onReady. onReady requests rows or, when offline, opens
 * the vehicle filter, and observeData sends each answer from the view model through showRows. The
 * table is a BatteryTemperatureTable whose chart-icon callback opens the temperature chart for
 * that row's vehicle over the current range. The vehicle filter keeps only the chosen vehicle ids
 * and reloads in "Filter" mode. createAdapter returns null, so there is no card list.
 */
package app.report.batterytemperature;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;
import app.report.tables.BatteryTemperatureTable;
import welratec.jalsavo.reports.batterytemperature.BatteryTemperatureChartActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.BatteryTemperatureSummaryItem;
import welratec.jalsavo.reports.batterytemperature.BatteryTemperatureDetailActivity;

/**
 * EV battery temperature summary (screen 3508); a row opens BatteryTemperatureDetailActivity, its chart icon
 * BatteryTemperatureChartActivity.
 */
public final class BatteryTemperatureSummaryFragment extends BaseReportFragment<BatteryTemperatureSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /** Empty until the vehicle filter is applied. */
    private String vehicleIds = "";

    /**
     * Four card shimmer rows. The base uses them only when the card view mode is on; table mode
     * inflates 30 table rows instead.
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_3508);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_3508);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // Report id 0 and mask 28 as in the other summaries (e.g. BatteryFaultSummaryFragment).
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        FragmentActivity activity = requireActivity();
        return BatteryTemperatureSummaryItem.Companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "battery_temperature_summary";
    }

    /**
     * After super shows the shimmer, both adapters are emptied before the request for report id
     * "3508" goes out. The request carries the current range and the stored vehicle ids, which are
     * empty before any filter.
     */
    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<BatteryTemperatureSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<BatteryTemperatureSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        getViewModel().fetchBatteryTemperatureSummary(getStartCalendar(), getEndCalendar(), vehicleIds, "3508");
    }

    /**
     * The base sends this menu id with getCategory to fetch the headers, and passes it to the
     * schedule screen. It differs from the screen id "3508".
     */
    @Override
    public String getMenuId() {
        return "3509";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    /**
     * The base passes getObjectLabel() as cornerText. Passing this::openChart ties each icon tap
     * to the row it was on.
     */
    @Override
    public BaseTableAdapter<BatteryTemperatureSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // The chart icon column opens the vehicle's temperature chart for the same range.
        return new BatteryTemperatureTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this::openChart);
    }

    /**
     * Company and branch ids are dropped. Setting the mode to "Filter" before loadData marks this
     * request and every later one as filtered.
     */
    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    /**
     * Runs once the headers and the table exist. When offline, no request is made and the filter
     * dialog opens, if there is one. observeData is subscribed either way, so a later load still
     * fills the table.
     */
    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeData();
    }

    /**
     * Null leaves the card list unused. showRows and loadData step over it through their null
     * checks.
     */
    @Override
    public BaseRecyclerAdapter<BatteryTemperatureSummaryItem, ?> createAdapter() {
        return null;
    }

    /**
     * Observed with the view's lifecycle owner. showRows hides the progress, then adds the rows to
     * the table or shows the error.
     */
    public void observeData() {
        getViewModel().getBatteryTemperatureSummaryList().observe(getViewLifecycleOwner(), this::showRows);
    }

    /**
     * The detail screen gets the whole row under "BatterySummaryData", with the range in epoch
     * milliseconds and its position. The saved search text is then cleared.
     */
    @Override
    public void openDetail(BatteryTemperatureSummaryItem item) {
        startActivity(new Intent(getActivity(), BatteryTemperatureDetailActivity.class).putExtra("BatterySummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    /**
     * The base parses this id to 3508 as the key for the stored table/card view mode.
     */
    @Override
    public String getScreenId() {
        return "3508";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * Unlike the detail screen, the chart gets only the vehicle's id and number, not the row. It
     * also gets the same range and position extras.
     */
    private void openChart(BatteryTemperatureSummaryItem item) {
        startActivity(new Intent(getActivity(), BatteryTemperatureChartActivity.class).putExtra("vehicleId", item.getVehicleId()).putExtra("vehicleNo", item.getVehicle()).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }
}
