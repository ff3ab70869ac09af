/*
 * Returns an AcMisused summary item's vehicle number, the text its adapter registers with the base
 * adapter's filters. A null item is rejected with an exception.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.AcMisusedSummaryItem;

public final class AcMisusedSummaryIdExtractor implements BaseRecyclerAdapter.FilterMatcher<AcMisusedSummaryItem> {
    AcMisusedSummaryIdExtractor() {
    }

    @Override
    public String apply(AcMisusedSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
