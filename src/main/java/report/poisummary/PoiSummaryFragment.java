/*
 * Shows the POI visit summary report inside the shared report screen, using the same ready, load,
 * observe and filter flow as the other summary fragments. Results pass through onSummaryResult
 * into the table and the POISummaryAdapter list. Applying a filter stores the vehicle ids,
 * switches the report mode to "Filter", and reloads. Opening a row starts the detail screen with
 * the current date range and then clears the search text.
 */
package report.poisummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.adapter.POISummaryAdapter;
import app.base.FilterDialog;
import app.report.BaseReportFragment;
import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.POISummaryItem;
import welratec.jalsavo.reports.poisummary.PoiDetailActivity;

public final class PoiSummaryFragment extends BaseReportFragment<POISummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Stays 0 within this class and is sent with every load.
     */
    private int filterType = 0;
    /**
     * Null until a filter is applied, so a load made from onReady before any filter sends null for
     * the vehicle ids.
     */
    private String selectedVehicleIds;

    // Pushes a loaded summary into the table and list adapters, or shows the error
    private static final void onSummaryResult(PoiSummaryFragment fragment, Resource2 result) {
        // Progress is hidden for every result, and only success or error goes further.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            // The search is reset only on success, before the new rows replace the old view.
            fragment.getSession().setSearchText("");
            BaseTableAdapter<POISummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // The payload is cast to a raw ArrayList and appended to the table rows that
                // loadData cleared.
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter recyclerAdapter = fragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                // The same list feeds the POISummaryAdapter, so the table and the list show the
                // same rows.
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
        return new Pair<>(com.gpssolutions.traksolution.R.layout.lay_address_summary_card_shimmer_item, 6);
    }


    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // Trailing arguments are the Kotlin default-argument mask and marker
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }


    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        POISummaryItem.Companion companion = POISummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }


    @Override
    public String getReportKey() {
        return "address_visit_summary";
    }


    @Override
    public void loadData() {
        super.loadData();
        // The request is started before the adapters are cleared, and the current report mode is
        // passed with the filter type.
        getViewModel().loadPoiSummary(getStartCalendar(), getEndCalendar(), selectedVehicleIds, filterType, getReportMode());
        BaseTableAdapter<POISummaryItem> oTableAdapter = getTableAdapter();
        // Clears the old rows; new ones arrive only through observeSummary.
        if (oTableAdapter != null) oTableAdapter.clearData();
        BaseRecyclerAdapter<POISummaryItem, ?> adapter = getRecyclerAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public String getScreenId() {
        return "0";
    }


    @Override
    public String getObjectLabel() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.master_object);
    }

    @Override
    public BaseTableAdapter<POISummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // The mode is set before loadData so that getReportMode returns "Filter" for this request.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }


    @Override
    public void onReady() {
        // When offline, nothing is loaded and the filter dialog opens instead, if one exists.
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // The subscription is made in both branches, so a later reload from the filter dialog
        // still reaches the adapters.
        observeSummary();
    }

    @Override
    public POISummaryAdapter createAdapter() {
        // Supplies the list adapter that getRecyclerAdapter returns to loadData and
        // onSummaryResult.
        return new POISummaryAdapter();
    }


    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        return this.getResources().getString(com.gpssolutions.traksolution.R.string.poi_summary);
    }

    public void observeSummary() {
        // The observer is bound to the view's lifecycle owner, so delivery follows the view rather
        // than the fragment.
        getViewModel().getPoiSummary().observe(getViewLifecycleOwner(), result -> onSummaryResult(PoiSummaryFragment.this, result));
    }

    @Override
    public void openDetail(POISummaryItem linkedHashMap) {
        // Both ends of the range are sent as epoch milliseconds from getTimeInMillis, with the row
        // and date position, so the detail screen matches this query.
        startActivity(new Intent(getActivity(), PoiDetailActivity.class)
                .putExtra("poiSummaryData", linkedHashMap)
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        // The search text is cleared after the detail screen is started, so the summary shows no
        // stale search when the user returns.
        getSession().setSearchText("");
    }


    @Override
    public String getMenuId() {
        return "2316";
    }


    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.poi_visits);
    }
}
