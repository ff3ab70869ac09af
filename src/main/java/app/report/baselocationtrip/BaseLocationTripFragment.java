/*
 * Shows the base location trip summary for a date range and chosen vehicles as a table, filling
 * BaseReportFragment's hooks. onReady loads at once when AppUtils reports a single device, or else
 * opens the vehicle dialog, whose onFilterApplied stores vehicleIds and reloads. loadData requests
 * the summary from the view model, and observeTripData routes each published result to
 * onBaseLocationState, which fills the adapters or shows an error. openDetail passes a row and the
 * current range to the detail activity.
 */
package app.report.baselocationtrip;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import overview.table.TitleItem;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.BaseLocationTripItem;
import welratec.jalsavo.reports.geofanceaddress.baselocationtrip.BaseLocationDetailActivity;
import app.filter.BaseRecyclerAdapter;

public final class BaseLocationTripFragment
        extends BaseReportFragment<BaseLocationTripItem>
        implements VehicleSelectionDialog.SelectionListener {

    /**
     * Set only by onFilterApplied; when onReady loads for a single device this is still empty and
     * is sent as is.
     */
    private String vehicleIds = "";

    @NonNull
    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.base_location_trip_summery);
    }

    @Override
    @NonNull
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.base_location_trip_summery);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return BaseLocationTripItem.Companion.getTitleItems(
                requireActivity(),
                headers
        );
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "base_location_trip_summery";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request goes out first and old rows are cleared after it; the new rows arrive only
        // through the observer set up in observeTripData.
        getViewModel().loadBaseLocationSummary(
                getStartCalendar(),
                getEndCalendar(),
                vehicleIds
        );

        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
    }

    @Override
    public String getScreenId() {
        return "3008";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getMenuId() {
        return "3009";
    }

    // ========================================
    // UI SETUP
    // ========================================

    @Override
    public BaseTableAdapter createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new BaseTableAdapter(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText
        );
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    // ========================================
    // DATA LOADING
    // ========================================

    @Override
    public void onReady() {
        // A single device needs no choice, so data loads straight away; with more devices the load
        // waits for a choice in the dialog.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            if (getFilterDialog() != null) {
                getFilterDialog().show();
            }
        }
        // LiveData hands the latest value to an observer added after loadData, once the view
        // lifecycle is started, so this order still receives the result.
        observeTripData();
    }

    public void observeTripData() {
        final BaseLocationTripFragment fragment = this;
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed; calling
        // observeTripData again adds a second observer.
        getViewModel().getBaseLocationTripList().observe(
                getViewLifecycleOwner(),
                resource -> onBaseLocationState(fragment, resource)
        );
    }

    // ========================================
    // CLICK HANDLERS
    // ========================================

    @Override
    public void openDetail(@Nullable BaseLocationTripItem item) {
        // The row travels under baseLocationSummeryData, with from and to as epoch milliseconds of
        // the current range; item may be null.
        startActivity(
                new Intent(
                        getActivity(),
                        BaseLocationDetailActivity.class
                )
                        .putExtra(
                                "baseLocationSummeryData",
                                item
                        )
                        .putExtra(
                                "from",
                                getStartCalendar().getTimeInMillis()
                        )
                        .putExtra(
                                "to",
                                getEndCalendar().getTimeInMillis()
                        )
                        .putExtra(
                                "datePosition",
                                getDatePosition()
                        )
        );

        getSession().setSearchText("");
    }

    private static void onBaseLocationState(final BaseLocationTripFragment fragment, final Resource2 it) {
        // Progress is hidden whatever the state; anything other than Success or Error does nothing
        // else.
        fragment.hideProgress();

        if (it instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter adapter;
            // The Success payload is read as a list of BaseLocationTripItem and added to the table
            // adapter when it exists.
            if ((adapter = fragment.getTableAdapter()) != null) {
                ArrayList<BaseLocationTripItem> list = ((Resource2.Success<ArrayList<BaseLocationTripItem>>) it).getData();
                adapter.addData(list);
            }
            // The same list is given to the recycler adapter when there is one.
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<BaseLocationTripItem>>) it).getData());
            }
        } else if (it instanceof Resource2.Error) {

            // An error leaves the adapters empty from loadData and shows the message via the
            // shared report error helper.
            CommonUtilsKt.showReportError(
                    (Resource2.Error) it,
                    fragment.requireActivity()
            );
        }
    }

    @Override
    public void onFilterApplied(
            @NonNull String companyIds,
            @NonNull String branchIds,
            @NonNull String vehicleIds
    ) {
        // Company and branch ids are dropped; only vehicleIds feeds the next loadData.
        this.vehicleIds = vehicleIds;
        // Rebuilds the menu and marks the mode Filter before reloading, then logs the filter use
        // with the report key.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

}
