/*
 * Shows one card per port of a vehicle, with open and close totals. bindItem picks the port icon
 * through ImageHelper by port name. It appends the localized hours and times units to the open and
 * close durations and counts. Inflater supplies the card binding, and KeySelector supplies the
 * vehicle number used by the filter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import app.date.ImageHelper;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.DigitalPortSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DigitalPortSummaryItem;

public final class DigitalPortSummaryAdapter extends BaseRecyclerAdapter<DigitalPortSummaryItem.Ports, DigitalPortSummaryCardItemBinding> {

    public DigitalPortSummaryAdapter() {
        super(Inflater.INSTANCE);
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(DigitalPortSummaryCardItemBinding binding, DigitalPortSummaryItem.Ports item, int position) {
        String port = item.getPort();
        // The icon is chosen from the port name read above, and the same name is also shown as the
        // card label on the last line.
        binding.temperatureIcon.setImageResource(ImageHelper.Companion.getInstance(getContext()).getDigitalReportIcon(port));
        binding.vehicleNumberText.setText(item.getVehicleNo());
        // Each value is joined with one space to its unit string; if R.string.hrs reads "hrs", an
        // open duration of 2.5 shows as "2.5 hrs".
        binding.durationText.setText(item.getOpenDuration() + " " + getContext().getString(R.string.hrs));
        binding.noOfTimesText.setText(item.getNoOfOpen() + " " + getContext().getString(R.string.times_report));
        binding.endDurationText.setText(item.getCloseDuration() + " " + getContext().getString(R.string.hrs));
        binding.noOfTimesEndText.setText(item.getNoOfClose() + " " + getContext().getString(R.string.times_report));
        binding.driverText.setText(item.getDriverName());
        binding.temperatureText.setText(item.getPort());
    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * One stateless instance shared by all adapters of this type.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, DigitalPortSummaryCardItemBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayDigitalPortSummaryCardItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts the generic arguments to the typed overload; unboxing a null Boolean would
            // throw.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final DigitalPortSummaryCardItemBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return DigitalPortSummaryCardItemBinding.inflate(p0, group, z);
        }
    }

    /**
     * The vehicle number is the filter key, so the port name and driver are not matched by
     * filtering.
     */
    public static final class KeySelector implements FilterMatcher<DigitalPortSummaryItem.Ports> {
        KeySelector() {}

        @Override
        public String apply(DigitalPortSummaryItem.Ports item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleNo();
        }
    }
}
