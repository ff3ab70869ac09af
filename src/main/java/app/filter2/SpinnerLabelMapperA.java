package app.filter2;

import fd.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters invoice-for items by their displayed text.
 */
public final class SpinnerLabelMapperA implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    SpinnerLabelMapperA() {}

    @Override
    public String apply(SpinnerItem item) {
        Intrinsics.f(item, "item");
        return item.getSpinnerText();
    }
}
