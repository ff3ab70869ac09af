/*
 * Shows FilterItem rows with a name and a check box, tracking what is checked in one of two modes.
 * In single-select mode, the default, one selectedId decides; in multi-select mode each item's own
 * selected flag does. Toggling a box or clicking a row updates that state, refreshes the list and
 * reports the change to an optional CheckChangeListener. In multi-select mode the item with id 0
 * acts on the rest, and getSelectedIds reads the original item list to build its result. bindItem
 * reads the mode on every bind, so a call to setSingleSelect shows only after the next refresh.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FilterBinding;

import filter.FilterItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

public final class CheckableFilterAdapter extends BaseRecyclerAdapter<FilterItem, FilterBinding> {
    private final Context context;
    /**
     * Starts at 0 and matters only in single-select mode, where an unset selection makes
     * getSelectedIds return "0".
     */
    private int selectedId;
    private boolean singleSelect;
    private CheckableFilterAdapter.CheckChangeListener checkListener;

    public CheckableFilterAdapter(Context mContext) {
        super(FilterBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext,"mContext");
        context = mContext;
        singleSelect = true;
    }

    public final void submitSorted(ArrayList<FilterItem> filterItems) {
        Intrinsics.checkNotNullParameter(filterItems, "filterItems");
        // Lists of zero or one item skip the sort; longer lists are sorted in place by name, so
        // the caller's list order changes too.
        if (filterItems.size() > 1)
            CollectionsKt.sortWith(filterItems, new FilterItemComparator<Object>());
        super.setItems(filterItems);
        notifyDataSetChanged();
    }

    public final void clearFilter() {
        getFilter().filter("");
    }

    /**
     * Unlike selectAndRefresh, this does not redraw; rows show the new selection only after the
     * next notifyDataSetChanged.
     */
    public final void setSelectedId(int id) {
        selectedId = id;
    }

    public final void selectAndRefresh(int id) {
        selectedId = id;
        notifyDataSetChanged();
    }

    public final void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public final void setCheckListener(CheckableFilterAdapter.CheckChangeListener listener) {
        this.checkListener = listener;
    }

    /**
     * Multi-select example: original items with ids 0, 3 and 7 all selected give "3,7", since id 0
     * is skipped; with none selected the result is an empty string.
     */
    public final String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        if (singleSelect) {
            return String.valueOf(selectedId);
        } else {
            Iterator iterator = getOriginalItems().iterator();
            while(iterator.hasNext()) {
                FilterItem item = (FilterItem)iterator.next();
                if (item.getId() != 0 && item.isSelected()) {
                    ids.append((ids.length() > 0) ? ("," + item.getId()) : String.valueOf(item.getId()));
                }
            }

            String joined = ids.toString();
            Intrinsics.checkNotNullExpressionValue(joined,"{\n            for (item …tems.toString()\n        }");
            return joined;
        }
    }

    @Override
    public int getItemCount() {
        // Counts getItems, not getOriginalItems, which getSelectedIds and propagateCheck also
        // read.
        return getItems().size();
    }

    @Override
    public void bindItem(FilterBinding binding, final FilterItem item, final int position) {
        Intrinsics.checkNotNullParameter(binding,"binding");
        Intrinsics.checkNotNullParameter(item,"item");
        // The old listener is removed first because setChecked fires OnCheckedChangeListener when
        // the state changes, which would otherwise run onItemChecked while the row is only being
        // restored.
        binding.mainCheckBox.setOnCheckedChangeListener(null);
        binding.nameText.setText(item.getName());
        if (singleSelect)
            binding.mainCheckBox.setChecked(item.getId() == selectedId);
        else
            binding.mainCheckBox.setChecked(item.isSelected());

        // The listener captures this bind's item and position, which are what onItemChecked and
        // the CheckChangeListener receive.
        binding.mainCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onItemChecked(CheckableFilterAdapter.this, item, position, buttonView, isChecked);
            }
        });
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root,"binding.root");

        // Row click: selects the item in single-select mode, otherwise toggles its check box.
        final class RootClickHandler extends Lambda implements Function1 {
            RootClickHandler() {
                super(1);
            }

            public final void onRootClick(View it) {
                Intrinsics.checkNotNullParameter(it,"it");
                // Single-select click selects the row; the listener gets the new selection state,
                // since the box is only rebound later by notifyDataSetChanged.
                if (isSingleSelect(CheckableFilterAdapter.this)) {
                    CheckableFilterAdapter.this.setSelectedId(item.getId());
                    CheckableFilterAdapter.this.notifyDataSetChanged();
                    if (CheckableFilterAdapter.getListener(CheckableFilterAdapter.this) != null) {
                        CheckableFilterAdapter.CheckChangeListener listener = CheckableFilterAdapter.getListener(CheckableFilterAdapter.this);
                        Intrinsics.checkNotNull(listener);
                        listener.onChildCheckChange(true, item.getId(),  position);
                    }
                } else {
                    // Toggling the box fires the listener attached above, so multi-select row
                    // clicks go through onItemChecked like direct taps on the box.
                    binding.mainCheckBox.setChecked(item.isSelected() ^ true);
                }
            }

            @Override
            public Object invoke(Object view) {
                onRootClick((View) view);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(root, new RootClickHandler());

    }


    // The item with id 0 is the "all" entry: checking it applies to every item,
    // changing any other item unchecks it.
    private final void propagateCheck(boolean isChecked, FilterItem item, ArrayList<FilterItem> listOfItems) {
        // Checking or unchecking id 0 sets every item in the list, id 0 included, to the same
        // state.
        if (item.getId() == 0) {
            Iterator iterator =listOfItems.iterator();
            while(iterator.hasNext()) {
                FilterItem child = (FilterItem)iterator.next();
                child.setSelected(isChecked);
            }
        } else
        loop2: {

            // Scans for the first item with id 0 and unchecks it, leaving the list unchanged if
            // none exists; checking all other items one by one never checks id 0 again.
            Iterator iterator = listOfItems.iterator();
            FilterItem child;
            do {
                if (!iterator.hasNext()) {
                    break loop2;
                }

                child = (FilterItem)iterator.next();
            } while(child.getId() != 0);

            child.setSelected(false);
        }

    }


    /**
     * Receives the new check state, the item's id and the adapter position of the row that
     * changed.
     */
    public interface CheckChangeListener {
        void onChildCheckChange(boolean checkStatus, int id, int childPosition);
    }

    public static final boolean isSingleSelect(CheckableFilterAdapter $this) {
        return $this.singleSelect;
    }

    private static final void onItemChecked(CheckableFilterAdapter adapter, FilterItem item, int position,  CompoundButton compoundButton,   boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter,"adapter");
        Intrinsics.checkNotNullParameter(item,"item");
        // In single-select mode the id is recorded whether the box was checked or unchecked, so
        // after the refresh this item is the checked one; the listener still gets the raw
        // isChecked.
        if (adapter.singleSelect) {
            adapter.selectedId = item.getId();
            adapter.notifyDataSetChanged();
        }
        else {
            Log.e("TAG", "populateItem: check all" );
            item.setSelected(isChecked);
            // The same propagation runs on the displayed list and on the original list, so
            // getSelectedIds, which reads the original items, agrees with what the rows show.
            adapter.propagateCheck(isChecked, item, adapter.getItems());
            adapter.notifyDataSetChanged();
            adapter.propagateCheck(isChecked, item, adapter.getOriginalItems());
        }

        // The listener runs after the state change and refresh request; without one, only a log
        // line is written.
        if (adapter.checkListener != null) {
            CheckableFilterAdapter.CheckChangeListener listener = adapter.checkListener;
            if (listener != null)
                listener.onChildCheckChange(isChecked, item.getId(), position);
        } else
            Log.e("TAG", "populateItem: onChildCheckChange null" );


    }

    public static final CheckableFilterAdapter.CheckChangeListener getListener(CheckableFilterAdapter $this) {
        return $this.checkListener;
    }

    public static final class FilterItemComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            // compareValues uses the names' natural order and puts a null name before any non-null
            // one, e.g. null, "Zed", "apple", since uppercase letters sort before lowercase.
            return ComparisonsKt.compareValues(((FilterItem) a).getName(), ((FilterItem) b).getName());
        }
    }

    // Reference to LayFilterBinding.inflate, used by the base adapter to create rows.
    static final class FilterBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final CheckableFilterAdapter.FilterBindingInflater INSTANCE = new CheckableFilterAdapter.FilterBindingInflater();

        FilterBindingInflater() {
            super(3, FilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // The Boolean cast auto-unboxes, so a null attachToParent would throw
            // NullPointerException.
            return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

        public final FilterBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(p0,"p0");
            return FilterBinding.inflate(p0, parent, attachToParent);
        }
    }
}
