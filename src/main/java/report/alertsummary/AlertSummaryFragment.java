/*
 * Fills in the alert summary report on top of the shared report fragment. It names the screen,
 * builds the columns from the server's headers, and supplies the vehicle filter dialog, the card
 * adapter and a plain table. onReady starts the first load when online and otherwise opens the
 * filter dialog. In both cases it then observes the alert summary LiveData, whose rows go to
 * showRows. Choosing vehicles stores their ids, switches the report mode to "Filter" and loads
 * again, so each later request carries those ids until the next choice.
 */
package report.alertsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.AlertSummaryAdapter;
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
import welratec.jalsavo.models.AlertSummaryCardItem;
import welratec.jalsavo.reports.alert.AlertDetailActivity;

/**
 * Alert summary report (screen 2326): one row per vehicle and alert type; a row opens that
 * vehicle's alerts of the type in AlertDetailActivity with the same date range.
 */
public final class AlertSummaryFragment extends BaseReportFragment<AlertSummaryCardItem> implements VehicleSelectionDialog.SelectionListener {
    /** Null until the filter is applied, so the first load sends no vehicle ids. */
    private String vehicleIds;

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // The placeholder layout for the alert cards while data loads.
        return new Pair<>(R.layout.lay_object_alert_summary_card_shimmer_item, 6);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_2326);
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
        return AlertSummaryCardItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "alert_summary";
    }

    @Override
    public void loadData() {
        // The base work runs first. Then any adapter that exists is emptied, so old rows don't
        // stay shown. Last, the request is sent with the current range, vehicle ids and mode.
        super.loadData();
        BaseTableAdapter<AlertSummaryCardItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<AlertSummaryCardItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        getViewModel().loadAlertSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "2326";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<AlertSummaryCardItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
    public AlertSummaryAdapter createAdapter() {
        return new AlertSummaryAdapter();
    }

    public void observeData() {
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        getViewModel().getAlertSummaryCard().observe(getViewLifecycleOwner(), this::showRows);
    }

    @Override
    public void openDetail(AlertSummaryCardItem item) {
        // AlertDetailActivity reads the row under "alertData" and the range as epoch millis.
        startActivity(new Intent(getActivity(), AlertDetailActivity.class)
                .putExtra("alertData", item)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        // The session's search text is emptied once the detail screen has been started.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        // The same number as getMenuId.
        return "2326";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_2326);
    }
}
