/*
 * Page swiper whose touch paging can be switched off. While it is disabled, both touch hooks
 * report events as unhandled, so a swipe neither starts nor moves a page.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class CustomViewPager extends ViewPager {
    private boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled ? super.onTouchEvent(event) : false;
    }

    /**
     * Only touch input is gated, so page changes made from code still work.
     */
    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
