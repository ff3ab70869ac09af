/*
 * Lists FilterItems with checkboxes in either single-selection mode, the default, or
 * multi-selection mode. In single mode one id is kept in selectedId, a row is checked only if its
 * id matches, and any check change or row tap moves selectedId to that row and redraws. In multi
 * mode each item's own selected flag holds its state, and id 0 acts as an all entry kept in step
 * by setCheckedRecursively over both the shown and original item lists. getSelectedValues reads
 * the state back as text, and row taps are also passed to the base class's item-click listener.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterBinding;
import filter.FilterItem;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter2 extends BaseRecyclerAdapter<FilterItem, FilterBinding> {
    private OnChildCheckChangeListener childCheckListener;
    private final Context context;
    private int selectedId;
    private boolean singleSelection;

    public interface OnChildCheckChangeListener {
        void onChildCheckChanged(boolean isChecked, int id, int position);
    }

    public FilterAdapter2(Context mContext) {
        super(FilterBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        // -1 means no choice yet; in single mode getSelectedValues then returns "-1".
        this.selectedId = -1;
        this.singleSelection = true;
    }

    public final void setFilterItems(ArrayList<FilterItem> filterItems) {
        Intrinsics.checkNotNullParameter(filterItems, "filterItems");
        setItems(filterItems);
        // Lists of zero or one item skip the sort; larger ones are ordered with NameComparator
        // after setItems.
        if (filterItems.size() > 1) {
            CollectionsKt.sortWith(filterItems, new NameComparator());
        }
        notifyDataSetChanged();
    }

    /**
     * Multi mode walks getOriginalItems, not getItems, skipping id 0 and unselected items, with
     * commas only between ids. Example: ids 0, 3 and 5 all selected give "3,5"; nothing selected
     * gives "".
     */
    public final String getSelectedValues() {
        String selectedValues;
        if (this.singleSelection) {
            selectedValues = String.valueOf(this.selectedId);
        } else {
            StringBuilder sb = new StringBuilder();
            for (FilterItem item : getOriginalItems()) {
                if (item.getId() != 0 && item.isSelected()) {
                    boolean notEmpty = true;
                    if (sb.length() <= 0) {
                        notEmpty = false;
                    }
                    sb.append(notEmpty ? "," + item.getId() : String.valueOf(item.getId()));
                }
            }
            selectedValues = sb.toString();
            Intrinsics.checkNotNullExpressionValue(selectedValues, "{\n            for (item \u2026tems.toString()\n        }");
        }
        return selectedValues;
    }

    @Override
    public void bindItem(FilterBinding binding, FilterItem filterItem, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        final FilterItem item = filterItem;
        // Detaching first stops the setChecked calls below from firing a listener left by an
        // earlier bind of this recycled view.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(item.getName());
        if (this.singleSelection) {
            binding.mainCheckBox.setChecked(item.getId() == this.selectedId);
        } else {
            binding.mainCheckBox.setChecked(item.isSelected());
        }
        // In single mode any change, unchecking included, makes this item the selection, so
        // tapping a checked box leaves it checked after the redraw.
        binding.mainCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (singleSelection) {
                selectedId = item.getId();
                notifyDataSetChanged();
            } else {
                Log.e("TAG", "populateItem: check all");
                item.setSelected(isChecked);
                // Updates the shown list, redraws, then updates the original list, so both lists
                // agree on the all entry.
                setCheckedRecursively(isChecked, item, getItems());
                notifyDataSetChanged();
                setCheckedRecursively(isChecked, item, getOriginalItems());
            }
            if (childCheckListener != null) {
                OnChildCheckChangeListener onChildCheckChangeListener = childCheckListener;
                if (onChildCheckChangeListener != null) {
                    onChildCheckChangeListener.onChildCheckChanged(isChecked, item.getId(), position);
                }
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null");
            }
        });
        RelativeLayout relativeLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        ViewUtils.setClickListener(relativeLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A row tap in single mode selects directly and reports checked as true; in multi
                // mode it flips the checkbox, which runs the check listener above.
                if (singleSelection) {
                    setSelectedId(item.getId());
                    notifyDataSetChanged();
                    if (childCheckListener != null) {
                        OnChildCheckChangeListener onChildCheckChangeListener = childCheckListener;
                        Intrinsics.checkNotNull(onChildCheckChangeListener);
                        onChildCheckChangeListener.onChildCheckChanged(true, item.getId(), position);
                    }
                } else {
                    binding.mainCheckBox.setChecked(!item.isSelected());
                }
                Function2<Integer, FilterItem, Unit> itemClickListener = getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.invoke(position, item);
                }
                return Unit.INSTANCE;
            }
        });
    }

    // An item with id 0 stands for "all": checking it sets every item, checking any other item unchecks it.
    private final void setCheckedRecursively(boolean checked, FilterItem filterItem, ArrayList<FilterItem> items) {
        // Unchecking a non-zero item clears the all entry too; only the first id-0 item found is
        // cleared. Changing id 0 sets every item in the list, id 0 included, to the same state.
        if (filterItem.getId() != 0) {
            Intrinsics.checkNotNull(items);
            Iterator<FilterItem> iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                FilterItem next = iterator.next();
                if (next.getId() == 0) {
                    next.setSelected(false);
                    break;
                }
            }
        } else {
            Intrinsics.checkNotNull(items);
            Iterator<FilterItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                iterator.next().setSelected(checked);
            }
        }
    }

    public final void clearFilter() {
        getFilter().filter("");
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public final void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    @Override
    public int getItemCount() {
        // Counts getItems rather than getOriginalItems.
        return getItems().size();
    }
}
