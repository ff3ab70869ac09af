/*
 * Carries the number read from the "invoice_number" JSON key; it stays 0 when the key is absent.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

public final class VorGenerateInvoiceItem implements Serializable {
    @Expose
    @SerializedName(value = "invoice_number")
    private int invoiceNumber;

    public final int getInvoiceNumber() {
        return this.invoiceNumber;
    }
}
