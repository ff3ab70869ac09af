/*
 * Gives BaseRecyclerAdapter's filter the vehicle number of each toll distance item as the text to
 * match against.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TollDistanceItem;

public final class TollDistanceKeySelector implements BaseRecyclerAdapter.FilterMatcher<TollDistanceItem> {
    TollDistanceKeySelector() {
    }


    @Override
    public String apply(TollDistanceItem item) {
        // A null item throws here before the vehicle number is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
