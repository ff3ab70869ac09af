/*
 * Shows a filter dialog whose company, branch and job tabs share one list view, and reports the
 * applied company, branch and job ids to an OnJobFilterListener. Jobs are requested once through a
 * ReportViewModel scoped to the host activity. Its observer fills the job tab with every job, and
 * each change to the company selection rebuilds it with only the jobs of the selected companies.
 * Tab labels show the count of checked rows and are recounted on show, on each job check and after
 * loading. Apply needs a company, a branch and a network, then stores the choice through the base
 * setters and dismisses; the navigation button and back restore the last applied company and
 * branch.
 */
package app.filter2;

import app.ui.CheckableFilterAdapter2;

import app.base.FilterDialog;

import app.date.AppUtils;
import app.date.NetworkChecker;

import filter.FilterItem;

import app.map.Resource2;

import app.report.ReportViewModel;

import app.ui.binding.FilterJobSummaryBinding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.jalsavo.models.JobFilterItem;
import kotlin.text.StringsKt;

public final class JobSummaryFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher {

    private final int filterType;
    private final FilterJobSummaryBinding binding;
    /**
     * Companies with their jobs, as last delivered by the view model; onChildChecked2 picks jobs
     * from this list.
     */
    private ArrayList<JobFilterItem> jobs;
    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with that activity.
     */
    private ReportViewModel viewModel11;
    private CheckableFilterAdapter2 jobAdapter;
    /**
     * May be null; applySelection then stores nothing and only dismisses.
     */
    private final OnJobFilterListener listener;

    public interface OnJobFilterListener {
        void onJobFilterApplied(
                String companyIds,
                String branchIds,
                String jobIds);
    }

