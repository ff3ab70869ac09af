/*
 * Backs a list of checkbox rows for choosing filter values, with a synthetic [All] row whose id is
 * 0. Data goes in through setFilterItems or resetItems. bindItem draws each row, and its checkbox
 * and row-tap handlers lead into onItemCheckChanged. Single-select state is the one selectedId.
 * Multi-select state is each item's isCheck flag, kept in step across the base adapter's items and
 * originalItems lists. The result is read as a comma-separated id string from getSelectedIds.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import app.ui.binding.FilterBinding
import welratec.jalsavo.models.DefaultItem

class DefaultFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<DefaultItem, FilterBinding>(FilterBinding::inflate) {

    /**
     * Id of the chosen row in single-select mode; 0 matches the [All] row.
     */
    private var selectedId = 0
    /**
     * When true, bindItem checks only the row matching selectedId and ignores isCheck; when false,
     * each item's isCheck decides its checkbox.
     */
    private var singleSelectMode = true
    private var checkChangeListener: OnCheckChangeListener? = null

    /**
     * Sorts the caller's list in place by name, so its order changes outside the adapter too. The
     * [All] test reads the first item after sorting, so the row is added only when that item's id
     * is not 0.
     */
    fun setFilterItems(filterItems: ArrayList<DefaultItem>) {
        this.clearItems()
        if (filterItems.size > 1) {
            filterItems.sortWith(ItemNameComparator())
        }
        this.setItems(filterItems)

        // check for all interface item
        if (filterItems.size > 0) {
            // when actual values are not '0' then show [All] item
            if (filterItems[0].id != 0) {
                val allText = mContext.getString(R.string.all)
                this.addItemAt(0, DefaultItem(0, allText, false, "", false, null, 0, ""))
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Leaves the adapter holding the [All] row alone.
     */
    fun resetItems() {
        this.clearItems()
        val allText = mContext.getString(R.string.all)
        this.addItemAt(0, DefaultItem(0, allText, false, "", false, null, 0, ""))

        notifyDataSetChanged()
    }


    /**
     * In single-select mode this is selectedId alone, so it is "0" when nothing was chosen and is
     * never empty. In multi-select mode it joins checked non-zero ids from originalItems: ids 3
     * and 7 checked give "3,7", and none checked gives an empty string.
     */
    fun getSelectedIds(): String {
        // return selected ids
        val list = StringBuilder()
        if (singleSelectMode) {
            list.append(selectedId.toString())
        } else {
            originalItems.forEach { item ->
                if (item.id != 0 && item.isCheck) {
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
     * Splitting "3,7" gives 2. An empty string splits into one empty piece, which dropLastWhile
     * removes, so it counts 0. In single-select mode the count is always 1.
     */
    val selectedCount: Int get() {
        val list = getSelectedIds()
                .split(",")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        return if (!getSelectedIds().equals("", ignoreCase = true)) list.size else 0
    }

    /**
     * The return inside the inline lambda leaves the function at the first match. With nothing
     * checked it returns 0, the same as the [All] row's position when that row is first.
     */
    fun getFirstSelectedIndex(): Int {
        var index = 0
        originalItems.forEachIndexed { position, item ->
            if (item.id != 0 && item.isCheck) {
                index = position
                return index
            }
        }
        return index
    }

    override fun bindItem(binding: FilterBinding, item: DefaultItem, position: Int) {
        // Detached first so setting isChecked on a recycled row does not fire onItemCheckChanged
        // for the item it showed before.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        binding.mainCheckBox.isChecked = if (singleSelectMode)
            item.id == selectedId
        else item.isCheck

        // set listener of checkbox
        binding.mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckChanged(item, buttonView, isChecked)
        }
        // In multi-select mode the tap only flips the checkbox, so the listener set above does the
        // real work.
        binding.root.setClickListener {
            if (singleSelectMode) {
                selectedId = item.id
                notifyDataSetChanged()
                checkChangeListener?.onCheckChanged(true)
            } else {
                binding.mainCheckBox.isChecked = !item.isCheck
            }
        }
    }


    fun clearFilter() {
        this.filter.filter("")
    }


    /**
     * In single-select mode, unchecking the selected row still sets selectedId to that row, and
     * the redraw checks it again. The listener still gets false. In multi-select mode the visible
     * items are updated and redrawn before originalItems is updated.
     */
    private fun onItemCheckChanged(
            item: DefaultItem, buttonView: CompoundButton,
            isChecked: Boolean
    ) {
        if (singleSelectMode) {
            selectedId = item.id
            notifyDataSetChanged()
        } else {
            // check all mode main check box click event
            Log.e("TAG", "populateItem: check all")
            item.isCheck = isChecked
            applyCheckToList(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToList(isChecked, item, originalItems)
        }

        if (checkChangeListener != null) {
            checkChangeListener!!.onCheckChanged(isChecked)
        }
    }

    private fun applyCheckToList(checked: Boolean, item: DefaultItem, list: ArrayList<DefaultItem>) {
        val itemId = item.id
        if (itemId != 0) {
            // if last check then check [All] item
            val hasLastChecked = selectedCount == originalItems.size - 1
            list.firstOrNull { it.id == 0 }?.isCheck = hasLastChecked
        } else {
            // if [All] check item then check/uncheck all items
            list.forEach { listItem -> listItem.isCheck = checked }
        }
    }


    /**
     * Row count comes from items rather than originalItems.
     */
    override fun getItemCount(): Int = items.size

    interface OnCheckChangeListener {
        fun onCheckChanged(isChecked: Boolean)
    }

    /**
     * compareValues uses natural order, which for strings is case-sensitive, with nulls placed
     * first.
     */
    private class ItemNameComparator : Comparator<DefaultItem> {
        override fun compare(o1: DefaultItem, o2: DefaultItem): Int {
            return compareValues(o1.name, o2.name)
        }
    }
}
