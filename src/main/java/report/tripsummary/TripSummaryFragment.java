/*
 * Fills in the trip summary report on top of the shared report fragment. It names the screen,
 * builds the columns from the server's headers, and supplies the vehicle filter dialog, the card
 * adapter and a plain table. onReady starts the first load when online and otherwise opens the
 * filter dialog. In both cases it then observes the trip summary LiveData, whose rows go to
 * showRows. Choosing vehicles stores their ids, sets the report mode to "Filter" and loads again,
 * so each later request carries those ids until the next choice.
 */
package report.tripsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.TripSummaryAdapter;
import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TripSummaryItem;
import welratec.jalsavo.reports.tripsummary.TripDetailActivity;

/**
 * Trip summary report (screen 1374): one row per vehicle; a row opens the vehicle's trips in
 * TripDetailActivity with the same date range.
 */
public final class TripSummaryFragment extends BaseReportFragment<TripSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /** Null until the filter is applied, so the first load sends no vehicle ids. */
    private String vehicleIds;

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // The placeholder layout for the trip cards while data loads.
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 3);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_1374);
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // Passing this fragment as the listener routes the user's choice to onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // The columns are built from the headers in the server's answer by the item type's
        // companion.
        return TripSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "trip_summary";
    }

    @Override
    public void loadData() {
        // The base work runs first. Then any adapter that exists is emptied, so old rows don't
        // stay shown. Last, the request is sent with the current range, vehicle ids and mode.
        super.loadData();
        BaseTableAdapter<TripSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<TripSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        getViewModel().fetchTripSummaryData(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "1374";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<TripSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
            // When offline, no request is sent; the filter dialog opens instead, if one has been
            // created.
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observation starts whether or not a load was sent.
        observeData();
    }

    @Override
    public TripSummaryAdapter createAdapter() {
        return new TripSummaryAdapter();
    }

    public void observeData() {
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        getViewModel().getTripSummary().observe(getViewLifecycleOwner(), this::showRows);
    }

    @Override
    public void openDetail(TripSummaryItem item) {
        // TripDetailActivity reads the row under "tripSummaryData" and the range as epoch millis.
        startActivity(new Intent(getActivity(), TripDetailActivity.class)
                .putExtra("tripSummaryData", item)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        // The session's search text is emptied once the detail screen has been started.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        // The same number as getMenuId.
        return "1374";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_1374);
    }
}
