package app.graphics;

import android.graphics.Paint;

/**
 * Supplies the Paint for drawing a line: one for the whole line, or one for the segment at the
 * given index from (x0, y0) to (x1, y1).
 */
public interface PaintProvider {
    Paint getPaint();

    Paint createPaint(int index, float x0, float y0, float x1, float y1);
}
