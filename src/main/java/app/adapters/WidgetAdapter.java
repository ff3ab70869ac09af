/*
 * Fills tooltip detail rows from a list of Widgets. Each row shows a label, a value in an optional
 * custom color, an arrow when the item is clickable, and a divider on every row but the last. A
 * click on a row calls an optional two-argument listener with the row's position and its Widgets
 * item. The list, the listener and the view holders are all read through the adapter's shared
 * fields.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TooltipDetailItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.Widgets;

public final class WidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so there are no rows until setItems replaces it.
     */
    private ArrayList<Widgets> items = new ArrayList<>();
    /**
     * Null until setOnItemClickListener is called, and a row click does nothing while it is null.
     */
    private Function2<? super Integer, ? super Widgets, Unit> onItemClickListener;

    public final void setItems(ArrayList<Widgets> alWidgetData) {
        Intrinsics.checkNotNullParameter(alWidgetData, "alWidgetData");
        // Stored by reference. The full rebind also updates which row counts as last for the
        // divider rule.
        items = alWidgetData;
        notifyDataSetChanged();
    }

    public final Function2<Integer, Widgets, Unit> getOnItemClickListener() {
        // Unchecked cast that narrows the wildcard types so the caller gets a plain Function2.
        return (Function2<Integer, Widgets, Unit>) onItemClickListener;
    }

    public final void setOnItemClickListener(Function2<? super Integer, ? super Widgets, Unit> function2) {
        onItemClickListener = function2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((WidgetViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TooltipDetailItemBinding binding = TooltipDetailItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new WidgetViewHolder(binding);
    }

    public WidgetAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final class WidgetViewHolder extends RecyclerView.ViewHolder {

        private final TooltipDetailItemBinding binding;

        /**
         * The listener is read when the click happens, not when the row is bound, so a listener
         * set or cleared later still takes effect. The current position and the item at that
         * position go to invoke.
         */
        private static final void onRootClicked(WidgetAdapter this$0, WidgetViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            Function2 listener = this$0.getOnItemClickListener();
            if (listener != null) {
                Integer position = this$1.getBindingAdapterPosition();
                Object item = this$0.items.get(this$1.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "alWidgetData[bindingAdapterPosition]");
                listener.invoke(position, item);
            }
        }

        public final void bind() {
            // The divider line is hidden for the last row
            if (getBindingAdapterPosition() == items.size() - 1) {
                // INVISIBLE, unlike GONE, keeps the divider's space, so the last row keeps the
                // same height as the others.
                binding.line.setVisibility(View.INVISIBLE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }
            Object item = items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alWidgetData[bindingAdapterPosition]");
            Widgets widgetData = (Widgets) item;
            // An empty color string falls back to the theme tooltip color. Otherwise the string
            // goes to Color.parseColor, where "#FF0000" gives red and a string it cannot parse
            // throws IllegalArgumentException.
            boolean isValueColorSet = widgetData.getValueColor().length() > 0;
            int color = isValueColorSet ? Color.parseColor(widgetData.getValueColor()) : ContextCompat.getColor(context, R.color.colorTooltipText);
            binding.tvWidgetValue.setTextColor(color);
            if (widgetData.isClickable()) {
                binding.ivArrow.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the arrow's space, so non-clickable rows lay out without it.
                binding.ivArrow.setVisibility(View.GONE);
            }
            binding.tvWidgetLabel.setText(widgetData.getLabel());
            String formatedWidgetVal = widgetData.getValue() + " " + widgetData.getUnit();
            binding.tvWidgetValue.setText(formatedWidgetVal);
            // The click listener is set again on every bind because holders are reused for other
            // positions. It still fires for non-clickable items; isClickable only controls the
            // arrow.
            binding.getRoot().setOnClickListener((view) -> onRootClicked(WidgetAdapter.this, this, view));
        }

        public WidgetViewHolder(TooltipDetailItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
