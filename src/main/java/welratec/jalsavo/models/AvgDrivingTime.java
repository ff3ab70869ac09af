/*
 * Carries a labelled average driving time as three strings read from JSON; the constructor gives
 * each an empty string, which stays when Gson finds no matching key.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class AvgDrivingTime {

    @SerializedName("label")
    private final String label;

    @SerializedName("unit")
    private final String unit;

    @SerializedName("value")
    private final String value;

    public AvgDrivingTime() {
        this.label = "";
        this.unit = "";
        this.value = "";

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
