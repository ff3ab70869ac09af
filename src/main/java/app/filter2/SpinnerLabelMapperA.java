package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters invoice-for items by their displayed text.
 */
public final class SpinnerLabelMapperA implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    SpinnerLabelMapperA() {}

    @Override
    public String apply(SpinnerItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
