/*
 * Shows a RecyclerView list of load and voltage pairs, one row per LoadSensorVoltageItem, each row
 * with a delete icon. The caller replaces the whole list with setItems, which redraws every row.
 * The caller may also set two optional callbacks: one for the icon, given the item and its
 * position, and one for the row, given the item. Each view holder binds from the adapter's list at
 * its current binding position. Its click handlers look the item up again at tap time instead of
 * keeping the one bound earlier.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadCalibrationItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

import welratec.jalsavo.models.LoadSensorVoltageItem;

public final class LoadSensorVoltageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before setItems. setItems stores the caller's list object
     * rather than a copy, so later changes the caller makes appear here only after a notify call.
     */
    private ArrayList<LoadSensorVoltageItem> items = new ArrayList<>();
    /**
     * Null until set, and while null, icon taps do nothing.
     */
    private Function2<? super LoadSensorVoltageItem, ? super Integer, Unit> iconClickListener;
    /**
     * Null until set, and while null, row taps do nothing.
     */
    private Function1<? super LoadSensorVoltageItem, Unit> rowClickListener;

    public LoadSensorVoltageAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void setItems(ArrayList<LoadSensorVoltageItem> alLoadSensorVoltage) {
        Intrinsics.checkNotNullParameter(alLoadSensorVoltage, "alLoadSensorVoltage");
        this.items = alLoadSensorVoltage;
        // notifyDataSetChanged rebinds every visible row, since no per-item change information is
        // kept.
        notifyDataSetChanged();
    }

    public final Function2<LoadSensorVoltageItem, Integer, Unit> getIconClickListener() {
        // Unchecked cast that only narrows the wildcard type for callers; the stored function is
        // returned as is.
        return (Function2<LoadSensorVoltageItem, Integer, Unit>) iconClickListener;
    }

    public final Function1<LoadSensorVoltageItem, Unit> getRowClickListener() {
        return (Function1<LoadSensorVoltageItem, Unit>) rowClickListener;
    }

    public final void setIconClickListener(Function2<? super LoadSensorVoltageItem, ? super Integer, Unit> listener) {
        iconClickListener = listener;
    }

    public final void setRowClickListener(Function1<? super LoadSensorVoltageItem, Unit> listener) {
        rowClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((LoadSensorViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        LoadCalibrationItemBinding b = LoadCalibrationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LoadSensorViewHolder(b);
    }

    public final class LoadSensorViewHolder extends RecyclerView.ViewHolder {
        private final LoadCalibrationItemBinding binding;

        public LoadSensorViewHolder(LoadCalibrationItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Static helper called by the delete-icon lambda. The position is read at tap time, so the
         * callback gets the item now at that position even after earlier rows have moved.
         */
        private static final void onIconClicked(LoadSensorVoltageAdapter adapter, LoadSensorViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Function2 listener = adapter.getIconClickListener();
            if (listener != null) {
                // getBindingAdapterPosition returns NO_POSITION (-1) while a row is being removed,
                // so a click then is ignored.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The lookup uses the adapter's current list, so that list must match what
                // RecyclerView is showing.
                LoadSensorVoltageItem item = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "alLoadSensorVoltage[bindingAdapterPosition]");
                // The callback gets the same position used for the lookup; for example, a tap on
                // the third row arrives as (item, 2).
                listener.invoke(item, position);
            }
        }

        /**
         * Follows the same flow as onIconClicked, including dropping NO_POSITION taps, but passes
         * only the item.
         */
        private static final void onRowClicked(LoadSensorVoltageAdapter adapter, LoadSensorViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Function1 listener = adapter.getRowClickListener();
            if (listener != null) {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                LoadSensorVoltageItem item = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "alLoadSensorVoltage[bindingAdapterPosition]");
                listener.invoke(item);
            }
        }

        /**
         * Called from onBindViewHolder. Both numbers are shown through String.valueOf, and both
         * listeners are set again on each bind, so a recycled holder routes taps by its current
         * position.
         */
        public final void bind() {
            LoadSensorVoltageItem loadSensorVoltageItem = LoadSensorVoltageAdapter.this.items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(loadSensorVoltageItem, "alLoadSensorVoltage[bindingAdapterPosition]");
            binding.loadValue.setText(String.valueOf(loadSensorVoltageItem.getLoad()));
            binding.voltageValue.setText(String.valueOf(loadSensorVoltageItem.getVoltage()));
            ImageView iconDelete = binding.deleteIcon;
            iconDelete.setOnClickListener(view -> {
                onIconClicked(LoadSensorVoltageAdapter.this, this, view);
            });
            View root = binding.getRoot();
            root.setOnClickListener(view -> {
                onRowClicked(LoadSensorVoltageAdapter.this, this, view);
            });
        }
    }
}
