/*
 * Supplies each duration item's name as the text a BaseRecyclerAdapter search filter matches
 * against.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.DurationItem;

public final class DurationNameLabeler implements BaseRecyclerAdapter.FilterMatcher<DurationItem> {
    DurationNameLabeler() {
    }

    @Override
    public String apply(DurationItem item) {
        return item.getName();
    }
}
