/*
 * Lets the user pinch-zoom and pan the image by driving the view's image matrix. Every touch goes
 * to both a ScaleGestureDetector and a GestureDetector. Scaling passes through zoom, which on
 * first use switches the view to the MATRIX scale type, starting from the matrix it was already
 * showing. Scrolling moves the same matrix, but only while zoomed in. Both listeners share the
 * running scale field.
 */
package welratec.jalsavo.extra;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view the user can pinch to zoom (1x to 4x around the fingers) and drag to pan while
 * zoomed.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the product so scale stays within 1 to MAX_SCALE. For example, scale 3.5
                // with a factor of 1.5 gives 4, so zoom gets 4 / 3.5 ≈ 1.14 and scale ends at
                // exactly 4.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoom(newScale / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x, drags are ignored, so the unzoomed image cannot be moved.
                if (scale > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }
        });
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (getScaleType() != ScaleType.MATRIX) {
            // Starts from the matrix the current scale type shows the image with.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scale *= factor;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        setImageMatrix(zoomMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always claims the event so both detectors receive every move and up that follows the
        // first touch.
        return true;
    }
}
