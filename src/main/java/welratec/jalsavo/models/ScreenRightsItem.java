/*
 * Holds per-screen access flags parsed from JSON: view, modify and add/delete rights keyed by a
 * screen id. View and modify default to true and add/delete to false, so keys missing from the
 * JSON leave view and modify true and add/delete false.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ScreenRightsItem implements Serializable {
    @Expose
    @SerializedName("screen_id")
    private int screenId;

    @Expose
    @SerializedName("is_add_delete")
    private boolean isAddDelete;

    @Expose
    @SerializedName("is_view")
    private boolean isView = true;

    @Expose
    @SerializedName("is_modify")
    private boolean isModify = true;

    public final int getScreenId() {
        return screenId;
    }

    public final boolean isAddDelete() {
        return isAddDelete;
    }

    public final boolean isModify() {
        return isModify;
    }

    public final boolean isView() {
        return isView;
    }

    /**
     * Setters drop the "is" prefix of the field names, so setAddDelete writes isAddDelete.
     */
    public final void setAddDelete(boolean isAddDelete) {
        this.isAddDelete = isAddDelete;
    }

    public final void setModify(boolean isModify) {
        this.isModify = isModify;
    }

    public final void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public final void setView(boolean isView) {
        this.isView = isView;
    }
}
