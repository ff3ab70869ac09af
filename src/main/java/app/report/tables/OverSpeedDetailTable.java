/*
 * Table adapter for OverSpeedDetailItem rows that adds no row binding of its own; the layout,
 * titles, footer titles and corner text all go straight to the base adapter.
 */
package app.report.tables;

import overview.table.BaseTableAdapter;

import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;

import welratec.jalsavo.models.OverSpeedDetailItem;

public final class OverSpeedDetailTable extends BaseTableAdapter<OverSpeedDetailItem> {
    public interface OverSpeedDetailListener {
    }

    private final OverSpeedDetailListener listener;

    /**
     * The listener may be null; it is stored without any check.
     */
    public OverSpeedDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OverSpeedDetailListener overSpeedDetailListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = overSpeedDetailListener;
    }
}
