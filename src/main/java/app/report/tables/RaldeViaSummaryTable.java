/*
 * Binds RaldeViaSummaryItem rows through the base table adapter with no custom cell binding. The
 * constructor hands the layout, titles, bottom text and corner text to the base class and stores
 * the callback, whose interface declares no methods.
 */
package app.report.tables;

import overview.table.BaseTableAdapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import welratec.jalsavo.models.RaldeViaSummaryItem;

import overview.table.TitleItem;

public final class RaldeViaSummaryTable
        extends BaseTableAdapter<RaldeViaSummaryItem> {

    public interface Callback { }

    private final Callback listener;

    public RaldeViaSummaryTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            Callback listener
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
    }
}
