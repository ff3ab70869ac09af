/*
 * Returns a trip summary item's vehicle number as its filter key. The trip summary adapter
 * registers one instance through addFilters in its constructor.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TripSummaryItem;

public final class TripSummaryKeySelector implements BaseRecyclerAdapter.FilterMatcher<TripSummaryItem> {
    TripSummaryKeySelector() {
    }

    @Override // app.filter.BaseRecyclerAdapter.FilterMatcher
    public String apply(TripSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
