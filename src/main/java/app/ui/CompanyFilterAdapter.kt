/*
 * Shows companies as checkboxes for a filter, with an "All" row of companyId 0 kept first. In
 * multi-select mode each change updates the company and its vehicles in both the filtered items
 * and originalItems. It then recomputes the All row from selectedCompanyIds and notifies the
 * listeners. In single-select mode only selectedCompanyId changes, and rows redraw from it.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.FilterItems
import welratec.jalsavo.models.VehicleData

class CompanyFilterAdapter(
    private val mContext: Context
) : BaseRecyclerAdapter<FilterItems, FilterBinding>(FilterBinding::inflate) {

    interface OnCompanyCheckChange {
        fun onCompanyChecked(checked: Boolean)
    }

    interface OnVehicleListChange {
        fun onVehicleListChanged(vehicles: List<VehicleData>)
    }

    private var companyListener: OnCompanyCheckChange? = null
    private var vehicleListener: OnVehicleListChange? = null

    private var singleSelect: Boolean = false
    private var selectedCompanyId: Int = 0

    /**
     * For a real company, flips the matching originalItems entry and all its vehicles, then resets
     * the All row in list; for the All row, sets every entry of list, All included. list must be
     * non-null. bindItem calls this once per list, and callTriggered lets it notify
     * companyListener only once.
     */
    private fun updateCompanyCheck(
        checked: Boolean,
        item: FilterItems,
        list: ArrayList<FilterItems>?,
        callTriggered: Boolean = false
    ) {
        if (item.companyId != 0) {
            originalItems.find { it.companyId == item.companyId }?.let { companyItems ->
                companyItems.isCompany = checked
                companyItems.vehicleData.forEach { vehicle ->
                    vehicle.isVehicle = checked
                }
            }

            // The "All" entry stays checked only while every company is selected
            val isAllSelected = getSelectedCount() == originalItems.size - 1
            // Example: All plus 3 companies, with all 3 selected, gives 3 == 4 - 1, so All is
            // checked.
            list!!.firstOrNull { it.companyId == 0 }?.isCompany = isAllSelected

            if (checked) {
                item.vehicleData.forEach { it.isVehicle = true }
            }
        } else {
            list!!.forEach { companyItem ->
                companyItem.isCompany = checked
                companyItem.vehicleData.forEach { it.isVehicle = checked }
            }
        }

        vehicleListener?.onVehicleListChanged(item.vehicleData)

        if (callTriggered) {
            companyListener?.onCompanyChecked(checked)
        }
    }

    /**
     * Skipped when the list is empty or already starts with companyId 0, so resubmitting adds no
     * second All row; the caller's list is changed in place.
     */
    fun submitCompanyItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 0 && filterItems[0].companyId != 0) {
            val allItem = FilterItems(
                mContext.getString(R.string.all),
                0,
                true,
                arrayListOf()
            )
            filterItems.add(0, allItem)
        }
        setItems(filterItems)
        notifyDataSetChanged()
    }

    /**
     * Multi-select joins checked company ids in originalItems order, skipping All: companies 3 and
     * 7 give "3,7", none gives "".
     */
    val selectedCompanyIds: String
        get() {
            return if (singleSelect) {
                selectedCompanyId.toString()
            } else {
                val sb = StringBuilder()
                originalItems.forEach { item ->
                    if (item.companyId != 0 && item.isCompany) {
                        val id = item.companyId
                        sb.append(if (sb.isNotEmpty()) ",$id" else id.toString())
                    }
                }
                sb.toString()
            }
        }

    fun getSelectedCount(): Int {
        // An empty selection splits to one empty piece that dropLastWhile removes, so it counts 0;
        // "3,7" counts 2.
        val ids = selectedCompanyIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!selectedCompanyIds.equals("", true)) ids.size else 0
    }

    fun findFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            val item = originalItems[i]
            if (item.companyId != 0 && item.isCompany) {
                return i
            }
        }
        // With nothing checked, 0 is returned, the All row's index.
        return 0
    }

    override fun bindItem(binding: FilterBinding, item: FilterItems, position: Int) {
        // Detached first so setting isChecked on a recycled view does not fire the previous row's
        // listener.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.companyName
        binding.mainCheckBox.isChecked =
            if (singleSelect) item.companyId == selectedCompanyId else item.isCompany

        binding.mainCheckBox.setOnCheckedChangeListener { _, checked ->
            if (singleSelect) {
                selectedCompanyId = item.companyId
                notifyDataSetChanged()
            } else {
                item.isCompany = checked
                updateCompanyCheck(checked, item, items)
                notifyDataSetChanged()
                updateCompanyCheck(checked, item, originalItems, true)
            }
        }

        binding.root.setClickListener {
            if (singleSelect) {
                selectedCompanyId = item.companyId
                notifyDataSetChanged()
                companyListener?.onCompanyChecked(true)
            } else {
                // Flipping the box routes the tap through the checkbox listener above.
                binding.mainCheckBox.isChecked = !item.isCompany
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun clearFilter() {
        filter.filter("")
    }

    fun setOnCompanyCheckChange(onChildCheckChange: OnCompanyCheckChange) {
        this.companyListener = onChildCheckChange
    }
}