    /**
     * Sets up the views, then starts the job request when a network is available and observes its
     * result. rbCompany is checked before jobAdapter is created; this works because the company
     * branch of onCheckedChanged never touches jobAdapter.
     */
    public JobSummaryFilterDialog(
            FragmentActivity context,
            OnJobFilterListener listener,
            int filterType) {
        super(context, false, filterType, 2, null);
        this.listener = listener;
        this.filterType = filterType;
        this.binding = FilterJobSummaryBinding.inflate(LayoutInflater.from(context));

        this.jobs = new ArrayList<>();
        setContentView(binding.getRoot());
        attachSearchView(binding.searchView);
        binding.rgGrpFilter.setOnCheckedChangeListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(linearLayoutManager);

        viewModel11 = new ViewModelProvider(getHostContext()).get(ReportViewModel.class);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));

        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.panelToolbar.toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemClick$lambda$0(this, menuItem));
        binding.panelToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onNavigationClick$lambda$1(JobSummaryFilterDialog.this, view);
            }
        });

        refreshSelections();
        binding.rbCompany.setChecked(true);
        // Labels are recounted each time the dialog is shown.
        setOnShowCallback(new RefreshJobsAction());
        jobAdapter = new CheckableFilterAdapter2(getHostContext());
        jobAdapter.setChildCheckListener(new CheckableFilterAdapter2.ChildCheckListener() {
            @Override
            public void onChildChecked() {
                reloadLabels(JobSummaryFilterDialog.this);
            }
        });

        // Without a network no request is made, and the job tab stays empty until a result is
        // observed.
        if (NetworkChecker.INSTANCE.isNetworkAvailable(context)) {
            viewModel11.loadJobFilter("");
            setLoading(true);
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // The observer is tied to the host activity's lifecycle, not the dialog's.
        viewModel11.getJobFilterList().observe(getHostContext(), resource -> onJobsLoaded$lambda$4(this, resource));
    }

    // Kotlin default-argument constructor: bit 4 of the mask means filterType falls back to 0
    public JobSummaryFilterDialog(
            FragmentActivity context,
            OnJobFilterListener listener,
            int filterType,
            int mask,
            DefaultConstructorMarker marker) {
        this(context, listener, (mask & 4) != 0 ? 0 : filterType);
    }

    /**
     * Any toolbar item other than apply is ignored; returning false leaves the click unconsumed.
     */
    private static final boolean onMenuItemClick$lambda$0(JobSummaryFilterDialog this$0, MenuItem it) {
        int itemId = it.getItemId();
        if (itemId == R.id.menu_apply) {
            this$0.applySelection();
        }

        return false;
    }

    private static final void onNavigationClick$lambda$1(JobSummaryFilterDialog this$0, View it) {
        this$0.revertAndDismiss();
    }

    /**
     * Runs for each result the view model publishes. Both job stores are cleared first, so any
     * result other than success leaves the job tab empty, and an error also shows its message. On
     * success an "All" row with id 0 and every job of every company go into the adapter, each
     * through addItemAt with index 0, whereas onChildChecked2 adds jobs in order and places "All"
     * at index 0 last.
     */
    private static final void onJobsLoaded$lambda$4(JobSummaryFilterDialog this$0, Resource2 resource) {

        this$0.setLoading(false);
        Resource2 resource2 = resource;
        this$0.jobs.clear();
        this$0.jobAdapter.clearItems();


        if (resource2 instanceof Resource2.Success) {
            this$0.jobs.addAll((Collection) ((Resource2.Success) resource2).getData());

            this$0.jobAdapter.addItemAt(0, new FilterItem("All", 0, 0, 0, null, false, 60, null));

            for (JobFilterItem company : this$0.jobs) {
                for (JobFilterItem.Job jobItem : company.getJob()) {
                    this$0.jobAdapter.addItemAt(0, new FilterItem(jobItem.getJobName(), jobItem.getJobId(), 0, 0, null, false, 60, null));
                }
            }
            // Recounts the labels now that the job adapter holds rows.
            this$0.updateLabels();

        } else if (resource instanceof Resource2.Error) {
            this$0.showToast(((Resource2.Error) resource2).getMessage());
        }

    }

    /**
     * Static entry point used by the show callback and the job check listener to recount the tab
     * labels.
     */
    public static final void reloadLabels(JobSummaryFilterDialog dialog) {
        dialog.updateLabels();
    }


    /**
     * Company and branch must each be non-empty, checked in that order with a toast for the first
     * one missing. An empty job selection is allowed and passed on as it is, and no network keeps
     * the dialog open.
     */
    private void applySelection() {

        String selectedCompanies = getGroupSelector().getSelectedIds();
        String selectedJobs = this.jobAdapter.joinSelectedIds();
        String selectedBranches = getBranchSelector().getSelectedIds();

        if (Intrinsics.areEqual(selectedCompanies, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_company)");
            companion.showToast(context, message);
            return;
        }
        if (Intrinsics.areEqual(selectedBranches, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_branch)");
            companion.showToast(context, message);
            return;
        }

        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        if (!networkChecker.isNetworkAvailable(context)) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        OnJobFilterListener jobFilterListener = this.listener;
        // The choice is stored only when a listener is set; the dialog is dismissed either way.
        if (jobFilterListener != null) {
            setFirstLoad(false);
            // Type and status ids record the applied company and branch, which revertAndDismiss
            // restores.
            setTypeIds(selectedCompanies);
            setStatusIds(selectedBranches);
            setGroupIds(selectedCompanies);
            setBranchIds(selectedBranches);
            jobFilterListener.onJobFilterApplied(selectedCompanies, selectedBranches, selectedJobs);
        }

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }


        refreshSelections();
    }


    /**
     * Cancel path: restores the working group and branch ids from the last applied ones and
     * refreshes the selectors before dismissing. Reset is enabled only before the first apply and
     * only when hasSingleDevice() is false.
     */
    private final void revertAndDismiss() {
        AppUtils.Companion companion = AppUtils.Companion;
        getViewModel().setResetEnabled(isFirstLoad() && !companion.hasSingleDevice());
        companion.hideKeyboard(getContext(), binding.searchView);
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        if (isShowing()) {
            dismiss();
        }

    }


    /**
     * Show callback handed to the base class; invoking it recounts the tab labels and returns
     * Unit.
     */
    class RefreshJobsAction extends Lambda implements Function0 {
        RefreshJobsAction() {
            super(0);
        }

        public final void refreshJobs2() {
            reloadLabels(JobSummaryFilterDialog.this);
        }

        @Override
        public Object invoke() {
            refreshJobs2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes each tab title as its text followed by the checked count; two checked companies give
     * the company text followed by " ( 2 )".
     */
    private final void updateLabels() {
        StringBuilder sb = new StringBuilder();
        sb.append(getHostContext().getString(R.string.company));
        sb.append(" ( ");
        sb.append(getGroupSelector().countSelected());
        sb.append(" )");
        binding.rbCompany.setText(sb.toString());

        StringBuilder sb2 = new StringBuilder();
        sb2.append(getHostContext().getString(R.string.job));
        sb2.append(" ( ");
        sb2.append(jobAdapter.getSelectedCount());
        sb2.append(" )");
        binding.rbJob.setText(sb2.toString());


        StringBuilder sb3 = new StringBuilder();
        sb3.append(getHostContext().getString(R.string.branch));
        sb3.append(" ( ");
        sb3.append(getBranchSelector().countSelected());
        sb3.append(" )");
        binding.rbBranch.setText(sb3.toString());
    }


    /**
     * After the base handling, refills the job tab with the jobs of every company whose id is
     * among the selected company ids. An "All" row is put first only when at least one job was
     * added.
     */
    @Override
    public void onChildChecked2(boolean isCompanyChecked) {
        super.onChildChecked2(isCompanyChecked);
        this.jobAdapter.clearItems();
        for (JobFilterItem items : this.jobs) {
            // The joined id string is split into whole ids, so id "1" does not match a selection
            // like "12".
            if (Arrays.asList(getGroupSelector().getSelectedIds().split("\\D+")).contains(String.valueOf(items.getCompanyId()))) {
                for (JobFilterItem.Job job : items.getJob()) {
                    this.jobAdapter.addItem(new FilterItem(job.getJobName(), job.getJobId(), 0, 0, null, false, 60, null));
                }
            }
        }

        if (!this.jobAdapter.getItems().isEmpty() && this.jobAdapter.getItems().size() > 0) {
            this.jobAdapter.addItemAt(0, new FilterItem("All", 0, 0, 0, null, false, 60, null));
        }

        // Only the job label is recounted here.
        StringBuilder sb = new StringBuilder();
        sb.append(getHostContext().getString(R.string.job));
        sb.append(" ( ");
        sb.append(this.jobAdapter.getSelectedCount());
        sb.append(" )");
        binding.rbJob.setText(sb.toString());
    }


    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        revertAndDismiss();
    }

    /**
     * Company and branch show their own selectors, and any other checked id shows the job adapter.
     * Only the company and job tabs scroll to a single selected row.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.panelNoData.tvNoData.setVisibility(View.INVISIBLE);
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
                return;
            }
            return;
        }
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
            return;
        }
        this.jobAdapter.clearFilter();
        binding.recyclerFilter.setAdapter(this.jobAdapter);
        if (this.jobAdapter.getSelectedCount() == 1) {
            binding.recyclerFilter.scrollToPosition(this.jobAdapter.indexOfFirstSelected());
        }
    }

    /**
     * TextWatcher path with the same routing as SearchQueryListener: branch and company queries go
     * to their selectors, any other tab to the job filter, and the match count drives the no-data
     * label.
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        FilterCompleteListener listener;
        Filter filter;
        Intrinsics.checkNotNullParameter(query, "query");

        switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                filter = getBranchSelector().getFilter();
                listener = new FilterCompleteListener();
                break;
            case R.id.rbCompany:
                filter = getGroupSelector().getFilter();
                listener = new FilterCompleteListener();
                break;
            default:
                filter = this.jobAdapter.getFilter();
                listener = new FilterCompleteListener();
                break;
        }
        filter.filter(query, listener);
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            binding.panelNoData.tvNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Both remaining TextWatcher methods only check their argument for null.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int count,
            int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    /**
     * Routes each query change to the checked tab's filter, falling back to the job filter, and
     * hides the keyboard on submit.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");

            FilterCompleteListener listener;
            Filter filter;
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    filter = getBranchSelector().getFilter();
                    listener = new FilterCompleteListener();
                    break;
                case R.id.rbCompany:
                    filter = getGroupSelector().getFilter();
                    listener = new FilterCompleteListener();
                    break;
                default:
                    filter = jobAdapter.getFilter();
                    listener = new FilterCompleteListener();
                    break;
            }
            filter.filter(query, listener);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }
}
