/*
 * Translated label drawn turned a quarter turn. Measurement swaps width and height, and drawing
 * rotates the canvas so the text reads top-down, or bottom-up when the layout asked for bottom
 * gravity.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

public final class VerticalTextView extends DashboardLabelTextView {
    private boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean isTopDown = true;

        int gravity = this.getGravity();
        // Bottom gravity turns into top gravity and draws the text bottom-up
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            this.setGravity(gravity & Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.TOP);
            isTopDown = false;
        }

        this.topDown = isTopDown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the specs in swapped order lays the text out against the available height, and
        // the result is then swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    public final boolean getTopDown() {
        return this.topDown;
    }

    public final void setTopDown(boolean topDown) {
        this.topDown = topDown;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());
        // These are set by hand because only the layout is drawn, and it paints with this paint's
        // colour and state.
        textPaint.drawableState = this.getDrawableState();
        canvas.save();
        float rotation;
        if (this.topDown) {
            // For top-down, the origin moves to the right edge and a 90° turn makes x run
            // downward. For bottom-up, the origin moves to the bottom edge and a −90° turn makes x
            // run upward.
            canvas.translate(this.getWidth(), 0.0F);
            rotation = 90.0F;
        } else {
            canvas.translate(0.0F, this.getHeight());
            rotation = -90.0F;
        }

        canvas.rotate(rotation);
        canvas.translate(this.getCompoundPaddingLeft(), this.getExtendedPaddingTop());
        // TextView's own onDraw is not called, so only the text layout is painted.
        this.getLayout().draw(canvas);
        canvas.restore();
    }
}
