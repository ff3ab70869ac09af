/*
 * Supplies each driver's name as the text a BaseRecyclerAdapter search filter matches against.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.DriverItem;

public final class DriverNameLabeler implements BaseRecyclerAdapter.FilterMatcher<DriverItem.Driver> {
    DriverNameLabeler() {
    }

    @Override
    public String apply(DriverItem.Driver item) {
        return item.getDriverName();
    }
}
