/*
 * Supplies a FilterItem's name as the matching text for the branch selector in FilterDialog.
 */
package app.base;

import filter.FilterItem;

import app.filter.BaseRecyclerAdapter;

public final class BranchLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
    BranchLabelMapper() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
