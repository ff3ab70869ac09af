/*
 * Supplies the efficiency summary report to the shared report fragment base: its identifiers,
 * titles, shimmer layout, column titles, filter dialog, and the table and list adapters the base
 * builds. onReady subscribes to the view model's summary data before anything is fetched. It then
 * loads at once when online, or opens the filter dialog when offline. loadData empties both views
 * and requests the summary for the start and end calendars and the vehicle ids kept from the last
 * filter. Each result hides progress and then either fills whichever adapters exist or shows the
 * report error. Tapping a row opens the detail screen with that row and the current date range.
 */
package report.efficiency;

import android.content.Intent;

import app.adapter.EfficiencySummaryAdapter;
import app.base.FilterDialog;
import app.filter.BaseRecyclerAdapter;
import app.filter2.EfficiencyFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import overview.table.TitleItem;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.EfficiencySummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.efficiency.ObjectEfficiencyDetailActivity;

public final class EfficiencySummaryFragment extends BaseReportFragment<EfficiencySummaryItem> implements EfficiencyFilterDialog.FilterListener {

    /**
     * Vehicle ids from the last applied filter, sent with every summary request; empty until a
     * filter is applied, so a load started from onReady sends an empty string.
     */
    private String vehicleIds = "";

    @Override
    public String getMenuId() {
        return "3339";
    }

    @Override
    public String getScreenId() {
        return "2891";
    }

    @Override
    public String getReportKey() {
        return "Efficiency_summary";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.efficiency_summary);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.efficiency);
    }

    @Override
    public kotlin.Pair<Integer, Integer> getShimmerLayout() {
        return new kotlin.Pair<>(R.layout.lay_object_efficiency_summary_card_shimmer_item, 4);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // Column titles are built by the item type's companion from the headers the base passes
        // in.
        return EfficiencySummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // The fragment itself is the listener, so applying this dialog calls onFilterApplied
        // below.
        return new EfficiencyFilterDialog(requireActivity(), this);
    }

    @Override
    public BaseTableAdapter<EfficiencySummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public EfficiencySummaryAdapter createAdapter() {
        return new EfficiencySummaryAdapter();
    }

    public void observeSummary() {
        // Observing with the view lifecycle owner ties the subscription to the fragment's view, so
        // callbacks stop once that view is destroyed.
        getViewModel().getEfficiencySummaryData().observe(getViewLifecycleOwner(), resource -> {
            // Progress is hidden for every emitted state; states other than Success and Error only
            // hide it.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                // The session search text is reset before the new rows go in.
                getSession().setSearchText("");
                // Either adapter may be absent, so each is checked for null and skipped on its
                // own; the same data list goes to both.
                BaseTableAdapter<EfficiencySummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList) ((Resource2.Success) resource).getData());
                }
                BaseRecyclerAdapter<EfficiencySummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.setItems((ArrayList) ((Resource2.Success) resource).getData());
                }
            } else if (resource instanceof Resource2.Error) {
                // Errors are left to the shared report error helper, and the views keep whatever
                // loadData left in them, which is empty.
                app.error.CommonUtilsKt.showReportError((Resource2.Error) resource, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(EfficiencySummaryItem item) {
        // The dates travel as epoch milliseconds: getTime() gives a Date and its getTime() a long,
        // so a start at 1970-01-01 00:00 UTC would be sent as 0.
        startActivity(new Intent(getActivity(), ObjectEfficiencyDetailActivity.class)
                .putExtra("objectEfficiencySummaryData", item)
                .putExtra("from", getStartCalendar().getTime().getTime())
                .putExtra("to", getEndCalendar().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // Search text is cleared again after the detail screen is started.
        getSession().setSearchText("");
    }

    @Override
    public void loadData() {
        // The base reload runs first, then both views are emptied, then the request is issued, so
        // old rows do not stay beside the new data.
        super.loadData();
        BaseTableAdapter<EfficiencySummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<EfficiencySummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        getViewModel().fetchEfficiencySummary(getStartCalendar(), getEndCalendar(), vehicleIds);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds, int filteredCount) {
        // Stored before loadData because loadData reads this field; company ids, branch ids and
        // the filtered count are not kept.
        this.vehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu so the menu is recreated after a filter is
        // applied.
        requireActivity().invalidateOptionsMenu();
        // The report mode is switched to "Filter" before reloading, then the filter use is logged
        // under this report's key.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Subscribing first means the observer is already attached when loadData issues the
        // request.
        observeSummary();
        // When offline nothing is fetched here; the filter dialog opens instead, and applying it
        // reaches loadData through onFilterApplied.
        if (app.date.AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }
}
