// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider (library not served here): what
// renderers of axis charts read from their chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    int getMaxVisibleCount();
}
