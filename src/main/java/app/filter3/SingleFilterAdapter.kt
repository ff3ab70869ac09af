/*
 * Shows filter entries as a checkbox list in one of two modes. Single-select mode holds one id as
 * a string in selectedIds, while multi-select mode uses each entry's isSelected flag together with
 * an "All" entry whose id is allId. bindItem draws rows from that state and sends checkbox toggles
 * and row taps to onItemChecked, which updates the state, rebinds the list and calls the
 * SingleChildCheckListener. setSingleSelect must be called before setFilterItems, because the All
 * entry is inserted only when multi-select mode is already set. The getters read the selection
 * from originalItems and return it as DefaultItem objects, a comma-joined id string or a count.
 */
package app.filter3

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.DefaultItem

class SingleFilterAdapter(private val mContext: Context, private val allId: Int = 0) :
    BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {

    private var childCheckListener: SingleChildCheckListener? = null

    private var singleSelect = false
    private var selectedIds = ""
    override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {
        with(binding) {
            // Detaching the listener first stops the programmatic isChecked change from calling
            // onItemChecked.
            mainCheckBox.setOnCheckedChangeListener(null)
            nameText.text = item.name
            if (singleSelect) {
                // The guard keeps toInt from running on the empty initial selectedIds, and while
                // nothing is selected the checkbox state is not set here.
                if (selectedIds != "")
                    mainCheckBox.isChecked = item.id == selectedIds.toInt()
            } else {
                mainCheckBox.isChecked = item.isSelected
            }
            mainCheckBox.setOnCheckedChangeListener { v, isChecked ->
                onItemChecked(item, v, isChecked)
            }
            root.setClickListener {
                when {
                    singleSelect -> {
                        onItemChecked(item, mainCheckBox,true)
                    }
                    else ->
                        mainCheckBox.isChecked = !item.isSelected
                }
            }
        }
    }

    private fun onItemChecked(item: FilterItem, v: CompoundButton, isChecked: Boolean) {
        if (singleSelect) {
            selectedIds = item.id.toString()
            notifyDataSetChanged()
        } else {
            item.isSelected = isChecked
            applyCheckState(isChecked, item, items, false)
            notifyDataSetChanged()
            applyCheckState(isChecked, item, originalItems, true)
        }
        // In multi-select mode the listener fires here and also from the second applyCheckState
        // pass, so it is called twice for each change.
        childCheckListener?.onChildChecked()
    }

    // The "All" entry (allId) follows the other entries; checking it checks every entry
    private fun applyCheckState(isChecked: Boolean, item: FilterItem, localList: ArrayList<FilterItem>, triggerFromFiltered: Boolean) {
        if (item.id != allId) {
            // All is checked only when the number of selected non-All ids in originalItems is one
            // less than its size, meaning every other entry is selected.
            val isAllChecked = getSelectedCount() == originalItems.size - 1
            localList.firstOrNull {it.id == allId}?.isSelected = isAllChecked
        } else
            localList.forEach { it.isSelected = isChecked }

        if (triggerFromFiltered)
            childCheckListener?.onChildChecked()
    }

    class SingleItemNameComparator : Comparator<FilterItem> {
        override fun compare(a: FilterItem, b: FilterItem): Int {
            return compareValues(a.name, b.name)
        }
    }

    fun setFilterItems(TestModels: ArrayList<FilterItem>) {
        if (TestModels.size > 1)
            TestModels.sortWith(SingleItemNameComparator())
        // The sort still reorders the caller's list, but setItems receives a new ArrayList.
        setItems(ArrayList(TestModels))
        if (!singleSelect && TestModels.size > 0 && TestModels[0].id != allId) {
            addItemAt(0, FilterItem(mContext.getString(R.string.all), allId, 0, 0, "", getSelectedCount() == originalItems.size))
        }
        notifyDataSetChanged()
    }

    fun getSelectedItems(): ArrayList<DefaultItem> {
        val list = ArrayList<DefaultItem>()
        val multiList = this.originalItems
        if (singleSelect) {
            // The empty initial value of selectedIds matches no entry, giving an empty list.
            multiList.firstOrNull{ it.id == selectedIds.toIntOrNull() }?.let { list.add(DefaultItem(it.id, it.name, false, "", false, null, 0, "")) }
            return list
        } else {
            multiList.forEach {
                if (it.id != allId && it.isSelected) {
                    list.add(DefaultItem(it.id, it.name, false, "", false, null, 0, ""))
                }
            }
            return list
        }
    }

    fun getSelectedIdsString(): String {
        val sb = StringBuilder()
        if (singleSelect) {
            sb.append(selectedIds)
        } else {
            originalItems.forEach {
                if (it.id != allId && it.isSelected) {
                    sb.append(if (sb.isNotEmpty()) "," + it.id else it.id.toString())
                }
            }
        }
        return sb.toString()
    }

    fun getSelectedCount(): Int {
        // Example: "5,8" gives 2, and "" gives 0 because the trailing empty part is dropped; a
        // string equal to allId, such as a single-select choice of All, also gives 0.
        val list = getSelectedIdsString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getSelectedIdsString().equals(allId.toString(), ignoreCase = true)) {
            list.size
        } else 0
    }

    fun clearFilter() = filter.filter("")

    interface SingleChildCheckListener {
        fun onChildChecked()
    }

    fun setChildCheckListener(onChildCheckChange: SingleChildCheckListener) {
        childCheckListener = onChildCheckChange
    }

    fun indexOfFirstSelected(): Int {
        for (i in 0 until originalItems.size) {
            // Entries with id 0 are skipped, and the result is 0 both when nothing is selected and
            // when the first entry is the first selected one.
            if (originalItems[i].id != 0 && originalItems[i].isSelected)
                return i
        }
        return 0
    }

    fun setSelectedId(id: Int) {
        // Only bindItem's single-select branch and the single-select getters read selectedIds.
        selectedIds = id.toString()
        notifyDataSetChanged()
    }

    fun setSingleSelect(b: Boolean) {
        singleSelect = b
    }
}
