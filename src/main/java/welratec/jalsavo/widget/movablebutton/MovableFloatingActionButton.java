/*
 * Makes a floating action button draggable within its parent while still clickable. The button
 * listens to its own touches. On down it records where the finger and the button were. On each
 * move it places the button at the finger plus that offset, kept inside the parent. On up it
 * counts a click only when the finger stayed within the touch slop.
 */
package welratec.jalsavo.widget.movablebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than the touch slop is a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    private final int touchSlop;
    private float downRawX, downRawY;
    private float dX, dY;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset is the button's position minus the finger's screen position, so
                // adding it to a later finger position keeps the same spot of the button under the
                // finger. For example, a button at 200 with the finger at 230 gives -30, and a
                // finger at 300 then places the button at 270.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                // The button stays fully inside its parent.
                float x = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + dX));
                float y = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + dY));
                view.animate().x(x).y(y).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                // The end point is measured from the down point, not from the last move, so a drag
                // that returns near its start still counts as a click.
                if (Math.abs(event.getRawX() - downRawX) < touchSlop && Math.abs(event.getRawY() - downRawY) < touchSlop) {
                    return performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
