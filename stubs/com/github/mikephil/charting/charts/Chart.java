// Stand-in for MPAndroidChart's Chart (library not served here): a View that keeps the data it is given,
// draws it through its renderer (or the no-data text), the legend and the marker at the highlighted value, and highlights the value under a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data and the highlight state. On each draw with entries present it sets the view size,
 * lets the subclass compute offsets and draw, then lays the legend out along the bottom and draws
 * markers at the highlighted entries. The subclass reserves the legend's room through
 * legendHeight.
 */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    /**
     * Kept but never drawn in this stub, unlike MPAndroidChart, which draws an enabled description
     * text in the bottom-right corner.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    private String mNoDataText = "No chart data available.";
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    /** Highlights the value (null clears), without telling the listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        if (e == null) {
            mIndicesToHighlight = null;
            if (callListener && mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mIndicesToHighlight = new Highlight[]{h};
            if (callListener && mSelectionListener != null) mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Sets the axes and the content rectangle before drawing. */
    protected abstract void calculateOffsets();

    /** Draws axes and data into the content rectangle. */
    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // Any ACTION_UP counts as a tap here, even one that ends a drag, unlike MPAndroidChart,
        // which highlights only on a detected single tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Highlight last = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
            highlightValue(h == null || h.equalTo(last) ? null : h, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Data with no entries also shows the no-data text here, whereas MPAndroidChart shows it
        // only when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateOffsets();
        drawChart(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** Legend items: the custom ones, else one per labelled data set. */
    protected List<LegendEntry> legendEntries() {
        if (mLegend.isLegendCustom()) return mLegend.getCustomEntries();
        List<LegendEntry> entries = new ArrayList<>();
        if (mData == null) return entries;
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            LegendEntry e = new LegendEntry();
            e.label = set.getLabel();
            e.formColor = set.getColor();
            entries.add(e);
        }
        return entries;
    }

    /** Height the legend takes at the bottom, 0 when disabled or empty. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || legendEntries().isEmpty()) return 0f;
        return layoutLegend(null);
    }

    private void drawLegend(Canvas canvas) {
        if (mLegend.isEnabled() && !legendEntries().isEmpty()) layoutLegend(canvas);
    }

    /** Lays the legend out in rows along the bottom; draws it when a canvas is given. Returns its height. */
    private float layoutLegend(Canvas canvas) {
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLabelPaint.setTextSize(mLegend.getTextSize());
        mLabelPaint.setTypeface(mLegend.getTypeface());
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent + mLegend.getYOffset();
        float form = Utils.convertDpToPixel(8f);
        float gap = Utils.convertDpToPixel(6f);
        List<LegendEntry> entries = legendEntries();
        int rows = 1;
        float x = mLegend.getXOffset();
        float rowsTop = canvas == null ? 0f : getHeight() - legendHeight();
        for (LegendEntry e : entries) {
            float width = form + gap / 2f + (e.label == null ? 0f : mLabelPaint.measureText(e.label)) + gap;
            if (x + width > getWidth() && x > mLegend.getXOffset() && mLegend.isWordWrapEnabled()) {
                rows++;
                x = mLegend.getXOffset();
            }
            if (canvas != null) {
                float baseline = rowsTop + (rows - 1) * lineHeight - fm.ascent;
                float centerY = baseline + (fm.ascent + fm.descent) / 2f;
                mFormPaint.setColor(e.formColor);
                if (e.form == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2f, centerY, form / 2f, mFormPaint);
                else if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY)
                    canvas.drawRect(new RectF(x, centerY - form / 2f, x + form, centerY + form / 2f), mFormPaint);
                mLabelPaint.setColor(mLegend.getTextColor());
                if (e.label != null) canvas.drawText(e.label, x + form + gap / 2f, baseline, mLabelPaint);
            }
            x += width;
        }
        return rows * lineHeight + mLegend.getYOffset();
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }
}
