/*
 * Keeps its own copy of the place suggestions and the selected id, and redraws every row when
 * either changes. A tap on a row or on its radio makes that row the selection and redraws so the
 * old radio unchecks. It then reports the id to the listener, if one is set.
 */
package suggestion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.binding.SingleSelectionItemBinding;
import welratec.jalsavo.models.DefaultOsmItem;

/**
 * Single-selection list of place suggestions. A tap selects the row and reports its id.
 */
public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItemId);
    }

    private final ArrayList<DefaultOsmItem> items = new ArrayList<>();
    /**
     * Compared with each row's id when binding; a row is checked only when the two are equal.
     */
    private String selectedId = "";
    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setItems(ArrayList<DefaultOsmItem> newItems, String selectedId) {
        this.items.clear();
        // The items are copied into the adapter's own list, so later changes to newItems don't
        // reach it.
        this.items.addAll(newItems);
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /**
     * Only the rows go; selectedId stays as it was.
     */
    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(SingleSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        DefaultOsmItem item = items.get(position);
        holder.binding.nameText.setText(item.getName());
        holder.binding.selectionRadio.setChecked(item.getId().equals(selectedId));
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(item));
        // The radio gets the same handler, since a clickable radio button takes its own taps
        // before the row sees them.
        holder.binding.selectionRadio.setOnClickListener(v -> onItemClick(item));
    }

    private void onItemClick(DefaultOsmItem item) {
        selectedId = item.getId();
        // Redraws all rows so the previous selection's radio unchecks. For example, with "a"
        // selected, a tap on "b" shows a unchecked and b checked.
        notifyDataSetChanged();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item.getId());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        final SingleSelectionItemBinding binding;

        SuggestionViewHolder(SingleSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
