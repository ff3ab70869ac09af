package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters admin items by their displayed text.
 */
public final class SpinnerLabelMapperB implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    SpinnerLabelMapperB() {}

    @Override
    public String apply(SpinnerItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
