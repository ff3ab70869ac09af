package welratec.jalsavo.widget.mapscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Scale bar drawn over a map: a line as long as a round distance (1, 2 or 5 times a power of ten
 * metres, shown in km from 1000 m) at the map's zoom and latitude, with the distance above it.
 */
public class MapScaleView extends View {
    /** Metres per 256 px tile pixel at the equator, zoom 0 (Web Mercator). */
    private static final double EQUATOR_METERS_PER_PIXEL = 156543.03392;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int maxBarWidth;
    private String text = "";
    private float barWidth;

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        maxBarWidth = Math.round(100 * density);
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Recomputes the bar for the given zoom level and latitude (degrees). Map tiles are 256 dp
     * wide, so one dp covers the Web Mercator metres of one tile pixel.
     */
    public void update(float zoom, double latitude) {
        double metersPerPixel = EQUATOR_METERS_PER_PIXEL * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom) / density;
        double maxMeters = metersPerPixel * maxBarWidth;
        if (!(maxMeters > 0)) {
            text = "";
            barWidth = 0;
            invalidate();
            return;
        }
        double power = Math.pow(10, Math.floor(Math.log10(maxMeters)));
        double meters = power;
        if (power * 5 <= maxMeters) {
            meters = power * 5;
        } else if (power * 2 <= maxMeters) {
            meters = power * 2;
        }
        barWidth = (float) (meters / metersPerPixel);
        text = meters >= 1000 ? Math.round(meters / 1000) + " km" : Math.round(meters) + " m";
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = maxBarWidth + getPaddingLeft() + getPaddingRight();
        int height = Math.round(textPaint.getTextSize() + 6 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barWidth <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float textBottom = getPaddingTop() + textPaint.getTextSize();
        float lineY = textBottom + 3 * density;
        canvas.drawText(text, left, textBottom, textPaint);
        canvas.drawLine(left, lineY, left + barWidth, lineY, linePaint);
        canvas.drawLine(left, lineY - 3 * density, left, lineY, linePaint);
        canvas.drawLine(left + barWidth, lineY - 3 * density, left + barWidth, lineY, linePaint);
    }
}
