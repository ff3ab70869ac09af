/*
 * Turns a tap on a text span into an accessibility action. Each span keeps its own id, and a click
 * asks the wrapped node to perform the stored action with that id passed in a Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat delegate;
    private final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat delegate, int actionId) {
        this.spanId = spanId;
        this.delegate = delegate;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        // The span id goes under this fixed key, so spans sharing one node and action id can still
        // be told apart.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The boolean result is dropped because onClick returns nothing.
        delegate.performAction(actionId, arguments);
    }
}
