/*
 * Gives a schedule report item's report name as the text the recycler adapter's filter works on; a
 * null item fails the not-null check.
 */
package welratec.jalsavo.reports.schedule;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.ScheduleReportDetailItem;

public final class ReportNameProvider implements BaseRecyclerAdapter.FilterMatcher<ScheduleReportDetailItem> {
    ReportNameProvider() {
    }

    @Override
    public String apply(ScheduleReportDetailItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getReportName();
    }
}
