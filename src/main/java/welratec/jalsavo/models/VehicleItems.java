/*
 * Holds one vehicle entry with its id and number as strings and a nested ExtraInfo object, all
 * mapped by Gson, plus an isChecked selection flag. Every field starts non-null through its
 * initializer, and the setters keep it so.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class VehicleItems {
    /**
     * Created eagerly, so getExtraInfo returns an object rather than null when the JSON has no
     * extra_info key; the implicit no-arg constructor lets Gson run this initializer.
     */
    @Expose
    @SerializedName("extra_info")
    private ExtraInfo extraInfo = new ExtraInfo();
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId="";
    @Expose
    @SerializedName("vehicle_no")
    private String vehicleNo="";

    private boolean isChecked;

    public final ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }

    public final void setExtraInfo(ExtraInfo extraInfo) {
        Intrinsics.checkNotNullParameter(extraInfo, "<set-?>");
        this.extraInfo = extraInfo;
    }

    public final void setVehicleId(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "<set-?>");
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }
}
