/*
 * Gives BaseRecyclerAdapter's filter the vehicle number of each TPMS item as the text to match
 * against.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TPMSItem;

public final class TpmsKeySelector implements BaseRecyclerAdapter.FilterMatcher<TPMSItem> {
    TpmsKeySelector() {
    }

    @Override
    public String apply(final TPMSItem item) {
        // A null item throws here before the vehicle number is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNumber();
    }
}
