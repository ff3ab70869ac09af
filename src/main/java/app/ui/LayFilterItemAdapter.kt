/*
 * Drives a checkbox list of FilterItem rows in which the entry with id 0 acts as an "All" row. In
 * single-select mode a tap stores the row's id in selectedId and redraws the list. Otherwise each
 * row's isSelected flag is toggled, and updateCheckState keeps the All row in step with the
 * others. getSelectedIds and getSelectedCount read originalItems, not the visible items. Each
 * change ends by calling the listener registered through setOnChildCheckChangeListener.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import com.gpssolutions.traksolution.R
import android.widget.CompoundButton
import app.ui.binding.FilterBinding
import app.util.setClickListener

class LayFilterItemAdapter(mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(
        FilterBinding::inflate
    ) {
    private val context: Context = mContext
    var singleSelect = false
    /**
     * Read only when singleSelect is true; bindItem checks the row whose id matches it.
     */
    private var selectedId = 0
    private var childCheckListener: OnChildCheckListener? = null

    /**
     * Reached from the checkbox listener set in bindItem, including when a row tap flips the
     * checkbox in multi-select mode.
     */
    private fun onItemCheckChanged(item: FilterItem, buttonView: CompoundButton, isChecked: Boolean) {
        if (singleSelect) {
            selectedId = item.id
            notifyDataSetChanged()
        } else {
            // Set before updateCheckState, so the count it takes includes this change wherever the
            // same object also sits in originalItems.
            item.isSelected = isChecked
            updateCheckState(isChecked, item, items)
            notifyDataSetChanged()
            updateCheckState(isChecked, item, originalItems)
        }
        if (childCheckListener != null) {
            childCheckListener?.onChildCheckChanged()
        }
    }

    /**
     * Tapping the All row copies its state to every entry of the given list. Tapping any other row
     * recomputes the All flag: with three real items of which two are selected, checking the third
     * makes the count 3 equal 3 and checks All.
     */
    private fun updateCheckState(
        isChecked: Boolean,
        item: FilterItem, items: ArrayList<FilterItem>
    ) {
        if (item.id != 0) {
            // Here the count is compared with the originalItems entries other than the id 0 "All"
            // row, which getSelectedCount also skips.
            val isAllSelected = getSelectedCount() == originalItems.count { it.id != 0 }
            val filterItem = items.find { it.id == 0 }
            filterItem?.isSelected = isAllSelected
        } else {
            items.forEach { it.isSelected = isChecked }
        }
    }

    fun setItemsWithAll(alData: ArrayList<FilterItem>) {
        if (alData.size > 1) alData.sortWith(FilterItemComparator())
        setItems(alData)
        if (alData.size > 0 && alData[0].id != 0) {
            val txtAll = context.getString(R.string.all)
            // isAllSelected counted how items is selected by a user and how items this filter has, if counts are same, then it is all selected
            val isAllSelected = getSelectedCount() == originalItems.size
            addItemAt(0, FilterItem(txtAll, 0, 0, 0, "", isAllSelected))
        }
        notifyDataSetChanged()
    }

    /**
     * With ids 0, 3, 5, 7 and 3 and 7 selected, this gives "3,7".
     */
    fun getSelectedIds(): String {
        val sb = StringBuilder()
        if (singleSelect) {
            return selectedId.toString()
        } else {
            originalItems.forEach {
                if (it.id != 0 && it.isSelected) {
                    if (sb.isNotEmpty()) sb.append("," + it.id) else sb.append(it.id)
                }
            }
        }

        return sb.toString()
    }

    fun getSelectedCount(): Int {
        // "3,7" splits into two parts, so the count is 2; with nothing selected the count is 0.
        val selectedIds = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (getSelectedIds().equals("", ignoreCase = true)) 0 else selectedIds.size
    }

    /**
     * The index refers to originalItems, not the visible list, and 0 is also returned when nothing
     * is selected.
     */
    fun getFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].id != 0 && originalItems[i].isSelected) {
                return i
            }
        }
        return 0
    }

    public override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Cleared first so that setting isChecked on a recycled view does not fire the listener of
        // the item it showed before.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        binding.mainCheckBox.isChecked =
            if (singleSelect) item.id == selectedId else item.isSelected
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckChanged(item, buttonView, isChecked)
        }
        binding.root.setClickListener {
            if (singleSelect) {
                selectedId = item.id
                notifyDataSetChanged()

                // setOnChildCheckChangeListener must have been called before a row is tapped in
                // single-select mode.
                childCheckListener!!.onChildCheckChanged()
            } else {
                // Flipping the checkbox fires its listener, which updates the item through
                // onItemCheckChanged.
                binding.mainCheckBox.isChecked = !item.isSelected
            }
        }
    }

    fun resetFilter() {
        filter.filter("")
    }

    interface OnChildCheckListener {
        fun onChildCheckChanged()
    }

    fun setOnChildCheckChangeListener(onChildCheckChange: OnChildCheckListener) {
        this.childCheckListener = onChildCheckChange
    }
}
