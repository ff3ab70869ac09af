/*
 * Shows tire event summaries per tire as cards filtered by brand; bindItem writes the last event
 * date, brand, total event count and serial number into one binding.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TireEventSummaryCardBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.TireEventSummaryItem;

public final class TireEventSummaryAdapter extends BaseRecyclerAdapter<TireEventSummaryItem, TireEventSummaryCardBinding> {
    public TireEventSummaryAdapter() {
        super(TireEventSummaryInflater.INSTANCE);
        this.addFilters(new TireBrandExtractor());
    }

    @Override
    public void bindItem(final TireEventSummaryCardBinding binding, final TireEventSummaryItem item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Any exception while splitting or setting the date is printed and swallowed, so the date
        // view keeps its old text and the remaining three fields are still bound.
        try {
            // date part of the last event's "date time" value
            final String s = (String) CollectionsKt.first(StringsKt.split(item.getLastEventDate(), new String[]{" "}, false, 2));
            String value = s;
            if (s == null) {
                value = "";
            }
            binding.eventDateValueView.setText(value);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        binding.tireBrandView.setText(item.getTireBrand());
        // The count is converted to text first, since an int passed to setText would be looked up
        // as a string resource id.
        binding.eventsView.setText(String.valueOf(item.getTotalEvents()));
        binding.serialValueView.setText(item.getSerialNo());
    }
}
