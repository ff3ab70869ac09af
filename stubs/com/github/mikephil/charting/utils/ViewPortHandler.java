// Stand-in for MPAndroidChart's ViewPortHandler (library not served here): holds the chart's size and the
// content rectangle that data is drawn into, and the zoom limit.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float maximumScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(0f, 0f, width, height);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getMaximumScaleX() {
        return maximumScaleX;
    }

    public void setMaximumScaleX(float xScale) {
        maximumScaleX = Math.max(1f, xScale);
    }
}
