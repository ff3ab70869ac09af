/*
 * Shows branches as a checkbox list topped by an "All" row and reports the ids of the checked
 * branches. setBranchItems sorts the list by name, hands it to the base adapter and prepends the
 * "All" row with id "0". Checks live in each item's isBranch flag, which bindItem writes on taps
 * and getSelectedIds reads from the base adapter's originalItems. In multi-select mode,
 * updateCheckedState keeps the "All" row in step after each toggle, and the registered listener
 * hears about every change.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.BranchItem

class BranchAdapter(mContext: Context) :
    BaseRecyclerAdapter<BranchItem, FilterBinding>(FilterBinding::inflate) {
    private val context: Context
    private var selectedId = "0"
    private var singleSelect = false
    private var branchChangeListener:OnChildCheckChangeListener? = null

    init {
        this.context = mContext
    }

    fun setBranchItems(TestModels: ArrayList<BranchItem>) {
        // Sorting runs before addAllType, so the "All" row it inserts stays at index 0.
        sortForViews(TestModels)
        setItems(TestModels)
        notifyDataSetChanged()
        addAllType(TestModels)
    }

    /**
     * Joins the ids of checked rows other than "All" with commas in list order, e.g. checked ids 3
     * and 7 give "3,7", and nothing checked gives an empty string. In single-select mode
     * selectedId is returned unchanged.
     */
    fun getSelectedIds(): String {
        val builder = StringBuilder()
        if (singleSelect) {
            return selectedId
        } else {
            for (item in originalItems) {
                if (item.branchId != "0" && item.isBranch) {
                    builder.append(if (builder.isNotEmpty()) ",${item.branchId}" else item.branchId)
                }
            }
        }
        return builder.toString()
    }

    fun getSelectedCount(): Int {
        // Counts the comma-separated ids, so "3,7" gives 2 and an empty result gives 0. In
        // single-select mode any non-empty selectedId counts as 1.
        val ids = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getSelectedIds().equals("", ignoreCase = true)) {
            ids.size
        } else {
            0
        }
    }

    /**
     * Returns the originalItems index of the first checked branch, skipping the "All" row, or 0
     * when nothing is checked.
     */
    fun findFirstCheckedIndex(): Int {
        for (i in originalItems.indices) {
            if (originalItems[i].branchId != "0" &&
                originalItems[i].isBranch
            )
                return i
        }
        return 0
    }

    override fun bindItem(binding: FilterBinding, item: BranchItem, position: Int) {
        binding.run {
            // The old listener is detached first, so setting isChecked on a recycled row doesn't
            // fire it for this item.
            mainCheckBox.setOnCheckedChangeListener(null)
            nameText.text = item.branchName
            mainCheckBox.isChecked = item.isBranch
            mainCheckBox.isChecked = if (singleSelect) item.branchId == selectedId else item.isBranch
            mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (singleSelect) {
                    selectedId = item.branchId
                    notifyDataSetChanged()
                } else {
                    // The "All" state is applied both to the displayed items and to originalItems,
                    // which getSelectedIds reads.
                    item.isBranch = isChecked
                    updateCheckedState(isChecked, item, items)
                    notifyDataSetChanged()
                    updateCheckedState(isChecked, item, originalItems)
                }
                branchChangeListener?.onChildCheckChanged()
            }
            root.setClickListener {
                if (singleSelect) {
                    selectedId = item.branchId
                    notifyDataSetChanged()
                    branchChangeListener?.onChildCheckChanged()
                } else {
                    // In multi-select mode a row tap flips the checkbox, which runs the
                    // checked-change listener above.
                    mainCheckBox.isChecked = !item.isBranch
                }
            }
        }
    }

    // Toggling the "All" row (id "0") applies to every row; toggling any other row refreshes the "All" row
    private fun updateCheckedState(isChecked: Boolean, item: BranchItem, mItem: ArrayList<BranchItem>?) {
        // For a branch row, the "All" row is checked only when the selected count equals the
        // number of non-"All" rows in originalItems, e.g. 3 of 3 checked turns it on and 2 of 3
        // turns it off. mItem must not be null.
        if (item.branchId != "0") {
            var allSelected = false
            if(getSelectedCount() == originalItems.count { it.branchId != "0" }) {
                allSelected = true
            }
            for (ditem in mItem!!) {
                if (ditem.branchId == "0") {
                    ditem.isBranch = allSelected
                    break
                }
            }
        } else {
            for (i in mItem!!.indices) {
                mItem[i].isBranch = isChecked
            }
        }
    }

    fun refresh() {
        filter.filter("")
    }

    private fun sortForViews(list: ArrayList<BranchItem>) {
        list.sortWith(Comparator { first, second ->
            first.branchName.compareTo(
                second.branchName,
                true
            )
        })
    }

    fun clearFilter() {
        filter.filter("")
    }

    fun setChildCheckChangeListener(onChildCheckChange: OnChildCheckChangeListener) {
        this.branchChangeListener = onChildCheckChange
    }

    interface OnChildCheckChangeListener {
        fun onChildCheckChanged()
    }

    private fun addAllType(list: ArrayList<BranchItem>) {
        // The "All" row is added only when the first item isn't already one, so a list that
        // already starts with id "0" doesn't get a second.
        if (list.size > 0 && list[0].branchId != "0") {
            val allType = BranchItem()
            allType.branchId = "0"
            allType.branchName = context.getString(R.string.all)
            allType.isBranch = getSelectedCount()==originalItems.size
            list.add(0, allType)
        }
    }
}
