/*
 * Shows job checkpoints as cards in a RecyclerView and reports taps on them. A caller builds the
 * adapter with a context and a click listener, then passes a list to setCheckpoints, which redraws
 * every row. Each holder's bind reads its checkpoint from the shared list by adapter position. It
 * maps the integer status to icon, text and background colors and wires the card's click back to
 * the listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.JobCheckpointCardBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.JobDetailItem;

public final class CheckpointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, so the size and items are read from that same
     * object on each count and bind.
     */
    private ArrayList<JobDetailItem.Checkpoint> checkpoints;
    private final OnCheckpointClickListener listener;

    public interface OnCheckpointClickListener {
        void onCheckpointClick(int position, @NonNull @NotNull JobDetailItem.Checkpoint checkpoint);
    }

    /**
     * Kotlin's Intrinsics throws if either argument is null; the list starts empty, so no rows
     * show until setCheckpoints runs.
     */
    public CheckpointAdapter(@NonNull @NotNull Context context, @NonNull @NotNull OnCheckpointClickListener recyclerItemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recyclerItemClickListener, "recyclerItemClickListener");
        this.context = context;
        this.listener = recyclerItemClickListener;
        this.checkpoints = new ArrayList<>();
    }

    public final void setCheckpoints(@NonNull @NotNull ArrayList<JobDetailItem.Checkpoint> alCheckpoint) {
        Intrinsics.checkNotNullParameter(alCheckpoint, "alCheckpoint");
        this.checkpoints = alCheckpoint;
        // Every row is rebound because the whole list may have changed; no finer change events are
        // sent.
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    @NotNull
    public final OnCheckpointClickListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.checkpoints.size();
    }

    /**
     * The cast holds because onCreateViewHolder only builds CheckpointViewHolder; bind finds its
     * row from the holder's own position rather than the position argument.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((CheckpointViewHolder) holder).bind();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so RecyclerView adds the card itself, while parent still supplies
        // the layout params.
        JobCheckpointCardBinding view = JobCheckpointCardBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(LayoutInflater.from(context),parent,false)");
        return new CheckpointViewHolder(view);
    }

    public final class CheckpointViewHolder extends RecyclerView.ViewHolder {
        private final JobCheckpointCardBinding binding;

        public CheckpointViewHolder(@NonNull @NotNull JobCheckpointCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Returns a color resource id, not a color, which callers resolve with
         * ContextCompat.getColor; status 0 maps to missed, 1 to visited, 2 to upcoming, and any
         * other value, such as 3 or -1, to the default color.
         */
        private final int getStatusColor(int status) {
            if (status == 0) {
                return R.color.colorCheckpointMissed;
            }
            if (status == 1) {
                return R.color.colorCheckpointVisited;
            }
            if (status != 2) {
                return R.color.colorCheckpointDefault;
            }
            return R.color.colorCheckpointUpcoming;
        }

        /**
         * Uses the same status mapping for the card background, except that unknown statuses fall
         * back to white.
         */
        private final int getStatusBackgroundColor(int status) {
            if (status == 0) {
                return R.color.colorCheckpointMissedBackground;
            }
            if (status == 1) {
                return R.color.colorCheckpointVisitedBackground;
            }
            if (status != 2) {
                return R.color.colorWhite;
            }
            return R.color.colorCheckpointUpcomingBackground;
        }

        public final void bind() {
            JobDetailItem.Checkpoint checkpoint = checkpoints.get(getAbsoluteAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(checkpoint, "alCheckpoint[absoluteAdapterPosition]");
            binding.binIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, getStatusColor(checkpoint.getStatus())));
            binding.checkpointStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(context, getStatusColor(checkpoint.getStatus())));
            binding.checkpointStatusText.setText(checkpoint.getStatusLabel());
            binding.checkpointBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(context, getStatusBackgroundColor(checkpoint.getStatus())));
            binding.checkpointNameText.setText(checkpoint.getName());
            binding.checkpointLocationText.setText(checkpoint.getLocation());
            binding.vehicleNumberText.setText(checkpoint.getVehicleNumber());
            TextView textView = binding.vehicleNumberText;
            // The vehicle number shows only for visited checkpoints (status 1); GONE rather than
            // INVISIBLE lets the card close up the space.
            textView.setVisibility((checkpoint.getStatus() == 1) ? View.VISIBLE : View.GONE);
            ViewGroup root = binding.getRoot();
            // The click reports the position current at click time, which can differ from the bind
            // position after rows move, but passes the checkpoint captured when the row was bound.
            root.setOnClickListener(v -> {
                Intrinsics.checkNotNullParameter(checkpoint, "$item");
                listener.onCheckpointClick(getAbsoluteAdapterPosition(), checkpoint);
            });
        }
    }
}
