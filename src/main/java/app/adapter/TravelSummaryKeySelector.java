/*
 * Gives BaseRecyclerAdapter's filter the vehicle number of each travel-and-stop summary item as
 * the text to match against.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TravelAndStopSummaryItem;

public final class TravelSummaryKeySelector implements BaseRecyclerAdapter.FilterMatcher<TravelAndStopSummaryItem> {
    TravelSummaryKeySelector() {
    }

    @Override
    public String apply(final TravelAndStopSummaryItem item) {
        // A null item throws here before the vehicle number is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNumber();
    }
}
