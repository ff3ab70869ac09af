package app.error;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gpssolutions.traksolution.R;

import engine.DiskCacheStrategy;
import request.RequestListener;
import runtime.Intrinsics;
import signature.ObjectKey;

public final class ImageLoaderKt {
    /**
     * Loads the image into the view as a bitmap, showing a placeholder until it arrives and
     * reporting the result to the listener.
     */
    public static final void loadImage(ImageView imageView, String imageUrl, RequestListener<Bitmap> listener) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // The signature is the current time, so every call makes a new cache key and the image is
        // fetched again each time.
        Glide.with(imageView).l().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.b).n0(true).m(R.drawable.kyc_placeholder).G0(listener).signature(new ObjectKey(System.currentTimeMillis())).f().into(imageView);
    }
}
