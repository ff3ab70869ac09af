/*
 * Carries three amounts that Gson reads from the keys "amount", "bill_amount" and "total_tax" as
 * doubles, each 0.0 when its key is absent; the class computes nothing between them, so how they
 * relate is up to whoever fills them.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentBillingAmount {
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("bill_amount")
    @Expose
    private double billAmount;
    @SerializedName("total_tax")
    @Expose
    private double totalTax;

    public final double getAmount() {
        return this.amount;
    }

    public final double getBillAmount() {
        return this.billAmount;
    }

    public final double getTotalTax() {
        return this.totalTax;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public final void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }
}
