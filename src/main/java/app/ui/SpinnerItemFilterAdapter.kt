/*
 * Backs a list of SpinnerItem checkbox rows, sorted by text, topped by an [All] row whose
 * spinnerId is "0". Ids are stored as strings and converted with toInt() at every comparison.
 * Selection is either a single selectedId or each item's isChecked flag, depending on
 * singleSelectMode. bindItem sends taps to onItemCheckChanged, which keeps items and originalItems
 * in step and reports to OnChildCheckChangeListener. getSelectedIds and selectedCount expose the
 * result.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import app.ui.binding.FilterBinding
import welratec.jalsavo.models.SpinnerItem

class SpinnerItemFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, FilterBinding>(FilterBinding::inflate) {

    /**
     * Matched against spinnerId.toInt(), which throws NumberFormatException for any id that is not
     * an integer string.
     */
    private var selectedId = 0
    private var singleSelectMode = true
    private var childCheckListener: OnChildCheckChangeListener? = null

    /**
     * Sorts the caller's list in place by spinnerText and does not clear earlier items. The [All]
     * row is added only when the first item after sorting has a non-zero id. It is checked when
     * selectedCount equals originalItems.size before insertion, for example 4 of 4 selected in
     * multi-select mode. In single-select mode the count is always 1.
     */
    fun setFilterItems(filterItems: ArrayList<SpinnerItem>) {
        if (filterItems.size > 1) {
            filterItems.sortWith(SpinnerTextComparator())
        }
        this.setItems(filterItems)

        // check for all spinner item
        if (filterItems.size > 0) {
            // when actual values are not '0' then show [All] item
            if (filterItems[0].spinnerId.toInt() != 0) {
                val allText = mContext.getString(R.string.all)
                val isChecked =
                    this.selectedCount == this.originalItems.size
                // Id "0" converts to 0, so every id-0 test treats this row as [All].
                this.addItemAt(0, SpinnerItem("0", allText, isChecked))
            }
        }

        notifyDataSetChanged()
    }


    /**
     * Single-select mode gives selectedId alone, such as "0". Multi-select joins checked non-zero
     * ids from originalItems, so "12", "4" and "30" checked give "12,4,30"; none checked gives an
     * empty string.
     */
    fun getSelectedIds(): String {
        // return selected ids
        val list = StringBuilder()
        if (singleSelectMode) {
            list.append(selectedId.toString())
        } else {
            originalItems.forEach { item ->
                if (item.spinnerId.toInt() != 0 && item.isChecked) {
                    val ids = if (list.isNotEmpty())
                        ",${item.spinnerId.toInt()}"
                    else item.spinnerId.toInt()
                    list.append(ids)
                }
            }
        }
        return list.toString()
    }

    /**
     * "12,4,30" counts 3; an empty string counts 0; single-select mode always counts 1.
     */
    val selectedCount: Int get() {
        val list = getSelectedIds()
            .split(",")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return if (!getSelectedIds().equals("", ignoreCase = true)) list.size else 0
    }

    /**
     * Position in originalItems of the first checked non-zero item, found with an early return
     * from the inline lambda. It gives 0 when nothing is checked.
     */
    fun getFirstSelectedIndex(): Int {
        var index = 0
        originalItems.forEachIndexed { position, item ->
            if (item.spinnerId.toInt() != 0 && item.isChecked) {
                index = position
                return index
            }
        }
        return index
    }

    override fun bindItem(binding: FilterBinding, item: SpinnerItem, position: Int) {
        // Cleared first so setting isChecked while rebinding a recycled row does not fire
        // onItemCheckChanged.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.spinnerText
        binding.mainCheckBox.isChecked = if (singleSelectMode)
            item.spinnerId.toInt() == selectedId
        else item.isChecked

        // set listener of checkbox
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckChanged(item, position, buttonView, isChecked)
        }
        // In single-select mode a tap selects and reports true directly. In multi-select mode it
        // flips the checkbox, whose listener then runs onItemCheckChanged.
        binding.root.setClickListener {
            if (singleSelectMode) {
                selectedId = item.spinnerId.toInt()
                notifyDataSetChanged()

                childCheckListener?.onChildChecked(
                    true, item.spinnerId.toInt(), position
                )
            } else {
                binding.mainCheckBox.isChecked = !item.isChecked
            }
        }
    }


    fun clearFilter() {
        this.filter.filter("")
    }

    fun setChildCheckListener(onChildCheckChange: OnChildCheckChangeListener) {
        this.childCheckListener = onChildCheckChange
    }

    /**
     * Stores the id without redrawing; rows already shown keep their old check.
     */
    fun setSelectedId(id: Int) {
        selectedId = id
    }

    /**
     * Same as setSelectedId but redraws at once, for a change made while the list is visible.
     */
    fun updateSelectedId(id: Int) {
        selectedId = id
        notifyDataSetChanged()
    }

    /**
     * Takes effect on the next bind, tap or getSelectedIds call.
     */
    fun setSingleSelectMode(singleSelect: Boolean) {
        this.singleSelectMode = singleSelect
    }


    /**
     * In single-select mode, unchecking the selected row keeps selectedId and the redraw checks it
     * again, yet the listener gets false. In multi-select mode the visible items are updated and
     * redrawn before originalItems is updated.
     */
    private fun onItemCheckChanged(
        item: SpinnerItem, position: Int, buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelectMode) {
            selectedId = item.spinnerId.toInt()
            notifyDataSetChanged()
        } else {
            // check all mode main check box click event
            Log.e("TAG", "populateItem: check all")
            item.isChecked = isChecked
            applyCheckToList(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToList(isChecked, item, originalItems)
        }

        if (childCheckListener != null) {
            childCheckListener?.onChildChecked(isChecked, item.spinnerId.toInt(), position)
        } else Log.e("TAG", "populateItem: onChildCheckChange null")
    }

    private fun applyCheckToList(checked: Boolean, item: SpinnerItem, list: ArrayList<SpinnerItem>) {
        val itemId = item.spinnerId.toInt()
        // Because a single change always clears [All], checking the last unchecked item does not
        // check [All] again.
        if (itemId != 0) {
            // a single item changed, so uncheck the [All] item
            list.firstOrNull { it.spinnerId.toInt() == 0 }?.isChecked = false
        } else {
            // if [All] check item then check/uncheck all items
            list.forEach { listItem -> listItem.isChecked = checked }
        }
    }


    /**
     * Row count comes from items rather than originalItems.
     */
    override fun getItemCount(): Int = items.size

    interface OnChildCheckChangeListener {
        fun onChildChecked(isChecked: Boolean, id: Int, position: Int)
    }

    /**
     * compareValues orders by natural string order, which is case-sensitive, with nulls first.
     */
    private class SpinnerTextComparator : Comparator<SpinnerItem> {
        override fun compare(o1: SpinnerItem, o2: SpinnerItem): Int {
            return compareValues(o1.spinnerText, o2.spinnerText)
        }
    }
}
