/*
 * Immutable pair of strings read from the JSON keys "label" and "value", each final and set once.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DtcDescription implements Serializable {

    @SerializedName("label")
    private final String label;

    @SerializedName("value")
    private final String value;

    /**
     * Rejects a null label or value with an exception, so an object built here always holds two
     * non-null strings.
     */
    public DtcDescription(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }
}
