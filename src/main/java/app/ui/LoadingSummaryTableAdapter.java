package app.ui;

import com.welratec.report.overview.FixTableLayout;

import fd.Intrinsics;
import overview.model.TitleItem;
import overview.table.BaseTableAdapter;

import java.util.ArrayList;

import welratec.jalsavo.models.LoadingUnloadingSummaryItem;

/**
 * Loading and unloading summary table that relies fully on the base table's default cell binding.
 */
public final class LoadingSummaryTableAdapter extends BaseTableAdapter<LoadingUnloadingSummaryItem> {
    public LoadingSummaryTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
                                      ArrayList<TitleItem> bottomText, String cornerText) {
        // No row or cell binders are registered.
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.f(fixTableLayout, "fixTableLayout");
        Intrinsics.f(titles, "titles");
        Intrinsics.f(bottomText, "bottomText");
        Intrinsics.f(cornerText, "cornerText");
    }
}
