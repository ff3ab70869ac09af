/*
 * Holds a GPS device's details read from JSON by Gson: three string values with getters and
 * setters, in a class marked Serializable.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class DeviceItem implements Serializable {
    /**
     * The JSON key "odometer" fills gpsDeviceDistCal, so a renamed field must keep this annotation
     * or Gson stops filling it.
     */
    @SerializedName(value = "odometer")
    private String gpsDeviceDistCal;
    @SerializedName(value = "gps_device_model")
    private String gpsDeviceModel;
    @SerializedName(value = "gps_device_model_id")
    private String gpsDeviceModelId;

    public final String getGpsDeviceDistCal() {
        return gpsDeviceDistCal;
    }

    public final String getGpsDeviceModel() {
        return gpsDeviceModel;
    }

    public final String getGpsDeviceModelId() {
        return gpsDeviceModelId;
    }

    public final void setGpsDeviceDistCal(String gpsDeviceDistCal) {
        this.gpsDeviceDistCal = gpsDeviceDistCal;
    }

    public final void setGpsDeviceModel(String gpsDeviceModel) {
        this.gpsDeviceModel = gpsDeviceModel;
    }

    public final void setGpsDeviceModelId(String gpsDeviceModelId) {
        this.gpsDeviceModelId = gpsDeviceModelId;
    }

}
