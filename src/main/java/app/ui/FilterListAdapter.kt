/*
 * Backs a checkbox list of filter entries in one of two modes: single-select, tracked by one
 * selected id, or multi-select, tracked by each item's isSelected flag. setFilterItems sorts the
 * entries and puts an "all" entry with id 0 in front. Checkbox and row clicks update the
 * selection, rebind the list and notify the registered OnChildCheckChangeListener. In multi-select
 * mode the "all" rule in applyCheckToItems is applied to both items and originalItems, and the
 * selection getters read originalItems.
 */
package app.ui

import android.content.Context
import android.util.Log
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R

class FilterListAdapter(mContext: Context) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var singleSelectMode = true
    private var childCheckListener: OnChildCheckChangeListener? = null
    /**
     * Starts at 0, the id of the "all" entry, so single-select mode begins with "all" checked.
     */
    private var selectedId = 0
    private val mContext = mContext

    override fun getItemCount(): Int = items.size

    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        // Detach the old listener before setting isChecked; otherwise the programmatic change
        // would fire the listener of whatever item this recycled view showed before.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        if (singleSelectMode) binding.mainCheckBox.isChecked =
            item.id == selectedId
        else binding.mainCheckBox.isChecked = item.isSelected

        // In single mode the tapped id becomes the only checked one after the rebind. In multi
        // mode checking an item unchecks "all", and checking or unchecking "all" gives every item
        // the same state.
        binding.mainCheckBox.setOnCheckedChangeListener { compoundButton, b ->
            if (singleSelectMode) {
                selectedId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isSelected = b
                applyCheckToItems(b, item, items)
                notifyDataSetChanged()
                applyCheckToItems(b, item, originalItems)
            }
            if (childCheckListener != null) {
                childCheckListener?.onChildCheckChanged(b, item.id, position)
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }
        }
        // In multi mode this toggles the checkbox, which fires the listener above. In single mode
        // it selects directly and always reports isChecked as true.
        binding.root.setClickListener {
            if (singleSelectMode) {
                setSelectedId(item.id)
                notifyDataSetChanged()
                childCheckListener?.onChildCheckChanged(
                    true,
                    item.id,
                    position
                )
            } else {
                binding.mainCheckBox.isChecked = !item.isSelected
            }
        }
    }

    // Checking a single item clears the "all" entry (id 0); checking "all" applies to every item.
    private fun applyCheckToItems(
        check: Boolean,
        recItem: FilterItem,
        items: java.util.ArrayList<FilterItem>
    ) {
        if (recItem.id != 0) {
            for (item in items) {
                if (item.id == 0) {
                    item.isSelected = false
                    break
                }
            }
        } else {
            for (item in items) {
                item.isSelected = check
            }
        }
    }

    fun setFilterItems(recItems: ArrayList<FilterItem>) {
        // Example: names B, A become A, B, then an "all" entry with id 0 is inserted at index 0
        // unless the first item already has id 0; an empty list stays empty.
        if (recItems.size > 1)
            recItems.sortWith(ItemNameComparator())
        setItems(recItems)
        if (recItems.size > 0 && recItems[0].id != 0) {
            val context: Context = mContext
            addItemAt(
                0,
                FilterItem(context.getString(R.string.all), 0, 0, 0, "", true)
            )
        }
        notifyDataSetChanged()
    }

    /**
     * Multi mode example: items 3 and 7 selected give "3,7". The "all" entry is skipped, and no
     * selection gives an empty string.
     */
    fun getSelectedIds(): String {
        val selIds = StringBuilder()

        if (singleSelectMode) {
            return selectedId.toString()
        }

        for (item in originalItems) {
            if (item.id != 0 && item.isSelected)
                selIds.append(if (selIds.isNotEmpty()) ("," + item.id) else item.id)
        }
        return selIds.toString()
    }

    fun getSelectedCount(): Int {
        // An empty string gives 0 and "3,7" gives 2. In single mode the string is never empty, so
        // the result is 1.
        return if (getSelectedIds().equals("", true)) 0
        else getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size
    }

    /**
     * Returns 0 both when nothing is selected and when index 0 holds the first selected item.
     */
    fun getFirstSelectedPosition(): Int {
        var check = 0
        for (i in originalItems.indices) {
            if (originalItems[i].id != 0 && originalItems[i].isSelected) {
                check = i
                break
            }
        }
        return check
    }

    fun refreshFilter() {
        getFilter().filter("")
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckChangeListener) {
        childCheckListener = onChildCheckChange
    }

    fun setSelectedId(id: Int) {
        selectedId = id
    }

    interface OnChildCheckChangeListener {
        fun onChildCheckChanged(isChecked: Boolean, id: Int, position: Int)
    }

    /**
     * Casts both arguments to FilterItem, so a list of any other type fails with
     * ClassCastException. Names compare in natural String order, which is case-sensitive.
     */
    class ItemNameComparator : Comparator<Any> {
        override fun compare(first: Any?, second: Any?): Int {
            return compareValues((first as FilterItem).name, (second as FilterItem).name)
        }
    }
}
