/*
 * Drives a form screen that creates, edits, recovers or deletes maintenance records for one or
 * more vehicles through a single service call, addEditMaintenance. onCreate chooses one of three
 * flows from the intent extras. If a serialized MaintenanceDetailItem is present the screen is in
 * edit mode (mode 2). If a vehicle id and number are present, a status lookup picks mode 0 or 1.
 * Otherwise a company, then branch, then vehicle cascade of network loads fills the selectors.
 * Five Calendar fields are shared by the date pickers, validateInput and saveMaintenance, and
 * datePickerTarget tells the shared picker callback which calendar to write. saveMaintenance
 * zeroes the calendars the current mode does not use before sending them.
 */
package welratec.jalsavo.reports.maintenance

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.ui.binding.LayMaintenanceDetailBinding
import com.gpssolutions.traksolution.R
import app.common.ConfirmDialog
import app.filter.BaseActivity
import app.filter.DateRangePicker
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import java.util.Calendar
import app.listener.FilterResultListener
import app.network.ApiResult
import app.map.ParkingRequestBuilder.buildRequestBody as createParams
import app.map.ResultPresenter
import welratec.jalsavo.models.BranchItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.MaintenanceDetailItem
import welratec.jalsavo.models.MaintenanceModeItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.VehicleItems
import app.date.DashboardState
import app.date.DateRanges.formatDate
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements DateRangePicker.RangeListener so that every date field shares one picker callback,
 * onRangeSelected, which routes the chosen date using datePickerTarget.
 */
