/*
 * Fills analog report cards from AnalogDataDetailItem rows. The constructor gives the base adapter
 * the shared AnalogDataInflater and registers a matcher keyed on each item's AiPortNo. bindItem
 * copies one item's values into one card. Speed and distance are each shown as the value, a space
 * and the item's own unit. The ignition label takes its icon and colour from its own text.
 */
package app.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.AnalogDataDetailCardBinding;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.models.AnalogDataDetailItem;

import kotlin.text.StringsKt;

public final class AnalogDataAdapter extends BaseRecyclerAdapter<AnalogDataDetailItem, AnalogDataDetailCardBinding> {
    private final Context context;
    
    /**
     * The context is kept only to resolve the two ignition colours in bindItem.
     */
    public AnalogDataAdapter(final Context mContext) {
        super(AnalogDataInflater.INSTANCE);
        context = mContext;
        addFilters(new AnalogDataKeyExtractor());
    }
    
    @Override()
    public void bindItem(@org.jetbrains.annotations.NotNull()
    final AnalogDataDetailCardBinding binding, @org.jetbrains.annotations.NotNull()
    final AnalogDataDetailItem item, int position) {
        binding.tvStartDateTime.setText(item.getDataTime());
        binding.tvSpeed.setText(((item.getSpeed() + " ") + item.getSpeedUnit()));
        binding.tvDistance.setText(((item.getDistance() + " ") + item.getDistanceUnit()));
        binding.tvIgnition.setText(item.getIgn());
        // The comparison ignores case, so "ON" and "On" also match. Null or any other value, such
        // as "off", takes the else branch. Each branch sets both the icon and the colour, so a
        // binding last filled with the other ignition state never keeps stale styling.
        if (StringsKt.equals(item.getIgn(), "on", true)) {
            binding.tvIgnition.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_analog_report_ignition_on, 0, 0, 0);
            binding.tvIgnition.setTextColor(ContextCompat.getColor(context, R.color.report_start_text_color));
        } else {
            binding.tvIgnition.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_analog_report_ignition, 0, 0, 0);
            binding.tvIgnition.setTextColor(ContextCompat.getColor(context, R.color.report_stoppage_count));
        }
        binding.tvCurrentVal.setText(item.getCurrentVal());
    }
}
