/*
 * Lists video channels by title in a RecyclerView and reports which one is tapped. setVideos swaps
 * in a new list and redraws it. onCreateViewHolder inflates a row binding that VideoViewHolder
 * keeps, and onBindViewHolder fills it from the list and wires the title tap. On a tap, the
 * channel's number is formatted with at least two digits and sent with its VideoData to the
 * required ChannelClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlaybackChannelItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import welratec.jalsavo.models.VideoData;

public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    private final VideoAdapter.ChannelClickListener listener;
    private final Context context;
    /**
     * Starts empty, so no rows show until setVideos is called.
     */
    private ArrayList<VideoData> videos = new ArrayList<>();

    public VideoAdapter(Context context, VideoAdapter.ChannelClickListener onChannelClickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onChannelClickListener, "onChannelClickListener");
        this.context = context;
        this.listener = onChannelClickListener;
    }

    private static final void onChannelClick(VideoAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VideoAdapter.ChannelClickListener listener = this$0.listener;
        // Uses the position captured at bind time, which must still lie within the current list or
        // get throws.
        Object item = this$0.videos.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "urlList[position]");
        VideoData data = (VideoData) item;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The channel number string is parsed as an int. A value that isn't a decimal integer
        // makes parseInt throw NumberFormatException, and no callback runs.
        Object[] args = new Object[]{Integer.valueOf(Integer.parseInt(this$0.videos.get(position).getChannelNumber()))};
        // Zero-pads to two ASCII digits whatever the device locale: "7" becomes "07", "12" stays
        // "12" and "123" stays "123".
        String channelNumber = String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(channelNumber, "format(locale, format, *args)");
        listener.onChannelSelected(data, channelNumber);
    }

    public final void setVideos(ArrayList<VideoData> urlList) {
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        // Keeps the caller's list object itself, so the caller's later changes to it show up at
        // the next bind.
        this.videos = urlList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only the last row hides its divider; the else branch restores it because row views are
        // reused between positions.
        if (position == this.videos.size() - 1) {
            viewHolder.getBinding().viewDivider.setVisibility(View.GONE);
        } else {
            viewHolder.getBinding().viewDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.getBinding().tvChannelTitle.setText(this.videos.get(position).getChannelTitle());
        VideoAdapter adapter = this;
        // The lambda captures this bind's position, which the tap handler uses to find the
        // channel.
        viewHolder.getBinding().tvChannelTitle.setOnClickListener(view -> {
            VideoAdapter.onChannelClick(adapter, position, view);
        });
    }

    @Override
    public VideoAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        PlaybackChannelItemBinding binding = PlaybackChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new VideoAdapter.VideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * Holds the inflated binding so each bind reaches the row's views through it.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final PlaybackChannelItemBinding binding;

        public VideoViewHolder(PlaybackChannelItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PlaybackChannelItemBinding getBinding() {
            return this.binding;
        }
    }

    public interface ChannelClickListener {
        void onChannelSelected(VideoData data, String channelNumber);
    }
}
