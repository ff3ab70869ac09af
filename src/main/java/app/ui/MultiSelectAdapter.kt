/*
 * Backs a RecyclerView multi-select dialog of SpinnerItems, where the item with id "0" stands for
 * all the others. A row tap flips the item's checked flag. A tap on id "0" copies the new state to
 * every item, and a tap on any other item recomputes rows labelled "All" or with the localized
 * everyday text. The setCheckedIds methods restore checks from a comma-separated id string. The
 * getters turn the checked items of the full list back into ids or texts. All reads and writes go
 * through originalItems, so rows hidden by the filter keep and report their state.
 */
package app.ui

import android.content.Context
import android.view.View
import app.filter.BaseRecyclerAdapter
import app.ui.binding.MultiselectionDialogItemBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.SpinnerItem

class MultiSelectAdapter(mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, MultiselectionDialogItemBinding>(
        MultiselectionDialogItemBinding::inflate
    ) {

    private val context: Context = mContext
    private var checkedId: String? = ""


    /**
     * Replaces the data and records checkId but does not change any item's checked flag; the
     * setCheckedIds methods do that.
     */
    fun setItems(list: ArrayList<SpinnerItem>, checkId: String) {
        this.checkedId = checkId
        setItems(list)
        notifyDataSetChanged()
    }

    fun getSelectedSpinnerIds(selectAll: Boolean): String {
        val selectedSpinnerIds = StringBuilder()
        if (!selectAll) {
            for (spinnerItem in originalItems) {
                // A checked id "0" is appended and then stops the scan, so later ids are dropped.
                // With items 0, 3 and 7 all checked the result is "0". With 1 and 0 checked, in
                // that order, it is "1,0".
                if (spinnerItem.spinnerId.equals("0", ignoreCase = true) && spinnerItem.isChecked) {
                    selectedSpinnerIds.append(if (selectedSpinnerIds.isNotEmpty()) "," + spinnerItem.spinnerId else spinnerItem.spinnerId)
                    break
                }
                if (spinnerItem.isChecked) {
                    if (selectedSpinnerIds.isNotEmpty()) {
                        selectedSpinnerIds.append("," + spinnerItem.spinnerId)
                    } else {
                        selectedSpinnerIds.append(spinnerItem.spinnerId)
                    }
                }
            }

        } else {
            // With selectAll, every checked id is listed, including "0": items 0, 3 and 7 checked
            // give "0,3,7".
            for (spinnerItem in originalItems) {
                if (spinnerItem.isChecked) {
                    if (selectedSpinnerIds.isNotEmpty()) {
                        selectedSpinnerIds.append("," + spinnerItem.spinnerId)
                    } else {
                        selectedSpinnerIds.append(spinnerItem.spinnerId)
                    }
                }
            }
        }
        return selectedSpinnerIds.toString()
    }

    /**
     * Unlike getSelectedSpinnerIds(false), this keeps id "0" and the ids after it.
     */
    val selectedIdList: ArrayList<String>
        get() {
            val selectedSpinnerIds = ArrayList<String>()
            for (spinnerItem in originalItems) {
                if (spinnerItem.isChecked) {
                    selectedSpinnerIds.add(spinnerItem.spinnerId)
                }
            }
            return selectedSpinnerIds
        }

    fun getSelectedTexts(): String {
        val selectedSpinnerIds = StringBuilder()
        for (spinnerItem in originalItems) {
            // Same early stop as getSelectedSpinnerIds(false), but it joins display texts instead
            // of ids.
            if (spinnerItem.spinnerId.equals("0", ignoreCase = true) && spinnerItem.isChecked) {
                selectedSpinnerIds.append(if (selectedSpinnerIds.isNotEmpty()) "," + spinnerItem.spinnerText else spinnerItem.spinnerText)
                break
            }
            if (spinnerItem.isChecked) {
                if (selectedSpinnerIds.isNotEmpty()) {
                    selectedSpinnerIds.append("," + spinnerItem.spinnerText)
                } else {
                    selectedSpinnerIds.append(spinnerItem.spinnerText)
                }
            }
        }
        return selectedSpinnerIds.toString()
    }

    val selectedTextList: ArrayList<String>
        get() {
            val selectedSpinnerIds = ArrayList<String>()
            for (spinnerItem in originalItems) {
                if (spinnerItem.isChecked) {
                    selectedSpinnerIds.add(spinnerItem.spinnerText)
                }
            }
            return selectedSpinnerIds
        }

    override fun bindItem(binding: MultiselectionDialogItemBinding, item: SpinnerItem, position: Int) {
        binding.nameText.text = item.spinnerText
        binding.checkBox.isChecked = item.isChecked

        // An imageId of 0 removes the icon from the layout, -1 hides it but keeps its space, and
        // any other value is shown as a drawable resource.
        if (item.imageId == 0) {
            binding.typeIcon.visibility = View.GONE
            binding.typeIcon.setImageResource(0)
        } else if (item.imageId == -1) {
            binding.typeIcon.visibility = View.INVISIBLE
        } else {
            binding.typeIcon.visibility = View.VISIBLE
            binding.typeIcon.setImageResource(item.imageId)
        }

        binding.root.setClickListener {
            binding.checkBox.isChecked = !item.isChecked
            // The item flag is flipped before the loop, so isAllChecked below sees the new state.
            item.isChecked = !item.isChecked

            for (spinnerItem in originalItems) {

                // Tapping id "0" sets every item, itself included, to the checkbox's new state.
                if (item.spinnerId.equals("0", ignoreCase = true)) {
                    spinnerItem.isChecked = binding.checkBox.isChecked
                } else if ((spinnerItem.spinnerText.equals("All", ignoreCase = true) ||
                            spinnerItem.spinnerText == context.getString(R.string.everyday))
                ) {
                    // Rows matched by label, not by id, follow the other items: they become
                    // checked only when no item other than id "0" is left unchecked.
                    spinnerItem.isChecked = isAllChecked
                }
                notifyDataSetChanged()
            }
        }
    }

    // True when every item except the one with id 0 is checked.
    private val isAllChecked: Boolean
        get() {
            for (spinnerItem in originalItems) {
                if (!spinnerItem.spinnerId
                        .equals("0", ignoreCase = true) && !spinnerItem.isChecked
                ) {
                    return false
                }
            }
            // An empty list, or one holding only id "0", also gives true.
            return true
        }

    fun setCheckedIds(checkedId: String?) {
        this.checkedId = checkedId

        if (checkedId != null) {

            // "3,7" becomes [3, 7], and a trailing comma adds no empty id.
            val splitId = listOf(*checkedId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())

            for (spinnerItem in originalItems) {

                // Only the exact string "0" checks everything. With "0,3", only items 0 and 3 are
                // checked. A null string leaves every flag as it was.
                if (checkedId.equals("0", ignoreCase = true)) {
                    spinnerItem.isChecked = true
                } else {
                    spinnerItem.isChecked = splitId.contains(spinnerItem.spinnerId)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setCheckedIdsWithAll(checkedId: String?) {
        this.checkedId = checkedId

        if (checkedId != null) {

            val splitId = listOf(*checkedId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
            for (spinnerItem in originalItems) {
                // Unlike setCheckedIds, any "0" in the list checks every item, so "3,0" selects
                // all.
                if (splitId.contains("0")) {
                    spinnerItem.isChecked = true
                } else {
                    spinnerItem.isChecked = splitId.contains(spinnerItem.spinnerId)
                }
            }
        }
        notifyDataSetChanged()
    }
}
