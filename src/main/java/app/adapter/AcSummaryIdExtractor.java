/*
 * Returns an AcSummary item's vehicle number, the text its adapter registers with the base
 * adapter's filters. A null item is rejected with an exception.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.AcSummaryItem;

public final class AcSummaryIdExtractor implements BaseRecyclerAdapter.FilterMatcher<AcSummaryItem> {
    AcSummaryIdExtractor() {
    }

    @Override
    public String apply(AcSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
