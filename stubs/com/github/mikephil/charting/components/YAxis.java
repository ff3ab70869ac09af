// Stand-in for MPAndroidChart's YAxis (library not served here): a left or right value axis with a minimum
// label width and an optional zero line; its range gets 10% room above and below the data unless set
// (not below zero for data that does not go below zero).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private boolean drawZeroLine;
    private float minWidth;

    public YAxis(AxisDependency position) {
        axisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Minimum width of the label side in dp. */
    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public float getMinWidthPx() {
        return Utils.convertDpToPixel(minWidth);
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        float min = dataMin - range * 0.1f;
        // Data that does not go below zero keeps the axis from going below zero.
        if (dataMin >= 0f && min < 0f) min = 0f;
        super.calculate(isAxisMinCustom() ? dataMin : min, isAxisMaxCustom() ? dataMax : dataMax + range * 0.1f);
    }
}
