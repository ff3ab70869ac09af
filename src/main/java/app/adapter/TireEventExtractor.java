/*
 * Filter matcher returning a tire event detail's event name as its filter text, and rejecting a
 * null item.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TireEventDetailItem;

public final class TireEventExtractor implements BaseRecyclerAdapter.FilterMatcher<TireEventDetailItem> {
    TireEventExtractor() {
    }

    @Override
    public String apply(final TireEventDetailItem model) {
        Intrinsics.checkNotNullParameter(model, "item");
        return model.getEvent();
    }
}
