/*
 * Supplies the job fuel summary report to the report fragment base, used raw: its identifiers,
 * titles, shimmer layout, column titles, job filter dialog and table adapter. onReady either loads
 * at once when online or opens the filter dialog, and then subscribes to the view model's job fuel
 * summary results. loadData empties both views and requests the summary for the start and end
 * calendars and the job ids kept from the last filter. Each result hides progress and then either
 * fills whichever adapters exist or shows the report error. Tapping a row opens the job fuel
 * detail screen with that row.
 */
package report.jobfuel;

import app.base.FilterDialog;
import app.filter.BaseRecyclerAdapter;
import app.filter2.JobSummaryFilterDialog;
import overview.table.ReportItem;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.JobFuelSummaryItem;
import welratec.jalsavo.reports.jobfuel.JobFuelDetailActivity;
import overview.table.TableRowProvider;

public final class JobFuelSummaryFragment extends BaseReportFragment implements JobSummaryFilterDialog.OnJobFilterListener {

    /**
     * Job ids string sent with every summary request; it is "0" until a filter is applied, then
     * replaced by the dialog's value as given.
     */
    private String jobIds = "0";

    @Override
    public String getMenuId() {
        return "3308";
    }

    @Override
    public String getScreenId() {
        return "3307";
    }

    @Override
    public String getReportKey() {
        return "job_fuel_summary";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.job_name);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public kotlin.Pair<Integer, Integer> getShimmerLayout() {
        return new kotlin.Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        // The raw header list is passed on to the item type's companion, which builds the column
        // titles.
        return JobFuelSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // The fragment is the listener, so applying the dialog calls onJobFilterApplied; the other
        // three arguments are passed exactly as written.
        return new JobSummaryFilterDialog(requireActivity(), this, 0, 4, null);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    public void observeSummary() {
        // Bound to the view lifecycle, so results stop arriving once the fragment's view is
        // destroyed.
        getViewModel().getJobFuelSummaryList().observe(getViewLifecycleOwner(), summary -> {
            // Progress is hidden for every state; only Success fills the views and only Error
            // reports.
            hideProgress();
            if (summary instanceof Resource2.Success) {
                // The raw result is handed to each adapter that is present; a null adapter is
                // skipped.
                BaseTableAdapter<JobFuelSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList) ((Resource2.Success) summary).getData());
                }
                BaseRecyclerAdapter<JobFuelSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.setItems((ArrayList) ((Resource2.Success) summary).getData());
                }
            } else if (summary instanceof Resource2.Error) {
                // On error the views stay as loadData left them, which is empty.
                app.error.CommonUtilsKt.showReportError((Resource2.Error) summary, requireActivity());
            }
        });
    }

    // The base class is used raw, so the item arrives untyped and is forwarded to the typed overload.
    @Override
    public void openDetail(TableRowProvider item) {
        // A row of another type would throw ClassCastException here.
        openDetail((JobFuelSummaryItem) item);
    }

    public void openDetail(JobFuelSummaryItem item) {
        // Only the row is added as an extra; the rest of the intent comes from the base's
        // createIntent.
        startActivity(
                createIntent(JobFuelDetailActivity.class)
                        .putExtra("jobFuelSummaryData", item)
        );
    }

    @Override
    public void loadData() {
        // The base reload runs first, then both views are emptied, then the request, so stale rows
        // are not shown.
        super.loadData();
        BaseTableAdapter<JobFuelSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<JobFuelSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // Uses the current calendars and jobIds at call time, so a filter must store its ids
        // before calling this.
        getViewModel().fetchJobFuelSummary(getStartCalendar(), getEndCalendar(), jobIds);
    }

    @Override
    public void onJobFilterApplied(String companyIds, String branchIds, String jobIds) {
        // Company and branch ids are not kept; the job ids are stored before loadData because it
        // reads the field.
        this.jobIds = jobIds;
        loadData();
    }

    @Override
    public void onReady() {
        // Offline, nothing is fetched here and the filter dialog is shown; applying it triggers
        // loadData through onJobFilterApplied.
        if (app.date.AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // Here the subscription is made after the load is requested, the reverse of the order in
        // the efficiency summary fragment.
        observeSummary();
    }
}
