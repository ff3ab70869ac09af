/*
 * Shows filter entries as a checkbox list and tracks which ones are chosen, either as one selected
 * id or as per-entry isSelected flags. bindItem draws each row from that state and sends both
 * checkbox toggles and row taps to onItemChecked. onItemChecked updates the state, rebinds the
 * list and tells the ChildCheckListener. In multi-select mode applyCheckState keeps the "All"
 * entry (id 0) consistent: it is checked only when every other entry is, and checking it sets
 * every entry. getSelectedIds and selectedCount read the selection from originalItems, so they
 * ignore any current filtering of items.
 */
package app.filter3

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R

class FilterAdapter2(private val mContext: Context) : BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var childCheckListener: ChildCheckListener? = null

    private var selectedId = 0
    private var singleSelect = true
    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        with(binding) {
            // The listener is detached before isChecked is set, so that binding a recycled row
            // does not fire onItemChecked.
            mainCheckBox.setOnCheckedChangeListener(null)
            nameText.text = item.name
            mainCheckBox.isChecked =
                if (singleSelect)
                    item.id == selectedId
                else
                    item.isSelected
            mainCheckBox.setOnCheckedChangeListener { v, isChecked ->
                onItemChecked(item, binding, v, isChecked)
            }
            root.setClickListener {
                when {
                    singleSelect -> {
                        // In single-select mode a row tap always passes true, so tapping the row
                        // that is already selected keeps it selected.
                        onItemChecked(item, this, mainCheckBox,true)
                    }
                    else ->
                        mainCheckBox.isChecked = !item.isSelected
                }
            }
        }
    }

    private fun onItemChecked(item: FilterItem, binding: FilterBinding, v: CompoundButton, isChecked: Boolean) {
        if (singleSelect) {
            selectedId = item.id
            notifyDataSetChanged()
            childCheckListener?.onChildChecked(isChecked, item.id)
        } else
        {
            item.isSelected = isChecked
            // The filtered list is updated before rebinding, then originalItems is updated, and
            // only that second pass notifies the listener.
            applyCheckState(isChecked, item, items, false)
            notifyDataSetChanged()
            applyCheckState(isChecked, item, originalItems, true)
        }
    }

    // The "All" entry (id 0) follows the other entries; checking it checks every entry
    private fun applyCheckState(isChecked: Boolean, item: FilterItem, localList: ArrayList<FilterItem>, triggerFromFiltered: Boolean) {

        if (item.id != 0) {
            // Example: if originalItems holds All plus three entries, its size is 4, so All
            // becomes checked once three ids are selected.
            val isAllChecked = selectedCount == originalItems.size - 1
            localList.firstOrNull {it.id == 0}?.isSelected = isAllChecked
        } else
            localList.forEach { it.isSelected = isChecked }

        if (triggerFromFiltered)
            childCheckListener?.onChildChecked(isChecked, item.id)
    }

    class ItemNameComparator : Comparator<FilterItem> {
        override fun compare(a: FilterItem, b: FilterItem): Int {
            return compareValues(a.name, b.name)
        }
    }

    fun setFilterItems(filterItems: ArrayList<FilterItem>) {
        if (filterItems.size > 1)
            filterItems.sortWith(ItemNameComparator())
        setItems(filterItems)
        // Sorting reorders the caller's list in place, and the All entry is added only when the
        // first entry after sorting does not have id 0.
        if (filterItems.size > 0 && filterItems[0].id != 0) {
            addItemAt(0, FilterItem(mContext.getString(R.string.all), 0, 0, 0, "", selectedCount == originalItems.size))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getSelectedIds(): String {
        return if (singleSelect) {
            selectedId.toString()
        } else {
            originalItems.filter {
                it.id != 0 && it.isSelected
            }.joinToString(",") {
                it.id.toString()
            }
        }
    }

    val selectedCount: Int
        get() {
            // Example: "3,7" splits into two parts and gives 2, while an empty string is caught by
            // the check below and gives 0.
            val list = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val count: Int
            if (!getSelectedIds().equals("", ignoreCase = true)) {
                count = list.size
            } else count = 0
            return count
        }

    fun clearFilter() = filter.filter("")

    interface ChildCheckListener {
        fun onChildChecked(isChecked: Boolean, id: Int)
    }

    fun setChildCheckListener(onChildCheckChange: ChildCheckListener) {
        childCheckListener = onChildCheckChange
    }
}
