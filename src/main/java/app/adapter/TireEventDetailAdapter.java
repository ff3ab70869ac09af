/*
 * Shows tire events as detail cards, with the event name as the filter text; bindItem copies
 * event, date, the event-by value, mileage, vehicle number and description into one binding.
 */
package app.adapter;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TireEventDetailCardBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TireEventDetailItem;

public final class TireEventDetailAdapter extends BaseRecyclerAdapter<TireEventDetailItem, TireEventDetailCardBinding> {
    /**
     * Context given at construction and kept for the adapter's lifetime; it is required to be
     * non-null.
     */
    private final Context context;

    public TireEventDetailAdapter(final Context mContext) {
        super(TireEventDetailInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.addFilters(new TireEventExtractor());
    }

    @Override
    public void bindItem(final TireEventDetailCardBinding binding, final TireEventDetailItem item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.eventLabel.setText(item.getEvent());
        binding.dateValue.setText(item.getEventDate());
        binding.eventValue.setText(item.getEventBy());
        // Mileage and its unit are joined with one space, so 120 and km read as 120 km.
        binding.mileageValue.setText(item.getMileage() + " " + item.getMileageUnit());
        binding.objectNoValue.setText(item.getVehicleNo());
        binding.descriptionText.setText(item.getDescription());
    }
}
