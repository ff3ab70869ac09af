/*
 * Holds one immutable label and value pair that Gson fills from the JSON keys label and value.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ImmobilizeType implements Serializable {

    @SerializedName("label")
    private final String label;

    @SerializedName("value")
    private final String value;

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Mask 3 sets both bits, so this constructor yields an empty label and an empty value.
     */
    public ImmobilizeType() {
        this(null, null, 3, null);
    }

    /**
     * A null argument throws a NullPointerException, so this constructor never stores a null.
     */
    public ImmobilizeType(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    // Each set bit in the mask replaces the matching argument with an empty string
    public ImmobilizeType(String label, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : label, (mask & 2) != 0 ? "" : value);
    }
}
