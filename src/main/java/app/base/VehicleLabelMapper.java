/*
 * Supplies a FilterItem's name as the matching text for the vehicle selector in FilterDialog.
 */
package app.base;

import filter.FilterItem;

import app.filter.BaseRecyclerAdapter;

public final class VehicleLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
    VehicleLabelMapper() {
    }

    @Override
    public String apply(FilterItem item) {
        return item.getName();
    }
}
