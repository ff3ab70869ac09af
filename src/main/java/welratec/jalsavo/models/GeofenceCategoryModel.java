/*
 * Describes one geofence category by a display name and an integer value. Name and value are fixed
 * at construction, while the fill and stroke colours can be changed later. The second constructor
 * follows Kotlin's default-argument convention, so callers can leave out the colours.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class GeofenceCategoryModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("value")
    private final int value;
    @SerializedName("fill_color")
    private String fillColor;
    @SerializedName("stroke_color")
    private String strokeColor;


    /**
     * Stores the colours as given, so null colours stay null; only the mask constructor puts in
     * empty strings.
     */
    public GeofenceCategoryModel(String name, int value, String fillColor, String strokeColor) {
        this.name = name;
        this.value = value;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
    // Bits 4 and 8 of the mask replace the colours with empty defaults
    public GeofenceCategoryModel(String str, int i, String str2, String str3, int i2,  DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 and 8 are tested, so no mask can give a default name or value. Example:
        // ("x", 3, null, null, 12, null) gives name "x", value 3 and both colours "".
        this(str, i, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? "" : str3);
    }
    public final String getFillColor() {
        return this.fillColor;
    }
    public final String getName() {
        return this.name;
    }
    public final String getStrokeColor() {
        return this.strokeColor;
    }
    public final int getValue() {
        return this.value;
    }
    public final void setFillColor(String str) {
        this.fillColor = str;
    }
    public final void setStrokeColor(String str) {
        this.strokeColor = str;
    }
}
