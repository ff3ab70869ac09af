/*
 * Backs a list of FilterItem checkbox rows topped by an [All] row of id 0. It supports
 * single-select through selectedId or multi-select through each item's isSelected flag. The
 * setters set mode, listener and initial selection, and setFilterItems supplies the data. bindItem
 * sends checkbox and row taps into onItemCheckChanged, which updates both the items and
 * originalItems lists. It then reports the state, id and bind-time position to
 * OnChildCheckChangeListener.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import app.ui.binding.FilterBinding

class ItemFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var selectedId = 0
    private var singleSelectMode = true
    private var childCheckListener: OnChildCheckChangeListener? = null

    /**
     * The list is passed on as given, with no clearing or sorting. The [All] row's check is worked
     * out before that row is inserted: in multi-select mode with 3 of 3 items selected, 3 == 3
     * checks it. In single-select mode selectedCount is always 1, so setSingleSelectMode(false)
     * must come first for the check to follow the isSelected flags.
     */
    fun setFilterItems(filterItems: ArrayList<FilterItem>) {
        this.setItems(filterItems)

        // check for all interface item
        if (filterItems.size > 0) {
            // when actual values are not '0' then show [All] item
            if (filterItems[0].id != 0) {
                val allText = mContext.getString(R.string.all)
                val isChecked =
                    this.selectedCount == this.originalItems.size
                this.addItemAt(0, FilterItem(allText, 0, 0, 0, "", isChecked))
            }
        }

        notifyDataSetChanged()
    }


    /**
     * Single-select mode gives selectedId alone, such as "0". Multi-select joins selected non-zero
     * ids from originalItems, such as "2,5", or gives an empty string when none are selected.
     */
    fun getSelectedIds(): String {
        // return selected ids
        val list = StringBuilder()
        if (singleSelectMode) {
            list.append(selectedId.toString())
        } else {
            originalItems.forEach { item ->
                if (item.id != 0 && item.isSelected) {
                    val ids = if (list.isNotEmpty())
                        ",${item.id}"
                    else item.id
                    list.append(ids)
                }
            }
        }
        return list.toString()
    }

    /**
     * An empty id string counts 0; single-select mode always counts 1.
     */
    val selectedCount: Int get() {
        val list = getSelectedIds()
                .split(",")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        return if (!getSelectedIds().equals("", ignoreCase = true)) list.size else 0
    }

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Cleared before isChecked is set, so rebinding a recycled row does not report a change
        // for it.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        binding.mainCheckBox.isChecked = if (singleSelectMode)
            item.id == selectedId
        else item.isSelected

        // set listener of checkbox
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckChanged(item, position, buttonView, isChecked)
        }
        // In single-select mode a tap reports (true, id, position) itself. In multi-select mode it
        // toggles the checkbox, so the report comes from onItemCheckChanged. The position is the
        // one captured at bind time.
        binding.root.setClickListener {
            if (singleSelectMode) {
                selectedId = item.id
                notifyDataSetChanged()

                childCheckListener?.onChildChecked(
                    true, item.id, position
                )
            } else {
                binding.mainCheckBox.isChecked = !item.isSelected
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
     * Stores the id without notifyDataSetChanged, so rows already drawn keep their old check until
     * rebound.
     */
    fun setSelectedId(id: Int) {
        selectedId = id
    }

    /**
     * Affects later binds, taps and getSelectedIds; rows already drawn are not redrawn.
     */
    fun setSingleSelectMode(singleSelect: Boolean) {
        this.singleSelectMode = singleSelect
    }


    /**
     * In single-select mode, unchecking the selected row leaves selectedId unchanged and the
     * redraw checks it again. The listener still receives false.
     */
    private fun onItemCheckChanged(
        item: FilterItem, position: Int, buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelectMode) {
            selectedId = item.id
            notifyDataSetChanged()
        } else {
            // check all mode main check box click event
            Log.e("TAG", "populateItem: check all")
            item.isSelected = isChecked
            applyCheckToList(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToList(isChecked, item, originalItems)
        }

        if (childCheckListener != null) {
            childCheckListener?.onChildChecked(isChecked, item.id, position)
        } else Log.e("TAG", "populateItem: onChildCheckChange null")
    }

    private fun applyCheckToList(checked: Boolean, item: FilterItem, list: ArrayList<FilterItem>) {
        val itemId = item.id
        // Even checking the last unchecked item leaves [All] unchecked here.
        if (itemId != 0) {
            // a single item changed, so uncheck the [All] item
            list.firstOrNull { it.id == 0 }?.isSelected = false
        } else {
            // if [All] check item then check/uncheck all items
            list.forEach { listItem -> listItem.isSelected = checked }
        }
    }


    /**
     * Row count comes from items rather than originalItems.
     */
    override fun getItemCount(): Int = items.size

    interface OnChildCheckChangeListener {
        fun onChildChecked(isChecked: Boolean, id: Int, position: Int)
    }
}
