/*
 * Binds DriverJobDetailItem rows through the base table adapter with no custom cell binding. The
 * constructor hands the layout, titles, bottom text and corner text straight to the base class and
 * keeps the given listener, whose interface declares no methods.
 */
package app.report.tables;

import overview.table.BaseTableAdapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import welratec.jalsavo.models.DriverJobDetailItem;

import overview.table.TitleItem;

public final class DriverJobDetailTable extends BaseTableAdapter<DriverJobDetailItem> {

    public interface Listener {

    }

    private final Listener listener;

    public DriverJobDetailTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            Listener listener
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;

    }
}
