/*
 * Shows OBD parameter icons in a RecyclerView, each tinted by whether its value reads as healthy.
 * setIcons swaps in a new list and rebinds every row. Each view holder finds its item by binding
 * position and maps the icon name to a drawable through ImageHelper. It then tints the drawable
 * with the colour chosen by pickStatusColor.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.date.ImageHelper;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.ui.binding.LayObdIconBinding;
import welratec.jalsavo.models.ObdParametersIcon;

public final class ObdIconAdapter extends RecyclerView.Adapter<ObdIconAdapter.ObdIconViewHolder> {
    private final Context context;
    /**
     * Empty until setIcons is called. The caller's list reference is stored, not copied.
     */
    private ArrayList<ObdParametersIcon> icons = new ArrayList<>();
    private final ImageHelper iconMapper;

    public ObdIconAdapter(@NotNull Context context) {
        this.context = context;
        this.iconMapper = new ImageHelper(context);
    }

    public final void setIcons(@NotNull ArrayList<ObdParametersIcon> list) {
        this.icons = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ObdIconViewHolder holder, int position) {
        // The holder finds its item from its own binding adapter position rather than the position
        // passed in here.
        holder.bind();
    }

    // Only "on" counts as healthy; every other value is shown as critical
    private int pickStatusColor(String value) {
        String key = value;
        // The comparison is case-sensitive, so "On" or "ON" also get the critical colour.
        return Intrinsics.areEqual(key, "off") || !Intrinsics.areEqual(key, "on")
                ? ContextCompat.getColor(this.context, R.color.colorHealthCritical)
                : ContextCompat.getColor(this.context, R.color.colorHealthGood);
    }

    @NonNull
    @Override
    public ObdIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayObdIconBinding view = LayObdIconBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ObdIconViewHolder(view);
    }

    public final class ObdIconViewHolder extends RecyclerView.ViewHolder {
        private final LayObdIconBinding binding;
        private final AppCompatImageView iconView;

        public ObdIconViewHolder(@NotNull LayObdIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.iconView = binding.obdIcon;
        }

        public final void bind() {
            // During onBindViewHolder the binding adapter position is the row being bound, so this
            // indexes the matching icon.
            Object obdIcon = icons.get(getBindingAdapterPosition());
            ObdParametersIcon item = (ObdParametersIcon) obdIcon;
            binding.obdIcon.setImageResource(iconMapper.getObdIcon(item.getIcon()));
            // A null value becomes an empty string and so gets the critical colour. SRC_IN
            // replaces the icon's colours with the tint while keeping its shape through the alpha.
            iconView.setColorFilter(pickStatusColor(item.getValue() != null ? item.getValue() : ""), PorterDuff.Mode.SRC_IN);
        }
    }
}
