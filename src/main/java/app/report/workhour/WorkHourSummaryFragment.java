/*
 * Work hour summary report screen on the base report fragment. onReady loads at once for a single
 * device or shows the vehicle filter dialog, and onFilterApplied stores the chosen vehicle ids and
 * reloads. loadData clears the table and card adapters and asks the view model for summaries over
 * the selected start and end dates; observeResult fills both from a successful result or shows the
 * error. A tapped row opens the work hour detail activity with that row and the date range.
 */
package app.report.workhour;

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

import overview.table.TableRowProvider;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.WorkHourSummaryItem;
import welratec.jalsavo.reports.workhoursummary.WorkHourDetailActivity;

public final class WorkHourSummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {

    /**
     * Defaults to "0", the value sent until a filter supplies real vehicle ids.
     */
    private String vehicleIds = "0";
    /**
     * Starts as "Open" and becomes "Filter" once a filter is applied.
     */
    private String status = "Open";

    @Override
    public String getScreenId() {
        return "3149";
    }

    @Override
    public String getMenuId() {
        return "3150";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "work_hour_summary";
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.work_hour_summary);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.work_hour);
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return WorkHourSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // Kotlin default-arguments constructor: mask 28 keeps the last three parameters at their defaults
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // Company and branch ids are ignored; the menu is rebuilt and status set to Filter before
        // reloading, and the filter use is logged under the report key.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        status = "Filter";
        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // A single device needs no choice, so data loads at once; otherwise the dialog's apply
        // callback starts the load.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        // The observer is attached on each onReady call, after the first request may already be
        // issued.
        observeResult();
    }

    @Override
    public void loadData() {
        // Both adapters are cleared before the request, so old rows vanish while the new result is
        // pending.
        super.loadData();
        BaseTableAdapter<WorkHourSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<WorkHourSummaryItem, ?> cardAdapter = getRecyclerAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // Uses the current start and end calendars and the stored ids, which are "0" before any
        // filter.
        getViewModel().fetchWorkHourSummary(getStartCalendar(), getEndCalendar(), vehicleIds);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public void observeResult() {
        getViewModel().getWorkHourSummaries().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden on every result; success clears the search text and gives the
            // same list to both adapters.
            hideProgress();
            if (result instanceof Resource2.Success) {
                getSession().setSearchText("");
                BaseTableAdapter<WorkHourSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList<WorkHourSummaryItem>) ((Resource2.Success<?>) result).getData());
                }

                BaseRecyclerAdapter cardAdapter = getRecyclerAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList<welratec.jalsavo.models.WorkHourSummaryItem>) ((Resource2.Success<?>) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                // Errors are shown through the shared report error helper with the host activity.
                CommonUtilsKt.showReportError((Resource2.Error<?>) result, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(TableRowProvider item) {
        // Rows from this table are work hour items; any other row type fails this cast.
        openDetail((WorkHourSummaryItem) item);
    }

    public void openDetail(WorkHourSummaryItem workHourSummaryData) {
        // getTime().getTime() gives the same epoch milliseconds as getTimeInMillis. This method
        // leaves the session search text untouched.
        startActivity(new Intent(getActivity(), WorkHourDetailActivity.class)
                .putExtra("workHourSummaryData", workHourSummaryData)
                .putExtra("from", getStartCalendar().getTime().getTime())
                .putExtra("to", getEndCalendar().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }
}
