// Stand-in for MPAndroidChart's ScatterChartRenderer (library not served here): draws each point as a circle
// or square of the set's shape size.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends DataRenderer {
    protected final ScatterDataProvider mChart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private float[] pixel(IScatterDataSet set, Entry e) {
        float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
        return pt;
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            float half = set.getScatterShapeSize() / 2f;
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                float[] pt = pixel(set, set.getEntryForIndex(j));
                mRenderPaint.setColor(set.getColor(j));
                // Every shape other than CIRCLE is drawn as a square here, while the library draws
                // triangles, crosses and chevrons as such.
                if (set.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) c.drawCircle(pt[0], pt[1], half, mRenderPaint);
                else c.drawRect(pt[0] - half, pt[1] - half, pt[0] + half, pt[1] + half, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] pt = pixel(set, e);
                drawValue(c, set, e.getY(), pt[0], pt[1] - set.getScatterShapeSize());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        for (Highlight h : indices) {
            IScatterDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float[] pt = pixel(set, e);
            // Only the draw position is recorded; no highlight lines are drawn, unlike the
            // library.
            h.setDraw(pt[0], pt[1]);
        }
    }
}
