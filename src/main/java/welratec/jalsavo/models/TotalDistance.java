/*
 * Immutable label, unit and value triple fixed by the constructor; unlike Total it has no setters
 * and no empty-string defaults, so the getters return whatever was passed in, null included.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class TotalDistance {

    @SerializedName("label")
    private final String label;

    @SerializedName("unit")
    private final String unit;

    @SerializedName("value")
    private final String value;

    public TotalDistance(String label, String unit, String value) {
        this.label = label;
        this.unit = unit;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final String getUnit() {
        return unit;
    }

    public final String getValue() {
        return value;
    }
}
