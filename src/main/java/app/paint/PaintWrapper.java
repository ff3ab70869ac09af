package app.paint;

import android.graphics.Paint;

import app.graphics.PaintProvider;

/**
 * Hands out the wrapped Paint; it never builds a new one, so createPaint always returns null.
 */
public class PaintWrapper implements PaintProvider {
    private final Paint paint;

    public PaintWrapper(Paint paint) { this.paint = paint; }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public Paint createPaint(int i, float f, float f2, float f3, float f4) {
        return null;
    }
}
