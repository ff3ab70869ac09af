/*
 * Holds one vehicle model as read from JSON by Gson: an id and a name, a selection flag that is
 * not mapped to any JSON key, and a nested list of further items of the same type under
 * "vehicle_model_data". Callers flip the flag through setCheck. Equality and hashing cover only
 * id, name and flag, so two items whose nested lists differ still compare equal.
 */
package rentals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VehicleModelItem {
    @Expose
    @SerializedName("vehicle_model_id")
    private int vehicleModelId;

    @Expose
    @SerializedName("vehicle_model_name")
    private String vehicleModelName;

    private boolean check;

    @SerializedName("vehicle_model_data")
    private final ArrayList<VehicleModelItem> vehicleModelData;

    public VehicleModelItem() {
        // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: the item starts with
        // id 0, a null name and check true.
        this(0, null, false, 7, null);
    }

    public VehicleModelItem(int vehicleModelId, String vehicleModelName, boolean check) {
        this.vehicleModelId = vehicleModelId;
        this.vehicleModelName = vehicleModelName;
        this.check = check;
        // Every constructor path ends here, so the nested list is never null right after
        // construction.
        this.vehicleModelData = new ArrayList<>();
    }

    // Default-arguments constructor: each set bit in the mask replaces the matching argument with its default.
    public VehicleModelItem(int vehicleModelId, String vehicleModelName, boolean check, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : vehicleModelId, (mask & 2) != 0 ? null : vehicleModelName, (mask & 4) != 0 ? true : check);
    }

    public final ArrayList<VehicleModelItem> getVehicleModelData() {
        return vehicleModelData;
    }

    public final int getVehicleModelId() {
        return vehicleModelId;
    }

    public final String getVehicleModelName() {
        return vehicleModelName;
    }

    public final boolean isCheck() {
        return check;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleModelItem)) {
            return false;
        }

        VehicleModelItem vehicleModelItem = (VehicleModelItem) obj;
        if (vehicleModelId != vehicleModelItem.vehicleModelId) {
            return false;
        }
        if (!Intrinsics.areEqual(vehicleModelName, vehicleModelItem.vehicleModelName)) {
            return false;
        }
        return check == vehicleModelItem.check;
    }

    @Override
    public int hashCode() {
        // For id 5, a null name and check true this gives (5*31 + 0)*31 + 1 = 4806; the nested
        // list is left out, as it is in equals.
        int i = vehicleModelId * 31;
        String str = vehicleModelName;
        return ((i + (str == null ? 0 : str.hashCode())) * 31) + (check ? 1 : 0);
    }

    @Override
    public String toString() {
        return "VehicleModelItem(vehicleModelId=" + vehicleModelId + ", vehicleModelName=" + vehicleModelName + ", isCheck=" + check + ")";
    }
}
