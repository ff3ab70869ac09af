/*
 * Drives a RecyclerView of dash-cam snapshot rows, each showing the item's inserted time, a mm:ss
 * duration and a thumbnail taken from the item's snapshot URL. setItems swaps in a whole list and
 * redraws every row, and each bind reads its row from that list by the holder's current adapter
 * position. The duration comes from preparing a MediaPlayer on the same URL during the bind. The
 * thumbnail loads through loadImage, falls back to a placeholder drawable, and a loaded bitmap is
 * stored on its item. Tapping a row hands that row's item to the listener given at construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlaybackVideoItemBinding;
import app.date.AppPreferences;
import app.error.ImageLoaderKt;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DashCamSnapshotItem;

public final class DashCamSnapshotAdapter extends RecyclerView.Adapter<DashCamSnapshotAdapter.SnapshotViewHolder> {
    private final Context context;
    private final OnVideoClickListener listener;
    private final AppPreferences helper;
    private ArrayList<DashCamSnapshotItem> items;

    public interface OnVideoClickListener {
        void onVideoClick(DashCamSnapshotItem item);
    }

    public DashCamSnapshotAdapter(Context context, OnVideoClickListener onVideoClickListener, AppPreferences helper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onVideoClickListener, "onVideoClickListener");
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.context = context;
        this.listener = onVideoClickListener;
        this.helper = helper;
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes show at
     * the next bind; notifyDataSetChanged rebinds every row because no finer change is known.
     */
    public final void setItems(ArrayList<DashCamSnapshotItem> urlList) {
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        this.items = urlList;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return this.context;
    }

    public int getItemCount() {
        return this.items.size();
    }


    /**
     * The position argument is not passed on; bindItem looks up its own row through
     * getBindingAdapterPosition.
     */
    public void onBindViewHolder(SnapshotViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bindItem();
    }


    public SnapshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        PlaybackVideoItemBinding inflate = PlaybackVideoItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new SnapshotViewHolder(inflate);
    }

    public final class SnapshotViewHolder extends RecyclerView.ViewHolder {
        private final PlaybackVideoItemBinding binding;

        public SnapshotViewHolder(PlaybackVideoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindItem() {
            // Only the last row hides its divider; with two items, position 1 equals size - 1, so
            // that row's divider is hidden.
            if (getBindingAdapterPosition() == items.size() - 1) {
                this.binding.viewDivider.setVisibility(View.GONE);
            }
            binding.tvFromTo.setText(items.get(getBindingAdapterPosition()).getInsertedTime());
            // The duration text is empty when the URL can't be read, since extractVideoDuration
            // returns "" on any exception.
            binding.tvDuration.setText(extractVideoDuration(items.get(getBindingAdapterPosition()).getSnapShotUrl()));
            // The position is read when the tap happens, not at bind time, so the listener gets
            // the item at the row's position at that moment.
            binding.container.setOnClickListener(v -> listener.onVideoClick(items.get(getBindingAdapterPosition())));
            final AppCompatImageView appCompatImageView = binding.ivPlaybackVideo;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivPlaybackVideo");
            final DashCamSnapshotItem boundItem = items.get(getBindingAdapterPosition());
            String snapShotUrl = boundItem.getSnapShotUrl();
            ImageLoaderKt.loadImage(appCompatImageView, snapShotUrl, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Swaps in the placeholder on failure; returning false leaves Glide to run its
                    // own failure handling as well.
                    SnapshotViewHolder.this.getBinding().ivPlaybackVideo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.kyc_placeholder));
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide also deliver the bitmap to its target after this
                    // callback.
                    SnapshotViewHolder.this.getBinding().ivPlaybackVideo.setImageBitmap(bitmap);
                    // Caches the bitmap on the item that was bound when the load started.
                    boundItem.setBitmap(bitmap);
                    return false;
                }
            });
        }

        public final PlaybackVideoItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Example: a 125000 ms clip gives 2 minutes and 125 - 120 = 5 seconds, so "02:05"; %02d only
     * pads, so a 100-minute clip prints "100:00". Any exception from parsing, setting the data
     * source or preparing yields "" instead.
     */
    private String extractVideoDuration(String videoUrl) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, Uri.parse(videoUrl));
            // prepare blocks until the source is read; any failure gives an empty duration.
            mediaPlayer.prepare();
            long duration = mediaPlayer.getDuration();
            Locale locale = Locale.ENGLISH;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Object[] objArr = {Long.valueOf(timeUnit.toMinutes(duration)), Long.valueOf(timeUnit.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(duration)))};
            String format = String.format(locale, "%02d:%02d", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            return format;
        } catch (Exception exception) {
            return "";
        } finally {
            // finally runs on both the formatted and the "" paths, so every player created here is
            // released.
            mediaPlayer.release();
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the given
        // throwable propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Static accessors give code outside the class the private listener, item list and duration
     * helper; each only reads or calls through on the given instance.
     */
    public static final OnVideoClickListener getListener(DashCamSnapshotAdapter $this) {
        return $this.listener;
    }

    public static final ArrayList getItems(DashCamSnapshotAdapter $this) {
        return $this.items;
    }

    public static final String extractVideoDuration(DashCamSnapshotAdapter $this, String url) {
        return $this.extractVideoDuration(url);
    }
}
