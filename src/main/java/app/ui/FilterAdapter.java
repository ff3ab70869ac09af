/*
 * Shows filter items with checkboxes in one of two modes set by singleSelect, which starts true
 * and is never reassigned in this class. In single-select mode only selectedId matters, and a row
 * is checked when its id equals it. In multi-select mode each item keeps its own selected flag,
 * and id 0 stands for an "All" entry. Toggling "All" spreads to every item, while checking any
 * other item clears "All". submitItems sorts incoming items by name and prepends the "All" entry,
 * and getSelectedIds turns the current choice into an id string.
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import filter.FilterItem;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterAdapter extends BaseRecyclerAdapter<FilterItem, FilterBinding> {
    public interface ChildCheckListener {
        void onChildCheckChanged(boolean isChecked, int id, int position);
    }

    private boolean singleSelect = true;

    private final Context mContext;
    /**
     * Starts at 0, the id the code treats as "All", so in single-select mode that row shows
     * checked until another choice is made.
     */
    private int selectedId;
    private ChildCheckListener listener;

    public FilterAdapter(Context mContext) {
        super(FilterBindingInflater.INSTANCE);
        this.mContext = mContext;
    }

    public final void submitItems(ArrayList<FilterItem> filterItems) {
        // Sorting is skipped for fewer than two items; compareValues places items with a null name
        // before all named ones.
        if (filterItems.size() > 1)
            CollectionsKt.sortWith(filterItems, new ItemNameComparator<>());
        // setItems runs first so that addItemAt inserts into the newly set list.
        setItems(filterItems);

        // Only the first item after sorting is checked: when its id is already 0 no entry is
        // added, and an empty list gets none.
        if (filterItems.size() > 0 && filterItems.get(0).getId() != 0) {
            String allTitle = mContext.getString(R.string.all);

            // Add "All" to array list
            addItemAt(0, new FilterItem(allTitle, 0, 0, 0, null, false, 60, null));
        }
        notifyDataSetChanged();
    }

    /**
     * Single-select returns the one id, e.g. "0" while "All" is chosen. Multi-select walks
     * getOriginalItems in order and joins the selected non-zero ids: ids 4 and 9 selected give
     * "4,9", and none selected gives an empty string.
     */
    public final String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        String s;
        if (singleSelect) {
            s = String.valueOf(selectedId);
        } else {
            for (FilterItem filter : getOriginalItems()) {
                if (filter.getId() != 0 && filter.isSelected()) {
                    // A comma goes before every id except the first one appended.
                    ids.append(ids.length() > 0 ? ("," + filter.getId()) : String.valueOf(filter.getId()));
                }
            }
            s = ids.toString();
        }
        return s;
    }

    // Checking a single item unchecks "All" (id 0); toggling "All" applies to every item
    private void updateChildren(boolean isChecked, FilterItem changedItem, ArrayList<FilterItem> items) {
        // For a non-zero id, the do-while stops at the first id-0 item and clears only that item,
        // returning early if none exists; isChecked is not used on this branch.
        int id = changedItem.getId();

        FilterItem child;
        if (id != 0) {
            Iterator<FilterItem> iterator = items.iterator();

            do {
                if (!iterator.hasNext()) {
                    return;
                }
                child = iterator.next();
            } while (child.getId() != 0);

            child.setSelected(false);
        } else {
            // Toggling "All" sets every item, "All" included, to the new state.
            Iterator<FilterItem> allIterator = items.iterator();

            while (allIterator.hasNext()) {
                child = allIterator.next();
                child.setSelected(isChecked);
            }
        }
    }

    /**
     * In multi-select mode the change is applied to getItems, the list is redrawn, and then the
     * same change is applied to getOriginalItems so both lists agree. In either mode the listener
     * then receives the state, the item's id and the bound position.
     */
    private static void onItemCheckChanged(FilterAdapter callback, FilterItem item, int position, CompoundButton buttonView, boolean isChecked) {
        if (callback.singleSelect) {
            callback.selectedId = item.getId();
            callback.notifyDataSetChanged();
        } else {
            Log.e("TAG", "populateItem: check all");
            item.setSelected(isChecked);
            callback.updateChildren(isChecked, item, callback.getItems());
            callback.notifyDataSetChanged();
            callback.updateChildren(isChecked, item, callback.getOriginalItems());
        }

        if (callback.listener != null) {
            if (callback.listener != null) {
                callback.listener.onChildCheckChanged(isChecked, item.getId(), position);
            }
        } else {
            Log.e("TAG", "populateItem: onChildCheckChange null");
        }
    }

    @Override
    public void bindItem(FilterBinding binding, FilterItem item, int position) {
        // Clearing the listener first keeps the setChecked calls below from reporting a
        // programmatic change as a user tap.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(item.getName());
        if (singleSelect) {
            binding.mainCheckBox.setChecked(item.getId() == selectedId);
        } else {
            binding.mainCheckBox.setChecked(item.isSelected());
        }
        // The lambda captures this bind's item and position, so each rebind replaces it with
        // current values.
        binding.mainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckChanged(this, item, position, buttonView, isChecked));

        RelativeLayout root = binding.getRoot();
        ViewUtils.setClickListener(root, new RowClickHandler(binding, this, item, position));
    }

    // Handles clicks on the whole row
    private final class RowClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        private final FilterBinding binding;
        private final FilterAdapter adapter;
        private final FilterItem item;
        private final int position;

        RowClickHandler(FilterBinding binding, FilterAdapter adapter, FilterItem item, int position) {
            super(1);
            this.binding = binding;
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        @Override
        public Unit invoke(View v) {
            if (adapter.singleSelect) {
                adapter.setSelectedId(item.getId());
                adapter.notifyDataSetChanged();
                if (adapter.listener != null) {
                    FilterAdapter.ChildCheckListener listener = adapter.listener;
                    // Reports the new selection state, since the checkbox is only rebound later
                    // by the notify call.
                    listener.onChildCheckChanged(true, item.getId(), position);
                }
            } else {
                // Flipping the checkbox from the item's stored flag fires the checkbox listener
                // set in bindItem, so a row tap runs the same path as a direct checkbox tap.
                CheckBox checkBox = binding.mainCheckBox;
                checkBox.setChecked(!item.isSelected());
            }
            return Unit.INSTANCE;
        }
    }

    public final void applyFilter() {
        getFilter().filter("");
    }

    /**
     * Unlike updateSelectedId, this sets the id without redrawing, so the caller must redraw.
     */
    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public final void updateSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts getItems, not getOriginalItems.
        return getItems().size();
    }
}
