/*
 * Holds a label, a value string and an integer icon, mapped by Gson from keys of the same names;
 * label and value stay non-null through every constructor and setter.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VehicleInfoItem {

    @SerializedName(value = "label")
    private String label;
    @SerializedName(value = "value")
    private String value;
    @SerializedName(value = "icon")
    private int icon;

    /**
     * Delegates with empty strings and icon 0, which is also what Gson keeps for any key absent
     * from the JSON, since it builds the object through this constructor.
     */
    public VehicleInfoItem() {
        this("", "", 0);
    }

    public VehicleInfoItem(String label, String value, int icon) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.icon = icon;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
