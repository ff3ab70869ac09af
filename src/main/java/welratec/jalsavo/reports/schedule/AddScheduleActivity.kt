/*
 * Form for creating or editing a schedule report. onCreate reads the mode flags and the two screen
 * ids from the intent and, in edit mode, fills the fields from the passed item. saveSchedule
 * copies the editable fields back onto that same item and serialises it with Gson. It adds user,
 * project, detail screen id and mode, then posts the JSON. Success sets RESULT_OK and finishes,
 * otherwise the server's message or a server error is shown. Company, branch, object, date,
 * generation time and email are only displayed here and never read back.
 */
package welratec.jalsavo.reports.schedule

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.filter.BaseActivity
import app.network.ApiClientManager
import app.network.ApiResult
import app.ui.binding.ActivityAddScheduleBinding
import com.google.gson.Gson
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiService
import welratec.jalsavo.models.ScheduleReportDetailItem

/**
 * Adds a schedule report, or edits the one passed as "scheduleReportData" when "isEditMode" is set.
 * Returns RESULT_OK after the server saved it, so the list screen reloads.
 */
class AddScheduleActivity : BaseActivity<ActivityAddScheduleBinding>(AddScheduleBindingInflater) {
    private var isEditMode = false
    private var isHideReportType = false
    private var screenId = ""
    private var detailScreenId = ""
    /**
     * In add mode this stays a fresh item, which saveSchedule fills and sends.
     */
    private var scheduleItem = ScheduleReportDetailItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        isEditMode = intent.getBooleanExtra("isEditMode", false)
        isHideReportType = intent.getBooleanExtra("isHideReportType", false)
        screenId = intent.getStringExtra("screenId") ?: ""
        detailScreenId = intent.getStringExtra("detailScreenId") ?: ""
        setActionBarTitle(getString(if (isEditMode) R.string.edit_schedule else R.string.schedule_report))
        // The report type radio button is hidden when "isHideReportType" is set, and shown
        // otherwise.
        binding.reportTypeRadioButton.visibility = if (isHideReportType) android.view.View.GONE else android.view.View.VISIBLE
        if (isEditMode) {
            (intent.getSerializableExtra("scheduleReportData") as? ScheduleReportDetailItem)?.let { scheduleItem = it }
            showItem(scheduleItem)
        }
    }

    private fun showItem(item: ScheduleReportDetailItem) {
        binding.reportNameEditText.setValueText(item.reportName)
        binding.companyText.setValueText(item.company)
        binding.branchText.setValueText(item.branch)
        binding.objectText.setValueText(item.vehicle)
        binding.dateText.setValueText(item.date)
        binding.generationTimeText.setValueText(item.generationTime)
        binding.panelEmail.rdTvEmail.setValueText(item.email)
        binding.panelEmail.rdEtSubject.setValueText(item.subject)
        binding.panelEmail.rdEtMessage.setValueText(item.message)
        binding.panelFtp.hostAddressField.setValueText(item.hostAddress)
        // A port of 0 shows as an empty field; saveSchedule turns empty or non-numeric text back
        // into 0.
        binding.panelFtp.portField.setValueText(if (item.port == 0) "" else item.port.toString())
        binding.panelFtp.userNameField.setValueText(item.userName)
        binding.panelFtp.passwordField.setValueText(item.password)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        // Only the save action applies to this form, so reset and delete are hidden.
        menu.findItem(R.id.menu_reset).isVisible = false
        menu.findItem(R.id.menu_delete).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_save -> saveSchedule()
        }
        // Returns true for every item, handled or not.
        return true
    }

    private fun saveSchedule() {
        val item = scheduleItem
        item.reportName = binding.reportNameEditText.getValueText()
        item.subject = binding.panelEmail.rdEtSubject.getValueText()
        item.message = binding.panelEmail.rdEtMessage.getValueText()
        item.hostAddress = binding.panelFtp.hostAddressField.getValueText()
        // "21" gives 21; "" or "ftp" gives 0.
        item.port = binding.panelFtp.portField.getValueText().toIntOrNull() ?: 0
        item.userName = binding.panelFtp.userNameField.getValueText()
        item.password = binding.panelFtp.passwordField.getValueText()
        // A non-numeric screen id extra is sent as 0.
        item.screenId = screenId.toIntOrNull() ?: 0
        // The JSON keys come from Gson's mapping of the item's fields; the properties added below
        // sit beside them.
        val data = Gson().toJsonTree(item).asJsonObject
        data.addProperty("user_id", preferences.getUserId())
        data.addProperty("project_id", preferences.getSelectedProjectId())
        data.addProperty("detail_screen_id", detailScreenId)
        // 1 marks an edit of an existing schedule and 0 a new one.
        data.addProperty("mode", if (isEditMode) 1 else 0)
        // The item has already been updated at this point, so typed values stay on scheduleItem
        // even when saving stops here.
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        setProgressVisible(true)
        // A client is built on each save from the stored base URL, user id and project id.
        val api = ApiClientManager.factory
            .getClient(preferences.getBaseUrl(), preferences.getUserId(), preferences.getSelectedProjectId())
            .create(ApiService::class.java)
        // The request runs on the io scheduler, and the result comes back on the main thread so
        // views can be updated.
        addDisposable(
            api.saveSchedule(data.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: ApiResult<Any> ->
                    setProgressVisible(false)
                    if (result.isSuccess) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // The server's message is preferred, with a generic retry text when it is
                        // null.
                        showLongToast(result.message ?: getString(R.string.try_again))
                    }
                }, {
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }
}
