/*
 * Replaces the library's per-data-set drawing with a loop over its entries. For each entry it
 * optionally draws a shadow track and then the bar itself. Both go through drawBar, so a subclass
 * such as RoundedBarRenderer can change the shape in one place. barRect gives each bar's
 * rectangle, and isHorizontal picks the axis the shadow stretches along.
 */
package app.filter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each bar, and its shadow track when the chart shows bar shadows, with corners rounded by
 * the given radius in dp.
 */
public class FleetBarRenderer extends BarChartRenderer {
    protected final float radius;

    public FleetBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int radius) {
        super(chart, animator, viewPortHandler);
        // Converted to pixels once, so drawBar uses it as is; 4 dp at density 2.0 gives 8px.
        this.radius = Utils.convertDpToPixel(radius);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        RectF content = mViewPortHandler.getContentRect();
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (mChart.isDrawBarShadowEnabled()) {
                // Only the bar's place across its thickness is kept; the next lines stretch the
                // other axis to the whole content area, so the 1f end has no effect.
                RectF shadow = barRect(dataSet, e.getX(), 0f, 1f);
                if (isHorizontal()) shadow.set(content.left, shadow.top, content.right, shadow.bottom);
                else shadow.set(shadow.left, content.top, shadow.right, content.bottom);
                // Drawn before the bar so the bar paints over its own track.
                drawBar(c, shadow, mShadowPaint);
            }
            mRenderPaint.setColor(dataSet.getColor(j));
            drawBar(c, barRect(dataSet, e.getX(), 0f, e.getY()), mRenderPaint);
        }
    }

    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRoundRect(bar, radius, radius, paint);
    }
}
