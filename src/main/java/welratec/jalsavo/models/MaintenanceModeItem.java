/*
 * Holds one maintenance mode read by Gson, its id and name, plus a checked flag.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MaintenanceModeItem implements Serializable {

    @Expose
    @SerializedName("mode_id")
    private int modeId;
    @Expose
    @SerializedName("mode_name")
    private String modeName = "";
    private boolean isChecked;

    public final int getModeId() {
        return modeId;
    }

    public final void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public final String getModeName() {
        return modeName;
    }

    public final void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
