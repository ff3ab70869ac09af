/*
 * Describes one configurable report column as read from JSON: its position values, whether it is
 * shown, and its display name. The numeric fields default to 0 and showable to false when their
 * keys are absent, while name defaults to "" and its setter rejects null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CustomizedReportItem implements Serializable {
    @SerializedName("index")
    private int index;
    @SerializedName("order")
    private int order;
    @SerializedName("showable")
    private boolean showable;
    @SerializedName("sort_index")
    private int sortIndex;
    @SerializedName("name")
    private String name = "";




    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final boolean getShowable() {
        return this.showable;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setShowable(boolean showable) {
        this.showable = showable;
    }

    public final void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
