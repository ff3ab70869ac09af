/*
 * Lists playback video clips, one row each showing the duration and a "from - to" range, and
 * reports a tapped row's clip to the listener given at construction. setItems replaces the whole
 * list and refreshes every row. Each bind also attaches a click handler on the row container and
 * hides the divider on the last row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlaybackVideoItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.PlaybackVideoListItem;

public final class PlaybackVideoAdapter extends RecyclerView.Adapter<PlaybackVideoAdapter.PlaybackVideoViewHolder> {
    private final Context context;
    private final OnVideoClickListener onVideoClickListener;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private ArrayList<PlaybackVideoListItem> urlList;

    /**
     * The clip is looked up when the tap happens, using the position captured at bind time, so it
     * reflects the list held at that moment.
     */
    private static void onItemClick(PlaybackVideoAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onVideoClickListener.onVideoClick(this$0.urlList.get(position));
    }

    public static final class PlaybackVideoViewHolder extends RecyclerView.ViewHolder {
        private final PlaybackVideoItemBinding binding;

        public final PlaybackVideoItemBinding getBinding() {
            return this.binding;
        }

        public PlaybackVideoViewHolder(PlaybackVideoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(PlaybackVideoListItem playbackVideoListItem);
    }

    public PlaybackVideoAdapter(Context context, OnVideoClickListener onVideoClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onVideoClickListener, "onVideoClickListener");
        this.context = context;
        this.onVideoClickListener = onVideoClickListener;
        this.urlList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to it show up only after
     * another refresh.
     */
    public final void setItems(ArrayList<PlaybackVideoListItem> urlList) {
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        this.urlList = urlList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PlaybackVideoViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The divider is hidden only under the last clip, shown otherwise.
        if (position == this.urlList.size() - 1) {
            viewHolder.getBinding().viewDivider.setVisibility(View.GONE);
        } else {
            viewHolder.getBinding().viewDivider.setVisibility(View.VISIBLE);
        }
        viewHolder.getBinding().tvDuration.setText(this.urlList.get(position).getDuration());
        // Joins the two times with " - " between them.
        viewHolder.getBinding().tvFromTo.setText(this.urlList.get(position).getFromDateTime() + " - " + this.urlList.get(position).getToDateTime());
        PlaybackVideoAdapter adapter = this;
        // Replaced on every bind, so a recycled row reports its current position.
        viewHolder.getBinding().container.setOnClickListener(view -> onItemClick(adapter, position, view));
    }

    /**
     * The int parameter is not used, so every row uses the same layout, and the binding is not
     * attached because the RecyclerView adds the view itself.
     */
    @Override
    public PlaybackVideoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PlaybackVideoItemBinding binding = PlaybackVideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PlaybackVideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.urlList.size();
    }
}
