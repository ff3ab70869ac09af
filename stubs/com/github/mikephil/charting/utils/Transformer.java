// Stand-in for MPAndroidChart's Transformer (library not served here): maps data values (x, y) to pixels in
// the chart's content rectangle and back; a horizontal chart puts x on the vertical side.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private final boolean horizontal;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler, boolean horizontal) {
        this.viewPortHandler = viewPortHandler;
        this.horizontal = horizontal;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float yChartMin, float deltaY) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns [x0, y0, x1, y1, ...] in data values into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF c = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - xMin) / xRange;
            float fy = (pts[i + 1] - yMin) / yRange;
            if (horizontal) {
                pts[i] = c.left + fy * c.width();
                pts[i + 1] = c.top + fx * c.height();
            } else {
                pts[i] = c.left + fx * c.width();
                pts[i + 1] = c.bottom - fy * c.height();
            }
        }
    }

    /** A rectangle given as left = x start, right = x end, top = y high, bottom = y low, into pixels. */
    public void rectValueToPixel(RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    /** The data values at a pixel: x in [0], y in [1]. */
    public float[] pixelToValues(float px, float py) {
        RectF c = viewPortHandler.getContentRect();
        float fx, fy;
        if (horizontal) {
            fx = c.height() == 0f ? 0f : (py - c.top) / c.height();
            fy = c.width() == 0f ? 0f : (px - c.left) / c.width();
        } else {
            fx = c.width() == 0f ? 0f : (px - c.left) / c.width();
            fy = c.height() == 0f ? 0f : (c.bottom - py) / c.height();
        }
        return new float[]{xMin + fx * xRange, yMin + fy * yRange};
    }
}
