/*
 * Lists VehicleModelItem entries as checkboxes, sorted by name, with an id-0 entry that toggles
 * all the others. setVehicleModels sorts, hands the list to the base adapter and then prepends the
 * id-0 entry. Each check change updates the item, the items list, redraws, updates originalItems
 * and notifies the listener. Selected ids are read from originalItems, skipping id 0.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import rentals.VehicleModelItem

class VehicleModelFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<VehicleModelItem, FilterBinding>(FilterBinding::inflate) {

    private var childCheckListener: OnVehicleModelCheckChangeListener? = null

    fun setOnChildCheckChangeListener(onChildCheckChange: OnVehicleModelCheckChangeListener) {
        this.childCheckListener = onChildCheckChange
    }

    override fun bindItem(binding: FilterBinding, item: VehicleModelItem, position: Int) {
        // Unset before isChecked is assigned, so binding a recycled row does not fire the listener
        // of the item it showed before.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.vehicleModelName
        binding.mainCheckBox.isChecked = item.isCheck

        binding.mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isCheck = isChecked
            applyCheckToItems(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToItems(isChecked, item, originalItems)
            childCheckListener?.onVehicleModelCheckChanged()
        }

        // Flipping the checkbox here runs the listener above, so tap and check share one path.
        binding.root.setClickListener {
            binding.mainCheckBox.isChecked = !item.isCheck
        }
    }

    private fun applyCheckToItems(
        isChecked: Boolean,
        item: VehicleModelItem,
        list: ArrayList<VehicleModelItem>?
    ) {
        if (item.vehicleModelId != 0) {
            // The entry with id 0 is "All"; it is checked only when every other entry is
            val isAllSelected = getSelectedCount() == originalItems.size - 1
            // E.g. two models plus the id-0 entry: both checked gives 2 == 3 - 1, so it is
            // checked.
            list!!.find { it.vehicleModelId == 0 }?.isCheck = isAllSelected
        } else {
            list!!.forEach {
                it.isCheck = isChecked
            }
        }
    }

    fun setVehicleModels(vehicleModels: ArrayList<VehicleModelItem>) {
        // Sorted before the id-0 entry is inserted, so that entry stays first whatever its label;
        // compareByName throws on a null name.
        vehicleModels.sortWith(Comparator { o1, o2 ->
            compareByName(o1, o2)
        })
        this.setItems(vehicleModels)
        notifyDataSetChanged()

        // The id-0 entry is added after setItems, into the same list object, and is checked when
        // every entry already in the list is checked.
        if (vehicleModels.size > 0 && vehicleModels[0].vehicleModelId != 0) {
            // The checked state compares the count read from originalItems with the size before
            // insertion, e.g. 3 of 3 checked gives a checked id-0 entry.
            vehicleModels.add(
                0,
                VehicleModelItem(0, mContext.getString(R.string.all), getSelectedCount() == vehicleModels.size)
            )
        }
    }

    private fun compareByName(o1: VehicleModelItem, o2: VehicleModelItem): Int {
        // Case-insensitive, so "audi" and "Audi" compare equal and keep their input order, as
        // sortWith is stable.
        return o1.vehicleModelName!!.compareTo(o2.vehicleModelName!!, true)
    }

    fun clearFilter() {
        filter.filter("")
    }

    fun findFirstSelectedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].vehicleModelId != 0) {
                if (originalItems[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Ids of checked non-zero entries joined in originalItems order, e.g. "3,12"; empty when none
     * are checked.
     */
    fun getSelectedIdsCsv(): String {
        val stringBuilder = StringBuilder()
        for (item in originalItems) {
            if (item.vehicleModelId != 0) {
                if (item.isCheck) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("," + item.vehicleModelId)
                    } else {
                        stringBuilder.append(item.vehicleModelId)
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    fun getSelectedCount(): Int {
        val selectedIds = getSelectedIdsCsv().split(Regex(",")).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        return if (!getSelectedIdsCsv().equals("", true)) selectedIds.size else 0
    }

    interface OnVehicleModelCheckChangeListener {
        fun onVehicleModelCheckChanged()
    }
}
