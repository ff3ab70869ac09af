/*
 * Shows POITypeBean entries as a checkbox list whose id-0 entry, added by setFilterItems, toggles
 * all the others. A check change updates the bean, the items list, redraws, updates originalItems,
 * then tells the listener once. Selection is read from originalItems as an id string, a count or a
 * first position.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.POITypeBean

class PoiTypeFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<POITypeBean, FilterBinding>(FilterBinding::inflate) {

    private var childCheckListener: OnPoiTypeCheckChangeListener? = null

    fun setOnChildCheckChangeListener(onChildCheckChange: OnPoiTypeCheckChangeListener) {
        this.childCheckListener = onChildCheckChange
    }

    override fun bindItem(binding: FilterBinding, item: POITypeBean, position: Int) {
        // Cleared before isChecked is set, so binding a recycled row does not fire the previous
        // item's listener.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.poiType
        binding.mainCheckBox.isChecked = item.isCheck()

        binding.mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.setCheck(isChecked)
            applyCheckToItems(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToItems(isChecked, item, originalItems)
            childCheckListener?.onPoiTypeCheckChanged()
        }

        binding.root.setClickListener {
            binding.mainCheckBox.isChecked = !item.isCheck()
        }
    }

    private fun applyCheckToItems(
        isChecked: Boolean,
        item: POITypeBean,
        list: ArrayList<POITypeBean>?
    ) {
        if (item.poiTypeId != 0) {
            // The entry with id 0 is "All"; it is checked only when every other entry is
            val isAllSelected = getSelectedCount() == originalItems.size - 1
            // With four POI types plus the id-0 entry, four checked gives 4 == 5 - 1 and it is
            // checked; unchecking one unchecks it.
            list!!.find { it.poiTypeId == 0 }?.setCheck(isAllSelected)
        } else {
            // Toggling the id-0 entry sets every entry, itself included, to its new state.
            list!!.forEach {
                it.setCheck(isChecked)
            }
        }
    }

    /**
     * Prepends an id-0 entry labelled with R.string.all to the caller's list only when the list is
     * non-empty and does not already start with id 0, so passing the same list again adds no
     * second one.
     */
    fun setFilterItems(filterItems: ArrayList<POITypeBean>) {

        if (filterItems.size > 0 && filterItems[0].poiTypeId != 0) {
            filterItems.add(0, POITypeBean(0, mContext.getString(R.string.all)))
        }
        this.setItems(filterItems)
        notifyDataSetChanged()
    }

    fun clearFilter() {
        filter.filter("")
    }

    /**
     * Index in originalItems of the first checked non-zero entry, or 0 when none is checked.
     */
    fun findFirstSelectedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].poiTypeId != 0) {
                if (originalItems[i].isCheck()) {
                    return i
                }
            }
        }
        return 0
    }

    fun getSelectedIdsCsv(): String {
        val stringBuilder = StringBuilder()
        for (item in originalItems) {
            if (item.poiTypeId != 0) {
                if (item.isCheck()) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("," + item.poiTypeId)
                    } else {
                        stringBuilder.append(item.poiTypeId.toString())
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    fun getSelectedCount(): Int {
        // An empty csv splits to one empty string that dropLastWhile removes, giving 0; "2,5,8"
        // gives 3.
        val selectedIds = getSelectedIdsCsv().split(Regex(",")).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return if (!getSelectedIdsCsv().equals("", true)) selectedIds.size else 0
    }

    interface OnPoiTypeCheckChangeListener {
        fun onPoiTypeCheckChanged()
    }
}
