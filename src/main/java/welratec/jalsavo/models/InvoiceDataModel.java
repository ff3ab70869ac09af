/*
 * Holds one invoice record as Gson maps it from JSON, with plain getters and setters and no logic
 * of its own. It covers the issuer's contact details, the rent and return times, travel figures
 * and the monetary amounts. Every field carries @Expose except vehicleData, which is kept as a raw
 * JsonArray, and teriffPlan, which also has no @SerializedName.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonArray;

public final class InvoiceDataModel {
    @Expose
    @SerializedName("vehicle_name")
    private String vehicleName;
    @Expose
    @SerializedName("VEHICLE_OUTSIDE_GEOFENCE")
    private String vehicleOutsideGeofence;
    /**
     * The int and double fields stay 0 when their key is missing from the JSON, so a zero cannot
     * be told apart from an absent value; the String fields stay null instead.
     */
    @Expose
    @SerializedName("company_logo_image_id")
    private int companyLogoImageId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("contact_no")
    private String contactNo;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("invoice_number")
    private int invoiceNumber;
    @Expose
    @SerializedName("rent_time")
    private String rentTime;
    @Expose
    @SerializedName("return_time")
    private String returnTime;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("initial_rent_duration")
    private String initialRentDuration;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("travel_distance")
    private String travelDistance;
    @Expose
    @SerializedName("travel_duration")
    private String travelDuration;
    /**
     * A String here, unlike InactiveSummaryItem's int vehicleId, so matching ids across the two
     * models needs a conversion.
     */
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId;
    /**
     * The amounts are independent stored values: no getter computes one from another, so every
     * amount comes back exactly as received or set.
     */
    @Expose
    @SerializedName("charges")
    private double charges;
    @Expose
    @SerializedName("tax")
    private double tax;
    /**
     * The JSON key must keep the spelling diffrence_amount for Gson to fill this field.
     */
    @Expose
    @SerializedName("diffrence_amount")
    private double diffrenceAmount;
    @Expose
    @SerializedName("initial_payment")
    private double initialPayment;
    @Expose
    @SerializedName("total_amount")
    private double totalAmount;
    /**
     * Kept as a raw JsonArray so callers read its elements themselves, without a fixed element
     * type.
     */
    @SerializedName("vehicle_data")
    private JsonArray vehicleData;
    private VehicleRentItem teriffPlan;

    /**
     * The getters and setters below pass values straight through, with no null checks, unlike the
     * Intrinsics checks used by the other models.
     */
    public final String getVehicleName() {
        return vehicleName;
    }

    public final void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public final String getVehicleOutsideGeofence() {
        return vehicleOutsideGeofence;
    }

    public final void setVehicleOutsideGeofence(String vehicleOutsideGeofence) {
        this.vehicleOutsideGeofence = vehicleOutsideGeofence;
    }

    public final int getCompanyLogoImageId() {
        return companyLogoImageId;
    }

    public final void setCompanyLogoImageId(int companyLogoImageId) {
        this.companyLogoImageId = companyLogoImageId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getContactNo() {
        return contactNo;
    }

    public final void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final int getInvoiceNumber() {
        return invoiceNumber;
    }

    public final void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public final String getRentTime() {
        return rentTime;
    }

    public final void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

    public final String getReturnTime() {
        return returnTime;
    }

    public final void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getInitialRentDuration() {
        return initialRentDuration;
    }

    public final void setInitialRentDuration(String initialRentDuration) {
        this.initialRentDuration = initialRentDuration;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getTravelDistance() {
        return travelDistance;
    }

    public final void setTravelDistance(String travelDistance) {
        this.travelDistance = travelDistance;
    }

    public final String getTravelDuration() {
        return travelDuration;
    }

    public final void setTravelDuration(String travelDuration) {
        this.travelDuration = travelDuration;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final double getCharges() {
        return charges;
    }

    public final void setCharges(double charges) {
        this.charges = charges;
    }

    public final double getTax() {
        return tax;
    }

    public final void setTax(double tax) {
        this.tax = tax;
    }

    public final double getDiffrenceAmount() {
        return diffrenceAmount;
    }

    public final void setDiffrenceAmount(double diffrenceAmount) {
        this.diffrenceAmount = diffrenceAmount;
    }

    public final double getInitialPayment() {
        return initialPayment;
    }

    public final void setInitialPayment(double initialPayment) {
        this.initialPayment = initialPayment;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored JsonArray itself, so any change a caller makes to it shows up in this
     * model.
     */
    public final JsonArray getVehicleData() {
        return vehicleData;
    }

    public final void setVehicleData(JsonArray vehicleData) {
        this.vehicleData = vehicleData;
    }

    public final VehicleRentItem getTeriffPlan() {
        return teriffPlan;
    }

    public final void setTeriffPlan(VehicleRentItem teriffPlan) {
        this.teriffPlan = teriffPlan;
    }
}
