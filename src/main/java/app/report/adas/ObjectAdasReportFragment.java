/*
 * Shows ADAS/DMS event summaries grouped by vehicle for a date range and a chosen set of vehicles,
 * filling a table adapter and a list adapter. onReady either loads at once when the account has a
 * single device or opens a vehicle selection dialog, then subscribes to the summary LiveData.
 * Applying the dialog's filter arrives in onFilterApplied, which stores the vehicle ids and
 * reloads; results come back through onSummaryResult, which fills whichever adapters exist or
 * shows the error. createFilterDialog builds a new dialog on every call.
 */
package app.report.adas;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdasDmsSummaryAdapter;
import kotlin.Pair;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.report.BaseReportFragment;
import app.map.Resource2;
import kotlin.jvm.internal.Intrinsics;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import app.filter.BaseRecyclerAdapter;
import app.date.AppUtils;

import welratec.jalsavo.models.AdasDmsObjectSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.adas.AdasDmsObjectDetail;

public final class ObjectAdasReportFragment extends BaseReportFragment<AdasDmsObjectSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Starts empty, so a load made before any filter choice sends an empty vehicle id string;
     * onFilterApplied replaces it.
     */
    private String selectedVehicleIds = "";

    /**
     * Called for each summary emission. Progress is hidden whatever the result; a Success resets
     * the search text and gives the same list to the table and the list adapter, each skipped when
     * null; an Error goes to showReportError; other kinds change nothing else.
     */
    private static final void onSummaryResult(ObjectAdasReportFragment fragment, Resource2 resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideProgress();
        if (resource instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter<AdasDmsObjectSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource).getData());
            }
            BaseRecyclerAdapter listAdapter = fragment.getRecyclerAdapter();
            if (listAdapter != null) {
                listAdapter.setItems((ArrayList) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUtilsKt.showReportError((Resource2.Error) resource, requireActivity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_adas_object_summary_card_shimmer_item), 7);
    }

    @Override
    public String getSummaryTitle() {
        String string = getString(R.string.adas_dms_events);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.adas_dms_events)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A new dialog is built on every call, so no dialog state is kept here between calls.
        return new VehicleSelectionDialog(requireActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        AdasDmsObjectSummaryItem.Companion companion = AdasDmsObjectSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_object_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared first and the load is then requested, so stale rows go away
        // until the new data arrives.
        BaseTableAdapter<AdasDmsObjectSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<AdasDmsObjectSummaryItem, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
        // The request carries the current range, vehicle ids and report mode, so callers update
        // those before calling loadData.
        getViewModel().loadAdasDmsObjectSummary(getStartCalendar(), getEndCalendar(), this.selectedVehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "3364";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<AdasDmsObjectSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
        // Only the vehicle ids are stored for later loads.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // The mode is set before loadData so the new request carries Filter.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Only a single-device account loads without asking; otherwise the dialog is shown and a
        // load follows once it calls onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observing after the first load request still catches its result, because LiveData hands
        // its latest value to a newly active observer.
        observeData();
    }

    @Override
    public AdasDmsSummaryAdapter createAdapter() {
        return new AdasDmsSummaryAdapter();
    }

    public void observeData() {
        // Tied to the view lifecycle, so a recreated view registers its own observer and the old
        // one stops receiving.
        getViewModel().getAdasDmsObjectSummary().observe(getViewLifecycleOwner(), resource -> onSummaryResult(this, resource));
    }

    @Override
    public void openDetail(AdasDmsObjectSummaryItem adasDmsObjectSummaryItem) {
        // The detail screen receives the item, the range bounds as epoch milliseconds under from
        // and to, and getDatePosition() under datePosition.
        startActivity(new Intent(getActivity(), AdasDmsObjectDetail.class).putExtra("adas_dms_object_summary_data", adasDmsObjectSummaryItem).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        // Search text is cleared after opening the detail, matching what a successful load does.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "3363";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.adas_dms_events);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026R.string.adas_dms_events)");
        return string;
    }
}
