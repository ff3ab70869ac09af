// Stand-in for MPAndroidChart's IBarDataSet (library not served here): a bar data set's drawing settings.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getBarShadowColor();

    int getHighLightAlpha();

    int getBarBorderColor();

    float getBarBorderWidth();

    /** The gradient for bar index, or null when the set has none. */
    GradientColor getGradientColor(int index);
}
