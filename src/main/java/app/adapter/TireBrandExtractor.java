/*
 * Filter matcher giving the tire brand of a tire event summary as its filter text; a null item is
 * rejected.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TireEventSummaryItem;

public final class TireBrandExtractor implements BaseRecyclerAdapter.FilterMatcher<TireEventSummaryItem> {
    TireBrandExtractor() {
    }

    @Override
    public String apply(final TireEventSummaryItem model) {
        Intrinsics.checkNotNullParameter(model, "item");
        return model.getTireBrand();
    }
}
