/*
 * Shows the digital port fuel summary report in the base report screen's table. onReady loads at
 * once when only one device exists and otherwise opens a vehicle filter dialog, whose
 * onFilterApplied stores the chosen vehicle ids and reloads. loadData clears the adapters and asks
 * the view model for the current date range, and observeSummary routes each result into the
 * adapters or shows an error. Tapping a row opens a detail activity with that row and the same
 * date range.
 */
package app.report3;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.base.FilterDialog;
import app.map.Resource2;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;
import overview.table.BaseTableAdapter;

import overview.table.TableRowProvider;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.DigitalPortFuelSummaryItem;
import welratec.jalsavo.reports.digitalportfuel.DigitalPortFuelDetailActivity;

public final class DigitalPortFuelSummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    /**
     * Stays "0" until onFilterApplied replaces it, and is passed as-is to the view model.
     */
    private String selectedVehicleIds = "0";

    public void observeSummary() {
        DigitalPortFuelSummaryFragment fragment = this;
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        getViewModel().getDigitalPortFuelSummary().observe(getViewLifecycleOwner(), result -> onSummaryResult(fragment, result));
    }

    /**
     * Progress is hidden for every result. Success fills whichever adapters exist, Error shows a
     * report error, and any other value only hides the progress.
     */
    private static final void onSummaryResult(DigitalPortFuelSummaryFragment digitalPortFuelSummaryFragment, Resource2<ArrayList<DigitalPortFuelSummaryItem>> resource2) {
        digitalPortFuelSummaryFragment.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            // Clears the session's search text before the new rows are handed to the adapters.
            digitalPortFuelSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<DigitalPortFuelSummaryItem> tableAdapter = digitalPortFuelSummaryFragment.getTableAdapter();
            if (tableAdapter != null) {
                // loadData clears both adapters before each request, so rows from earlier loads
                // have already been removed.
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource2).getData());
            }
            BaseRecyclerAdapter<DigitalPortFuelSummaryItem, ?> listAdapter = digitalPortFuelSummaryFragment.getRecyclerAdapter();
            if (listAdapter != null) {
                listAdapter.setItems((ArrayList) ((Resource2.Success) resource2).getData());
                return;
            }
            return;
        }
        if (resource2 instanceof Resource2.Error) {
            Resource2.Error error = (Resource2.Error) resource2;
            FragmentActivity fragmentActivity = digitalPortFuelSummaryFragment.requireActivity();
            // Shown against the hosting activity, so the fragment must still be attached when the
            // result arrives.
            CommonUtilsKt.showReportError(error, fragmentActivity);
        }
    }

    public void openDetail(DigitalPortFuelSummaryItem digitalPortFuelSummaryItem) {
        // The range is sent as epoch milliseconds; Calendar.getTime().getTime() yields millis, not
        // a Calendar.
        startActivity(new Intent(getActivity(), DigitalPortFuelDetailActivity.class)
            .putExtra("digitalPortFuelSummaryData", digitalPortFuelSummaryItem)
            .putExtra("from", getStartCalendar().getTime().getTime())
            .putExtra("to", getEndCalendar().getTime().getTime())
            .putExtra("datePosition", getDatePosition()));
        // The search text is also cleared when leaving for the detail screen.
        getSession().setSearchText("");
    }

    @Override
    public String getReportKey() { return "digital_port_fuel_summary"; }

    @Override
    public String getMenuId() { return "3435"; }

    @Override
    public String getScreenId() { return "3412"; }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.digital_port_fuel_summary);
        return string;
    }

    @Override
    public String getCategory() { return "Overview"; }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.digital_port_fuel_summary);
        return string;
    }

    @Override
    public void onReady() {
        // With a single device the report loads at once with the default ids "0"; otherwise
        // loading waits until the dialog's onFilterApplied runs.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // The observer is attached in both branches, after any load request has been made.
        observeSummary();
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() { return null; }

    @Override
    public void loadData() {
        super.loadData();
        // Old rows are removed before the request, so the next result does not sit beside the
        // previous one.
        BaseTableAdapter<DigitalPortFuelSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DigitalPortFuelSummaryItem, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
        // Sends the current dates, vehicle ids and report mode; the reply arrives through the
        // observer set up in observeSummary.
        getViewModel().getDigitalPortFuelSummary(getStartCalendar(), getEndCalendar(), selectedVehicleIds, getReportMode());
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        DigitalPortFuelSummaryItem.Companion companion = DigitalPortFuelSummaryItem.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        return companion.getTitleItems(fragmentActivity, headers);
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        FragmentActivity fragmentActivity = requireActivity();
        return new VehicleSelectionDialog(fragmentActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public void openDetail(TableRowProvider tableRowProvider) {
        // Table rows are cast to the summary item, so a row of another type would throw
        // ClassCastException.
        openDetail((DigitalPortFuelSummaryItem) tableRowProvider);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // Only the vehicle ids are kept; company and branch ids are not used by this report.
        selectedVehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        // The mode is set before loadData so that the request carries "Filter".
        setReportMode("Filter");
        loadData();
        // Logged after the reload request has been made.
        logFeature("report_filter", getReportKey());
    }
}
