/*
 * Holds a widget id and a progress flag that callers read and change through getters and setters.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardSubWidgetStatus {
    private int widgetId;
    private boolean isProgress;

    public DashboardSubWidgetStatus() {
        this(0, false, 3, null);
    }

    public DashboardSubWidgetStatus(int widgetId, boolean isProgress) {
        this.widgetId = widgetId;
        this.isProgress = isProgress;
    }

    public final int getWidgetId() {
        return widgetId;
    }

    public final void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public final boolean isProgress() {
        return isProgress;
    }

    public final void setProgress(boolean progress) {
        isProgress = progress;
    }

    /**
     * Mirrors Kotlin default arguments: mask bit 1 substitutes widgetId 0 and bit 2 substitutes
     * isProgress true. The no-arg constructor passes mask 3, giving (0, true).
     */
    public DashboardSubWidgetStatus(int widgetId, boolean isProgress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : widgetId, (mask & 2) != 0 ? true : isProgress);
    }
}
