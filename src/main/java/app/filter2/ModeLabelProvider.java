/*
 * Supplies the text used when filtering count-mode entries by search input: each item's name,
 * rejecting a null item.
 */
package app.filter2;

import filter.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

public final class ModeLabelProvider implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
    ModeLabelProvider() {}

    @Override
    public String apply(FilterItem item) {
        Intrinsics.checkNotNullParameter(item,"item");
        return item.getName();
    }
}
