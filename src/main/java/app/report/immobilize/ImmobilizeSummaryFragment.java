/*
 * Immobilize summary report that shows ImmobilizeItem rows in a table for a date range and a
 * vehicle selection, with no card list adapter. When AppUtils reports a single device, onReady
 * fetches straight away; otherwise it opens the vehicle dialog first. In both cases it subscribes
 * to the immobilize result. A chosen selection replaces the stored vehicle ids, switches to filter
 * mode and fetches again. Tapping a row opens the detail activity for that item.
 */
package app.report.immobilize;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.BaseReportFragment;

import app.base.FilterDialog;

import overview.table.BaseTableAdapter;

import app.error.CommonUtilsKt;

import app.date.AppUtils;

import overview.table.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;


import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ImmobilizeItem;
import welratec.jalsavo.reports.immobilize.ImmobilizeDetailActivity;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;

public final class ImmobilizeSummaryFragment extends BaseReportFragment<ImmobilizeItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Starts as "0" and is replaced by the ids from each applied filter; it is sent with every
     * fetch.
     */
    private String selectedVehicleIds = "0";

    /**
     * Observer body for the immobilize result. Progress is hidden for any state. A success clears
     * the search text and loads the list into the table and, if present, the recycler adapter, and
     * an error is shown against the host activity.
     */
    private static final void observeState$lambda$2(ImmobilizeSummaryFragment immobilizeSummaryFragment, Resource2 resource) {
        Intrinsics.checkNotNullParameter(immobilizeSummaryFragment, "this$0");
        immobilizeSummaryFragment.hideProgress();
        if (resource instanceof Resource2.Success) {
            immobilizeSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<ImmobilizeItem> tableAdapter = immobilizeSummaryFragment.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource).getData());
            }
            BaseRecyclerAdapter<ImmobilizeItem, ?> recyclerAdapter = immobilizeSummaryFragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            Resource2.Error error = (Resource2.Error) resource;
            FragmentActivity activity = immobilizeSummaryFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.immobilize_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…tring.immobilize_summary)");
        return string;
    }

    public boolean keepsLoadedData() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        ImmobilizeItem.Companion companion = ImmobilizeItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "immobilize_summery";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request carries only the date range and the current vehicle ids, with no report
        // mode, and is issued before both adapters are cleared.
        getViewModel().loadImmobilizeSummary(getStartCalendar(), getEndCalendar(), this.selectedVehicleIds);

        BaseTableAdapter<ImmobilizeItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<ImmobilizeItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "2395";
    }

    @Override
    public String getObjectLabel() {
        String string = getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<ImmobilizeItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
        // Ids and mode are set before loadData so the new fetch uses them; company and branch ids
        // are only null-checked.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // With a single device the report loads at once. Otherwise the vehicle dialog is shown, if
        // the base class provides one, and the first fetch waits for onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // The observer is attached in both branches, so a result from either path reaches the
        // table.
        observeState();
    }

    @Override
    public BaseRecyclerAdapter<ImmobilizeItem, ?> createAdapter() {
        // Returns no list adapter; the observer null-checks the recycler adapter before using it.
        return null;
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The parsed value 2394 equals this screen's id from getScreenId. This fragment receives
        // the chosen selection through onFilterApplied.
        return new VehicleSelectionDialog(activity, this, Integer.parseInt("2394"), false, 0, 24, null);
    }

    public void observeState() {
        getViewModel().getImmobilizeList().observe(getViewLifecycleOwner(), resource -> observeState$lambda$2(this, resource));
    }

    @Override
    public void openDetail(ImmobilizeItem immobilizeItem) {
        // Builds the intent with the base class's createIntent and adds the selected item as the
        // only extra here.
        startActivity(createIntent(ImmobilizeDetailActivity.class).putExtra("immobilizeSummaryData", immobilizeItem));
    }

    @Override
    public String getScreenId() {
        return "2394";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.immobilize_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…tring.immobilize_summary)");
        return string;
    }
}
