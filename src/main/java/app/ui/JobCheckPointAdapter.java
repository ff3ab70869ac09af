/*
 * Lists a job's checkpoints in a RecyclerView. setData swaps in a new list and an editable flag,
 * then redraws every row. Each JobCheckPointViewHolder is an inner class that reads the adapter's
 * current list and flag at bind time instead of holding its own item. The flag chooses whether the
 * time line shows the estimated or the actual arrival.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.ui.binding.ItemCheckpointsDetailBinding;
import welratec.jalsavo.models.JobCheckPointData;

public final class JobCheckPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private ArrayList<JobCheckPointData> items = new ArrayList<>();
    private boolean editable = false;

    public final void setData(boolean editable, @NotNull ArrayList<JobCheckPointData> alData) {
        this.editable = editable;
        // The caller's list is kept by reference; later changes to it appear only after another
        // notify.
        items = alData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only creates JobCheckPointViewHolder. The position
     * argument is unused because bindData looks up its own position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((JobCheckPointViewHolder) holder).bindData();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckpointsDetailBinding binding = ItemCheckpointsDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new JobCheckPointViewHolder(binding);
    }

    public final class JobCheckPointViewHolder extends RecyclerView.ViewHolder {
        private final ItemCheckpointsDetailBinding binding;

        public JobCheckPointViewHolder(ItemCheckpointsDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindData() {
            // The item is fetched by the holder's current adapter position rather than by an index
            // captured earlier.
            JobCheckPointData data = items.get(getBindingAdapterPosition());
            binding.locationText.setText(data.getPointLocation());
            // Editable mode shows the estimated arrival, and otherwise the actual arrival is
            // shown. Both follow the same ETA label with no separator added.
            binding.dateTimeText.setText(itemView.getContext().getString(R.string.eta)
                    + (editable ? data.getPointEstimatedArrivalDateTime() : data.getPointActualArrivalDateTime()));
            binding.durationText.setText(itemView.getContext().getString(R.string.halt) + data.getPointEstimatedHaltDuration());
            // Status 1 shows the visited icon, and 2 and 3 share the upcoming icon; other ids set
            // no icon here.
            switch (data.getPointStatusId()) {
                case 1:
                    binding.checkpointIcon.setImageResource(R.drawable.ic_tooltip_job_visited);
                    break;
                case 2:
                case 3:
                    binding.checkpointIcon.setImageResource(R.drawable.ic_tooltip_job_upcoming);
                    break;
            }
        }
    }
}
