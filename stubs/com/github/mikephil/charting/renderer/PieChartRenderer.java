// Stand-in for MPAndroidChart's PieChartRenderer (library not served here): draws the slices clockwise from the
// rotation angle, the transparent circle, the hole with the centre text, value and entry labels, and pushes
// a highlighted slice outwards.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    private PieDataSet dataSet() {
        PieData data = mChart.getData();
        return data == null ? null : data.getDataSet();
    }

    /** Start angle of slice index, and its sweep, in degrees. */
    protected float[] sliceAngles(int index) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float angle = mChart.getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            float sweep = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(j).getValue()) / sum * 360f * mAnimator.getPhaseY();
            if (j == index) return new float[]{angle, sweep};
            angle += sweep;
        }
        return new float[]{angle, 0f};
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = dataSet();
        if (set == null || !set.isVisible()) return;
        RectF box = mChart.getCircleBox();
        for (int j = 0; j < set.getEntryCount(); j++) {
            float[] a = sliceAngles(j);
            mRenderPaint.setColor(set.getColor(j));
            // Slices are drawn edge to edge; the set's slice space setting has no effect here,
            // unlike the library.
            c.drawArc(box, a[0], a[1], true, mRenderPaint);
        }
        drawHole(c, box);
    }

    private void drawHole(Canvas c, RectF box) {
        if (!mChart.isDrawHoleEnabled()) return;
        float radius = box.width() / 2f;
        mRenderPaint.setColor(mChart.getTransparentCircleColor());
        mRenderPaint.setAlpha(mChart.getTransparentCircleAlpha());
        c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f, mRenderPaint);
        mRenderPaint.setColor(mChart.getHoleColor());
        c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mRenderPaint);
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            int width = (int) Math.max(1f, radius * mChart.getHoleRadius() / 100f * 1.6f);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), centerTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int saved = c.save();
            c.translate(box.centerX() - width / 2f, box.centerY() - layout.getHeight() / 2f);
            layout.draw(c);
            c.restoreToCount(saved);
        }
    }

    /** Pixel point at the middle angle of a slice, at the given fraction of the radius. */
    protected float[] slicePoint(int index, float radiusFraction) {
        RectF box = mChart.getCircleBox();
        float[] a = sliceAngles(index);
        double mid = Math.toRadians(a[0] + a[1] / 2f);
        float r = box.width() / 2f * radiusFraction;
        return new float[]{box.centerX() + (float) Math.cos(mid) * r, box.centerY() + (float) Math.sin(mid) * r};
    }

    @Override
    public void drawValues(Canvas c) {
        PieDataSet set = dataSet();
        if (set == null || !set.isVisible()) return;
        float inner = mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            // Values and labels always sit midway through the ring; the set's value position
            // options, which in the library can place them outside the slice, are not read.
            float[] p = slicePoint(j, (1f + inner) / 2f);
            if (set.isDrawValuesEnabled()) drawValue(c, set, e.getValue(), p[0], p[1]);
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                mValuePaint.setColor(mChart.getEntryLabelColor());
                mValuePaint.setTextSize(mChart.getEntryLabelTextSize());
                c.drawText(e.getLabel(), p[0], p[1] + mChart.getEntryLabelTextSize(), mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieDataSet set = dataSet();
        if (set == null) return;
        // The shift is fixed at 8 dp here; the library uses the set's selection shift.
        float shift = Utils.convertDpToPixel(8f);
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= set.getEntryCount() || !set.isHighlightEnabled()) continue;
            RectF box = new RectF(mChart.getCircleBox());
            box.inset(-shift, -shift);
            float[] a = sliceAngles(index);
            mHighlightPaint.setColor(set.getColor(index));
            c.drawArc(box, a[0], a[1], true, mHighlightPaint);
            drawHole(c, mChart.getCircleBox());
            float[] p = slicePoint(index, 1f);
            h.setDraw(p[0], p[1]);
        }
    }
}
