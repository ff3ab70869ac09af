/*
 * Carries a labelled distance as three Gson-mapped strings; the value is text, not a number, and
 * each field stays an empty string when its JSON key is missing.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class AvgDistance {

    @SerializedName("label")
    private final String label;

    @SerializedName("unit")
    private final String unit;

    @SerializedName("value")
    private final String value;

    public AvgDistance() {
        this.label = "";
        this.unit = "";
        this.value = "";
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getValue() {
        return this.value;
    }
}
