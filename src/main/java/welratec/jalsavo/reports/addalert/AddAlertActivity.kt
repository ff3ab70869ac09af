/*
 * Runs an alert form whose choices depend on one another. Picking a company reloads branches and
 * vehicles, a branch reloads vehicles, and every vehicle load reloads the users who can be
 * notified. A pick also clears the choices below it. Chosen ids live in the private fields, shown
 * names in the form views, and option lists in the dialogs, which onCreate must create before any
 * load or redraw touches them. In edit mode the fetched rule fills the fields and is kept in
 * saved, and saveAlert sends its type-specific values back unchanged. The save result is handled
 * by FormSaveObserver.
 */
package welratec.jalsavo.reports.addalert

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.filter.BaseActivity
import app.filter.FormSaveObserver
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import app.filter.selectDialog
import app.listener.FilterResultListener
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.ActivityAddAlertBinding
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import com.welratec.report.detail.componentes.ReportDetailTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import welratec.jalsavo.models.AddAlertSaveBean
import welratec.jalsavo.models.AlertTypeBean
import welratec.jalsavo.models.BranchItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.NotificationSoundBean
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.UserBean

/**
 * Adds an alert rule, or edits the one whose id comes as "alertId" with "isEditMode". The form
 * holds the settings every alert type shares: name, company, branch, object, alert type, SMS
 * numbers, e-mails, notified users and sound, valid days and hours, queue duration and alert text.
 * Saved through addAlert (server method getAddAlertData); RESULT_OK makes the overview reload.
 *
 * The type-specific panels of the layout are not wired: nothing in the app says which alarm
 * category uses which panel or how its fields map onto LimitType/MinLimit/MaxLimit. When editing,
 * those settings are sent back unchanged from getEditAlertData, so an edit does not lose them.
 */
class AddAlertActivity : BaseActivity<ActivityAddAlertBinding>(AddAlertBindingInflater) {

    /**
     * Null means insert. It is set only when isEditMode is true, so an edit launch without an
     * "alertId" extra behaves as an insert. A non-null value also locks the company and alert type
     * pickers.
     */
    private var alertId: String? = null
    /**
     * The rule as fetched for editing. It stays null on insert, so every type-specific argument of
     * addAlert is then sent as null.
     */
    private var saved: AddAlertSaveBean? = null

    private var companyId = ""
    /**
     * "0" is the id of the "All" entry that loadBranches always puts first, so the default shows
     * as All.
     */
    private var branchId = "0"
    private var vehicleId = ""
    private var alertTypeId = ""
    private var mobileNo = ""
    private var email = ""
    private var notificationUserIds = ""
    private var soundId = ""
    /**
     * Ids follow weekDays, where 1 is Sunday and 7 is Saturday, so the default covers the whole
     * week. Times are kept as "HH:mm", and the default spans the whole day.
     */
    private var validDays = "1,2,3,4,5,6,7"
    private var validStartTime = "00:00"
    private var validEndTime = "23:59"

    /**
     * lateinit: these must be assigned in setupDialogs before any click, load callback or
     * showDaysAndTimes uses them, or access throws.
     */
    private lateinit var companyDialog: SensorSelectDialog
    private lateinit var branchDialog: SensorSelectDialog
    private lateinit var alertTypeDialog: SensorSelectDialog
    private lateinit var soundDialog: SensorSelectDialog
    private lateinit var objectDialog: MultiSelectionDialog
    private lateinit var userDialog: MultiSelectionDialog
    private lateinit var daysDialog: MultiSelectionDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        setActionBarTitle(getString(R.string.add_alert))
        // The title stays "add" in edit mode as well, since only the extras decide the mode.
        if (intent.getBooleanExtra("isEditMode", false)) alertId = intent.getStringExtra("alertId")

