/*
 * Shows work hours against fuel mileage per vehicle and day for the chosen date range, using the
 * shared view model and a fixed table. On start it loads directly when AppUtils reports a single
 * device; otherwise it opens the vehicle filter first. Applying the filter stores the vehicle ids
 * and reloads. Results come back through the view model's LiveData, which observeResult connects
 * to showRows.
 */
package app.reports.workhour;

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

import welratec.jalsavo.models.WorkHourVsFuelMileageItem;

/**
 * Work hour vs fuel mileage report (screen 3471): one row per vehicle and day with its work hours,
 * fuel consumed and average mileage; like the work hour summaries, it loads once vehicles are picked.
 */
public final class WorkHourVsFuelMileageFragment extends BaseReportFragment<WorkHourVsFuelMileageItem> implements VehicleSelectionDialog.SelectionListener {

    /**
     * This defaults to "0" rather than an empty string and is sent as-is when a single device
     * triggers an immediate load.
     */
    private String vehicleIds = "0";

    @Override
    public String getScreenId() {
        return "3471";
    }

    @Override
    public String getMenuId() {
        // The menu id here is the same as the screen id.
        return "3471";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "work_hour_vs_fuel_mileage";
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_3471);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_3471);
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Six placeholder rows are requested, using the AC misuse card layout.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        // Raw List and ArrayList types are used in the signature, so header and title element
        // types are not checked here.
        return WorkHourVsFuelMileageItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // The choice depends on the device count, not on connectivity. With more than one device,
        // the user must pick vehicles before any fetch runs.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeResult();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the table is cleared, because this screen has no list adapter.
        BaseTableAdapter<WorkHourVsFuelMileageItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        // The fetch sends the two calendars and the stored vehicle ids.
        getViewModel().getWorkHourVsMileage(getStartCalendar(), getEndCalendar(), vehicleIds);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public void observeResult() {
        getViewModel().getWorkHourVsFuelMileages().observe(getViewLifecycleOwner(), this::showRows);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // A null adapter means rows are shown only through the table.
        return null;
    }
}
