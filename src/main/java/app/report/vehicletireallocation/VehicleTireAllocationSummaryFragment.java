/*
 * Loads tire allocation summaries for the selected companies, branches and vehicles and shows them
 * in a fixed table and in a TireAllocationAdapter list. onReady loads at once when AppUtils
 * reports the device online, otherwise it opens the vehicle filter. In both cases it then
 * subscribes showRows to the view model's tire allocation data. Applying the filter replaces all
 * three id strings and reloads. Unlike the date-based summaries, the fetch sends no date range,
 * only the ids.
 */
package app.report.vehicletireallocation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;
import app.adapter.TireAllocationAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;
import welratec.jalsavo.reports.vehicletireallocation.TireEvents;

/**
 * Vehicle tire allocation summary (screen 2927): the tires fitted per vehicle; a row opens TireEvents for that vehicle.
 */
public final class VehicleTireAllocationSummaryFragment extends BaseReportFragment<VehicleTireAllocationTireSummaryModel> implements VehicleSelectionDialog.SelectionListener {
    /** "0" is sent for companies and branches, and empty vehicle ids, until a filter is applied. */
    private String companyIds = "0";
    /**
     * Like companyIds, this defaults to "0" and is replaced as a whole by onFilterApplied.
     */
    private String branchIds = "0";
    /**
     * This stays empty until the first filter is applied.
     */
    private String vehicleIds = "";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_report_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_2927);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_2927);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // Report id 0 and mask 28 as in the other summaries (e.g. BatteryFaultSummaryFragment).
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        FragmentActivity activity = requireActivity();
        return VehicleTireAllocationTireSummaryModel.Companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "vehicle_tire_allocation_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<VehicleTireAllocationTireSummaryModel> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            // Both adapters are emptied before fetching, and each null check covers the case where
            // that view has not been created.
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<VehicleTireAllocationTireSummaryModel, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // No start or end calendar is passed, so the date range does not change this report's
        // rows.
        getViewModel().loadVehicleTierSummaryData(companyIds, branchIds, vehicleIds);
    }

    @Override
    public String getMenuId() {
        // The menu id, 2928, is one higher than the screen id, 2927.
        return "2928";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<VehicleTireAllocationTireSummaryModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // All three selections are copied before the reload, so loadData sends the dialog's values
        // as given.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // When offline, the filter dialog is shown instead of fetching. observeData runs in both
        // branches.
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

    @Override
    public BaseRecyclerAdapter<VehicleTireAllocationTireSummaryModel, ?> createAdapter() {
        // Unlike the EV trip summary, this screen creates a list adapter, so loadData's recycler
        // clearing takes effect here.
        return new TireAllocationAdapter();
    }

    public void observeData() {
        // Emissions go to showRows only while the fragment's view lifecycle is active.
        getViewModel().getTireAllocationSummary().observe(getViewLifecycleOwner(), this::showRows);
    }

    @Override
    public void openDetail(VehicleTireAllocationTireSummaryModel item) {
        // Only the row item is passed, under "dataItem". No date range goes to TireEvents.
        startActivity(new Intent(getActivity(), TireEvents.class).putExtra("dataItem", item));
        // The search text is cleared once the detail screen has been launched.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "2927";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }
}
