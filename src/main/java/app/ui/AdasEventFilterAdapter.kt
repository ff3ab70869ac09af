/*
 * Shows ADAS event filter rows with a checkbox and a prepended "All" row whose id is 0, built by
 * setItemsWithAll. Selection state lives either in selectedId (single-select) or in each model's
 * isCheck flag (multi-select). Every check change keeps the All row in step in both the visible
 * items and originalItems, then notifies the optional OnChildCheckListener. getSelectedIds reads
 * originalItems to produce a comma-separated id string, and getSelectedCount derives its count
 * from that string.
 */
package app.ui

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import com.gpssolutions.traksolution.R
import app.ui.binding.FilterBinding
import welratec.jalsavo.models.AdasEventFilterModel
import app.util.setClickListener

class AdasEventFilterAdapter(mContext: Context) :
    BaseRecyclerAdapter<AdasEventFilterModel, FilterBinding>(
        FilterBinding::inflate
    ) {
    private var childCheckListener: OnChildCheckListener? = null
    private val context: Context = mContext
    private var singleSelect: Boolean = false
    private var selectedId = 0

    override fun bindItem(binding: FilterBinding, item: AdasEventFilterModel, position: Int) {
        // Detaching the listener first stops the programmatic isChecked write on a recycled row
        // from firing onItemCheckChanged.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.adasEvent
        binding.mainCheckBox.isChecked =
            if (singleSelect) item.adasEventId == selectedId else item.isCheck
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckChanged(item, buttonView, isChecked)
        }
        // In multi-select mode a row tap only flips the checkbox, which then goes through
        // onItemCheckChanged like a direct checkbox tap.
        binding.root.setClickListener {
            if (singleSelect) {
                selectedId = item.adasEventId
                notifyDataSetChanged()

                childCheckListener?.onChildCheckChanged()
            } else {
                binding.mainCheckBox.isChecked = !item.isCheck
            }
        }

    }

    private fun compareByEvent(filterItem1: AdasEventFilterModel, filterItem2: AdasEventFilterModel): Int {
        // Case-insensitive, so "brake" and "Brake" sort together.
        return filterItem1.adasEvent.compareTo(filterItem2.adasEvent, true)
    }

    private fun onItemCheckChanged(
        item: AdasEventFilterModel,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelect) {
            selectedId = item.adasEventId
            notifyDataSetChanged()
        } else {
            // The visible list is updated before the redraw, and originalItems after it, so both
            // copies end with the same All state.
            item.isCheck = isChecked
            updateCheckState(isChecked, item, items)
            notifyDataSetChanged()
            updateCheckState(isChecked, item, originalItems)
        }
        if (childCheckListener != null) {
            childCheckListener?.onChildCheckChanged()
        }
    }

    private fun updateCheckState(
        isChecked: Boolean,
        item: AdasEventFilterModel, items: ArrayList<AdasEventFilterModel>
    ) {
        if (item.adasEventId != 0) {
            // getSelectedCount skips id 0 while originalItems includes the All row, hence the
            // minus one: All plus 3 events with 3 checked gives 3 == 3, so All is checked; with 2
            // checked, All is cleared.
            val isAllSelected = getSelectedCount() == originalItems.size - 1
            val filterItem = items.find { it.adasEventId == 0 }
            filterItem?.isCheck = isAllSelected
        } else {
            // Toggling the All row writes the same state to every row in the given list.
            items.forEach { it.isCheck = isChecked }
        }
    }

    fun setItemsWithAll(events: ArrayList<AdasEventFilterModel>) {
        events.sortWith { o1, o2 ->
            compareByEvent(
                o1,
                o2
            )
        }
        val all = AdasEventFilterModel().apply {
            adasEventId = 0
            adasEvent = context.getString(R.string.all)
            // isCheck counted how items is selected by a user and how items this filter has, if counts are same, then it is all selected
            isCheck = events.isNotEmpty() && events.count { it.isCheck } == events.size
        }
        // Inserted after sorting so All always stays at index 0.
        events.add(0, all)
        setItems(events)
        notifyDataSetChanged()
    }

    /**
     * Single-select returns selectedId even when it is 0; multi-select joins checked non-All ids
     * in originalItems order, e.g. "3,7", or "" when none are checked.
     */
    fun getSelectedIds(): String {
        val sb = StringBuilder()
        if (singleSelect) {
            return selectedId.toString()
        } else {
            originalItems.forEach {
                if (it.adasEventId != 0 && it.isCheck) {
                    if (sb.isNotEmpty()) sb.append("," + it.adasEventId) else sb.append(it.adasEventId)
                }
            }
        }

        return sb.toString()
    }

    fun getSelectedCount(): Int {
        // For "3,7" the result is 2; in single-select mode it is always 1, because the string
        // holds one id.
        val selectedIds = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (getSelectedIds().equals("", ignoreCase = true)) 0 else selectedIds.size
    }

    /**
     * Falls back to 0, which is the All row's index once setItemsWithAll has prepended it.
     */
    fun getFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].adasEventId != 0 && originalItems[i].isCheck) {
                return i
            }
        }
        return 0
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
