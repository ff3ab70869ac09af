/*
 * Returns an expense summary's vehicle info, the text its adapter registers with the base
 * adapter's filters. A null item is rejected with an exception.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.ExpenseSummaryItem;

public final class ExpenseSummaryIdExtractor implements BaseRecyclerAdapter.FilterMatcher<ExpenseSummaryItem> {
    ExpenseSummaryIdExtractor() {
    }

    @Override
    public String apply(ExpenseSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleInfo();
    }
}
