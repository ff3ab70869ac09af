/*
 * Supplies each driver's name as the text that the driver list's search filter matches a query
 * against.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DriverItem;

public final class DriverNameMapper implements BaseRecyclerAdapter.FilterMatcher<DriverItem.Driver> {
    DriverNameMapper() {
    }

    @Override
    public String apply(DriverItem.Driver item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getDriverName();
    }
}
