/*
 * Holds what a payment step needs as Gson reads it: amounts, a billing history id, contact
 * details, a terms text, a key string, and lists of duration choices and of online and offline
 * payment methods. Each string starts empty and each list starts as a new empty list, so a
 * response that omits a key still leaves non-null values, and numbers read as 0 or 0.0. Because
 * the class is Serializable, serializing an instance also serializes every SpinnerItem and
 * PaymentTypeItem in its lists, so those element types must be serializable as well.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentInfo implements Serializable {
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("bill_amount")
    @Expose
    private double billAmount;
    @SerializedName("billing_history_id")
    @Expose
    private int billingHistoryId;
    @SerializedName("duration")
    @Expose
    private ArrayList<SpinnerItem> duration = new ArrayList<>();
    @SerializedName("email")
    @Expose
    private String email = "";
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    /**
     * The field named paymentType holds the list under "payment_method"; the offline methods come
     * from their own "payment_method_offline" key.
     */
    @SerializedName("payment_method")
    @Expose
    private ArrayList<PaymentTypeItem> paymentType = new ArrayList<>();
    @SerializedName("payment_method_offline")
    @Expose
    private ArrayList<PaymentTypeItem> paymentMethodOffline = new ArrayList<>();
    @SerializedName("secrete_key")
    @Expose
    private String secreteKey = "";
    @SerializedName("terms_and_condition")
    @Expose
    private String termsAndCondition = "";
    @SerializedName("total_tax")
    @Expose
    private double totalTax;

    public final double getAmount() {
        return this.amount;
    }

    public final double getBillAmount() {
        return this.billAmount;
    }

    public final int getBillingHistoryId() {
        return this.billingHistoryId;
    }

    /**
     * Like the other list getters, this returns the stored list itself rather than a copy, so
     * changes made through it alter this object.
     */
    public final ArrayList<SpinnerItem> getDuration() {
        return this.duration;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<PaymentTypeItem> getPaymentMethodOffline() {
        return this.paymentMethodOffline;
    }

    public final ArrayList<PaymentTypeItem> getPaymentType() {
        return this.paymentType;
    }

    public final String getSecreteKey() {
        return this.secreteKey;
    }

    public final String getTermsAndCondition() {
        return this.termsAndCondition;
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

    public final void setBillingHistoryId(int billingHistoryId) {
        this.billingHistoryId = billingHistoryId;
    }

    /**
     * Setters for lists and strings replace the reference and reject null with an exception;
     * values Gson puts in the fields bypass that check.
     */
    public final void setDuration(ArrayList<SpinnerItem> duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setMobileNo(String mobileNo) {
        Intrinsics.checkNotNullParameter(mobileNo, "<set-?>");
        this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPaymentMethodOffline(ArrayList<PaymentTypeItem> paymentMethodOffline) {
        Intrinsics.checkNotNullParameter(paymentMethodOffline, "<set-?>");
        this.paymentMethodOffline = paymentMethodOffline;
    }

    public final void setPaymentType(ArrayList<PaymentTypeItem> paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    public final void setSecreteKey(String secreteKey) {
        Intrinsics.checkNotNullParameter(secreteKey, "<set-?>");
        this.secreteKey = secreteKey;
    }

    public final void setTermsAndCondition(String termsAndCondition) {
        Intrinsics.checkNotNullParameter(termsAndCondition, "<set-?>");
        this.termsAndCondition = termsAndCondition;
    }

    public final void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }
}
