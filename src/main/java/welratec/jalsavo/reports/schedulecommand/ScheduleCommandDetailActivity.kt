/*
 * Builds and edits one scheduled device command. The screen collects a company, a device type,
 * vehicles, an SMS or GPRS command with its message, a schedule type with its execution fields,
 * and a list of conditions, then posts them all as one JSON object. Loading runs as a chain:
 * loadCompanies fills the company list, then starts loadDeviceTypes and loadScheduleData;
 * loadDeviceTypes starts loadVehicles and loadCommands, and loadScheduleData fills the schedule
 * dialogs and decides which execution fields are shown. In edit mode, loadEditData first copies
 * the stored record into the activity's fields through fillFromEditData and only then calls
 * loadCompanies, so each list keeps the stored selection instead of taking its first entry. Every
 * selection dialog writes its choice into an activity field, and validateInput and saveSchedule
 * read those fields, not the views.
 */
package welratec.jalsavo.reports.schedulecommand

import app.ui.ConditionAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiResult
import com.gpssolutions.traksolution.R
import app.common.ConfirmDialog
import app.common.FragmentNavigator
import app.ui.binding.ScheduleCommandDetailBinding
import app.date.DateRanges
import app.filter.BaseActivity
import app.filter.DateRangePicker
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.listener.FilterResultListener
import org.json.JSONArray
import org.json.JSONObject
import app.sendcommand.ConditionFragment
import welratec.jalsavo.models.AddConditionItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.DeviceCommandModel
import welratec.jalsavo.models.NameValueModel
import welratec.jalsavo.models.ScheduleCommandEditData
import welratec.jalsavo.models.ScheduleCommandRawData
import welratec.jalsavo.models.SpinnerItem
import app.dashboard2.DashboardViewModel
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import app.map.ResultPresenter
import validation.ForbiddenCharacters

// Schedule-for codes: 4162 = specific date, 4163 = hourly, 4164 = daily, 4165 = weekly,
// 4166 = monthly, 4358 = no execution time.
class ScheduleCommandDetailActivity : BaseActivity<ScheduleCommandDetailBinding>(ScheduleCommandDetailBinding::inflate) {
    /**
     * Read from the "isEditMode" intent extra. When true, lists keep the ids copied from the
     * stored record instead of selecting their first item, both SMS/GPRS buttons are disabled and
     * the delete menu item is shown.
     */
    private var isEditMode: Boolean = false
    private lateinit var executionWeekDayDialog: MultiSelectionDialog
    private lateinit var executionDayMonthDialog: SensorSelectDialog
    private lateinit var executionHourDialog: SensorSelectDialog
    private lateinit var validityDialog: SensorSelectDialog
    private lateinit var scheduleForDialog: SensorSelectDialog
    /**
     * Holds one of the schedule-for codes listed above the class. It picks which execution fields
     * updateTimeFieldVisibility shows and which of them saveSchedule fills in; zero means none is
     * chosen yet.
     */
    private var scheduleFor: Int = 0
    private var validity: Int = 0
    /**
     * executionHour is used by the hourly schedule and executionDay by the monthly one. Zero means
     * unset, and updateTimeFieldVisibility turns it into 1 when its default flag is false.
     */
    private var executionHour: Int = 0
    private var executionDay: Int = 0
    /**
     * Id of the selected device type; loadVehicles and loadCommands are requested with it together
     * with companyId.
     */
    private var deviceId: Int = 0
    var conditionAdapter: ConditionAdapter? = null
    private lateinit var dateTimePickDialog: DateRangePicker
    /**
     * Weekday selection as the check id string of executionWeekDayDialog. An empty string means no
     * weekday, which validateInput rejects for the weekly schedule.
     */
    private var executionWeek: String = ""
    /**
     * Chosen time id from executionTimes, kept as text; the schedule-for listener resets it to
     * "00:00".
     */
    private var executionTime: String = ""
    var companyId: String = ""
    /**
     * Ids of the checked vehicles, joined by commas. "0" is the All entry, and an empty string
     * means nothing chosen: loadVehicles turns that into "0", and validateInput rejects it.
     */
    private var vehicleId: String = ""
    private lateinit var executionTimeDialog: SensorSelectDialog
    /**
     * Date and time for the specific-date schedule; saveSchedule sends it as execution_date only
     * for that schedule type.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private lateinit var vehicleDialog: MultiSelectionDialog
    private lateinit var deviceTypeDialog: SensorSelectDialog
    private lateinit var companyDialog: SensorSelectDialog
    /**
     * Selected command id; "0" is the Custom entry that loadCommands puts first in both command
     * lists.
     */
    private var commandId: Int = 0
    /**
     * Id of the record being edited or deleted, from the "scheduleCommandId" intent extra. It is 0
     * when creating, and onBackPressed asks before discarding only when it is non-zero.
     */
    private var scheduleCommandId: Int = 0
    /**
     * Command lists per channel, rebuilt by loadCommands; updateCommandList shows one of them,
     * depending on the SMS/GPRS radio button.
     */
    private var gprsCommands = arrayListOf<SpinnerItem>()
    private var smsCommands = arrayListOf<SpinnerItem>()
    private var scheduleForItems = arrayListOf<SpinnerItem>()
    /**
     * hourValues and executionTimes are both filled from the same hours data in loadScheduleData:
     * hourValues uses each value as both id and text, and executionTimes uses each name.
     */
    private var hourValues = arrayListOf<SpinnerItem>()
    private var dayOfWeekItems = arrayListOf<SpinnerItem>()
    private var executionTimes = arrayListOf<SpinnerItem>()
    /**
     * Condition types from loadScheduleData. Other classes can read the list, but only this
     * activity can replace it.
     */
    var conditionForItems = arrayListOf<SpinnerItem>()
        private set
    /**
     * Maps a command id to its preset message text. loadCommands fills it, and "0" maps to an
     * empty text.
     */
    private var commandMessages = Hashtable<String,String>()
    private lateinit var commandDialog: SensorSelectDialog
    /**
     * Stored record from loadEditData. loadScheduleData reads its conditionInfo to fill the
     * condition list once the condition names are known.
     */
    private var scheduleCommandEditData = ScheduleCommandEditData()

