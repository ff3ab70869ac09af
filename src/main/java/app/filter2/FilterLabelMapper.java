/*
 * Maps each filter item to its name, which is the string this FilterMatcher hands back to the
 * adapter.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import filter.FilterItem;

public final class FilterLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
    FilterLabelMapper() {}

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
