/*
 * Supplies the string that a BaseRecyclerAdapter filter matches each SpinnerItem against, namely
 * its spinner text.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters invoice-for items by their displayed text.
 */
public final class InvoiceForLabelMapper implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    InvoiceForLabelMapper() {}

    @Override
    public String apply(SpinnerItem item) {
        // A null item throws here, before its text is read.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
