/*
 * Shows a single-choice radio list with an "All" row and tracks the chosen row in selectedId.
 * setSpinnerItems prepends the "All" row with id "0" before handing the list to the base adapter.
 * Each bind checks only the row whose id matches selectedId, ignoring case.
 */
package app.ui

import android.content.Context
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterRadioBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.SpinnerItem

class MaintenanceAdapter(mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, FilterRadioBinding>(FilterRadioBinding::inflate) {
    private val context: Context
    private var selectedId = "0"
    private var childCheckChangeListener: MaintenanceChangeListener? = null
    init {
        this.context = mContext
    }

    /**
     * Unlike getSelectedId, this reads the items' isChecked flags, which bindItem never changes,
     * and joins the ids of non-"All" rows with commas.
     */
    fun getSelectedIds(): String {
        val builder = StringBuilder()
        for (item in originalItems) {
            if (!item.spinnerId.equals("0", ignoreCase = true) && item.isChecked) {
                builder.append(if (builder.isNotEmpty()) ",${item.spinnerId}" else item.spinnerId)
            }
        }
        return builder.toString()
    }

    fun getSelectedCount(): Int {
        val ids = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getSelectedIds().equals("", ignoreCase = true)) {
            ids.size
        } else {
            0
        }
    }

    fun getSelectedId():String{
        return selectedId
    }

    override fun bindItem(binding: FilterRadioBinding, item: SpinnerItem, position: Int) {
        binding.run {
            name.text = item.spinnerText
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked=selectedId.equals(item.spinnerId,ignoreCase = true)
            // Any change, checking or unchecking, makes this row the selection. So a root tap on
            // the chosen row unchecks it, the listener sets the same id again, and the redraw
            // checks it back.
            radioButton.setOnCheckedChangeListener { _, _ ->
                    selectedId = item.spinnerId
                    notifyDataSetChanged()
            }
            root.setClickListener { radioButton.isChecked=!radioButton.isChecked }
        }
    }

    fun refresh() {
        filter.filter("")
    }
    fun setChildCheckChangeListener(onChildCheckChange: MaintenanceChangeListener) {
        this.childCheckChangeListener = onChildCheckChange
    }

    interface MaintenanceChangeListener

    fun setSelectedId(sSelected:String){
        selectedId=sSelected
        notifyDataSetChanged()
    }

    fun setSpinnerItems(reminderStatusItems: ArrayList<SpinnerItem>) {
        // toInt throws on a non-numeric first id, and the "All" row is added only when that id
        // isn't numerically 0. Its isChecked is computed before setItems runs, from whatever
        // originalItems holds at that moment.
        if (reminderStatusItems.size > 0 && reminderStatusItems[0].spinnerId
                .toInt() != 0
        ) {
            val spinnerItem = SpinnerItem()
            spinnerItem.isChecked = getSelectedCount() == reminderStatusItems.size
            spinnerItem.spinnerText = context.getString(R.string.all)
            spinnerItem.spinnerId = "0"
            reminderStatusItems.add(0, spinnerItem)
        }
        setItems(reminderStatusItems)
        notifyDataSetChanged()
    }
}
