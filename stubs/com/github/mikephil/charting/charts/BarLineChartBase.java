// Stand-in for MPAndroidChart's BarLineChartBase (library not served here): a chart with an x axis and left
// and right y axes; it sizes the axes from the data, draws grid, limit lines, axis lines and labels around
// the data, and highlights the entry nearest a tap. Zoom and drag gestures are kept as settings only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Each draw recomputes the axis ranges and the content rectangle, because calculateOffsets calls
 * calcMinMax before the legend height and label sizes are added. It then draws grid, data, limit
 * lines, axis lines and labels itself. A tap picks the entry nearest in pixels along x, and
 * entries within half a pixel of that go to the one nearest across.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler, isHorizontal());
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler, isHorizontal());
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private int maxVisibleCount = 100;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when x runs down the side (horizontal bar chart). */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room kept on both ends of the x range, in x units. */
    protected float xRangeMargin() {
        return 0f;
    }

    /** Whether the y range always includes zero. */
    protected boolean includeZeroY() {
        return false;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /** Values are drawn only while the data has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    /**
     * Empty in this stub, so the setting is dropped, unlike MPAndroidChart, which stores it so
     * that a pinch scales both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        calcMinMax();
    }

    protected void calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) return;
        float margin = xRangeMargin();
        mXAxis.calculate(mData.getXMin() - margin, mData.getXMax() + margin);
        calcY(mAxisLeft);
        calcY(mAxisRight);
    }

    private void calcY(YAxis axis) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (includeZeroY()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        axis.calculate(min, max);
    }

    private void usePaint(AxisBase axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTypeface(axis.getTypeface());
    }

    private float textHeight(AxisBase axis) {
        usePaint(axis);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(AxisBase axis) {
        usePaint(axis);
        float max = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) max = Math.max(max, mLabelPaint.measureText(axis.getFormattedLabel(i)));
        return max;
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        return Math.max(axis.getMinWidthPx(), maxLabelWidth(axis) + 2 * axis.getXOffset());
    }

    private float xLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(angle)) * maxLabelWidth(mXAxis) + Math.abs(Math.cos(angle)) * textHeight(mXAxis))
                + mXAxis.getYOffset();
    }

    @Override
    protected void calculateOffsets() {
        calcMinMax();
        // The minimum padding here is 10 dp, while MPAndroidChart's default minimum offset is 15
        // dp.
        float min = Utils.convertDpToPixel(10f);
        float left = mExtraLeftOffset + min, top = mExtraTopOffset + min;
        float right = mExtraRightOffset + min, bottom = mExtraBottomOffset + min;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean xLow = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xHigh = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        if (!isHorizontal()) {
            left += yLabelWidth(mAxisLeft);
            right += yLabelWidth(mAxisRight);
            float h = xLabelHeight();
            if (xLow) bottom += h;
            if (xHigh) top += h;
        } else {
            float w = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? maxLabelWidth(mXAxis) + 2 * mXAxis.getXOffset() : 0f;
            if (xLow) left += w;
            if (xHigh) right += w;
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) top += textHeight(mAxisLeft);
            if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) bottom += textHeight(mAxisRight);
        }
        bottom += legendHeight();
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);
    }

    /** Pixel position of an x value along the x side. */
    private float xPixel(float value) {
        float[] p = {value, mAxisLeft.mAxisMinimum};
        mLeftAxisTransformer.pointValuesToPixel(p);
        return isHorizontal() ? p[1] : p[0];
    }

    /** Pixel position of a y value of an axis along the y side. */
    private float yPixel(YAxis axis, float value) {
        float[] p = {mXAxis.mAxisMinimum, value};
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(p);
        return isHorizontal() ? p[0] : p[1];
    }

    /** A line across the content at a pixel position: across x (for an x value) or across y. */
    private void lineAcross(Canvas c, boolean atX, float pos) {
        RectF r = mViewPortHandler.getContentRect();
        if (atX != isHorizontal()) c.drawLine(pos, r.top, pos, r.bottom, linePaint);
        else c.drawLine(r.left, pos, r.right, pos, linePaint);
    }

    private boolean inside(boolean atX, float pos) {
        RectF r = mViewPortHandler.getContentRect();
        return atX != isHorizontal() ? pos >= r.left - 1f && pos <= r.right + 1f : pos >= r.top - 1f && pos <= r.bottom + 1f;
    }

    private void useLinePaint(int color, float width, android.graphics.PathEffect effect) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(width);
        linePaint.setPathEffect(effect);
    }

    @Override
    protected void drawChart(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            useLinePaint(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.mEntries) if (inside(true, xPixel(v))) lineAcross(c, true, xPixel(v));
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            if (axis.isDrawGridLinesEnabled()) {
                useLinePaint(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
                for (float v : axis.mEntries) if (inside(false, yPixel(axis, v))) lineAcross(c, false, yPixel(axis, v));
            }
            if (axis.isDrawZeroLineEnabled() && inside(false, yPixel(axis, 0f))) {
                useLinePaint(axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
                lineAcross(c, false, yPixel(axis, 0f));
            }
        }
        int saved = c.save();
        c.clipRect(content);
        if (mRenderer != null) {
            mRenderer.drawData(c);
            if (mIndicesToHighlight != null) mRenderer.drawHighlighted(c, mIndicesToHighlight);
        }
        c.restoreToCount(saved);
        drawLimitLines(c);
        drawAxisLines(c);
        drawLabels(c);
        if (mRenderer != null) mRenderer.drawValues(c);
    }

    private void drawLimitLines(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            for (LimitLine l : axis.getLimitLines()) {
                float pos = yPixel(axis, l.getLimit());
                if (!l.isEnabled() || !inside(false, pos)) continue;
                useLinePaint(l.getLineColor(), l.getLineWidth(), l.getDashPathEffect());
                lineAcross(c, false, pos);
                if (l.getLabel() == null || l.getLabel().isEmpty()) continue;
                mLabelPaint.setTextSize(l.getTextSize());
                mLabelPaint.setColor(l.getTextColor());
                mLabelPaint.setTypeface(l.getTypeface());
                boolean leftSide = l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mLabelPaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = leftSide ? r.left + l.getXOffset() : r.right - l.getXOffset();
                c.drawText(l.getLabel(), x, top ? pos - l.getYOffset() : pos + l.getYOffset() + l.getTextSize(), mLabelPaint);
            }
        }
    }

    private void drawAxisLines(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            useLinePaint(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), null);
            boolean low = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
            boolean high = pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE;
            if (!isHorizontal()) {
                if (low) c.drawLine(r.left, r.bottom, r.right, r.bottom, linePaint);
                if (high) c.drawLine(r.left, r.top, r.right, r.top, linePaint);
            } else {
                if (low) c.drawLine(r.left, r.top, r.left, r.bottom, linePaint);
                if (high) c.drawLine(r.right, r.top, r.right, r.bottom, linePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            useLinePaint(mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth(), null);
            if (isHorizontal()) c.drawLine(r.left, r.top, r.right, r.top, linePaint);
            else c.drawLine(r.left, r.top, r.left, r.bottom, linePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            useLinePaint(mAxisRight.getAxisLineColor(), mAxisRight.getAxisLineWidth(), null);
            if (isHorizontal()) c.drawLine(r.left, r.bottom, r.right, r.bottom, linePaint);
            else c.drawLine(r.right, r.top, r.right, r.bottom, linePaint);
        }
    }

    private void drawLabels(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            usePaint(mXAxis);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            boolean high = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                float pos = xPixel(mXAxis.mEntries[i]);
                if (!inside(true, pos)) continue;
                String label = mXAxis.getFormattedLabel(i);
                if (isHorizontal()) {
                    mLabelPaint.setTextAlign(high ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    c.drawText(label, high ? r.right + mXAxis.getXOffset() : r.left - mXAxis.getXOffset(),
                            pos - (fm.ascent + fm.descent) / 2f, mLabelPaint);
                    continue;
                }
                float x = pos;
                float y = high ? r.top - mXAxis.getYOffset() - fm.descent : r.bottom + mXAxis.getYOffset() - fm.ascent;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mLabelPaint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                int saved = c.save();
                c.rotate(mXAxis.getLabelRotationAngle(), x, y);
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(label, x, y, mLabelPaint);
                c.restoreToCount(saved);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            usePaint(axis);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            for (int i = 0; i < axis.mEntries.length; i++) {
                float pos = yPixel(axis, axis.mEntries[i]);
                if (!inside(false, pos)) continue;
                String label = axis.getFormattedLabel(i);
                if (isHorizontal()) {
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(label, pos, left ? r.top - fm.descent : r.bottom - fm.ascent, mLabelPaint);
                } else {
                    mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    c.drawText(label, left ? r.left - axis.getXOffset() : r.right + axis.getXOffset(),
                            pos - (fm.ascent + fm.descent) / 2f, mLabelPaint);
                }
            }
        }
    }

    /** The data a tap can select, in data-index order. */
    protected List<ChartData<?>> highlightParts() {
        return Collections.singletonList(mData);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        Highlight best = null;
        float bestAlong = Float.MAX_VALUE, bestAcross = Float.MAX_VALUE;
        List<ChartData<?>> parts = highlightParts();
        for (int d = 0; d < parts.size(); d++) {
            ChartData<?> part = parts.get(d);
            for (int s = 0; s < part.getDataSetCount(); s++) {
                IDataSet<?> set = part.getDataSetByIndex(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                Transformer t = getTransformer(set.getAxisDependency());
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float[] p = {e.getX(), e.getY()};
                    t.pointValuesToPixel(p);
                    float along = isHorizontal() ? Math.abs(p[1] - py) : Math.abs(p[0] - px);
                    float across = isHorizontal() ? Math.abs(p[0] - px) : Math.abs(p[1] - py);
                    if (along < bestAlong - 0.5f || Math.abs(along - bestAlong) <= 0.5f && across < bestAcross) {
                        bestAlong = along;
                        bestAcross = across;
                        best = new Highlight(e.getX(), e.getY(), s, stackIndex(e, t.pixelToValues(px, py)[1]));
                        best.setDataIndex(d);
                    }
                }
            }
        }
        return best;
    }

    /** The stack segment of a stacked bar that holds the value, -1 for other entries. */
    private static int stackIndex(Entry e, float value) {
        float[] vals = e instanceof BarEntry ? ((BarEntry) e).getYVals() : null;
        if (vals == null || vals.length == 0) return -1;
        float sum = 0f;
        for (int k = 0; k < vals.length; k++) {
            sum += vals[k];
            if (value <= sum) return k;
        }
        return vals.length - 1;
    }
}
