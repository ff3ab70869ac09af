package dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.AppUtils
import app.filter.BaseRecyclerAdapter
import app.ui.binding.DialogSingleSelectionBinding
import app.ui.binding.SingleSelectionHeaderBinding
import welratec.jalsavo.models.DefaultItem

/**
 * Single-choice list of DefaultItems grouped under headers: the items come sorted by typeId, and
 * a header with the typeName is shown above the first item of each group. Tapping a row reports
 * its id and name to the check listener and closes the dialog.
 */
class HeaderSelectDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {

    private val binding = DialogSingleSelectionBinding.inflate(LayoutInflater.from(context))
    private val adapter = ItemAdapter()
    private var checkedId = 0
    private var onCheck: ((Int, String) -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.toolbar.toolbar.setNavigationOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addFilters { it.name }
        adapter.itemClickListener = { _, item ->
            checkedId = item.id
            onCheck?.invoke(item.id, item.name)
            dismiss()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                AppUtils.hideKeyboard(context, binding.searchView)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText) { count ->
                    binding.noData.layNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
                }
                return true
            }
        })
    }

    override fun setTitle(title: CharSequence?) {
        binding.toolbar.toolbar.title = title
    }

    fun setItems(items: ArrayList<DefaultItem>, checkedId: Int) {
        this.checkedId = checkedId
        adapter.setItems(ArrayList(items))
    }

    fun setOnCheckListener(listener: (checkId: Int, checkName: String) -> Unit) {
        onCheck = listener
    }

    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        AppUtils.hideKeyboard(context, binding.searchView)
    }

    private inner class ItemAdapter :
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
