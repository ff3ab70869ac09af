/*
 * Shows a list of strings in a RecyclerView, one DtcErrorItemBinding row per entry, with each
 * string written into the row's value text view. Callers replace the whole list through setErrors,
 * which triggers a full rebind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.ui.binding.DtcErrorItemBinding;

public final class ErrorListAdapter extends RecyclerView.Adapter<ErrorListAdapter.ErrorViewHolder> {
    private final Context context;

    /**
     * Starts empty, so getItemCount returns 0 until setErrors is called. setErrors keeps the
     * caller's list reference, so later edits to that list show only after another notify.
     */
    private ArrayList<String> errors = new ArrayList<>();

    public ErrorListAdapter(@NotNull Context context) {
        this.context = context;
    }

    public final void setErrors(@NotNull ArrayList<String> errorList) {
        this.errors = errorList;
        // Rebinds every row, because no per-item change information is worked out.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorViewHolder holder, int position) {
        // position indexes straight into errors, so it must be below getItemCount.
        holder.getBinding().value.setText(this.errors.get(position));
    }

    @NonNull
    @Override
    public ErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        DtcErrorItemBinding binding = DtcErrorItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ErrorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.errors.size();
    }

    public final class ErrorViewHolder extends RecyclerView.ViewHolder {
        private final DtcErrorItemBinding binding;

        public ErrorViewHolder(@NotNull DtcErrorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final DtcErrorItemBinding getBinding() {
            return this.binding;
        }
    }
}
