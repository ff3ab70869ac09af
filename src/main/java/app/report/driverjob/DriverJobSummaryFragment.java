/*
 * Shows a driver job summary as a table for a date range and a driver id. onReady either loads at
 * once when hasSingleDevice is true or opens the driver filter dialog. The dialog's
 * onFilterApplied stores the chosen driver ids and reloads. loadData clears the adapters and asks
 * the view model for the summary; observeData fills the adapters from the result or shows the
 * error. Row taps arrive through the raw openDetail and are cast to DriverJobSummaryItem before
 * DriverJobDetailActivity starts.
 */
package app.report.driverjob;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.DriverFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;


import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.DriverJobSummaryItem;
import welratec.jalsavo.reports.driverjob.DriverJobDetailActivity;
import overview.table.TableRowProvider;

/**
 * The base type is used raw, so several overrides take and return untyped lists and adapters.
 */
public final class DriverJobSummaryFragment extends BaseReportFragment implements DriverFilterDialog.ApplyListener {

    /**
     * Starts as "0" and is replaced by the driver ids from the filter dialog; every load sends its
     * current value.
     */
    private String driverId = "0";
    /**
     * Only its initial value is ever set in this class.
     */
    private String filterMode = "Open";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.driver_job_summary);
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        return new DriverFilterDialog(activity, this);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        DriverJobSummaryItem.Companion companion = DriverJobSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        // Title items come from the item companion, built from the untyped header list with the
        // activity for resources.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "driver_job_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<DriverJobSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DriverJobSummaryItem, ?> adapter = getRecyclerAdapter();
        if (adapter != null) {
            adapter.clearItems();
        }
        // Only the date range and driver id are sent; no report mode is passed.
        getViewModel().loadDriverJobSummary(getStartCalendar(), getEndCalendar(), driverId);
    }

    @Override
    public String getMenuId() {
        return "2970";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.driver);
        return string;
    }

    @Override
    public BaseTableAdapter createTable(
        FixTableLayout fixTableLayout,
        ArrayList titleItems,
        ArrayList bottomTextItems,
        String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String driverIds) {
        // Company and branch ids are dropped, and no feature log or menu refresh happens before
        // the reload.
        this.driverId = driverIds;
        loadData();
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
        // The observer is registered on both branches, after any load request.
        observeData();
    }

    // The raw supertype passes untyped rows; forward them to the typed overload.
    @Override
    public void openDetail(TableRowProvider item) {
        // A row that is not a DriverJobSummaryItem throws ClassCastException here.
        openDetail((DriverJobSummaryItem) item);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Returns null instead of an adapter; loadData and observeData both check
        // getRecyclerAdapter for null before using it.
        return null;
    }

    public void observeData() {
        // The observer is bound to the view lifecycle owner, so results stop arriving once the
        // view is destroyed.
        getViewModel().getDriverJobSummary().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden for every result, including ones that are neither Success nor
            // Error.
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<DriverJobSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // getData must be an ArrayList of DriverJobSummaryItem or the cast throws; the
                    // session search text is not cleared here.
                    tableAdapter.addData((ArrayList<DriverJobSummaryItem>) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter<DriverJobSummaryItem, ?> adapter = getRecyclerAdapter();
                if (adapter != null) {
                    adapter.setItems((ArrayList<DriverJobSummaryItem>) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) result;
                CommonUtilsKt.showReportError(error, DriverJobSummaryFragment.this.requireActivity());
            }
        });
    }

    public void openDetail(DriverJobSummaryItem item) {
        // createIntent comes from the base class; only the row is passed, with no date window or
        // date position.
        startActivity(createIntent(DriverJobDetailActivity.class)
            .putExtra("driverSummaryData", item));
    }

    @Override
    public String getScreenId() {
        // Screen and menu ids are returned as fixed strings.
        return "2969";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.driver_job_summary);
        return string;
    }
}
