/*
 * Lists widgets grouped by category, each with a checkbox, and forwards check changes to a
 * listener. setItems swaps in a list and redraws all rows; getItemViewType marks the first row of
 * each category run as a header (type 1) and the rest as plain rows (type 0). onCreateViewHolder
 * and onBindViewHolder use that type to pick CategoryViewHolder or WidgetViewHolder. Both holders
 * read their item from the shared list by binding position, show its translated widget name and
 * check state, choose a divider from the next item's category, and route checkbox changes through
 * the adapter's listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WidgetEditItemBinding;
import app.ui.binding.WidgetEditItemBinding2;

import welratec.jalsavo.widget.CustomCheckBox;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class WidgetEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private ArrayList<WidgetArrangementItem> items;
    /**
     * Read each time a checkbox changes, not when a row is bound.
     */
    private OnWidgetCheckedListener listener;

    public WidgetEditAdapter(Context context, OnWidgetCheckedListener recyclerViewItemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recyclerViewItemClickListener, "recyclerViewItemClickListener");
        this.context = context;
        this.items = new ArrayList<>();
        this.listener = recyclerViewItemClickListener;
    }

    /**
     * The list is kept by reference; every row is rebound because a row's type depends on the item
     * above it.
     */
    public final void setItems(@NonNull ArrayList<WidgetArrangementItem> alWidgetArrangementItem) {
        Intrinsics.checkNotNullParameter(alWidgetArrangementItem, "alWidgetArrangementItem");
        this.items = alWidgetArrangementItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * A row is a header when it is first or its category id differs from the row above; for ids
     * [5, 5, 7, 7] the types are [1, 0, 1, 0]. Only adjacent rows group, so ids [5, 7, 5] give
     * three headers.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return this.items.get(position).getCategoryId() == this.items.get(position - 1).getCategoryId() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatching on the holder's own type matches the type it was created for, so each cast
        // fits the holder that was built.
        if (holder.getItemViewType() == 0) {
            ((WidgetViewHolder) holder).bind();
        } else {
            ((CategoryViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 gets the plain widget layout; any other value, which getItemViewType limits to 1,
        // gets the layout with a category title.
        if (viewType == 0) {
            WidgetEditItemBinding binding = WidgetEditItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
            holder = new WidgetViewHolder(binding);
        } else {
            WidgetEditItemBinding2 binding2 = WidgetEditItemBinding2.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f…(context), parent, false)");
            holder = new CategoryViewHolder(binding2);
        }
        return holder;
    }

    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Header row: besides the category title it shows the checkbox of its own item, which is the
     * first widget of that category.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final WidgetEditItemBinding2 binding;

        public CategoryViewHolder(WidgetEditItemBinding2 binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind() {
            WidgetArrangementItem item = WidgetEditAdapter.this.items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alWidgetArrangementItem[bindingAdapterPosition]");
            // The category name and the widget name both go through getTranslatedLabel with the
            // same first argument and the item's raw text.
            binding.tvWidgetCategoryName.setText(AppUtils.Companion.getTranslatedLabel("3015", item.getCategoryName()));
            // Rows without rights get an empty label and no check state, so a recycled view does
            // not keep the label and state of the row it showed before.
            if (item.isRights()) {
                binding.cbWidget.setText(AppUtils.Companion.getTranslatedLabel("3015", item.getWidgetName()));
                binding.cbWidget.setCheckedNoEvent(item.isCheck());
            } else {
                binding.cbWidget.setText("");
                binding.cbWidget.setCheckedNoEvent(false);
            }
            // Skipped on the last row, where there is no next item; the check keeps the lookup at
            // position + 1 inside the list.
            if (getBindingAdapterPosition() + 1 != items.size()) {
                // The divider shows only when the next row is in the same
                // category, so no divider appears right before a new header.
                binding.view.setVisibility(item.getCategoryId() == items.get(getBindingAdapterPosition() + 1).getCategoryId() ? View.VISIBLE : View.GONE);
            }
            // The stored check state is restored without an event (a recycled row still holds the
            // listener of the row it showed before), and this row's listener is set after it.
            binding.cbWidget.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onCheckedChanged(WidgetEditAdapter.this, item, this, buttonView, isChecked);
            });
        }

        /**
         * Reads the listener at call time and passes this holder's checkbox, not the buttonView
         * argument, with the item captured at bind time, so the listener gets the item this row
         * showed when last bound.
         */
        private static final void onCheckedChanged(WidgetEditAdapter this$0, WidgetArrangementItem widgetArrangementItem, CategoryViewHolder this$1, CompoundButton checkBox, boolean isChecked) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(widgetArrangementItem, "$widgetArrangementItem");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            OnWidgetCheckedListener onWidgetCheckedListener = this$0.listener;
            CustomCheckBox customCheckBox = this$1.binding.cbWidget;
            Intrinsics.checkNotNullExpressionValue(customCheckBox, "binding.cbWidget");
            onWidgetCheckedListener.onWidgetChecked(widgetArrangementItem, customCheckBox, isChecked);
        }
    }

    /**
     * Plain row for a widget whose category matches the row above; its bind follows
     * CategoryViewHolder's steps without the title.
     */
    public final class WidgetViewHolder extends RecyclerView.ViewHolder {
        private final WidgetEditItemBinding binding;

        public WidgetViewHolder(WidgetEditItemBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind() {
            WidgetArrangementItem item = WidgetEditAdapter.this.items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "alWidgetArrangementItem[bindingAdapterPosition]");
            // Items without rights show a blank, unchecked box; only items with rights show their
            // name and stored check state.
            if (item.isRights()) {
                binding.widgetCheckBox.setText(AppUtils.Companion.getTranslatedLabel("3015", item.getWidgetName()));
                binding.widgetCheckBox.setCheckedNoEvent(item.isCheck());
            } else {
                binding.widgetCheckBox.setText("");
                binding.widgetCheckBox.setCheckedNoEvent(false);
            }
            if (getBindingAdapterPosition() + 1 != items.size()) {
                // Same divider rule as in CategoryViewHolder: visible only if the next item shares
                // this category.
                binding.dividerLine.setVisibility(item.getCategoryId() == items.get(getBindingAdapterPosition() + 1).getCategoryId() ? View.VISIBLE : View.GONE);
            }
            // Replaces any listener left from an earlier bind, so checks on this row report this
            // row's item.
            binding.widgetCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onCheckedChanged(WidgetEditAdapter.this, item, this, buttonView, isChecked);
            });
        }

        /**
         * Same forwarding as in CategoryViewHolder, using this row's widgetCheckBox.
         */
        private static final void onCheckedChanged(WidgetEditAdapter this$0, WidgetArrangementItem widgetArrangementItem, WidgetViewHolder this$1, CompoundButton checkBox, boolean isChecked) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(widgetArrangementItem, "$widgetArrangementItem");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            OnWidgetCheckedListener onWidgetCheckedListener = this$0.listener;
            CustomCheckBox customCheckBox = this$1.binding.widgetCheckBox;
            Intrinsics.checkNotNullExpressionValue(customCheckBox, "binding.widgetCheckBox");
            onWidgetCheckedListener.onWidgetChecked(widgetArrangementItem, customCheckBox, isChecked);
        }
    }

    /**
     * Gets the bound item, the checkbox that changed and its new checked state.
     */
    public interface OnWidgetCheckedListener {
        void onWidgetChecked(WidgetArrangementItem widgetArrangementItem, @NonNull CustomCheckBox customCheckBox, boolean isChecked);
    }
}
