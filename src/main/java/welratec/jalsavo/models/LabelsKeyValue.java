/*
 * A pair of strings read from JSON. Both start empty, so a missing key yields an empty string, and
 * the setters reject null so the pair keeps that property.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LabelsKeyValue implements Serializable {
    @SerializedName("key")
    private String key = "";
    @SerializedName("value")
    private String value = "";

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.key = str;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }
}
