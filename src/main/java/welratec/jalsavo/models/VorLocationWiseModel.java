/*
 * One area label paired with an invoice amount, read from the "Area" and "Invoice" keys.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VorLocationWiseModel {
    @Expose
    @SerializedName(value = "Area")
    private String area = "";

    /**
     * A primitive double, so a missing Invoice key reads as 0.0, unlike the boxed field in
     * VorInvoiceModel.
     */
    @Expose
    @SerializedName(value = "Invoice")
    private double invoice;

    public final String getArea() {
        return this.area;
    }

    public final double getInvoice() {
        return this.invoice;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final void setInvoice(double invoice) {
        this.invoice = invoice;
    }
}
