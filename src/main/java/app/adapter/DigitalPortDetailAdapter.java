/*
 * Lists the on and off events of a digital port. bindItem first writes every field from the event.
 * It then switches the card between an "On" style, which shows both start and end locations, and
 * an "Off" style, which hides the end group and moves the off time and location into the start
 * slots. The Context passed to the constructor supplies the strings, colours and drawables.
 * Inflater creates the card binding, and KeySelector gives the duration as the filter text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.DigitalPortDetailCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DigitalPortDetailItem;

public final class DigitalPortDetailAdapter extends BaseRecyclerAdapter<DigitalPortDetailItem.Events, DigitalPortDetailCardItemBinding> {

    /**
     * Used for all resource lookups in bindItem instead of the base adapter's context.
     */
    private final Context context;

    public DigitalPortDetailAdapter( Context mContext) {
        super(Inflater.INSTANCE);
        this.context = mContext;
        addFilters(new KeySelector());

    }

    @Override
    public void bindItem(DigitalPortDetailCardItemBinding binding, DigitalPortDetailItem.Events item, int position) {
        // These writes come first because the off branch below overwrites startTime and
        // startLocation. Reversing the order would leave the empty on time showing instead of the
        // off time.
        binding.startTime.setText(item.getOnTime());
        binding.duration.setText(item.getDuration() + " " + context.getString(R.string.hrs));
        binding.startLocation.setText(item.getOnLocation());
        binding.endTime.setText(item.getOffTime());
        binding.endLocation.setText(item.getOffLocation());
        binding.inactiveValue.setText(item.getInactiveTime() + " " + context.getString(R.string.hrs));
        binding.driverName.setText(item.getDriver());

        // An event without an on time is shown as an off period
        if (Intrinsics.areEqual(item.getOnTime(),"")){
            // Intrinsics.areEqual returns false for a null on time against "", so a null takes the
            // On style and only an exact empty string selects Off.
            binding.endLocationGroup.setVisibility(View.GONE);
            binding.startLocationIcon.setImageResource(R.drawable.ic_trip_report_end);
            binding.port.setTextColor(ContextCompat.getColor(context, R.color.report_stoppage_count));
            binding.port.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_stopagge_title_report));
            binding.startLocation.setText(item.getOffLocation());
            binding.startTime.setText(item.getOffTime());
            binding.duration.setText(item.getDuration() + " " + context.getString(R.string.hrs));
            binding.duration.setTextColor(ContextCompat.getColor(context, R.color.report_stoppage_count));
            // The On and Off labels are literal strings rather than resources, so they stay the
            // same in every locale.
            binding.port.setText("Off");
        }else{
            // Sets the end group, port colour, background and duration colour explicitly, so a
            // card bound earlier in the off style does not keep the hidden group or stoppage
            // colours.
            binding.endLocationGroup.setVisibility(View.VISIBLE);
            binding.port.setTextColor(ContextCompat.getColor(context, R.color.report_start_text_color));
            binding.port.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_travel_start_time_report));
            binding.duration.setTextColor(ContextCompat.getColor(context, R.color.report_start_text_color));
            binding.port.setText("On");
        }

    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * Stateless shared instance handed to every adapter of this type.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, DigitalPortDetailCardItemBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayDigitalPortDetailCardItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts the generic arguments and unboxes the Boolean; a null flag would throw here.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final DigitalPortDetailCardItemBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return DigitalPortDetailCardItemBinding.inflate(p0, group, z);
        }
    }

    /**
     * Uses the duration string as the filter key, so filtering matches durations, not driver names
     * or locations.
     */
    public static final  class KeySelector implements FilterMatcher<DigitalPortDetailItem.Events> {
        KeySelector() {}

        @Override
        public String apply(DigitalPortDetailItem.Events item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getDuration();
        }
    }
}
