/*
 * Shows the analog summary report as a table and a card list for a date range and a vehicle
 * selection. onReady starts a fetch through the shared view model and then observes its analog
 * summary result, which onSummaryResult passes to both adapters or to the report error display.
 * The vehicle selection dialog reports back through onFilterApplied, which stores the vehicle ids,
 * sets the report mode to "Filter" and reloads. Tapping a row opens the detail screen with the
 * item and the same date range.
 */
package report.analogsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.AnalogDataSummaryAdapter;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.AnalogDataSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.analogdata.AnalogDataDetailActivity;

public final class AnalogSummaryFragment extends BaseReportFragment<AnalogDataSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Null until onFilterApplied stores the dialog's selection, so a load started from onReady
     * passes null as the vehicle ids.
     */
    private String vehicleIds;

    // Hides the progress, then fills the table and the list with the loaded data or shows the error.
    private static final void onSummaryResult(AnalogSummaryFragment fragment, Resource2 result) {
        // Progress is hidden for every result; a state that is neither Success nor Error does
        // nothing else.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter<AnalogDataSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // Both adapters receive the same list from the result: the table takes it through
                // addData and the list through setItems, and loadData clears both before each
                // fetch. Either adapter may be absent, so each is updated only when present.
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
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_analog_summary_card_shimmer_item, 5);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.ANALOG_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026(R.string.ANALOG_SUMMARY)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The parsed value equals the id that getScreenId returns as text.
        return new VehicleSelectionDialog(requireActivity, this, Integer.parseInt("1397"), false, 0, 24, null);
    }

    public boolean showsFilter() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        AnalogDataSummaryItem.Companion companion = AnalogDataSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Column titles come from the item type's companion, built from the given headers with the
        // activity as the context for resources.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "analog_summary";
    }

    @Override
    public void loadData() {
        // The base class runs first, then the fetch uses the current date range, vehicle ids and
        // report mode.
        super.loadData();
        getViewModel().loadAnalogSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
        Unit unit = Unit.INSTANCE;
        BaseTableAdapter<AnalogDataSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<AnalogDataSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "1398";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.`object`)");
        return string;
    }

    @Override
    public BaseTableAdapter<AnalogDataSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
        // The vehicle ids are kept for later loads, and the mode is set before loadData so that
        // the fetch sends "Filter". Invalidating the options menu makes the activity rebuild its
        // menu for the new filter state.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        // Logged under this report's key after the reload has started.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // The fetch starts before the observer is attached. LiveData hands its current value to a
        // newly active observer, so a result that is already posted still reaches onSummaryResult.
        loadData();
        observeData();
    }

    @Override
    public AnalogDataSummaryAdapter createAdapter() {
        return new AnalogDataSummaryAdapter();
    }

    public void observeData() {
        // Tied to the view lifecycle owner, so results are delivered only while the view exists.
        getViewModel().getAnalogDataSummaryList().observe(getViewLifecycleOwner(), result -> onSummaryResult(AnalogSummaryFragment.this, result));
    }

    @Override
    public void openDetail(AnalogDataSummaryItem item) {
        // The date range is sent as epoch milliseconds under "from" and "to", together with the
        // item and the date position, so the detail screen opens on the same period.
        startActivity(new Intent(getActivity(), AnalogDataDetailActivity.class).putExtra("AnalogDataSummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        // Runs after startActivity, which only queues the launch, so the search text is cleared
        // before the detail screen appears.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "1397";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.analog_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026(R.string.analog_summary)");
        return string;
    }
}
