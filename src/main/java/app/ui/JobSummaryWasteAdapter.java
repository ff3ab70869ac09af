/*
 * Shows one card per job summary item with the job name, the completed, failed and with-issue
 * counts, and the total, and registers the job name as the filter text.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.JobSummaryCardBinding2;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.JobSummaryWasteItem;

public final class JobSummaryWasteAdapter extends BaseRecyclerAdapter<JobSummaryWasteItem, JobSummaryCardBinding2> {
    public JobSummaryWasteAdapter() {
        super(JobSummaryWasteBindingFactory.instance);
        // Adds the job name matcher so the base adapter's filtering compares against job names.
        addFilters(new JobSummaryNameMapper());
    }

    @Override
    public void bindItem(JobSummaryCardBinding2 binding, JobSummaryWasteItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.jobName.setText(item.getJobName());
        // Counts are turned into strings first because TextView.setText(int) would read a number
        // as a string resource id.
        binding.completedValue.setText(String.valueOf(item.getCompletedWithoutIssue()));
        binding.failedValue.setText(String.valueOf(item.getFailed()));
        binding.errorValue.setText(String.valueOf(item.getCompletedWithIssue()));
        binding.totalJobs.setText(item.getTotalJobs());
    }
}
