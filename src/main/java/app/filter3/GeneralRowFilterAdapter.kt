/*
 * Shows FilterItem rows with a checkbox each and reports changes through
 * OnChildCheckChangeListener. In single mode a tap stores one id in selectedId; in multi mode it
 * toggles isSelected flags. setFilterItems sorts the rows by name and puts an All row (id 0) and a
 * General row (id 1) at the top. onItemChecked updates the selection and keeps the All row in step
 * with the other rows, and getSelectedIdsString and getSelectedCount read the selection back.
 */
package app.filter3

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.ui.binding.FilterBinding
import app.util.setClickListener
import com.gpssolutions.traksolution.R

class GeneralRowFilterAdapter(private val mContext: Context) :
	BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {
	private var singleMode = true
	private var selectedId = 0
	private var childCheckListener: OnChildCheckChangeListener? = null


	@Suppress("UNCHECKED_CAST")
	fun setFilterItems(filterItems: java.util.ArrayList<FilterItem>) {
		if (filterItems.size > 1) {
			filterItems.sortWith { x, y ->
				compareValues(
					x.name, y.name
				)
			}
		}
		setItems(filterItems)
		if (filterItems.size > 0 && filterItems[0].id != 0) {
			val all = mContext.getString(R.string.all)
			addItemAt(0, FilterItem(all, 0, 0, 0, "", true))

		}
		val general = mContext.getString(R.string.general)
		addItemAt(1, FilterItem(general, 1, 0, 0, "", true))
		notifyDataSetChanged()

	}

	override fun bindItem(binding: FilterBinding, item: FilterItem, position: Int) {

		// Detach the listener so setting the checked
		// state below does not trigger it
		binding.mainCheckBox.setOnCheckedChangeListener(null)

		binding.nameText.text = item.name
		binding.mainCheckBox.isChecked =
			if (singleMode) item.id == selectedId else item.isSelected
		binding.mainCheckBox.setOnCheckedChangeListener { p: CompoundButton, checked: Boolean ->
			onItemChecked(item, binding, p, checked)
		}

		binding.root.setClickListener {
			if (singleMode) {
				selectedId = item.id
				this.notifyDataSetChanged()
				childCheckListener?.onChildCheckChanged(true, item.id)

			} else {
				// In multi mode a row tap only flips the checkbox, whose listener then runs
				// onItemChecked.
				binding.mainCheckBox.isChecked = !item.isSelected
			}
		}
	}

	fun getSelectedIdsString(): String {
		var ids = StringBuilder()
		if (singleMode) {
			ids = StringBuilder(selectedId.toString())
		} else {
			// Example: with items 3 and 7 selected this gives "3,7"; the All row (id 0) is left
			// out.
			for (item in originalItems) {
				if (item.id != 0) {
					if (item.isSelected) {
						if (ids.isNotEmpty()) {
							ids.append(",").append(item.id)
						} else {
							ids.append(item.id)
						}
					}
				}
			}
		}
		return ids.toString()
	}

	fun getSelectedCount(): Int {
		// An empty string gives 0. In single mode the string holds exactly one id, so the count is
		// 1.
		val items = getSelectedIdsString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
		return if (!getSelectedIdsString().equals("", ignoreCase = true)) items.size else 0
	}

	fun clearFilter() {
		this.filter.filter("")
	}

	private fun onItemChecked(
		item: FilterItem,
		binding: FilterBinding, p: CompoundButton?,
		checked: Boolean,
	) {
		if (singleMode) {
			selectedId = item.id
			this.notifyDataSetChanged()
			childCheckListener?.onChildCheckChanged(binding.mainCheckBox.isChecked, item.id)
		} else {
			item.isSelected = checked
			// The displayed list is updated before the refresh and without a callback. The full
			// list is updated after it, and only that pass notifies the listener.
			applyCheckToChildren(checked, item, items, false)
			this.notifyDataSetChanged()
			applyCheckToChildren(checked, item, originalItems, true)
		}
	}

	private fun applyCheckToChildren(
		checked: Boolean,
		item: FilterItem,
		items: java.util.ArrayList<FilterItem>,
		update: Boolean,
	) {
		if (item.id != 0) {
			// Id 0 is the All row. Toggling it sets every item in the list. Toggling another row
			// marks All only when all originals but one are selected, e.g. 3 of 4.
			val allChildrenSelected = getSelectedCount() == originalItems.size - 1
			val genFilterItem = items.find { it.id == 0 }
			genFilterItem?.isSelected = allChildrenSelected
		} else {
			for (it in items) {
				it.isSelected = checked
			}
		}
		if (update) {
			childCheckListener?.onChildCheckChanged(checked, item.id)
		}
	}

	override fun getItemCount(): Int {
		return this.items.size
	}



	fun setOnChildCheckChangeListener(onChildCheckChange: OnChildCheckChangeListener) {
		childCheckListener = onChildCheckChange
	}

	interface OnChildCheckChangeListener {
		fun onChildCheckChanged(
			isChecked: Boolean,
			id: Int
		)
	}
}
