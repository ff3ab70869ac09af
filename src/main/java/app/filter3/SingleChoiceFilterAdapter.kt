/*
 * Shows a checkbox list of filter entries and reports each selection change to an
 * OnSelectionListener, with both the checked state and the affected item's id. With singleSelect
 * set, taps record one chosen id in selectedId. Otherwise each item's isSelected flag changes and
 * an id-0 "all" entry is kept in step with the rest. In multi-select mode the listener is called
 * from the updateChildren pass over originalItems, after both lists are updated. getSelectedIds
 * and countSelected read the outcome back from originalItems.
 */
package app.filter3

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import filter.FilterItem
import app.util.setClickListener

class SingleChoiceFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var selectedId = 0
    private var selectionListener: OnSelectionListener? = null
    private var singleSelect = false

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Cleared before isChecked is set, so binding a recycled row does not fire
        // onItemCheckedChanged for its earlier item.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        val isSelected = if (singleSelect) item.id == selectedId else item.isSelected
        binding.mainCheckBox.isChecked = isSelected
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckedChanged(item, binding, buttonView, isChecked)
        }
        binding.root.setClickListener {
            if (singleSelect) {
                selectedId = item.id
                notifyDataSetChanged()
                // In single-select mode a click reports the new selected state and the clicked
                // item's id.
                selectionListener?.onSelectionChanged(
                    true,
                    item.id
                )
            } else {
                // Flipping the checkbox fires the listener set above, so multi-select row taps
                // follow the checkbox path.
                binding.mainCheckBox.isChecked = !item.isSelected
            }
        }
    }

    private fun onItemCheckedChanged(
        item: FilterItem,
        binding: FilterBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelect) {
            selectedId = item.id
            notifyDataSetChanged()
            // The checkbox is read before any rebind happens, so it still holds the value the user
            // just set.
            selectionListener?.onSelectionChanged(binding.mainCheckBox.isChecked, item.id)
        } else {
            item.isSelected = isChecked
            updateChildren(isChecked, item, items, false)
            notifyDataSetChanged()
            // Only this call passes true, so the listener gets one call per change; when the "all"
            // entry was toggled, the reported id is 0.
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
            // Example: with "all" plus three entries, originalItems has size 4, so three selected
            // ids check the "all" entry and fewer clear it.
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
            selectionListener?.onSelectionChanged(b, item.id)
        }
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

        // Example: "4,9" counts 2, and no selected ids gives 0.
        return if (getSelectedIds().equals("", true)) 0 else param.size
    }

    fun getSelectedIds(): String {
        return if (!singleSelect) {
            val sb = StringBuilder()
            for (item in originalItems) {
                if (item.id != 0 && item.isSelected) {
                    // Ids come in originalItems order, separated by commas, with the id-0 "all"
                    // entry left out.
                    sb.append(if (sb.isNotEmpty()) ",${item.id}" else "${item.id}")
                }
            }
            sb.toString()
        } else selectedId.toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnSelectionListener {
        fun onSelectionChanged(checked: Boolean, id: Int)
    }
}
