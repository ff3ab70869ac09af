/*
 * Filter matcher that returns an efficiency summary's vehicle number as its filter text, after
 * rejecting a null item.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.EfficiencySummaryItem;

public final class EfficiencyVehicleExtractor implements BaseRecyclerAdapter.FilterMatcher<EfficiencySummaryItem> {
    EfficiencyVehicleExtractor() {
    }

    @Override
    public String apply(final EfficiencySummaryItem model) {
        Intrinsics.checkNotNullParameter(model, "item");
        return model.getVehicleNo();
    }
}
