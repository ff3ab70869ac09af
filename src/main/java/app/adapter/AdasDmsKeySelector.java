/*
 * Gives BaseRecyclerAdapter's filter the vehicle number of each ADAS/DMS summary item as the text
 * to match against.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.AdasDmsObjectSummaryItem;

public final class AdasDmsKeySelector implements BaseRecyclerAdapter.FilterMatcher<AdasDmsObjectSummaryItem> {
    AdasDmsKeySelector() {
    }

    @Override
    public String apply(final AdasDmsObjectSummaryItem item) {
        // A null item throws here before the vehicle number is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
