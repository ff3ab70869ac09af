/*
 * A horizontal scroll view that reports a scroll start on every scroll change, and a stop once
 * more than 100 ms pass without one. Each change records its time. A delayed check is posted only
 * when none is pending, which is marked by lastScrollTime being -1. The check keeps reposting
 * until the view is idle long enough, then resets the marker and notifies. Only the two-argument
 * constructor sets a listener; without one, nothing is tracked.
 */
package app.scroll;

import android.content.Context;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStopView extends HorizontalScrollView {
    private ScrollListener listener;
    private final long scrollStopDelay = 100L;
    private long lastScrollTime;
    private final Runnable stopCheckRunnable;

    public ScrollStopView(Context context) {
        super(context);

        // -1 means no stop check is pending.
        this.lastScrollTime = -1L;
        this.stopCheckRunnable = (Runnable) (new Runnable() {
            @Override
            public final void run() {
                ScrollStopView.checkScrollStopped(ScrollStopView.this);
            }
        });
    }

    public ScrollStopView(Context context, ScrollListener listener) {
        this(context);
        this.listener = listener;
        // Mode 2 is View.OVER_SCROLL_NEVER.
        this.setOverScrollMode(2);
    }

    // Reports a stop once no scroll happened within scrollStopDelay, otherwise checks again later.
    private static final void checkScrollStopped(ScrollStopView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Example: last scroll at 1000 ms and a check at 1100 ms gives 100, which is not greater
        // than 100, so it reposts; at 1200 ms, 200 exceeds it and the stop fires.
        if (System.currentTimeMillis() - this$0.lastScrollTime > this$0.scrollStopDelay) {
            this$0.lastScrollTime = -1L;
            ScrollListener scrollListener = this$0.listener;
            if (scrollListener != null) {
                scrollListener.onScrollStopped();
            }
        } else {
            this$0.postDelayed(this$0.stopCheckRunnable, this$0.scrollStopDelay);
        }

    }

    @Override
    protected void onScrollChanged(int x, int y, int ol, int ot) {
        super.onScrollChanged(x, y, ol, ot);
        if (this.listener != null) {
            ScrollListener scrollListener = this.listener;
            if (scrollListener != null) {
                // Fires on every scroll change, not just the first of a gesture.
                scrollListener.onScrollStarted();
            }

            if (this.lastScrollTime == -1L) {
                this.postDelayed(this.stopCheckRunnable, this.scrollStopDelay);
            }

            this.lastScrollTime = System.currentTimeMillis();
        }
    }

    public interface ScrollListener {
        void onScrollStarted();

        void onScrollStopped();
    }
}
