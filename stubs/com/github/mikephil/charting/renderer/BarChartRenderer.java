// Stand-in for MPAndroidChart's BarChartRenderer (library not served here): draws each bar (or stacked
// segments) as a rectangle from zero, with optional shadow, border and gradient, and highlights a bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /** True when bars lie along the y side (horizontal bar chart). */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    /** The pixel rectangle of a bar between values y0 and y1 at x, scaled by the animation phase. */
    protected RectF barRect(IBarDataSet set, float x, float y0, float y1) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phase = mAnimator.getPhaseY();
        RectF r = new RectF(x - half, y1 * phase, x + half, y0 * phase);
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        trans.rectValueToPixel(r);
        return r;
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        RectF content = mViewPortHandler.getContentRect();
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(dataSet.getBarBorderWidth());
        // Every entry is drawn, even off screen, whereas the library skips bars outside the view
        // port.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (mChart.isDrawBarShadowEnabled()) {
                RectF shadow = barRect(dataSet, e.getX(), 0f, 1f);
                if (isHorizontal()) shadow.set(content.left, shadow.top, content.right, shadow.bottom);
                else shadow.set(shadow.left, content.top, shadow.right, content.bottom);
                c.drawRect(shadow, mShadowPaint);
            }
            float[] vals = e.getYVals();
            if (vals == null) {
                RectF r = barRect(dataSet, e.getX(), 0f, e.getY());
                GradientColor gradient = dataSet.getGradientColor(j);
                mRenderPaint.setColor(dataSet.getColor(j));
                mRenderPaint.setShader(gradient == null ? null : isHorizontal()
                        ? new LinearGradient(r.left, r.top, r.right, r.top, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR)
                        : new LinearGradient(r.left, r.bottom, r.left, r.top, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
                c.drawRect(r, mRenderPaint);
                mRenderPaint.setShader(null);
                if (dataSet.getBarBorderWidth() > 0f) c.drawRect(r, mBarBorderPaint);
            } else {
                float base = 0f;
                // Stack segments get neither gradient nor border here, while the library applies
                // both to each segment.
                for (int k = 0; k < vals.length; k++) {
                    mRenderPaint.setColor(dataSet.getColor(k));
                    c.drawRect(barRect(dataSet, e.getX(), base, base + vals[k]), mRenderPaint);
                    base += vals[k];
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        // The library scales this limit by the view port's x zoom, so zooming in can bring values
        // back; this stub ignores zoom.
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF r = barRect(set, e.getX(), 0f, e.getY());
                if (isHorizontal()) drawValue(c, set, e.getY(), r.right + set.getValueTextSize() * 2f, r.centerY() + set.getValueTextSize() / 3f);
                else drawValue(c, set, e.getY(), r.centerX(), r.top - set.getValueTextSize() / 2f);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = (BarEntry) data.getEntryForHighlight(h);
            if (e == null) continue;
            float y0 = 0f, y1 = e.getY();
            float[] vals = e.getYVals();
            if (vals != null && h.getStackIndex() >= 0 && h.getStackIndex() < vals.length) {
                for (int k = 0; k < h.getStackIndex(); k++) y0 += vals[k];
                y1 = y0 + vals[h.getStackIndex()];
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            RectF r = barRect(set, e.getX(), y0, y1);
            c.drawRect(r, mHighlightPaint);
            if (isHorizontal()) h.setDraw(r.right, r.centerY());
            else h.setDraw(r.centerX(), r.top);
        }
    }
}
