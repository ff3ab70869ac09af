// Stand-in for MPAndroidChart's CombinedChartRenderer (library not served here): draws a combined chart's bar
// part, then its line part, each with its own renderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    protected final List<DataRenderer> mRenderers = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** One renderer per part of the data, in drawing order. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedData data = mChart.getData();
        if (data == null) return;
        // Only bar and line parts get a renderer here, always bar first; the library's renderer
        // follows the chart's draw order and also covers bubble, candle and scatter data.
        if (data.getBarData() != null) mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
        if (data.getLineData() != null) mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
    }

    @Override
    public void drawData(Canvas c) {
        createRenderers();
        for (DataRenderer r : mRenderers) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawValues(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (data == null) return;
        List<ChartData<?>> parts = data.getAllData();
        for (Highlight h : indices) {
            if (h.getDataIndex() < 0 || h.getDataIndex() >= parts.size()) continue;
            ChartData<?> part = parts.get(h.getDataIndex());
            for (DataRenderer r : mRenderers) {
                if (r instanceof BarChartRenderer && part instanceof BarData || r instanceof LineChartRenderer && part instanceof LineData) {
                    r.drawHighlighted(c, new Highlight[]{h});
                }
            }
        }
    }
}
