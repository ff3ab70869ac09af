/*
 * Filter matcher that returns a violation's name as the filter text, the same name
 * ViolationAdapter compares when styling a card.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary.Violations;

public final class ViolationTitleExtractor implements BaseRecyclerAdapter.FilterMatcher<Violations> {
    ViolationTitleExtractor() {
    }

    @Override
    public String apply(final Violations violations) {
        Intrinsics.checkNotNullParameter(violations, "item");
        return violations.getViolationName();
    }
}
