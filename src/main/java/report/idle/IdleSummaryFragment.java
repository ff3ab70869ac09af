/*
 * Idle-summary report screen built on BaseReportFragment. onReady either loads at once for a
 * single device or opens a vehicle selection dialog whose onFilterApplied stores the chosen
 * vehicle ids and reloads. loadData asks the view model for the summary of the current date range
 * and clears both adapters. observeData routes each posted result to handleResult, which fills the
 * table and list or shows an error. Tapping an item opens IdleDetail with the item and the date
 * range.
 */
package report.idle;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.report.BaseReportFragment;

import app.base.FilterDialog;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.IdleSummaryItem;
import welratec.jalsavo.reports.idle.IdleDetail;

import app.adapter.IdleSummaryAdapter;

import app.filter2.VehicleSelectionDialog;

public final class IdleSummaryFragment extends BaseReportFragment<IdleSummaryItem> implements VehicleSelectionDialog.SelectionListener {

    /**
     * Stays empty until onFilterApplied stores the dialog's choice; the single-device path in
     * onReady loads with this empty value.
     */
    private String selectedVehicleIds = "";

    /**
     * Every result hides progress first; a result that is neither Success nor Error changes
     * nothing else.
     */
    private static final void handleResult(IdleSummaryFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        // Success clears the session search text and gives the same list to both the table adapter
        // and the list adapter, skipping either one when it is null.
        if (it instanceof Resource2.Success) {
            this$0.getSession().setSearchText("");
            BaseTableAdapter<IdleSummaryItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData(((Resource2.Success<? extends ArrayList<IdleSummaryItem>>) it).getData());
            }
            BaseRecyclerAdapter<IdleSummaryItem, ?> recyclerAdapter = this$0.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems(((Resource2.Success<? extends ArrayList<IdleSummaryItem>>) it).getData());
            }
        } else if (it instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUtilsKt.showReportError((Resource2.Error<?>) it, requireActivity);
        }
    }


    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_idle_summary_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.idle);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.idle)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // This fragment is passed as the listener, so onFilterApplied receives the dialog's
        // selection.
        return new VehicleSelectionDialog(requireActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        IdleSummaryItem.Companion companion = IdleSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "idle_summary";
    }

    @Override
    public void loadData() {
        // The base load runs first, then the request uses the current date range, the selected
        // vehicle ids and the report mode.
        super.loadData();
        getViewModel().loadIdleSummary(this.getStartCalendar(), this.getEndCalendar(), this.selectedVehicleIds, this.getReportMode());

        // Both views are emptied while the new request is pending, so rows from the previous range
        // are not left showing.
        BaseTableAdapter<IdleSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<IdleSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "1247";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<IdleSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
        this.selectedVehicleIds = vehicleIds;
        // The options menu is rebuilt so it reflects the new selection, and the report mode is set
        // to Filter before loading so the request carries it.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");

        loadData();
        // The report key identifies which report used the filter in the feature log.
        logFeature("report_filter", getReportKey());
    }


    @Override
    public void onReady() {
        // With a single device there is nothing to choose, so data loads at once; otherwise the
        // dialog must be confirmed before any load.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // The observer is registered on both paths, and after loadData, so it picks up results
        // posted by either the direct load or a later filter.
        observeData();
    }

    @Override
    public IdleSummaryAdapter createAdapter() {
        return new IdleSummaryAdapter();

    }

    public void observeData() {
        // Tied to the view lifecycle owner, so results stop arriving once the fragment's view is
        // destroyed.
        getViewModel().getIdleSummaryList().observe(getViewLifecycleOwner(), it -> {
            IdleSummaryFragment.handleResult(this, it);
        });
    }

    @Override
    public void openDetail(IdleSummaryItem data) {
        Intent intent = new Intent(getActivity(), IdleDetail.class);
        intent.putExtra("idleSummaryData", data);
        // The range is sent as epoch milliseconds by going from Calendar to Date to a long,
        // together with the selected date preset position.
        intent.putExtra("from", this.getStartCalendar().getTime().getTime());
        intent.putExtra("to", this.getEndCalendar().getTime().getTime());
        intent.putExtra("datePosition", this.getDatePosition());
        startActivity(intent);
        // The search text is cleared after starting the detail screen, matching what a successful
        // load does.
        getSession().setSearchText("");
    }


    @Override
    public String getScreenId() {
        return "1246";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.idle_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.idle_summary)");
        return string;
    }
}
