/*
 * Holds one credit record read from JSON through Gson's @SerializedName keys and turns it into a
 * row of text cells for a table view. getTableRowData emits twelve cells, and
 * Companion.getTitleItems builds twelve header titles from string resources in the same order, so
 * the title at index i labels cell i. Adding, removing or reordering a column therefore means
 * editing both lists together. The two millisecond fields travel with the record but appear in
 * neither list. Each String field starts as "" so a key missing from the JSON shows as an empty
 * cell rather than null.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TitleItem;
import overview.table.TableRowData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CreditItem implements TableRowProvider, Serializable {
    /**
     * Single shared instance through which the static getTitleItems reaches the header builder; it
     * keeps no state, so one instance serves every caller.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Read from "credit_millis" and reachable only through its getter; neither the table row nor
     * the header list includes it, and extended_millis below is handled the same way.
     */
    @Expose
    @SerializedName("credit_millis")
    private long creditMillis ;
    @Expose
    @SerializedName("credited_amount")
    private double creditedAmount;
    @Expose
    @SerializedName("extended_millis")
    private long extendedMillis;
    @Expose
    @SerializedName("tax_deducted")
    private double taxDeducted;
    /**
     * Shown as the third column, after the credited amount and before the tax deducted.
     */
    @Expose
    @SerializedName("wallet_amount")
    private double walletAmount ;
    @Expose
    @SerializedName("extended_date")
    private String extendedDate = "";
    @Expose
    @SerializedName("payment_type")
    private String paymentType = "";
    @Expose
    @SerializedName("payment_gateway")
    private String paymentGateway = "";
    @Expose
    @SerializedName("transaction")
    private String transaction = "";
    @Expose
    @SerializedName("payment_mode")
    private String paymentMode = "";
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber = "";
    @Expose
    @SerializedName("email")
    private String email = "";
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("credit_date")
    private String creditDate = "";


    public final String getCreditDate() {
        return this.creditDate;
    }

    public final long getCreditMillis() {
        return this.creditMillis;
    }

    public final double getCreditedAmount() {
        return this.creditedAmount;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getExtendedDate() {
        return this.extendedDate;
    }

    public final long getExtendedMillis() {
        return this.extendedMillis;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPaymentGateway() {
        return this.paymentGateway;
    }

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Each call allocates a new list of fresh cells from the current field values, so a later
     * setter call does not change a list already returned.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cells follow the column order of Companion.getTitleItems. Amounts go through
        // String.valueOf(double), which uses Java's default double formatting with no rounding or
        // currency: 150.5 becomes "150.5", 150 becomes "150.0", and 12500000 becomes "1.25E7".
        // Text fields are passed as they are, so an unset one yields an empty cell.
        return  CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(creditDate), new TableRowData(String.valueOf(this.creditedAmount)), new TableRowData(String.valueOf(this.walletAmount)), new TableRowData(String.valueOf(this.taxDeducted)), new TableRowData(this.name), new TableRowData(this.email), new TableRowData(this.phoneNumber), new TableRowData(this.paymentMode), new TableRowData(this.transaction), new TableRowData(this.paymentGateway), new TableRowData(this.paymentType), new TableRowData(this.extendedDate)});
    }

    public final double getTaxDeducted() {
        return this.taxDeducted;
    }

    public final String getTransaction() {
        return this.transaction;
    }

    public final double getWalletAmount() {
        return this.walletAmount;
    }

    public final void setCreditDate(String creditDate) {
        // Throws NullPointerException for a null argument, which keeps the field non-null as its
        // "" default does; every String setter in this class applies the same check.
        Intrinsics.checkNotNullParameter(creditDate, "<set-?>");
        this.creditDate = creditDate;
    }

    public final void setCreditMillis(long creditMillis) {
        this.creditMillis = creditMillis;
    }

    public final void setCreditedAmount(double creditedAmount) {
        this.creditedAmount = creditedAmount;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setExtendedDate(String extendedDate) {
        Intrinsics.checkNotNullParameter(extendedDate, "<set-?>");
        this.extendedDate = extendedDate;
    }

    public final void setExtendedMillis(long extendedMillis) {
        this.extendedMillis = extendedMillis;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPaymentGateway(String paymentGateway) {
        Intrinsics.checkNotNullParameter(paymentGateway, "<set-?>");
        this.paymentGateway = paymentGateway;
    }

    public final void setPaymentMode(String paymentMode) {
        Intrinsics.checkNotNullParameter(paymentMode, "<set-?>");
        this.paymentMode = paymentMode;
    }

    public final void setPaymentType(String paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setTaxDeducted(double taxDeducted) {
        this.taxDeducted = taxDeducted;
    }

    public final void setTransaction(String transaction) {
        Intrinsics.checkNotNullParameter(transaction, "<set-?>");
        this.transaction = transaction;
    }

    public final void setWalletAmount(double walletAmount) {
        this.walletAmount = walletAmount;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    /**
     * The public constructor taking a DefaultConstructorMarker only forwards to the private one
     * and ignores the marker, which is why the shared instance can pass null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Needs a Context to resolve the strings, so the titles come out in the locale active at
         * the time of the call. The twelve titles are added in exactly the order getTableRowData
         * emits its cells; a column inserted here without a matching cell there shifts every later
         * header onto the wrong data.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            // Fails fast with NullPointerException on a null context, before any resource lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList arrayList = new ArrayList();
            String string = context.getString(R.string.master_credit_date);
            // Throws if getString returned null; each lookup below is checked the same way before
            // its title is built.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_credit_date)");
            // Every column uses the same TitleItem arguments and differs only in its title text,
            // so changing one column's header settings means editing only its own call here.
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.master_credit_amount);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_credit_amount)");
            arrayList.add(new TitleItem(string2, 0, false, 0, null, null, false, 126, null));
            String string3 = context.getString(R.string.master_wallet_amount);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_wallet_amount)");
            arrayList.add(new TitleItem(string3, 0, false, 0, null, null, false, 126, null));
            String string4 = context.getString(R.string.master_tax_deducted);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_tax_deducted)");
            arrayList.add(new TitleItem(string4, 0, false, 0, null, null, false, 126, null));
            String string5 = context.getString(R.string.master_name);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_name)");
            arrayList.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, null));
            String string6 = context.getString(R.string.master_email);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_email)");
            arrayList.add(new TitleItem(string6, 0, false, 0, null, null, false, 126, null));
            String string7 = context.getString(R.string.master_phone_number);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.master_phone_number)");
            arrayList.add(new TitleItem(string7, 0, false, 0, null, null, false, 126, null));
            String string8 = context.getString(R.string.master_payment_mode);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.master_payment_mode)");
            arrayList.add(new TitleItem(string8, 0, false, 0, null, null, false, 126, null));
            String string9 = context.getString(R.string.master_transaction);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.master_transaction)");
            arrayList.add(new TitleItem(string9, 0, false, 0, null, null, false, 126, null));
            String string10 = context.getString(R.string.master_payment_gateway);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.master_payment_gateway)");
            arrayList.add(new TitleItem(string10, 0, false, 0, null, null, false, 126, null));
            String string11 = context.getString(R.string.master_payment_type);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.master_payment_type)");
            arrayList.add(new TitleItem(string11, 0, false, 0, null, null, false, 126, null));
            String string12 = context.getString(R.string.master_extended_date);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.master_extended_date)");
            arrayList.add(new TitleItem(string12, 0, false, 0, null, null, false, 126, null));
            // Returns a fresh list each call, holding twelve titles that pair one-to-one with the
            // twelve row cells.
            return arrayList;
        }

    }
}
