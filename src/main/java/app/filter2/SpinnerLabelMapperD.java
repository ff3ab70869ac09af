package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

/**
 * Filters company items by their displayed text.
 */
public final class SpinnerLabelMapperD implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    SpinnerLabelMapperD() {}

    @Override
    public String apply(SpinnerItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
