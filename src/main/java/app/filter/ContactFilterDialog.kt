/*
 * Keeps every entry in the adapter's original list and the checked ones in selectedItems, a
 * separate list of strings. The row binder reads selectedItems to set each check box, so each
 * change to that list is followed by notifyDataSetChanged. Typing filters the rows. Submitting or
 * tapping add checks the text against the platform phone or e-mail pattern, then adds and checks
 * it. Apply passes the checked entries, in list order, and their comma-joined form to the
 * FilterCallback, then dismisses.
 */
package app.filter

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.AppUtils
import app.ui.binding.AddDataDialogBinding
import app.ui.binding.MultiselectionDialogItemBinding
import com.gpssolutions.traksolution.R
import listener.FilterCallback

/**
 * List of mobile numbers (phone mode) or e-mail addresses with a check box each. A new entry is
 * typed into the search field and added with the add button; apply reports the checked entries.
 */
class ContactFilterDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {

    private val binding = AddDataDialogBinding.inflate(LayoutInflater.from(context))
    val adapter = ContactAdapter()
    val selectedItems = ArrayList<String>()
    private var integration: FilterCallback? = null
    private var phoneMode = true

    init {
        setCancelable(false)
        setContentView(binding.root)
        binding.dataList.layoutManager = LinearLayoutManager(context)
        binding.dataList.adapter = adapter
        adapter.addFilters { it }
        // A tap toggles the entry: remove returns false when it was not checked, and only then is
        // it added, so a string is never checked twice.
        adapter.itemClickListener = { _, item ->
            if (!selectedItems.remove(item)) selectedItems.add(item)
            adapter.notifyDataSetChanged()
        }
        binding.toolbarPanel.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                // Only entries still in the list count; the list order is kept.
                val list = ArrayList(adapter.originalItems.filter { selectedItems.contains(it) })
                integration?.onListSelected(list, joinItems(list))
                dismiss()
            }
            // Every menu click, apply included, returns false, so it is reported as not consumed.
            false
        }
        binding.addButton.setOnClickListener { addEntry() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                addEntry()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return true
            }
        })
    }

    private fun addEntry() {
        // Leading and trailing spaces are dropped before the value is validated and stored.
        val value = binding.searchView.query.toString().trim()
        val valid = if (phoneMode) Patterns.PHONE.matcher(value).matches()
        else Patterns.EMAIL_ADDRESS.matcher(value).matches()
        if (!valid) {
            AppUtils.showToast(
                context,
                context.getString(if (phoneMode) R.string.valid_mobileno else R.string.enter_valid_email)
            )
            return
        }
        // Only a valid entry clears the field; an invalid one stays for correction after the
        // toast.
        binding.searchView.setQuery("", false)
        // Duplicates are skipped in both lists, so adding an existing entry only makes sure it is
        // checked.
        if (!adapter.originalItems.contains(value)) {
            adapter.addItem(value)
        }
        if (!selectedItems.contains(value)) selectedItems.add(value)
        adapter.notifyDataSetChanged()
    }

    /** Phone mode takes mobile numbers, otherwise e-mail addresses. */
    fun setPhoneMode(phoneMode: Boolean) {
        this.phoneMode = phoneMode
        // Only the keyboard type changes; entries added in the other mode stay in the list and in
        // selectedItems.
        binding.searchView.inputType =
            if (phoneMode) InputType.TYPE_CLASS_PHONE
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    fun setIntegration(integration: FilterCallback) {
        this.integration = integration
    }

    fun applyTitle(title: String) {
        binding.toolbarPanel.toolbar.title = title
    }

    fun joinItems(list: ArrayList<String>): String = TextUtils.join(",", list)

    override fun dismiss() {
        // Runs on every close path: navigation, apply or a direct call. Each one therefore leaves
        // the search empty, unfocused and without a keyboard.
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        AppUtils.hideKeyboard(context, binding.searchView)
    }

    inner class ContactAdapter :
        BaseRecyclerAdapter<String, MultiselectionDialogItemBinding>(MultiselectionDialogItemBinding::inflate) {
        override fun bindItem(binding: MultiselectionDialogItemBinding, item: String, position: Int) {
            binding.nameText.text = item
            // Check state comes from selectedItems rather than from the row, so a recycled row
            // shows the right state. The box ignores taps, leaving the toggling to the row click
            // listener.
            binding.checkBox.isChecked = selectedItems.contains(item)
            binding.checkBox.isClickable = false
        }
    }
}
