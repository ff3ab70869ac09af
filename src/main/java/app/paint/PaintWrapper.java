package app.paint;

import android.graphics.Paint;

import org.osmdroid.views.overlay.PaintList;

/**
 * Hands out the wrapped Paint; it has no paint per segment, so getPaint for a segment always
 * returns null.
 */
public class PaintWrapper implements PaintList {
    private final Paint paint;

    public PaintWrapper(Paint paint) { this.paint = paint; }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public Paint getPaint(int index, float x0, float y0, float x1, float y1) {
        return null;
    }
}
