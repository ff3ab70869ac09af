/*
 * Backs a filterable RecyclerView checklist of SpinnerItems with numeric ids, in one of two modes.
 * In multi-select mode it works like a checkbox list where id 0 acts as "All": each change updates
 * the tapped item, reconciles id 0 in the shown list and then the full list, and then notifies the
 * ChildCheckListener. In single-selection mode the checked flags are not used; selectedPosition
 * holds the chosen item's id, and each row is checked when its id equals that value. selectedIds
 * and selectedCount report whichever mode is active.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import welratec.jalsavo.models.SpinnerItem

class SpinnerItemAdapter(mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, FilterBinding>(FilterBinding::inflate) {

    private val context: Context = mContext
    private var singleSelection = false
    private var selectedPosition = 0
    private var childCheckListener: ChildCheckListener? = null


    fun setData(alData: ArrayList<SpinnerItem>) {
        setItems(alData)
        notifyDataSetChanged()
    }

    val selectedIds: String
        get() = if (singleSelection) {
            // In single mode the result is the stored id, so selectedCount is always 1.
            selectedPosition.toString()
        } else {
            val selectedSpinnerIds = StringBuilder()
            for (spinnerItem in originalItems) {
                // Ids are parsed with toInt, so each must be numeric; "05" is written as "5".
                if (spinnerItem.spinnerId.toInt() != 0) {
                    if (spinnerItem.isChecked) {
                        if (selectedSpinnerIds.isNotEmpty()) {
                            selectedSpinnerIds.append("," + spinnerItem.spinnerId.toInt())
                        } else {
                            selectedSpinnerIds.append(spinnerItem.spinnerId.toInt())
                        }
                    }
                }
            }
            selectedSpinnerIds.toString()
        }

    val selectedCount: Int
        get() {
            val splits = selectedIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (selectedIds.equals("", ignoreCase = true)) 0 else splits.size
        }

    fun getFirstCheckedIndex(): Int {
        for (i in originalItems.indices) {
            if (originalItems[i].spinnerId.toInt() != 0 && originalItems[i].isChecked) {
                return i
            }
        }
        // 0 is returned both when nothing is checked and when the first entry matches.
        return 0
    }


    override fun bindItem(binding: FilterBinding, item: SpinnerItem, position: Int) {
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.spinnerText
        binding.mainCheckBox.isChecked =
            if (singleSelection) (item.spinnerId.toInt() == selectedPosition) else item.isChecked

        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, b ->

            if (singleSelection) {
                // The id is stored whatever b is, so tapping a checked row in single mode keeps it
                // selected.
                selectedPosition = item.spinnerId.toInt()
                notifyDataSetChanged()
            } else {
                item.isChecked = b
                applyCheckToList(b, item, items)

                notifyDataSetChanged()

                applyCheckToList(b, item, originalItems)
            }

            childCheckListener?.onChanged()
        }
        binding.root.setClickListener {
            if (singleSelection) {
                selectedPosition = item.spinnerId.toInt()
                notifyDataSetChanged()
                // In single mode a row tap dereferences the listener with !!, so one must be
                // registered first.
                childCheckListener!!.onChanged()
            } else {
                binding.mainCheckBox.isChecked = !item.isChecked
            }
        }
    }

    // The entry with spinner id 0 is the "All" item: it follows the other items, or sets them all.
    private fun applyCheckToList(
        changedValue: Boolean,
        changedItem: SpinnerItem,
        list: ArrayList<SpinnerItem>
    ) {
        if (changedItem.spinnerId.toInt() != 0) {
            // The count leaves out id 0 but is compared with the full list size, which includes
            // it.
            val isAllChecked = (selectedCount == originalItems.size)
            run loop@{
                list.forEach { item ->
                    if (item.spinnerId.toInt() == 0) {
                        item.isChecked = isAllChecked
                        return@loop
                    }

                }
            }

        } else {
            list.forEach {
                it.isChecked = changedValue
            }
        }
    }


    fun clearFilter() {
        filter.filter("")
    }

    fun setOnChildCheckChangeListener(onChildCheckChange: ChildCheckListener) {
        childCheckListener = onChildCheckChange
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun setSingleSelection(singleSelection: Boolean) {
        // Rows are not refreshed here, so the new mode shows only when rows are next bound.
        this.singleSelection = singleSelection
    }


    interface ChildCheckListener {
        fun onChanged()
    }
}
