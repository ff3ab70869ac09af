/*
 * Binds alert types as checkbox rows for multiple selection, where the entry with alertId 0 stands
 * for all. A checkbox change or a row tap sets the entry's isCheck, spreads the change through the
 * shown list and then the original list, redraws, and tells the listener. joinCheckedIds and
 * countCheckedIds read the result from the original list.
 */
package app.ui

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.util.setClickListener
import app.ui.binding.FilterBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AlertTypeBean

class LayFilterAlertTypeAdapter(private val mContext: Context) : BaseRecyclerAdapter<AlertTypeBean, FilterBinding>(
    FilterBinding::inflate) {
    private var childCheckListener: OnChildCheckChangedListener? = null

    interface OnChildCheckChangedListener {
        fun onChildCheckChanged()
    }

    private fun onCheckChanged(item: AlertTypeBean, button: CompoundButton?, isChecked: Boolean) {
            item.isCheck = isChecked
            propagateCheck(isChecked, item, items)
            notifyDataSetChanged()
            propagateCheck(isChecked, item, originalItems)
            childCheckListener?.onChildCheckChanged()
    }

    // The entry with alertId 0 is the "all" entry.
    private fun propagateCheck(isChecked: Boolean, item: AlertTypeBean, listOriginal: ArrayList<AlertTypeBean>?) {
        if (item.alertId != 0) {
            var isAllSelected = false
            // The count is taken after onCheckChanged has set item.isCheck. Example: the original
            // list is All, 3, 4, 5 with 3 and 4 checked; checking 5 makes the count 3, which
            // equals 4 - 1, so All is checked; unchecking 4 then unchecks All.
            if (countCheckedIds() == originalItems.size - 1) {
                isAllSelected = true
            }
            for (secondAdapterModel in listOriginal!!) {
                if (secondAdapterModel.alertId == 0) {
                    secondAdapterModel.isCheck = isAllSelected
                    break
                }
            }
        }else {
            // Checking or unchecking All applies the same state to every entry of the list.
            for (secondAdapterModel in listOriginal!!) {
                secondAdapterModel.isCheck = isChecked
            }
        }
    }

    fun joinCheckedIds():String {
        val builder = StringBuilder()
        for (alertItem in originalItems) {
            if (alertItem.alertId != 0 && alertItem.isCheck) {
                if (builder.isNotEmpty()) {
                    builder.append("," + alertItem.alertId)
                } else {
                    builder.append(alertItem.alertId)
                }
            }
        }
        return builder.toString()
    }

    fun countCheckedIds():Int {
        // Splitting an empty string leaves one empty piece, which dropLastWhile removes; "3,4"
        // counts 2.
        val totCheckedItems = joinCheckedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size
        return if (!joinCheckedIds().equals("", ignoreCase = true))
            totCheckedItems
        else
            0
    }

    override fun bindItem(binding: FilterBinding, item: AlertTypeBean, position: Int) {
        with(binding) {
            // Detached first so that setting isChecked on a recycled row does not run
            // onCheckChanged.
            mainCheckBox.setOnCheckedChangeListener(null)
            nameText.text = item.typeName
            mainCheckBox.isChecked = item.isCheck
            mainCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->  onCheckChanged(item, compoundButton, isChecked) }
            root.setClickListener { mainCheckBox.isChecked = !item.isCheck }
        }
    }

    fun resetFilter() {
        filter.filter("")
    }

    fun setChildCheckListener(onChildCheckChange : OnChildCheckChangedListener) {
        this.childCheckListener = onChildCheckChange
    }

    fun firstCheckedIndex(): Int {
        for(i in 0 until originalItems.size) {
            if (originalItems[i].alertId != 0 && originalItems[i].isCheck)  {
                return i
            }
        }
        // Also 0 when no entry besides All is checked.
        return 0
    }

    fun setFilteredItems(filterItems: ArrayList<AlertTypeBean>) {
        // Prepends an All entry to a non-empty list that lacks one at its head; the passed list
        // itself is changed, and an empty list stays without one.
        if(filterItems.size>0 && filterItems[0].alertId != 0) {
            run { filterItems.add(0, AlertTypeBean(0, mContext.getString(R.string.all), true)) }
        }
        this.setItems(filterItems)
        notifyDataSetChanged()
    }
}
