/*
 * Gson-mapped entry that pairs a status label with a count and a selection flag. Every field is
 * marked @Expose, so a Gson instance set to require @Expose still reads and writes all three.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StatusItem {

    @Expose
    @SerializedName("is_selected")
    private boolean isSelected;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("status_count")
    private int StatusCount;

    /**
     * Rejects a null status through checkNotNullParameter; the count and selection flag are stored
     * as given, with no range check on the count.
     */
    public StatusItem(String str, int i, boolean selected) {
        Intrinsics.checkNotNullParameter(str, "status");
        this.status = str;
        this.StatusCount = i;
        this.isSelected = selected;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStatusCount() {
        return this.StatusCount;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final void setStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.status = str;
    }

    public final void setStatusCount(int i) {
        this.StatusCount = i;
    }
}
