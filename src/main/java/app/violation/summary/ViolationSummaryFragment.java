/*
 * Implements the violation summary report on top of a base report fragment, supplying its titles,
 * layout ids, report and screen identifiers, and a vehicle-selection filter dialog. onReady loads
 * at once when the account has a single device and otherwise shows the filter dialog first, then
 * subscribes to the view model's result. Applying the filter stores the chosen vehicle ids, clears
 * both adapters and requests data for the current start and end calendars. A success result fills
 * the table and the recycler list with the same data, while an error is passed to a shared
 * report-error helper. Opening an item starts a detail activity with the item, the date range and
 * the vehicle id.
 */
package app.violation.summary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.BaseRecyclerAdapter;
import kotlin.Pair;
import kotlin.Unit;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import kotlin.jvm.internal.Intrinsics;
import overview.table.TitleItem;
import app.report.BaseReportFragment;
import app.map.Resource2;
import app.adapter.ViolationSummaryAdapter;
import overview.table.BaseTableAdapter;
import app.date.AppUtils;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ViolationSummaryItem;
import welratec.jalsavo.reports.violation.ViolationDetailActivity;

public final class ViolationSummaryFragment extends BaseReportFragment<ViolationSummaryItem> implements VehicleSelectionDialog.SelectionListener {

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // The first value is the placeholder layout shown while loading, paired with a fixed count
        // of 3 for the base fragment to use.
        return new Pair(Integer.valueOf(R.layout.lay_violation_summary_card_shimmer_item), Integer.valueOf(3));
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.VIOLATION_SUMMARY);
        // Throws NullPointerException if the lookup returns null, so callers always get a non-null
        // title.
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…string.VIOLATION_SUMMARY)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Kotlin default-arguments constructor: mask 28 keeps the three middle arguments at their defaults
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // Throws at once on a null header list instead of failing later inside the companion.
        Intrinsics.checkNotNullParameter(headers, "headers");
        ViolationSummaryItem.Companion companion = ViolationSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The item companion turns the headers into column titles, using the activity as its
        // context.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        // The same key is the second argument to the feature log call in onFilterApplied.
        return "violation_summary";
    }

    @Override
    public String getMenuId() {
        return "3231";
    }

    @Override
    public String getScreenId() {
        return "3230";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * Passed unchanged to the detail screen, and nothing in this class changes it from 1.
     */
    private int datePosition = 1;
    @Override
    public void openDetail(ViolationSummaryItem item) {
        // Both range bounds are epoch milliseconds taken from the base fragment's calendars. The
        // vehicle id extra is null when item is null, but the item extra is still attached.
        startActivity(new Intent(getActivity(), ViolationDetailActivity.class).putExtra("violationSummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("vehicleId", item != null ? item.getVehicleId() : null).putExtra("datePosition", datePosition));
        // Resets the session search text only after the detail activity has been started.
        getSession().setSearchText("");
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    /**
     * Empties both adapters and starts a new load so rows from the previous range or filter are
     * not shown while the request runs.
     */
    @Override
    public void loadData() {
        // The base load runs first, and only then are the adapters emptied and the request sent.
        super.loadData();
        BaseTableAdapter<ViolationSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<ViolationSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // vehicleFilter stays empty until a filter is applied, so a single-device account's first
        // load sends an empty string.
        getViewModel().getViolationSummaryData(getStartCalendar(), getEndCalendar(), vehicleFilter);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public BaseTableAdapter<ViolationSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * Holds the vehicle ids from the most recent filter and starts out empty.
     */
    private String vehicleFilter = "";

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Only the vehicle ids are kept; the company and branch ids are checked for null and then
        // ignored.
        vehicleFilter = vehicleIds;
        // Asks the activity to rebuild its options menu now that the filter has changed.
        requireActivity().invalidateOptionsMenu();
        statusFilter = "Filter";
        loadData();
        // The feature is logged after the reload request, so a load triggered by onReady is not
        // logged.
        logFeature("report_filter", getReportKey());
    }

    private String statusFilter = "Open";

    @Override
    public void onReady() {
        // A single-device account needs no vehicle choice, so data loads at once; otherwise
        // loading waits until the dialog calls onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog it = getFilterDialog();
            if (it != null) {
                it.show();
            }
        }
        // Registered in both branches, bound to the view lifecycle owner, so updates stop when the
        // fragment's view is destroyed.
        observeViewModel();
    }

    @Override
    public ViolationSummaryAdapter createAdapter() {
        return new ViolationSummaryAdapter();
    }

    public void observeViewModel() {
        getViewModel().getViolationSummaryResult().observe(getViewLifecycleOwner(), (r) -> {
            ViolationSummaryFragment fragment = ViolationSummaryFragment.this;
            // Hides progress for every emission, including states that are neither success nor
            // error.
            fragment.hideProgress();
            if (r instanceof Resource2.Success) {
                fragment.getSession().setSearchText("");
                BaseTableAdapter<ViolationSummaryItem> tableAdapter = fragment.getTableAdapter();
                if (tableAdapter != null) {
                    // The table appends rows with addData, so it depends on loadData having
                    // cleared it before the request; the recycler list is replaced with setItems.
                    tableAdapter.addData((ArrayList<ViolationSummaryItem>) ((Resource2.Success) r).getData());
                }
                BaseRecyclerAdapter recyclerAdapter = fragment.getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.setItems((ArrayList<ViolationSummaryItem>) ((Resource2.Success) r).getData());
                }
            } else if (r instanceof Resource2.Error) {
                Intrinsics.checkNotNullExpressionValue(r, "it");
                Resource2.Error error = (Resource2.Error) r;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Errors leave both adapters empty, because loadData cleared them before the
                // request.
                CommonUtilsKt.showReportError(error, requireActivity);
            }
        });
    }

    @Override
    public String getPageTitle() {
        // Reads a different string resource from the one getSummaryTitle uses.
        String string = requireActivity().getString(R.string.violation_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…string.violation_summary)");
        return string;
    }
}
