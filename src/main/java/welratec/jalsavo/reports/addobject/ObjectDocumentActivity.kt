/*
 * Lists the documents of the object received in the objectItem extra and works directly on the
 * shared DashboardState list that AddObjectDetailActivity reads back. New files come from
 * ObjectDocumentDialogActivity. After it returns OK, each entry of the shared list that is not
 * flagged is rebuilt with a fresh attachment name, and flagged entries are dropped. Deleting only
 * sets isEnabled, which hides the item here and marks it for deletion or skips it on save.
 */
package welratec.jalsavo.reports.addobject

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ConfirmDialog
import app.dashboard2.AddObjectViewModel
import app.date.AppUtils
import app.date.DashboardState
import app.filter.BaseActivity
import app.ui.DocumentAdapter
import attachment.data.AttachmentDetail
import com.gpssolutions.traksolution.R
import app.ui.binding.ObjectDocumentBinding
import welratec.jalsavo.models.AddEditObjectItem

class ObjectDocumentActivity :
    BaseActivity<ObjectDocumentBinding>(ObjectDocumentBinding::inflate),
    DocumentAdapter.DownloadDocumentListener {

    /**
     * Set from each shared-list item just before createDocumentItem reads it, for both
     * attachmentType and the attachment name.
     */
    private var selectedDocumentType: Int = 0
    private lateinit var viewModel: AddObjectViewModel
    private lateinit var mAdapter: DocumentAdapter
    private lateinit var addEditObjectItem: AddEditObjectItem
    private var attachmentPath: String = ""
    /**
     * Last millisecond value used in a name. It lets nextNameMillis keep names distinct when
     * several items are built within one millisecond.
     */
    private var lastNameMillis: Long = 0L

    /**
     * Returns the current time, or one more than the last value if the clock has not moved on. For
     * example, two calls at 1700000000000 give 1700000000000 and 1700000000001.
     */
    private fun nextNameMillis(): Long {
        lastNameMillis = maxOf(System.currentTimeMillis(), lastNameMillis + 1)
        return lastNameMillis
    }

    /**
     * Used only below Android Q. A grant downloads the file saved in attachmentPath; a denial
     * offers the settings dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            this.onStoragePermissionResult(isGranted)
        }

    private val dialogLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            this.onFilePicked(result)
        }

    /**
     * On yes, the document is flagged rather than removed, and the list is rebuilt with the
     * removal position so the adapter can animate it. The flagged item stays in DashboardState
     * until onFilePicked rebuilds the list.
     */
    class DeleteConfirmCallback(
        private val document: AttachmentDetail,
        private val activity: ObjectDocumentActivity,
        private val position: Int
    ) : ConfirmDialog.ConfirmListener {
        override fun onPositive() {
            // Flagged items are filtered out of the shown list
            document.isEnabled = true
            activity.refreshDocumentList(true, position)
        }

        override fun onNegative() {
            // no-op
        }
    }

    private fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            AppUtils.downloadFile(this@ObjectDocumentActivity, attachmentPath)
        } else {
            val title = getString(R.string.storage_permission)
            val body = getString(R.string.storage_permission_document_download)
            val yes = getString(R.string.go_to_settings)
            val cancel = getString(R.string.cancel)
            this@ObjectDocumentActivity.showSettingsDialog(title, body, yes, cancel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        viewModel = ViewModelProvider(this)[AddObjectViewModel::class.java]
        // The objectItem extra supplies vehicleId and companyId for every document created here.
        if (intent.extras != null) {
            this.addEditObjectItem = intent.getSerializableExtra("objectItem") as AddEditObjectItem
            this.init()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_save)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = true
        // The click listener on the item handles the tap and returns true, which consumes it
        // before onOptionsItemSelected is reached.
        menu.findItem(R.id.menu_add).setOnMenuItemClickListener {
            this.onAddMenuClicked(it)
        }
        return true
    }

    private fun onAddMenuClicked(item: MenuItem): Boolean {
        dialogLauncher.launch(Intent(this@ObjectDocumentActivity, ObjectDocumentDialogActivity::class.java))
        return true
    }

    override fun onDestroy() {
        dialogLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Two-column grid. Tapping an item asks for delete confirmation rather than opening it;
     * downloads arrive through onDocumentDownload.
     */
    private fun init() {
        mAdapter = DocumentAdapter(this, this)
        requireBinding().rvObjectDocument.layoutManager = GridLayoutManager(this, 2)
        requireBinding().rvObjectDocument.adapter = mAdapter
        mAdapter.itemClickListener = { data, pos ->
            showDeleteConfirmation(data, pos)
        }
    }

    /**
     * Runs only after an OK result and a non-empty shared list. Each item not flagged isEnabled is
     * rebuilt with this object's ids and a new name, keeping its name, dates and isSync. The
     * rebuilt list then replaces the shared one, so flagged items are dropped.
     */
    private fun onFilePicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        if (DashboardState.getWidgetItems().isEmpty()) {
            return
        }

        val updatedList: MutableList<AttachmentDetail> = mutableListOf()

        for (item in DashboardState.getWidgetItems()) {
            if (!item.isEnabled) {
                this@ObjectDocumentActivity.selectedDocumentType = item.attachmentType
                // Any non-zero attachmentDocumentType becomes 1; zero stays 0.
                val attachmentDocumentType =
                    if (item.attachmentDocumentType != 0) {
                        1
                    } else {
                        0
                    }
                val imagePath = item.attachmentPath
                val attachmentDetail =
                    createDocumentItem(imagePath, attachmentDocumentType).apply {
                        documentName = item.documentName
                        issueDate = item.issueDate
                        expiryDate = item.expiryDate
                        isSync = item.isSync
                    }
                updatedList.add(attachmentDetail)
            }
        }

        DashboardState.setWidgetItems(ArrayList(updatedList))

        refreshDocumentList()
    }

    /**
     * Builds the attachment for the current object, with this user's id as attachmentId and the
     * type from selectedDocumentType.
     */
    private fun createDocumentItem(imagePath: String, documentType: Int): AttachmentDetail {
        return AttachmentDetail().apply {
            vehicleId = this@ObjectDocumentActivity.addEditObjectItem.vehicleId
            companyId = this@ObjectDocumentActivity.addEditObjectItem.companyId
            attachmentType = selectedDocumentType
            attachmentId = preferences.userId
            attachmentDocumentType = documentType
            // vehicle_company_type_millis, e.g. 12_4_2_1700000000000; the millis value is kept
            // strictly increasing so each item gets its own id.
            attachmentName =
                "${this@ObjectDocumentActivity.addEditObjectItem.vehicleId}_${this@ObjectDocumentActivity.addEditObjectItem.companyId}_${this@ObjectDocumentActivity.selectedDocumentType}_${nextNameMillis()}"
            this.attachmentPath = imagePath
        }
    }

    /**
     * Rebuilds from DashboardState on every resume, so the list matches any change made while this
     * screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        refreshDocumentList()
    }

    internal fun showDeleteConfirmation(data: AttachmentDetail, pos: Int) {
        val title = getString(R.string.delete)
        val body = getString(R.string.do_you_want_to_delete_this_record)
        val yes = getString(R.string.yes)
        val cancel = getString(R.string.no)
        ConfirmDialog.showConfirmDialog(
            this@ObjectDocumentActivity,
            title,
            body,
            yes,
            cancel,
            true,
            DeleteConfirmCallback(data, this, pos)
        )
    }

    /**
     * Below Android Q, downloads need WRITE_EXTERNAL_STORAGE, and the path is kept for the
     * permission callback. From Q on, the file downloads immediately.
     */
    override fun onDocumentDownload(attachmentPath: String) {
        this.attachmentPath = attachmentPath
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasPermission("android.permission.WRITE_EXTERNAL_STORAGE") -> {
                val title = getString(R.string.storage_permission)
                val body = getString(R.string.storage_permission_document_pick)
                val buttonLabel = getString(R.string.enable)
                ConfirmDialog.showActionDialog(
                    this@ObjectDocumentActivity,
                    title,
                    body,
                    buttonLabel,
                    true,
                    object : ConfirmDialog.ActionListener {
                        override fun onAction() {
                            this@ObjectDocumentActivity.requestStoragePermission()
                        }
                    }
                )
            }
            else -> {
                AppUtils.downloadFile(this@ObjectDocumentActivity, attachmentPath)
            }
        }
    }

    internal fun requestStoragePermission() {
        permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
    }

    /**
     * Shows only items whose isEnabled is false, updates the empty message and the title count,
     * and either tells the adapter about one removal at index or replaces its whole list.
     */
    internal fun refreshDocumentList(removeItem: Boolean = false, index: Int = -1) {
        val items = DashboardState.getWidgetItems()
            .filter { !it.isEnabled }
            .toCollection(ArrayList())

        val hasItems = items.isNotEmpty()
        requireBinding().tvNoData.visibility = if (hasItems) View.GONE else View.VISIBLE

        if (removeItem) {
            mAdapter.notifyDocumentRemoved(items, index)
        } else {
            mAdapter.setDocuments(items)
        }
        setActionBarTitle("${getString(R.string.documents)} (${items.size})")
    }
}
