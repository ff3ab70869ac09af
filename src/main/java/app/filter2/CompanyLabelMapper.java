/*
 * Returns each SpinnerItem's spinner text as the string this matcher gives BaseRecyclerAdapter for
 * filtering.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters company items by their displayed text.
 */
public final class CompanyLabelMapper implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    CompanyLabelMapper() {}

    @Override
    public String apply(SpinnerItem item) {
        // A null item fails here, before getSpinnerText is called.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
