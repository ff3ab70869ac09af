/*
 * Static pass-throughs that set the source and the maximum scroll values directly on the given
 * AccessibilityRecord, with no checks or version handling added.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {

    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        record.setSource(root, virtualDescendantId);
    }

    public static void setMaxScrollX(AccessibilityRecord record, int max) {
        record.setMaxScrollX(max);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int max) {
        record.setMaxScrollY(max);
    }
}
