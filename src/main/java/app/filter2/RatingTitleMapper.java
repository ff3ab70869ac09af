/*
 * Gives the filter title of each rating entry as the text that the rating list's search filter
 * matches a query against.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.EcoDrivingSummaryItem;

public final class RatingTitleMapper implements BaseRecyclerAdapter.FilterMatcher<EcoDrivingSummaryItem.EcoDrivingSummary> {
    RatingTitleMapper() {
    }

    @Override
    public String apply(EcoDrivingSummaryItem.EcoDrivingSummary item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getFilterTitle();
    }
}
