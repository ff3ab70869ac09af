/*
 * Builds a checkpoint table for one job by passing the layout, column titles, bottom texts and
 * corner text straight to the base table adapter.
 */
package app.report.tables;

import overview.table.BaseTableAdapter;
import com.welratec.report.overview.FixTableLayout;
import overview.table.TitleItem;
import java.util.ArrayList;
import welratec.jalsavo.models.JobSummaryDetailItem;

/**
 * Table of one job's checkpoints; rows bind through the base table's default cell binding.
 */
public final class JobSummaryTable extends BaseTableAdapter<JobSummaryDetailItem> {
    public interface JobSummaryListener {
    }

    private final JobSummaryListener listener;

    /**
     * Unlike the fence tables, this constructor sets no onLeftItemClick, so a row tap calls no
     * listener.
     */
    public JobSummaryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, JobSummaryListener jobSummaryListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = jobSummaryListener;
    }
}
