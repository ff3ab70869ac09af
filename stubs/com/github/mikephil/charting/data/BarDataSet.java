// Stand-in for MPAndroidChart's BarDataSet (library not served here): a bar series with shadow, border,
// highlight alpha and gradient colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int barShadowColor = Color.rgb(215, 215, 215);
    private int highLightAlpha = 120;
    private int barBorderColor = Color.BLACK;
    private float barBorderWidth;
    private List<GradientColor> gradientColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        setHighLightColor(Color.BLACK);
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setBarBorderColor(int color) {
        barBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return barBorderColor;
    }

    /** Border width in pixels. */
    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setGradientColors(List<GradientColor> colors) {
        gradientColors = new ArrayList<>(colors);
    }

    @Override
    public GradientColor getGradientColor(int index) {
        return gradientColors.isEmpty() ? null : gradientColors.get(index % gradientColors.size());
    }
}
