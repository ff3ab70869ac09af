/*
 * Backs a filterable checklist of alert types in a RecyclerView, where the entry with alert id 0
 * acts as "All". Each checkbox change updates the tapped bean, reconciles the "All" entry in the
 * shown list and then in the full list, and then tells the ChildCheckListener. selectedIds and
 * selectedCount read only the full list and skip id 0, so they include checked rows that the
 * filter hides.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AlertTypeBean

class AlertTypeAdapter(mContext: Context) :
    BaseRecyclerAdapter<AlertTypeBean, FilterBinding>(FilterBinding::inflate) {

    private val context: Context = mContext
    private var childCheckListener: ChildCheckListener? = null


    override fun bindItem(binding: FilterBinding, item: AlertTypeBean, position: Int) {

        // The listener is detached first, so restoring a recycled row's check state does not run
        // the previous item's handler.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.typeName
        binding.mainCheckBox.isChecked = item.isCheck

        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, b ->
            item.isCheck = b
            applyCheckToList(b, item, items)

            notifyDataSetChanged()

            // The full list is reconciled as well, so selectedIds and indexOfFirstSelected match
            // the rows before the listener is told.
            applyCheckToList(b, item, originalItems)
            childCheckListener?.onChanged()
        }
        binding.root.setClickListener {
            // A tap anywhere on the row flips the checkbox, which runs the change handler above.
            binding.mainCheckBox.isChecked = !item.isCheck
        }
    }

    // The entry with alert id 0 is the "All" item: it follows the other items, or sets them all.
    private fun applyCheckToList(
        changedValue: Boolean,
        changedItem: AlertTypeBean,
        list: ArrayList<AlertTypeBean>
    ) {
        if (changedItem.alertId != 0) {
            // With 4 entries in the full list and all 3 non-"All" types checked, this is 3 == 4 -
            // 1, which is true.
            val isAllChecked = (selectedCount == originalItems.size - 1)
            run loop@{
                list.forEach { item ->
                    if (item.alertId == 0) {
                        item.isCheck = isAllChecked
                        // Only the first id-0 entry is set; return@loop leaves the run block and
                        // ends the forEach.
                        return@loop
                    }

                }
            }

        } else {
            list.forEach {
                it.isCheck = changedValue
            }
        }
    }

    val selectedIds: String
        get() {
            val selectedSpinnerIds = StringBuilder()
            // Checked ids 2 and 5 give "2,5"; id 0 is never added.
            for (items in originalItems) {
                if (items.alertId != 0 && items.isCheck) {
                    if (selectedSpinnerIds.isNotEmpty()) {
                        selectedSpinnerIds.append("," + items.alertId)
                    } else {
                        selectedSpinnerIds.append(items.alertId)
                    }
                }
            }
            return selectedSpinnerIds.toString()
        }

    val selectedCount: Int
        get() {
            val splits = selectedIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (selectedIds.equals("", ignoreCase = true)) 0 else splits.size
        }

    fun clearFilter() {
        filter.filter("")
    }

    /**
     * Position in the full list of the first checked type other than "All", or 0 when none is.
     */
    fun indexOfFirstSelected(): Int {
        for (i in originalItems.indices) {
            if (originalItems[i].alertId != 0 && originalItems[i].isCheck) {
                return i
            }
        }
        return 0
    }

    fun setOnChildCheckChangeListener(onChildCheckChange: ChildCheckListener) {
        childCheckListener = onChildCheckChange
    }

    fun updateItems(filterItems: ArrayList<AlertTypeBean>) {
        if (filterItems.size > 0) {
            // An empty list gets no "All" entry, and a list that already starts with id 0 gets no
            // second one. The entry goes into the caller's own list.
            if (filterItems[0].alertId != 0) {
                filterItems.add(0, AlertTypeBean(0, context.getString(R.string.all)))
            }
        }
        setItems(filterItems)
        notifyDataSetChanged()
    }


    interface ChildCheckListener {
        fun onChanged()
    }
}
