/*
 * Lists menu options as rows with a name and an icon, and reports the id of a tapped option
 * through OnOptionClickListener. setOptions swaps in the list and refreshes all rows. Each row's
 * bind looks up its option by adapter position and attaches a fresh click handler.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TooltipOptionMenuItemBinding;

import app.date.ImageHelper;

import java.util.ArrayList;

import welratec.jalsavo.models.Options;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnOptionClickListener listener;
    /**
     * Replaced by reference in setOptions rather than copied, so the adapter shows the caller's
     * list itself.
     */
    private ArrayList<Options> options;

    public OptionAdapter(Context context, OnOptionClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.options = new ArrayList<>();
    }

    public final void setOptions(ArrayList<Options> alOptionData) {
        options = alOptionData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TooltipOptionMenuItemBinding binding = TooltipOptionMenuItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OptionViewHolder) holder).bind();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final TooltipOptionMenuItemBinding binding;

        public OptionViewHolder(TooltipOptionMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            Options item = options.get(getBindingAdapterPosition());
            binding.label.setText(item.getName());
            String image = item.getImage();
            // A null image name is passed as an empty string, leaving the icon for that case to
            // ImageHelper.
            binding.optionIcon.setImageDrawable(new ImageHelper(context).getTooltipOptionIcon(image == null ? "" : image));

            // Set on every bind, so a recycled row's handler captures the option it now shows and
            // not the one it showed before.
            binding.getRoot().setOnClickListener(view -> listener.onOptionClick(item.getId()));
        }
    }

    public interface OnOptionClickListener {
        /**
         * Receives the id of the option whose row was tapped.
         */
        void onOptionClick(int optionId);
    }
}
