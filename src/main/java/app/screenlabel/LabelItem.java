/*
 * Holds one screen label row: id, screen id, label and value. Equality and hashing cover all four
 * fields, and null text fields are handled. The mask constructor follows the Kotlin
 * default-argument pattern, so any masked argument becomes 0 or "". The no-argument constructor
 * relies on it to give an all-default item. ScreenLabelDaoImpl builds these from query rows and
 * binds them on insert.
 */
package app.screenlabel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LabelItem {
    private final int id;
    private final String label;
    private final int screenId;
    private final String value;

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public LabelItem(int id, int screenId, String label, String value) {
        super();

        this.id = id;
        this.screenId = screenId;
        this.label = label;
        this.value = value;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public LabelItem(int id, int screenId, String label, String value, int defaultMask, DefaultConstructorMarker marker) {
        // Example: defaultMask 4 sets only the label bit, so label becomes "" while id, screenId
        // and value keep the passed values.
        this((defaultMask & 1) != 0 ? 0 : id,
                (defaultMask & 2) != 0 ? 0 : screenId,
                (defaultMask & 4) != 0 ? "" : label,
                (defaultMask & 8) != 0 ? "" : value);
    }

    public final int getScreenId() {
        return this.screenId;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabelItem)) {
            return false;
        } else {
            LabelItem item = (LabelItem) other;
            // The fields are compared in order id, screenId, label, value; Intrinsics.areEqual
            // treats two nulls as equal.
            if (this.id != item.id) {
                return false;
            } else if (this.screenId != item.screenId) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, item.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, item.value);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id;
        result = (result * 31 + this.screenId) * 31;
        String labelText = this.label;
        // Label and value may be null, since the other constructor and the database reader can
        // leave them null; a null field contributes 0.
        result += labelText == null ? 0 : labelText.hashCode();
        return result * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "ScreenLabelItem(id=" + this.id + ", screenId=" + this.screenId + ", label=" + this.label + ", value=" + this.value + ')';
    }

    public LabelItem() {
        // Mask 15 is 1|2|4|8, so all four arguments are replaced: id 0, screenId 0, label "" and
        // value "".
        this(0, 0, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }
}
