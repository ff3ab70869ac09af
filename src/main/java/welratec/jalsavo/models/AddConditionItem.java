/*
 * Holds one condition and its geofence as three strings, each starting empty rather than null.
 * Gson reads condition_for into conditionId and geofence_id into geofenceId; condition has no
 * @SerializedName, so it maps to the key of the same name.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddConditionItem {
    /**
     * Field name and JSON key differ, so renaming the field is harmless but editing the annotation
     * changes which key is read and written.
     */
    @SerializedName("condition_for")
    private String conditionId = "";
    @SerializedName("geofence_id")
    private String geofenceId = "";
    private String condition = "";

    public final String getCondition() {
        return this.condition;
    }

    public final String getConditionId() {
        return this.conditionId;
    }

    public final String getGeofenceId() {
        return this.geofenceId;
    }

    public final void setCondition(String condition) {
        Intrinsics.checkNotNullParameter(condition, "<set-?>");
        this.condition = condition;
    }

    public final void setConditionId(String conditionId) {
        Intrinsics.checkNotNullParameter(conditionId, "<set-?>");
        this.conditionId = conditionId;
    }

    public final void setGeofenceId(String geofenceId) {
        Intrinsics.checkNotNullParameter(geofenceId, "<set-?>");
        this.geofenceId = geofenceId;
    }
}