        with(binding) {
            // Type-specific settings (see the class comment) are kept out of the form
            listOf(panelAddView, actionCheckBox, alertBasedOnRadio, rdtObjectGroup, rdtObjectType, rdTvEyeSensor)
                .forEach { it.visibility = View.GONE }
        }
        // setupDialogs must come before showDaysAndTimes, which reads daysDialog, and before the
        // loads, whose callbacks fill the dialogs.
        setupDialogs()
        setupClicks()
        showDaysAndTimes()
        loadCompanies()
        loadAlertTypes()
        loadSounds()
        // The rule is fetched at the same time as the lists. fillForEdit writes the shown names
        // itself and then reloads branches and vehicles, so those two lists get the rule's ids
        // preselected whichever answer comes first.
        alertId?.let { loadAlert(it) }
    }

    /**
     * Builds a full-screen multi-choice dialog whose result, ids and names as the dialog joins
     * them, goes straight to onPick.
     */
    private fun multiDialog(title: String, onPick: (String, String) -> Unit) =
        MultiSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setDialogTitle(title)
            setListener(object : FilterResultListener {
                override fun onFilterResult(checkId: String, checkName: String) = onPick(checkId, checkName)
            })
        }

    private fun setupDialogs() {
        // Branch and vehicles belong to a company, so a new company resets the branch to All,
        // clears the vehicles and their texts, and reloads both lists. Users are reloaded through
        // loadVehicles.
        companyDialog = selectDialog(this, getString(R.string.company)) { id, name ->
            companyId = id
            binding.rdTvCompany.setValueText(name)
            branchId = "0"
            vehicleId = ""
            binding.rdTvBranch.setValueText("")
            binding.rdTvObject.setValueText("")
            loadBranches()
            loadVehicles()
        }
        // A new branch keeps the company but clears the vehicle choice, because the vehicle list
        // depends on the branch.
        branchDialog = selectDialog(this, getString(R.string.branch)) { id, name ->
            branchId = id
            binding.rdTvBranch.setValueText(name)
            vehicleId = ""
            binding.rdTvObject.setValueText("")
            loadVehicles()
        }
        // The user list depends on the vehicles, so it is reloaded. The chosen user ids are kept
        // and reapplied to the new list in loadUsers.
        objectDialog = multiDialog(getString(R.string.`object`)) { ids, names ->
            vehicleId = ids
            binding.rdTvObject.setValueText(names)
            loadUsers()
        }
        alertTypeDialog = selectDialog(this, getString(R.string.alert_type)) { id, name ->
            alertTypeId = id
            binding.rdTvAlertType.setValueText(name)
        }
        soundDialog = selectDialog(this, getString(R.string.notification_sound)) { id, name ->
            soundId = id
            binding.rdNotificationSound.setValueText(name)
        }
        userDialog = multiDialog(getString(R.string.master_notification)) { ids, names ->
            notificationUserIds = ids
            binding.rdTvNotification.setValueText(names)
        }
        daysDialog = multiDialog(getString(R.string.days)) { ids, names ->
            validDays = ids
            binding.rdTvValidDays.setValueText(names)
        }
        // The day list is fixed, so it is filled here with validDays preselected. That gives
        // showDaysAndTimes a display text right away.
        daysDialog.setItems(weekDays(), validDays)
    }

    private fun weekDays() = arrayListOf(
        SpinnerItem("1", getString(R.string.su)), SpinnerItem("2", getString(R.string.mo)),
        SpinnerItem("3", getString(R.string.tu)), SpinnerItem("4", getString(R.string.we)),
        SpinnerItem("5", getString(R.string.th)), SpinnerItem("6", getString(R.string.fr)),
        SpinnerItem("7", getString(R.string.sa))
    )

    private fun setupClicks() {
        with(binding) {
            // In edit mode company and alert type cannot be changed, while branch, object and the
            // other settings stay editable.
            rdTvCompany.setOnValueTextViewClick { if (alertId == null) companyDialog.show() }
            rdTvBranch.setOnValueTextViewClick { branchDialog.show() }
            rdTvObject.setOnValueTextViewClick { objectDialog.show() }
            rdTvAlertType.setOnValueTextViewClick { if (alertId == null) alertTypeDialog.show() }
            rdNotificationSound.setOnValueTextViewClick { soundDialog.show() }
            rdTvNotification.setOnValueTextViewClick { userDialog.show() }
            rdTvValidDays.setOnValueTextViewClick { daysDialog.show() }
            // A picked time is stored and all three values are redrawn, the days included, so the
            // form always reflects the fields.
            rdTvValidStartTime.setOnValueTextViewClick { pickTime(validStartTime) { validStartTime = it; showDaysAndTimes() } }
            rdTvValidEndTime.setOnValueTextViewClick { pickTime(validEndTime) { validEndTime = it; showDaysAndTimes() } }
            rdTvSms.setOnValueTextViewClick {
                editList(getString(R.string.sms), mobileNo, InputType.TYPE_CLASS_PHONE) { mobileNo = it; rdTvSms.setValueText(it) }
            }
            rdTvEmail.setOnValueTextViewClick {
                editList(getString(R.string.email), email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) { email = it; rdTvEmail.setValueText(it) }
            }
        }
    }

    /** Numbers and e-mails are typed comma separated. */
    private fun editList(title: String, value: String, inputType: Int, onDone: (String) -> Unit) {
        // TYPE_CLASS_TEXT is combined with the passed flag. For e-mail this gives a text field
        // with the e-mail address variation.
        val input = EditText(this).apply {
            setText(value)
            this.inputType = InputType.TYPE_CLASS_TEXT or inputType
        }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> onDone(input.text.toString().replace(" ", "")) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun pickTime(value: String, onPicked: (String) -> Unit) {
        // The dialog starts at the current "HH:mm" value, and a part that is missing or not a
        // number starts at 0. It runs in 24-hour mode, and the result is zero-padded: hour 9,
        // minute 5 gives "09:05".
        val parts = value.split(":")
        TimePickerDialog(this, { _, hour, minute ->
            onPicked(String.format("%02d:%02d", hour, minute))
        }, parts.getOrNull(0)?.toIntOrNull() ?: 0, parts.getOrNull(1)?.toIntOrNull() ?: 0, true).show()
    }

    private fun showDaysAndTimes() {
        // The days come from the dialog's display text, so names are shown rather than the stored
        // ids.
        binding.rdTvValidDays.setValueText(daysDialog.displayText)
        binding.rdTvValidStartTime.setValueText(validStartTime)
        binding.rdTvValidEndTime.setValueText(validEndTime)
    }

    /**
     * The list goes into the dialog with the id preselected. The view's text changes only when
     * that id is in the list, so an empty or unknown id leaves whatever text the view already
     * shows, such as a name written by fillForEdit.
     */
    private fun showItems(dialog: SensorSelectDialog, view: ReportDetailTextView, items: ArrayList<SpinnerItem>, selected: String) {
        dialog.showItems(items, selected)
        items.firstOrNull { it.spinnerId == selected }?.let { view.setValueText(it.spinnerText) }
    }

    private fun loadCompanies() {
        service.getCompanyRights(preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<CompanyDataItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<CompanyDataItem>>) {
                    val items = ArrayList(response.data.orEmpty().map { SpinnerItem(it.companyId, it.companyName) })
                    // A lone company is picked automatically, but only if none is chosen yet.
                    // Branches and vehicles then load as if it had been picked, and showItems
                    // below shows its name because companyId now matches.
                    if (companyId.isEmpty() && items.size == 1) {
                        companyId = items[0].spinnerId
                        loadBranches()
                        loadVehicles()
                    }
                    showItems(companyDialog, binding.rdTvCompany, items, companyId)
                }
            })
    }

    private fun loadBranches() {
        service.getBranchDataCall(preferences.getUserId(), companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<BranchItem>?>>(this) {
                override fun showData(response: ApiResult<ArrayList<BranchItem>?>) {
                    // "All" with id "0" is always first; when the answer has no data the list
                    // holds only that entry.
                    val items = arrayListOf(SpinnerItem("0", getString(R.string.all)))
                    response.data?.mapTo(items) { SpinnerItem(it.branchId, it.branchName) }
                    showItems(branchDialog, binding.rdTvBranch, items, branchId)
                }
            })
    }

    private fun loadVehicles() {
        val body = JsonObject().apply {
            addProperty("user_id", preferences.getUserId())
            addProperty("project_id", preferences.getSelectedProjectId())
            addProperty("company_id", companyId)
            addProperty("branch_id", branchId)
            addProperty("is_map_data", false)
        }
        // This call runs as a coroutine tied to the activity's lifecycle, unlike the other lists,
        // which use Rx. Any exception is logged and shown as a server error, and the object list
        // then keeps its previous items.
        lifecycleScope.launch {
            try {
                val result = service.getUserVehicle(body)
                val items = ArrayList(result.data.orEmpty().map { SpinnerItem(it.vehicleId.toString(), it.vehicleNo) })
                // The current vehicle choice is reapplied to the new list. The shown text is
                // refreshed only when something is selected, since a pick upstream has already
                // cleared it otherwise.
                objectDialog.setItems(items, vehicleId)
                if (vehicleId.isNotEmpty()) binding.rdTvObject.setValueText(objectDialog.displayText)
                loadUsers()
            } catch (e: Exception) {
                e.printStackTrace()
                showServerError()
            }
        }
    }

    private fun loadUsers() {
        service.getUserData(preferences.getUserId(), companyId, vehicleId, branchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<UserBean>?>>(this) {
                override fun showData(response: ApiResult<ArrayList<UserBean>?>) {
                    val items = ArrayList(response.data.orEmpty().map { SpinnerItem(it.userid, it.username) })
                    // The chosen user ids are reapplied to the new list, and the text is redrawn
                    // only when there is a choice.
                    userDialog.setItems(items, notificationUserIds)
                    if (notificationUserIds.isNotEmpty()) binding.rdTvNotification.setValueText(userDialog.displayText)
                }
            })
    }

    private fun loadAlertTypes() {
        service.getAlertTypes(preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<AlertTypeBean>>>(this) {
                override fun showData(response: ApiResult<ArrayList<AlertTypeBean>>) {
                    val items = ArrayList(response.data.orEmpty().map { SpinnerItem(it.alertId.toString(), it.typeName) })
                    showItems(alertTypeDialog, binding.rdTvAlertType, items, alertTypeId)
                }
            })
    }

    private fun loadSounds() {
        service.getAlertSound(preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<NotificationSoundBean>>>(this) {
                override fun showData(response: ApiResult<ArrayList<NotificationSoundBean>>) {
                    val items = ArrayList(response.data.orEmpty().map { SpinnerItem(it.soundId.toString(), it.soundName) })
                    showItems(soundDialog, binding.rdNotificationSound, items, soundId)
                }
            })
    }

    private fun loadAlert(id: String) {
        setProgressVisible(true)
        service.getEditAlertData(preferences.getUserId(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<AddAlertSaveBean>>(this) {
                override fun showData(response: ApiResult<AddAlertSaveBean>) {
                    // Null data leaves the form empty and saved null, so a later save behaves like
                    // an update with no type-specific values.
                    response.data?.let { fillForEdit(it) }
                }
            })
    }

    private fun fillForEdit(bean: AddAlertSaveBean) {
        saved = bean
        companyId = bean.companyId.orEmpty()
        // Both an empty and a missing branch id become "0", so the branch shows as All.
        branchId = bean.branchId?.ifEmpty { null } ?: "0"
        vehicleId = bean.vehicleId.orEmpty()
        alertTypeId = bean.alarmCategoryId.orEmpty()
        mobileNo = bean.mobileNo.orEmpty()
        email = bean.email.orEmpty()
        notificationUserIds = bean.userId.orEmpty()
        soundId = bean.soundId.orEmpty()
        // An empty or missing day list or time keeps the default set in the fields.
        bean.validDay?.takeIf { it.isNotEmpty() }?.let { validDays = it }
        bean.validStartTime?.takeIf { it.isNotEmpty() }?.let { validStartTime = it }
        bean.validEndTime?.takeIf { it.isNotEmpty() }?.let { validEndTime = it }
        // The day dialog is refilled so that the rule's days are preselected, and showDaysAndTimes
        // shows their names.
        daysDialog.setItems(weekDays(), validDays)
        showDaysAndTimes()
        with(binding) {
            alertNameEditText.setValueText(bean.alertName)
            rdTvCompany.setValueText(bean.company)
            rdTvBranch.setValueText(bean.branch)
            rdTvObject.setValueText(bean.vehicleNo)
            rdTvAlertType.setValueText(bean.alarmCategory)
            rdTvSms.setValueText(mobileNo)
            rdTvEmail.setValueText(email)
            rdNotificationSound.setValueText(bean.soundName)
            rdDuration.setValueText(bean.queueDuration.toString())
            rdEtText.setValueText(bean.text)
        }
        // Reloading with the rule's company and branch gives the branch and vehicle dialogs their
        // lists with its ids preselected. loadVehicles in turn loads the users with the rule's
        // user ids.
        loadBranches()
        loadVehicles()
    }

    private fun validate(): Boolean {
        // The first failing check decides the message, so with no name and no company only the
        // name message appears. Times, numbers, e-mails and duration are not checked.
        val message = when {
            binding.alertNameEditText.getValueText().isNullOrBlank() -> getString(R.string.please_enter_alert_name)
            companyId.isEmpty() -> getString(R.string.please_select_company)
            vehicleId.isEmpty() -> getString(R.string.please_select_vehicle)
            alertTypeId.isEmpty() -> getString(R.string.please_select_alert_type)
            validDays.isEmpty() -> getString(R.string.please_select_weekdays)
            else -> return true
        }
        showToast(message)
        return false
    }

    private fun saveAlert() {
        if (!validate()) return
        // The mode is decided by alertId alone, not by whether the fetched rule arrived.
        val isUpdate = alertId != null
        val old = saved
        setProgressVisible(true)
        // Arguments are positional and must stay in the order the service declares. Type-specific
        // values come from the fetched rule, or null on insert. "2258" and "Detail" are passed as
        // fixed strings. The name is trimmed but the alert text is not, and a duration that is not
        // a whole number is sent as 0.
        service.addAlert(
            if (isUpdate) "update" else "insert",
            alertId ?: "",
            preferences.getUserId(),
            companyId, branchId, vehicleId, alertTypeId,
            old?.geofenceId, old?.poiId, old?.digitalType,
            old?.limitType, old?.minLimit, old?.limitType2, old?.minLimit2,
            old?.considerBreak, old?.deviationBasedOn, old?.maxLimit, old?.action,
            mobileNo, email, old?.alertPerTrip, old?.limitValue,
            binding.alertNameEditText.getValueText().trim(),
            notificationUserIds,
            binding.rdEtText.getValueText(),
            old?.subCategoryId,
            validDays, validStartTime, validEndTime,
            old?.alertGenerationOn,
            if (isUpdate) "Update" else "Insert",
            alertId ?: "0", "2258", "Detail", "",
            soundId, old?.alertBasedOn, old?.vehicleGroupIds, old?.vehicleTypeIds,
            binding.rdDuration.getValueText().toIntOrNull() ?: 0,
            old?.eyeSensorsIds
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormSaveObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save runs from the menu and the item still goes to the base class, so the other items,
        // such as home, keep their handling.
        if (item.itemId == R.id.menu_save) saveAlert()
        return super.onOptionsItemSelected(item)
    }
}
