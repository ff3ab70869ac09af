/*
 * Binds TemperatureVoltage entries to RecyclerView rows that show the from and to voltages and the
 * temperature as text. The adapter holds the list and two optional callbacks. Tapping a row sends
 * its item to the detail callback, and tapping its delete icon sends the item and its adapter
 * position to the click callback. Both the binding and the tap handlers look up the item by the
 * holder's current binding adapter position, not by the position passed to onBindViewHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TemperatureSensorVoltageItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.TemperatureVoltage;

public final class TemperatureVoltageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<TemperatureVoltage> alTemperatureVoltage;
    /**
     * Called with the tapped row's item. When it is null, row taps do nothing.
     */
    private Function1<? super TemperatureVoltage, Unit> itemDetailListener;
    /**
     * Called with the item and its position when a row's delete icon is tapped. When it is null,
     * such taps do nothing.
     */
    private Function2<? super TemperatureVoltage, ? super Integer, Unit> itemClickListener;

    public TemperatureVoltageAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        alTemperatureVoltage = new ArrayList<>();
    }

    /**
     * Stores the given list itself rather than a copy and refreshes all rows. Later changes to
     * that list show up only after another notify call.
     */
    public final void setItems(ArrayList<TemperatureVoltage> alTemperatureVoltage) {
        Intrinsics.checkNotNullParameter(alTemperatureVoltage, "alTemperatureVoltage");
        this.alTemperatureVoltage = alTemperatureVoltage;
        notifyDataSetChanged();
    }

    /**
     * The stored function uses a wildcard type, and the cast narrows it for callers and for the
     * tap handlers.
     */
    public final Function1<TemperatureVoltage, Unit> getItemDetailListener() {
        return (Function1<TemperatureVoltage, Unit>) itemDetailListener;
    }

    public final void setItemDetailListener(Function1<? super TemperatureVoltage, Unit> itemDetailListener) {
        this.itemDetailListener = itemDetailListener;
    }

    public final Function2<TemperatureVoltage, Integer, Unit> getItemClickListener() {
        return (Function2<TemperatureVoltage, Integer, Unit>) itemClickListener;
    }

    public final void setItemClickListener(Function2<? super TemperatureVoltage, ? super Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return alTemperatureVoltage.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent set to false, because RecyclerView attaches the row view
        // itself.
        TemperatureSensorVoltageItemBinding view = TemperatureSensorVoltageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(\n               …  false\n                )");
        return new TemperatureVoltageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((TemperatureVoltageViewHolder)viewHolder).bindVoltage();
    }

    public final class TemperatureVoltageViewHolder extends RecyclerView.ViewHolder {
        private final TemperatureSensorVoltageItemBinding binding;

        public TemperatureVoltageViewHolder(TemperatureSensorVoltageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindVoltage() {
            // Reads the item at the holder's binding adapter position, which matches the row being
            // bound while onBindViewHolder runs.
            TemperatureVoltage item = alTemperatureVoltage.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alTemperatureVoltage[bindingAdapterPosition]");
            TemperatureVoltage temperatureVoltage = item;
            // The values are shown through String.valueOf, with no unit or formatting.
            binding.tvVoltageFromValue.setText(String.valueOf(temperatureVoltage.getVoltageFrom()));
            binding.tvVoltageToValue.setText(String.valueOf(temperatureVoltage.getVoltageTo()));
            binding.tvTemperatureValue.setText(String.valueOf(temperatureVoltage.getTemperature()));

            // The handlers are set again on each bind. They look up the listener and the position
            // at tap time, so a listener set after binding still takes effect.
            binding.ivDelete.setOnClickListener(view -> TemperatureVoltageAdapter.onItemClick(TemperatureVoltageAdapter.this, this, view));
            binding.getRoot().setOnClickListener(view -> TemperatureVoltageAdapter.onDetailClick(TemperatureVoltageAdapter.this, this, view));
        }
    }

    private static final void onDetailClick(TemperatureVoltageAdapter this$0, TemperatureVoltageViewHolder this$1, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        Function1<TemperatureVoltage, Unit> listener = this$0.getItemDetailListener();
        if (listener != null) {
            // The position is read at tap time, so the item reflects any moves since the row was
            // bound.
            TemperatureVoltage item = this$0.alTemperatureVoltage.get(this$1.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alTemperatureVoltage[bindingAdapterPosition]");
            listener.invoke(item);
        }
    }

    private static final void onItemClick(TemperatureVoltageAdapter this$0, TemperatureVoltageViewHolder this$1, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        Function2<TemperatureVoltage, Integer, Unit> listener = this$0.getItemClickListener();
        if (listener != null) {
            TemperatureVoltage item = this$0.alTemperatureVoltage.get(this$1.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alTemperatureVoltage[bindingAdapterPosition]");
            // The same tap-time position is passed along with the item.
            listener.invoke(item, this$1.getBindingAdapterPosition());
        }
    }
}
