/*
 * Builds the job waste summary report screen on the shared report base. The filter dialog returns
 * six id strings (company, branch, town, zone, ward, job); they are stored in fields and passed
 * with the base's date range to the view model's job waste request. A LiveData observer fills both
 * the table and the recycler adapter from a successful result and reports errors otherwise.
 * onReady loads at once for a single device or shows the filter dialog first, and tapping a row
 * opens a detail activity with the item and the date position.
 */
package app.report.jobwaste;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.base.FilterDialog;
import app.report.BaseReportFragment;
import app.filter2.WasteJobFilterDialog;
import app.map.Resource2;
import app.ui.JobSummaryWasteAdapter;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.JobSummaryWasteItem;
import welratec.jalsavo.reports.jobwaste.JobWasteDetailActivity;
import app.error.CommonUtilsKt;

public final class JobWasteFragment extends BaseReportFragment<JobSummaryWasteItem> implements WasteJobFilterDialog.SelectionListener {

    /**
     * Each id list defaults to "0" until the filter dialog reports a selection.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String townIds = "0";
    private String zoneIds = "0";
    private String wardIds = "0";
    private String jobIds = "0";

    @Override
    public String getSummaryTitle() {
        return requireContext().getString(R.string.job_summary);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new WasteJobFilterDialog(requireActivity(), this);
    }

    @Override
    @NotNull
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return JobSummaryWasteItem.Companion.getTitleItems(requireContext(), headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "job_summary";
    }

    /**
     * showProgress runs here because this override does not call super.refreshData().
     */
    @Override
    public void loadData() {
        // Both adapters are emptied before the request because the observer appends with addData.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }

        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
        // Turns on the loading state before the request is issued.
        showLoading(true);
        // The request uses whatever ids are stored at call time, so onFilterSelected must store
        // them before calling this.
        getViewModel().getJobWasteSummary(companyIds, branchIds, townIds, zoneIds, wardIds, jobIds, getStartCalendar(), getEndCalendar());
    }

    @Override
    public String getScreenId() {
        return "3238";
    }

    @Override
    public String getMenuId() {
        return "3263";
    }

    @Override
    public String getObjectLabel() {
        return requireContext().getString(R.string.job_name);
    }

    @Override
    public BaseTableAdapter<JobSummaryWasteItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // A plain base table adapter, with no report-specific table subclass.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String townIds, @NonNull String zoneIds, @NonNull String wardIds, @NonNull String jobIds) {
        // Rebuilds the options menu so it shows the new filter state.
        requireActivity().invalidateOptionsMenu();
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.townIds = townIds;
        this.zoneIds = zoneIds;
        this.wardIds = wardIds;
        this.jobIds = jobIds;
        // Every selection triggers a new request, even if the ids did not change.
        loadData();
    }

    @Override
    public void onReady() {
        // Single-device users skip the dialog; others load only after picking filters.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            if (getFilterDialog() != null)
                getFilterDialog().show();
        }
        observeViewModel();
    }

    @Override
    public JobSummaryWasteAdapter createAdapter() {
        return new JobSummaryWasteAdapter();
    }

    public void observeViewModel() {
        // Uses the fragment itself as lifecycle owner, so the observer lives until the fragment is
        // destroyed rather than its view.
        getViewModel().getJobWasteSummary().observe(this, (Resource2<ArrayList<JobSummaryWasteItem>> dailyReportResource) -> {
            hideProgress();
            if (dailyReportResource instanceof Resource2.Success) {
                // Clears the session search text so the new rows are not filtered by an old query.
                getSession().setSearchText("");
                if (getTableAdapter() != null)
                    getTableAdapter().addData(((Resource2.Success<ArrayList<JobSummaryWasteItem>>) dailyReportResource).getData());
                if (getRecyclerAdapter() != null)
                    getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<JobSummaryWasteItem>>) dailyReportResource).getData());
            } else if (dailyReportResource instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) dailyReportResource, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(@NonNull JobSummaryWasteItem item) {
        // Sends the base's date position along with the item so the detail screen receives both.
        startActivity(new Intent(getActivity(), JobWasteDetailActivity.class)
                .putExtra("datePosition", getDatePosition())
                .putExtra("jobSummaryData", item));
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        return requireContext().getString(R.string.job_summary);
    }
}
