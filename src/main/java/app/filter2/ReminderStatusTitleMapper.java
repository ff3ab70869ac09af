/*
 * Supplies a reminder status item's title as the text the dialog's status search matches against;
 * a null item is rejected.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.ReminderStatusItem;

public final class ReminderStatusTitleMapper implements BaseRecyclerAdapter.FilterMatcher<ReminderStatusItem> {
    ReminderStatusTitleMapper() {}

    @Override
    public String apply(ReminderStatusItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getStatusTitle();
    }
}
