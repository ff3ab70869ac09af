/*
 * Holds one Gson-mapped boolean read from the is_command_available key; it stays false until
 * deserialization or setCommandAvailable sets it.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StatusOfGPSModel {

    @Expose
    @SerializedName("is_command_available")
    private boolean isCommandAvailable;

    public final boolean isCommandAvailable() {
        return this.isCommandAvailable;
    }

    public final void setCommandAvailable(boolean z) {
        this.isCommandAvailable = z;
    }
}
