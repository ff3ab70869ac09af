/*
 * Shows a checkable list of video channels with an added "All" row at the top, and reports which
 * channels are selected. setChannels keeps the caller's list for display and a second list of only
 * the real channels, and adds the "All" row unless the list already starts with one. A click goes
 * to toggleSelection, which flips the row's checkbox, writes that state into the VideoData items
 * and rebinds every row. getSelectionState then reads the selected flags back from the
 * real-channel list. setChannels needs a non-empty list, because it reads the first entry.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import app.ui.binding.ChannelItemBinding;

import app.date.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.VideoData;
import welratec.jalsavo.widget.CustomCheckBox;

public final class ChannelSelectionAdapter extends RecyclerView.Adapter<ChannelSelectionAdapter.ChannelViewHolder> {

    /**
     * These are the displayed rows. After setChannels, index 0 is the "All" row, so a position
     * here is one ahead of the same channel's index in allChannels.
     */
    private ArrayList<VideoData> channels;
    /**
     * Cleared and refilled on every setChannels call, so it holds only the current real channels.
     */
    private ArrayList<VideoData> allChannels;
    /**
     * Supplies the "All" text, which both marks and labels the added row, and the inflater for the
     * rows.
     */
    private final Context context;
    private final AppPreferences sessionHelper;

    public ChannelSelectionAdapter(Context context, AppPreferences sessionHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionHelper");
        this.context = context;
        this.sessionHelper = sessionHelper;
        channels = new ArrayList<>();
        allChannels = new ArrayList<>();
    }

    // The "All" row toggles every channel; any other row updates the "All" row to match the whole selection.
    private static void toggleSelection(ChannelViewHolder channelViewHolder, ChannelSelectionAdapter adapter, int position) {
        // The "All" row is found by its shown title, compared ignoring case, not by its position.
        if (StringsKt.equals(channelViewHolder.getTitleView().getText().toString(), adapter.context.getResources().getString(R.string.all), true)) {
            channelViewHolder.getCheckBox().setChecked(!channelViewHolder.getCheckBox().isChecked());
            // Every item in channels is set, the "All" item included, so its own flag follows its
            // checkbox too.
            for (VideoData videoData : adapter.channels) {
                videoData.setSelected(channelViewHolder.getCheckBox().isChecked());
            }
        } else {
            channelViewHolder.getCheckBox().setChecked(!channelViewHolder.getCheckBox().isChecked());
            // The position was captured when the row was bound, and it indexes channels, which
            // includes the "All" row.
            adapter.channels.get(position).setSelected(channelViewHolder.getCheckBox().isChecked());
            // "All" counts as selected only when the number of selected real channels equals their
            // total: 3 of 3 gives true, 2 of 3 gives false.
            adapter.channels.get(0).setSelected(adapter.getSelectionState().getFirst().size() == adapter.allChannels.size());
        }
        // A full rebind is needed because one click on "All" changes the checkbox of every row,
        // not just the clicked one.
        adapter.notifyDataSetChanged();
    }

    public final void setChannels(ArrayList<VideoData> urlList) {
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        // channels now refers to the caller's own list, so inserting the "All" row below also adds
        // it to that list.
        channels = urlList;
        allChannels.clear();
        allChannels.addAll(urlList);
        // Checks the first entry's channel title against the "All" text, so a list that already starts
        // with that entry gets no second "All" row.
        if (!StringsKt.equals(channels.get(0).getChannelTitle(), context.getString(R.string.all), true)) {
            VideoData all = new VideoData();
            all.setVideoUrl("");
            String allText = context.getString(R.string.all);
            Intrinsics.checkNotNullExpressionValue(allText, "context.getString(R.string.all)");
            all.setChannelTitle(allText);
            // getSelectionState runs before the insert but reads only allChannels. The new "All"
            // row therefore starts checked only when every real channel already arrives selected.
            all.setSelected(getSelectionState().getFirst().size() == allChannels.size());
            channels.add(0, all);
        } else {
            // The incoming list already has an "All" row first, so that row is dropped from the
            // real-channel copy to keep allChannels free of it.
            allChannels.remove(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the channel numbers of the selected real channels, in list order, paired with a new
     * list of the current rows, "All" row included.
     */
    public final Pair<ArrayList<String>, ArrayList<VideoData>> getSelectionState() {
        ArrayList<String> selectedChannelIds = new ArrayList<>();
        ArrayList<VideoData> list = new ArrayList<>();
        // The second list is a separate ArrayList, so adding to or removing from it leaves the
        // adapter's rows alone, though it holds the same VideoData items.
        list.addAll(channels);
        Iterator<VideoData> it = allChannels.iterator();
        while (it.hasNext()) {
            VideoData channelData = it.next();
            if (channelData.isSelected()) {
                selectedChannelIds.add(channelData.getChannelNumber());
            }
        }
        return new Pair<>(selectedChannelIds, list);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only the final row has its divider hidden, for example position 3 when "All" and three
        // channels are shown.
        if (position == channels.size() - 1) {
            viewHolder.getDividerView().setVisibility(View.GONE);
        }
        viewHolder.getTitleView().setText(channels.get(position).getChannelTitle());
        // The checkbox is set from the model flag, which is why toggleSelection can update the
        // flags and then simply rebind.
        viewHolder.getCheckBox().setChecked(channels.get(position).isSelected());
        final ChannelSelectionAdapter adapter = this;
        viewHolder.getSelectionView().setOnClickListener(view -> toggleSelection(viewHolder, adapter, position));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The item view is inflated with the adapter's context and not attached, because the
        // RecyclerView adds it itself.
        ChannelItemBinding binding = ChannelItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new ChannelViewHolder(binding);
    }

    /**
     * Takes the row's checkbox, title, tappable area and divider from the binding once, so binding
     * a row needs no further lookups.
     */
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        private CustomCheckBox checkBox;
        private View dividerView;
        private com.welratec.report.detail.widget.CustomTextView titleView;
        private View selectionView;

        public ChannelViewHolder(ChannelItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            titleView = binding.titleText;
            checkBox = binding.channelCheckBox;
            selectionView = binding.selectionView;
            dividerView = binding.dividerView;
        }

        public final CustomCheckBox getCheckBox() {
            return checkBox;
        }

        public final com.welratec.report.detail.widget.CustomTextView getTitleView() {
            return titleView;
        }

        public final View getSelectionView() {
            return selectionView;
        }

        public final View getDividerView() {
            return dividerView;
        }
    }
}
