/*
 * Holds one labelled total (label, unit, value) read from JSON. Each field starts as an empty
 * string, so an object built without those keys reads "" rather than null.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Total implements Serializable {

    @SerializedName("label")
    private String label = "";

    @SerializedName("unit")
    private String unit = "";

    @SerializedName("value")
    private String value = "";

    public final String getLabel() {
        return label;
    }

    public final String getUnit() {
        return unit;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Setters accept null, which the getters then return unchanged.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
