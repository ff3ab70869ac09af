/*
 * Returns a RaldeViaWaste item's job name, the text its adapter registers with the base adapter's
 * filters. A null item is rejected with an exception.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.RaldeViaWasteSummaryItem;

public final class RaldeViaWasteIdExtractor implements BaseRecyclerAdapter.FilterMatcher<RaldeViaWasteSummaryItem> {
    RaldeViaWasteIdExtractor() {
    }

    @Override
    public String apply(RaldeViaWasteSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getJobName();
    }
}
