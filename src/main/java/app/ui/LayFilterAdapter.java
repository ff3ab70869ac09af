/*
 * Binds filter entries as checkbox rows in one of two modes chosen by selectAll. While it is true,
 * the list is a single choice: selectedPosition holds the id of the one checked entry, a checkbox
 * change or a row tap sets it, and a full redraw unchecks the rest. While it is false, each entry
 * keeps its own selected flag and the entry with id 0 stands for all. Each change is applied to
 * the shown list and then to the original list, and getSelectedIds reads the result back as one id
 * or a comma-joined list.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import app.filter.BaseRecyclerAdapter;
import filter.FilterItem;
import app.ui.binding.FilterBinding;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayFilterAdapter extends BaseRecyclerAdapter<FilterItem, FilterBinding> {

    /**
     * Starts in single-choice mode; bindItem, both click paths and getSelectedIds branch on it.
     */
    private boolean selectAll = true;
    private final Context context;
    private OnChildCheckChangeListener checkListener;
    /**
     * Holds an item id, not a row index; in single-choice mode the row whose id equals it is drawn
     * checked.
     */
    private int selectedPosition = 0;

    public LayFilterAdapter(Context mContext) {
        super(LayFilterInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");

        this.context = mContext;
    }

    private static void onItemCheckChanged(LayFilterAdapter this$0, FilterItem item, int adapterPosition,
                                           CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Unchecking the checked box also lands here and sets the same id again, so the redraw
        // checks it back and a single choice cannot be cleared from its row.
        if (this$0.selectAll) {
            this$0.selectedPosition = item.getId();
            this$0.notifyDataSetChanged();
        } else {
            Log.e("TAG", "populateItem: check all");
            item.setSelected(isChecked);
            // The shown list is updated and redrawn first, then the original list, so
            // getSelectedIds, which reads the original list, sees the change too.
            this$0.applyCheckToList(isChecked, item, this$0.getItems());
            this$0.notifyDataSetChanged();
            this$0.applyCheckToList(isChecked, item, this$0.getOriginalItems());
        }
        if (this$0.checkListener != null) {
            OnChildCheckChangeListener onChildCheckChangeListener = this$0.checkListener;
            if (onChildCheckChangeListener != null) {
                onChildCheckChangeListener.onChildCheckChanged(isChecked, item.getId(), adapterPosition);
            }
        } else {
            Log.e("TAG", "populateItem: onChildCheckChange null");
        }
    }

    // The item with id 0 checks or unchecks all; any other item unchecks it
    private final void applyCheckToList(boolean isChecked, FilterItem item, ArrayList<FilterItem> itemList) {
        int i = item.getId();
        Intrinsics.checkNotNull(itemList);
        if (i == 0) {
            Iterator<FilterItem> items = itemList.iterator();
            while (items.hasNext()) {
                items.next().setSelected(isChecked);
            }
            return;
        }
        // Example: with ids 0, 5 and 7 all selected, unchecking 5 also unchecks the first id-0
        // entry and getSelectedIds gives 7; checking an entry unchecks the all entry as well, even
        // when every other entry ends up selected.
        Iterator<FilterItem> items = itemList.iterator();
        while (items.hasNext()) {
            FilterItem filterItem = items.next();
            if (filterItem.getId() == 0) {
                filterItem.setSelected(false);
                return;
            }
        }
    }

    public final void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    public final void updateSelectedPosition(int i) {
        selectedPosition = i;
        notifyDataSetChanged();
    }

    public final String getSelectedIds() {
        if (selectAll) {
            return String.valueOf(selectedPosition);
        }
        // Reads the original list so entries hidden by a filter still count, and skips id 0.
        // Example: 0, 5 and 9 selected and 7 not gives "5,9"; nothing selected gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for (FilterItem filterItem : getOriginalItems()) {
            if (filterItem.getId() != 0 && filterItem.isSelected()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(filterItem.getId());
            }
        }
        String selectedIds = sb.toString();
        Intrinsics.checkNotNullExpressionValue(selectedIds, "{\n            for (item \u2026tems.toString()\n        }");
        return selectedIds;
    }

    @Override
    public void bindItem(FilterBinding binding, FilterItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Detached before setChecked so that drawing a recycled row does not fire
        // onItemCheckChanged for the row's old or new item.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(item.getName());
        binding.mainCheckBox.setChecked(selectAll ? item.getId() == selectedPosition : item.isSelected());
        binding.mainCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onItemCheckChanged(this, item, position, buttonView, isChecked));
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewUtils.setClickListener(root, new FilterItemClickListener(binding, item, position));
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which a filter may make shorter than the original list.
        return getItems().size();
    }

    public interface OnChildCheckChangeListener {
        void onChildCheckChanged(boolean isChecked, int id, int position);
    }

    /**
     * Implements Function1 so it can be passed to ViewUtils.setClickListener; invoke forwards to
     * onClick.
     */
    private final class FilterItemClickListener extends Lambda implements Function1 {
        private final FilterBinding binding;
        private final FilterItem item;
        private final int position;

        FilterItemClickListener(FilterBinding binding, FilterItem item, int position) {
            super(1);
            this.binding = binding;
            this.item = item;
            this.position = position;
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // In single-choice mode the tap picks this entry and always reports it to the listener
            // as checked.
            if (selectAll) {
                setSelectedPosition(item.getId());
                notifyDataSetChanged();
                if (checkListener != null) {
                    OnChildCheckChangeListener onChildCheckChangeListener = checkListener;
                    Intrinsics.checkNotNull(onChildCheckChangeListener);
                    onChildCheckChangeListener.onChildCheckChanged(true, item.getId(), position);
                }
            } else {
                // In multi mode the tap only flips the checkbox, whose listener then runs
                // onItemCheckChanged.
                binding.mainCheckBox.setChecked(!item.isSelected());
            }
        }

        @Override
        public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
        }
    }
}
