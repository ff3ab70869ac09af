/*
 * Shows the vehicle cost report as both a fixed table and a card list, filling
 * BaseReportFragment's hooks with this report's ids, titles, adapters and filter dialog. onReady
 * sets the duration to the monthly id, then either loads at once when there is a single device or
 * opens the filter dialog first. The dialog's onSelectionApplied callback stores the vehicle ids
 * and duration, switches the status from "Open" to "Filter" and reloads. loadData retitles the
 * table, clears both adapters and asks the ReportViewModel for data. Results come back through the
 * LiveData watched in observeData, which fills both adapters or shows an error.
 */
package expense;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.report.BaseReportFragment;
import app.report.ReportViewModel;
import app.ui.binding.FragmentBaseReportBinding;
import app.base.FilterDialog;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.error.CommonUtilsKt;
import app.date.AppUtils;
import app.adapter.VehicleCostSummaryAdapter;
import app.filter2.VehicleCostFilterDialog;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.VehicleCostSummaryItem;
import welratec.jalsavo.reports.expense.VehicleCostCardDetail;

public final class VehicleCostSummaryFragment extends BaseReportFragment<VehicleCostSummaryItem> implements VehicleCostFilterDialog.FilterSelectionListener {
    /**
     * Set only by onSelectionApplied; it stays null until a filter is applied and is passed to the
     * fetch unchanged.
     */
    private String vehicleIds;

    /**
     * Holds a duration id string that loadData compares with R.string.weekly_id; it starts as the
     * monthly id in onReady and is replaced by the filter's choice.
     */
    private String durationType;

    /**
     * Sent with every fetch: "Open" for loads before any filter, then "Filter" once a selection
     * has been applied.
     */
    private String status = "Open";

    /**
     * Cached by getTitleItems so that loadData can rebuild the table titles with the duration
     * label; it stays empty until the base class calls getTitleItems.
     */
    private List<Header> headers = new ArrayList<>();

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.vehicle_cost);
        return string;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headerList) {
        this.headers = headerList;
        VehicleCostSummaryItem.Companion companion = VehicleCostSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headerList);
    }

    @Override
    public String getMenuId() {
        return "3031";
    }

    @Override
    public String getScreenId() {
        return "3031";
    }

    @Override
    public String getReportKey() {
        return "vehicle_cost";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.vehicle_cost);
        return string;
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public BaseTableAdapter<VehicleCostSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadData() {
        super.loadData();
        String durationLabel = this.durationType;
        // Any duration other than the weekly id, null included, gets the month label; for example,
        // the monthly id set in onReady yields R.string.month.
        if (Objects.equals(durationLabel, requireActivity().getString(R.string.weekly_id))) {
            durationLabel = requireActivity().getString(R.string.week);
        } else {
            durationLabel = requireActivity().getString(R.string.month);
        }
        BaseTableAdapter<VehicleCostSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            VehicleCostSummaryItem.Companion companion = VehicleCostSummaryItem.Companion;
            FragmentActivity activity = requireActivity();
            tableAdapter.setTitles(companion.getTitles(activity, this.headers, durationLabel));
        }
        ReportViewModel viewModel = getViewModel();
        String str2 = this.vehicleIds;
        long timeInMillis = getEndCalendar().getTimeInMillis();
        long timeInMillis2 = getEndCalendar().getTimeInMillis();
        String str3 = this.status;
        String userId = getSession().getSubAction();
        String str4 = this.durationType;
        // Old rows are cleared right before the fetch is requested; new rows arrive later through
        // observeData.
        BaseTableAdapter<VehicleCostSummaryItem> tableAdapter2 = getTableAdapter();
        if (tableAdapter2 != null) {
            tableAdapter2.clearData();
        }
        BaseRecyclerAdapter<VehicleCostSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // Returns nothing here; the outcome reaches onFilterResult through the vehicle cost
        // summary LiveData watched in observeData.
        viewModel.fetchVehicleCostData(str2, timeInMillis, timeInMillis2, str3, userId, str4);
    }

    @Override
    public void onReady() {
        // Must be set before loadData or the filter dialog runs, because loadData turns it into
        // the week or month label and sends it with the fetch.
        String string = getString(R.string.monthly_id);
        this.durationType = string;
        AppUtils.Companion companion = AppUtils.Companion;
        if (companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observed with the view lifecycle owner, so LiveData drops this observer when the
        // fragment's view is destroyed.
        observeData();
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf((int) R.layout.lay_vehicle_cost_summary_card_shimmer_item), 7);
    }

    @Override
    public VehicleCostSummaryAdapter createAdapter() {
        return new VehicleCostSummaryAdapter();
    }

    @Override
    public VehicleCostFilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        return new VehicleCostFilterDialog(requireActivity, this);
    }

    public void observeData() {
        // getViewLifecycleOwner throws if the fragment has no view, so this must run only while
        // the view exists.
        getViewModel().getVehicleCostSummary().observe(getViewLifecycleOwner(), result -> onFilterResult(this, result));
    }

    private static void onFilterResult(VehicleCostSummaryFragment this$0, Resource2 it) {
        // Progress is hidden for every result, including states that are neither Success nor
        // Error.
        this$0.hideProgress();
        if (it instanceof Resource2.Success) {
            // A successful load resets the session search text to empty before the rows are added.
            this$0.getSession().setSearchText("");
            BaseTableAdapter<VehicleCostSummaryItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                // The table and the card list both receive the same data list from the Success
                // value.
                tableAdapter.addData((ArrayList<VehicleCostSummaryItem>) ((Resource2.Success) it).getData());
            }
            BaseRecyclerAdapter recyclerAdapter = this$0.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList<VehicleCostSummaryItem>) ((Resource2.Success) it).getData());
                return;
            }
            return;
        }
        // Any other Resource2 state leaves the views unchanged apart from the hidden progress.
        if (it instanceof Resource2.Error) {
            Resource2.Error error = (Resource2.Error) it;
            FragmentActivity requireActivity = this$0.requireActivity();
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override
    public void openDetail(VehicleCostSummaryItem vehicleCostDetails) {
        // Details open only in report mode 1; in any other mode, tapping a row does nothing.
        if (getDateRange().getReportMode() == 1) {
            // from and to are sent as epoch milliseconds taken from the start and end calendars.
            Intent putExtra = new Intent(getActivity(), VehicleCostCardDetail.class).putExtra("vehicleCostDetails", vehicleCostDetails).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime());
            Intent putExtra2 = putExtra.putExtra("duration_type", this.durationType).putExtra("datePosition", getDatePosition());
            startActivity(putExtra2);
            getSession().setSearchText("");
        }
    }

    @Override
    public void onSelectionApplied(String companyIds, String branchIds, String vehicleIds, String durationType) {
        this.vehicleIds = vehicleIds;
        // Replaces the default monthly id, so the next loadData picks the week or month label from
        // this choice.
        this.durationType = durationType;
        requireActivity().invalidateOptionsMenu();
        this.status = "Filter";
        loadData();
        // Logged after the reload is requested, tagging the filter event with this report's key.
        logFeature("report_filter", getReportKey());
    }
}
