/*
 * Lets the user enter one document (type, name, attached file, issue and expiry dates) and store
 * it in the shared DashboardState widget item list. onCreate picks edit or add mode from the
 * intent position and preloads the fields. The type list, date pickers and file callback keep the
 * chosen values in the activity's fields and views. save checks them, copies them onto the item
 * and finishes with RESULT_OK. Nothing reaches the shared list until save passes its checks.
 */
package welratec.jalsavo.reports.addobject

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.common.ConfirmDialog
import app.date.AppUtils
import app.date.DashboardState
import app.date.DateRanges
import app.filter.BaseActivity
import app.ui.binding.ObjectDocumentDialogBinding
import attachment.data.AttachmentDetail
import com.gpssolutions.traksolution.R
import java.io.File
import java.util.Calendar

/**
 * Adds one document to the shared document list (DashboardState widget items), or edits the
 * shown document at "attachmentPosition". ObjectDocumentActivity rebuilds and shows the list.
 */
class ObjectDocumentDialogActivity :
    BaseActivity<ObjectDocumentDialogBinding>(ObjectDocumentDialogBinding::inflate) {

    /**
     * Null means add mode. Otherwise it is the same object held in the shared list, so save
     * changes that entry in place.
     */
    private var editItem: AttachmentDetail? = null
    /**
     * 0 means no type chosen yet, and save refuses it.
     */
    private var documentTypeId = 0
    private var attachmentDocumentType = 0
    /**
     * Empty means no file, and save refuses it.
     */
    private var attachmentPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        setActionBarTitle(getString(R.string.documents))
        val binding = requireBinding()
        binding.documentType.setLabelText(getString(R.string.h5_document_type))
        binding.documentName.labelTextView.text = getString(R.string.h5_document_name)
        binding.attachmentType.setLabelText(getString(R.string.attachment))
        binding.issueDate.setLabelText(getString(R.string.h5_issue_date))
        binding.expiryDate.setLabelText(getString(R.string.h5_expiry_date))

        // The position is the one in the shown list, which leaves out items marked deleted.
        val position = intent.getIntExtra("attachmentPosition", -1)
        // The position indexes this filtered list, not the full one. With items [A(enabled), B,
        // C], position 1 selects C.
        val shown = DashboardState.getWidgetItems().filter { !it.isEnabled }
        // A missing extra (-1) or an out-of-range position leaves every field empty and keeps add
        // mode.
        if (position in shown.indices) {
            val item = shown[position]
            editItem = item
            documentTypeId = item.attachmentType
            attachmentDocumentType = item.attachmentDocumentType
            attachmentPath = item.attachmentPath
            binding.documentName.valueText = item.documentName
            // An id that is no longer in the preferences list shows as blank but stays stored.
            binding.documentType.setValueText(documentTypeName(documentTypeId))
            binding.attachmentType.setValueText(File(item.attachmentPath).name)
            binding.issueDate.setValueText(item.issueDate)
            binding.expiryDate.setValueText(item.expiryDate)
        }

        binding.documentType.setOnValueTextViewClick { showDocumentTypes() }
        binding.attachmentType.setOnValueTextViewClick {
            openFilePicker(AppUtils.getAttachmentTypes("document"))
        }
        binding.issueDate.setOnValueTextViewClick { pickDate(true) }
        binding.expiryDate.setOnValueTextViewClick { pickDate(false) }
    }

    /**
     * Returns "" when no document type has this id.
     */
    private fun documentTypeName(id: Int): String =
        preferences.documentTypes.firstOrNull { it.id == id }?.name ?: ""

    private fun showDocumentTypes() {
        val types = preferences.documentTypes
        ConfirmDialog.showListDialog(
            this,
            getString(R.string.h5_document_type),
            getString(R.string.ok),
            getString(R.string.cancel),
            types.map { it.name }.toTypedArray(),
            true,
            object : ConfirmDialog.ListChoiceListener {
                override fun onCancel() {
                }

                override fun onItemConfirmed(selectedItem: Int) {
                    // Guards against an index outside the list the dialog was built from.
                    if (selectedItem in types.indices) {
                        documentTypeId = types[selectedItem].id
                        requireBinding().documentType.setValueText(types[selectedItem].name)
                    }
                }
            })
    }

    private fun pickDate(issue: Boolean) {
        // The picker always opens on today, not on the date already shown in the field.
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            // The text is formatted with the user's date format. save later stores that displayed
            // text as it is.
            val text = DateRanges.formatMillis(preferences.userDateFormat, calendar.timeInMillis)
            if (issue) requireBinding().issueDate.setValueText(text)
            else requireBinding().expiryDate.setValueText(text)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onFileSelected(file: File, removed: Boolean) {
        // Clearing the file leaves attachmentDocumentType unchanged. Only a new pick sets it
        // again.
        if (removed) {
            attachmentPath = ""
            requireBinding().attachmentType.setValueText("")
            return
        }
        attachmentPath = file.absolutePath
        // 0 is an image, 1 a PDF (see FullScreenImageActivity and ObjectDocumentSyncService).
        attachmentDocumentType = if (file.name.endsWith(".pdf", true)) 1 else 0
        requireBinding().attachmentType.setValueText(file.name)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        // Hides three items of the shared menu. Save stays visible and is handled below.
        menu.findItem(R.id.menu_add)?.isVisible = false
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_help)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val binding = requireBinding()
        when {
            // The type is checked before the file, so only the first missing value is reported.
            documentTypeId == 0 -> showToast(getString(R.string.h5_select_document_type))
            attachmentPath.isEmpty() -> showToast(getString(R.string.h5_select_attachment))
            else -> {
                // In add mode the new item is appended to the shared list first and then filled
                // in. Both steps happen only after the checks pass.
                val item = editItem ?: AttachmentDetail().also { DashboardState.getWidgetItems().add(it) }
                item.attachmentType = documentTypeId
                item.attachmentDocumentType = attachmentDocumentType
                // A replaced file has to be uploaded again.
                if (item.attachmentPath != attachmentPath) item.isSync = false
                item.attachmentPath = attachmentPath
                // A null name is stored as an empty string.
                item.documentName = binding.documentName.valueText ?: ""
                // The dates are read from the displayed text, so an unpicked date is stored as
                // whatever the field shows.
                item.issueDate = binding.issueDate.valueTextView.text.toString()
                item.expiryDate = binding.expiryDate.valueTextView.text.toString()
                // Only a successful save sets RESULT_OK. Leaving any other way sets no result.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
