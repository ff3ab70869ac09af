/*
 * Supplies the text that a recycler list filter matches for each spinner item, namely that item's
 * spinner text.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters admin items by their displayed text.
 */
public final class AdminLabelMapper implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    AdminLabelMapper() {}

    @Override
    public String apply(SpinnerItem item) {
        // A null item throws here, with an exception naming the item parameter, before
        // getSpinnerText is reached.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
