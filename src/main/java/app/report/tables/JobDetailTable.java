/*
 * Table adapter for ObjectJobDetailItem rows that adds no row binding of its own; the layout,
 * titles, footer titles and corner text all go to the base adapter.
 */
package app.report.tables;

import overview.table.BaseTableAdapter;

import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;

import welratec.jalsavo.models.ObjectJobDetailItem;

public final class JobDetailTable extends BaseTableAdapter<ObjectJobDetailItem> {
    public interface JobDetailListener {
    }

    private final JobDetailListener listener;

    /**
     * The listener may be null; it is stored without a check.
     */
    public JobDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, JobDetailListener jobDetailListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = jobDetailListener;
    }
}
