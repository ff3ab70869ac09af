/*
 * Gson model of one OBD reading: a code, name, display value and percentage, plus a list of Range
 * bands that split the reading's bar. The fields are final, only the constructors set them, and
 * there are no setters. The masked constructor lets callers omit range and get an empty list
 * instead.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ObdData implements Serializable {
    @SerializedName("code")
    private final String code;
    @SerializedName("name")
    private final String name;
    @SerializedName("percentage")
    private final double percentage;
    @SerializedName("range")
    private final ArrayList<Range> range;
    @SerializedName("value")
    private final String value;

    public ObdData(String code, String name, double percentage, ArrayList<Range> range, String value) {
        this.code = code;
        this.name = name;
        this.percentage = percentage;
        // The primary constructor stores range as given, including null; only the masked bridge
        // substitutes a list. For example, mask 8 gives (8 & 8) != 0 and a new empty list, while
        // mask 0 keeps the argument.
        this.range = range;
        this.value = value;
    }

    // Default-arguments bridge: bit 8 of the mask replaces range with an empty list.
    public ObdData(String code, String name, double percentage, ArrayList<Range> range, String value,
            int defaultsMask, DefaultConstructorMarker marker) {
        this(code, name, percentage, (defaultsMask & 8) != 0 ? new ArrayList<>() : range, value);
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final double getPercentage() {
        return percentage;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public final ArrayList<Range> getRange() {
        return range;
    }

    public final String getValue() {
        return value;
    }

    /**
     * One band of the reading's range bar: its share of the bar and its health type, which picks
     * the band's colour.
     */
    public static final class Range implements Serializable {
        @SerializedName("percentage")
        private final double percentage;
        @SerializedName("type")
        private final String type;

        public Range(double percentage, String type) {
            this.percentage = percentage;
            this.type = type;
        }

        public final double getPercentage() {
            return percentage;
        }

        public final String getType() {
            return type;
        }
    }
}
