/*
 * Binds a list of Widgets into RecyclerView rows, each showing a label and the value joined with
 * its unit. setItems swaps in a new list and asks for a full rebind. Each view holder reads its
 * own row from the adapter's shared list using its current binding position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TemperatureTooltipBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.Widgets;

public final class TemperatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private ArrayList<Widgets> items = new ArrayList<>();

    public final void setItems(ArrayList<Widgets> alTemperatureData) {
        Intrinsics.checkNotNullParameter(alTemperatureData, "alTemperatureData");
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged makes every
        // visible row rebind from it.
        items = alTemperatureData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TemperatureViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        TemperatureTooltipBinding binding = TemperatureTooltipBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new TemperatureViewHolder(binding);
    }

    public TemperatureAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final class TemperatureViewHolder extends RecyclerView.ViewHolder {

        private final TemperatureTooltipBinding binding;

        public final void bind() {
            Object item = items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alTemperatureData[bindingAdapterPosition]");
            Widgets widgetData = (Widgets) item;
            binding.temperatureLabel.setText(widgetData.getLabel());
            // A value of 23 with unit C is shown as "23 C", with one space between them.
            String formatedTemperatureVal = widgetData.getValue() + " " + widgetData.getUnit();
            binding.temperatureValue.setText(formatedTemperatureVal);
        }

        public TemperatureViewHolder(TemperatureTooltipBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
