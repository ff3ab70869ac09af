/*
 * Shows the overspeed summary report as a table for a date range, a vehicle selection and a speed
 * limit. The three filter fields start with defaults. onFilterApplied replaces them and reloads,
 * and loadData clears the adapters and asks the shared view model for the summary with those
 * values. onReady loads only when the device is online and otherwise opens the filter dialog. In
 * both cases it observes the summary result, which onSummaryResult passes to the adapters or to
 * the report error display. A tapped row opens the detail screen with the item, the speed limit
 * and the date range.
 */
package report.overspeedsummary;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.OverSpeedFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import overview.table.ReportItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.OverSpeedSummaryItem;
import welratec.jalsavo.reports.overspeed.OverSpeedDetailActivity;
import overview.table.TableRowProvider;

public final class OverSpeedSummaryFragment extends BaseReportFragment implements OverSpeedFilterDialog.FilterApplyListener {
    /**
     * Empty until a filter is applied, so the first fetch sends an empty vehicle id string.
     */
    private String vehicleIds = "";
    private String status = "Open";
    /**
     * Both speed limit fields start as "0", and loadData and openDetail send them unchanged until
     * the filter dialog supplies a selection.
     */
    private String speedLimitId = "0";
    private String speedLimitValue = "0";

    // Hides the progress, then fills the table and the list with the loaded data or shows the error.
    private static final void onSummaryResult(OverSpeedSummaryFragment fragment, Resource2 result) {
        // After the progress is hidden, any state other than Success or Error leaves the adapters
        // untouched.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            BaseTableAdapter<OverSpeedSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // The same list goes to the table through addData and to the list through
                // setItems. Unlike the other summaries, the search text is not reset here.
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
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.overspeeds);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.overspeeds)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The dialog calls back onFilterApplied on this fragment with the chosen vehicles and
        // speed limit.
        return new OverSpeedFilterDialog(requireActivity, this, 0, 4, null);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        OverSpeedSummaryItem.Companion companion = OverSpeedSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Titles come from the item type's companion, using the given headers and the activity.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "over_speed_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Clearing comes before the fetch, so rows already shown disappear while the request runs,
        // and the result fills empty adapters.
        BaseTableAdapter<OverSpeedSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<OverSpeedSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // This request carries the speed limit id and value but no report mode.
        getViewModel().fetchOverSpeedSummary(getStartCalendar(), getEndCalendar(), this.vehicleIds, this.speedLimitId, this.speedLimitValue);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public String getMenuId() {
        return "2656";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String speedLimitId, String selectedSpeedLimitValue) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        Intrinsics.checkNotNullParameter(speedLimitId, "speedLimitId");
        Intrinsics.checkNotNullParameter(selectedSpeedLimitValue, "selectedSpeedLimitValue");
        Log.e("TAG", "onFilterApply: " + speedLimitId + " " + selectedSpeedLimitValue);
        // The stored values feed both the next loadData call and the extras of openDetail, so the
        // detail screen uses the same limit as the summary.
        this.vehicleIds = vehicleIds;
        this.speedLimitId = speedLimitId;
        this.speedLimitValue = selectedSpeedLimitValue;
        // Reloads at once; unlike the vehicle-only summaries, the report mode and the options menu
        // are left unchanged.
        loadData();
    }

    @Override
    public void onReady() {
        // When offline, no fetch starts and the filter dialog, if one exists, is shown instead.
        // The observer is attached either way, so a later load is still received.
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
    public void openDetail(TableRowProvider item) {
        // Bridges the base class's row type to the typed overload; a row that is not an
        // OverSpeedSummaryItem throws ClassCastException.
        openDetail((OverSpeedSummaryItem) item);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    public void observeData() {
        // Observed with the view lifecycle owner, so results are delivered only while the view
        // exists.
        getViewModel().getOverSpeedSummary().observe(getViewLifecycleOwner(), result -> onSummaryResult(OverSpeedSummaryFragment.this, result));
    }

    public void openDetail(OverSpeedSummaryItem item) {
        // The speed limit id and value travel with the item, and the range is sent as epoch
        // milliseconds under "from" and "to" along with the date position.
        startActivity(new Intent(getActivity(), OverSpeedDetailActivity.class).putExtra("overspeedSummaryData", item).putExtra("speedLimit", this.speedLimitId).putExtra("speedLimitValue", this.speedLimitValue).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }

    @Override
    public String getScreenId() {
        return "2655";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.overspeed_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026string.overspeed_summary)");
        return string;
    }
}
