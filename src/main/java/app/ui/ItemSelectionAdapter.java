/*
 * Shows a checkbox list of filter items in one of two modes: single-select, where the adapter
 * holds one selected item id, or multi-select, where each item carries its own selected flag.
 * Binding a row sets the checkbox from the current mode and attaches two handlers: a checkbox
 * change handler and a row click handler. In multi-select mode a row click toggles the checkbox,
 * which then runs the change handler. That handler updates state, keeps the id-0 "all" item
 * consistent in both the visible and original lists, refreshes the list and informs
 * checkChangeListener. getSelectedIds reads the same state back as a string.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.filter.BaseRecyclerAdapter;
import filter.FilterItem;
import app.ui.binding.FilterBinding;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemSelectionAdapter extends BaseRecyclerAdapter<FilterItem, FilterBinding> {
    /**
     * Told of each change with the checked state, the item id and the row position; when it is
     * null, changes are only logged.
     */
    private OnChildCheckChangeListener checkChangeListener;
    private final Context context;
    /**
     * Holds an item id rather than a row index: bindItem checks the row whose item id equals it,
     * e.g. value 7 checks the item with id 7 wherever it sits.
     */
    private int selectedPosition;
    /**
     * Starts true in the constructor and decides whether selectedPosition or each item's selected
     * flag is the source of truth.
     */
    private boolean singleSelectMode;

    public interface OnChildCheckChangeListener {
        void onChildCheckChanged(boolean isChecked, int id, int position);
    }

    /**
     * In single-select mode a checkbox change always selects the tapped item, even when it reports
     * unchecked, because only the id is stored.
     */
    private static void onItemCheckChanged(ItemSelectionAdapter this$0, FilterItem $item, int position, CompoundButton view, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        if (this$0.singleSelectMode) {
            this$0.selectedPosition = $item.getId();
            this$0.notifyDataSetChanged();
        } else {
            Log.e("TAG", "populateItem: check all");
            $item.setSelected(isChecked);
            // The visible list is updated before the refresh so rebound rows show the new flags,
            // and the original list is updated after so getSelectedIds, which reads it, sees the
            // change too.
            this$0.propagateCheck(isChecked, $item, this$0.getItems());
            this$0.notifyDataSetChanged();
            this$0.propagateCheck(isChecked, $item, this$0.getOriginalItems());
        }
        // The listener gets the checkbox's reported state, which in single-select mode may be
        // false even though the item just became selected.
        if (this$0.checkChangeListener != null) {
            OnChildCheckChangeListener onChildCheckChangeListener = this$0.checkChangeListener;
            if (onChildCheckChangeListener != null) {
                onChildCheckChangeListener.onChildCheckChanged(isChecked, $item.getId(), position);
                return;
            }
            return;
        }
        Log.e("TAG", "populateItem: onChildCheckChange null");
    }

    public ItemSelectionAdapter(Context mContext) {
        super(ItemSelectionBindingFactory.instance);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.singleSelectMode = true;
    }

    /**
     * Only stores the id; call selectPosition instead when the rows must be redrawn.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    // Checking the "all" item (id 0) checks every item; checking any other item unchecks "all"
    private final void propagateCheck(boolean checked, FilterItem item, ArrayList<FilterItem> items) {
        // With id 0 every item gets the new state; with any other id only the first item with id 0
        // is unselected, whether the tapped item was checked or unchecked, e.g. unchecking id 4
        // still clears "all".
        int id = item.getId();
        // Throws if the list is null.
        Intrinsics.checkNotNull(items);
        if (id != 0) {
            Iterator<FilterItem> it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FilterItem next = it.next();
                if (next.getId() == 0) {
                    next.setSelected(false);
                    break;
                }
            }
            return;
        }
        // Includes the "all" item itself, so it ends with the same state as the rest.
        for (FilterItem i : items) {
            i.setSelected(checked);
        }
    }

    /**
     * Single-select returns the stored id as text; multi-select joins the ids of selected items
     * from the original list, skipping id 0, e.g. selected ids 0, 3 and 7 give "3,7", and none
     * selected gives an empty string.
     */
    public final String getSelectedIds() {
        String selectedIds;
        StringBuilder ids = new StringBuilder();
        if (this.singleSelectMode) {
            selectedIds = String.valueOf(this.selectedPosition);
        } else {
            for (FilterItem item : getOriginalItems()) {
                if (item.getId() != 0 && item.isSelected()) {
                    ids.append(ids.length() > 0 ? "," + item.getId() : String.valueOf(item.getId()));
                }
            }
            selectedIds = ids.toString();
            Intrinsics.checkNotNullExpressionValue(selectedIds, "{\n            for (item \u2026tems.toString()\n        }");
        }
        return selectedIds;
    }

    @Override
    public void bindItem(FilterBinding binding, FilterItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Cleared before setChecked so that setting the state of a recycled row does not run the
        // previous row's change handler.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(item.getName());
        if (this.singleSelectMode) {
            binding.mainCheckBox.setChecked(item.getId() == this.selectedPosition);
        } else {
            binding.mainCheckBox.setChecked(item.isSelected());
        }
        ItemSelectionAdapter adapter = this;
        // Captures this row's item and position; a recycled view gets a fresh handler on its next
        // bind.
        binding.mainCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onItemCheckChanged(adapter, item, position, compoundButton, isChecked));
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");

        final class RootClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            RootClickHandler() {
                super(1);
            }

            /**
             * In single-select mode a row click selects by id and redraws; in multi-select mode it
             * flips the checkbox so the change handler does the work.
             */
            public final void onRootClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (singleSelectMode) {
                    setSelectedPosition(item.getId());
                    notifyDataSetChanged();
                    if (checkChangeListener != null) {
                        OnChildCheckChangeListener listener = checkChangeListener;
                        Intrinsics.checkNotNull(listener);
                        // Reports the new state, since the item is now selected; the checkbox
                        // is not rebound synchronously by notifyDataSetChanged.
                        listener.onChildCheckChanged(true, item.getId(), position);
                    }
                } else {
                    // Flipping the checkbox fires the handler set above, which updates flags,
                    // propagates the "all" rule and informs the listener.
                    binding.mainCheckBox.setChecked(!item.isSelected());
                }
            }

            @Override
            public Unit invoke(View it) {
                onRootClick(it);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(view, new RootClickHandler());
    }

    /**
     * Stores the id and redraws all rows so only the matching item stays checked.
     */
    public final void selectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the list from getItems(), not the original list that getSelectedIds reads.
        return getItems().size();
    }
}
