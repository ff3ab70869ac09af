/*
 * Shows payment records, one per row, with the date, currency symbol, amount, object count and
 * customer contact details. Tapping the object count calls the listener's openDetail with the item
 * found again by position through getItemAt. Strings come from the context given to the
 * constructor.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.error.InputUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.payment.PaymentHistoryItemListener;

import com.gpssolutions.traksolution.R;

import app.ui.binding.PaymentOverviewItemBinding;
import welratec.jalsavo.models.PaymentHistoryItem;

public final class PaymentHistoryAdapter extends BaseRecyclerAdapter<PaymentHistoryItem, PaymentOverviewItemBinding> {

    private final Context context;
    /**
     * May be null, in which case taps on a row do nothing.
     */
    private final PaymentHistoryItemListener listener;

    public PaymentHistoryAdapter(@NonNull Context mContext, PaymentHistoryItemListener listener) {
        super(PaymentBindingFactory.INSTANCE);
        context = mContext;
        this.listener = listener;
    }

    /**
     * Reads the listener from the adapter and skips the call when none was given.
     */
    private static void onItemClick(PaymentHistoryAdapter adapter, int position, View view) {
        PaymentHistoryItemListener listener = adapter.listener;
        if (listener != null)listener.openDetail(adapter.getItemAt(position));
    }

    @Override
    public void bindItem(@NonNull PaymentOverviewItemBinding binding, @NonNull PaymentHistoryItem item, int position) {
        binding.paymentDateView.setText(item.getRechargeDate());
        // The currency unit is turned into its symbol by getCurrencySymbol; the amount goes in a
        // separate view.
        binding.paymentView.setText(InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()));
        binding.paymentValueView.setText(String.valueOf(item.getBillingAmount()));
        // For 5 objects this reads "5 " followed by the payment_objects string.
        binding.totalObjectView.setText(item.getTotalObjects() + " " + context.getString(R.string.payment_objects));
        binding.customerNameView.setText(item.getCustomerName());
        binding.customerEmailView.setText(item.getCustomerEmail());
        binding.customerPhoneView.setText(item.getCustomerPhone());
        // Only the object-count view is clickable. The position is captured at bind time, so a tap
        // opens whatever item sits at that index when it happens.
        binding.totalObjectView.setOnClickListener(view -> {
            onItemClick(this,position,view);
        });
    }
}
