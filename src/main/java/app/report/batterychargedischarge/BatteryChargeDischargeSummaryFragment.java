/*
 * Fills the battery charge/discharge summary on top of BaseReportFragment. The base loads the
 * headers, builds the table and then calls onReady. onReady either requests rows or, when offline,
 * opens the vehicle filter, and then subscribes observeData to the view model's summary LiveData,
 * so each answer goes through showRows into the table. Applying the vehicle filter stores the
 * chosen ids, switches the mode sent with requests to "Filter" and reloads. createAdapter returns
 * null, so there is no card list and only the table holds rows.
 */
package app.report.batterychargedischarge;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem;
import welratec.jalsavo.reports.batterychargedischarge.BatteryChargeDischargeDetailActivity;

/**
 * EV battery charge/discharge summary (screen 3514); a row opens BatteryChargeDischargeDetailActivity.
 */
public final class BatteryChargeDischargeSummaryFragment extends BaseReportFragment<BatteryChargeDischargeSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /** Empty until the vehicle filter is applied. */
    private String vehicleIds = "";

    /**
     * Four card shimmer rows. The base uses them only when the card view mode is on; table mode
     * inflates its own 30 table rows.
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_3514);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_3514);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // Report id 0 and mask 28 as in the other summaries (e.g. BatteryFaultSummaryFragment).
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        FragmentActivity activity = requireActivity();
        return BatteryChargeDischargeSummaryItem.Companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "battery_charge_discharge_summary";
    }

    /**
     * super runs first so the shimmer shows. The request then goes out with the current range, the
     * stored vehicle ids (empty before any filter) and report id "3514". Only after that are both
     * adapters emptied.
     */
    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadBatteryChargeDischargeSummary(getStartCalendar(), getEndCalendar(), vehicleIds, "3514");
        BaseTableAdapter<BatteryChargeDischargeSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<BatteryChargeDischargeSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    /**
     * The base sends this menu id with getCategory to fetch the customized headers, and passes it
     * to the schedule screen. It differs from the screen id.
     */
    @Override
    public String getMenuId() {
        return "3515";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<BatteryChargeDischargeSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * Only the vehicle ids are kept; company and branch ids are dropped. Because the mode is set
     * to "Filter" before loadData, this request and every later one are sent as filtered.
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
     * Called by the base once the headers and the table exist. When offline, no request is made
     * and the filter dialog opens instead, if there is one. observeData runs in both cases, so a
     * later load still reaches the table.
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
     * Returning null leaves the card list empty. The base's showRows, and loadData here, skip it
     * through their null checks.
     */
    @Override
    public BaseRecyclerAdapter<BatteryChargeDischargeSummaryItem, ?> createAdapter() {
        return null;
    }

    /**
     * The observer is tied to the view's lifecycle. showRows hides the progress, then adds the
     * rows or shows the error.
     */
    public void observeData() {
        getViewModel().getBatteryChargeDischargeSummary().observe(getViewLifecycleOwner(), this::showRows);
    }

    /**
     * The row goes under "batteryChargeDischargeData", with the range in epoch milliseconds and
     * the range position, the same extras the base's createIntent adds. The saved search text is
     * then cleared.
     */
    @Override
    public void openDetail(BatteryChargeDischargeSummaryItem item) {
        startActivity(new Intent(getActivity(), BatteryChargeDischargeDetailActivity.class).putExtra("batteryChargeDischargeData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    /**
     * The base also parses this id (3514) as the view-mode key, and the same text is the report id
     * sent in loadData.
     */
    @Override
    public String getScreenId() {
        return "3514";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }
}
