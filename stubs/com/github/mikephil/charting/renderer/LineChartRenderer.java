// Stand-in for MPAndroidChart's LineChartRenderer (library not served here): draws each line as straight (or
// stepped) segments up to the animation phase, with its fill, circles, icons, values and highlight line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The pixel points of the set's entries drawn so far (all of them once the x phase is 1). */
    protected float[] points(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            pts[j * 2] = e.getX();
            pts[j * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = points(set);
        if (pts.length < 2) return;
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i + 1 < pts.length; i += 2) {
            // Only STEPPED changes the path here; cubic and horizontal bezier sets are drawn as
            // straight segments, unlike the library, which curves them.
            if (set.getMode() == LineDataSet.Mode.STEPPED) path.lineTo(pts[i], pts[i - 1]);
            path.lineTo(pts[i], pts[i + 1]);
        }
        if (set.isDrawFilledEnabled()) {
            RectF content = mViewPortHandler.getContentRect();
            Path fill = new Path(path);
            fill.lineTo(pts[pts.length - 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(c);
                c.restoreToCount(saved);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 here; the library reads the set's fill alpha,
                // which defaults to 85.
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
            }
        }
        if (set.getLineWidth() > 0f) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setColor(set.getCircleColor(i / 2));
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here; the library uses the set's circle hole
                    // colour.
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
            Drawable icon = set.getEntryForIndex(i / 2).getIcon();
            if (icon != null && set.isDrawIconsEnabled()) {
                float x = pts[i] + Utils.convertDpToPixel(set.getIconsOffset().x);
                float y = pts[i + 1] + Utils.convertDpToPixel(set.getIconsOffset().y);
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(c);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount()) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            float[] pts = points(set);
            for (int i = 0; i + 1 < pts.length; i += 2) {
                drawValue(c, set, set.getEntryForIndex(i / 2).getY(), pts[i], pts[i + 1] - set.getValueTextSize());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            c.drawLine(pt[0], content.top, pt[0], content.bottom, mHighlightPaint);
            h.setDraw(pt[0], pt[1]);
        }
    }
}
