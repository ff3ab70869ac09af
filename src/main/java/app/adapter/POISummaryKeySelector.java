/*
 * Returns a POI summary item's vehicle number as its filter key. The POI summary adapter registers
 * one instance through addFilters in its constructor.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.POISummaryItem;

public final class POISummaryKeySelector implements BaseRecyclerAdapter.FilterMatcher<POISummaryItem> {
    POISummaryKeySelector() {
    }

    @Override // app.filter.BaseRecyclerAdapter.FilterMatcher
    public String apply(POISummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNumber();
    }
}
