/*
 * Fills efficiency cards from ObjectEfficiencyDetailItem rows. The constructor passes the shared
 * ObjectEfficiencyInflater to the base adapter and registers a matcher keyed on each item's date.
 * bindItem copies the item's values into one card.
 */
package app.adapter;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.EfficiencyCardBinding;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.models.ObjectEfficiencyDetailItem;

public final class ObjectEfficiencyAdapter extends BaseRecyclerAdapter<ObjectEfficiencyDetailItem, EfficiencyCardBinding> {
    private final Context context;
    
    public ObjectEfficiencyAdapter(final Context mContext) {
        super(ObjectEfficiencyInflater.INSTANCE);
        context = mContext;
        addFilters(new ObjectEfficiencyKeyExtractor());
    }
    
    @Override()
    public void bindItem(@org.jetbrains.annotations.NotNull()
    final EfficiencyCardBinding binding, @org.jetbrains.annotations.NotNull()
    final ObjectEfficiencyDetailItem item, int position) {
        binding.startDate.setText(item.getDate());
        // Each of the four durations is written as the raw value, a space and the hrs string
        // resource. For example, a working time of 5.5 shows as "5.5 " followed by that string.
        // Efficiency is shown as given, with no unit added.
        binding.timeDuration.setText(((item.getWorkingTime() + " ") + context.getString(R.string.hrs)));
        binding.efficiency.setText(item.getEfficiency());
        binding.running.setText(((item.getTravelTime() + " ") + context.getString(R.string.hrs)));
        binding.idle.setText(((item.getIdleTime() + " ") + context.getString(R.string.hrs)));
        binding.stop.setText(((item.getStopTime() + " ") + context.getString(R.string.hrs)));
    }
}
