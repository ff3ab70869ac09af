/*
 * Lists SpinnerItem rows for single selection, each with a radio button, a name, an optional
 * Glide-loaded image and an optional play/pause icon. selectedId, starting at "0", decides which
 * row is checked. A row tap changes it, rebinds all rows and reports the id to the
 * ItemClickListener. playingId marks at most one row as playing; that row's icon toggles it and
 * reports to the PlayPauseClickListener. Binding the selected row also copies its text into
 * selectedText.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.SingleSelectionItemBinding2;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import welratec.jalsavo.models.SpinnerItem;

public final class SpinnerAdapter extends BaseRecyclerAdapter<SpinnerItem, SingleSelectionItemBinding2> {

    public static final Companion Companion = new Companion(null);

    private String selectedId = "0";
    private String selectedText = "";
    private boolean playPauseVisible;
    private String playingId = "";
    private ItemClickListener itemClickListener;
    private PlayPauseClickListener playPauseListener;
    private final Context context;

    public SpinnerAdapter(Context mContext) {
        super(SpinnerInflater.INSTANCE);
        this.context = mContext;
    }

    @Override
    public void bindItem(@NonNull SingleSelectionItemBinding2 binding, SpinnerItem item, int position) {

        binding.tvName.setText(item.getSpinnerText());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns the resource's size in pixels, truncated here to int.
        int marginInDp = (int) context.getResources().getDimension(R.dimen.object_type_start_margin);
        // The name gets a start margin only when an image is shown next to it.
        if (item.getImageId() == 0) {
            params.setMargins(0, 0, 0, 0);
            binding.tvName.setLayoutParams(params);
            binding.ivObjectType.setVisibility(View.GONE);
            binding.ivObjectType.setBackgroundDrawable(null);
        } else {
            params.setMargins(marginInDp, 0, 0, 0);
            binding.tvName.setLayoutParams(params);
            binding.ivObjectType.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.getImageUrl())
                    .into(binding.ivObjectType);
        }

        // Ids compare ignoring case. Both branches set the item's flag, so each bound item's
        // checked flag follows selectedId.
        if (StringsKt.equals(selectedId, item.getSpinnerId(), true)) {
            binding.rbMain.setChecked(true);
            item.setChecked(true);
            selectedText = item.getSpinnerText();
        } else {
            binding.rbMain.setChecked(false);
            item.setChecked(false);
        }

        if (playPauseVisible) {
            // Rows with id "0" or "13" hide the icon with INVISIBLE, which, unlike GONE, keeps its
            // space in the layout.
            if (StringsKt.equals(item.getSpinnerId(), "0", true) || StringsKt.equals(item.getSpinnerId(), "13", true)) {
                binding.ivPlayPause.setVisibility(View.INVISIBLE);
            } else
                binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setImageResource(StringsKt.equals(playingId, item.getSpinnerId(), true)
                    ? R.drawable.ic_playback_detail_pause
                    : R.drawable.ic_playback_detail_play);
            // Nothing changes when no PlayPauseClickListener is set. Example: with playingId "", a
            // tap on row "5" sets it to "5" and reports playing true. A second tap clears it and
            // reports false. A tap on row "7" while "5" plays moves playing to "7".
            binding.ivPlayPause.setOnClickListener(v -> {

                if (playPauseListener != null) {
                    if (StringsKt.equals(playingId, item.getSpinnerId(), true))
                        playingId = "";
                    else
                        playingId = item.getSpinnerId();

                    playPauseListener.onPlayPauseClick(item.getSpinnerId(), item.getSpinnerText(), !StringsKt.equals(playingId, "", true));

                    notifyDataSetChanged();
                }
            });
        } else
            binding.ivPlayPause.setVisibility(View.INVISIBLE);

        // selectedId and selectedText are set before the listener is called, so getSelectedText is
        // current inside it.
        ViewUtils.setClickListener(binding.getRoot(), it -> {
            selectedId = item.getSpinnerId();
            selectedText = item.getSpinnerText();
            notifyDataSetChanged();
            if (itemClickListener != null)
                itemClickListener.onItemClick(getSelectedId());
            return Unit.INSTANCE;
        });
    }

    public interface ItemClickListener {
        void onItemClick(final String sSelectedId);
    }

    public interface PlayPauseClickListener {
        void onPlayPauseClick(String id, String reportId, boolean isplaying);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public String getSelectedText() {
        return selectedText;
    }

    /**
     * Does not rebind; the change shows after the next notify.
     */
    public void setPlayPauseVisible(boolean playPauseVisible) {
        this.playPauseVisible = playPauseVisible;
    }

    public void setSelectedIdAndRefresh(String sSelectedId) {
        selectedId = sSelectedId;
        notifyDataSetChanged();
    }

    public void clearPlaying() {
        playingId = "";
        notifyDataSetChanged();
    }

    /**
     * An empty selection falls back to the first row's id. For example, ("", rows with ids "3" and
     * "8") selects "3". An empty list keeps the empty id.
     */
    public void updateItems(ArrayList<SpinnerItem> alBranch, String sSelectedId) {
        setItems(alBranch);

        selectedId = sSelectedId;

        if (alBranch.size() > 0 && StringsKt.equals(selectedId, "", true)) {
            selectedId = alBranch.get(0).getSpinnerId();
        }

        notifyDataSetChanged();
    }

    public void setItemClickListener(@NonNull ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setPlayPauseClickListener(@NonNull PlayPauseClickListener onPlayPauseClickListener) {
        this.playPauseListener = onPlayPauseClickListener;
    }

    /**
     * Like setPlayPauseVisible, this does not rebind.
     */
    public void setPlayingId(@NonNull String playingId) {
        this.playingId = playingId;
    }
}
