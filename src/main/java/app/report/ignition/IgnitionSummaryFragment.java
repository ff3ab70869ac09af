/*
 * Ignition summary report screen on BaseReportFragment. It supplies the titles, table and card
 * adapters and a vehicle filter dialog, and asks the shared view model for data. onReady either
 * loads at once when AppUtils reports a single device, or shows the filter dialog and waits for
 * onFilterApplied. Each load empties both adapters, and handleResult later fills them from a
 * Success or shows the error. The chosen vehicle ids persist in vehicleIds between loads.
 */
package app.report.ignition;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.adapter.IgnitionSummaryAdapter;

import app.error.CommonUtilsKt;

import app.base.FilterDialog;

import app.filter2.VehicleSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.IgnitionSummaryItem;
import welratec.jalsavo.reports.ignition.IgnitionDetailActivity;

import app.date.AppUtils;

public final class IgnitionSummaryFragment extends BaseReportFragment<IgnitionSummaryItem> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Set only in onFilterApplied. It stays null until a filter is applied, so a single-device
     * load passes null to the view model.
     */
    private String vehicleIds;

    /**
     * Runs for every value the observed LiveData emits. It hides the progress indicator whatever
     * the outcome. On Success it clears the session search text and gives the same data to each
     * adapter that exists; on Error it shows a report error. Any other value only hides progress.
     */
    private static final void handleResult(IgnitionSummaryFragment ignitionSummaryFragment, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(ignitionSummaryFragment, "this$0");
        ignitionSummaryFragment.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            ignitionSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<IgnitionSummaryItem> tableAdapter = ignitionSummaryFragment.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource2).getData());
            }
            BaseRecyclerAdapter listAdapter = ignitionSummaryFragment.getRecyclerAdapter();
            if (listAdapter != null) {
                listAdapter.setItems((ArrayList) ((Resource2.Success) resource2).getData());
            }
        } else if (resource2 instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource2, "it");
            CommonUtilsKt.showReportError((Resource2.Error) resource2, ignitionSummaryFragment.requireActivity());
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_ignition_summary_card_shimmer_item), 4);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.IGNITION_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.IGNITION_SUMMARY)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The dialog receives the same value getScreenId returns, parsed to an int.
        int parseInt = Integer.parseInt("1427");
        // Kotlin default-arguments constructor: mask 24 leaves the last two arguments at their defaults
        return new VehicleSelectionDialog(requireActivity, this, parseInt, false, 0, 24, null);
    }

    public boolean isFilterEnabled() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        IgnitionSummaryItem.Companion companion = IgnitionSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Header titles come from IgnitionSummaryItem.Companion, given the host activity and the
        // server headers.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "ignition_summary";
    }

    @Override
    public void loadData() {
        // The base loadData runs first. The request then carries the date range, vehicle ids and
        // report mode. Both adapters are emptied so old rows do not stay visible while the new
        // result is pending.
        super.loadData();
        getViewModel().loadIgnitionSummary(getStartCalendar(), getEndCalendar(), this.vehicleIds, getReportMode());
        BaseTableAdapter<IgnitionSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<IgnitionSummaryItem, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "1428";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<IgnitionSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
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
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // With more than one device nothing loads here; the first load waits for the dialog's
        // selection.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observation starts after the first request. LiveData still delivers a value already set
        // once the observer becomes active.
        observeResults();
    }

    @Override
    public IgnitionSummaryAdapter createAdapter() {
        return new IgnitionSummaryAdapter();
    }

    public void observeResults() {
        IgnitionSummaryFragment fragment = this;
        // Tied to the view lifecycle, so updates stop when the fragment's view is destroyed and
        // each new view registers afresh.
        getViewModel().getIgnitionSummaryList().observe(getViewLifecycleOwner(), resource2 -> handleResult(fragment, resource2));
    }

    @Override
    public void openDetail(IgnitionSummaryItem item) {
        // Sends the tapped item, both range bounds as epoch milliseconds and the date position to
        // the detail screen, then clears the shared search text.
        startActivity(new Intent(getActivity(), (Class<?> ) IgnitionDetailActivity.class).putExtra("ignitionSummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "1427";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.ignition_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.ignition_summary)");
        return string;
    }
}
