/*
 * Drives a checkbox list of FilterItem entries in which the entry with id 0 toggles all the
 * others. A check change updates the item, then the items list, redraws, then updates
 * originalItems and notifies the listener. Selection is read from originalItems as an id string, a
 * count or a first position, skipping the id-0 entry.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.ui.binding.FilterBinding
import app.util.setClickListener

class DriverFilterAdapter2(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var driverCheckListener: OnDriverCheckChangeListener? = null

    fun setOnDriverCheckChangeListener(onDriverCheckChange: OnDriverCheckChangeListener) {
        this.driverCheckListener = onDriverCheckChange
    }

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Detached before isChecked is set, so binding a recycled row does not fire the listener
        // of the item it showed before.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        binding.mainCheckBox.isChecked = item.isSelected

        binding.mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
            applyCheckToItems(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToItems(isChecked, item, originalItems, true)

            driverCheckListener?.onDriverCheckChanged()
        }

        // Tapping the row flips the checkbox, which runs the listener above, so both paths share
        // one update.
        binding.root.setClickListener {
            binding.mainCheckBox.isChecked = !item.isSelected
        }
    }

    /**
     * With isMaster true the listener is also notified here, besides the call in bindItem; a null
     * list throws at the !!.
     */
    private fun applyCheckToItems(
        isChecked: Boolean,
        item: FilterItem,
        list: ArrayList<FilterItem>?,
        isMaster: Boolean = false
    ) {
        if (item.id != 0) {
            // The entry with id 0 is "All"; it is checked only when every other entry is
            val isAllSelected = getSelectedCount() == originalItems.size - 1
            // E.g. originalItems holds the id-0 entry plus three drivers: three selected gives 3
            // == 4 - 1, so it is checked; two leaves it unchecked.
            list!!.find { it.id == 0 }?.isSelected = isAllSelected
        } else {
            // Toggling the id-0 entry sets every entry, itself included, to the same state.
            list!!.forEach {
                it.isSelected = isChecked
            }
        }
        if (isMaster) {
            driverCheckListener?.onDriverCheckChanged()
        }
    }

    fun clearFilter() {
        filter.filter("")
    }

    fun findFirstSelectedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].id != 0) {
                if (originalItems[i].isSelected) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Joins ids of selected non-zero entries in originalItems order, e.g. ids 4 and 9 give "4,9";
     * none gives an empty string.
     */
    fun getSelectedIdsCsv(): String {
        val stringBuilder = StringBuilder()
        for (item in originalItems) {
            if (item.id != 0) {
                if (item.isSelected) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("," + item.id)
                    } else {
                        stringBuilder.append(item.id.toString())
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    fun getSelectedCount(): Int {
        // Splitting "" yields one empty string, which dropLastWhile removes, so no selection
        // counts as 0; "4,9" counts as 2.
        val selectedIds = getSelectedIdsCsv().split(Regex(",")).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return if (!getSelectedIdsCsv().equals("0", true)) selectedIds.size else 0
    }

    interface OnDriverCheckChangeListener {
        fun onDriverCheckChanged()
    }

}
