/*
 * Geofence-to-geofence trip summary report screen built on the base report fragment's table, date
 * range, view model and session getters. onReady loads at once for a single-device account or
 * opens the vehicle filter dialog, whose onFilterApplied stores the chosen vehicle ids and
 * reloads. loadData clears both adapters and asks the view model for summaries over the selected
 * dates; observeResult fills the table and card list from a successful result or shows the error.
 * Tapping a row opens the detail activity with that row and the date range.
 */
package app.report.geofence;

import android.content.Intent;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TableRowProvider;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.GeofenceToGeofenceSummery;
import welratec.jalsavo.reports.geofanceaddress.geofencetogeofence.GeofenceToGeofenceDetailActivity;

public final class GeofenceToGeofenceSummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {

    /**
     * Starts empty; a single-device load runs with this empty value until a filter is applied.
     */
    private String vehicleIds = "";
    private String status = "";

    /**
     * The menu id, screen id, category and report key are fixed values handed to the base
     * fragment; the report key is also the name logged with filter use.
     */
    @Override
    public String getMenuId() {
        return "2984";
    }

    @Override
    public String getScreenId() {
        return "2983";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "geofence_to_geofence_summary";
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.geofence_to_geofence_trip_summery);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.geofence_to_geofence_trip_summery);
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return GeofenceToGeofenceSummery.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        // Kotlin default-arguments constructor: mask 28 keeps the last three parameters at their defaults
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // Only the vehicle ids are kept; company and branch ids are not used by this report. The
        // options menu is rebuilt and the mode set to Filter before the reload.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // With one device there is nothing to choose, so data loads at once; otherwise the filter
        // dialog picks the vehicles and its apply callback triggers the load.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        // The result observer is attached on each onReady call, after the first load may already
        // have been issued.
        observeResult();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared before the request is issued, so old rows disappear while the
        // new result is pending.
        BaseTableAdapter<GeofenceToGeofenceSummery> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<GeofenceToGeofenceSummery, ?> cardAdapter = getRecyclerAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The request uses the base fragment's current start and end calendars with the stored
        // vehicle ids.
        getViewModel().loadGeofenceToGeofenceSummery(getStartCalendar(), getEndCalendar(), vehicleIds);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public void observeResult() {
        getViewModel().getGeofenceToGeofenceSummary().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden for every emitted result, including ones that are neither success
            // nor error.
            hideProgress();
            if (result instanceof Resource2.Success) {
                // On success the session search text is reset, and the same list goes to the table
                // and to the card adapter, which replaces its items.
                getSession().setSearchText("");
                BaseTableAdapter<GeofenceToGeofenceSummery> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList<GeofenceToGeofenceSummery>) ((Resource2.Success<?>) result).getData());
                }

                BaseRecyclerAdapter cardAdapter = getRecyclerAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList<welratec.jalsavo.models.GeofenceToGeofenceSummery>) ((Resource2.Success<?>) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                // Errors go to the shared report error display with the host activity.
                CommonUtilsKt.showReportError((Resource2.Error<?>) result, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(TableRowProvider item) {
        // Rows from this report's table are summary items; any other row type fails this cast.
        openDetail((GeofenceToGeofenceSummery) item);
    }

    public void openDetail(GeofenceToGeofenceSummery geofenceToGeofenceSummaryData) {
        // The detail screen gets the row, the date range as epoch milliseconds and the date
        // position, so it can show the same period; the search text is cleared after launching.
        startActivity(new Intent(getActivity(), GeofenceToGeofenceDetailActivity.class)
                .putExtra("geofenceToGeofenceSummaryData", geofenceToGeofenceSummaryData)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }
}
