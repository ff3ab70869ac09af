// Stand-in for MPAndroidChart's PieChart (library not served here): a pie of the data set's slices in the
// largest centred square, with hole, centre text and labels; a tap highlights the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private final RectF circleBox = new RectF();
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    /**
     * The transparent circle stays at 55 percent of the pie radius in this stub; MPAndroidChart's
     * PieChart lets setTransparentCircleRadius change it.
     */
    private final float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = Utils.convertDpToPixel(13f);

    {
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(mExtraLeftOffset + min, mExtraTopOffset + min, mExtraRightOffset + min,
                mExtraBottomOffset + min + legendHeight());
        RectF c = mViewPortHandler.getContentRect();
        float radius = Math.min(c.width(), c.height()) / 2f;
        // The box spans the full radius in this stub; MPAndroidChart's PieChart shrinks it on each
        // side by the data set's selection shift, leaving room for a highlighted slice to move
        // out.
        circleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mRenderer == null) return;
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawValues(canvas);
    }

    /** Legend items: one per slice with a label. */
    @Override
    protected List<LegendEntry> legendEntries() {
        // Only the slices are listed here; MPAndroidChart's legend also adds the data set's own
        // label as an entry with no form when that label is not null.
        if (mLegend.isLegendCustom() || mData == null || mData.getDataSet() == null) return super.legendEntries();
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            LegendEntry e = new LegendEntry();
            e.label = set.getEntryForIndex(i).getLabel();
            e.formColor = set.getColor(i);
            entries.add(e);
        }
        return entries;
    }

    /** The slice whose angle holds the tap, when the tap is inside the pie. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float dx = x - circleBox.centerX(), dy = y - circleBox.centerY();
        if (set == null || Math.hypot(dx, dy) > circleBox.width() / 2f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float sum = mData.getYValueSum(), start = 0f;
        for (int i = 0; i < set.getEntryCount() && sum > 0f; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
                h.setDataIndex(0);
                return h;
            }
            start += sweep;
        }
        return null;
    }

    public RectF getCircleBox() {
        return circleBox;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return drawCenterText;
    }

    /** Angle of the first slice's start, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Turning the pie by dragging is not done here; the setting is ignored. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public int getEntryLabelColor() {
        return entryLabelColor;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Utils.convertDpToPixel(size);
    }

    public float getEntryLabelTextSize() {
        return entryLabelTextSize;
    }

    /** Slices always stop at the hole here; the setting is ignored. */
    public void setDrawSlicesUnderHole(boolean enabled) {
    }
}