class MaintenanceDetailActivity :
    BaseActivity<LayMaintenanceDetailBinding>(LayMaintenanceDetailBinding::inflate),
    DateRangePicker.RangeListener {

    /**
     * Selects which calendar onRangeSelected writes: 0 is the maintenance date, 1 the estimated
     * recovery date and 2 the recovery date. Each date field's click handler sets it.
     */
    private var datePickerTarget = 0
    /**
     * Result of the most recent validateInput run; it starts true and each failed rule sets it to
     * false.
     */
    private var inputValid = false
    /**
     * Starts from the "addMaintenance" extra. In the single vehicle flow, loadMaintenanceStatus
     * overwrites it from the server. It decides whether the maintenance form (mode 0) or the
     * recovery form (mode 1) is shown, and loadVehicles sends it as the is_vehicle_in_maintenance
     * filter.
     */
    private var inMaintenance = false
    private var fromVehicleIntent = false

    private var dateRangeDialog: DateRangePicker? = null

    /**
     * Company and branch choices as SpinnerItem lists. They are refilled by loadCompanies and
     * loadBranches and handed to the matching SensorSelectDialog.
     */
    private lateinit var alCompany: ArrayList<SpinnerItem>
    private lateinit var alBranch: ArrayList<SpinnerItem>

    private lateinit var alMaintenanceMode: ArrayList<SpinnerItem>
    /**
     * Selected ids, where 0 means nothing is selected. validateInput rejects a 0 company or branch
     * only while that selector is visible.
     */
    private var companyId = 0
    private var branchId = 0
    private var maintenanceTypeId = 0
    /**
     * Sent as maintenance_id; only populateFromItem sets it from an existing record, otherwise it
     * stays 0.
     */
    private var maintenanceId = 0

    /**
     * Single choice dialogs. setupDialogs creates them, and their result listeners update the ids
     * above and trigger the next load in the cascade.
     */
    private var companyDialog: SensorSelectDialog? = null
    private var branchDialog: SensorSelectDialog? = null
    private var modeDialog: SensorSelectDialog? = null

    /**
     * Assigned only in the edit flow, when the intent carries a MaintenanceDetailItem.
     */
    private lateinit var item: MaintenanceDetailItem
    /**
     * The delete confirmation also sets 3. The value is sent as "mode" to addEditMaintenance, and
     * saveMaintenance zeroes calendars only for 0 and 1.
     */
    private var mode = 0 // 0-insert new, By default (0), 1- update in-maintenance flag, 2-updating..(Edit screen)

    /**
     * Shown only if mode is 2 at the moment the options menu is built.
     */
    private var deleteMenuItem: MenuItem? = null
    /**
     * Comma separated vehicle id string, where "0" means no specific selection. The single vehicle
     * flow holds the id from the intent; the multi vehicle flow holds the dialog's selected ids.
     */
    private var vehicleIds = "0"
    private lateinit var vehicleDialog: MultiSelectionDialog

    /**
     * All five calendars start at the activity's creation time. maintenanceStartCal is the lower
     * bound for the recovery date and todayCal is the upper bound for dates that must not lie in
     * the future.
     */
    private val maintenanceDateCal = Calendar.getInstance()
    private val estimatedRecoveryCal = Calendar.getInstance()
    private val recoveryCal = Calendar.getInstance()
    private val maintenanceStartCal = Calendar.getInstance()
    private val todayCal = Calendar.getInstance()

    /**
     * setupDialogs runs before any load because the load callbacks push their lists into those
     * dialogs. setupDatePickers runs last so its labels show dates already copied by
     * populateFromItem or zeroed by configureTitleForMode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        alCompany = ArrayList()
        alBranch = ArrayList()
        alMaintenanceMode = ArrayList()
        setupDialogs()

        // When intent is null only the toolbar, lists and dialogs are set up; no data is loaded.
        intent?.let {
            inMaintenance = it.getBooleanExtra("addMaintenance", false)
            // Edit flow: populateFromItem copies the stored record into the fields and sets mode
            // to 2.
            if (it.getSerializableExtra("maintenanceDetail") != null) {
                item = it.getSerializableExtra("maintenanceDetail") as MaintenanceDetailItem
                title = item.vehicle
                populateFromItem(item)
            } else {
                // If opened with vehicleId/vehicleNumber
                val vehicleNumberFromIntent = it.getStringExtra("vehicleNumber")
                val vehicleIdFromIntent = it.getStringExtra("vehicleId")
                // Single vehicle flow, which requires both extras. The company, branch and vehicle
                // selectors are hidden, so validateInput skips their checks and reports the "add
                // object name" message if vehicleIds ends up "0".
                if (vehicleIdFromIntent != null && vehicleNumberFromIntent != null) {
                    // single vehicle flow
                    requireBinding().rdTvCompany.visibility = View.GONE
                    requireBinding().rdTvBranch.visibility = View.GONE
                    requireBinding().rdTvVehicle.visibility = View.GONE
                    vehicleIds = it.getStringExtra("vehicleId") ?: ""
                    fromVehicleIntent = true
                    // The form layout and mode (0 or 1) are chosen only when this request answers.
                    // Until then mode keeps its default 0.
                    loadMaintenanceStatus()
                    val vehicleNumber = it.getStringExtra("vehicleNumber")
                    setActionBarTitle(vehicleNumber ?: "")
                } else {
                    // multi vehicle flow
                    configureTitleForMode()
                    requireBinding().rdTvCompany.visibility = View.VISIBLE
                    requireBinding().rdTvBranch.visibility = View.VISIBLE
                    requireBinding().rdTvVehicle.visibility = View.VISIBLE

                    requireBinding().rdTvCompany.updateExpandedState(false, false)
                    requireBinding().rdTvBranch.updateExpandedState(false, false)
                    requireBinding().rdTvVehicle.updateExpandedState(false, false)
                    loadCompanies()
                }
            }
            // Maintenance types are loaded in every flow. In edit mode maintenanceTypeId is
            // already set, so the stored type is preselected.
            loadMaintenanceModes()
            setupDatePickers()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_maintenance_save, menu)
        deleteMenuItem = menu?.findItem(R.id.menu_delete)
        deleteMenuItem?.isVisible = mode == 2
        return true
    }

    /**
     * Save runs only after validateInput passes, and delete asks for confirmation first. Both
     * still fall through to the default handler, which deals with other items such as home
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                // save maintenance
                if (validateInput()) {
                    saveMaintenance()
                }
            }
            R.id.menu_delete -> {
                // delete menu
                showDeleteConfirmation()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On confirmation, mode becomes 3 and the current form fields are sent through
     * saveMaintenance. Mode 3 skips both calendar-zeroing branches there. Exceptions while showing
     * the dialog are printed and swallowed.
     */
    private fun showDeleteConfirmation() {
        try {
            ConfirmDialog.showConfirmDialog(
                this,
                getString(R.string.delete_maintenance),
                getString(R.string.do_you_want_to_delete_this_record),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object : ConfirmDialog.ConfirmListener {
                    override fun onNegative() {}
                    // Without location enabled the request is not sent and the permission dialog
                    // is shown instead, as in every loader here.
                    override fun onPositive() {
                        if (isLocationEnabled) {
                            mode = 3
                            saveMaintenance()
                        } else {
                            showPermissionDialog()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the branches of the current companyId. The list is cleared first so a company change
     * never mixes branch lists. An unsuccessful response or null data leaves the cleared list and
     * the labels untouched.
     */
    private fun loadBranches() {
        if (isLocationEnabled) {
            alBranch.clear()
            hideProgressDialog()
            service.getBranchDataCall(
                preferences.getUserId(),
                companyId.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<BranchItem>?>>(this) {
                    // The first branch is selected automatically and its vehicles are loaded.
                    // Picking another branch in the dialog reloads that branch's vehicles.
                    override fun showData(response: ApiResult<ArrayList<BranchItem>?>) {
                        if (response.isSuccess) {
                            val items = response.data
                            items?.let { data ->
                                for (item in data) {
                                    alBranch.add(SpinnerItem(item.branchId, item.branchName))
                                }
                                // Example: branches [(4, "North"), (9, "South")] make branchId 4,
                                // show "North", preselect "4" in the dialog, then load vehicles
                                // for branch 4.
                                if (alBranch.size > 0) {
                                    branchId = alBranch[0].spinnerId.toInt()
                                    requireBinding().rdTvBranch.setValueText(alBranch[0].spinnerText)
                                    branchDialog?.showItems(alBranch, branchId.toString())
                                    loadVehicles()
                                } else {
                                    requireBinding().rdTvBranch.setValueText(getString(R.string.no_record_found))
                                    requireBinding().rdTvVehicle.setValueText(getString(R.string.no_record_found))
                                }
                            }
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Loads the companies the user has rights to. The list is cleared even when location is
     * disabled. On success the first company is selected and its branches are loaded, continuing
     * the cascade.
     */
    private fun loadCompanies() {
        alCompany.clear()
        if (isLocationEnabled) {
            hideProgressDialog()
            service.getCompanyRights(
                preferences.getUserId()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<CompanyDataItem>?>>(this) {
                    override fun showData(response: ApiResult<ArrayList<CompanyDataItem>?>) {
                        if (response.isSuccess) {
                            val items = response.data
                            items?.let { data ->
                                for (item in data) {
                                    alCompany.add(SpinnerItem(item.companyId, item.companyName))
                                }
                                if (alCompany.size > 0) {
                                    companyId = alCompany[0].spinnerId.toInt()
                                    requireBinding().rdTvCompany.setValueText(alCompany[0].spinnerText)
                                    loadBranches()
                                    companyDialog?.showItems(alCompany, companyId.toString())
                                } else {
                                    alBranch.clear()
                                    requireBinding().rdTvCompany.setValueText(getString(R.string.no_record_found))
                                    requireBinding().rdTvBranch.setValueText(getString(R.string.no_record_found))
                                }
                            }
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Builds the maintenance type choices fresh on each call. alMaintenanceMode is only cleared
     * here, and the dialog receives its own local list.
     */
    private fun loadMaintenanceModes() {
        if (isLocationEnabled) {
            hideProgressDialog()
            alMaintenanceMode.clear()
            val params = createParams(
                "user_id" to preferences.getUserId(),
                "language_code" to preferences.appLanguage
            )
            service.getMaintenanceMode(
                params
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<MaintenanceModeItem>?>>(this) {
                    override fun showData(response: ApiResult<ArrayList<MaintenanceModeItem>?>) {
                        try {
                            if (response.isSuccess) {
                                val items = response.data
                                items?.let { data ->
                                    val sensorList = ArrayList<SpinnerItem>()
                                    // populate list using SpinnerItem
                                    for (item in data) {
                                        val spinnerItem = SpinnerItem(
                                            item.modeId.toString() + "",
                                            item.modeName
                                        )
                                        // to handle default selection
                                        if (maintenanceTypeId == 0) {
                                            spinnerItem.setChecked(true)
                                        } else {
                                            spinnerItem.setChecked(item.modeId == maintenanceTypeId)
                                        }
                                        sensorList.add(spinnerItem)
                                    }
                                    // A preset type shows the name of the checked item. If no
                                    // loaded type matches the id, the label is left unchanged
                                    // while the dialog still gets the id.
                                    if (sensorList.size > 0 && maintenanceTypeId != 0) {
                                        for (item in sensorList) {
                                            if (item.isChecked) { // set item having isChecked true
                                                requireBinding().rdTvMaintenanceType.setValueText(item.spinnerText)
                                            }
                                        }
                                        modeDialog?.showItems(
                                            sensorList,
                                            maintenanceTypeId.toString()
                                        )
                                    } else if (sensorList.size > 0 && maintenanceTypeId == 0) {
                                        if (sensorList.size > 0) {
                                            maintenanceTypeId = sensorList[0].spinnerId.toInt()
                                            requireBinding().rdTvMaintenanceType.setValueText(sensorList[0].spinnerText)
                                            modeDialog?.showItems(
                                                sensorList,
                                                maintenanceTypeId.toString()
                                            )
                                        }
                                    } else {
                                        alMaintenanceMode.clear()
                                        requireBinding().rdTvMaintenanceType.setValueText(getString(R.string.no_record_found))
                                    }
                                }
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
     * Loads the vehicles for the current company and branch, filtered by inMaintenance so only
     * vehicles fitting the shown form are offered. It rebuilds the vehicle dialog with an "All"
     * entry (id "0") first, then reads the dialog's selection back into vehicleIds.
     */
    private fun loadVehicles() {
        if (isLocationEnabled) {
            hideProgressDialog()
            val params = createParams(
                "user_id" to preferences.getUserId(),
                "language_code" to preferences.appLanguage,
                "project_id" to DashboardState.getAppId(),
                "company_id" to companyId,
                "branch_id" to branchId,
                "is_vehicle_in_maintenance" to inMaintenance
            )
            service.getMaintenanceVehicles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<VehicleItems>?>>(this) {
                    override fun showData(response: ApiResult<ArrayList<VehicleItems>?>) {
                        try {
                            // Reset to "0" so checkedAll is true. The "All" entry and every
                            // vehicle start checked, and the string is then extended with each
                            // vehicle id.
                            vehicleIds = "0"
                            val checkedAll = vehicleIds.equals("0", true)
                            val sensorList = ArrayList<SpinnerItem>()
                            val allItem = SpinnerItem("0", "All")
                            allItem.setChecked(checkedAll)
                            sensorList.add(allItem)

                            val vIds = vehicleIds
                            val checkedIds = listOf(*vIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                            val items = response.data
                            items?.let { data ->
                                for (item in data) {
                                    val spinnerItem = SpinnerItem(
                                        item.vehicleId,
                                        item.vehicleNo
                                    )
                                    if (checkedAll) {
                                        spinnerItem.setChecked(true)
                                    } else {
                                        spinnerItem.setChecked(checkedIds.contains(spinnerItem.spinnerId))
                                    }
                                    sensorList.add(spinnerItem)
                                    // Example: vehicles 12 and 15 turn vehicleIds into "0,12,15",
                                    // which is passed as the dialog's selected ids.
                                    vehicleIds = "$vehicleIds,${item.vehicleId}"
                                }
                            }
                            vehicleDialog.setItems(sensorList, vehicleIds)
                            // Whatever the dialog reports as selected becomes vehicleIds, and an
                            // empty report maps back to "0". Any real selection fetches its
                            // maintenance start date.
                            vehicleIds = if (vehicleDialog.selectedIdsText == "")
                                "0" else vehicleDialog.selectedIdsText
                            if (vehicleIds != "0")
                                loadMaintenanceDate()

                            // 0 contains All
                            if (sensorList.size > 1) {
                                requireBinding().rdTvVehicle.setValueText(sensorList[0].spinnerText)
                                requireBinding().rdTvVehicle.updateExpandedState(false, false)
                            } else {
                                requireBinding().rdTvVehicle.setValueText(getString(R.string.no_record_found))
                                requireBinding().rdTvVehicle.updateExpandedState(true, true)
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
     * Fetches the maintenance start date of the selected vehicles and uses it as both the recovery
     * lower bound and the default recovery date. Unlike the other loaders it does nothing when
     * location is disabled. subscribeOn moves the upstream to the IO scheduler wherever it
     * appears, so callbacks still arrive on the main thread.
     */
    private fun loadMaintenanceDate() {
        if (isLocationEnabled) {
            service.getVehicleMaintenanceDate(
                createParams(
                    "user_id" to preferences.getUserId(),
                    "language_code" to preferences.appLanguage,
                    "company_id" to companyId,
                    "branch_id" to branchId,
                    "vehicle_id" to vehicleIds
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResultPresenter<ApiResult<JsonObject?>>(this) {
                    // onComplete runs after showData, so the recovery label shows the date just
                    // fetched, or the previous value if the response failed.
                    override fun onComplete() {
                        super.onComplete()
                        requireBinding().rdRecoveryDate.setValueText(formatDate(preferences.userDateFormat, recoveryCal.time))
                    }

                    override fun showData(response: ApiResult<JsonObject?>) {
                        try {
                            if (response.isSuccess) {
                                val data = response.data
                                data?.let {
                                    // A missing "maintenance_date_millis" key throws inside the
                                    // try block; it is printed, and both calendars keep their
                                    // previous values.
                                    maintenanceStartCal.timeInMillis = it.get("maintenance_date_millis").getAsLong()
                                    recoveryCal.timeInMillis = it.get("maintenance_date_millis").getAsLong()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Shows each calendar's current value and wires its picker with bounds. The maintenance date
     * cannot be after today. The estimated recovery date cannot be before the maintenance date.
     * The recovery date must lie between maintenanceStartCal and today. Each handler records its
     * target for onRangeSelected, which reads it when a date is chosen.
     */
    private fun setupDatePickers() {
        requireBinding().rdMaintenanceDate.setValueText(
            formatDate(
                preferences.userDateFormat,
                maintenanceDateCal.time
            )
        )
        requireBinding().rdMaintenanceDate.setOnValueTextViewClick {
            showDatePicker(maintenanceDateCal, null, todayCal)
            datePickerTarget = 0
        }

        requireBinding().rdEstimateRecoveryDate.setValueText(
            formatDate(
                preferences.userDateFormat,
                estimatedRecoveryCal.time
            )
        )
        requireBinding().rdEstimateRecoveryDate.setOnValueTextViewClick {
            showDatePicker(estimatedRecoveryCal, maintenanceDateCal, null)
            datePickerTarget = 1
        }

        requireBinding().rdRecoveryDate.setValueText(
            formatDate(
                preferences.userDateFormat,
                recoveryCal.time
            )
        )
        requireBinding().rdRecoveryDate.setOnValueTextViewClick {
            showDatePicker(recoveryCal, maintenanceStartCal, todayCal)
            datePickerTarget = 2
        }
    }

    /**
     * The click handlers open a dialog only when its adapter holds items. The handlers capture the
     * dialog fields, so they work even though the dialogs are constructed after them. The dialogs
     * chain the cascade: a company choice reloads branches (and through them vehicles), a branch
     * choice reloads vehicles, and a type choice only stores its id.
     */
    private fun setupDialogs() {

        // For Company
        requireBinding().rdTvCompany.setOnValueTextViewClick {
            // The !! makes a missing dialog or adapter throw instead of quietly doing nothing.
            val size = companyDialog?.adapter?.items?.size!!
            if (size > 0) {
                companyDialog?.show()
            }
        }
        companyDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        companyDialog!!.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                requireBinding().rdTvCompany.setValueText(checkName)
                companyId = checkId.toInt()
                loadBranches()
            }
        })
        companyDialog!!.setTitle(getString(R.string.company))

        // For Branch
        requireBinding().rdTvBranch.setOnValueTextViewClick {
            val size = branchDialog?.adapter?.items?.size!!
            if (size > 0) {
                branchDialog?.show()
            }
        }
        branchDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        branchDialog!!.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                requireBinding().rdTvBranch.setValueText(checkName)
                branchId = checkId.toInt()
                loadVehicles()
            }
        })
        branchDialog?.setTitle(getString(R.string.branch))

        modeDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        modeDialog!!.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                requireBinding().rdTvMaintenanceType.setValueText(checkName)
                maintenanceTypeId = checkId.toInt()
            }
        })
        modeDialog?.setTitle(getString(R.string.maintanance_type))
        requireBinding().rdTvMaintenanceType.setOnValueTextViewClick {
            val size = modeDialog?.adapter?.items?.size!!
            if (size > 0) {
                modeDialog?.show()
            }
        }

        // For Vehicle
        vehicleDialog =
            MultiSelectionDialog(this@MaintenanceDetailActivity, R.style.FullScreenDialogFilter, true)
        // A vehicle choice replaces vehicleIds with the dialog's selection, using "0" when nothing
        // is selected. Any real selection refreshes the maintenance start date.
        vehicleDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                requireBinding().rdTvVehicle.setValueText(checkName)
                vehicleIds =
                    if (vehicleDialog.selectedIdsText == "") "0" else vehicleDialog.selectedIdsText
                if (!vehicleIds.equals("0", true))
                    loadMaintenanceDate()
            }
        })
        vehicleDialog.setDialogTitle(getString(R.string.`object`))
        requireBinding().rdTvVehicle.setOnValueTextViewClick {
            val size = vehicleDialog.adapter?.items?.size!!
            if (size > 0) {
                vehicleDialog.show()
            }
        }
    }

    /**
     * Single vehicle flow: asks the server whether vehicleIds is in maintenance and switches the
     * form accordingly. In maintenance gives the recovery form (mode 1); otherwise the maintenance
     * form with remark (mode 0). A missing "in_maintenance" key keeps the value from the intent
     * extra.
     */
    private fun loadMaintenanceStatus() {
        if (isLocationEnabled) {
            hideProgressDialog()
            service.isVehicleInMaintenance(
                createParams(
                    "user_id" to preferences.getUserId(),
                    "language_code" to preferences.appLanguage,
                    "project_id" to DashboardState.getAppId(),
                    "vehicle_id" to vehicleIds
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<JsonObject?>>(this) {
                    // Refreshes the recovery label after the response is handled, using a date
                    // that showData may have just replaced.
                    override fun onComplete() {
                        super.onComplete()
                        requireBinding().rdRecoveryDate.setValueText(
                            formatDate(
                                preferences.userDateFormat,
                                recoveryCal.time
                            )
                        )
                    }

                    override fun showData(response: ApiResult<JsonObject?>) {
                        try {
                            if (response.isSuccess) {
                                val data = response.data
                                data?.let {
                                    if (it.has("in_maintenance"))
                                        inMaintenance = it.get("in_maintenance").getAsBoolean()
                                    // Only a positive date replaces the start and recovery
                                    // calendars, so 0 or a missing key keeps them at the creation
                                    // time.
                                    if (it.has("maintenance_date_millis") && it.get("maintenance_date_millis").getAsLong() > 0) {
                                        maintenanceStartCal.timeInMillis = it.get("maintenance_date_millis").getAsLong()
                                        recoveryCal.timeInMillis = it.get("maintenance_date_millis").getAsLong()
                                    }
                                    if (inMaintenance) {
                                        requireBinding().layInMaintenance.visibility = View.GONE
                                        requireBinding().rdRecoveryDate.visibility = View.VISIBLE
                                        requireBinding().rdEtRemark.visibility= View.GONE
                                        mode = 1
                                    } else {
                                        requireBinding().layInMaintenance.visibility = View.VISIBLE
                                        requireBinding().rdRecoveryDate.visibility = View.GONE
                                        requireBinding().rdEtRemark.visibility= View.VISIBLE
                                        mode = 0
                                    }
                                }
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
     * Multi vehicle flow: sets the title, layout and mode from the intent's inMaintenance flag
     * alone. The calendars the chosen form does not use are zeroed, matching what saveMaintenance
     * would send for that mode.
     */
    private fun configureTitleForMode() {
        if (inMaintenance) {
            requireBinding().layInMaintenance.visibility = View.GONE
            requireBinding().rdEtRemark.visibility= View.GONE
            requireBinding().rdRecoveryDate.visibility = View.VISIBLE
            val recoveryStringText = resources.getString(R.string.recovery)
            setActionBarLabel(recoveryStringText)
            mode = 1
            maintenanceDateCal.timeInMillis = 0
            estimatedRecoveryCal.timeInMillis = 0
        } else {
            requireBinding().layInMaintenance.visibility = View.VISIBLE
            requireBinding().rdEtRemark.visibility= View.VISIBLE
            requireBinding().rdRecoveryDate.visibility = View.GONE
            val maintenanceString = resources.getString(R.string.maintenance)
            setActionBarLabel(maintenanceString)
            mode = 0
            recoveryCal.timeInMillis = 0
        }
    }

    /**
     * Checks rules in order and stops at the first failure, showing one toast. The company, branch
     * and vehicle rules apply only while those selectors are visible. Then the visibility of
     * layInMaintenance decides whether the maintenance dates or the recovery date are checked.
     * Either date branch also clears the labels of the other form's dates.
     */
    private fun validateInput(): Boolean {
        inputValid = true
        if (companyId == 0 && requireBinding().rdTvCompany.visibility == View.VISIBLE) {
            showToast(getString(R.string.add_object_company_validation))
            inputValid = false
        } else if (branchId == 0 && requireBinding().rdTvBranch.visibility == View.VISIBLE) {
            showToast(getString(R.string.add_object_branch_validation))
            inputValid = false
        } else if (vehicleIds == "0" && (requireBinding().rdTvVehicle.visibility == View.VISIBLE)) {
            showToast(getString(R.string.select_object_name_validation))
            inputValid = false
        } else if (vehicleIds == "0" && (requireBinding().rdTvVehicle.visibility != View.VISIBLE)) {
            showToast(getString(R.string.add_object_name_validation))
            inputValid = false
        } else if (requireBinding().layInMaintenance.visibility == View.VISIBLE) {
            requireBinding().rdRecoveryDate.setValueText("")
            if (requireBinding().rdMaintenanceDate.getValueText().isNullOrEmpty()) {
                showToast(getString(R.string.select_maintenance_date))
                inputValid = false
            } else if (requireBinding().rdEstimateRecoveryDate.getValueText().isNullOrEmpty()) {
                showToast(getString(R.string.select_estimate_recovery_date))
                inputValid = false
            } else if (maintenanceDateCal.timeInMillis > todayCal.timeInMillis) {
                showToast(getString(R.string.maintenace_date_not_greter_then_today))
                inputValid = false
            } else if (maintenanceDateCal.timeInMillis > estimatedRecoveryCal.timeInMillis) {
                showToast(getString(R.string.maintenace_date_not_less_then_estimate_recovery_date))
                inputValid = false
            }
        } else if (requireBinding().layInMaintenance.visibility == View.GONE) {
            if (requireBinding().rdRecoveryDate.getValueText().isNullOrEmpty()) {
                showToast(getString(R.string.select_recovery_date))
                inputValid = false
            } else if (recoveryCal.timeInMillis < maintenanceStartCal.timeInMillis) {
                showToast(getString(R.string.recovery_date_not_less_then_maintenace_date))
                inputValid = false
            } else if (recoveryCal.timeInMillis > todayCal.timeInMillis) {
                showToast(getString(R.string.recovery_date_not_greter_then_today_date))
                inputValid = false
            }
            requireBinding().rdMaintenanceDate.setValueText("")
            requireBinding().rdEstimateRecoveryDate.setValueText("")
        }
        return inputValid
    }

    /**
     * Builds a new single date picker for each call, so no earlier bounds carry over. A null min
     * or max leaves that side open. The same calendar is passed as both ends of the selected
     * range, which preselects its date.
     */
    private fun showDatePicker(calendar: Calendar?, minCalendar: Calendar?, maxCalendar: Calendar?) {
        dateRangeDialog = DateRangePicker(this)
        dateRangeDialog?.setRangeEnabled(false)
        dateRangeDialog?.setLimitRange(false)
        dateRangeDialog?.setShowToday(false)
        dateRangeDialog?.setTitle(getString(R.string.date))
        dateRangeDialog?.setRangeListener(this, 31)
        dateRangeDialog?.setMinDate(null)
        dateRangeDialog?.setMaxDate(null)
        minCalendar?.let { dateRangeDialog?.setMinDate(it.time) }
        maxCalendar?.let { dateRangeDialog?.setMaxDate(it.time) }
        dateRangeDialog?.setSelectedRange(calendar, calendar)
        dateRangeDialog?.onRangeOpened()
    }

    /**
     * Zeroes the calendars the current mode does not use. Mode 0 sends recovery_date 0, and mode 1
     * sends maintenance_date and estimated_recovery_date 0. Modes 2 and 3 send all three as held.
     * The zeroing persists after a failed request. Success shows the server message, returns
     * RESULT_OK and closes the screen; failure only shows the message.
     */
    private fun saveMaintenance() {
        if (isLocationEnabled) {
            hideProgressDialog()
            if (mode == 0) { // By default
                recoveryCal.timeInMillis = 0
            } else if (mode == 1) { // InMaintenance mode
                maintenanceDateCal.timeInMillis = 0
                estimatedRecoveryCal.timeInMillis = 0
            }
            service.addEditMaintenance(
                createParams(
                    "user_id" to preferences.getUserId(),
                    "project_id" to DashboardState.getAppId(),
                    "language_code" to preferences.appLanguage,
                    "company_id" to companyId,
                    "branch_id" to branchId,
                    "vehicle_id" to vehicleIds,
                    "maintenance_for" to maintenanceTypeId,
                    "maintenance_date" to maintenanceDateCal.timeInMillis,
                    "estimated_recovery_date" to estimatedRecoveryCal.timeInMillis,
                    "recovery_date" to recoveryCal.timeInMillis,
                    "remark" to requireBinding().rdEtRemark.getValueText().toString(),
                    // for edit maintenance
                    "maintenance_id" to maintenanceId,
                    "mode" to mode
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<JsonObject?>>(this) {
                    override fun showData(response: ApiResult<JsonObject?>) {
                        if (response.isSuccess) {
                            showToast(response.message)
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            showToast(response.message)
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Edit mode: copies the stored ids, names, dates and remark into the form and sets mode 2 so
     * the delete item appears. maintenanceStartCal takes the stored maintenance date so the
     * recovery picker and validation cannot go before it.
     */
    private fun populateFromItem(item: MaintenanceDetailItem) {
        val maintenanceString = resources.getString(R.string.maintenance_detail)
        setActionBarLabel(maintenanceString)
        mode = 2

        companyId = item.companyId
        branchId = item.branchId
        vehicleIds = item.vehicleId.toString()
        maintenanceId = item.maintenanceId
        maintenanceTypeId = item.maintenanceTypeId

        requireBinding().rdTvCompany.setValueText(item.company)
        requireBinding().rdTvBranch.setValueText(item.branch)
        requireBinding().rdTvVehicle.setValueText(item.vehicle)
        requireBinding().rdTvMaintenanceType.setValueText(item.maintenanceType)
        maintenanceDateCal.timeInMillis = item.maintenanceDateMillies
        maintenanceStartCal.timeInMillis = item.maintenanceDateMillies
        recoveryCal.timeInMillis = item.recoveryDateMillies
        estimatedRecoveryCal.timeInMillis = item.estimateRecoveryMillies
        requireBinding().rdEtRemark.setValueText(item.remark)
        requireBinding().rdTvCompany.updateExpandedState(true, true)
        requireBinding().rdTvBranch.updateExpandedState(true, true)
        requireBinding().rdTvVehicle.updateExpandedState(true, true)

        // Still in maintenance: only the maintenance dates and remark are shown, and recovery is
        // zeroed. When not in maintenance and no recovery date is stored, the layout's own
        // visibility is left as is.
        if (item.isVehicleInMaintenance) { // show data from maintenance date to estimate date
            requireBinding().layInMaintenance.visibility = View.VISIBLE
            requireBinding().rdEtRemark.visibility= View.VISIBLE
            requireBinding().rdRecoveryDate.visibility = View.GONE
            recoveryCal.timeInMillis = 0
        } else if (!item.isVehicleInMaintenance && item.recoveryDateMillies > 0) { // show data from inmaintenance to recovery date
            requireBinding().layInMaintenance.visibility = View.VISIBLE
            requireBinding().rdEtRemark.visibility= View.VISIBLE
            requireBinding().rdRecoveryDate.visibility = View.VISIBLE
        }
    }

    /**
     * Only calFrom is used because the picker runs with the range disabled. A new maintenance date
     * pushes later dates forward so they never precede it.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        when(datePickerTarget) {
            0 -> { // Maintenance Date
                maintenanceDateCal.time = calFrom.time
                requireBinding().rdMaintenanceDate.setValueText(formatDate(preferences.userDateFormat, maintenanceDateCal.time))
                maintenanceStartCal.time = maintenanceDateCal.time

                // update estimate date
                if (estimatedRecoveryCal.timeInMillis < maintenanceDateCal.timeInMillis) {
                    estimatedRecoveryCal.time = maintenanceDateCal.time
                    requireBinding().rdEstimateRecoveryDate.setValueText(formatDate(preferences.userDateFormat, maintenanceDateCal.time))
                }

                // update recovery date
                if (recoveryCal.timeInMillis < maintenanceDateCal.timeInMillis) {
                    recoveryCal.time = maintenanceDateCal.time
                    requireBinding().rdRecoveryDate.setValueText(formatDate(preferences.userDateFormat, maintenanceDateCal.time))
                }
            }
            // A later estimated date likewise raises the recovery date when the recovery date is
            // earlier.
            1 -> { // Estimate Recovery Date
                estimatedRecoveryCal.time = calFrom.time
                requireBinding().rdEstimateRecoveryDate.setValueText(formatDate(preferences.userDateFormat, estimatedRecoveryCal.time))

                //udpate recovery date
                if (recoveryCal.timeInMillis < estimatedRecoveryCal.timeInMillis) {
                    recoveryCal.time = estimatedRecoveryCal.time
                    requireBinding().rdRecoveryDate.setValueText(formatDate(preferences.userDateFormat, estimatedRecoveryCal.time))
                }
            }
            2 -> { // recovery date
                recoveryCal.time = calFrom.time
                requireBinding().rdRecoveryDate.setValueText(formatDate(preferences.userDateFormat, recoveryCal.time))
            }
        }
        // The picker is closed after every selection, including a target value other than 0, 1 or
        // 2, which changes nothing.
        dateRangeDialog?.onRangeClosed()
    }

    /**
     * Closing or clearing the picker needs no handling.
     */
    override fun onRangeClosed() {}
    override fun onRangeCleared() {}

    /**
     * Back first dismisses an open picker. Only when no picker is showing, or none was ever
     * created, does it leave the screen.
     */
    override fun onBackPressed() {
        dateRangeDialog?.let {
            if (it.isShowing()) {
                dateRangeDialog?.dismiss()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }
}
