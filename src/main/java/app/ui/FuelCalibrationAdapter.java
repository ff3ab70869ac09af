/*
 * Lists manual fuel calibration points, with each row showing a fuel litre value and a voltage as
 * text. setItems swaps in a new list and redraws all rows. The delete button sends the item and
 * its position to the two-argument callback. A tap on the row sends only the item to the
 * one-argument callback. Either callback may be left null, in which case that tap does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FuelManualCalibrationItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import welratec.jalsavo.models.FuelManualCalibrationItem;

public final class FuelCalibrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    private final Context context;
    @NotNull
    private ArrayList<FuelManualCalibrationItem> items;
    private Function2<? super FuelManualCalibrationItem, ? super Integer, Unit> onItemClick;
    private Function1<? super FuelManualCalibrationItem, Unit> onItemLongClick;

    public FuelCalibrationAdapter(@NotNull Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<FuelManualCalibrationItem>();
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list appear
     * on the next redraw.
     */
    public final void setItems(@NotNull ArrayList<FuelManualCalibrationItem> alTemperatureVoltage) {
        this.items = alTemperatureVoltage;
        this.notifyDataSetChanged();
    }

    /**
     * Narrows the stored wildcard type so callers can invoke it; returns null when unset.
     */
    public final Function2<FuelManualCalibrationItem, Integer, Unit> getOnItemClick() {
        return (Function2<FuelManualCalibrationItem, Integer, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function2<? super FuelManualCalibrationItem, ? super Integer, Unit> listener) {
        this.onItemClick = listener;
    }

    public final Function1<FuelManualCalibrationItem, Unit> getOnItemLongClick() {
        return (Function1<FuelManualCalibrationItem, Unit>) this.onItemLongClick;
    }

    public final void setOnItemLongClick(Function1<? super FuelManualCalibrationItem, Unit> listener) {
        this.onItemLongClick = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast holds; bind reads its own binding
     * position, so the position argument is unused.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((FuelCalibrationViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FuelManualCalibrationItemBinding binding = FuelManualCalibrationItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new FuelCalibrationViewHolder(binding);
    }

    public final class FuelCalibrationViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final FuelManualCalibrationItemBinding binding;

        public FuelCalibrationViewHolder(@NotNull FuelManualCalibrationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void handleItemClick(FuelCalibrationAdapter adapter, FuelCalibrationViewHolder holder, View view) {
            Function2 listener = adapter.getOnItemClick();
            // The position is read at tap time. RecyclerView.NO_POSITION (-1) is returned while
            // the holder has no valid binding position, and passing it to items.get would throw,
            // so the tap is ignored.
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                FuelManualCalibrationItem item = adapter.items.get(position);
                listener.invoke(item, position);
            }
        }

        /**
         * Uses the same null and position guards as the click handler, but the callback receives
         * only the item.
         */
        private static void handleItemLongClick(FuelCalibrationAdapter adapter, FuelCalibrationViewHolder holder, View view) {
            Function1 listener = adapter.getOnItemLongClick();
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                FuelManualCalibrationItem item = adapter.items.get(position);
                listener.invoke(item);
            }
        }

        public final void bind() {
            // Both numbers are shown with default string conversion. Listeners are reattached on
            // every bind, replacing those a recycled view carried for its previous item.
            FuelManualCalibrationItem item = items.get(getBindingAdapterPosition());
            binding.fuelLiterValue.setText(String.valueOf(item.getFuelLiter()));
            binding.voltageValue.setText(String.valueOf(item.getVoltage()));

            // Icon click
            binding.deleteButton.setOnClickListener(view -> handleItemClick(FuelCalibrationAdapter.this, this, view));

            // Row click
            binding.getRoot().setOnClickListener(view -> handleItemLongClick(FuelCalibrationAdapter.this, this, view));
        }
    }
}
