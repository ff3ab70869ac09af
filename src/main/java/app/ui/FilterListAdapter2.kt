/*
 * Shows filter entries as a checkbox list with an "All" entry of id 0 at the top, and turns the
 * checks into an id string for the caller. In single-choice mode (selectAll true), checkedId is
 * the one choice and each bind checks only the row whose id matches it. Otherwise each entry keeps
 * its own isCheck flag, and updateChildren keeps the "All" row and the rows in step. Every change
 * is reported through ChildCheckListener.
 */
package app.ui

import android.content.Context
import android.util.Log
import app.filter.BaseRecyclerAdapter
import com.gpssolutions.traksolution.R
import app.ui.binding.FilterBinding
import app.util.setClickListener
import welratec.jalsavo.models.DefaultItem

class FilterListAdapter2(private val context: Context) :
    BaseRecyclerAdapter<DefaultItem, FilterBinding>(FilterBinding::inflate) {

    private var checkedId: Int = 0
    private var selectAll = true
    private var filterItems = ArrayList<DefaultItem>()

    private var childCheckListener: ChildCheckListener? = null

    /**
     * Sorts the caller's list in place by name, then adds the "All" entry only when the first
     * sorted entry is not already id 0. An empty list gets no "All" entry.
     */
    fun setFilterItems(filterItems: ArrayList<DefaultItem>) {
        clearItems()
        if (filterItems.size > 1) {
            filterItems.sortWith { a, b ->
                compareValues(a.name, b.name)
            }
        }
        setItems(filterItems)
        if (filterItems.size > 0) {
            if (filterItems[0].id != 0) {
                addItemAt(0, DefaultItem(0, context.getString(R.string.all), false, "", false, null, 0, ""))
            }
        }
        notifyDataSetChanged()
        this.filterItems = filterItems
    }

    fun resetItems() {
        clearItems()
        addItemAt(0, DefaultItem(0, context.getString(R.string.all), false, "", false, null, 0, ""))
        notifyDataSetChanged()
    }

    fun clearCheckedId() {
        checkedId = 0
    }

    /**
     * Single-choice mode returns just checkedId, so "0" means "All". Otherwise it joins the ids of
     * the checked entries with commas and skips id 0. For example, checked ids 3 and 7 give "3,7",
     * and nothing checked gives "".
     */
    fun getSelectedIdsString(): String {
        var selectedIds = ""
        if (selectAll) {
            selectedIds = "$checkedId"
        } else {
            for (item in originalItems) {
                if (item.id != 0) {
                    if (item.isCheck) {
                        selectedIds += if (selectedIds.isNotEmpty()) "," + item.id else item.id.toString()
                    }
                }
            }
        }
        return selectedIds
    }

    /**
     * "3,7" splits into 2 ids. An empty string gives 0. In single-choice mode the string is never
     * empty, so the count is 1.
     */
    fun countSelected(): Int {
        val selectedIds = this.getSelectedIdsString().split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getSelectedIdsString().equals("", true)) selectedIds.size else 0
    }

    /**
     * Falls back to index 0 when no entry other than id 0 is checked.
     */
    fun findFirstCheckedIndex(): Int {
        val index = originalItems.indexOfFirst { item ->
            if (item.id != 0) {
                if (item.isCheck) {
                    return@indexOfFirst true
                }
            }
            false
        }
        return if (index >= 0) index else 0
    }

    fun reloadFilter() {
        filter.filter("")
    }

    fun setChildCheckListener(onChildCheckChange: ChildCheckListener) {
        this.childCheckListener = onChildCheckChange
    }

    // the "All" entry (id 0) checks every entry; any other entry updates the "All" entry
    private fun updateChildren(isChecked: Boolean, item: DefaultItem, list: ArrayList<DefaultItem>?) {
        if (item.id != 0) {
            // "All" counts as checked when every entry except itself is selected. For example,
            // with 5 original entries, 4 selected ids make it true.
            val isAllChecked = countSelected() == originalItems.size - 1
            val item = list!!.filter { it.id == 0 }.firstOrNull()
            item?.let {
                item.isCheck = isAllChecked
            }
        } else {
            for (i in 0 until list!!.size) {
                list[i].isCheck = isChecked
            }
        }
    }

    interface ChildCheckListener {
        fun onChildChecked(checked: Boolean, childViewPos: Int, id: Int)
    }

    override fun getItemCount(): Int = items.size

    override fun bindItem(binding: FilterBinding, item: DefaultItem, position: Int) {
        // The old listener is removed first, so setting isChecked for a reused view does not fire
        // the previous row's handler.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.name
        binding.mainCheckBox.isChecked =
            if (selectAll) item.id == checkedId else item.isCheck

        binding.mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (selectAll) {
                checkedId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                // The displayed list is updated and redrawn before originalItems is updated, so
                // the id string reads the new check state.
                item.isCheck = isChecked
                updateChildren(isChecked, item, items)
                notifyDataSetChanged()
                updateChildren(isChecked, item, originalItems)

            }
            childCheckListener?.onChildChecked(isChecked, position, item.id)
        }
        binding.root.setClickListener {
            if (selectAll) {
                checkedId = item.id
                notifyDataSetChanged()
                childCheckListener?.onChildChecked(true, position, item.id)
            } else {
                // Toggling the checkbox fires its listener, so a row tap goes through the same
                // path as a checkbox tap.
                binding.mainCheckBox.isChecked = !item.isCheck
            }
        }
    }

}
