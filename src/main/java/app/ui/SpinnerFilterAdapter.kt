/*
 * Backs a checkbox list of SpinnerItem entries that starts in single-select mode, keeping one
 * selectedSpinnerId, and can switch to multi-select mode, where each item's isChecked holds its
 * state. setItems3 sorts the entries by text and always inserts an "all" row with id "0" at the
 * top. In multi-select mode, checking that row sets every entry, and toggling any other entry
 * unchecks it. Changes go to both items and originalItems, and getSelectedIds builds its string
 * from originalItems. SpinnerCheckListener receives the checked state, the spinner id and the row
 * position.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FilterBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.SpinnerItem
import app.util.setClickListener

class SpinnerFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, FilterBinding>(FilterBinding::inflate) {

    private var listener: SpinnerCheckListener? = null
    private var selectedSpinnerId = 0
    private var singleSelect = true

    interface SpinnerCheckListener {
        fun onChildCheckChanged(isChecked: Boolean, spinnerId: Int, position: Int)
    }

    override fun bindItem(binding: FilterBinding, item: SpinnerItem, position: Int) {
        binding.run {
            // Detaching the listener before isChecked is set stops a rebind from reporting a
            // change the user did not make.
            mainCheckBox.setOnCheckedChangeListener(null)
            nameText.text = item.spinnerText
            // Single-select rows compare against selectedSpinnerId and ignore isChecked, so one
            // shared id decides which row appears checked.
            mainCheckBox.isChecked =
                if (singleSelect) item.spinnerId.toInt() == selectedSpinnerId else item.isChecked
            mainCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemChecked(item, position, buttonView, isChecked)
            }
            // In single-select mode the listener receives the new selected state, since the
            // checkbox is not rebound until after notifyDataSetChanged.
            root.setClickListener {
                if (singleSelect) {
                    setSelectedSpinnerId(item.spinnerId.toInt())
                    notifyDataSetChanged()
                    listener?.onChildCheckChanged(
                        true,
                        item.spinnerId.toInt(),
                        position
                    )
                } else {
                    mainCheckBox.isChecked = !item.isChecked
                }
            }
        }
    }

    private fun onItemChecked(
        item: SpinnerItem,
        position: Int,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (singleSelect) {
            selectedSpinnerId = item.spinnerId.toInt()
            notifyDataSetChanged()
        } else {
            Log.e("TAG", "populateItem: check all")
            item.isChecked = isChecked
            applyCheckToList(isChecked, item, items)
            notifyDataSetChanged()
            applyCheckToList(isChecked, item, originalItems)
        }
        // Every checkbox change is reported in either mode when a listener is set; without a
        // listener the change is only logged.
        listener?.let {
            listener!!.onChildCheckChanged(
                isChecked,
                item.spinnerId.toInt(),
                position
            )
        }?:run {
            Log.e("TAG", "populateItem: onChildCheckChange null")
        }
    }

    /**
     * In multi-select mode, checked ids 3 and 7 give "3,7". In single-select mode the result is
     * selectedSpinnerId as text, even when it is 0.
     */
    fun getSelectedIds(): String {
        val strIds: StringBuilder = StringBuilder()
        if (singleSelect) {
            return selectedSpinnerId.toString()
        }
        for (item in originalItems) {
            if (item.spinnerId.toInt() != 0 && item.isChecked) {
                if (strIds.isNotEmpty()) {
                    strIds.append("," + item.spinnerId.toInt())
                } else {
                    strIds.append(item.spinnerId.toInt())
                }
            }
        }
        return strIds.toString()
    }

    /**
     * Splits the id string: "3,7" counts 2, and an empty string counts 0. In single-select mode
     * the string is never empty, so the count is 1.
     */
    fun getSelectedCount(): Int {
        val listIds = getSelectedIds().split(",".toRegex()).dropLastWhile { it.isEmpty() }
        val size = arrayOfNulls<String>(0)
        return (if (!(getSelectedIds().equals("", ignoreCase = true))) listIds.toTypedArray().size else size.size)
    }

    fun getFirstCheckedIndex(): Int {
        for (i in 0 until originalItems.size) {
            if (originalItems[i].spinnerId.toInt() != 0 && originalItems[i].isChecked) {
                return i
            }
        }
        return 0
    }

    /**
     * Counts the shown items list, not originalItems, so the row count follows the current filter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    private fun applyCheckToList(
        isChecked: Boolean,
        item: SpinnerItem,
        list: ArrayList<SpinnerItem>
    ) {
        // Toggling a real entry unchecks "all" whether that entry was checked or unchecked. For
        // example, unchecking one entry after "all" was checked clears the "all" row.
        if (item.spinnerId.toInt() != 0) {
            // only the first "all" entry is unchecked
            for (spinner in list) {
                if (spinner.spinnerId.toInt() == 0) {
                    spinner.isChecked = false
                    break
                }
            }
        } else {
            for (spinner in list) {
                spinner.isChecked = isChecked
            }
        }
    }

    fun clearFilter() {
        filter.filter("")
    }

    fun setListener(onChildCheckChange: SpinnerCheckListener) {
        listener = onChildCheckChange
    }

    /**
     * Sets the selection without a refresh; the row-tap handler calls notifyDataSetChanged right
     * after it.
     */
    fun setSelectedSpinnerId(v: Int) {
        selectedSpinnerId = v
    }

    /**
     * Sets the selection and redraws, so the matching row shows as checked.
     */
    fun selectSpinnerId(v: Int) {
        selectedSpinnerId = v
        notifyDataSetChanged()
    }

    fun setSingleSelect(w: Boolean) {
        singleSelect = w
    }

    fun setItems3(filterItems: ArrayList<SpinnerItem>) {
        // Only lists with more than one entry are sorted; the "all" row is added afterwards, so it
        // stays at index 0.
        if (filterItems?.size!! > 1)
            filterItems.sortWith(SpinnerNameComparator())
        setItems(filterItems)
        val spname = mContext.getString(R.string.all)
        // The "all" row starts checked only when getSelectedCount equals originalItems.size,
        // measured before the row is inserted.
        addItemAt(0,SpinnerItem("0",spname,if (getSelectedCount()!=originalItems.size) false else true))
        notifyDataSetChanged()
    }
}
