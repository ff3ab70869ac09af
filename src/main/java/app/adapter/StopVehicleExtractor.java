/*
 * Filter matcher that supplies a stop summary's vehicle number as the text to filter on, after a
 * null check.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.StopSummaryItem;

public final class StopVehicleExtractor implements BaseRecyclerAdapter.FilterMatcher<StopSummaryItem> {
    StopVehicleExtractor() {
    }

    @Override
    public String apply(final StopSummaryItem model) {
        Intrinsics.checkNotNullParameter(model, "item");
        return model.getVehicleNumber();
    }
}
