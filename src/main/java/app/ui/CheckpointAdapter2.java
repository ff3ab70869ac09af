/*
 * Shows a list of checkpoints whose colours and labels depend on each checkpoint's status.
 * setCheckpoints swaps in a new list and redraws every row. onCreateViewHolder inflates one row
 * binding per holder, and CheckpointViewHolder.bind reads the checkpoint at the holder's position.
 * The two colour helpers turn the status code into a text colour and a background colour resource.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckpointListItemBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.JobDetailItem;

public final class CheckpointAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list object passed to setCheckpoints, not a copy, so rows show whatever that list
     * contains when they are bound. It starts empty, so the count is 0 until data arrives.
     */
    private ArrayList<JobDetailItem.Checkpoint> checkpoints;
    private final Context context;

    public CheckpointAdapter2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.checkpoints = new ArrayList<>();
    }

    /**
     * The list is replaced and every row is redrawn, so calling this again with the same list
     * refreshes changes made to it.
     */
    public final void setCheckpoints(ArrayList<JobDetailItem.Checkpoint> alCheckpoint) {
        Intrinsics.checkNotNullParameter(alCheckpoint, "alCheckpoint");
        this.checkpoints = alCheckpoint;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return checkpoints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((CheckpointViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the adapter's stored context, and attachToParent is false
        // because RecyclerView attaches the row itself.
        CheckpointListItemBinding binding = CheckpointListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context),parent,false)");
        return new CheckpointViewHolder(binding);
    }

    public final class CheckpointViewHolder extends RecyclerView.ViewHolder {
        private final CheckpointListItemBinding binding;

        public CheckpointViewHolder(CheckpointListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind() {
            // The checkpoint is looked up again at each bind by the holder's absolute position, so
            // a recycled holder always shows its current row.
            JobDetailItem.Checkpoint checkpoint = checkpoints.get(getAbsoluteAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(checkpoint, "alCheckpoint[absoluteAdapterPosition]");
            // The bin icon and the status text share one colour, which textColor picks from the
            // status code.
            binding.ivCheckpointBin.setColorFilter(ContextCompat.getColor(getContext(),textColor(checkpoint.getStatus())));
            binding.tvCheckpointStatus.setTextColor(ContextCompat.getColor(getContext(),textColor(checkpoint.getStatus())));
            binding.tvCheckpointStatus.setText(checkpoint.getStatusLabel());
            binding.viewCheckpointBackground.setColorFilter(ContextCompat.getColor(getContext(),backgroundColor(checkpoint.getStatus())));
            binding.tvCheckPointName.setText(checkpoint.getName());
            binding.tvCheckPointLocation.setText(checkpoint.getLocation());
            binding.tvVehicleNumber.setText(checkpoint.getVehicleNumber());
            // The vehicle number is shown only for status 1 (visited) and removed from layout for
            // every other status.
            binding.tvVehicleNumber.setVisibility(checkpoint.getStatus() == 1 ? View.VISIBLE : View.GONE);
        }

        // Status: 0 missed, 1 visited, 2 upcoming
        private int textColor(int status) {
            // Nested ternary over the status code: 0 gives missed, 1 visited, 2 upcoming, and any
            // other value, for example 5, falls through to the default colour.
            return status != 0 ? status != 1 ? status != 2 ? R.color.colorCheckpointDefault : R.color.colorCheckpointUpcoming : R.color.colorCheckpointVisited : R.color.colorCheckpointMissed;
        }

        /**
         * Same mapping as textColor but for backgrounds; an unknown status such as 5 gets plain
         * white.
         */
        private int backgroundColor(int status) {
            return status != 0 ? status != 1 ? status != 2 ? R.color.colorWhite : R.color.colorCheckpointUpcomingBackground : R.color.colorCheckpointVisitedBackground : R.color.colorCheckpointMissedBackground;
        }
    }

    /**
     * Static accessor that returns the current checkpoint list of the given adapter.
     */
    public static final ArrayList getCheckpoints(CheckpointAdapter2 $this) {
        return $this.checkpoints;
    }
}
