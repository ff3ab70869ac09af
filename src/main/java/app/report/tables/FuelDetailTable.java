/*
 * Table adapter for JobFuelDetailItem rows that adds no row binding of its own; the layout,
 * titles, footer titles and corner text all go to the base adapter.
 */
package app.report.tables;

import overview.table.BaseTableAdapter;

import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;

import welratec.jalsavo.models.JobFuelDetailItem;

public final class FuelDetailTable extends BaseTableAdapter<JobFuelDetailItem> {
    public interface FuelDetailListener {
    }

    private final FuelDetailListener listener;

    /**
     * The listener may be null; it is stored without a check.
     */
    public FuelDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, FuelDetailListener fuelDetailListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = fuelDetailListener;
    }
}
