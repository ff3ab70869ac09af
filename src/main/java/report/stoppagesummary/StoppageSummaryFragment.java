/*
 * Fills in the stoppage summary report on the shared report fragment. It supplies the screen
 * names, columns built from the server's headers, the vehicle filter dialog, the card adapter and
 * a plain table. onReady loads when online, otherwise opens the filter dialog, and then observes
 * the stop summary LiveData into showRows. Picking vehicles stores their ids, sets the mode to
 * "Filter" and reloads, so later requests keep those ids.
 */
package report.stoppagesummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.StopSummaryAdapter;
import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.StopSummaryItem;
import welratec.jalsavo.reports.stoppage.StoppageDetailActivity;

/**
 * Stoppage summary report (screen 1217): one row per vehicle; a row opens the vehicle's stops in
 * StoppageDetailActivity with the same date range.
 */
public final class StoppageSummaryFragment extends BaseReportFragment<StopSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /** Null until the filter is applied, so the first load sends no vehicle ids. */
    private String vehicleIds;

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_1217);
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // The fragment itself listens, so the chosen ids come back in onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // The columns are built from the headers in the server's answer by the item type's
        // companion.
        return StopSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "stoppage_summary";
    }

    @Override
    public void loadData() {
        // Here the request is sent first. Each adapter is emptied afterwards, and only if it
        // exists.
        super.loadData();
        getViewModel().getStoppageSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
        BaseTableAdapter<StopSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<StopSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "1217";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<StopSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain BaseTableAdapter over the given layout, titles, bottom texts and corner text.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        // The mode and ids are set before loadData, which reads both.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            // When offline, no request is sent; the filter dialog opens instead, if one exists.
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observation starts in both branches.
        observeData();
    }

    @Override
    public StopSummaryAdapter createAdapter() {
        return new StopSummaryAdapter();
    }

    public void observeData() {
        // Lists are observed with the view's lifecycle and shown through showRows.
        getViewModel().getStopSummary().observe(getViewLifecycleOwner(), this::showRows);
    }

    @Override
    public void openDetail(StopSummaryItem item) {
        // StoppageDetailActivity reads the row under "stopSummaryData" and the range as epoch millis.
        startActivity(new Intent(getActivity(), StoppageDetailActivity.class)
                .putExtra("stopSummaryData", item)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        // Empties the session's search text once the detail screen is launched.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        // The same number as getMenuId.
        return "1217";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_1217);
    }
}
