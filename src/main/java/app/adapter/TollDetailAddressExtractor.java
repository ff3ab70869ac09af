/*
 * Returns a toll item's start toll address, read through its arrival info, as the text its adapter
 * registers with the base adapter's filters. A null item is rejected.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.TollDistanceDetailItem;

public final class TollDetailAddressExtractor implements BaseRecyclerAdapter.FilterMatcher<TollDistanceDetailItem> {
    TollDetailAddressExtractor() {
    }

    @Override
    public String apply(TollDistanceDetailItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getArrivalInfo().getStartTollAddress();
    }
}
