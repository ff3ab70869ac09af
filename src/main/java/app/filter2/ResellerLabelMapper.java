/*
 * Supplies each reseller spinner item's displayed text as the string a filtering recycler adapter
 * matches search queries against.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters reseller items by their displayed text.
 */
public final class ResellerLabelMapper implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    ResellerLabelMapper() {}

    @Override
    public String apply(SpinnerItem item) {
        // A null item fails here, before any text is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
