/*
 * Lists beacon items in a RecyclerView, showing each one's name and namespace id in its row.
 * setItems replaces the whole list and redraws every row. Each row exposes two callbacks. Tapping
 * the delete icon passes the item and its position to the two-argument callback. Tapping the row
 * itself passes only the item to the one-argument callback. Both callbacks are optional and are
 * read when the tap happens, so setting them after rows are bound still takes effect.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EyeBeaconCalibrationItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import welratec.jalsavo.models.EYEBeaconItem;

public final class EyeBeaconCalibrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    private final Context context;
    @NotNull
    private ArrayList<EYEBeaconItem> beacons;
    private Function2<? super EYEBeaconItem, ? super Integer, Unit> onItemClick;
    private Function1<? super EYEBeaconItem, Unit> onItemLongClick;

    public EyeBeaconCalibrationAdapter(@NotNull Context context) {
        super();
        this.context = context;
        this.beacons = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * on the next redraw.
     */
    public final void setItems(@NotNull ArrayList<EYEBeaconItem> alLoadSensorVoltage) {
        this.beacons = alLoadSensorVoltage;
        this.notifyDataSetChanged();
    }

    /**
     * Narrows the stored wildcard type to a concrete one so callers can invoke it; returns null
     * when no callback was set.
     */
    public final Function2<EYEBeaconItem, Integer, Unit> getOnItemClick() {
        return (Function2<EYEBeaconItem, Integer, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function2<? super EYEBeaconItem, ? super Integer, Unit> listener) {
        this.onItemClick = listener;
    }

    public final Function1<EYEBeaconItem, Unit> getOnItemLongClick() {
        return (Function1<EYEBeaconItem, Unit>) this.onItemLongClick;
    }

    public final void setOnItemLongClick(Function1<? super EYEBeaconItem, Unit> listener) {
        this.onItemLongClick = listener;
    }

    public int getItemCount() {
        return this.beacons.size();
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast holds. The position argument is
     * unused because bind reads the holder's own binding position.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((BeaconViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EyeBeaconCalibrationItemBinding binding = EyeBeaconCalibrationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BeaconViewHolder(binding);

    }

    public final class BeaconViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final EyeBeaconCalibrationItemBinding binding;

        public BeaconViewHolder(@NotNull EyeBeaconCalibrationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Looks up the position at tap time rather than bind time, so the item passed matches the
         * row's current place after inserts or moves.
         */
        private static void handleItemClick(EyeBeaconCalibrationAdapter adapter, BeaconViewHolder holder, View view) {
            Function2 listener = adapter.getOnItemClick();
            if (listener != null) {
                EYEBeaconItem item = adapter.beacons.get(holder.getBindingAdapterPosition());
                listener.invoke(item, holder.getBindingAdapterPosition());
            }
        }

        /**
         * Looks up the item the same way as the click handler, but the callback receives only the
         * item.
         */
        private static void handleItemLongClick(EyeBeaconCalibrationAdapter adapter, BeaconViewHolder holder, View view) {
            Function1 listener = adapter.getOnItemLongClick();
            if (listener != null) {
                EYEBeaconItem item = adapter.beacons.get(holder.getBindingAdapterPosition());
                listener.invoke(item);
            }
        }

        /**
         * Listeners are reattached on every bind, replacing the ones a recycled view carried for
         * its previous item.
         */
        public final void bind() {
            EYEBeaconItem item = beacons.get(getBindingAdapterPosition());

            binding.tvName.setText(item.getBeaconName());
            binding.tvNameSpaceId.setText(item.getNameSpaceId());

            // Icon click
            binding.ivDelete.setOnClickListener(view -> handleItemClick(EyeBeaconCalibrationAdapter.this, this, view));

            // Row click
            binding.getRoot().setOnClickListener(view -> handleItemLongClick(EyeBeaconCalibrationAdapter.this, this, view));
        }
    }
}
