/*
 * Carries one duration-type choice: a name and numeric id that Gson maps from the JSON keys
 * duration_type and duration_type_id, plus a local isCheck selection flag that callers toggle
 * through setCheck.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class VehicleCostBean {
    @Expose
    @SerializedName("duration_type")
    private String durationType;
    @Expose
    @SerializedName("duration_type_id")
    private int durationTypeId;

    private boolean isCheck;

    /**
     * Starts the item checked; use the three-argument constructor to start it unchecked. With no
     * no-arg constructor, Gson builds instances without running either constructor, so a
     * deserialized item starts with isCheck false.
     */
    public VehicleCostBean(int durationTypeId, String typeName) {
        // Intrinsics.checkNotNullParameter is a null check on typeName before any field is set.
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        this.durationType = typeName;
        this.isCheck = true;
        this.durationTypeId = durationTypeId;
    }

    public VehicleCostBean(int durationTypeId, String typeName, boolean isCheck) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        this.durationTypeId = durationTypeId;
        this.durationType = typeName;
        this.isCheck = isCheck;
    }

    public final String getDurationType() {
        return durationType;
    }

    public final int getDurationTypeId() {
        return durationTypeId;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean check) {
        isCheck = check;
    }

    public final void setDurationType(String durationType) {
        Intrinsics.checkNotNullParameter(durationType, "<set-?>");
        this.durationType = durationType;
    }

    public final void setDurationTypeId(int durationTypeId) {
        this.durationTypeId = durationTypeId;
    }
}
