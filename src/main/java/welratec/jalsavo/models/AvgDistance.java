package welratec.jalsavo.models;

import z7.c_2;

/**
 * Holds one label, unit and value triple, all kept as strings; every field starts as an empty
 * string, so a missing key leaves "" and never null.
 */
public final class AvgDistance {

    @c_2("label")
    private final String label;

    @c_2("unit")
    private final String unit;

    @c_2("value")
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
