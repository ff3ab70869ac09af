/*
 * One invoice entry, read from the "Invoice" and "Week Days" keys.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VorInvoiceModel {
    /**
     * A boxed Double, so a missing Invoice value reads back as null rather than 0.
     */
    @Expose
    @SerializedName(value = "Invoice")
    private Double invoice;

    /**
     * The key contains a space and must match exactly; the initializer remains when the key is
     * absent.
     */
    @Expose
    @SerializedName(value = "Week Days")
    private String weekDays = "";

    public final Double getInvoice() {
        return this.invoice;
    }

    public final String getWeekDays() {
        return this.weekDays;
    }

    public final void setInvoice(Double invoice) {
        this.invoice = invoice;
    }

    public final void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }
}
