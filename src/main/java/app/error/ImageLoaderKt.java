/*
 * Loads a URL into an ImageView as a center-cropped bitmap through Glide, showing a placeholder
 * while loading and reporting the outcome to the given listener.
 */
package app.error;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gpssolutions.traksolution.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.signature.ObjectKey;

public final class ImageLoaderKt {
    public static final void loadImage(ImageView imageView, String imageUrl, RequestListener<Bitmap> listener) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // The time-based signature gives each request a fresh cache key, and with both caches off
        // the image is fetched anew on every call.
        Glide.with(imageView).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.kyc_placeholder).listener(listener).signature(new ObjectKey(System.currentTimeMillis())).centerCrop().into(imageView);
    }
}
