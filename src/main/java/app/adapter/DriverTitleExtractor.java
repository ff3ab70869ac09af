/*
 * Filter matcher that gives the driver name of an alert summary as its filter text, rejecting a
 * null item first.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DriverAlertSummaryModel;

public final class DriverTitleExtractor implements BaseRecyclerAdapter.FilterMatcher<DriverAlertSummaryModel> {
    DriverTitleExtractor() {
    }

    @Override
    public String apply(final DriverAlertSummaryModel model) {
        Intrinsics.checkNotNullParameter(model, "item");
        return model.getDriver();
    }
}
