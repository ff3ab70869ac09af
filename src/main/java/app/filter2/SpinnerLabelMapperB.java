package app.filter2;

import fd.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters admin items by their displayed text.
 */
public final class SpinnerLabelMapperB implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    SpinnerLabelMapperB() {}

    @Override
    public String apply(SpinnerItem item) {
        Intrinsics.f(item, "item");
        return item.getSpinnerText();
    }
}
