/*
 * Holds one expense category read from JSON by Gson: an id, a name, a list of DefaultItem
 * sub-types and a checked flag that only the app sets.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ExpenseCategoryTypeItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name = "";
    @SerializedName("sub_type")
    private ArrayList<DefaultItem> subType = new ArrayList<>();
    private boolean isCheck = true;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the held list itself, so adding to or removing from it changes this item.
     */
    public final ArrayList<DefaultItem> getSubType() {
        return this.subType;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSubType(ArrayList<DefaultItem> subType) {
        Intrinsics.checkNotNullParameter(subType, "<set-?>");
        this.subType = subType;
    }
}
