/*
 * Shows an inactive summary report for a date range and a set of vehicles, both as a table and as
 * a card list. onReady never opens the filter dialog; it always loads at once and then starts
 * observing. When the vehicle selection dialog reports a choice, onFilterApplied switches the
 * report mode to "Filter", stores the ids and reloads. loadData clears both adapters and requests
 * data with the current report mode; observeData fills both adapters or shows the error. A row tap
 * opens InactiveDetail with the row and the date window.
 */
package app.report.inactive;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.InactiveSummaryAdapter;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.InactiveSummaryItem;
import welratec.jalsavo.reports.inactive.InactiveDetail;

public final class InactiveSummaryFragment extends BaseReportFragment<InactiveSummaryItem>
    implements VehicleSelectionDialog.SelectionListener {

    /**
     * Vehicle ids from the selection dialog; null until onFilterApplied runs, so the first load
     * from onReady sends null.
     */
    private String vehicleIds;

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_inactive_summary_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.inactive_summary);
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // Passes 0 as the third argument, not this report's screen id; the selection comes back
        // through onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        InactiveSummaryItem.Companion companion = InactiveSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        // Column titles are built by the item companion from the header list, with the activity
        // supplying resources.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "inactive_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<InactiveSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<InactiveSummaryItem, ?> adapter = getRecyclerAdapter();
        if (adapter != null) {
            adapter.clearItems();
        }
        // The request reads the current report mode, which is "Filter" once onFilterApplied has
        // run.
        getViewModel().loadInactiveSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
    }

    @Override
    public String getScreenId() {
        return "1327";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public BaseTableAdapter<InactiveSummaryItem> createTable(
        FixTableLayout fixTableLayout,
        ArrayList<TitleItem> titleItems,
        ArrayList<TitleItem> bottomTextItems,
        String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // The mode is set before loadData because loadData reads getReportMode when it builds the
        // request.
        setReportMode("Filter");
        this.vehicleIds = vehicleIds;
        loadData();
        // The feature log records the filter use under this report's key, after the reload is
        // issued.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Loads without waiting for a selection, so the first request uses null vehicle ids and
        // whatever report mode is current.
        loadData();
        // The observer is registered after the first load request has been made.
        observeData();
    }

    @Override
    public InactiveSummaryAdapter createAdapter() {
        return new InactiveSummaryAdapter();
    }

    public void observeData() {
        // The observer is bound to the view lifecycle owner, so results arrive only while the view
        // exists.
        getViewModel().getInactiveSummary().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden for every result, including ones that are neither Success nor
            // Error.
            hideProgress();
            if (result instanceof Resource2.Success) {
                // The session search text is cleared whenever new rows arrive.
                getSession().setSearchText("");
                BaseTableAdapter<InactiveSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // getData must be an ArrayList of InactiveSummaryItem or the cast throws; the
                    // same list is appended to the cleared table and set on the card adapter.
                    tableAdapter.addData((ArrayList<InactiveSummaryItem>) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter<InactiveSummaryItem, ?> adapter = getRecyclerAdapter();
                if (adapter != null) {
                    adapter.setItems((ArrayList<InactiveSummaryItem>) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) result;
                CommonUtilsKt.showReportError(error, InactiveSummaryFragment.this.requireActivity());
            }
        });
    }

    @Override
    public void openDetail(InactiveSummaryItem item) {
        // From and to go out as epoch milliseconds taken from the start and end calendars, along
        // with the current date position.
        startActivity(new Intent(getActivity(), InactiveDetail.class)
            .putExtra("inactiveSummaryData", item)
            .putExtra("from", getStartCalendar().getTime().getTime())
            .putExtra("to", getEndCalendar().getTime().getTime())
            .putExtra("datePosition", getDatePosition()));
        // The search text is cleared after the detail screen is launched.
        getSession().setSearchText("");
    }

    @Override
    public String getMenuId() {
        // Like the screen id, the menu id is a fixed string.
        return "1328";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.inactive_report);
        return string;
    }
}
