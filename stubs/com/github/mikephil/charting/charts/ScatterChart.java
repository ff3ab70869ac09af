// Stand-in for MPAndroidChart's ScatterChart (library not served here): an axis chart of scatter points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;

public class ScatterChart extends BarLineChartBase<ScatterData> implements ScatterDataProvider {
    /**
     * Only two shapes exist in this stub; MPAndroidChart also offers triangle, cross, X and
     * chevron shapes.
     */
    public enum ScatterShape { SQUARE, CIRCLE }

    {
        mRenderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ScatterData getScatterData() {
        return mData;
    }
}
