/*
 * Filter matcher returning an ignition summary's vehicle number as the text to filter by; a null
 * item is rejected.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.IgnitionSummaryItem;

public final class IgnitionVehicleExtractor implements BaseRecyclerAdapter.FilterMatcher<IgnitionSummaryItem> {
    IgnitionVehicleExtractor() {
    }

    @Override
    public String apply(final IgnitionSummaryItem model) {
        Intrinsics.checkNotNullParameter(model, "item");
        return model.getVehicleNo();
    }
}
