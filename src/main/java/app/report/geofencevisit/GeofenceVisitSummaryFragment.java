/*
 * Shows a geofence visit summary for the chosen vehicles as a table whose rows open a detail
 * screen. onReady loads at once for a single-device account and otherwise shows the vehicle
 * selection dialog. A selection passes through onFilterApplied, which stores the ids, sets the
 * report mode and reloads. loadData empties both adapters and starts the view model request, and
 * the observer fills the adapters or reports an error. Tapping a row hands the item and the
 * current date range to GeofenceVisitDetailActivity.
 */
package app.report.geofencevisit;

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

import java.util.ArrayList;
import java.util.List;


import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.GeofenceVisitSummeryItem;
import welratec.jalsavo.reports.geofanceaddress.geofencevist.GeofenceVisitDetailActivity;

/**
 * Implements the selection listener so the dialog from createFilterDialog delivers its ids to
 * onFilterApplied.
 */
public final class GeofenceVisitSummaryFragment extends BaseReportFragment<GeofenceVisitSummeryItem> implements VehicleSelectionDialog.SelectionListener {

    private String vehicleId="";

    public void observeViewModel() {
        getViewModel().getGeofenceVisitSummary().observe(getViewLifecycleOwner(), resource -> {
            // Progress is hidden first, so it stops whether the result is a success or an error.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                getSession().setSearchText("");
                Resource2.Success<ArrayList<GeofenceVisitSummeryItem>> success = (Resource2.Success<ArrayList<GeofenceVisitSummeryItem>>) resource;

                BaseTableAdapter<GeofenceVisitSummeryItem> table = getTableAdapter();
                        if(table!=null) {
                            // addData appends to the table, which relies on loadData having
                            // cleared it before the fetch.
                            table.addData(success.getData());
                        }

                BaseRecyclerAdapter<GeofenceVisitSummeryItem,?> adapter = getRecyclerAdapter();
                if(adapter!=null)
                adapter.setItems(success.getData());

            } else if (resource instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) resource;
                CommonUtilsKt.showReportError(error,requireActivity());
            }
        });
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout,
                                       ArrayList titleItems, ArrayList bottomTextItems,
                                       String cornerText) {
        // No report-specific table class is used here; the generic adapter is built with raw types
        // from the given titles and corner text.
        return new BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onReady() {
        //call api

        if(AppUtils.Companion.hasSingleDevice()) {
            // With one device there is nothing to choose, so loading starts with vehicleId still
            // empty; otherwise the dialog must be confirmed first.
            loadData();
        }else{
            FilterDialog dialog=getFilterDialog();
            if(dialog!=null){
                dialog.show();
            }
        }
        observeViewModel();
    }

    @Override
    public void openDetail(GeofenceVisitSummeryItem item) {
        // The detail screen gets the tapped row plus the range as epoch milliseconds from both
        // calendars and the selected date position, so it covers the same period.
        Intent intent = new Intent(getActivity(), GeofenceVisitDetailActivity.class);
        intent.putExtra("geofencevisitSummaryData", item);
        intent.putExtra("from", getStartCalendar().getTimeInMillis());
        intent.putExtra("to", getEndCalendar().getTimeInMillis());
        intent.putExtra("datePosition", getDatePosition());
        startActivity(intent);
        // The search text is cleared after the detail screen is launched.
        getSession().setSearchText("");
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this,0,false,0);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenId() {
        return "1432";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.geofence_visit_summery);
    }

    @Override
    public BaseRecyclerAdapter<GeofenceVisitSummeryItem, ?> createAdapter() {
        return null;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        vehicleId=vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // The mode is stored through the base class and is not read anywhere in this class.
        setReportMode("Filter");

        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public String getReportKey() {
        return "geofence_visit_summary";
    }

    @Override
    public String getMenuId() {
        return "1434";
    }

    @Override
    public String getSummaryTitle() {
        return getString(R.string.geofence_visit_summery);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_object);
    }

    @Override
    public void loadData() {
        // The base class's loading step runs before the adapters are emptied and the request is
        // made.
        super.loadData();

        //clear old data
        BaseTableAdapter<GeofenceVisitSummeryItem> table = getTableAdapter();
        if(table!=null) {
            table.clearData();
        }

        BaseRecyclerAdapter<GeofenceVisitSummeryItem,?> adapter = getRecyclerAdapter();
        if(adapter!=null)
        adapter.clearItems();

        // The fetch starts after the adapters are cleared; the observer fills them once data
        // arrives.
        getViewModel().loadGeofenceVisitSummary(getStartCalendar(), getEndCalendar(),vehicleId);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        // Column titles are built by the item type's companion from the given headers, with the
        // activity as context.
        return GeofenceVisitSummeryItem.Companion.getTitleItems(requireActivity(),headers);
    }
}
