/*
 * Carries a vehicle selection: a vehicle id, a duration given by id and name, and vehicle counts
 * split into expired, soon expired and sufficient. Gson binds each field to a snake_case key.
 * Strings start empty and counts start at zero when a key is absent. Unlike the payment records,
 * the class does not implement Serializable.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentVehicleSelect {
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    /**
     * durationId is an int here, while PaymentOverviewItem keeps its duration_id as a String.
     */
    @Expose
    @SerializedName("duration_id")
    private int durationId;

    @Expose
    @SerializedName("duration_name")
    private String durationName = "";

    /**
     * The total is a String, while the three breakdown counts are ints. Gson reads a JSON number
     * into this field as its text, so 12 becomes "12", and the value must be parsed before any
     * numeric comparison.
     */
    @Expose
    @SerializedName("total_no_vehicle")
    private String totalNoVehicle = "";

    @Expose
    @SerializedName("total_no_expired_vehicle")
    private int totalNoExpiredVehicle;

    @Expose
    @SerializedName("total_no_soon_expired_vehicle")
    private int totalNoSoonExpiredVehicle;

    @Expose
    @SerializedName("total_no_sufficient_vehicle")
    private int totalNoSufficientVehicle;

    public int getDurationId() {
        return this.durationId;
    }

    public String getDurationName() {
        return this.durationName;
    }

    public int getTotalNoExpiredVehicle() {
        return this.totalNoExpiredVehicle;
    }

    public int getTotalNoSoonExpiredVehicle() {
        return this.totalNoSoonExpiredVehicle;
    }

    public int getTotalNoSufficientVehicle() {
        return this.totalNoSufficientVehicle;
    }

    public String getTotalNoVehicle() {
        return this.totalNoVehicle;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public void setDurationId(int durationId) {
        this.durationId = durationId;
    }

    public void setDurationName(String durationName) {
        this.durationName = durationName;
    }

    public void setTotalNoExpiredVehicle(int totalNoExpiredVehicle) {
        this.totalNoExpiredVehicle = totalNoExpiredVehicle;
    }

    public void setTotalNoSoonExpiredVehicle(int totalNoSoonExpiredVehicle) {
        this.totalNoSoonExpiredVehicle = totalNoSoonExpiredVehicle;
    }

    public void setTotalNoSufficientVehicle(int totalNoSufficientVehicle) {
        this.totalNoSufficientVehicle = totalNoSufficientVehicle;
    }

    public void setTotalNoVehicle(String totalNoVehicle) {
        this.totalNoVehicle = totalNoVehicle;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}
