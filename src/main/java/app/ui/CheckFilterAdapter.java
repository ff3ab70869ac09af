/*
 * Lists FilterItem rows with checkboxes in one of two modes: single-select, tracked by selectedId,
 * or multi-select, tracked by each item's selected flag. updateItems sorts rows by name and puts
 * an id-0 "All" row first. Checkbox changes and row taps update the state, rebind all rows and
 * report to the CheckChangeListener. getSelectedIds turns the state into a comma-separated id
 * string.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;
import filter.FilterItem;
import app.ui.binding.FilterBinding;
import app.util.ViewUtils;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CheckFilterAdapter extends BaseRecyclerAdapter<FilterItem, FilterBinding> {

    private int selectedId;
    private boolean singleSelect = true;
    private CheckChangeListener checkListener;
    private final Context context;

    public CheckFilterAdapter(Context mContext) {
        super(FilterInflater.INSTANCE);
        this.context = mContext;
    }

    public void updateItems(ArrayList<FilterItem> filterItems) {

        // Sorting is done before the "All" row is added so that row stays at index 0. Names
        // compare with nulls first.
        if (filterItems.size() > 1)
            CollectionsKt.sortWith(filterItems, new NameComparator<>());

        setItems(filterItems);

        // only the name and id are given, the remaining fields keep their defaults
        if (filterItems.size() > 0 && filterItems.get(0).getId() != 0)
            addItemAt(0, new FilterItem(context.getString(R.string.all), 0, 0, 0, null, false, 60, null));

        notifyDataSetChanged();
    }

    public interface CheckChangeListener {
        void onChildCheckChanged(boolean isChecked, int id, int position);
    }

    public void setCheckChangeListener(CheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Example: in single-select with selectedId 5 this gives "5". In multi-select with selected
     * ids 0, 3 and 7 it gives "3,7", because the id-0 row is skipped and commas go only between
     * ids. With nothing selected, multi-select gives "".
     */
    public String getSelectedIds() {
        StringBuilder selectedIds = new StringBuilder();
        if (singleSelect)
            selectedIds = new StringBuilder(String.valueOf(selectedId));
        else {
            for (FilterItem item : getOriginalItems()) {
                if (item.getId() != 0 && item.isSelected()) {
                    String tempString = selectedIds.length() > 0 ? "," + item.getId() : String.valueOf(item.getId());
                    selectedIds.append(tempString);
                }
            }
        }

        return selectedIds.toString();
    }

    @Override
    public void bindItem(@NonNull FilterBinding binding, FilterItem item, int position) {
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the old row's callback.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(item.getName());
        binding.mainCheckBox.setChecked(singleSelect ? item.getId() == selectedId : item.isSelected());
        binding.mainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (singleSelect) {
                selectedId = item.getId();
                notifyDataSetChanged();
            } else {
                Log.e("TAG", "populateItem: check all");
                item.setSelected(isChecked);
                // Both lists get the same change; getSelectedIds reads getOriginalItems.
                setChildrenChecked(isChecked, item, getItems());
                notifyDataSetChanged();
                setChildrenChecked(isChecked, item, getOriginalItems());
            }
            if (checkListener != null)
                checkListener.onChildCheckChanged(isChecked, item.getId(), position);
            else
                Log.e("TAG", "populateItem: onChildCheckChange null");
        });

        // In single-select a row tap selects the row and reports isChecked true. In multi-select
        // it flips the checkbox, so the checkbox listener above does the update and the callback.
        ViewUtils.setClickListener(binding.getRoot(), it -> {
            if (singleSelect) {
                setSelectedId(item.getId());
                notifyDataSetChanged();
                if (checkListener != null)
                    checkListener.onChildCheckChanged(true, item.getId(), position);
            } else
                binding.mainCheckBox.setChecked(!item.isSelected());
            return Unit.INSTANCE;
        });
    }

    /**
     * Example: checking "All" (id 0) marks every item, and unchecking item 3 clears "All".
     * Checking the last unchecked item does not re-check "All"; this method only ever clears it.
     */
    private void setChildrenChecked(boolean isChecked, FilterItem item, ArrayList<FilterItem> filterItems) {
        if (item.getId() == 0)
            for (FilterItem fItem : filterItems)
                fItem.setSelected(isChecked);
        else
            for (FilterItem fItem : filterItems) {
                if (fItem.getId() == 0) {
                    fItem.setSelected(false);
                    break;
                }
            }
    }

    public void clearFilter() {
        getFilter().filter("");

    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectedIdAndRefresh(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
