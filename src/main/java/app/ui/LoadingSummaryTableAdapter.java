/*
 * Table adapter for LoadingUnloadingSummaryItem rows that registers no binders of its own, so
 * cells are filled only by what BaseTableAdapter does itself; titles, footer texts and corner text
 * go straight to its constructor.
 */
package app.ui;

import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;
import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import java.util.ArrayList;

import welratec.jalsavo.models.LoadingUnloadingSummaryItem;

public final class LoadingSummaryTableAdapter extends BaseTableAdapter<LoadingUnloadingSummaryItem> {
    public LoadingSummaryTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
                                      ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
    }
}
