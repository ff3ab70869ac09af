/*
 * Supplies a maintenance item's spinner text as the text the dialog's maintenance search matches
 * against; a null item is rejected.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.SpinnerItem;

public final class SpinnerTextMapper implements BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
    SpinnerTextMapper() {}

    @Override
    public String apply(SpinnerItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSpinnerText();
    }
}
