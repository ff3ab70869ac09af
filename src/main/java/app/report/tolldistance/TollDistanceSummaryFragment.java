/*
 * Drives the toll distance summary screen through BaseReportFragment hooks. onReady loads right
 * away when online, otherwise it shows the vehicle filter dialog; then it subscribes showRows to
 * the view model's toll distance list. loadData requests rows for the stored company and vehicle
 * ids over the current start and end calendars, then clears both adapters. onFilterApplied
 * replaces those ids and reloads, and a tapped row opens the detail screen with the same range.
 */
package app.report.tolldistance;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;
import app.adapter.TollDistanceAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TollDistanceItem;
import welratec.jalsavo.reports.tolldistance.TollDistanceDetailActivity;

/**
 * Toll distance summary (screen 3465) over the date range and picked vehicles; a row opens TollDistanceDetailActivity.
 */
public final class TollDistanceSummaryFragment extends BaseReportFragment<TollDistanceItem> implements VehicleSelectionDialog.SelectionListener {
    /** Empty until the filter is applied. */
    private String companyIds = "";
    private String vehicleIds = "";

    /**
     * Pairs the trip summary shimmer layout with 4; the base fragment decides how the pair is
     * used.
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_3465);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_3465);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // Report id 0 and mask 28 as in the other summaries (e.g. BatteryFaultSummaryFragment).
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        FragmentActivity activity = requireActivity();
        return TollDistanceItem.Companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "toll_distance_summary";
    }

    /**
     * Here the view model request is issued first and the adapters are cleared after it. Both
     * adapter getters may return null, so each clear is guarded.
     */
    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadTollDistanceSummary(companyIds, vehicleIds, getStartCalendar(), getEndCalendar());
        BaseTableAdapter<TollDistanceItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<TollDistanceItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "3466";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<TollDistanceItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * The branch ids from the dialog are dropped, and the company and vehicle ids replace the
     * stored ones. The mode becomes "Filter" before the reload, and the feature log follows it.
     */
    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.companyIds = companyIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    /**
     * When offline, the filter dialog is shown, if there is one, instead of loading. observeData
     * runs in both branches.
     */
    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeData();
    }

    @Override
    public BaseRecyclerAdapter<TollDistanceItem, ?> createAdapter() {
        return new TollDistanceAdapter();
    }

    /**
     * Tied to the view lifecycle owner, so it must run after the view is created; each published
     * list goes to showRows.
     */
    public void observeData() {
        getViewModel().getTollDistanceList().observe(getViewLifecycleOwner(), this::showRows);
    }

    /**
     * Passes the row as "tollSummaryData", along with the range bounds as epoch milliseconds and
     * the date position, so the detail screen opens on the same range. The search text is cleared
     * afterwards.
     */
    @Override
    public void openDetail(TollDistanceItem item) {
        startActivity(new Intent(getActivity(), TollDistanceDetailActivity.class).putExtra("tollSummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "3465";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }
}
