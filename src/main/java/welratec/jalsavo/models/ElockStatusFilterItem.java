/*
 * Holds one lock-status choice for a filter list: the id and text from JSON, plus a checked flag
 * kept alongside them.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ElockStatusFilterItem {

    /**
     * Has no serialized name, so Gson matches it by its field name; it starts false.
     */
    private boolean isChecked;

    @SerializedName("status_id") private int statusId;
    @SerializedName("status") private String status;

    public ElockStatusFilterItem() {
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean z) {
        isChecked = z;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final void setStatusId(int i) {
        statusId = i;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String str) {
        status = str;
    }

    /**
     * Builds a choice in code and requires non-null text, unlike the no-argument constructor,
     * which leaves status null.
     */
    public ElockStatusFilterItem(int statusId, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.statusId = statusId;
        status = text;
    }
}
