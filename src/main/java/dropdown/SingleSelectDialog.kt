/*
 * Shows DefaultItems in a searchable dialog and lets the user pick one. The constructor wires the
 * layout, the adapter, the search box and the row taps. Callers then set a title, the items with
 * the current choice, and a check listener before showing it. A tap stores the id in checkedId,
 * passes the id and name to the listener, and dismisses the dialog. Subclasses can swap the row
 * adapter through newAdapter.
 */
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
import app.ui.binding.SingleSelectionItemBinding
import welratec.jalsavo.models.DefaultItem

/**
 * Searchable single-choice list of DefaultItems. Tapping a row picks it, reports its id and name
 * to the check listener and closes the dialog.
 */
open class SingleSelectDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {

    private val binding = DialogSingleSelectionBinding.inflate(LayoutInflater.from(context))
    /**
     * newAdapter runs during construction, before a subclass's own properties are set, so an
     * override can use only what exists by then.
     */
    private val adapter = newAdapter()
    /**
     * The id whose radio is drawn checked; it stays 0 until setItems or a tap sets it.
     */
    protected var checkedId = 0
    private var onCheck: ((Int, String) -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.toolbar.toolbar.setNavigationOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addFilters { it.name }
        // checkedId changes before the listener runs, so any row bound afterwards shows the new
        // choice.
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
                // The count is the number of rows left after filtering; when none are left, the
                // empty-state layout is shown.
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
        // The list is copied, so later changes to the caller's list don't reach the adapter;
        // checkedId is set first so the new rows bind with it.
        adapter.setItems(ArrayList(items))
    }

    fun setOnCheckListener(listener: (checkId: Int, checkName: String) -> Unit) {
        onCheck = listener
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing a typed query fires onQueryTextChange with an empty text, which filters back to
        // the whole list for the next opening.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        AppUtils.hideKeyboard(context, binding.searchView)
    }

    /** The adapter that binds the rows; HeaderSelectDialog's adds the group headers. */
    protected open fun newAdapter(): BaseRecyclerAdapter<DefaultItem, *> = ItemAdapter()

    private inner class ItemAdapter :
        BaseRecyclerAdapter<DefaultItem, SingleSelectionItemBinding>(SingleSelectionItemBinding::inflate) {
        override fun bindItem(binding: SingleSelectionItemBinding, item: DefaultItem, position: Int) {
            binding.nameText.text = item.name
            binding.selectionRadio.isChecked = item.id == checkedId
            // The radio only shows the state, so it can't toggle by itself; the row tap decides
            // the choice.
            binding.selectionRadio.isClickable = false
        }
    }
}
