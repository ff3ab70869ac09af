/*
 * Lists RFID tag events, one card per item. The vehicle number, step in/out state, tag, time,
 * allocated person and location are copied straight from the item. Inflater builds each card
 * binding, and KeySelector returns the vehicle number as the text filtering works on.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.RfidSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.RFIDDataItem;

public final class RfidSummaryAdapter extends BaseRecyclerAdapter<RFIDDataItem, RfidSummaryCardItemBinding> {

    public RfidSummaryAdapter(){
        super(Inflater.INSTANCE);
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(RfidSummaryCardItemBinding binding, RFIDDataItem item, int position) {
        // No units or formatting are added; each view shows the item's value exactly as returned.
        binding.vehicleNumberText.setText(item.getVehicleNumber());
        binding.stepInText.setText(item.getStepInOut());
        binding.barCodeText.setText(item.getRfidTag());
        binding.dateTimeText.setText(item.getTime());
        binding.driverText.setText(item.getAllocatedTo());
        binding.locationText.setText(item.getLocation());

    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * Single stateless instance shared by every adapter of this type.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, RfidSummaryCardItemBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayRfidSummaryCardItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts the generic arguments to the typed overload; a null Boolean argument fails on
            // unboxing.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final RfidSummaryCardItemBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return RfidSummaryCardItemBinding.inflate(p0, group, z);
        }
    }

    /**
     * The vehicle number is the filter key, so tags and locations are not searched.
     */
    public static final class KeySelector implements FilterMatcher<RFIDDataItem> {
        KeySelector() {}

        @Override
        public String apply(RFIDDataItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleNumber();
        }
    }
}
