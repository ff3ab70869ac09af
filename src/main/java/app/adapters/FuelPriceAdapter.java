/*
 * Shows one row per widget with its label, its petrol and diesel prices prefixed by the widget's
 * unit, and a signed, coloured price change for each fuel. setWidgets swaps in a new list and
 * refreshes every row. For each recycled row, bind reads its widget by adapter position and writes
 * every price view, so values from an earlier row are replaced or hidden. bindDifference sets the
 * sign, colour and visibility of one change view.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TooltipFuelPriceItemBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.FuelPrice;
import welratec.jalsavo.models.Widgets;

public final class FuelPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list itself rather than a copy, so later edits to that list reach the
     * rows only after another notify.
     */
    private ArrayList<Widgets> widgets;

    public FuelPriceAdapter(Context context) {
        this.context = context;
        this.widgets = new ArrayList<>();
    }

    public final void setWidgets(ArrayList<Widgets> alData) {
        widgets = alData;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TooltipFuelPriceItemBinding binding = TooltipFuelPriceItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
        return new FuelPriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FuelPriceViewHolder) holder).bind();
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    public final class FuelPriceViewHolder extends RecyclerView.ViewHolder {
        private final TooltipFuelPriceItemBinding binding;

        public FuelPriceViewHolder(TooltipFuelPriceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            // Reads the row by binding adapter position, which during onBindViewHolder is the same
            // row as its position argument.
            Widgets widget = widgets.get(getBindingAdapterPosition());
            binding.fuelCompanyName.setText(widget.getLabel());
            FuelPrice fuelPriceData = widget.getFuelPrice();
            // With no fuel price, the price views are cleared and the difference views hidden, so
            // nothing a recycled row last showed stays visible.
            if (fuelPriceData != null) {
                // The unit is joined to the price with no space between them, and the same is done
                // for diesel below.
                binding.petrolPrice.setText(widget.getUnit() + fuelPriceData.getPetrol());
                binding.dieselPrice.setText(widget.getUnit() + fuelPriceData.getDiesel());
                bindDifference(fuelPriceData.getPetrolPriceStatus(), binding.petrolDifference,
                        String.valueOf(fuelPriceData.getPetrolPriceDifference()));
                bindDifference(fuelPriceData.getDieselPriceStatus(), binding.dieselDifference,
                        String.valueOf(fuelPriceData.getDieselPriceDiff()));
                // Runs after bindDifference and replaces the petrol change colour it chose: the
                // red resource when the status equals "up" ignoring case, and plain green for
                // anything else, including "down".
                binding.petrolDifference.setTextColor(StringsKt.equals(fuelPriceData.getPetrolPriceStatus(), "up", true)
                        ? ContextCompat.getColor(getContext(), R.color.red) : Color.GREEN);
            } else {
                binding.petrolPrice.setText("");
                binding.dieselPrice.setText("");
                binding.petrolDifference.setVisibility(View.GONE);
                binding.dieselDifference.setVisibility(View.GONE);
            }
        }

        /**
         * Lower-cases the status with Locale.ROOT so that "UP" also matches. "up" shows
         * "+difference", "down" shows "-difference", and any other status hides the view. The view
         * is made visible first because the no-price branch of bind may have hidden it on a
         * recycled row. Expects a non-null status.
         */
        private void bindDifference(String status, AppCompatTextView view, String difference) {
            view.setVisibility(View.VISIBLE);
            String lowerStatus = status.toLowerCase(Locale.ROOT);
            if ("up".equals(lowerStatus)) {
                view.setText("+" + difference);
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.stop));
            } else if ("down".equals(lowerStatus)) {
                view.setText("-" + difference);
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.running));
            } else {
                view.setText(difference);
                view.setVisibility(View.GONE);
            }
        }
    }
}
