/*
 * Gson model with one vehicle type selection and a list of group selections. Both fields are final
 * and start as an empty SpinnerItem and an empty list, and the getters return those objects
 * directly.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ExtraInfo {
    @Expose
    @SerializedName("vehicle_type_info")
    private final SpinnerItem vehicleTypeInfo = new SpinnerItem();
    @Expose
    @SerializedName("group_info")
    private final ArrayList<SpinnerItem> groupInfo = new ArrayList<>();

    public final SpinnerItem getVehicleTypeInfo() {
        return vehicleTypeInfo;
    }

    public final ArrayList<SpinnerItem> getGroupInfo() {
        return groupInfo;
    }
}
