/*
 * Renders SMS and email alert detail rows. bindItem shows the alert type, time and SMS count, then
 * sets tick or cross icons from the email and SMS flags. Inflater builds the card binding, and
 * KeySelector gives the alert time as the filter text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.SmsEmailDetailCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.SMSEmailDetailModel;

public final class SmsEmailDetailAdapter extends BaseRecyclerAdapter<SMSEmailDetailModel, SmsEmailDetailCardBinding> {

    private final Context context;

    public SmsEmailDetailAdapter(Context mContext) {
        super(Inflater.INSTANCE);
        this.context = mContext;
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(SmsEmailDetailCardBinding binding, SMSEmailDetailModel item, int position) {
        binding.alertType.setText(item.getAlertType());
        binding.dateTime.setText(item.getAlertTime());
        // The SMS count is passed to setText as the item returns it, with no unit appended.
        binding.totalSmsValue.setText(item.getSmsSend());

        // Both branches set an icon for each flag, so no card keeps an icon left over from an
        // earlier bind.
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
         * Stateless shared instance handed to the base adapter.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, SmsEmailDetailCardBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LaySmsemailDetailCardItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Bridges the generic call by casting its arguments; unboxing a null Boolean would
            // throw.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final SmsEmailDetailCardBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return SmsEmailDetailCardBinding.inflate(p0, group, z);
        }
    }

    /**
     * The alert time is the filter key, so filtering matches time text rather than alert types.
     */
    public static final class KeySelector implements FilterMatcher<SMSEmailDetailModel> {
        KeySelector() {}

        @Override
        public String apply(SMSEmailDetailModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getAlertTime();
        }
    }
}
