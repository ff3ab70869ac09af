/*
 * Backs a checkbox list of drivers that works either in single-select mode, tracking one
 * selectedDriverId, or in multi-select mode, storing isCheck on each Driver. setItems2 sorts the
 * drivers by name and, unless the first entry already has driverId 0, inserts an "all" row with id
 * 0 at the top. In multi-select mode, checking that row sets every entry, and checking a real
 * driver recomputes the "all" row's state. Both items and originalItems are updated,
 * getSelectedIds reads originalItems, and each change is reported through DriverCheckListener.
 */
package app.ui

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.DriverItem.Driver
import app.util.setClickListener

class DriverFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<Driver, FilterBinding>(FilterBinding::inflate) {

    private var listener: DriverCheckListener? = null
    private var selectedDriverId = 0
    private var singleSelect = false

    interface DriverCheckListener {
        fun onDriverCheckChanged()
    }

    override fun bindItem(binding: FilterBinding, item: Driver, position: Int) {
        binding.run {
            // The old listener is removed before isChecked is set, so rebinding a recycled row
            // does not run onItemChecked for this item.
            mainCheckBox.setOnCheckedChangeListener(null)
            nameText.text = item.driverName
            mainCheckBox.isChecked =
                if (singleSelect) item.driverId == selectedDriverId else item.isCheck
            mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemChecked(item, buttonView, isChecked)
            }
            // A tap in single-select mode selects this driver directly; in multi-select mode it
            // flips the checkbox, which then goes through onItemChecked.
            root.setClickListener {
                if (singleSelect) {
                    selectedDriverId = item.driverId!!
                    notifyDataSetChanged()
                    listener!!.onDriverCheckChanged()
                } else {
                    mainCheckBox.isChecked = !item.isCheck!!
                }
            }
        }
    }

    private fun onItemChecked(
        item: Driver,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelect) {
            selectedDriverId = item.driverId!!
            notifyDataSetChanged()
        } else {
            item.isCheck = isChecked
            // In both calls the "all" state comes from getSelectedCount, which reads
            // originalItems, so this item's isCheck must already be set.
            applyCheckToList(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToList(isChecked, item, originalItems)
        }
        listener?.onDriverCheckChanged()
    }

     /**
      * In multi-select mode, checked drivers 4 and 9 give "4,9", and the "all" row (id 0) is never
      * included. Single-select mode returns selectedDriverId, which is 0 until it is set.
      */
     fun getSelectedIds(): String {
        val strIds: StringBuilder = StringBuilder()
        if (singleSelect) {
            return selectedDriverId.toString()
        }
        for (item in originalItems) {
            if (item.driverId != 0 && item.isCheck == true) {
                if (strIds.isNotEmpty()) {
                    strIds.append("," + item.driverId)
                } else {
                    strIds.append(item.driverId)
                }
            }
        }
        return strIds.toString()
    }

     fun getSelectedCount(): Int {
        // Counts ids by splitting the string: "4,9" gives 2, and an empty string gives 0.
        val listIds = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }
        val size = arrayOfNulls<String>(0)
        return (if (!(getSelectedIds().equals("", ignoreCase = true))) listIds.toTypedArray().size else size.size)
    }

     /**
      * Returns 0 when nothing is checked, the same result as a match at the first position.
      */
     fun getFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].driverId != 0 && originalItems[i].isCheck == true) {
                return i
            }
        }
        return 0
    }

    private fun applyCheckToList(
        isChecked: Boolean,
        item: Driver,
        list: ArrayList<Driver>
    ) {
        // With drivers 4 and 9 plus the "all" row, checking both makes the count 2, which equals
        // the two real drivers, so "all" becomes checked.
        if (item.driverId != 0) {
            // The "all" row becomes checked only when the selected count equals the number of
            // real drivers in originalItems.
            val drAll = if (getSelectedCount() == originalItems.count { it.driverId != 0 }) true else false
            // only the first "all" entry follows the selection
            for (driver in list) {
                if (driver.driverId == 0) {
                    driver.isCheck = drAll
                    break
                }
            }
        } else {
            for (driver in list) {
                driver.isCheck = isChecked
            }
        }
    }

     fun clearFilter() {
        filter.filter("")
    }

    fun setListener(onChildCheckChange: DriverCheckListener) {
        listener = onChildCheckChange
    }


    fun selectDriverId(v: Int) {
        selectedDriverId = v
        notifyDataSetChanged()
    }

    fun setSingleSelect(w: Boolean) {
        singleSelect = w
    }

    /**
     * Sorting happens before setItems, so the "all" row inserted at index 0 stays first.
     */
    fun setItems2(alData: ArrayList<Driver>) {
        if (alData.size > 1)
            alData.sortWith(DriverNameComparator())
        setItems(alData)
        if (alData.size > 0 && alData[0].driverId!=0) {
            val driver = Driver()
            driver.driverId = 0
            val drname = mContext.getString(R.string.all)
            driver.driverName = drname
            // The "all" row starts checked only when getSelectedCount equals originalItems.size,
            // measured before the row is added.
            driver.isCheck = if (getSelectedCount()!=originalItems.size) false else true
            addItemAt(0, driver)
        }
        notifyDataSetChanged()
    }
}
