/*
 * Gives the base adapter's filter each job summary item's job name as the text to match.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.JobSummaryWasteItem;

public final class JobSummaryNameMapper implements BaseRecyclerAdapter.FilterMatcher<JobSummaryWasteItem> {
    JobSummaryNameMapper() {
    }

    @Override
    public String apply(JobSummaryWasteItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns the job name unchanged.
        return item.getJobName();
    }
}
