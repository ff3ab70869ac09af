/*
 * Supplies a FilterItem's name as the matching text for the group selector in FilterDialog.
 */
package app.base;

import filter.FilterItem;

import app.filter.BaseRecyclerAdapter;

public final class GroupLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
    GroupLabelMapper() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
