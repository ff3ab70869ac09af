/*
 * Supplies each ADAS event's name as the text a BaseRecyclerAdapter search filter matches against.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.AdasEventFilterModel;

public final class AdasEventLabeler implements BaseRecyclerAdapter.FilterMatcher<AdasEventFilterModel> {
    AdasEventLabeler() {
    }

    @Override
    public String apply(AdasEventFilterModel item) {
        return item.getAdasEvent();
    }
}
