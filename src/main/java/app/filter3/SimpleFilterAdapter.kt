/*
 * Shows FilterItem rows with checkboxes and reports selection changes through
 * OnSimpleChildCheckChangeListener; unlike the general row adapter, it adds no All or General rows
 * of its own. In single mode a tap stores the row's id in selectedId and redraws the list. In
 * multi mode it toggles isSelected flags, and a row with id 0 acts as an All row that sets, or
 * follows, the others. getSelectedIdsString and getSelectedCount read the selection back.
 */
package app.filter3

import android.content.Context
import android.widget.CompoundButton
import app.filter.BaseRecyclerAdapter
import filter.FilterItem
import app.ui.binding.FilterBinding
import app.util.setClickListener

class SimpleFilterAdapter(private val mContext: Context) :
	BaseRecyclerAdapter<FilterItem, FilterBinding>(FilterBinding::inflate) {
	private var singleMode = true
	private var selectedId = 0
	private var childCheckListener: OnSimpleChildCheckChangeListener? = null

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
				childCheckListener?.onSimpleChildCheckChanged(true, item.id)

			} else {
				// Flips the checkbox, which fires its listener and routes the change through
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
			// Joins the selected ids with commas and skips id 0, e.g. ids 2 and 9 give "2,9".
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
		val items = getSelectedIdsString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
		// Returns 0 only when the id string is empty. Otherwise it returns the number of
		// comma-separated ids.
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
			childCheckListener?.onSimpleChildCheckChanged(binding.mainCheckBox.isChecked, item.id)
		} else {
			item.isSelected = checked
			// The visible rows are updated and redrawn first. The full list is updated next, and
			// only that pass calls the listener.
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
			// Comparing against all originals but one assumes a single All row; e.g. 5 originals
			// need 4 selected ids.
			val allChildrenSelected = getSelectedCount() == originalItems.size - 1
			val genFilterItem = items.find { it.id == 0 }
			genFilterItem?.isSelected = allChildrenSelected
		} else {
			for (it in items) {
				it.isSelected = checked
			}
		}
		if (update) {
			childCheckListener?.onSimpleChildCheckChanged(checked, item.id)
		}
	}

	override fun getItemCount(): Int {
		return this.items.size
	}

	fun setOnChildCheckChangeListener(onChildCheckChange: OnSimpleChildCheckChangeListener) {
		childCheckListener = onChildCheckChange
	}

	interface OnSimpleChildCheckChangeListener {
		fun onSimpleChildCheckChanged(
			isChecked: Boolean,
			id: Int
		)
	}
}
