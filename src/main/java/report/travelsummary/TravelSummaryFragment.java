/*
 * Shows the travel summary report as a table and a card list for a date range and a vehicle
 * selection. onReady fetches only when the device is online and otherwise opens the vehicle
 * selection dialog. It then observes the travel and stop summary result, which onSummaryResult
 * passes to both adapters or to the report error display. Applying the dialog stores the vehicle
 * ids, sets the report mode to "Filter" and reloads. Tapping a row opens the detail screen with
 * the item and the same date range, then clears the session search text.
 */
package report.travelsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.base.FilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.adapter.TravelSummaryAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TravelAndStopSummaryItem;
import welratec.jalsavo.reports.travelsummary.TravelDetailActivity;

public final class TravelSummaryFragment extends BaseReportFragment<TravelAndStopSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Null until onFilterApplied runs, so a load from onReady sends null vehicle ids together with
     * the base class's current report mode.
     */
    private String vehicleIds;

    // Hides the progress, then fills the table and the list with the loaded data or shows the error.
    private static final void onSummaryResult(TravelSummaryFragment fragment, Resource2 result) {
        // Progress is hidden whatever the result; states other than Success and Error stop there.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            // Reset on success only; an error leaves the search text as it was.
            fragment.getSession().setSearchText("");
            BaseTableAdapter<TravelAndStopSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // Both adapters take the same list, the table through addData and the list through
                // setItems, and each is skipped when absent.
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter recyclerAdapter = fragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The error goes to the shared report error display, with the activity as its host.
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_travel_summary_card_shimmer_item, 3);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.TRAVEL_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026(R.string.TRAVEL_SUMMARY)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The dialog reports back through onFilterApplied on this fragment.
        return new VehicleSelectionDialog(requireActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        TravelAndStopSummaryItem.Companion companion = TravelAndStopSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "travel_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared before the fetch starts, so new rows that come before this
        // method returns are kept.
        BaseTableAdapter<TravelAndStopSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<TravelAndStopSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // The request sends the stored vehicle ids and the current report mode, which becomes
        // "Filter" after onFilterApplied.
        getViewModel().loadTravelSummaryData(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public String getMenuId() {
        return "1229";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<TravelAndStopSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
        // The ids and the mode are set before loadData reads them. The menu is invalidated so the
        // activity rebuilds it for the new filter state.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        // The filter use is logged under this report's key after the reload starts.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // When offline, no fetch is made and the filter dialog, when present, is shown. The
        // observer is attached in either case.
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
    public TravelSummaryAdapter createAdapter() {
        return new TravelSummaryAdapter();
    }

    public void observeData() {
        // LiveData passes its current value to a newly active observer, so a result posted before
        // this call still reaches onSummaryResult. Tying it to the view lifecycle limits delivery
        // to the time the view exists.
        getViewModel().getTravelAndStopSummaryList().observe(getViewLifecycleOwner(), result -> onSummaryResult(TravelSummaryFragment.this, result));
    }

    @Override
    public void openDetail(TravelAndStopSummaryItem item) {
        // The date range goes as epoch milliseconds under "from" and "to", together with the item
        // and the date position, so the detail screen opens on the same period.
        startActivity(new Intent(getActivity(), TravelDetailActivity.class).putExtra("travelSummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        // Runs after startActivity, which only queues the launch, so this clearing happens before
        // the detail screen is shown.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "1228";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.travel_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026(R.string.travel_summary)");
        return string;
    }
}
