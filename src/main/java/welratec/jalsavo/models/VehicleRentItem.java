/*
 * Carries a rental charge quote as Gson reads it: a total charge including tax, one invoice block
 * of amounts and a list of per-model entries, each holding its own list of tariff plans. Data
 * flows one way, from the top-level object into InvoiceDataEntity and into ModelTeriffPlanData,
 * which in turn holds TeriffPlan items; no method here computes or checks any amount, so every
 * total is stored as received. ModelTeriffPlanData and TeriffPlan implement Serializable, so a
 * per-model entry can pass through Java serialization together with its plans, provided the list
 * holding them is serializable too.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class VehicleRentItem {
    /**
     * Stored as sent in CHARGE_INCL_TAX; nothing here adds it up from the per-model totals.
     */
    @Expose
    @SerializedName("CHARGE_INCL_TAX")
    private double chargeInclTax;
    /**
     * Has no initializer and its setter has no null check, so it is null until the JSON supplies
     * INVOICE_DATA or setInvoiceData is called, and callers must allow for null.
     */
    @Expose
    @SerializedName("INVOICE_DATA")
    private InvoiceDataEntity invoiceData;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here; the initializer keeps it empty
     * rather than null when the key is absent, since the class has only the implicit no-arg
     * constructor.
     */
    @Expose
    @SerializedName("MODEL_TERIFF_PLAN_DATA")
    private ArrayList<ModelTeriffPlanData> modelTeriffPlanData = new ArrayList<>();

    public final double getChargeInclTax() {
        return chargeInclTax;
    }

    public final InvoiceDataEntity getInvoiceData() {
        return invoiceData;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this object's
     * data.
     */
    public final ArrayList<ModelTeriffPlanData> getModelTeriffPlanData() {
        return modelTeriffPlanData;
    }

    public final void setChargeInclTax(double chargeInclTax) {
        this.chargeInclTax = chargeInclTax;
    }

    public final void setInvoiceData(InvoiceDataEntity invoiceData) {
        this.invoiceData = invoiceData;
    }

    public final void setModelTeriffPlanData(ArrayList<ModelTeriffPlanData> modelTeriffPlanData) {
        Intrinsics.checkNotNullParameter(modelTeriffPlanData, "<set-?>");
        this.modelTeriffPlanData = modelTeriffPlanData;
    }

    /**
     * Invoice amounts for the quote; it has only the implicit no-arg constructor, so absent
     * numeric keys stay 0, the refundable flag false and duration null.
     */
    static public final class InvoiceDataEntity {
        @Expose
        @SerializedName("TAX")
        private double tax;
        @Expose
        @SerializedName("REFUNDABLE_AMOUNT")
        private double refundableAmount;
        @Expose
        @SerializedName("PAYABLE_AMOUNT")
        private double payableAmount;
        @Expose
        @SerializedName("INITIAL_AMOUNT")
        private double initialAmount;
        @Expose
        @SerializedName("IS_AMOUNT_REFUNDABLE")
        private boolean isAmountRefundable;
        @Expose
        @SerializedName("CHARGES")
        private double charges;
        @Expose
        @SerializedName("DURATION")
        private String duration;

        public final double getCharges() {
            return charges;
        }

        public final String getDuration() {
            return duration;
        }

        public final double getInitialAmount() {
            return initialAmount;
        }

        public final double getPayableAmount() {
            return payableAmount;
        }

        public final double getRefundableAmount() {
            return refundableAmount;
        }

        public final double getTax() {
            return tax;
        }

        public final boolean isAmountRefundable() {
            return isAmountRefundable;
        }

        public final void setAmountRefundable(boolean amountRefundable) {
            isAmountRefundable = amountRefundable;
        }

        public final void setCharges(double charges) {
            this.charges = charges;
        }

        /**
         * Has no null check, so null may be stored, matching the null default for an absent
         * DURATION key.
         */
        public final void setDuration(String duration) {
            this.duration = duration;
        }

        public final void setInitialAmount(double initialAmount) {
            this.initialAmount = initialAmount;
        }

        public final void setPayableAmount(double payableAmount) {
            this.payableAmount = payableAmount;
        }

        public final void setRefundableAmount(double refundableAmount) {
            this.refundableAmount = refundableAmount;
        }

        public final void setTax(double tax) {
            this.tax = tax;
        }
    }

    /**
     * One vehicle model's share of the quote: its id, name, vehicle count, totals with and without
     * tax, a flag from teriff_plan_type_all and the list of TeriffPlan items.
     */
    static public final class ModelTeriffPlanData implements Serializable {
        @Expose
        @SerializedName("vehicle_count")
        private int vehicleCount;
        @Expose
        @SerializedName("model_id")
        private int modelId;
        @Expose
        @SerializedName("this_model_all_vehicle_total_charge_without_tax")
        private double thisModelAllVehicleTotalChargeWithoutTax;
        @Expose
        @SerializedName("this_model_all_vehicle_total_charge")
        private double thisModelAllVehicleTotalCharge;
        @Expose
        @SerializedName("teriff_plan_type_all")
        private boolean teriffPlanTypeAll;
        @Expose
        @SerializedName("model_name")
        private final String modelName;
        /**
         * Not initialized: with no no-arg constructor, Gson allocates instances without running
         * the constructor, so this stays null and the null checks are skipped when the JSON lacks
         * teriff_plan.
         */
        @Expose
        @SerializedName("teriff_plan")
        private List<TeriffPlan> teriffPlan;

        /**
         * Two doubles bracket modelName in the argument order, so swapping the totals compiles
         * silently; passing 100.0 first and 118.0 fourth gives a without-tax total of 100.0 and a
         * total of 118.0.
         */
        public ModelTeriffPlanData(double thisModelAllVehicleTotalChargeWithoutTax, String modelName, boolean teriffPlanTypeAll,
                                   double thisModelAllVehicleTotalCharge, List<TeriffPlan> teriffPlan, int modelId, int vehicleCount) {
            Intrinsics.checkNotNullParameter(modelName, "modelName");
            Intrinsics.checkNotNullParameter(teriffPlan, "teriffPlan");
            this.thisModelAllVehicleTotalChargeWithoutTax = thisModelAllVehicleTotalChargeWithoutTax;
            this.modelName = modelName;
            this.teriffPlanTypeAll = teriffPlanTypeAll;
            this.thisModelAllVehicleTotalCharge = thisModelAllVehicleTotalCharge;
            this.teriffPlan = teriffPlan;
            this.modelId = modelId;
            this.vehicleCount = vehicleCount;
        }

        public final int getModelId() {
            return modelId;
        }

        /**
         * modelName is final with no setter, so it keeps the value from the constructor or from
         * Gson.
         */
        public final String getModelName() {
            return modelName;
        }

        public final List<TeriffPlan> getTeriffPlan() {
            return teriffPlan;
        }

        public final boolean getTeriffPlanTypeAll() {
            return teriffPlanTypeAll;
        }

        public final double getThisModelAllVehicleTotalCharge() {
            return thisModelAllVehicleTotalCharge;
        }

        public final double getThisModelAllVehicleTotalChargeWithoutTax() {
            return thisModelAllVehicleTotalChargeWithoutTax;
        }

        public final int getVehicleCount() {
            return vehicleCount;
        }

        public final void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public final void setTeriffPlan(List<TeriffPlan> teriffPlan) {
            Intrinsics.checkNotNullParameter(teriffPlan, "<set-?>");
            this.teriffPlan = teriffPlan;
        }

        public final void setTeriffPlanTypeAll(boolean teriffPlanTypeAll) {
            this.teriffPlanTypeAll = teriffPlanTypeAll;
        }

        public final void setThisModelAllVehicleTotalCharge(double thisModelAllVehicleTotalCharge) {
            this.thisModelAllVehicleTotalCharge = thisModelAllVehicleTotalCharge;
        }

        public final void setThisModelAllVehicleTotalChargeWithoutTax(double thisModelAllVehicleTotalChargeWithoutTax) {
            this.thisModelAllVehicleTotalChargeWithoutTax = thisModelAllVehicleTotalChargeWithoutTax;
        }

        public final void setVehicleCount(int vehicleCount) {
            this.vehicleCount = vehicleCount;
        }
    }

    /**
     * One tariff line for a model: price_for and week_end_days are final strings with no setter,
     * while tax, charges, the all-vehicle charge and noWeekEnd can be changed; like
     * ModelTeriffPlanData it has no no-arg constructor, so Gson bypasses the constructor and
     * absent strings stay null.
     */
    static public final class TeriffPlan implements Serializable {
        @Expose
        @SerializedName("tax")
        private double tax;
        @Expose
        @SerializedName("week_end_days")
        private final String weekEndDays;
        @Expose
        @SerializedName("no_week_end")
        private boolean noWeekEnd;
        @Expose
        @SerializedName("price_for")
        private final String priceFor;
        @Expose
        @SerializedName("charges")
        private double charges;
        @Expose
        @SerializedName("all_vehicle_calculated_charges")
        private double allVehicleCalculatedCharges;

        /**
         * Argument order differs from field order: new TeriffPlan(200.0, 50.0, ...) sets
         * allVehicleCalculatedCharges to 200.0 and charges to 50.0, and tax comes last.
         */
        public TeriffPlan(double allVehicleCalculatedCharges, double charges, String priceFor, boolean noWeekEnd, String weekEndDays, double tax) {
            Intrinsics.checkNotNullParameter(priceFor, "priceFor");
            Intrinsics.checkNotNullParameter(weekEndDays, "weekEndDays");
            this.allVehicleCalculatedCharges = allVehicleCalculatedCharges;
            this.charges = charges;
            this.priceFor = priceFor;
            this.noWeekEnd = noWeekEnd;
            this.weekEndDays = weekEndDays;
            this.tax = tax;
        }

        public final double getAllVehicleCalculatedCharges() {
            return allVehicleCalculatedCharges;
        }

        public final double getCharges() {
            return charges;
        }

        public final boolean getNoWeekEnd() {
            return noWeekEnd;
        }

        public final String getPriceFor() {
            return priceFor;
        }

        public final double getTax() {
            return tax;
        }

        public final String getWeekEndDays() {
            return weekEndDays;
        }

        public final void setAllVehicleCalculatedCharges(double allVehicleCalculatedCharges) {
            this.allVehicleCalculatedCharges = allVehicleCalculatedCharges;
        }

        public final void setCharges(double charges) {
            this.charges = charges;
        }

        public final void setNoWeekEnd(boolean noWeekEnd) {
            this.noWeekEnd = noWeekEnd;
        }

        public final void setTax(double tax) {
            this.tax = tax;
        }
    }
}