    /**
     * Set only when a date is picked. In edit mode, validateInput checks that the date is in the
     * future only after this becomes true, so an unchanged stored date is not checked.
     */
    private var isDateChanged: Boolean = false

    /**
     * instance holds the activity whose onCreate ran last, so other code can reach the open screen
     * through getInstance; it is null before any onCreate has run.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: ScheduleCommandDetailActivity? = null
        fun getInstance(): ScheduleCommandDetailActivity? {
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published before the dialogs are built, so getInstance returns this activity from here
        // on.
        instance = this
        initToolbar()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_new)
        setActionBarTitle(getString(R.string.send_command))
        // Both extras must be read before the edit-mode checks below and before onCreate picks
        // loadCompanies or loadEditData at its end.
        isEditMode = intent.getBooleanExtra("isEditMode", false)
        scheduleCommandId = intent.getIntExtra("scheduleCommandId", 0)
        // Appends inputFilter to the filters the message field already has, rather than replacing
        // them.
        binding.rdEtMessage.getValueEditText()?.let { it.filters = it.filters + inputFilter }
        // In edit mode the company and device type fields get updateExpandedState(true); the
        // SMS/GPRS buttons are disabled further down.
        if (isEditMode) {
            binding.rdTvCompany.updateExpandedState(true)
            binding.rdTvDeviceType.updateExpandedState(true)
        }

        scheduleForDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        // Choosing a schedule type clears every execution value, resets the time to "00:00" and
        // the date to now. This keeps values from the previous type from being shown or sent.
        // updateTimeFieldVisibility(false) then defaults hour and day to 1 for the hourly and
        // monthly types.
        scheduleForDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvScheduleFor.setValueText(checkName)
                scheduleFor = checkId.toInt()
                executionHour = 0
                executionDay = 0
                executionWeek = ""
                executionTime = "00:00"
                executionTimeDialog.setSelectedSensorId(executionTime)
                calendar.timeInMillis = System.currentTimeMillis()
                updateTimeFieldVisibility(false)
            }
        })
        scheduleForDialog.setTitle(getString(R.string.schedule_for))
        scheduleForDialog.hideSearchView()
        binding.rdTvScheduleFor.setOnValueTextViewClick {
            // A dialog opens only after loadScheduleData has given it items; each selection field
            // below uses the same guard.
            if (scheduleForDialog.adapter?.items!!.isNotEmpty()){
                scheduleForDialog.show()
            }
        }

        validityDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        validityDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvValidity.setValueText(checkName)
                // Dialog ids are parsed with toInt, so they must be numeric strings; the hour and
                // day dialogs below parse their ids the same way.
                validity = checkId.toInt()
            }
        })
        validityDialog.setTitle(getString(R.string.validity))
        validityDialog.hideSearchView()
        binding.rdTvValidity.setOnValueTextViewClick {
            if (validityDialog.adapter?.items!!.isNotEmpty()) {
                validityDialog.show()
            }
        }
        executionHourDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        executionHourDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvExecutionHour.setValueText(checkName)
                executionHour = checkId.toInt()
            }
        })
        executionHourDialog.setTitle(getString(R.string.execution_hour))
        executionHourDialog.hideSearchView()
        binding.rdTvExecutionHour.setOnValueTextViewClick {
            if (executionHourDialog.adapter?.items!!.isNotEmpty()) {
                executionHourDialog.show()
            }
        }

        executionDayMonthDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        executionDayMonthDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvExecutionDay.setValueText(checkName)
                executionDay = checkId.toInt()
            }
        })
        executionDayMonthDialog.setTitle(getString(R.string.execution_day))
        executionDayMonthDialog.hideSearchView()

        // Weekly schedules use this multi-selection dialog for the day field, and monthly ones use
        // executionDayMonthDialog. Both write to rdTvExecutionDay, but into different fields:
        // executionWeek and executionDay.
        executionWeekDayDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        executionWeekDayDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvExecutionDay.setValueText(checkName)
                executionWeek = checkId
            }
        })
        executionWeekDayDialog.setDialogTitle(getString(R.string.execution_day))
        executionWeekDayDialog.hideSearch()

        // The dialog is chosen from scheduleFor at click time: 4165 opens the weekday
        // multi-selection, and any other value opens the day-of-month list.
        binding.rdTvExecutionDay.setOnValueTextViewClick {
            if (scheduleFor == 4165) {
                if (executionWeekDayDialog.adapter?.items!!.isNotEmpty()) {
                    executionWeekDayDialog.show()
                }
            } else {
                if (executionDayMonthDialog.adapter?.items!!.isNotEmpty()) {
                    executionDayMonthDialog.show()
                }
            }
        }
        // Its ids are the hour names from loadScheduleData, kept as text in executionTime.
        executionTimeDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        executionTimeDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvExecutionTime.setValueText(checkName)
                executionTime = checkId
            }
        })
        executionTimeDialog.setTitle(getString(R.string.execution_day))
        executionTimeDialog.hideSearchView()
        // Date picker for the specific-date schedule. It starts at the current date, and only the
        // start of the picked range is used.
        dateTimePickDialog = DateRangePicker(this)
        dateTimePickDialog.setShowToday(true)
        dateTimePickDialog.setSelectedDate(Date())
        dateTimePickDialog.setTitle(getString(R.string.master_date_time))
        dateTimePickDialog.setLimitRange(false)
        dateTimePickDialog.setRangeListener(object : DateRangePicker.RangeListener {
            // Only fromDate is kept and the picker closes right after. isDateChanged makes
            // validateInput check this date in edit mode.
            override fun onRangeSelected(fromDate: Calendar, toDate: Calendar) {
                calendar = fromDate
                isDateChanged = true
                binding.rdTvExecutionTime.setValueText(DateRanges.formatDate("dd-MM-yyyy HH:mm", calendar.time))
                dateTimePickDialog.onRangeClosed()
            }

            override fun onRangeCleared() {
            }

            override fun onRangeClosed() {
            }
        }, 31)
        // For a specific date, the picker opens at the current calendar value, with both ends set
        // to it; every other schedule type picks a time from executionTimeDialog.
        binding.rdTvExecutionTime.setOnValueTextViewClick {
            if (scheduleFor == 4162) {
                dateTimePickDialog.setSelectedRange(calendar, calendar)
                dateTimePickDialog.onRangeOpened()
            } else {
                if (executionTimeDialog.adapter?.items!!.isNotEmpty()) {
                    executionTimeDialog.show()
                }
            }
        }
        companyDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        // The id comparison ignores case. Picking the same company again changes only the shown
        // text. A new company drops the vehicle selection and all conditions, then reloads device
        // types, which in turn reload vehicles and commands.
        companyDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvCompany.setValueText(checkName)
                if (companyId.equals(checkId, true).not()) {
                    companyId = checkId
                    vehicleId = ""
                    conditionAdapter?.clearItems()
                    loadDeviceTypes()
                }
            }
        })
        companyDialog.setTitle(getString(R.string.company))
        binding.rdTvCompany.setOnValueTextViewClick {
            if (companyDialog.adapter?.items!!.isNotEmpty()) {
                companyDialog.show()
            }
        }

        deviceTypeDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        deviceTypeDialog.setIntegration(object : FilterResultListener {
            // deviceId is compared before it is updated, so vehicles and commands reload only when
            // the type really changes. vehicleId is cleared first, so loadVehicles falls back to
            // "0", the All entry.
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvDeviceType.setValueText(checkName)
                if (deviceId != checkId.toInt()) {
                    vehicleId = ""
                    loadVehicles(checkId.toInt())
                    loadCommands(checkId.toInt())
                }
                deviceId = checkId.toInt()
            }
        })
        deviceTypeDialog.setTitle(getString(R.string.device_type))
        binding.rdTvDeviceType.setOnValueTextViewClick {
            if (deviceTypeDialog.adapter?.items?.isNotEmpty()!!) {
                deviceTypeDialog.show()
            }
        }

        // Multi-selection of vehicles; its check id string is stored in vehicleId as it is.
        vehicleDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        vehicleDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvObject.setValueText(checkName)
                vehicleId = checkId
            }
        })
        vehicleDialog.setDialogTitle(getString(R.string.`object`))
        binding.rdTvObject.setOnValueTextViewClick {
            if (vehicleDialog.adapter?.items?.isNotEmpty()!!) {
                vehicleDialog.show()
            }
        }

        commandDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        commandDialog.setIntegration(object : FilterResultListener {
            // Choosing a command fills the message with its preset text followed by one space. For
            // the Custom entry, whose text is empty, the field becomes a single space. An id with
            // no entry in commandMessages leaves the message as it was.
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvCommand.setValueText(checkName)
                commandId = checkId.toInt()
                commandMessages[checkId]?.let {
                    binding.rdEtMessage.setValueText("$it ")
                }
            }
        })
        commandDialog.setTitle(getString(R.string.command))
        binding.rdTvCommand.setOnValueTextViewClick {
            if (commandDialog.adapter?.items?.isNotEmpty()!!) {
                commandDialog.show()
            }
        }
        // Index 0 is treated as SMS by updateCommandList, fillFromEditData and saveSchedule; index
        // 1 is GPRS.
        binding.rdRbSmsGprs.setValueRadioButtons(ArrayList(resources.getStringArray(R.array.SMS_GPRS_array).toList()))
        // In edit mode the channel set by fillFromEditData stays, since neither button can be
        // clicked.
        if (isEditMode){
            binding.rdRbSmsGprs.getValueRadioButton(0).isEnabled = false
            binding.rdRbSmsGprs.getValueRadioButton(1).isEnabled = false
        }

        // The add button opens ConditionFragment only once a company is set; see onCompanyClick.
        binding.addConditionButton.setOnClickListener(this::onCompanyClick)
        binding.rvCondition.layoutManager = LinearLayoutManager(this)
        conditionAdapter = ConditionAdapter()
        binding.rvCondition.adapter = conditionAdapter
        // New conditions arrive through the selected-condition data of DashboardViewModel, and
        // onConditionItemAdded appends each one to the list.
        ViewModelProvider(this).get(DashboardViewModel::class.java).getSelectedCondition()
            .observe(this) { result: AddConditionItem -> onConditionItemAdded(result) }
        // The setOnEditListener callback asks to confirm deleting the record and passes the
        // condition to ConditionRemoveCallback. The setOnDeleteListener callback opens
        // ConditionFragment loaded with that condition, with a ScheduleCommandDetailUpdateListener
        // as its save listener.
        conditionAdapter?.setOnEditListener { _, data ->
            ConfirmDialog.showConfirmDialog(this,
                getString(R.string.delete),
                getString(R.string.do_you_want_to_delete_this_record),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                ConditionRemoveCallback(this, data))
        }
        conditionAdapter?.setOnDeleteListener { _, data ->
            val conditionFragment = ConditionFragment()
            FragmentNavigator.companion.addFragment(supportFragmentManager, conditionFragment, R.id.container, "", true)
            conditionFragment.loadCondition(data)
            conditionFragment.setSaveListener(ScheduleCommandDetailUpdateListener(this))
        }

        // Switching channel resets the command and message; see onSmsGprsChanged.
        binding.rdRbSmsGprs.onValueCheckChangeListener = RadioGroup.OnCheckedChangeListener(this::onSmsGprsChanged)
        // Create mode starts the load chain at loadCompanies. Edit mode loads the stored record
        // first, and loadEditData calls loadCompanies itself.
        if (!isEditMode) {
            loadCompanies()
        } else {
            loadEditData()
        }
    }

    /**
     * Sends the same request that saveSchedule uses, with mode 2 and the record id. On success the
     * activity returns RESULT_OK and closes; otherwise it stays open and shows the retry toast or
     * the server-error message.
     */
    private fun deleteSchedule() {
        val params = JSONObject()
        params.put("schedule_command_id", scheduleCommandId)
        params.put("mode", 2)
        params.put("user_id", preferences.getUserId())
        // Like every request here, it is sent only when isLocationEnabled returns true; otherwise
        // the permission dialog is shown and nothing is sent.
        if (isLocationEnabled()) {
            hideProgressDialog()
            service.insertScheduleCommandData(params.toString(), "Delete", scheduleCommandId.toString(), authToken = preferences.getSubAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResult<Any>> {
                    override fun onComplete() {
                    }

                    override fun onNext(result: ApiResult<Any>) {
                        hideProgress()
                        if (result.isSuccess) {
                            showLongToast(getString(R.string.send_command_delete_successfully))
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            showLongToast(getString(R.string.try_again))
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideProgress()
                        showServerError()

                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Deletion runs only from the positive button. An exception while showing the dialog is
     * printed, and the screen stays as it is.
     */
    private fun confirmDelete() {
        try {
            ConfirmDialog.showConfirmDialog(this,
                getString(R.string.delete_command),
                getString(R.string.are_you_sure_want_to_log_out),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object : ConfirmDialog.ConfirmListener {
                    override fun onNegative() {

                    }

                    override fun onPositive() {
                        deleteSchedule()
                    }
                });
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when a condition type is already in the list.
     */
    private fun showDuplicateError() {
        ConfirmDialog.showActionDialog(this,
            getString(R.string.duplicate),
            getString(R.string.condition_for_duplicate_record),
            getString(R.string.ok),
            false , null
        )
    }

    /**
     * Shown when a second geofence condition would join one already listed.
     */
    private fun showGeofenceError() {
        ConfirmDialog.showActionDialog(
            this,
            "",
            getString(R.string.error_geofence_inside_outside),
            getString(R.string.ok),
            true,
            ScheduleCommandDetailNoopCallback())
    }

    /**
     * Fills the company dialog. In create mode the first company is selected; in edit mode the
     * companyId stored by fillFromEditData stays selected. A non-empty result starts both
     * loadDeviceTypes and loadScheduleData, so both depend on this call. An empty list only shows
     * the no-record text, and nothing further loads.
     */
    private fun loadCompanies(){
        if (isLocationEnabled()) {
            hideProgressDialog()
            service.getCompanyRights(preferences.getUserId(), "2257", "Open", "Detail", preferences.getSubAction(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<CompanyDataItem>>>(this) {

                    override fun showData(result: ApiResult<ArrayList<CompanyDataItem>>) {
                        try {
                            result.data?.let { _data ->
                                if (_data.size > 0) {
                                    val items = arrayListOf<SpinnerItem>()
                                    // Each CompanyDataItem is destructured into its first two
                                    // components, used as id and name.
                                    _data.forEach { (shownCmpId, shownCmpName) ->
                                        items.add(SpinnerItem (shownCmpId, shownCmpName))
                                    }
                                    if (!isEditMode && items.size > 0){
                                        companyId = items[0].spinnerId
                                    }
                                    companyDialog.showItems(items, companyId)
                                    binding.rdTvCompany.setValueText(companyDialog.selectedText)
                                    loadDeviceTypes()
                                    loadScheduleData()
                                } else
                                    binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    private fun loadDeviceTypes() {
        if (isLocationEnabled()) {
            hideProgressDialog()
            // Device types are requested for the current companyId, so this must run after
            // companyId is set.
            service.getDeviceType_(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<NameValueModel>>>(this) {
                    override fun showData(result: ApiResult<ArrayList<NameValueModel>>) {
                        // A failed or empty answer marks the device type, object and command
                        // fields as no record found, and loads neither vehicles nor commands.
                        if (result.isSuccess && result.data?.isNullOrEmpty() == false) {
                            val data = arrayListOf<SpinnerItem>()
                            result.data?.let { _data ->
                                for (i in _data.indices) {
                                    // The value of each entry becomes the item id as a string. In
                                    // create mode the first id becomes deviceId through toInt.
                                    data.add(SpinnerItem(_data[i].value.toString(), _data[i].name))
                                }
                                if (!isEditMode && data.size > 0) {
                                    deviceId = data[0].spinnerId.toInt()
                                }
                                deviceTypeDialog.showItems(data, deviceId.toString())
                                binding.rdTvDeviceType.setValueText(deviceTypeDialog.selectedText)
                                // Vehicles and commands are requested one after the other for the
                                // same deviceId, and each answer updates only its own field.
                                loadVehicles(deviceId)
                                loadCommands(deviceId)
                            }
                        } else {
                            binding.rdTvDeviceType.setValueText(getString(R.string.no_record_found))
                            binding.rdTvObject.setValueText(getString(R.string.no_record_found))
                            binding.rdTvCommand.setValueText(getString(R.string.no_record_found))
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Fetches the record by scheduleCommandId. fillFromEditData runs before loadCompanies, so the
     * dialogs filled later select the stored ids. loadCompanies is called even when the answer has
     * no data; the screen then fills with the default field values, still under edit-mode rules.
     */
    private fun loadEditData(){
        if (isLocationEnabled()) {
            hideProgressDialog()
            service.getScheduleCommandData(scheduleCommandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ScheduleCommandEditData>>(this) {

                    override fun showData(result: ApiResult<ScheduleCommandEditData>) {
                        result.data?.let { _data ->
                            fillFromEditData(_data)
                        }
                        loadCompanies()

                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Appends without a duplicate check; the duplicate checks are isDuplicateCondition and
     * hasDuplicateCondition further down.
     */
    private fun onConditionItemAdded(item: AddConditionItem) {
        conditionAdapter?.addItem(item)
    }

    /**
     * Conditions can be added only once a company is known; otherwise a toast asks for one.
     */
    private fun onCompanyClick(view: View) {
        if (companyId.isNotEmpty()) {
            FragmentNavigator.companion.addFragment(supportFragmentManager, ConditionFragment(), R.id.container, "", true)
        } else
            showToast(getString(R.string.please_select_company))
    }


    /**
     * Changing channel drops the selected command and the message, then shows the other channel's
     * list.
     */
    private fun onSmsGprsChanged(group: RadioGroup?, checkedId: Int) {
        commandId = 0
        binding.rdEtMessage.setValueText("")
        updateCommandList()
    }

    /**
     * Shows the list of the checked channel. In create mode the first entry is chosen, which after
     * loadCommands is Custom with id "0". In edit mode commandId stays as it is, and an empty list
     * shows no record found.
     */
    private fun updateCommandList() {
        if (binding.rdRbSmsGprs.getValueRadioButton(0).isChecked){
            if (!isEditMode && smsCommands.isNotEmpty()){
                commandId = smsCommands[0].spinnerId.toInt()
            }
            commandDialog.showItems(smsCommands,commandId.toString())
            binding.rdTvCommand.setValueText(if (smsCommands.isEmpty()) getString(R.string.no_record_found) else commandDialog.selectedText)
        }else{
            if (!isEditMode && gprsCommands.isNotEmpty()){
                commandId = gprsCommands[0].spinnerId.toInt()
            }
            commandDialog.showItems(gprsCommands,commandId.toString())
            binding.rdTvCommand.setValueText(if (gprsCommands.isEmpty()) getString(R.string.no_record_found) else commandDialog.selectedText)
        }
    }

    /**
     * Gives the lists from loadScheduleData to their dialogs, with the current selections.
     * Validity is filled only when hourValues has more than 15 entries, and execution hours only
     * with more than 60. In create mode the first schedule type, the first validity item and the
     * first execution time become the selections.
     */
    private fun updateExecutionDialogs() {
        if (!isEditMode && scheduleForItems.isNotEmpty()){
            scheduleFor = scheduleForItems[0].spinnerId.toInt()
        }
        scheduleForDialog.showItems(scheduleForItems,scheduleFor.toString())
        binding.rdTvScheduleFor.setValueText(scheduleForDialog.selectedText)
        if (hourValues.size > 15) {
            val validityItems = appUtils.filterSpinnerItems(hourValues,true)
            if (!isEditMode && hourValues.isNotEmpty()){
                validity = validityItems[0].spinnerId.toInt()
            }
            validityDialog.showItems(validityItems,validity.toString())
            binding.rdTvValidity.setValueText(validityDialog.selectedText)
        }
        if (hourValues.size > 60) {
            val executionHours = appUtils.filterSpinnerItems(hourValues,false)
            executionHourDialog.showItems(executionHours,executionHour.toString())
            binding.rdTvExecutionHour.setValueText(executionHourDialog.selectedText)
        }
        executionWeekDayDialog.setItems(dayOfWeekItems,executionWeek)
        val executionDays = appUtils.dayOfMonthItems()
        executionDayMonthDialog.showItems(executionDays,executionDay.toString())

        if (!isEditMode) {
            // Indexes the list directly. With no execution times in create mode this throws; the
            // try in loadScheduleData catches it, and the rest of that setup is left undone.
            executionTime = executionTimes[0].spinnerId
        }
        executionTimeDialog.showItems(executionTimes,executionTime)

    }

    /**
     * Copies the stored record into the fields that the later loaders use as selections. It gives
     * no dialog any items, since those lists are not loaded yet.
     */
    private fun fillFromEditData(data: ScheduleCommandEditData) {
        companyId = data.companyId.toString()
        deviceId = data.deviceId
        vehicleId = data.vehicleId
        // Any type other than "sms", compared ignoring case, checks the second button.
        binding.rdRbSmsGprs.setValueRadioButtonChecked(if (data.type.equals("sms",true)) 0 else 1,true)
        val rdo = if (binding.rdRbSmsGprs.getValueRadioButton(0).isChecked) binding.rdRbSmsGprs.getValueRadioButton(0) else binding.rdRbSmsGprs.getValueRadioButton(1)
        // The checked button gets the tick drawable, since both buttons are disabled in edit mode.
        rdo.setButtonDrawable(R.drawable.ic_tick_dark_grey)
        // commandId and the message are set after the button is checked. If checking it triggers
        // onSmsGprsChanged, the stored values overwrite its reset.
        commandId = data.commandId
        binding.rdEtMessage.setValueText(data.message)
        scheduleFor = data.scheduleFor
        // A validity that is not an integer becomes 0; a stored hour or day that is not an integer
        // is handled the same way below.
        validity = data.validity.toIntOrNull() ?: 0
        scheduleCommandEditData = data
        calendar.timeInMillis = data.executionDateMillis
        // Only the fields of the stored schedule type are copied. For a specific date the stored
        // text is shown as it is, and calendar already holds the stored millis.
        when (scheduleFor) {
            4163 -> {
                executionHour = data.executionHour.toIntOrNull() ?: 0
            }
            4164 -> {
                executionTime = data.executionTime
            }
            4165 -> {
                executionWeek = data.executionWeek
                executionTime = data.executionTime
            }
            4166 -> {
                executionDay = data.executionDay.toIntOrNull() ?: 0
                executionTime = data.executionTime
            }
            4162 -> {
                binding.rdTvExecutionTime.setValueText(data.executionDate)
            }
        }
    }

    /**
     * Hides the hour and day fields, shows the time field with its arrow, then adjusts per
     * scheduleFor. The default flag is true only when loadScheduleData calls this in edit mode;
     * then a stored hour or day of 0 is kept, and otherwise 0 becomes 1. Example: switching to
     * hourly with executionHour 0 sets it to 1 and selects that value in executionHourDialog.
     */
    private fun updateTimeFieldVisibility(default: Boolean) {
        binding.rdTvExecutionTime.visibility = View.VISIBLE
        binding.rdTvExecutionTime.setArrowShow(true)
        binding.rdTvExecutionHour.visibility = View.GONE
        binding.rdTvExecutionDay.visibility = View.GONE
        binding.rdTvExecutionTime.setValueText(executionTimeDialog.selectedText)
        when (scheduleFor) {
            // With no execution time, every execution field is hidden.
            4358 -> {
                binding.rdTvExecutionTime.visibility = View.GONE
            }
            4163 -> {
                if (!default && executionHour == 0){
                    executionHour = 1
                }
                executionHourDialog.setSelectedSensorId(executionHour.toString())
                binding.rdTvExecutionTime.visibility = View.GONE
                binding.rdTvExecutionHour.visibility = View.VISIBLE
                binding.rdTvExecutionHour.setValueText(executionHourDialog.selectedText)
            }
            4164 -> {
                binding.rdTvExecutionTime.setValueText(executionTimeDialog.selectedText)
            }
            4165 -> {
                if (executionWeek.isEmpty()){
                    binding.rdTvExecutionDay.setValueText("")
                }
                binding.rdTvExecutionDay.visibility = View.VISIBLE
                executionWeekDayDialog.setCheckId(executionWeek)
                binding.rdTvExecutionDay.setValueText(executionWeekDayDialog.displayText)
                binding.rdTvExecutionTime.setValueText(executionTimeDialog.selectedText)
            }
            4166 -> {
                if (!default && executionDay == 0){
                    executionDay = 1
                }
                executionDayMonthDialog.setSelectedSensorId(executionDay.toString())
                binding.rdTvExecutionDay.setValueText(executionDayMonthDialog.selectedText)
                binding.rdTvExecutionDay.visibility = View.VISIBLE
                binding.rdTvExecutionTime.setValueText(executionTimeDialog.selectedText)
            }
            // A specific date has no dropdown arrow, and the field shows calendar in the
            // dd-MM-yyyy HH:mm pattern.
            4162 -> {
                binding.rdTvExecutionTime.setArrowShow(false)
                binding.rdTvExecutionTime.setValueText(DateRanges.formatDate("dd-MM-yyyy HH:mm", calendar.time))
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with one toast or dialog: a future
     * date for specific-date schedules, a company, weekdays for weekly, no percent sign in the
     * message, and at least one vehicle. In edit mode the date is checked only after it has been
     * changed.
     */
    private fun validateInput(): Boolean {
        if (scheduleFor == 4162){
            if (isEditMode){
                if (isDateChanged && System.currentTimeMillis() > calendar.timeInMillis){
                    showToast(getString(R.string.future_date_check))
                    return false
                }
            }else{
                if (System.currentTimeMillis() > calendar.timeInMillis){
                    showToast(getString(R.string.future_date_check))
                    return false
                }
            }
        }
        if (companyId.isEmpty()){
            showToast(getString(R.string.please_select_company))
            return false
        }
        if (scheduleFor == 4165 && executionWeek.isEmpty()){
            showToast(getString(R.string.please_select_weekdays))
            return false
        }
        // A message containing "%" blocks saving with an action dialog instead of a toast.
        if (!binding.rdEtMessage.getValueText().isNullOrEmpty() && binding.rdEtMessage.getValueText()!!.contains("%",true)){
            ConfirmDialog.showActionDialog(this@ScheduleCommandDetailActivity,
                getString(R.string.message),
                getString(R.string.error_percentage_error),
                getString(R.string.close),
                true,
                ScheduleCommandDetailEmptyCallback()
            )
            return false
        }
        if (vehicleId.isEmpty()){
            showToast(getString(R.string.please_select_vehicle))
            return false
        }
        return true
    }

    // Condition ids 4167 and 4168 are the two geofence conditions, which exclude each other.
    fun isDuplicateCondition(conditionId: String, addConditionItem: AddConditionItem): Boolean {
        // Checks a new condition id while addConditionItem is being edited. If the edited item's
        // id contains the new id, or both are geofence ids, it returns false at once without
        // scanning. Otherwise an equal id in the list shows the duplicate dialog, and a listed
        // geofence shows the geofence dialog when the new id is also a geofence; both cases return
        // true. Example: editing a 4167 item into 4168 returns false.
        if (addConditionItem.conditionId.contains(conditionId,true)){
            return false
        }
        if ((addConditionItem.conditionId.equals("4167",true) || addConditionItem.conditionId.equals("4168",true)) &&
            (conditionId.equals("4167",true) || conditionId.equals("4168",true))){
            return false
        }
        conditionAdapter?.items!!.forEach{
            if (it.conditionId.equals(conditionId,true)){
                showDuplicateError()
                return true
            }else if ((it.conditionId.equals("4167",true) || it.conditionId.equals("4168",true)) &&
                (conditionId.equals("4167",true) || conditionId.equals("4168",true))) {
                showGeofenceError()
                return true
            }
        }
        return false
    }

    /**
     * Used when adding a condition: scans every listed condition and returns true on the first
     * clash, showing the matching dialog. Example: with 4167 listed, adding 4167 hits the equal-id
     * branch and shows the duplicate dialog, and adding 4168 shows the geofence dialog. Any other
     * new id returns true only on an exact match.
     */
    fun hasDuplicateCondition(conditionId: String): Boolean {
        conditionAdapter?.items!!.forEach {
            if (it.conditionId.equals(conditionId, true)) {
                showDuplicateError()
                return true
            } else {
                if ((conditionId.equals("4167",true) || conditionId.equals("4168",true))){
                    if (it.conditionId.equals("4167",true) || it.conditionId.equals("4168",true)) {
                        showGeofenceError()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Both lists are cleared before the request. Each list then starts with a Custom entry of id
     * "0" and an empty message, followed by the server's commands. commandMessages is added to but
     * never cleared, so ids from earlier device types stay in it.
     */
    fun loadCommands(deviceId: Int){
        if (isLocationEnabled()) {
            hideProgressDialog()
            smsCommands.clear()
            gprsCommands.clear()
            service.getDeviceCommand(preferences.getUserId(), companyId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<DeviceCommandModel>>(this) {
                    override fun showData(result: ApiResult<DeviceCommandModel>) {
                        try {
                            gprsCommands.add(SpinnerItem("0","Custom"))
                            smsCommands.add(SpinnerItem("0","Custom"))
                            commandMessages["0"] = ""
                            result.data?.let { _data ->
                                _data.gprs.forEach {
                                    gprsCommands.add(SpinnerItem(it.value,it.name))
                                    commandMessages[it.value] = it.message
                                }
                                _data.sms.forEach {
                                    smsCommands.add(SpinnerItem(it.value,it.name))
                                    commandMessages[it.value] = it.message
                                }
                                // Runs only when data is present; otherwise the lists hold just
                                // Custom, and the command field is not refreshed.
                                updateCommandList()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Fetches schedule options in the app language and appends them to the schedule, hour, weekday
     * and condition lists. It then fills the dialogs and sets field visibility. In edit mode it
     * also names the stored conditions from this answer and adds them to the list.
     */
    fun loadScheduleData(){
        if (isLocationEnabled()) {
            hideProgressDialog()
            service.getRawCommandScheduleData(preferences.appLanguage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ScheduleCommandRawData>>(this) {
                    override fun showData(result: ApiResult<ScheduleCommandRawData>) {
                        try {
                            val commands : Hashtable<String, String> = Hashtable<String, String>()
                            result.data?.let { _data ->
                                val sortedItems = _data.scheduleFor
                                // Schedule types are sorted with SortingKeyComparator before they
                                // become items, so the type chosen first in create mode is the
                                // first one after sorting.
                                if (sortedItems.size > 1){
                                    sortedItems.sortWith(SortingKeyComparator())
                                }
                                sortedItems.forEach {
                                    scheduleForItems.add(SpinnerItem(it.value,it.name))
                                }
                                _data.hours.forEach {
                                    hourValues.add(SpinnerItem(it.value,it.value))
                                    executionTimes.add(SpinnerItem(it.name,it.name))
                                }
                                _data.dayOfWeek.forEach {
                                    dayOfWeekItems.add(SpinnerItem(it.value,it.name))
                                }
                                _data.conditionFor.forEach {
                                    conditionForItems.add(SpinnerItem(it.value,it.name))
                                    commands[it.value] = it.name
                                }
                                updateExecutionDialogs()
                                if (isEditMode){
                                    updateTimeFieldVisibility(true)
                                    scheduleCommandEditData.conditionInfo.forEach {
                                        // A condition id missing from conditionFor makes the
                                        // non-null assertion throw; the catch below then stops
                                        // adding the remaining conditions.
                                        it.condition = commands[it.conditionId]!!
                                        conditionAdapter?.addItem(it)
                                    }
                                }else{
                                    updateTimeFieldVisibility(false)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Builds the vehicle list with an All entry of id "0" first, and checks items from vehicleId;
     * "0" or empty checks everything. Example: vehicleId "3,7" leaves All unchecked and checks
     * only vehicles 3 and 7. A trailing empty part is dropped, so "3,7," gives the same result. In
     * create mode vehicleId then becomes "0", because All is always the first item.
     */
    fun loadVehicles(deviceId: Int) {
        if (isLocationEnabled()) {
            hideProgressDialog()
            service.getDeviceBasedVehicle(preferences.getUserId(), companyId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<NameValueModel>>>(this) {
                    override fun showData(result: ApiResult<ArrayList<NameValueModel>>) {
                        try {
                            if (vehicleId.isEmpty()){
                                vehicleId = "0"
                            }
                            val selectAll = vehicleId.equals("0", true)
                            val data = arrayListOf<SpinnerItem>()
                            val createVehicles = SpinnerItem("0","All")
                            createVehicles.isChecked = selectAll
                            data.add(createVehicles)
                            val checkedVehicles = listOf(*vehicleId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                            result.data?.let { _data ->
                                for (i in _data.indices) {
                                    var item = SpinnerItem(_data[i].value.toString(), _data[i].name)
                                    if (selectAll){
                                        item.isChecked = true
                                    }else{
                                        item.isChecked = checkedVehicles.contains(item.spinnerId)
                                    }
                                    data.add(item)
                                }
                                vehicleDialog.setItems(data,vehicleId)
                                if (!isEditMode && data.size > 0){
                                    vehicleId = data[0].spinnerId
                                }
                                binding.rdTvObject.setValueText(vehicleDialog.displayText)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * An open fragment, such as ConditionFragment, is popped first. Otherwise, while a stored
     * record is open (non-zero id), a discard confirmation appears and only Yes finishes; when
     * creating, the activity closes at once.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0){
            supportFragmentManager.popBackStack()
        }else {
            if (scheduleCommandId != 0) {
                ConfirmDialog.showConfirmDialog(this, getString(R.string.discard_changes), getString(R.string.add_object_discard_changes_label), getString(R.string.yes), getString(R.string.no), true, object : ConfirmDialog.ConfirmListener {
                    override fun onNegative() {
                    }

                    override fun onPositive() {
                        finish()
                    }
                })
            } else
                super.onBackPressed()
        }
    }

    /**
     * Delete is offered only in edit mode, and reset is always hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        val deleteItem: MenuItem = menu.findItem(R.id.menu_delete)
        val resetItem: MenuItem = menu.findItem(R.id.menu_reset)
        resetItem.isVisible = false
        deleteItem.isVisible = isEditMode
        return true
    }

    /**
     * Save runs validateInput first and sends only if it passes; home behaves like the back
     * button. Every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.menu_save -> {
                if (validateInput()) {
                    saveSchedule()
                }
            }
            R.id.menu_delete -> {
                confirmDelete()
            }
        }
        return true
    }

    /**
     * Builds one JSON object from the fields, with mode 0 for insert and 1 for update, and posts
     * it with the matching action name. Execution fields the schedule type does not use are still
     * sent, as empty strings or the values held. Success returns RESULT_OK and closes the screen.
     */
    private fun saveSchedule() {
        val rootObject = JSONObject()
        rootObject.put("schedule_command_id", scheduleCommandId)
        rootObject.put("mode", if (isEditMode) 1 else 0)
        rootObject.put("user_id", preferences.getUserId())
        rootObject.put("company_id", companyId)
        rootObject.put("type", if (binding.rdRbSmsGprs.getValueRadioButton(0).isChecked)  "sms" else  "gprs")
        rootObject.put("device_id", deviceId)
        rootObject.put("vehicle_id", vehicleId)
        rootObject.put("command_id", commandId)
        rootObject.put("message", if (binding.rdEtMessage.getValueText().isNullOrEmpty()) "" else binding.rdEtMessage.getValueText())
        rootObject.put("schedule_for", scheduleFor)
        rootObject.put("validity", validity)
        // execution_date defaults to the current time, and only the specific-date case replaces it
        // with calendar's time. execution_time and execution_week stay empty unless the daily,
        // weekly or monthly case fills them.
        rootObject.put("execution_date",  DateRanges.formatMillis("yyyy-MM-dd HH:mm:ss",System.currentTimeMillis()))
        rootObject.put("execution_hour", executionHour)
        rootObject.put("execution_time", "")
        rootObject.put("execution_week", "")
        rootObject.put("execution_day", executionDay)

        // Example: a weekly schedule with executionTime "08:00" sends execution_week and
        // execution_time "08:00", with execution_date at the current time and execution_hour as
        // held.
        when (scheduleFor) {
            4358 -> {
                rootObject.put("execution_date",  DateRanges.formatMillis("yyyy-MM-dd HH:mm:ss",System.currentTimeMillis()))
            }
            4164 -> {
                rootObject.put("execution_time", executionTime)
            }
            4165 -> {
                rootObject.put("execution_week", executionWeek)
                rootObject.put("execution_time", executionTime)
            }
            4166 -> {
                rootObject.put("execution_day", executionDay)
                rootObject.put("execution_time", executionTime)
            }
            4162 -> {
                rootObject.put("execution_date",  DateRanges.formatMillis("yyyy-MM-dd HH:mm:ss",calendar.timeInMillis))
            }
        }
        // Each listed condition is sent as its condition id and geofence id; an empty list sends
        // an empty array.
        val conditions = JSONArray()
        conditionAdapter!!.items.forEach {
            val condition = JSONObject()
            condition.put("condition_for",it.conditionId)
            condition.put("geofence_id",it.geofenceId)
            conditions.put(condition)
        }

        rootObject.put("condition_info", conditions)

        if (isLocationEnabled()) {
            hideProgressDialog()
            service.insertScheduleCommandData(rootObject.toString(), if (!isEditMode) "Insert" else "Update", scheduleCommandId.toString(), authToken = preferences.getSubAction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResult<Any>> {
                    override fun onComplete() {
                    }

                    override fun onNext(result: ApiResult<Any>) {
                        hideProgress()
                        if (result.isSuccess) {
                            showLongToast(if(isEditMode) getString(R.string.schedule_update_successfully) else getString(R.string.command_added_successfully))
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            showLongToast(getString(R.string.try_again))
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideProgress()
                        showServerError()

                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        } else {
            showPermissionDialog()
        }
    }
    /**
     * Read by inputFilter: a character from this array anywhere in the inserted range makes the
     * filter rewrite the insert.
     */
    private val forbiddenChars = charArrayOf('\'', '"', '%', '\u20B9', '"', '\\')
    /**
     * When any character in the inserted range is forbidden, the filter returns the inserted text
     * without its forbidden characters. Returning null accepts the input unchanged. Example: typing
     * a single apostrophe gives source "'" with start 0 and end 1, so the result is an empty insert.
     */
    private val inputFilter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            // The array is turned into a String so that each inserted character can be tested with
            // contains.
            if (String(forbiddenChars).contains(source[i].toString())) {
                return@InputFilter ForbiddenCharacters.without(source, start, end, forbiddenChars)
            }
        }
        null
    }
}
