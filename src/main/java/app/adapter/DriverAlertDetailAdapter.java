/*
 * Renders driver alert rows. bindItem shows the alert text, location, time and object number, then
 * sets a tick or cross icon for each of the email and SMS flags. Inflater builds each card
 * binding, and KeySelector gives the alert time as the filter text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayDriverAlertDetailCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DriverAlertDetailModel;

public final class DriverAlertDetailAdapter extends BaseRecyclerAdapter<DriverAlertDetailModel, LayDriverAlertDetailCardBinding> {

    private final Context context;

    public DriverAlertDetailAdapter(Context mContext) {
        super(Inflater.INSTANCE);
        this.context = mContext;
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(LayDriverAlertDetailCardBinding binding, DriverAlertDetailModel item, int position) {
        // vehicleNoText receives the alert info and vehicleNameText the object number, so the view
        // names do not match their content.
        binding.vehicleNoText.setText(item.getAlertInfo());
        binding.locationText.setText(item.getLocation());
        binding.dateTimeText.setText(item.getAlertTime());
        binding.vehicleNameText.setText(item.getObjectNumber());

        // Each flag sets an icon in both branches, so a card always ends with exactly one tick or
        // cross per channel, whatever it showed before.
        if (item.getEmail()){
            binding.emailStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_tick);
        }else {
            binding.emailStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_cross);
        }

        if (item.getSms()){
            binding.smsStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_tick);
        }else {
            binding.smsStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_cross);
        }
    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * Shared instance with no state, reused across adapters.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, LayDriverAlertDetailCardBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayDriverAlertDetailCardBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Typed bridge for the generic Function3 call; a null attach flag fails on unboxing.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final LayDriverAlertDetailCardBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return LayDriverAlertDetailCardBinding.inflate(p0, group, z);
        }
    }

    /**
     * Returns the alert time text as the filter key, so filtering matches on time strings.
     */
    public static final class KeySelector implements FilterMatcher<DriverAlertDetailModel> {
        KeySelector() {}

        @Override
        public String apply(DriverAlertDetailModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getAlertTime();
        }
    }
}
