package dropdown

import android.content.Context
import android.view.View
import app.filter.BaseRecyclerAdapter
import app.ui.binding.SingleSelectionHeaderBinding
import welratec.jalsavo.models.DefaultItem

/**
 * Single-choice list of DefaultItems grouped under headers: the items come sorted by typeId, and
 * a header with the typeName is shown above the first item of each group. Tapping a row reports
 * its id and name to the check listener and closes the dialog.
 */
class HeaderSelectDialog(context: Context, themeResId: Int) : SingleSelectDialog(context, themeResId) {

    override fun newAdapter(): BaseRecyclerAdapter<DefaultItem, *> = object :
        BaseRecyclerAdapter<DefaultItem, SingleSelectionHeaderBinding>(SingleSelectionHeaderBinding::inflate) {
        override fun bindItem(binding: SingleSelectionHeaderBinding, item: DefaultItem, position: Int) {
            val newGroup = position == 0 || items[position - 1].typeId != item.typeId
            binding.panelHeader.visibility = if (newGroup) View.VISIBLE else View.GONE
            binding.headerText.text = item.typeName
            binding.nameText.text = item.name
            binding.radioButton.isChecked = item.id == checkedId
            binding.radioButton.isClickable = false
        }
    }
}
