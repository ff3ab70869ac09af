/*
 * Holds one payment record that Gson reads from or writes to JSON, with each field bound to a
 * snake_case key through @SerializedName and most fields also marked @Expose. The record carries
 * the admin, reseller and company it belongs to, the amounts and tax, gateway and bank details,
 * cheque and reference data, and the list of vehicles it covers. String fields start as empty
 * strings, numbers as zero and the vehicle list as an empty list. Gson builds the object through
 * the implicit no-argument constructor, so these defaults stay for any key the JSON lacks. The
 * class has no logic beyond plain getters and setters.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization also writes every element of vehicleList.
 * PaymentVehicleItem.VehicleDetail must therefore be Serializable itself, or writing a non-empty
 * list fails with NotSerializableException.
 */
public final class PaymentOverviewItem implements Serializable {
    @SerializedName("admin_id")
    private int adminId;

    @Expose
    @SerializedName("reseller_id")
    private int resellerId;

    @Expose
    @SerializedName("company_id")
    private int companyId;

    /**
     * Gson matches the quoted key exactly. The Java field can be renamed freely, but the key
     * string must stay as written for the field to keep receiving its value.
     */
    @Expose
    @SerializedName("tarrif_plan_id")
    private int tariffPlanId;

    @Expose
    @SerializedName("admin_name")
    private String adminName = "";

    @Expose
    @SerializedName("reseller_name")
    private String resellerName = "";

    @Expose
    @SerializedName("company_name")
    private String companyName = "";

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("email")
    private String email = "";

    @Expose
    @SerializedName("mobile_no")
    private String mobileNo = "";

    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    /**
     * Defaults to the text "0" rather than an empty string, so a record whose JSON lacks this key
     * still returns "0" from getDurationId.
     */
    @SerializedName("duration_id")
    private String durationId = "0";

    /**
     * The Java name differs from the key: paymentId is filled from payment_gateway_id, which sits
     * beside payment_gateway_name below.
     */
    @SerializedName("payment_gateway_id")
    private String paymentId = "";

    @SerializedName("payment_gateway_name")
    private String paymentGatewayName = "";

    @Expose
    @SerializedName("payment_type")
    private int paymentType;

    /**
     * The money values are plain doubles with no unit attached; the unit is carried separately in
     * currencyUnit, and this class does no arithmetic between amount, billAmount and totalTax.
     */
    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("bill_amount")
    private double billAmount;

    @Expose
    @SerializedName("total_tax")
    private double totalTax;

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("bank_ref_id")
    private String bankRefId = "";

    @Expose
    @SerializedName("response_json")
    private String responseJson = "";

    @Expose
    @SerializedName("billing_history_id")
    private int billingHistoryId;

    /**
     * Gson fills this from a JSON array of PaymentVehicleItem.VehicleDetail objects. If the key is
     * absent, the empty list from the initializer stays. An explicit JSON null replaces it with
     * null, so code that iterates the list must allow for that.
     */
    @Expose
    @SerializedName("vehicle_list")
    private ArrayList<PaymentVehicleItem.VehicleDetail> vehicleList = new ArrayList<>();

    /**
     * Pricing and tax data are kept as the raw strings received. This class does not parse them,
     * so any structure inside is left to the code that reads them.
     */
    @Expose
    @SerializedName("project_wise_pricing")
    private String projectWisePricing = "";

    @Expose
    @SerializedName("taxes_and_charges")
    private String taxesAndCharges = "";

    @Expose
    @SerializedName("payment_vulnerability")
    private String paymentVulnerability = "";

    @Expose
    @SerializedName("payment_mode")
    private String paymentMode = "";

    @Expose
    @SerializedName("currency_unit")
    private String currencyUnit = "";

    @Expose
    @SerializedName("bank_name")
    private String bankName = "";

    @Expose
    @SerializedName("cheque_no")
    private String chequeNo = "";

    /**
     * Dates are stored as the text received, with no parsing or checking here.
     */
    @Expose
    @SerializedName("extended_date")
    private String extendedDate = "";

    @Expose
    @SerializedName("cheque_date")
    private String chequeDate = "";

    @Expose
    @SerializedName("reference_no")
    private String referenceNo = "";

    @Expose
    @SerializedName("additional_info")
    private String additionalInfo = "";

    @Expose
    @SerializedName("recharge_for")
    private String rechargeFor = "";

    @Expose
    @SerializedName("payment_url")
    private String paymentUrl = "";

    /**
     * Getters return the stored values directly. A String field set to null, through its setter or
     * by a JSON null, comes back as null rather than the empty default.
     */
    public String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public int getAdminId() {
        return this.adminId;
    }

    public String getAdminName() {
        return this.adminName;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBankRefId() {
        return this.bankRefId;
    }

    public double getBillAmount() {
        return this.billAmount;
    }

    public int getBillingHistoryId() {
        return this.billingHistoryId;
    }

    public String getChequeDate() {
        return this.chequeDate;
    }

    public String getChequeNo() {
        return this.chequeNo;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCurrencyUnit() {
        return this.currencyUnit;
    }

    public String getDurationId() {
        return this.durationId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getExtendedDate() {
        return this.extendedDate;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getName() {
        return this.name;
    }

    public String getPaymentGatewayName() {
        return this.paymentGatewayName;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    public String getPaymentVulnerability() {
        return this.paymentVulnerability;
    }

    public String getProjectWisePricing() {
        return this.projectWisePricing;
    }

    public String getRechargeFor() {
        return this.rechargeFor;
    }

    public String getReferenceNo() {
        return this.referenceNo;
    }

    public int getResellerId() {
        return this.resellerId;
    }

    public String getResellerName() {
        return this.resellerName;
    }

    public String getResponseJson() {
        return this.responseJson;
    }

    public String getStatus() {
        return this.status;
    }

    public int getTariffPlanId() {
        return this.tariffPlanId;
    }

    public String getTaxesAndCharges() {
        return this.taxesAndCharges;
    }

    public double getTotalTax() {
        return this.totalTax;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    /**
     * Returns the live list, not a copy, so adding or removing elements through it changes this
     * record.
     */
    public ArrayList<PaymentVehicleItem.VehicleDetail> getVehicleList() {
        return this.vehicleList;
    }

    /**
     * Setters store the argument as given, with no null check or trimming.
     */
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankRefId(String bankRefId) {
        this.bankRefId = bankRefId;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillingHistoryId(int billingHistoryId) {
        this.billingHistoryId = billingHistoryId;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setDurationId(String durationId) {
        this.durationId = durationId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtendedDate(String extendedDate) {
        this.extendedDate = extendedDate;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentGatewayName(String paymentGatewayName) {
        this.paymentGatewayName = paymentGatewayName;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setPaymentVulnerability(String paymentVulnerability) {
        this.paymentVulnerability = paymentVulnerability;
    }

    public void setProjectWisePricing(String projectWisePricing) {
        this.projectWisePricing = projectWisePricing;
    }

    public void setRechargeFor(String rechargeFor) {
        this.rechargeFor = rechargeFor;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResellerId(int resellerId) {
        this.resellerId = resellerId;
    }

    public void setResellerName(String resellerName) {
        this.resellerName = resellerName;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTariffPlanId(int tariffPlanId) {
        this.tariffPlanId = tariffPlanId;
    }

    public void setTaxesAndCharges(String taxesAndCharges) {
        this.taxesAndCharges = taxesAndCharges;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this record.
     */
    public void setVehicleList(ArrayList<PaymentVehicleItem.VehicleDetail> vehicleList) {
        this.vehicleList = vehicleList;
    }

}
