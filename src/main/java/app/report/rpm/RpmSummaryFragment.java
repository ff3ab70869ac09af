/*
 * Shows an RPM summary report for a date range and chosen vehicles, in both a fixed table and a
 * list, using the view model supplied by the base report fragment. onReady either loads at once
 * for a single device or opens the vehicle selection dialog, and then starts observing the summary
 * data. loadData clears both views and asks the view model for rows between the base class's start
 * and end calendars, and handleResult fills both views from the same result or shows an error.
 * Tapping a row opens a detail screen for that vehicle over the same date range.
 */
package app.report.rpm;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welratec.report.overview.FixTableLayout;


import overview.table.TableRowProvider;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import app.filter2.VehicleSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;

import app.map.Resource2;

import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.RPMSummaryItem;
import welratec.jalsavo.reports.rpm.RPMSummaryDetailActivity;

import app.date.AppUtils;

public final class RpmSummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    // Fills the table and the list with the loaded rows, or reports the error.
    private static final void handleResult(RpmSummaryFragment rpmSummaryFragment, Resource2 resource) {
        // Every result hides progress; only Success and Error do anything more.
        Intrinsics.checkNotNullParameter(rpmSummaryFragment, "this$0");
        rpmSummaryFragment.hideProgress();
        if (resource instanceof Resource2.Success) {
            // A successful load resets the session search text to empty before the new rows are
            // shown.
            rpmSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<RPMSummaryItem> rpmSummaryItemBaseTableAdapter2 = rpmSummaryFragment.getTableAdapter();
            if (rpmSummaryItemBaseTableAdapter2 != null) {
                rpmSummaryItemBaseTableAdapter2.addData((ArrayList<RPMSummaryItem>) ((Resource2.Success) resource).getData());
            }
            BaseRecyclerAdapter<RPMSummaryItem, ?> baseRecyclerAdapter = rpmSummaryFragment.getRecyclerAdapter();
            if (baseRecyclerAdapter != null) {
                // The table and the list receive the same list from the result; either step is
                // skipped when its adapter is null.
                baseRecyclerAdapter.setItems((ArrayList<RPMSummaryItem>) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            Resource2.Error error = (Resource2.Error) resource;
            FragmentActivity activity = rpmSummaryFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    /**
     * Sent unchanged in each fetch until onFilterApplied replaces it with the dialog's selection.
     */
    private String vehicleIds = "0";

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Returns null; the recycler adapter is null-checked wherever it is used, so a missing
        // list adapter only skips those steps.
        return null;
    }

    @Override
    public String getScreenId() {
        return "1865";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String title = requireActivity().getString(com.gpssolutions.traksolution.R.string.rpm_summary);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_summary)");
        return title;
    }

    @Override
    public String getSummaryTitle() {
        String title = requireActivity().getString(com.gpssolutions.traksolution.R.string.rpm_summary);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_summary)");
        return title;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        RPMSummaryItem.Companion companion = RPMSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getMenuId() {
        return "1867";
    }

    @Override
    public String getObjectLabel() {
        String title = requireActivity().getString(com.gpssolutions.traksolution.R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026g(R.string.master_object)");
        return title;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        // Company and branch ids are ignored; only the vehicle ids are kept for the next fetch.
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    public void observeViewModel() {
        // Uses the base class's view model, so unlike the status report there is no field to
        // initialize first; the observer follows the view lifecycle.
        getViewModel().getRpmSummaryData().observe(getViewLifecycleOwner(), resource -> handleResult(this, resource));
    }

    @Override
    public String getReportKey() {
        return "rpm_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both views are cleared before the request starts so stale rows do not show during
        // loading.
        BaseTableAdapter<RPMSummaryItem> rpmSummaryItemBaseTableAdapter = getTableAdapter();
        if (rpmSummaryItemBaseTableAdapter != null) {
            rpmSummaryItemBaseTableAdapter.clearData();
        }
        BaseRecyclerAdapter<RPMSummaryItem, ?> baseRecyclerAdapter = getRecyclerAdapter();
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.clearItems();
        }
        // The range is read from the base class's start and end calendars at call time, so a
        // changed range only takes effect on the next loadData.
        getViewModel().fetchRpmSummary(getStartCalendar(), getEndCalendar(), this.vehicleIds);
    }

    @Override
    public void onReady() {
        // Loads immediately for a single device; otherwise loading waits until the dialog's
        // selection reaches onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observing after the load call still catches the result, since LiveData hands its latest
        // value to a newly active observer.
        observeViewModel();
    }

    @Override
    public void openDetail(TableRowProvider tableRowProvider) {
        // Throws ClassCastException if the row is not an RPMSummaryItem.
        openDetail((RPMSummaryItem) tableRowProvider);
    }

    public void openDetail(RPMSummaryItem item) {
        // from and to are epoch milliseconds taken from the current range, and both vehicle extras
        // are null when item is null; the vehicle id is boxed as an Integer.
        startActivity(new Intent(getActivity(), RPMSummaryDetailActivity.class).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("vehicle_number", item != null ? item.getVehicle() : null).putExtra("vehicle_id", item != null ? Integer.valueOf(item.getVehicleId()) : null));
        // The search text is reset when leaving for the detail screen, as it is on each successful
        // load.
        getSession().setSearchText("");
    }

}
