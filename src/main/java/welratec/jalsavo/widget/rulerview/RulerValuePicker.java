/*
 * Holds the pick as a pixel offset that dragging changes. Each move shifts the offset by the
 * finger's horizontal travel, clamped to the span from the first tick to the last, and release
 * snaps it to the nearest tick. getValue rounds the offset to whole ticks. onDraw places each
 * value's tick at the view's centre plus its distance from the first tick minus the offset, so the
 * current value's tick sits under the pointer drawn at the centre.
 */
package welratec.jalsavo.widget.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler with a fixed pointer in the middle: the user drags the ruler to pick a whole
 * value between 0 and 60 (one tick per value, a longer labelled tick every 5).
 */
public class RulerValuePicker extends View {
    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 60;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private float offset;
    private float lastX;

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 10 * density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        tickPaint.setTextSize(12 * density);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(Color.RED);
        pointerPaint.setStrokeWidth(2 * density);
    }

    /** The value under the pointer. */
    public int getValue() {
        // With 10 dp spacing at density 2 (20 px), an offset of 130 px gives 6.5 ticks, which
        // rounds up to 7.
        return MIN_VALUE + Math.round(offset / tickSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is six tick spacings (60 dp), and the width falls back to the suggested
        // minimum unless the parent fixes it.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(tickSpacing * 6), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left lowers x, which raises the offset and so the value; the upper
                // bound of 60 spacings keeps the value at most MAX_VALUE.
                offset = Math.max(0, Math.min((MAX_VALUE - MIN_VALUE) * tickSpacing, offset + lastX - event.getX()));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Settles on the nearest tick.
                offset = (getValue() - MIN_VALUE) * tickSpacing;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        for (int value = MIN_VALUE; value <= MAX_VALUE; value++) {
            float x = centerX + (value - MIN_VALUE) * tickSpacing - offset;
            // Ticks that would fall outside the view's width are not drawn.
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = value % 5 == 0;
            canvas.drawLine(x, 0, x, major ? height / 2 : height / 4, tickPaint);
            if (major) {
                // The labels sit at the bottom edge, raised by the font's descent so that
                // descenders stay inside the view.
                canvas.drawText(String.valueOf(value), x, height - tickPaint.descent(), tickPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height / 2, pointerPaint);
    }
}
