/*
 * Driver alert summary report that shows DriverAlertSummaryModel rows in a table and a card list
 * for a date range and an optional vehicle selection. onReady starts a fetch through the shared
 * view model and subscribes to its driver alert result. A success result fills whichever adapters
 * exist, and an error is shown to the user. Applying the vehicle dialog stores the chosen ids,
 * switches to filter mode and fetches again. Tapping a row opens the detail activity with the same
 * date range.
 */
package app.report.driveralert;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.BaseReportFragment;

import app.base.FilterDialog;

import overview.table.BaseTableAdapter;

import app.error.CommonUtilsKt;

import overview.table.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.DriverAlertSummaryModel;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.driveralert.DriverAlertDetailActivity;

import app.adapter.DriverAlertAdapter;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;

public final class DriverAlertSummaryFragment extends BaseReportFragment<DriverAlertSummaryModel> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Vehicle id list from the last applied filter; it stays null until onFilterApplied runs and
     * is passed as-is to each fetch.
     */
    private String selectedVehicleIds;

    /**
     * Observer body for the driver alert result. Progress is hidden for any state. A success
     * clears the saved search text and loads the same data list into whichever of the table and
     * recycler adapters exist. An error is shown against the host activity, and any other state
     * only hides progress.
     */
    private static final void observeState$lambda$1(DriverAlertSummaryFragment driverAlertSummaryFragment, Resource2 resource) {
        Intrinsics.checkNotNullParameter(driverAlertSummaryFragment, "this$0");
        driverAlertSummaryFragment.hideProgress();
        if (resource instanceof Resource2.Success) {
            driverAlertSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<DriverAlertSummaryModel> tableAdapter = driverAlertSummaryFragment.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource).getData());
            }
            BaseRecyclerAdapter<DriverAlertSummaryModel, ?> recyclerAdapter = driverAlertSummaryFragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            Resource2.Error error = (Resource2.Error) resource;
            FragmentActivity activity = driverAlertSummaryFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Uses the alert-specific shimmer card instead of the interface default, keeping the count
        // of 4.
        return new Pair<>(R.layout.lay_object_alert_summary_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.DRIVER_ALERT);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.DRIVER_ALERT)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Registers this fragment as the selection listener, so the dialog's choice comes back
        // through onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        DriverAlertSummaryModel.Companion companion = DriverAlertSummaryModel.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "driver_alert_summary";
    }

    @Override
    public void loadData() {
        // Base handling runs first, then both adapters are emptied, so rows from an earlier range
        // or filter are gone before the new request is sent.
        super.loadData();
        BaseTableAdapter<DriverAlertSummaryModel> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DriverAlertSummaryModel, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }

        // Sends the start and end calendars, the current vehicle ids and the report mode; the
        // result reaches the adapters through the observer registered in observeState.
        getViewModel().fetchDriverAlertSummary(getStartCalendar(), getEndCalendar(), this.selectedVehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "2333";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.driver);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.driver)");
        return string;
    }

    @Override
    public BaseTableAdapter<DriverAlertSummaryModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // The fetch is requested before the observer is attached. The observer is bound to the
        // view lifecycle, so it stops receiving results once the fragment's view is destroyed.
        loadData();
        observeState();
    }

    @Override
    public DriverAlertAdapter createAdapter() {
        return new DriverAlertAdapter();
    }

    public void observeState() {
        getViewModel().getDriverAlertSummary().observe(getViewLifecycleOwner(), resource -> observeState$lambda$1(this, resource));
    }

    @Override
    public void openDetail(DriverAlertSummaryModel driverAlertSummaryModel) {
        // Start and end are sent as epoch milliseconds in the long extras from and to, together
        // with the model and the current date position. The saved search text is cleared after the
        // activity is started.
        startActivity(new Intent(getActivity(), DriverAlertDetailActivity.class).putExtra("DriverAlertSummaryData", driverAlertSummaryModel).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "2329";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.driver_alert_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ing.driver_alert_summary)");
        return string;
    }
}
