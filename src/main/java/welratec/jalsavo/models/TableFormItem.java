/*
 * Describes one input element of a form received as JSON: its type code, label, hint, default
 * value, list of choices, maximum length, numeric bounds and request key. Nothing here checks
 * input; the validation codes, bounds and maxLength are carried for other code to apply, and each
 * getter returns the stored value as is.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class TableFormItem implements Serializable {
    @SerializedName("default_value")
    private String defaultValue = "";
    @SerializedName("element_type")
    private int elementType;
    @SerializedName("hint")
    private String hint = "";
    @SerializedName("label")
    private String label = "";
    /**
     * min and max are long bounds, and both stay 0 when never set.
     */
    @SerializedName("max")
    private long max;
    @SerializedName("max_length")
    private int maxLength;
    @SerializedName("min")
    private long min;
    @SerializedName("request_key")
    private String requestKey = "";
    /**
     * Integer codes not interpreted in this class; the list starts empty, but setValidation(null)
     * stores null and the getter returns it.
     */
    @SerializedName("validation")
    private ArrayList<Integer> validation = new ArrayList<>();
    /**
     * Choice strings for the element, kept in the order received.
     */
    @SerializedName("values")
    private ArrayList<String> values = new ArrayList<>();

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final int getElementType() {
        return this.elementType;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getMax() {
        return this.max;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final long getMin() {
        return this.min;
    }

    public final String getRequestKey() {
        return this.requestKey;
    }

    public final ArrayList<Integer> getValidation() {
        return this.validation;
    }

    public final ArrayList<String> getValues() {
        return this.values;
    }

    public final void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setMax(long max) {
        this.max = max;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void setMin(long min) {
        this.min = min;
    }

    public final void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public final void setValidation(ArrayList<Integer> validation) {
        this.validation = validation;
    }

    public final void setValues(ArrayList<String> values) {
        this.values = values;
    }
}
