/*
 * Shows a checkbox list of filter entries in one of two modes. In single-select mode, selectedId
 * holds the one chosen id. In multi-select mode, each item's isSelected flag is set and an id-0
 * "all" entry is kept in step with the rest. Row taps and checkbox changes either set selectedId
 * directly or go through onItemCheckedChanged; either way the list is redrawn and the child
 * listener is told the checked state. Callers read the outcome back through getSelectedIds and
 * countSelected, which both walk originalItems.
 */
package app.filter3

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import filter.FilterItem
import com.gpssolutions.traksolution.R
import app.util.setClickListener

class CheckableFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    /**
     * Chosen id in single-select mode; it starts at 0, the id of the "all" entry.
     */
    private var selectedId = 0
    private var childListener: OnChildCheckListener? = null
    private var singleSelect = false

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Cleared before isChecked is set, so binding a recycled row does not fire
        // onItemCheckedChanged for the item it showed before.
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
                // notifyDataSetChanged only schedules a rebind, so this passes the new state of
                // the tapped row, which is now the selected one.
                childListener?.onChildChecked2(true)
            } else {
                // Flipping the checkbox fires the listener set above, so in multi-select mode a
                // row tap takes the same path as a checkbox tap.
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
        } else {
            Log.e("TAG", "populateItem: check all")
            item.isSelected = isChecked
            // The same update is applied to the visible list and to originalItems, so the shown
            // rows agree with what getSelectedIds reads.
            updateChildren(isChecked, item, items)
            notifyDataSetChanged()
            updateChildren(isChecked, item, originalItems)
        }
        childListener?.onChildChecked2(isChecked)
    }

    // The item with id 0 is the "all" entry: checking it checks every item,
    // checking any other item keeps it in sync with the rest.
    private fun updateChildren(
        b: Boolean,
        item: FilterItem,
        itemList: ArrayList<FilterItem>,
    ) {
        if (item.id != 0) {
            // Example: with "all" plus three entries, originalItems has size 4, so the "all" entry
            // is checked once three ids are selected and cleared as soon as one is unchecked.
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
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setSingleSelect(singleSelect: Boolean) {
        this.singleSelect = singleSelect
    }

    fun setChildListener(onChildCheckChange: OnChildCheckListener) {
        this.childListener = onChildCheckChange
    }

    fun submitItems(filterItems: ArrayList<FilterItem>) {
        // Sorting is by name and changes the caller's list in place.
        if (filterItems.size > 1) {
            filterItems.sortWith { a, b -> compareValues(a.name, b.name) }
        }
        setItems(filterItems)
        // The "all" entry is added only for a non-empty list whose first item after sorting does
        // not already have id 0; an empty list gets no "all" entry.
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

        // Example: "3,5,7" counts 3 and no selected ids counts 0. In single-select mode the string
        // is selectedId, so the count is 1, for example "0".
        return if (getSelectedIds().equals("", true)) 0 else param.size
    }

    fun indexOfFirstSelected(): Int {
        // Skips the id-0 entry. When nothing else is selected the result is 0, the same as the
        // first position.
        for (i in originalItems.indices) {
            if (originalItems[i].id != 0 && originalItems[i].isSelected) {
                return i
            }
        }
        return 0
    }

    fun getSelectedIds(): String {
        return if (!singleSelect) {
            val sb = StringBuilder()
            for (item in originalItems) {
                if (item.id != 0 && item.isSelected) {
                    // Ids are joined with commas in originalItems order, e.g. "3,5,7", and the
                    // id-0 "all" entry is left out.
                    sb.append(if (sb.isNotEmpty()) ",${item.id}" else "${item.id}")
                }
            }
            sb.toString()
        } else selectedId.toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnChildCheckListener {
        fun onChildChecked2(checked: Boolean)
    }
}
