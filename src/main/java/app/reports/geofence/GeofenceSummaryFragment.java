/*
 * Shows the geofence history summary report as a fixed table and a card list, both filled from a
 * view model. onReady either loads data or, when offline, opens the vehicle filter dialog, and
 * then starts observing the result. Choosing vehicles stores their ids, sets the report mode to
 * "Filter" and reloads. Each result hides the progress indicator and either fills both views or
 * shows an error. Tapping a row opens a detail screen with the selected date range.
 */
package app.reports.geofence;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.GeofenceSummaryAdapter;

import app.base.FilterDialog;

import app.date.AppUtils;

import app.filter.BaseRecyclerAdapter;

import app.filter2.VehicleSelectionDialog;

import app.map.Resource2;

import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;

import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;


import overview.table.TitleItem;

import welratec.jalsavo.models.GeofenceSummaryReportItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.geofence.GeofenceReportDetailActivity;

public final class GeofenceSummaryFragment extends BaseReportFragment<GeofenceSummaryReportItem> implements VehicleSelectionDialog.SelectionListener {

    /**
     * Null until the vehicle dialog reports a selection, so the first load passes null vehicle ids
     * to the view model.
     */
    private String vehicleIds;

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_address_summary_card_shimmer_item, 6);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.geofence_history);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr….string.geofence_history)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The fragment itself is the selection listener, so the dialog's result comes back through
        // onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        GeofenceSummaryReportItem.Companion companion = GeofenceSummaryReportItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Column titles are built by the report item's companion from the headers it receives,
        // using the activity for resources.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "geofence_history_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter baseTableAdapter = getTableAdapter();
        if (baseTableAdapter != null) {
            // Old rows are dropped right before the request so a failed load leaves empty views.
            baseTableAdapter.clearData();
        }
        BaseRecyclerAdapter baseRecyclerAdapter = getRecyclerAdapter();
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.clearItems();
        }
        // The request only starts the load; its result arrives asynchronously through the observer
        // set up in observeData.
        getViewModel().loadGeofenceSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "2318";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<GeofenceSummaryReportItem> createTable(FixTableLayout fixTableLayout,
                                                                          ArrayList<TitleItem> titleItems,
                                                                          ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // The ids and the report mode must be set before loadData runs, since loadData reads
        // vehicleIds and getReportMode() when it builds the request.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Offline, nothing is requested and the filter dialog is shown instead. In both cases the
        // observer is still registered below.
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
    public GeofenceSummaryAdapter createAdapter() {
        return new GeofenceSummaryAdapter();
    }

    public void observeData() {
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        getViewModel().getGeofenceSummary().observe(getViewLifecycleOwner(), (result) -> onResultChanged(GeofenceSummaryFragment.this, result));
    }

    @Override
    public void openDetail(GeofenceSummaryReportItem rowProvider) {
        // The range is sent as epoch milliseconds from each Calendar, together with the selected
        // row and the date position, so the detail screen can reuse the same period.
        startActivity(new Intent(requireActivity(), GeofenceReportDetailActivity.class)
                .putExtra("geofenceReportData", rowProvider)
                .putExtra("from", getStartCalendar().getTime().getTime())
                .putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "2317";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.GEOFENCE_REPORT);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…R.string.GEOFENCE_REPORT)");
        return string;
    }

    /**
     * Progress is hidden for every result. On success the table gets the rows through addData,
     * which appends, and the card list gets them through setItems, which replaces. On error a
     * report error is shown. Any other result only hides the progress.
     */
    private static final void onResultChanged(GeofenceSummaryFragment this$0, Resource2 result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if (result instanceof Resource2.Success) {
            this$0.getSession().setSearchText("");
            BaseTableAdapter baseTableAdapter = this$0.getTableAdapter();
            if (baseTableAdapter != null) {
                baseTableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter baseRecyclerAdapter = this$0.getRecyclerAdapter();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity activity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            app.error.CommonUtilsKt.showReportError(error, activity);
        }
    }
}
