/*
 * Models one rent invoice as Gson reads it and turns it into a twelve-cell table row. The nested
 * InvoiceColumns builds the twelve matching titles from string resources and is reached through
 * the static companion instance. Cell i from getTableRowData sits under title i from
 * createColumns, so the two lists must be changed together. The class also holds a list of its own
 * type, so one parsed object can carry a batch of invoice rows.
 */
package rentals;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public final class RentInvoice implements Serializable, TableRowProvider {
    /**
     * Shared stateless instance. The DefaultConstructorMarker argument is ignored and only selects
     * the public constructor, which delegates to the private one.
     */
    public static final InvoiceColumns companion = new InvoiceColumns(null);
    /**
     * Nested invoices of the same type. The list starts empty, so it reads as empty rather than
     * null when the JSON lacks this key.
     */
    @SerializedName("rent_overview_summary")
    private ArrayList<RentInvoice> brinoLinSummary = new ArrayList<>();
    /**
     * String fields start as "", and Gson keeps that value through the implicit no-arg
     * constructor, so a missing key shows as an empty cell.
     */
    @SerializedName("company_name")
    private String companyName = "";
    /**
     * Stored as a long and printed with String.valueOf, so 10452 shows as "10452" with no
     * grouping, and a missing key gives "0".
     */
    @SerializedName("invoice_no")
    private long invoiceNo;
    @SerializedName("vehicle")
    private String vehicle = "";
    @SerializedName("rent_date_time")
    private String rentDateTime = "";
    @SerializedName("rent_duration")
    private String rentDuration = "";
    /**
     * Both payment amounts are doubles printed with String.valueOf, so 1500 shows as "1500.0" with
     * no currency formatting or rounding.
     */
    @SerializedName("total_payment")
    private double totalPayment;
    @SerializedName("initial_payment")
    private double initialPayment;
    @SerializedName("name")
    private String name = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("contact_no")
    private String contactNo = "";
    /**
     * Neither attachment path is placed in the table row; the attachment column shows
     * attachmentType instead.
     */
    @SerializedName("attachment_path")
    private String attachmentPath = "";
    @SerializedName("invoice_attachment_path")
    private String invoiceAttachmentPath = "";
    @SerializedName("attachment_type")
    private String attachmentType = "";
    @SerializedName("invoice_download")
    private String invoiceDownload = "";

    public final String getAttachmentPath() {
        return this.attachmentPath;
    }

    public final String getAttachmentType() {
        return this.attachmentType;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getEmail() {
        return this.email;
    }

    public final double getInitialPayment() {
        return this.initialPayment;
    }

    public final String getInvoiceAttachmentPath() {
        return this.invoiceAttachmentPath;
    }

    /**
     * Cell order follows createColumns: company, invoice number, vehicle, dates, payments, contact
     * details, attachment type and download. A new column needs a cell here and a title at the
     * same index there.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(companyName),
                new TableRowData(String.valueOf(invoiceNo)),
                new TableRowData(vehicle),
                new TableRowData(rentDateTime),
                new TableRowData(rentDuration),
                new TableRowData(String.valueOf(totalPayment)),
                new TableRowData(String.valueOf(initialPayment)),
                new TableRowData(name),
                new TableRowData(email),
                new TableRowData(contactNo),
                new TableRowData(attachmentType),
                new TableRowData(invoiceDownload)
        );
    }

    public final long getInvoiceNo() {
        return this.invoiceNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRentDateTime() {
        return this.rentDateTime;
    }

    public final String getRentDuration() {
        return this.rentDuration;
    }

    public final ArrayList<RentInvoice> getBrinoLinSummary() {
        return this.brinoLinSummary;
    }

    public final double getTotalPayment() {
        return this.totalPayment;
    }

    public final String getVehicle() {
        return this.vehicle;
    }

    public static final class InvoiceColumns {

        private InvoiceColumns() {
        }

        public InvoiceColumns(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a new list on every call from the given context's strings, so the titles follow
         * that context's resources. Invoice number and both payment columns use GravityCompat.END,
         * vehicle and name use START, and the rest pass 0.
         */
        public final ArrayList<TitleItem> createColumns(Context context) {
            ArrayList arrayList = new ArrayList();
            String string = context.getString(R.string.company);
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.invoice_no);
            arrayList.add(new TitleItem(string2, 160, false, GravityCompat.END, null, null, false, 116, null));
            String string3 = context.getString(R.string.vehicle);
            arrayList.add(new TitleItem(string3, 160, false, GravityCompat.START, null, null, false, 116, null));
            String string4 = context.getString(R.string.rent_date_time);
            arrayList.add(new TitleItem(string4, 160, false, 0, null, null, false, 124, null));
            String string5 = context.getString(R.string.rent_duration);
            arrayList.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, null));
            String string6 = context.getString(R.string.total_payment);
            arrayList.add(new TitleItem(string6, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string7 = context.getString(R.string.initial_payment);
            arrayList.add(new TitleItem(string7, 0, false, GravityCompat.END, null, null, false, 118, null));
            String string8 = context.getString(R.string.name);
            arrayList.add(new TitleItem(string8, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string9 = context.getString(R.string.email);
            arrayList.add(new TitleItem(string9, 200, false, 0, null, null, false, 124, null));
            String string10 = context.getString(R.string.contact_no);
            arrayList.add(new TitleItem(string10, 0, false, 0, null, null, false, 126, null));
            // This title heads the attachmentType cell, not either attachment path.
            String string11 = context.getString(R.string.attachment);
            arrayList.add(new TitleItem(string11, 0, false, 0, null, null, false, 126, null));
            String string12 = context.getString(R.string.invoice_download);
            arrayList.add(new TitleItem(string12, 80, false, 0, null, null, false, 124, null));
            return arrayList;
        }
    }
}
