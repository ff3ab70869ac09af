/*
 * Holds an immutable name, value, message and sort key mapped by Gson. It is built either directly
 * or through a constructor that puts defaults in place of masked arguments.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueNameData {
    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    public final String getMessage() {
        return message;
    }

    public final int getSortingKey() {
        return sortingKey;
    }

    public ValueNameData(String name, String value, String message, int sortingKey) {
        this.name = name;
        this.value = value;
        this.message = message;
        this.sortingKey = sortingKey;
    }

    // Uses "" for message and 0 for sortingKey when their bits are set in mask
    public ValueNameData(String name, String value, String message, int sortingKey, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are ignored, so name and value always pass through. Mask 12 gives "" and 0,
        // while mask 4 gives "" and keeps sortingKey.
        this(name, value, (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? 0 : sortingKey);
    }

    @SerializedName("name")
    private final String name;
    @SerializedName("value")
    private final String value;
    @SerializedName("message")
    private final String message;
    @SerializedName("sorting_key")
    private final int sortingKey;
}
