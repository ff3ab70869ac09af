/*
 * Represents one payment history entry parsed by Gson and turns it into a row of keyed cells for a
 * report table whose columns the caller can choose. The companion's getTitleItems builds the
 * column headers, with the entity name first and then the columns named by the caller's Header
 * list in that list's order, and stores them in the static alTitleItem that every instance shares.
 * getTableRowData then reads that same static list and returns this entry's cells in the same key
 * order. So getTitleItems must run before rows are built, and rebuilding the titles changes the
 * cell order of every row built afterwards.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentHistoryItem implements Serializable, TableRowProvider {
    /**
     * These strings are the column keys that title items and row cells share; header names must
     * use these spellings, which differ from some JSON names, for example the customerPhone field
     * is keyed "customer_contact", plan is keyed "plan_duration" and totalObjects is keyed
     * "total_object".
     */
    public static final String BILLING_TYPE = "billing_type";
    public static final String BILL_AMOUNT = "bill_amount";
    public static final String CUSTOMER_CONTACT = "customer_contact";
    public static final String CUSTOMER_EMAIL = "customer_email";
    public static final String CUSTOMER_NAME = "customer_name";
    /**
     * The single Companion instance, created during class initialization; it keeps no state of its
     * own and works on alTitleItem.
     */
    public static final Companion Companion = new Companion(null);
    public static final String ENTITY_NAME = "entity_name";
    public static final String EXTENDED_DATE = "extended_date";
    public static final String PAID_AMOUNT = "paid_amount";
    public static final String PAYMENT_GATEWAY = "payment_gateway";
    public static final String PAYMENT_MODE = "payment_mode";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String PLAN_DURATION = "plan_duration";
    public static final String RECHARGE_DATE = "recharge_date";
    public static final String REFERENCE_NUMBER = "reference_number";
    public static final String TAX = "tax";
    public static final String TOTAL_OBJECT = "total_object";
    /**
     * Static, so it is shared by all entries and is not written by Java serialization of an entry;
     * getTitleItems clears and refills this same list object, so a list returned by an earlier
     * call changes along with it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("billing_amount")
    @Expose
    private double billingAmount;
    @SerializedName("paid_amount")
    @Expose
    private double paidAmount;
    @SerializedName("payment_id")
    @Expose
    private int paymentId;
    @SerializedName("tax")
    @Expose
    private double tax;
    @SerializedName("total_objects")
    @Expose
    private int totalObjects;
    /**
     * String fields default to the empty string and numbers to zero, so a key missing from the
     * JSON yields an empty cell or "0" / "0.0"; an explicit JSON null is stored as null, since
     * Gson sets fields directly and skips the setters' null checks.
     */
    @SerializedName("recharge_date")
    @Expose
    private String rechargeDate = "";
    @SerializedName("entity_name")
    @Expose
    private String entityName = "";
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode = "";
    @SerializedName("extended_date")
    @Expose
    private String extendedDate = "";
    @SerializedName("payment_type")
    @Expose
    private String paymentType = "";
    @SerializedName("billing_type")
    @Expose
    private String billingType = "";
    @SerializedName("plan")
    @Expose
    private String plan = "";
    @SerializedName("customer_name")
    @Expose
    private String customerName = "";
    @SerializedName("customer_email")
    @Expose
    private String customerEmail = "";
    @SerializedName("customer_phone")
    @Expose
    private String customerPhone = "";
    @SerializedName("payment_gateway")
    @Expose
    private String paymentGateway = "";
    @SerializedName("currency_unit")
    @Expose
    private String currencyUnit = "";
    @SerializedName("ref_no")
    @Expose
    private String referenceNumber = "";
    @SerializedName("object_list")
    @Expose
    private ArrayList<String> objectList = new ArrayList<>();

    public final double getBillingAmount() {
        return this.billingAmount;
    }

    public final String getBillingType() {
        return this.billingType;
    }

    public final String getCurrencyUnit() {
        return this.currencyUnit;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getExtendedDate() {
        return this.extendedDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * entry.
     */
    public final ArrayList<String> getObjectList() {
        return this.objectList;
    }

    public final double getPaidAmount() {
        return this.paidAmount;
    }

    public final String getPaymentGateway() {
        return this.paymentGateway;
    }

    public final int getPaymentId() {
        return this.paymentId;
    }

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getRechargeDate() {
        return this.rechargeDate;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final double getTax() {
        return this.tax;
    }

    public final int getTotalObjects() {
        return this.totalObjects;
    }

    /**
     * The double and int setters accept any value, while each setter for a String or list rejects
     * null with an exception.
     */
    public final void setBillingAmount(double billingAmount) {
        this.billingAmount = billingAmount;
    }

    public final void setBillingType(String billingType) {
        Intrinsics.checkNotNullParameter(billingType, "<set-?>");
        this.billingType = billingType;
    }

    public final void setCurrencyUnit(String currencyUnit) {
        Intrinsics.checkNotNullParameter(currencyUnit, "<set-?>");
        this.currencyUnit = currencyUnit;
    }

    public final void setCustomerEmail(String customerEmail) {
        Intrinsics.checkNotNullParameter(customerEmail, "<set-?>");
        this.customerEmail = customerEmail;
    }

    public final void setCustomerName(String customerName) {
        Intrinsics.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    public final void setCustomerPhone(String customerPhone) {
        Intrinsics.checkNotNullParameter(customerPhone, "<set-?>");
        this.customerPhone = customerPhone;
    }

    public final void setEntityName(String entityName) {
        Intrinsics.checkNotNullParameter(entityName, "<set-?>");
        this.entityName = entityName;
    }

    public final void setExtendedDate(String extendedDate) {
        Intrinsics.checkNotNullParameter(extendedDate, "<set-?>");
        this.extendedDate = extendedDate;
    }

    public final void setObjectList(ArrayList<String> objectList) {
        Intrinsics.checkNotNullParameter(objectList, "<set-?>");
        this.objectList = objectList;
    }

    public final void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public final void setPaymentGateway(String paymentGateway) {
        Intrinsics.checkNotNullParameter(paymentGateway, "<set-?>");
        this.paymentGateway = paymentGateway;
    }

    public final void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public final void setPaymentMode(String paymentMode) {
        Intrinsics.checkNotNullParameter(paymentMode, "<set-?>");
        this.paymentMode = paymentMode;
    }

    public final void setPaymentType(String paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    public final void setPlan(String plan) {
        Intrinsics.checkNotNullParameter(plan, "<set-?>");
        this.plan = plan;
    }

    public final void setRechargeDate(String rechargeDate) {
        Intrinsics.checkNotNullParameter(rechargeDate, "<set-?>");
        this.rechargeDate = rechargeDate;
    }

    public final void setReferenceNumber(String referenceNumber) {
        Intrinsics.checkNotNullParameter(referenceNumber, "<set-?>");
        this.referenceNumber = referenceNumber;
    }

    public final void setTax(double tax) {
        this.tax = tax;
    }

    public final void setTotalObjects(int totalObjects) {
        this.totalObjects = totalObjects;
    }

    /**
     * Builds all sixteen cells afresh on each call, one for each column key, pairing a field's
     * text with that key. Numbers go through String.valueOf, so a tax of 18.0 shows as "18.0" and
     * a bill of 10000000.0 as "1.0E7". The order of this list does not matter, because
     * getTableRowData picks cells by key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.rechargeDate, null, RECHARGE_DATE, 2, null), new TableRowData(this.billingType, null, BILLING_TYPE, 2, null), new TableRowData(this.entityName, null, ENTITY_NAME, 2, null), new TableRowData(this.paymentMode, null, PAYMENT_MODE, 2, null), new TableRowData(this.paymentType, null, PAYMENT_TYPE, 2, null), new TableRowData(this.extendedDate, null, EXTENDED_DATE, 2, null), new TableRowData(this.plan, null, PLAN_DURATION, 2, null), new TableRowData(this.customerName, null, CUSTOMER_NAME, 2, null), new TableRowData(this.customerEmail, null, CUSTOMER_EMAIL, 2, null), new TableRowData(this.customerPhone, null, CUSTOMER_CONTACT, 2, null), new TableRowData(this.paymentGateway, null, PAYMENT_GATEWAY, 2, null), new TableRowData(this.referenceNumber, null, REFERENCE_NUMBER, 2, null), new TableRowData(String.valueOf(this.totalObjects), null, TOTAL_OBJECT, 2, null), new TableRowData(String.valueOf(this.tax), null, TAX, 2, null), new TableRowData(String.valueOf(this.paidAmount), null, PAID_AMOUNT, 2, null), new TableRowData(String.valueOf(this.billingAmount), null, BILL_AMOUNT, 2, null));
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        /**
         * Takes the marker only so it can delegate to the private no-argument constructor; the
         * static Companion field is created through this path.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return PaymentHistoryItem.alTitleItem;
        }

        /**
         * Creates a fresh list of sixteen headers on each call, one for each row key, with labels
         * read from the given context's string resources. The order here does not matter, because
         * getTitleItems selects items by key. The entity_name item built here is used only when a
         * header list names entity_name more than once.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.entity_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.entity_name)");
            arrayList.add(new TitleItem(string, 200, false, 0, PaymentHistoryItem.ENTITY_NAME, null, false, 108, null));
            String string2 = context.getString(R.string.payment_recharge_date);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.payment_recharge_date)");
            arrayList.add(new TitleItem(string2, 0, false, 0, PaymentHistoryItem.RECHARGE_DATE, null, false, 110, null));
            String string3 = context.getString(R.string.payment_mode);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.payment_mode)");
            arrayList.add(new TitleItem(string3, 0, false, 0, PaymentHistoryItem.PAYMENT_MODE, null, false, 110, null));
            String string4 = context.getString(R.string.payment_type);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.payment_type)");
            arrayList.add(new TitleItem(string4, 0, false, 0, PaymentHistoryItem.PAYMENT_TYPE, null, false, 110, null));
            String string5 = context.getString(R.string.master_extended_date);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_extended_date)");
            arrayList.add(new TitleItem(string5, 0, false, 0, PaymentHistoryItem.EXTENDED_DATE, null, false, 110, null));
            String string6 = context.getString(R.string.billing_type);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.billing_type)");
            // This column and the next two pass Gravity.END, unlike the 0 used by the other
            // columns.
            arrayList.add(new TitleItem(string6, 0, false, Gravity.END, PaymentHistoryItem.BILLING_TYPE, null, false, 102, null));
            String string7 = context.getString(R.string.plan);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.plan)");
            arrayList.add(new TitleItem(string7, 80, false, Gravity.END, PaymentHistoryItem.PLAN_DURATION, null, false, 100, null));
            String string8 = context.getString(R.string.name);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.name)");
            arrayList.add(new TitleItem(string8, 200, false, 0, PaymentHistoryItem.CUSTOMER_NAME, null, false, 108, null));
            String string9 = context.getString(R.string.email);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.email)");
            arrayList.add(new TitleItem(string9, 200, false, 0, PaymentHistoryItem.CUSTOMER_EMAIL, null, false, 108, null));
            String string10 = context.getString(R.string.phone_number);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.phone_number)");
            arrayList.add(new TitleItem(string10, 200, false, 0, PaymentHistoryItem.CUSTOMER_CONTACT, null, false, 108, null));
            String string11 = context.getString(R.string.master_payment_gateway);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.master_payment_gateway)");
            arrayList.add(new TitleItem(string11, 120, false, 0, PaymentHistoryItem.PAYMENT_GATEWAY, null, false, 108, null));
            String string12 = context.getString(R.string.reference_number);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.reference_number)");
            arrayList.add(new TitleItem(string12, 200, false, Gravity.END, PaymentHistoryItem.REFERENCE_NUMBER, null, false, 100, null));
            String string13 = context.getString(R.string.total_object);
            Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.total_object)");
            arrayList.add(new TitleItem(string13, 120, false, 0, PaymentHistoryItem.TOTAL_OBJECT, null, false, 108, null));
            String string14 = context.getString(R.string.bill_amount);
            Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.bill_amount)");
            arrayList.add(new TitleItem(string14, 120, false, 0, PaymentHistoryItem.BILL_AMOUNT, null, false, 108, null));
            String string15 = context.getString(R.string.tax);
            Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.tax)");
            arrayList.add(new TitleItem(string15, 120, false, 0, PaymentHistoryItem.TAX, null, false, 108, null));
            String string16 = context.getString(R.string.paid_amount);
            Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.paid_amount)");
            arrayList.add(new TitleItem(string16, 120, false, 0, PaymentHistoryItem.PAID_AMOUNT, null, false, 108, null));
            return arrayList;
        }

        // Entity name always comes first; the other columns follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first makes each call start over instead of appending. For example, headers
            // named "tax", "entity_name", "plan_duration" and "foo" give the columns entity_name,
            // tax and plan_duration, and "foo" is dropped as an unknown key.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.entity_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.entity_name)");
            // The fixed first column is built here instead of being taken from createTitleItem, so
            // its constructor arguments differ from those of the entity_name item there.
            alTitleItem.add(new TitleItem(string, 0, false, 0, "entity_name", null, true, 46, null));
            // Copies the header names in their given order; collectionSizeOrDefault only sets the
            // new list's starting capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                arrayList.add(header.getName());
            }
            ArrayList<String> arrayList2 = (ArrayList) arrayList;
            // remove(Object) drops only the first "entity_name". If the header list names it
            // twice, the loop below adds a second entity column from createTitleItem after the
            // fixed one.
            arrayList2.remove("entity_name");
            ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            // This key list runs parallel to createTitleItem by index, so indexOf on a key gives
            // the position of its TitleItem.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(createTitleItem, 10));
            for (TitleItem titleItem : createTitleItem) {
                arrayList3.add(titleItem.getKey());
            }
            // Each header adds at most one column, and duplicate header names add the same
            // TitleItem object more than once, since indexOf returns the first match.
            for (String str : arrayList2) {
                if (arrayList3.contains(str)) {
                    getAlTitleItem().add(createTitleItem.get(arrayList3.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list reference instead of refilling it; rows built afterwards follow
         * the keys in the new list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            PaymentHistoryItem.alTitleItem = arrayList;
        }
    }

    // Picks the row cells in the order of the current title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList arrayList = new ArrayList();
        // Reads the static title list at call time, so before any getTitleItems call the list is
        // empty and the returned row has no cells.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            arrayList2.add(titleItem.getKey());
        }
        ArrayList<String> arrayList3 = (ArrayList) arrayList2;
        // Both sides currently hold the same sixteen keys, so every title key finds its cell and
        // cells line up with their headers; a title key with no matching cell would be skipped and
        // shift later cells under the wrong headers.
        ArrayList<TableRowData> createTableRowData = createTableRowData();
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(createTableRowData, 10));
        for (TableRowData tableRowData : createTableRowData) {
            arrayList4.add(tableRowData.getKey());
        }
        ArrayList arrayList5 = arrayList4;
        // For example, titles keyed entity_name, tax and paid_amount yield the entityName text,
        // String.valueOf(tax) and String.valueOf(paidAmount) in that order, whatever order
        // createTableRowData used.
        for (String str : arrayList3) {
            if (arrayList5.contains(str)) {
                arrayList.add(createTableRowData.get(arrayList5.indexOf(str)));
            }
        }
        return arrayList;
    }
}
