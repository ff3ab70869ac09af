/*
 * Gson model pairing a vehicle model name with a utilization value. Unlike the sibling models,
 * vehicleModel has no default and its setter accepts null, so getVehicleModel returns null when
 * the key is absent.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VorVehicleUtilizationModel {
    @Expose
    @SerializedName("Utilization")
    private double utilization;
    @Expose
    @SerializedName("Vehicle Model")
    private String vehicleModel;

    public final double getUtilization() {
        return this.utilization;
    }

    public final String getVehicleModel() {
        return this.vehicleModel;
    }

    public final void setUtilization(double utilization) {
        this.utilization = utilization;
    }

    public final void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
