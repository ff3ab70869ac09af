/*
 * Shows device types as checkboxes for a filter, with an "All" row of id -1 prepended by
 * submitDeviceItems. In multi-select mode a change sets the row's isCheck and runs
 * updateDeviceCheck on the filtered items and then on originalItems. It then calls the listener
 * once. In single-select mode only selectedDeviceId changes.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.DeviceTypeItem

class DeviceTypeFilterAdapter(
    private val mContext: Context
) : BaseRecyclerAdapter<DeviceTypeItem, FilterBinding>(FilterBinding::inflate) {

    private var listener: OnDeviceCheckChange? = null
    /**
     * Read only in single-select mode; set by selectDevice or by a row tap.
     */
    private var selectedDeviceId = 0
    private var singleSelect: Boolean = false

    fun setOnDeviceCheckChange(onChildCheckChange: OnDeviceCheckChange) {
        this.listener = onChildCheckChange
    }

    private fun updateDeviceCheck(isChecked: Boolean, item: DeviceTypeItem, list: ArrayList<DeviceTypeItem>?) {
        // The "All" row is the one submitDeviceItems inserts with id -1.
        if (item.deviceModelId.equals(-1)) {
            // The "All" entry toggles every item
            list!!.forEach { it.isCheck = isChecked }
        } else {
            // The "All" row counts as checked here only when the selected count is one less than
            // the full list size, the "All" row itself.
            val isAllSelected = getSelectedCount() == originalItems.size - 1
            val parentItem = list!!.find { it.deviceModelId == -1 }
            parentItem?.let { it.isCheck = isAllSelected }
        }
    }

    /**
     * Skipped for an empty list or one whose first id is 0; the caller's list is changed in place.
     */
    fun submitDeviceItems(filterItems: ArrayList<DeviceTypeItem>) {
        if (filterItems.size > 0) {
            if (filterItems[0].deviceModelId != 0) {
                filterItems.add(0, DeviceTypeItem(-1, mContext.getString(R.string.all), true))
            }
        }
        setItems(filterItems)
        notifyDataSetChanged()
    }

    fun getSelectedDeviceIds(): String {
        return if (singleSelect) {
            selectedDeviceId.toString()
        } else {
            val sb = StringBuilder()
            // Uses the first and third components, id and check state, and skips the All row (-1)
            // and id 0: checked ids 4 and 9 give "4,9". In single-select mode the stored id is
            // returned, which is -1 after tapping All.
            originalItems.forEach { (id, _, checked) ->
                if (id != 0 && id != -1 && checked) {
                    sb.append(if (sb.isNotEmpty()) ",$id" else id.toString())
                }
            }
            sb.toString()
        }
    }

    fun getSelectedCount(): Int {
        // An empty selection yields 0 and "4,9" yields 2.
        val ids = getSelectedDeviceIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getSelectedDeviceIds().equals("", true)) ids.size else 0
    }

    fun findFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            // Id -1 is not skipped, so when the All row is checked its index 0 is returned; with
            // nothing checked 0 is returned as well.
            if (originalItems[i].deviceModelId != 0 && originalItems[i].isCheck) {
                return i
            }
        }
        return 0
    }

    override fun bindItem(binding: FilterBinding, item: DeviceTypeItem, position: Int) {
        // Detached first so setting isChecked on a recycled view does not fire the previous row's
        // listener.
        binding.mainCheckBox.setOnCheckedChangeListener(null)
        binding.nameText.text = item.deviceModel
        binding.mainCheckBox.isChecked = if (singleSelect) {
            item.deviceModelId == selectedDeviceId
        } else {
            item.isCheck
        }

        binding.mainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (singleSelect) {
                selectedDeviceId = item.deviceModelId
                notifyDataSetChanged()
            } else {
                item.isCheck = isChecked
                // Both lists are updated, and the listener fires only after originalItems is.
                updateDeviceCheck(isChecked, item, items)
                notifyDataSetChanged()
                updateDeviceCheck(isChecked, item, originalItems)
                listener?.onDeviceChecked()
            }
        }

        binding.root.setClickListener {
            if (singleSelect) {
                selectedDeviceId = item.deviceModelId
                notifyDataSetChanged()
                listener?.onDeviceChecked()
            } else {
                // Flipping the box routes the tap through the checkbox listener above.
                binding.mainCheckBox.isChecked = !item.isCheck
            }
        }
    }

    fun clearFilter() {
        filter.filter("")
    }

    /**
     * Also redraws, unlike setSingleSelection, which changes the mode without refreshing rows.
     */
    fun selectDevice(deviceId: Int) {
        selectedDeviceId = deviceId
        notifyDataSetChanged()
    }

    fun setSingleSelection(singleSelect: Boolean) {
        this.singleSelect = singleSelect
    }

    interface OnDeviceCheckChange {
        fun onDeviceChecked()
    }
}
