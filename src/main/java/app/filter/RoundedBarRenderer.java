package app.filter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Rounded bars of a horizontal bar chart. With singleCurve only the bar's end is rounded and its
 * start, at the axis, stays square.
 */
public class RoundedBarRenderer extends FleetBarRenderer {
    private final boolean singleCurve;

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int radius, boolean singleCurve) {
        super(chart, animator, viewPortHandler, radius);
        this.singleCurve = singleCurve;
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        super.drawBar(c, bar, paint);
        if (singleCurve) {
            c.drawRect(bar.left, bar.top, Math.min(bar.right, bar.left + radius), bar.bottom, paint);
        }
    }
}
