/*
 * Returns an inactive summary item's vehicle number, the text its adapter registers with the base
 * adapter's filters. A null item is rejected with an exception.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.InactiveSummaryItem;

public final class InactiveSummaryIdExtractor implements BaseRecyclerAdapter.FilterMatcher<InactiveSummaryItem> {
    InactiveSummaryIdExtractor() {
    }

    @Override
    public String apply(InactiveSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
