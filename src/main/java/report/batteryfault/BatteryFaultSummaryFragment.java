/*
 * Shows the battery fault summary report inside the shared report screen. onReady loads data when
 * online and otherwise opens the vehicle filter dialog, then subscribes to the view model's
 * summary. Each result passes through onSummaryResult, which fills the table or reports the error.
 * Applying a filter stores the chosen vehicle ids and reloads, and tapping a row opens the detail
 * screen with the same date range.
 */
package report.batteryfault;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.base.FilterDialog;
import app.report.BaseReportFragment;
import overview.table.ReportItem;
import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.BatteryFaultSummaryItem;
import welratec.jalsavo.reports.batteryfault.BatteryFaultDetailActivity;
import overview.table.TableRowProvider;

public final class BatteryFaultSummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    /**
     * Vehicle ids from the last applied filter. The field starts as an empty string, so a load
     * made before any filter is applied sends an empty string, not null.
     */
    private String selectedVehicleIds = "";

    // Pushes a loaded summary into the table and list adapters, or shows the error
    private static final void onSummaryResult(BatteryFaultSummaryFragment fragment, Resource2 result) {
        // Progress is hidden first, so it clears for success, for error, and for any other result
        // type, which otherwise changes nothing.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            // The search text is reset only when data arrives, so a filter typed against the old
            // rows does not carry over to the new ones.
            fragment.getSession().setSearchText("");
            BaseTableAdapter<BatteryFaultSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // The payload is cast to a raw ArrayList; the table adapter appends it to the rows
                // that loadData cleared.
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter recyclerAdapter = fragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity activity = fragment.requireActivity();
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the placeholder card layout with a second value that the base class reads.
        return new Pair<>(com.gpssolutions.traksolution.R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.battery_fault);
    }


    @Override
    public ArrayList getTitleItems(List headers) {
        BatteryFaultSummaryItem.Companion companion = BatteryFaultSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }


    @Override
    public String getReportKey() {
        return "battery_fault_summary";
    }


    @Override
    public void loadData() {
        super.loadData();
        // The last argument matches getReportCode(). The adapters are cleared before the request is
        // issued. Old rows vanish at once, and new ones arrive later through observeSummary.
        BaseTableAdapter<BatteryFaultSummaryItem> oTableAdapter = getTableAdapter();
        if (oTableAdapter != null) {
            oTableAdapter.clearData();
        }
        BaseRecyclerAdapter<BatteryFaultSummaryItem, ?> adapter = getRecyclerAdapter();
        if (adapter != null) {
            adapter.clearItems();
        }
        getViewModel().loadBatteryFaultSummary(getStartCalendar(), getEndCalendar(), selectedVehicleIds, "3516");
    }


    @Override
    public String getMenuId() {
        return "3517";
    }


    @Override
    public String getObjectLabel() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.master_object);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // Only the vehicle ids are kept; the company and branch ids are ignored by this report.
        selectedVehicleIds = vehicleIds;
        // The options menu is rebuilt before the reload so it reflects the new filter.
        requireActivity().invalidateOptionsMenu();
        loadData();
        logFeature("report_filter", getReportKey());
    }


    @Override
    public void onReady() {
        // When offline, no request is made and the filter dialog is shown instead, if the base
        // class supplies one.
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // The subscription is made in both branches, so results from a later reload still reach
        // the table.
        observeSummary();
    }

    // The base class is used raw here, so its item-typed callback is forwarded explicitly
    @Override
    public void openDetail(TableRowProvider item) {
        openDetail((BatteryFaultSummaryItem) item);
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        // This report supplies no list adapter, so the null checks on getRecyclerAdapter in
        // loadData and onSummaryResult matter here.
        return null;
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // Trailing arguments are the Kotlin default-argument mask and marker
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    public void observeSummary() {
        // The observer is tied to the view's lifecycle owner rather than the fragment, so updates
        // follow the view's lifetime.
        getViewModel().getBatteryFaultSummary().observe(getViewLifecycleOwner(), (result) -> onSummaryResult(BatteryFaultSummaryFragment.this, result));
    }

    public void openDetail(BatteryFaultSummaryItem linkedHashMap) {
        // The date range is sent as epoch milliseconds, taken from each Calendar's Date, together
        // with the row and the date position, so the detail screen can repeat the same query.
        startActivity(new Intent(getActivity(),
                BatteryFaultDetailActivity.class)
                .putExtra("batteryFaultSummaryData", linkedHashMap)
                .putExtra("from", this.getStartCalendar().getTime().getTime())
                .putExtra("to", this.getEndCalendar().getTime().getTime())
                .putExtra("datePosition", this.getDatePosition()));

    }


    @Override
    public String getScreenId() {
        return "3516";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.battery_fault_summary);
    }
}
