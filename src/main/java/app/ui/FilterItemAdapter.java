/*
 * Recycler adapter for a list of checkable filter entries, with an "All" entry of id 0 added at
 * the top. In single-select mode, which is the starting mode, a tap or check stores the item's id
 * in selectedItemId and redraws, so only the matching row shows as checked. In multi-select mode,
 * each item's own selected flag is set, and the "All" entry drives or is cleared by the others in
 * both the current and original item lists. In both modes, the registered check listener is told
 * the state, id and position.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import filter.FilterItem;

import app.util.ViewUtils;

public final class FilterItemAdapter extends BaseRecyclerAdapter<FilterItem, FilterBinding> {

    private final Context context;
    /**
     * Starts true; bindItem, onCheckChanged and the row click handler all branch on it.
     */
    private boolean singleSelectMode = true;
    private FilterCheckListener childCheckListener;
    /**
     * Used only in single-select mode; the row whose id equals it is shown as checked.
     */
    private int selectedItemId;

    public FilterItemAdapter(Context mContext) {
        super(FilterBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * Called from the checkbox listener that bindItem attaches; the position argument is the
     * adapter position captured at bind time.
     */
    private static final void onCheckChanged(FilterItemAdapter adapter, FilterItem filterItem, int i, CompoundButton compoundButton, boolean isChecked) {
        if (adapter.singleSelectMode) {
            adapter.selectedItemId = filterItem.getId();
            // The full refresh unchecks the previously selected row, because bindItem compares
            // each id with selectedItemId.
            adapter.notifyDataSetChanged();
        } else {
            String TAG = "TAG";
            Log.e(TAG, "populateItem: check all");
            filterItem.setSelected(isChecked);
            // The visible items are updated before the refresh and the original list after it, so
            // both views of the data end up with the same flags.
            adapter.applyCheckToItems(isChecked, filterItem, adapter.getItems());
            adapter.notifyDataSetChanged();
            adapter.applyCheckToItems(isChecked, filterItem, adapter.getOriginalItems());
        }
        // The listener gets the new state, the item id and the bound position; if no listener is
        // set, only a log line is written.
        if (adapter.childCheckListener != null) {
            if (adapter.childCheckListener != null)
                adapter.childCheckListener.onItemChecked(isChecked, filterItem.getId(), i);
        } else {
            Log.e("TAG", "populateItem: onChildCheckChange null");
        }
    }

    // The "All" entry (id 0) sets every item; any other item only clears the "All" entry.
    private final void applyCheckToItems(boolean isChecked, FilterItem filterItem, ArrayList<FilterItem> items) {
        // Throws if the list passed in is null.
        Intrinsics.checkNotNull(items);
        // Example: checking or unchecking item 5 clears the "All" entry, while checking "All"
        // marks every entry, itself included.
        if (filterItem.getId() != 0) {
            for (FilterItem entry : items) {
                if (entry.getId() == 0) {
                    entry.setSelected(false);
                    // Only the first entry with id 0 is cleared.
                    return;
                }
            }
            return;
        }

        for (FilterItem item : items) {
            item.setSelected(isChecked);

        }
    }

    /**
     * Rebuilds the list from the given items and refreshes the view.
     */
    public final void updateItems(ArrayList<FilterItem> categoryItems) {
        Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
        populateFilterItems(categoryItems);
        notifyDataSetChanged();
    }

    public final void populateFilterItems(ArrayList<FilterItem> filterItems) {
        Intrinsics.checkNotNullParameter(filterItems, "filterItems");
        // Sorting is skipped when the list has zero or one entry; the order comes from
        // FilterItemComparator.
        if ((filterItems.size() > 1)) {
            CollectionsKt.sortWith(filterItems, new FilterItemComparator());
        }

        setItems(filterItems);
        // Prepend an "All" entry (id 0) unless the list already starts with one.
        if ((filterItems.size() > 0 && filterItems.get(0).getId() != 0)) {
            String string = context.getString(R.string.all);
            Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.all)");
            addItemAt(0, new FilterItem(string, 0, 0, 0, null, false, 60, null));
        }
        notifyDataSetChanged();
    }

    /**
     * Meaningful only in single-select mode; it starts at 0, the "All" entry's id.
     */
    public final int getSelectedItemId() {
        return selectedItemId;
    }

    @Override
    public void bindItem(FilterBinding binding, FilterItem filterItem, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(filterItem, "item");

        // The old listener is removed first so that the setChecked calls below, made on a recycled
        // row, do not fire onCheckChanged for the previous item.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(filterItem.getName());

        CheckBox checkBox = binding.mainCheckBox;
        if (singleSelectMode) {
            // Single-select rows are checked by id; multi-select rows reflect each item's own
            // flag.
            checkBox.setChecked(filterItem.getId() == selectedItemId);
        } else checkBox.setChecked(filterItem.isSelected());

        // The listener is attached only after the checked state is set, so binding itself never
        // triggers a change.
        binding.mainCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) ->
                        onCheckChanged(this, filterItem, i, compoundButton, isChecked));

        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        // A row click selects the item in single-select mode, otherwise toggles its checkbox.
        class RowClickHandler extends Lambda implements Function1 {
            RowClickHandler() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // In multi-select mode, toggling the checkbox fires the listener attached above,
                // so onCheckChanged does the state update and notification.
                if (singleSelectMode) {
                    setSelectedItemId(filterItem.getId());
                    notifyDataSetChanged();
                    if (childCheckListener != null) {
                        FilterCheckListener filterCheckListener = childCheckListener;
                        Intrinsics.checkNotNull(filterCheckListener);
                        filterCheckListener.onItemChecked(
                                true,
                                filterItem.getId(),
                                i
                        );
                    }
                } else binding.mainCheckBox.setChecked(!filterItem.isSelected());
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }

        // Attached on each bind, so the handler always refers to the current item and position.
        ViewUtils.setClickListener(root, new RowClickHandler());

    }

    public final void resetFilter() {
        getFilter().filter("");
    }

    public final void setSelectedItemId(int selectedItemId) {
        // Does not refresh the list; callers such as the row click handler call
        // notifyDataSetChanged afterwards.
        this.selectedItemId = selectedItemId;
    }

    public final void setChildCheckListener(FilterCheckListener childCheckListener) {
        this.childCheckListener = childCheckListener;
    }


    public interface FilterCheckListener {
        void onItemChecked(boolean isChecked, int id, int pos);
    }

    @Override
    public int getItemCount() {
        // Counts the current items list held by the base adapter.
        return getItems().size();
    }
}
