/*
 * Holds a vehicle's id and number mapped by Gson from uppercase JSON keys, plus a local selection
 * flag.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VehicleBean {
    // Not send value to server
    private boolean isChecked;
    @Expose
    @SerializedName("VEHICLEID")
    private int vehicleid;
    /**
     * Unlike UserBean's strings, vehicleno has no default and stays null until it is set.
     */
    @Expose
    @SerializedName("VEHICLENO")
    private String vehicleno;

    /**
     * getIsChecked/setIsChecked and isChecked/setChecked read and write the same isChecked field.
     */
    public final boolean getIsChecked() {
        return isChecked;
    }

    public final void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public final int getVehicleid() {
        return vehicleid;
    }

    public final void setVehicleid(int vehicleid) {
        this.vehicleid = vehicleid;
    }

    public final String getVehicleno() {
        return vehicleno;
    }

    public final void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }
}
