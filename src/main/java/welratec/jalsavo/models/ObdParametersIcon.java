/*
 * Gson model pairing an icon string with a value string, both final and possibly null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ObdParametersIcon implements Serializable {
    @SerializedName("icon")
    private final String icon;
    @SerializedName("value")
    private final String value;

    public ObdParametersIcon() {
        // Mask 3 sets bits 1 and 2, so the bridge replaces both arguments with null; the no-arg
        // form yields an object whose icon and value are both null.
        this(null, null, 3, null);
    }

    public ObdParametersIcon(String icon, String value) {
        this.icon = icon;
        this.value = value;
    }

    // Default-arguments bridge: bits 1 and 2 of the mask reset icon and value to null.
    public ObdParametersIcon(String icon, String value, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : icon, (defaultsMask & 2) != 0 ? null : value);
    }

    public final String getIcon() {
        return icon;
    }

    public final String getValue() {
        return value;
    }
}
