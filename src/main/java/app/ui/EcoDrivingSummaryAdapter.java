/*
 * Eco-driving summary table adapter that finds which columns hold the rating and the total
 * violation count by scanning the titles' keys. It then registers a row binder that is given those
 * indexes, itself as the source of items and listener, and the layout for context. The listener
 * passed in is exposed so the binder can forward taps on violation cells.
 */
package app.ui;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.report.ecodriving.OnSummaryClickListener;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.EcoDrivingSummaryItem;

public final class EcoDrivingSummaryAdapter extends BaseTableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary> {

    /**
     * Stored without a null check, so it can be null; the binder then ignores violation taps.
     */
    private final OnSummaryClickListener violationListener;

    public EcoDrivingSummaryAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnSummaryClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.violationListener = listener;
        // Boxed ints, so the binder reads the indexes found by the loop below.
        Ref.IntRef ratingIndex = new Ref.IntRef();
        Ref.IntRef violationIndex = new Ref.IntRef();
        // Find the columns holding the rating and the violation count
        int i = 0;
        // If a key appears twice, the last match wins; for title keys [date, rating,
        // total_violation], rating becomes 1 and violations 2.
        for (TitleItem titleItem : titles) {
            int i2 = i + 1;
            // Guards against the counter wrapping negative past the int maximum, throwing instead
            // of returning a bad index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(titleItem.getKey(), "rating")) {
                ratingIndex.element = i;
            }
            if (Intrinsics.areEqual(titleItem.getKey(), "total_violation")) {
                violationIndex.element = i;
            }
            i = i2;
        }
        // Created after the scan, so the boxes already hold their final indexes.
        setOnRowBound(new EcoDrivingRowBinder(ratingIndex, this, fixTableLayout, violationIndex));
    }

    public final OnSummaryClickListener getViolationListener() {
        return this.violationListener;
    }
}
