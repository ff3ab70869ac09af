/*
 * Shows a checkbox list of filter entries in either single-select or multi-select mode. In
 * single-select mode, selectedId holds the one chosen id. In multi-select mode, each item's
 * isSelected flag is set and an id-0 "all" entry is kept in step with the others. Row taps and
 * checkbox changes set selectedId or go through onItemCheckedChanged, then the list is redrawn. In
 * multi-select mode the listener is told once per change, from the updateChildren pass over
 * originalItems; in single-select mode it always gets true. Results are read back through
 * getSelectedIds, getSelectedValue and countSelected, which walk originalItems.
 */
package app.filter3

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import filter.FilterItem
import com.gpssolutions.traksolution.R
import app.util.setClickListener

class FilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var selectedId = 0
    private var childListener: OnChildCheckListener? = null
    /**
     * Public and read by bindItem on each bind, so a change shows only on the next redraw.
     */
    var singleSelect = false

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Cleared before isChecked is set, so binding a recycled row does not fire
        // onItemCheckedChanged for its previous item.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        val isSelected = if (singleSelect) item.id == selectedId else item.isSelected
        binding.mainCheckBox.isChecked = isSelected
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckedChanged(item, buttonView, isChecked)
        }
        binding.root.setClickListener {
            if (singleSelect) {
                selectedId = item.id
                notifyDataSetChanged()
                // notifyDataSetChanged only schedules a rebind, so the tapped item is reported as
                // checked directly rather than reading the checkbox.
                childListener?.onChildChecked(true)
            } else {
                // Flipping the checkbox fires the listener set above, so multi-select row taps
                // share the checkbox path.
                binding.mainCheckBox.isChecked = !item.isSelected
            }
        }
    }

    private fun onItemCheckedChanged(
        item: FilterItem,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelect) {
            selectedId = item.id
            notifyDataSetChanged()
            // Reports true whatever isChecked is; after the redraw the tapped row is the selected
            // one.
            childListener?.onChildChecked(true)
        } else {
            item.isSelected = isChecked
            // Only the pass over originalItems passes fromOriginal as true, so the listener fires
            // once, after both lists are updated.
            updateChildren(isChecked, item, items, false)
            notifyDataSetChanged()
            updateChildren(isChecked, item, originalItems, true)
        }
    }

    // The item with id 0 is the "all" entry: checking it checks every item,
    // checking any other item keeps it in sync with the rest.
    private fun updateChildren(
        b: Boolean,
        item: FilterItem,
        itemList: ArrayList<FilterItem>,
        fromOriginal: Boolean
    ) {
        if (item.id != 0) {
            // Example: with "all" plus three entries, originalItems has size 4, so the "all" entry
            // is checked exactly when three ids are selected.
            val selectAll = countSelected() == originalItems.size - 1
            for (i in itemList) {
                if (i.id == 0) {
                    i.isSelected = selectAll
                    break
                }
            }
        } else {
            for (i in itemList) {
                i.isSelected = b
            }
        }

        if (fromOriginal) {
            // The value sent is b, so for an ordinary row the listener gets that row's new state,
            // not the state of the "all" entry.
            childListener?.onChildChecked(b)
        }
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun submitItems(filterItems: ArrayList<FilterItem>) {
        if (filterItems.size > 1) {
            filterItems.sortWith { a, b -> compareValues(a.name, b.name) }
        }
        setItems(filterItems)
        // The "all" entry is added only for a non-empty list whose first item after sorting is not
        // already id 0.
        if (filterItems.size > 0 && filterItems[0].id != 0) {
            addItemAt(
                0,
                FilterItem(mContext.getString(R.string.all), 0, 0, 0, "", countSelected() == originalItems.size)
            )
        }
        notifyDataSetChanged()
    }

    fun clearFilter() {
        filter.filter("")
    }

    fun countSelected(): Int {
        // Trailing empty parts are dropped before counting
        val split = getSelectedIds().split(",")
        val param = if (split.isNotEmpty()) {
            val last = split.indexOfLast { it.isNotEmpty() }
            if (last != -1) split.subList(0, last + 1) else emptyList()
        } else {
            emptyList()
        }

        // Example: "3,5" counts 2 and no selected ids counts 0. In single-select mode the count is
        // 1, since selectedId always converts to a non-empty string.
        return if (getSelectedIds().equals("", true)) 0 else param.size
    }

    fun indexOfFirstSelected(): Int {
        for (i in originalItems.indices) {
            if (originalItems[i].id != 0 && originalItems[i].isSelected) {
                return i
            }
        }
        return 0
    }

    fun getSelectedValue(): String {
        return if (!singleSelect) {
            val sb = StringBuilder()
            for (item in originalItems) {
                // When the selected "all" entry comes before any selected id, the result is just
                // "0" and the loop stops; otherwise it builds the same list as getSelectedIds,
                // e.g. "3,5".
                if (item.id == 0 && item.isSelected) {
                    sb.append(item.id.toString())
                    break
                } else if (item.id != 0 && item.isSelected) {
                    sb.append(if (sb.isNotEmpty()) ",${item.id}" else "${item.id}")
                }
            }
            sb.toString()
        } else selectedId.toString()
    }

    fun getSelectedIds(): String {
        return if (!singleSelect) {
            val sb = StringBuilder()
            for (item in originalItems) {
                // Unlike getSelectedValue, this always leaves out the "all" entry, so a full
                // selection lists every id.
                if (item.id != 0 && item.isSelected) {
                    sb.append(if (sb.isNotEmpty()) ",${item.id}" else "${item.id}")
                }
            }
            sb.toString()
        } else selectedId.toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setChildListener(onChildCheckChange: OnChildCheckListener) {
        this.childListener = onChildCheckChange
    }

    interface OnChildCheckListener {
        fun onChildChecked(checked: Boolean)
    }
}
