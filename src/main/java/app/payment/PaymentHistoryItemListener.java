package app.payment;

import welratec.jalsavo.models.PaymentHistoryItem;

/**
 * Clicks on a payment history row: openDetail shows the payment's details.
 */
public interface PaymentHistoryItemListener {
    void onItemSelected(PaymentHistoryItem item);

    void openDetail(PaymentHistoryItem item);
}
