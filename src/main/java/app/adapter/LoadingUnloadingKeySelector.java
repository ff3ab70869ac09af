/*
 * Gives BaseRecyclerAdapter's filter the vehicle of each loading/unloading summary item as the
 * text to match against.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.LoadingUnloadingSummaryItem;

public final class LoadingUnloadingKeySelector implements BaseRecyclerAdapter.FilterMatcher<LoadingUnloadingSummaryItem> {
    LoadingUnloadingKeySelector() {
    }

    @Override
    public String apply(final LoadingUnloadingSummaryItem item) {
        // A null item throws here before the vehicle is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicle();
    }
}
