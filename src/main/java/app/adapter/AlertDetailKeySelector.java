/*
 * Supplies the location text of an alert-detail item as its filter key. The alert-detail adapter
 * registers one instance through addFilters in its constructor.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.AlertDetailCardItem;

public final class AlertDetailKeySelector implements BaseRecyclerAdapter.FilterMatcher<AlertDetailCardItem> {
    AlertDetailKeySelector() {
    }

    @Override // app.filter.BaseRecyclerAdapter.FilterMatcher
    public String apply(AlertDetailCardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getLocation();
    }
}
