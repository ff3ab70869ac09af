/*
 * Rating bar that paints its stars from one star image repeated across the width, so vector stars
 * also render. At construction the theme's progress drawable is rebuilt recursively: wrappers are
 * refilled, layered drawables are rebuilt layer by layer, vectors are rasterized, and each bitmap
 * becomes a rounded shape filled with a horizontally tiling shader. The first bitmap met is kept
 * so onMeasure can size the bar to one image per star.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.gpssolutions.traksolution.R;

public final class SvgRatingBar extends AppCompatRatingBar {
    private final RoundRectShape starShape;
    private final float[] cornerRadii;
    private Bitmap starBitmap;

    public  SvgRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Eight values, an x and a y radius for each of the four corners, each 5 px.
        cornerRadii = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        starShape = new RoundRectShape(cornerRadii, null, null);
        Drawable progressDrawable = getProgressDrawable();
        // The cast requires the converted top-level drawable to be a LayerDrawable.
        setProgressDrawable((LayerDrawable) toShaderDrawable(progressDrawable, false));
    }

    public  SvgRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    private final Drawable toShaderDrawable(Drawable drawable, boolean clipDrawable) {

        if (drawable instanceof DrawableWrapper) {
            Drawable sourceDrawable = ((DrawableWrapper) drawable).getWrappedDrawable();
            if (sourceDrawable != null) {
                final DrawableWrapper drawableWrapper = (DrawableWrapper) drawable;
                Drawable shaderDrawable = toShaderDrawable(sourceDrawable, clipDrawable);
                drawableWrapper.setWrappedDrawable(shaderDrawable);
            }
        } else if (drawable instanceof LayerDrawable) {
            // Loop through layers to convert star bitmap into shader
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int number = layerDrawable.getNumberOfLayers();
            Drawable[] drawables = new Drawable[number];
            for (int i = 0; i < number; i++) {
                int id = layerDrawable.getId(i);
                Drawable shaderLayer = toShaderDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
                drawables[i] = shaderLayer;
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(drawables);
            for (int i = 0; i < number; i++) {
                // The new layers carry no ids, so the ids are copied over, because the rating bar
                // finds its progress layers by id.
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }
            drawable = newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            // Convert star bitmap to drawable shader
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (starBitmap == null) {
                // Store our star bitmap for measuring later
                starBitmap = bitmap;
            }
            BitmapShader bitmapShader = new BitmapShader(bitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ShapeDrawable shapeDrawable = new ShapeDrawable(starShape);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copying the colour filter keeps the tint the original bitmap had.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clipDrawable) {
                // A clipped layer shows the share of its width given by its level out of 10000.
                // With 5 stars and a rating of 3 the level is 6000, so three star tiles appear.
                drawable = new ClipDrawable(shapeDrawable, Gravity.START,
                        ClipDrawable.HORIZONTAL);
            } else {
                drawable = shapeDrawable;
            }
        } else if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            // Convert our vector drawable to a bitmap drawable and set again
            drawable = toShaderDrawable(toBitmapDrawable(drawable), clipDrawable);
        }
        // Other drawable types are returned unchanged.
        return drawable;
    }

    private final BitmapDrawable toBitmapDrawable(Drawable vectorDrawable) {
        // Intrinsic width and height must be positive, and ARGB_8888 keeps transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height will be same as RatingBar, we need to adjust the width to account for stars
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (starBitmap == null) {
            return;
        }
        // For example, a 24 px star and 5 stars want 120 px. Under an at-most 100 px spec this
        // yields 100 with the too-small state set, while the height keeps the superclass result.
        setMeasuredDimension(resolveSizeAndState(starBitmap.getWidth() * getNumStars(),
                widthMeasureSpec, 0), getMeasuredHeight());
    }

}
