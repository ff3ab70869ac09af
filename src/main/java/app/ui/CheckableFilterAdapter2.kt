/*
 * Shows a checkable list of filter entries in which the entry with id 0 acts as an "all" switch
 * for the rest. Checking a row updates that item and then keeps the id-0 entry in step, first in
 * the displayed items and then in originalItems, before notifying the ChildCheckListener. The
 * selection is read back from originalItems as a comma-joined id string, which getSelectedCount
 * also counts.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import filter.FilterItem
import app.util.setClickListener

class CheckableFilterAdapter2(mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {
    private var childCheckListener: ChildCheckListener? = null
    private val context: Context = mContext

    /**
     * Counts the comma-separated parts of joinSelectedIds up to the last non-empty one, so "3,7"
     * gives 2 and an empty string (split into [""]) gives 0.
     */
    fun getSelectedCount(): Int {
        var count = 0
        val arrSelectedItems: List<String> =
            Regex(",").split(joinSelectedIds(), 0)
        // trailing empty parts are not counted
        val lastNotEmpty: Int = arrSelectedItems.indexOfLast { it.isNotEmpty() }
        if (lastNotEmpty >= 0) {
            count = arrSelectedItems.take(lastNotEmpty + 1).size
        }
        // A joined string equal to "0" (case-insensitive) is reported as 0 selections.
        return if (joinSelectedIds().equals(
                "0", true
            )
        ) {
            0
        } else {
            count
        }
    }
    /**
     * Returns the originalItems index of the first selected entry with a nonzero id, or 0 when
     * there is none.
     */
    fun indexOfFirstSelected(): Int {
        originalItems.forEachIndexed { index, filterItem -> run {
            if (filterItem.id != 0 && filterItem.isSelected) {
                return index
            }
        } }
        return 0
    }

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // The listener is removed before isChecked is set so that setting it does not run a
        // recycled view's old listener against this item.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        binding.mainCheckBox.isChecked = item.isSelected
        binding.mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
            // The displayed list is synced and redrawn first; the originalItems pass then calls
            // the listener before the call below.
            updateChildren(isChecked, item,items,false)
            notifyDataSetChanged()
            updateChildren(isChecked, item,originalItems,true)
            childCheckListener?.onChildChecked()
        }
        // A row click toggles the checkbox, which runs the change listener above.
        binding.root.setClickListener {
            binding.mainCheckBox.isChecked = !item.isSelected
        }
    }

    private fun updateChildren(
        isChecked: Boolean,
        item: FilterItem,
        items: ArrayList<FilterItem>,
        isRecursive: Boolean
    ){
        // the entry with id 0 stands for all entries
        if (item.id != 0) {
            // Example: with 5 original entries, 4 selected non-zero ids make isAll true and the
            // id-0 entry becomes checked.
            val isAll = (getSelectedCount() == (originalItems.size - 1))
            items.firstOrNull { it.id == 0 }?.let {
                it.isSelected = isAll
            }
        } else {
            // Toggling the id-0 entry sets every entry in the given list to the same state.
            items.forEach {
                it.isSelected = isChecked
            }
        }
        if(isRecursive) childCheckListener?.onChildChecked()
    }

    fun clearFilter(){
        filter.filter("")
    }

    fun setChildCheckListener(onChildCheckChange: ChildCheckListener) {
        childCheckListener = onChildCheckChange
    }

    interface ChildCheckListener {
        fun onChildChecked()
    }

    /**
     * Example: selected ids 3 and 7 give "3,7"; the id-0 entry is never included, and no selection
     * gives an empty string.
     */
    fun joinSelectedIds(): String {
        val sb = StringBuilder()
        for (item in originalItems) {
            if (item.id == 0) {
                continue
            }
            if (item.isSelected) {
                sb.append(if (sb.isNotEmpty()) "," + item.id else item.id)
            }
        }
        return sb.toString()
    }
}
