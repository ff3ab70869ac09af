/*
 * Binds spinner filter rows with a checkbox. Single-select is on by default and keeps only
 * selectedId; multi-select stores isChecked on each item. setItemsWithAll sorts the rows and then
 * adds an "All" row with id "0" at index 0. Each check change reports the checked state, the id
 * and the bound position to the optional OnChildCheckListener. Unlike the ADAS adapter, changing
 * any single row simply clears All and never sets it again on its own.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import com.gpssolutions.traksolution.R
import app.ui.binding.FilterBinding
import welratec.jalsavo.models.SpinnerItem
import app.util.setClickListener

class SpinnerFilterAdapter2(mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, FilterBinding>(
        FilterBinding::inflate
    ) {
    private var childCheckListener: OnChildCheckListener? = null
    var singleSelect = true
    private val context: Context = mContext
    private var selectedId = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindItem(binding: FilterBinding, item: SpinnerItem, position: Int) {
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.spinnerText
        // Detaching the listener first keeps this programmatic write from firing
        // onItemCheckChanged.
        binding.mainCheckBox.isChecked = if (singleSelect) item.spinnerId.toInt() == selectedId else item.isChecked
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckChanged(item, position, buttonView, isChecked)
        }
        binding.root.setClickListener {
            if (singleSelect) {
                // The id is stored first and then every row is redrawn, so only the row with that
                // id shows as checked.
                setSelectedId(item.spinnerId.toInt())
                notifyDataSetChanged()

                // Reports the new selected state, with the item's id and bound position.
                if (childCheckListener != null) childCheckListener!!.onChildCheckChanged3(
                    true, item.spinnerId.toInt(), position
                )
            } else {
                // Flipping the checkbox routes multi-select taps through onItemCheckChanged.
                binding.mainCheckBox.isChecked = !item.isChecked
            }
        }
    }

    private fun onItemCheckChanged(
        item: SpinnerItem, position: Int,
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        if (singleSelect) {
            selectedId = item.spinnerId.toInt()
            notifyDataSetChanged()
        } else {
            Log.e("TAG", "populateItem: check all")
            item.isChecked = isChecked
            // The visible list is updated before the redraw, and originalItems after it.
            updateCheckState(isChecked, item, items)
            notifyDataSetChanged()
            updateCheckState(isChecked, item, originalItems)
        }
        if (childCheckListener != null) {
            // Reports isChecked in both modes, so in single-select mode it reflects the checkbox
            // event rather than selectedId.
            childCheckListener!!.onChildCheckChanged3(isChecked, item.spinnerId.toInt(), position)
        } else {
            Log.e("TAG", "populateItem: onChildCheckChange null")
        }
    }

    private fun updateCheckState(
        isChecked: Boolean,
        item: SpinnerItem, items: ArrayList<SpinnerItem>
    ) {
        val id = item.spinnerId.toInt()
        if (id != 0) {
            // A change to any other row clears All, even when that change makes every row checked.
            val filterItem = items.find { it.spinnerId.toInt() == 0 }
            filterItem?.isChecked = false
        } else {
            // Toggling All copies its state to every row.
            items.forEach { it.isChecked = isChecked }
        }
    }

    fun setItemsWithAll(filterItems: ArrayList<SpinnerItem>) {
        // Sorting is skipped for lists of zero or one item.
        if (filterItems.size > 1) filterItems.sortWith(SpinnerItemComparator())
        setItems(filterItems)
        val txtAll = context.getString(R.string.all)
        // isAllSelected counted how items is selected by a user and how items this filter has, if counts are same, then it is all selected
        val isAllSelected = getSelectedCount() == originalItems.size
        addItemAt(0, SpinnerItem("0", txtAll, isAllSelected))
        notifyDataSetChanged()
    }

    fun getSelectedIds(): String {
        val sb = StringBuilder()
        if (singleSelect) {
            return selectedId.toString()
        } else {
            originalItems.forEach {
                if (it.spinnerId.toInt() != 0 && it.isChecked) {
                    if (sb.isNotEmpty()) sb.append("," + it.spinnerId.toInt()) else sb.append(it.spinnerId.toInt())
                }
            }
        }

        return sb.toString()
    }

    fun getSelectedCount(): Int {
        val selectedIds = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (getSelectedIds().equals("", ignoreCase = true)) 0 else selectedIds.size
    }

    fun getFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].spinnerId.toInt() != 0 && originalItems[i].isChecked) {
                return i
            }
        }
        // Returns 0 when nothing is checked, which is the All row's index.
        return 0
    }

    fun resetFilter() {
        filter.filter("")
    }

    interface OnChildCheckListener {
        fun onChildCheckChanged3(check: Boolean, id: Int, position: Int)
    }

    fun setOnChildCheckChangeListener(onChildCheckChange: OnChildCheckListener) {
        this.childCheckListener = onChildCheckChange
    }

    fun setSelectedIdAndNotify(selectedId: Int) {
        // Unlike setSelectedId below, this also redraws the rows.
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }
}
