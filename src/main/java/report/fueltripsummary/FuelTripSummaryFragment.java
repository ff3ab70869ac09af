/*
 * Fills in the fuel trip cost summary report on the shared report fragment. It supplies the screen
 * names, columns from the server's headers and the vehicle filter dialog. Its table is a
 * FuelTripSummaryTable, and both the table and the card adapter are handed this fragment. onReady
 * loads when online, otherwise opens the filter dialog, and then observes the fuel trip summary
 * LiveData into showRows. Choosing vehicles stores their ids, sets the mode to "Filter" and
 * reloads. The map icon starts playback of that row only when location is enabled, and asks for
 * the location settings otherwise.
 */
package report.fueltripsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.FuelTripSummaryAdapter;
import app.report.tables.FuelTripSummaryTable;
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
import welratec.jalsavo.models.FuelTripSummaryItem;
import welratec.jalsavo.main.PlaybackActivity;
import welratec.jalsavo.reports.fueltripcostsummary.FuelTripDetailActivity;

/**
 * Fuel trip cost summary report (screen 3287): one row per vehicle; a row opens the vehicle's
 * trips in FuelTripDetailActivity with the same date range, its map icon the vehicle's playback.
 */
public final class FuelTripSummaryFragment extends BaseReportFragment<FuelTripSummaryItem> implements VehicleSelectionDialog.SelectionListener, FuelTripSummaryTable.Listener {
    /** Null until the filter is applied, so the first load sends no vehicle ids. */
    private String vehicleIds;

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_3287);
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // This fragment is the SelectionListener, so the chosen ids arrive in onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // The columns are built from the headers in the server's answer by the item type's
        // companion.
        return FuelTripSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "fuel_trip_cost_summary";
    }

    @Override
    public void loadData() {
        // The base work runs first, and any adapter that exists is emptied before the new request
        // goes out.
        super.loadData();
        BaseTableAdapter<FuelTripSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<FuelTripSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // The last argument is sent as "trip_calculation_for"; no screen of the app offers a choice for
        // it, so it goes empty.
        getViewModel().fetchFuelTripSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode(), "");
    }

    @Override
    public String getMenuId() {
        return "3287";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<FuelTripSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A FuelTripSummaryTable rather than the plain table, with this fragment as its Listener,
        // so map clicks in the table reach onMapClicked.
        return new FuelTripSummaryTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        // vehicleIds and the mode are set before loadData, so the new request already carries the
        // chosen vehicles.
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            // When offline, the filter dialog is opened instead of sending a request, if one
            // exists.
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observation starts in both branches.
        observeData();
    }

    @Override
    public FuelTripSummaryAdapter createAdapter() {
        return new FuelTripSummaryAdapter(this);
    }

    public void observeData() {
        // Each new list replaces the rows through showRows for as long as the view lives.
        getViewModel().getFuelTripSummaryList().observe(getViewLifecycleOwner(), this::showRows);
    }

    @Override
    public void openDetail(FuelTripSummaryItem item) {
        // FuelTripDetailActivity reads the row under "fuelTripSummaryData" and the range as epoch millis.
        startActivity(new Intent(getActivity(), FuelTripDetailActivity.class)
                .putExtra("fuelTripSummaryData", item)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        // The session's search text is emptied after the detail screen is started.
        getSession().setSearchText("");
    }

    @Override
    public void onMapClicked(FuelTripSummaryItem item) {
        // The row's own trip span is played back, as the other reports' playback icons do.
        if (isLocationEnabled()) {
            // Sends the row's own from and to millis, not the report's range, with fromTripDetail
            // set to true.
            startActivity(new Intent(getActivity(), PlaybackActivity.class)
                    .putExtra("vehicleId", item.getVehicleId())
                    .putExtra("vehicleType", item.getVehicleType())
                    .putExtra("speedUnit", item.getSpedUnit())
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", item.getFromMillis())
                    .putExtra("to", item.getToMillis()));
        } else {
            // Without location enabled, no playback starts; the user is asked for the location
            // settings instead.
            requestLocationSettings();
        }
    }

    @Override
    public String getScreenId() {
        // The same number as getMenuId.
        return "3287";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_3287);
    }
}
