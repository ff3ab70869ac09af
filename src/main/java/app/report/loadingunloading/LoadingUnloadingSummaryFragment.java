/*
 * Runs the loading/unloading summary report screen on top of BaseReportFragment. On readiness it
 * either loads data at once, when a filter is already set, or shows the vehicle selection dialog.
 * After that it subscribes to the view model's summary LiveData. Applying a filter stores the
 * chosen vehicle ids, switches to filter mode and reloads. Each load clears the table and recycler
 * adapters before asking the view model. Results then flow through handleSummaryState into both
 * adapters, or into an error display. Tapping an item opens the detail activity with that item
 * attached.
 */
package app.report.loadingunloading;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.adapter.LoadingUnloadingSummaryAdapter;
import app.date.AppUtils;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.filter.BaseRecyclerAdapter;
import app.report.BaseReportFragment;
import app.map.Resource2;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import app.ui.LoadingSummaryTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.LoadingUnloadingSummaryItem;
import welratec.jalsavo.reports.loadingunloading.LoadingUnloadingDetailActivity;

public final class LoadingUnloadingSummaryFragment extends BaseReportFragment<LoadingUnloadingSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Stays null until the dialog reports a selection; loadData then sends an empty string in its
     * place.
     */
    private String selectedVehicleIds;

    @Override
    public String getScreenId() {
        return "3539";
    }

    @Override
    public String getMenuId() {
        return "3545";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = this.requireActivity().getString(R.string.loading_unloading_summary_label);
        return string;
    }

    @Override
    public String getSummaryTitle() {
        String string = this.requireActivity().getString(R.string.loading_unloading_summary_label);
        return string;
    }

    @Override
    public String getObjectLabel() {
        String string = this.requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public String getReportKey() {
        return "load_unload_summary";
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.selectedVehicleIds = vehicleIds;
        this.requireActivity().invalidateOptionsMenu();
        this.setReportMode("Filter");
        this.loadData();
        this.logFeature("report_filter", this.getReportKey());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_loading_unloading_card_shimmer_item, 4);
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isFilterSet()) {
            this.loadData();
        } else {
            FilterDialog filterDialog = this.getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Subscribing after loadData is still safe here, because LiveData hands the latest value
        // to an observer once it becomes active, so a result that arrives first is not lost.
        this.observeSummary();
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = this.requireActivity();

        // The fragment itself is passed as the SelectionListener, so confirming the dialog leads
        // back to onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public LoadingUnloadingSummaryAdapter createAdapter() {
        return new LoadingUnloadingSummaryAdapter();
    }

    @Override
    public LoadingSummaryTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new LoadingSummaryTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        LoadingUnloadingSummaryItem.Companion companion = LoadingUnloadingSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();

        return companion.getTitleItems(activity, headers);
    }


    @Override
    public void loadData() {
        super.loadData();

        // Both adapters are cleared before the request starts so stale rows vanish while the new
        // data loads.
        BaseTableAdapter<LoadingUnloadingSummaryItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<LoadingUnloadingSummaryItem, ?> recyclerAdapter = this.getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }

        // The vehicle id string is sent as the dialog produced it, with null mapped to "".
        this.getViewModel().loadLoadingUnloadingSummary(this.getStartCalendar(), this.getEndCalendar(), this.selectedVehicleIds != null ? this.selectedVehicleIds : "");
    }

    public void observeSummary() {
        LiveData summary = this.getViewModel().getLoadingUnloadingSummary();
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so
        // recreating the view does not stack observers that would each fill the adapters.
        final LifecycleOwner owner = this.getViewLifecycleOwner();

        final LoadingUnloadingSummaryFragment this$0 = this;
        final Observer<Resource2> observer = (Resource2 resource) -> {
            handleSummaryState(this$0, resource);
        };

        summary.observe(owner, observer);
    }

    private static final void handleSummaryState(LoadingUnloadingSummaryFragment this$0, Resource2 response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Progress is hidden for every state, including failure and any other Resource2 type.
        this$0.hideProgress();
        // The table appends with addData while the recycler replaces with setItems; appending
        // gives no duplicates only because loadData cleared the table first.
        if (response instanceof Resource2.Success) {
            this$0.getViewModel().setLoadingMessage("");
            BaseTableAdapter<LoadingUnloadingSummaryItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) response).getData());
            }
            BaseRecyclerAdapter<LoadingUnloadingSummaryItem, ?> recyclerAdapter = this$0.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) response).getData());
            }
        } else if (response instanceof Resource2.Error) {
            Resource2.Error it = (Resource2.Error) response;
            FragmentActivity activity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // On error neither adapter is touched, so both stay empty after the clear in loadData.
            CommonUtilsKt.showReportError(it, activity);
        }

    }

    @Override
    public void openDetail(LoadingUnloadingSummaryItem item) {
        // The whole item goes along under the extra key "loadSummaryData", which the detail
        // activity has to read with that same key.
        this.startActivity(this.createIntent(LoadingUnloadingDetailActivity.class).putExtra("loadSummaryData", item));
        this.getViewModel().setLoadingMessage("");
    }
}
