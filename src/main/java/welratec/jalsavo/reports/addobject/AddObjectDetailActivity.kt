/*
 * Runs the add/edit screen for a tracked object, keeps every choice in the view model's shared
 * addEditObjectItem, and sends that item as JSON on save. A vehicle_id extra of 0 means add mode,
 * which starts a callback cascade: each LiveData handler applies the first entry of its list,
 * zeros the ids below it and requests the next level (admin, reseller, optional sub-reseller,
 * company, branch, sub-account). Any other id loads the stored object and fills the form. All
 * single-choice pickers share one dialog routed by pickerIndex, and documents pass to and from
 * ObjectDocumentActivity through the DashboardState list.
 */
package welratec.jalsavo.reports.addobject

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import attachment.data.AttachmentDetail
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import app.date.AppUtils
import app.date.DashboardState
import app.ui.binding.AddObjectDetailBinding
import app.common.ConfirmDialog
import app.error.showReportError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.FilterResultListener
import app.addobject.ObjectHomeNavigation
import app.map.Resource2
import app.map.ServerResultException
import org.json.JSONArray
import org.json.JSONObject
import app.filter.BaseActivity
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import app.dashboard2.AddObjectViewModel
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.AddEditObjectItem
import welratec.jalsavo.models.AdminItem
import welratec.jalsavo.models.BranchItem
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.DeviceTypeItem
import welratec.jalsavo.models.InventoryIMEIData
import welratec.jalsavo.models.PortSpecification
import welratec.jalsavo.models.ResellerItem
import welratec.jalsavo.models.SignUpItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.StatusOfGPSModel
import welratec.jalsavo.models.SubResellerItem
import welratec.jalsavo.models.UnitItem
import welratec.jalsavo.roomdatabase.AppDatabase
import welratec.jalsavo.service.ObjectDocumentSyncService
import java.util.ArrayList
import java.util.Hashtable
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.zxing.integration.android.IntentIntegrator

/**
 * The binding comes from AddObjectDetailBinding::inflate through BaseActivity. The activity is the
 * click listener for the profile, sensors, activation and document rows, and it is the
 * QrScanListener handed to SensorSelectDialog, which lets that dialog start a barcode scan through
 * onQrScanRequested.
 */
class AddObjectDetailActivity : BaseActivity<AddObjectDetailBinding>(AddObjectDetailBinding::inflate),
    View.OnClickListener,
    SensorSelectDialog.QrScanListener {
    companion object

    /**
     * The store and factory providers named here resolve to the nested classes at the bottom of
     * this activity, so the view model lives in this activity's ViewModelStore.
     * ObjectProfileFragment builds its AddObjectViewModel from requireActivity()'s store, so when
     * it is hosted here both screens read and write the same addEditObjectItem. ViewModelLazy
     * creates the instance on first access, which is inside onCreate.
     */
    private val mAddObjectViewModel: AddObjectViewModel by ViewModelLazy(
        AddObjectViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. The result itself is ignored: onDocumentsResult recounts the
     * documents from the shared DashboardState list.
     */
    private val documentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDocumentsResult(it) }

    /**
     * Assigned in init and kept for the life of the activity; setupActionBarWithNavController
     * reads it when wiring the action bar to the nav graph.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * One dialog instance serves all eleven single-choice pickers. Before showing it, each picker
     * stores its own code in pickerIndex, and the shared result listener reads that code in
     * handleSingleChoiceResult to decide which field the chosen id belongs to.
     */
    private lateinit var mSingleChoiceDialog: SensorSelectDialog
    /**
     * Multi-select dialog for sub-accounts. Its items come from onSubAccountsLoaded, and its
     * result goes into both subAccountId and addEditObjectItem.subAccountId.
     */
    private lateinit var mSubAccountDialog: MultiSelectionDialog

    /**
     * Spinner id of the chosen inventory IMEI; "0" means no choice. It is reset to "0" whenever a
     * new sub-reseller's IMEI list is requested, and it is passed to the IMEI picker as the
     * current selection instead of a field of addEditObjectItem.
     */
    private var selectedSpinnerId = "0"
    /**
     * Id string last returned by the sub-account dialog. It is handed back through
     * setCheckedIdsWithAll when the dialog reopens, so the earlier selection stays checked.
     */
    private var subAccountId: String = ""

    /**
     * Admins keyed by adminId, filled by onAdminsLoaded. When an admin is picked,
     * handleSingleChoiceResult looks up that admin's isInventory flag here.
     */
    private lateinit var htAdminItem: Hashtable<String, AdminItem>

    /**
     * Latest inventory IMEI list from onInventoryImeiLoaded. selectInventoryImei searches it by
     * IMEI text to find the device model id, model name and port number of a match.
     */
    private lateinit var mInventoryIMEIData: InventoryIMEIData

    /**
     * Mirrors the isInventory flag of the current admin. When true, a reseller change loads
     * sub-resellers instead of companies, updateFieldVisibility shows the inventory IMEI controls,
     * and submitObject requires a sub-reseller.
     */
    private var inventoryMode = false

    /**
     * Help item captured in onCreateOptionsMenu. onVideoUrlLoaded shows it only when the loaded
     * URL is non-empty.
     */
    private var videoMenuItem: MenuItem? = null
    /**
     * Help video address from the view model's help data. onOptionsItemSelected opens it only if
     * it is an http or https URL.
     */
    private var videoUrl = ""

    /**
     * Binding exists once super.onCreate returns, so the listeners can be set first. init must run
     * before the focus listener below can fire, because that listener reads the view model's
     * addEditObjectItem.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        binding.viewProfile.setOnClickListener(this)
        binding.viewSensors.setOnClickListener(this)
        binding.viewDeviceActivation.setOnClickListener(this)
        binding.viewDocument.setOnClickListener(this)
        binding.panelObjectGeneral.odometer.getValueEditText()?.keyListener =
            DigitsKeyListener.getInstance("0123456789.")

        // A missing extra or one that does not parse gives 0, and every method here treats 0 as
        // add mode. For example, "42" edits object 42 and "abc" opens an empty add form.
        mAddObjectViewModel.position = try {
            intent.getStringExtra("vehicle_id")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        // init builds the dialogs, applies the role-based visibility, starts the first loads and
        // attaches the LiveData observers.
        init()

        // The scan button checks the scanned IMEI instead of picking it from the inventory list
        binding.panelObjectGeneral.ivQrCode.setOnClickListener {
            onQrScanRequested()
            // onQrScanRequested sets scanPending to true. The scanner result arrives later through
            // barcodeResultLauncher, so clearing the flag here, right after the launch, makes
            // onBarcodeScanned take the availability branch for scans started from this button.
            scanPending = false
        }

        // Gaining focus marks the typed IMEI as unconfirmed. Losing focus starts an availability
        // check only in inventory mode and only for non-empty text. imeiNumberStatus becomes true
        // again only when onSignUpItemLoaded receives a Success, and submitObject relies on that
        // sequence for level 4 additions.
        binding.panelObjectGeneral.imeiNumber.getValueEditText()
            ?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    imeiNumberStatus = false
                } else {
                    if (inventoryMode && binding.panelObjectGeneral.imeiNumber.getValueText() != null) {
                        if (binding.panelObjectGeneral.imeiNumber.getValueText()!!.isNotEmpty()) {
                            mAddObjectViewModel.checkInventoryImeiAvailability(
                                binding.panelObjectGeneral.imeiNumber.getValueText() ?: "",
                                mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                            )
                            hideProgressDialog()
                        }
                    }
                }
            }
    }

    /**
     * Wires navigation, role-based visibility, the pickers and the SIM watcher, then starts either
     * the add cascade or the edit load. The observers are attached near the end, after the first
     * load requests.
     */
    private fun init() {
        // With an empty set of top-level destinations, NavigationUI treats no destination as
        // top-level, so every destination in the graph shows an Up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>()).build()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // This listener is added after setupActionBarWithNavController, so it runs after
        // NavigationUI has applied the destination label and overrides that label for the home
        // fragment. Position 0 chooses the add title and any other value the edit title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.addObjectHomeFragment -> {
                    setActionBarLabel(
                        getString(
                            if (mAddObjectViewModel.position == 0)
                                R.string.add_object
                            else
                                R.string.edit_object
                        )
                    )
                }
            }
        }

        binding.panelObjectGeneral.lbsRadius.getValueEditText()?.imeOptions =
            EditorInfo.IME_ACTION_DONE

        // The third argument makes this activity the dialog's QrScanListener, which is how the
        // inventory IMEI picker can start a scan with scanPending set.
        mSingleChoiceDialog =
            SensorSelectDialog(this, R.style.FullScreenDialogFilter, this)
        htAdminItem = Hashtable()
        mInventoryIMEIData = InventoryIMEIData()

        // User levels 2 to 5 hide hierarchy fields, and any other level keeps them all. Level 2
        // hides admin; level 3 hides admin and reseller; level 5 also hides sub-reseller; level 4
        // additionally hides company. updateFieldVisibility and populateFields can later change
        // sub-reseller visibility again.
        when (preferences.getUserLevel()) {
            2 -> {
                binding.panelObjectGeneral.admin.visibility = View.GONE
            }

            3 -> {
                binding.panelObjectGeneral.run {
                    admin.visibility = View.GONE
                    reseller.visibility = View.GONE
                }
            }

            4 -> {
                binding.panelObjectGeneral.run {
                    admin.visibility = View.GONE
                    reseller.visibility = View.GONE
                    subReseller.visibility = View.GONE
                    company.visibility = View.GONE
                }
            }

            5 -> {
                binding.panelObjectGeneral.run {
                    admin.visibility = View.GONE
                    reseller.visibility = View.GONE
                    subReseller.visibility = View.GONE
                }
            }
        }

        // The timezone and unit lookups are requested in both modes. Their callbacks set defaults
        // in add mode and re-apply the stored values in edit mode.
        mAddObjectViewModel.loadDeviceTimezone()
        hideProgressDialog()

        mAddObjectViewModel.loadUnitData()
        hideProgressDialog()

        mAddObjectViewModel.loadFuelSensorDropDownData()

        // Add mode. The sub-account row is made visible only here, which matches buildObject: it
        // sends sub_user only when position is 0.
        if (mAddObjectViewModel.position == 0) {
            setActionBarLabel(getString(R.string.add_object))
            binding.panelObjectGeneral.subAccount.visibility = View.VISIBLE

            // A new object has no documents yet. The count is rebuilt later from DashboardState by
            // onDocumentsResult.
            binding.tvDocument.text = getString(R.string.documents) + " (0)"

            // Starts the cascade. onAdminsLoaded applies the first admin and requests that admin's
            // resellers, and each later callback requests the level below it.
            mAddObjectViewModel.loadAdminData()

            // Zero means "nothing chosen" to validateAndSubmit, so a save is refused until the
            // cascade, or the user, has filled each level. adminId is not reset here because
            // onAdminsLoaded assigns it.
            mAddObjectViewModel.addEditObjectItem.resellerId = 0
            mAddObjectViewModel.addEditObjectItem.subResellerId = 0
            mAddObjectViewModel.addEditObjectItem.companyId = 0
            mAddObjectViewModel.addEditObjectItem.branchId = 0

        } else {
            setActionBarLabel(getString(R.string.edit_object))
            // Edit mode. The admin list is not requested. onObjectDetailLoaded replaces
            // addEditObjectItem with the stored object and fills the form from it.
            mAddObjectViewModel.loadObjectDetailData(mAddObjectViewModel.position)
        }

        hideProgressDialog()

        // An observer that becomes active receives the LiveData's latest value, so results from
        // the loads requested above are still delivered even though the observers are attached
        // afterwards.
        observeApiData()

        // Setup dropdown click listeners
        binding.panelObjectGeneral.admin.setOnValueTextViewClick {
            // The same four steps apply to every picker below. allowSpecialSensors is set true
            // only for the inventory IMEI picker; pickerIndex is set to the code that
            // handleSingleChoiceResult switches on; the list comes from the view model; and the
            // current id is passed to showItems.
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 0
            showSingleChoiceDialog(
                mAddObjectViewModel.adminSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.adminId.toString(),
                getString(R.string.admin)
            )
        }

        // Code 1. The reseller list offered is whatever the view model's resellerSpinnerItems
        // returns at the time of the click.
        binding.panelObjectGeneral.reseller.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 1
            showSingleChoiceDialog(
                mAddObjectViewModel.resellerSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                getString(R.string.reseller)
            )
        }

        // Code 2. This picker is shown only when updateFieldVisibility or populateFields make the
        // sub-reseller row visible.
        binding.panelObjectGeneral.subReseller.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 2
            showSingleChoiceDialog(
                mAddObjectViewModel.subResellerSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.subResellerId.toString(),
                getString(R.string.sub_reseller)
            )
        }

        // Code 6. This is the only picker with allowSpecialSensors set to true. Its current
        // selection is selectedSpinnerId, and its result is matched through selectInventoryImei
        // instead of being applied directly.
        binding.panelObjectGeneral.inventoryImeiNumber.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = true
            pickerIndex = 6
            showSingleChoiceDialog(
                mAddObjectViewModel.imeiSpinnerItems(),
                selectedSpinnerId,
                getString(R.string.imei_no)
            )
        }

        // Code 3. Picking a different company reloads branches in handleSingleChoiceResult.
        binding.panelObjectGeneral.company.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 3
            showSingleChoiceDialog(
                mAddObjectViewModel.companySpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.companyId.toString(),
                getString(R.string.company)
            )
        }

        // Code 4. A branch result is applied even when the same branch is picked again.
        binding.panelObjectGeneral.branch.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 4
            showSingleChoiceDialog(
                mAddObjectViewModel.branchSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.branchId.toString(),
                getString(R.string.branch)
            )
        }

        // Code 5. A model result triggers the status, port-specification and, for model 214, IMEI
        // requests in handleSingleChoiceResult.
        binding.panelObjectGeneral.deviceType.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 5
            showSingleChoiceDialog(
                mAddObjectViewModel.deviceModelSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.deviceModelId.toString(),
                getString(R.string.device_type)
            )
        }

        // Codes 7 to 10 pass string values such as timezoneValue rather than numeric ids, and
        // their results are stored without converting them to Int.
        binding.panelObjectGeneral.deviceTimezone.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 7
            showSingleChoiceDialog(
                mAddObjectViewModel.deviceTimezoneSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.timezoneValue,
                getString(R.string.device_time_zone)
            )
        }

        binding.panelObjectGeneral.distanceCounter.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 8
            showSingleChoiceDialog(
                mAddObjectViewModel.distanceCounterSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.distanceCounterValue,
                getString(R.string.distance_counter)
            )
        }

        binding.panelObjectGeneral.unitOfDistance.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 9
            showSingleChoiceDialog(
                mAddObjectViewModel.unitOfDistanceSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.unitOfDistanceValue,
                getString(R.string.unit_of_distance)
            )
        }

        binding.panelObjectGeneral.speedDetection.setOnValueTextViewClick {
            mSingleChoiceDialog.allowSpecialSensors = false
            pickerIndex = 10
            showSingleChoiceDialog(
                mAddObjectViewModel.speedDetectionSpinnerItems(),
                mAddObjectViewModel.addEditObjectItem.speedDetectionValue,
                getString(R.string.speed_detection)
            )
        }

        // The listener stores the chosen ids in two places: subAccountId, which restores the
        // checks on reopen, and the item, which buildObject sends as sub_user in add mode.
        mSubAccountDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        mSubAccountDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                subAccountId = checkId
                binding.panelObjectGeneral.subAccount.setValueText(checkName)
                applySubAccountId(checkId)
            }
        })
        mSubAccountDialog.setDialogTitle(getString(R.string.sub_account))

        // The dialog opens only when its adapter holds at least one entry. Before showing, the
        // adapter's checks are restored from subAccountId.
        binding.panelObjectGeneral.subAccount.setOnValueTextViewClick {
            if (mSubAccountDialog.getAdapter()?.items!!.size > 0) {
                mSubAccountDialog.getAdapter()?.setCheckedIdsWithAll(subAccountId)
                mSubAccountDialog.show()
            }
        }

        // A single listener handles all single-choice results. handleSingleChoiceResult decides
        // which field a result belongs to from the pickerIndex set by the last picker that was
        // clicked.
        mSingleChoiceDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                handleSingleChoiceResult(checkId, checkName)
            }
        })

        // The activation row can appear only when the current model reports that commands are
        // available. onGpsStatusChanged applies the same SIM-length rule when that flag arrives.
        binding.panelObjectGeneral.simNumber.getValueEditText()
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (commandAvailable) {
                        val textLength = s?.length
                        // A length of 10 to 19 characters shows the row. For example, 12
                        // characters show it, while 9 or 20 characters hide it.
                        binding.groupDeviceActivation.visibility =
                            if (textLength!! > 9 && textLength < 20) View.VISIBLE else View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
    }

    /**
     * Applies a picker result to the field chosen by pickerIndex. For the hierarchy levels (0 to
     * 3), nothing happens unless the id changed; when it did, the new value is applied, the ids
     * below are zeroed, and the next level is requested. Ids are compared as strings with case
     * ignored; for example, adminId 5 and a result of "5" count as unchanged.
     */
    private fun handleSingleChoiceResult(check_ids: String, check_texts: String) {
        when (pickerIndex) {
            0 -> {
                if (!(mAddObjectViewModel.addEditObjectItem.adminId.toString()).equals(check_ids, true)) {
                    applyAdmin(check_ids, check_texts)

                    // An admin missing from htAdminItem keeps the previous inventoryMode.
                    if (htAdminItem.containsKey(check_ids)) {
                        val adminItem = htAdminItem[check_ids]
                        inventoryMode = adminItem?.isInventory ?: false
                    }

                    // Must run after inventoryMode is updated, because that flag decides which
                    // IMEI controls and sub-reseller row are shown.
                    updateFieldVisibility()
                    mAddObjectViewModel.loadResellerData(mAddObjectViewModel.addEditObjectItem.adminId.toString())

                    mAddObjectViewModel.addEditObjectItem.subResellerId = 0
                    mAddObjectViewModel.addEditObjectItem.companyId = 0
                    mAddObjectViewModel.addEditObjectItem.branchId = 0

                    hideProgressDialog()
                }
            }
            // In inventory mode the next level is sub-resellers, and companies wait for a
            // sub-reseller to be chosen. Otherwise companies and device models load straight away,
            // using the current subResellerId, which is 0 after an admin change.
            1 -> {
                if (!mAddObjectViewModel.addEditObjectItem.resellerId.toString().equals(check_ids, true)) {
                    applyReseller(check_ids, check_texts)
                    // companyId and branchId are zeroed only in this branch. In the other branch,
                    // onCompaniesLoaded and onBranchesLoaded overwrite them when their lists are
                    // not empty.
                    if (inventoryMode) {
                        mAddObjectViewModel.loadSubResellerData(
                            mAddObjectViewModel.addEditObjectItem.adminId.toString(),
                            mAddObjectViewModel.addEditObjectItem.resellerId.toString()
                        )

                        mAddObjectViewModel.addEditObjectItem.companyId = 0
                        mAddObjectViewModel.addEditObjectItem.branchId = 0

                        hideProgressDialog()
                    } else {
                        mAddObjectViewModel.loadCompanyData(
                            mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                            mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                        )
                        hideProgressDialog()
                        mAddObjectViewModel.loadGpsDeviceModelData(
                            mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                            mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                        )
                        hideProgressDialog()
                    }
                }
            }
            2 -> {
                if (!mAddObjectViewModel.addEditObjectItem.subResellerId.toString().equals(check_ids, true)) {
                    applySubReseller(check_ids, check_texts)
                    // Users of level 4 skip the inventory IMEI request. For all other levels the
                    // IMEI list is reloaded, and selectedSpinnerId returns to "0" because the
                    // previous list no longer applies.
                    if (preferences.getUserLevel() != 4) {
                        mAddObjectViewModel.loadSubResellerImeiDeviceData(mAddObjectViewModel.addEditObjectItem.subResellerId.toString())
                        selectedSpinnerId = "0"
                        hideProgressDialog()
                    }

                    mAddObjectViewModel.loadCompanyData(
                        mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                        mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                    )
                    hideProgressDialog()
                    mAddObjectViewModel.loadGpsDeviceModelData(
                        mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                        mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                    )
                    hideProgressDialog()
                }
            }
            // A changed company reloads branches; onBranchesLoaded then applies the first branch
            // and requests sub-users.
            3 -> {
                if (!mAddObjectViewModel.addEditObjectItem.companyId.toString().equals(check_ids, true)) {
                    applyCompany(check_ids, check_texts)
                    mAddObjectViewModel.loadBranchData(mAddObjectViewModel.addEditObjectItem.companyId.toString())

                    hideProgressDialog()
                }
            }
            // This case has no change check. Re-picking the same branch still reloads sub-users
            // and clears the sub-account id stored in the item.
            4 -> {
                applyBranch(check_ids, check_texts)
                mAddObjectViewModel.loadSubUserData(
                    mAddObjectViewModel.addEditObjectItem.companyId.toString(),
                    mAddObjectViewModel.addEditObjectItem.branchId.toString()
                )
                mAddObjectViewModel.addEditObjectItem.subAccountId = ""

                hideProgressDialog()
            }
            // The status, port and IMEI requests run only when the model id changed. The port
            // label and the device-type text are refreshed on every pick.
            5 -> {
                if (!mAddObjectViewModel.addEditObjectItem.deviceModelId.toString().equals(check_ids, true)) {
                    applyDeviceModel(check_ids, check_texts)
                    // Model 214 gets its IMEI from the server instead of manual entry
                    if (mAddObjectViewModel.addEditObjectItem.deviceModelId == 214) {
                        // The IMEI field is locked because its value comes from onImeiLoaded.
                        // Picking any other model unlocks the field again.
                        mAddObjectViewModel.loadMobiGpsImeiNumber()
                        binding.panelObjectGeneral.imeiNumber.setIsEditable(false)

                        hideProgressDialog()
                    } else {
                        binding.panelObjectGeneral.imeiNumber.setIsEditable(true)
                        mAddObjectViewModel.loadStatusOfGpsModelCommand(
                            mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                        )
                    }
                    // Requested for every changed model, including 214. onDeviceConfigLoaded
                    // stores the result, and the sensors row will not open while that list is
                    // empty.
                    mAddObjectViewModel.loadPortSpecification(
                        mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                    )
                }
                // The port number is looked up in the device types last delivered to
                // onDeviceTypesLoaded. If no entry matches, the string template prints null in
                // place of the port.
                val deviceTypeItem = mAddObjectViewModel.deviceTypeItems.firstOrNull {
                    it.deviceModelId == mAddObjectViewModel.addEditObjectItem.deviceModelId
                }
                binding.panelObjectGeneral.serverIp.setValueText(
                    "${preferences.getPortLabel()} : ${deviceTypeItem?.portNumber}"
                )
                binding.panelObjectGeneral.deviceType.setValueText(check_texts)
            }
            // check_texts carries the IMEI text shown in the list. selectInventoryImei matches
            // that text and ignores the id passed with it.
            6 -> {
                selectedSpinnerId = check_ids
                selectInventoryImei(check_texts)
            }
            7 -> {
                applyTimezone(check_ids, check_texts)
            }
            8 -> {
                applyDistanceCounter(check_ids, check_texts)
            }
            9 -> {
                applyUnitOfDistance(check_ids, check_texts)
            }
            10 -> {
                applySpeedDetection(check_ids, check_texts)
            }
        }
    }

    /**
     * Declared below the methods but, like every property initializer, it runs during
     * construction, so registration happens before onCreate.
     */
    private val barcodeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBarcodeScanned(it) }

    // Set while a scan started from the inventory IMEI dialog is running
    private var scanPending = false

    /**
     * The result code is not checked. The count covers items in DashboardState whose isEnabled is
     * false, because ObjectDocumentActivity marks deleted documents by setting isEnabled to true.
     */
    private fun onDocumentsResult(result: ActivityResult) {
        val nonDeletedDocuments = DashboardState.getWidgetItems().filter { !it.isEnabled }
        binding.tvDocument.text = "${getString(R.string.documents)} (${nonDeletedDocuments.size})"
    }

    /**
     * Null contents mean the scan was cancelled. Otherwise the contents must parse as a Long, or
     * the invalid-IMEI toast is shown. Parsing through Long drops leading zeros, so "0861234" is
     * handled as "861234". A scan started from the IMEI dialog (scanPending true) is matched
     * against the inventory list; any other scan is checked for availability under the current
     * sub-reseller.
     */
    private fun onBarcodeScanned(result: ActivityResult) {
        val intentResult = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
        if (intentResult != null) {
            if (intentResult.getContents() == null) {
                this.showToast("Scan Cancelled")
            } else {
                try {
                    val inventoryImeiNumber = intentResult.getContents().toString().toLong()
                    if (scanPending) {
                        selectInventoryImei(inventoryImeiNumber.toString())
                    } else {
                        mAddObjectViewModel.checkInventoryImeiAvailability(
                            inventoryImeiNumber.toString(),
                            mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                        )
                        this@AddObjectDetailActivity.hideProgressDialog()
                    }
                } catch (e: Exception) {
                    this.showToast(getString(R.string.invalid_imei_number))
                }
            }
        }
    }

    /**
     * Looks up the IMEI text, ignoring case, in two lists: the spinner items, which supply the ids
     * shown in the form, and mInventoryIMEIData, which supplies the model and port. Without a
     * spinner match, only the not-found toast is shown. A spinner match must also appear in
     * mInventoryIMEIData, because the model name and port are read from it with !!.
     */
    private fun selectInventoryImei(check_ids: String) {
        var found = false
        var spinnerIndex: SpinnerItem? = null

        for (item in mAddObjectViewModel.imeiSpinnerItems()) {
            if ((item.spinnerText).equals(check_ids, true)) {
                found = true
                spinnerIndex = item
                break
            }
        }

        var inventoryItem: InventoryIMEIData.InventoryIMEIItem? = null
        for (item in mInventoryIMEIData.imeiNumber) {
            if ((item.imeiNumber).equals(check_ids, true)) {
                inventoryItem = item
                break
            }
        }

        if (found) {
            // The matched entry's spinnerId becomes the current picker selection and is also
            // written into the SIM field.
            selectedSpinnerId = spinnerIndex!!.spinnerId

            binding.panelObjectGeneral.imeiNumber.setValueText(spinnerIndex.spinnerText)
            binding.panelObjectGeneral.inventoryImeiNumber.setValueText(spinnerIndex.spinnerText)
            binding.panelObjectGeneral.simNumber.setValueText(spinnerIndex.spinnerId)

            // The device model is re-applied only when the inventory entry's model differs from
            // the current one. The follow-up requests below repeat those in picker case 5, with
            // model 214 again fetching its IMEI and locking the field.
            if (mAddObjectViewModel.addEditObjectItem.deviceModelId != (inventoryItem?.deviceModelId ?: 0)) {
                applyDeviceModel(
                    inventoryItem?.deviceModelId.toString(),
                    inventoryItem?.deviceModelName.toString()
                )
                if (mAddObjectViewModel.addEditObjectItem.deviceModelId == 214) {
                    mAddObjectViewModel.loadMobiGpsImeiNumber()

                    binding.panelObjectGeneral.imeiNumber.setIsEditable(false)

                    hideProgressDialog()
                } else {
                    mAddObjectViewModel.loadStatusOfGpsModelCommand(
                        mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                    )
                }
                mAddObjectViewModel.loadPortSpecification(
                    mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                )
            }
            // The device-type text and the port label are refreshed from the inventory entry even
            // when the model id did not change.
            val deviceModelName = inventoryItem?.deviceModelName
            binding.panelObjectGeneral.deviceType.setValueText(deviceModelName!!)
            binding.panelObjectGeneral.serverIp.setValueText(
                "${preferences.getPortLabel()} : ${inventoryItem!!.portNumber}"
            )
            // The match may come from a scan started inside the dialog, so the dialog is closed
            // here rather than by the list tap.
            mSingleChoiceDialog.dismiss()
        } else {
            this.showToast(getString(R.string.no_imei_number_found))
        }
    }

    /**
     * Reached from SensorSelectDialog through QrScanListener and from the scan button. Setting
     * scanPending sends the result to selectInventoryImei; the scan button clears the flag again
     * right after this call.
     */
    override fun onQrScanRequested() {
        scanPending = true
        val integrator = IntentIntegrator(this)
        integrator.setPrompt("Scan a barcode")
        integrator.setOrientationLocked(true)
        integrator.setBeepEnabled(true)
        integrator.setBarcodeImageEnabled(true)
        barcodeResultLauncher.launch(integrator.createScanIntent())
    }

    /**
     * The title is set in every case, but when id is null the dialog is neither filled nor shown.
     */
    private fun showSingleChoiceDialog(items: ArrayList<SpinnerItem>, id: String?, title: String) {
        mSingleChoiceDialog.setTitle(title)
        id?.let {
            mSingleChoiceDialog.showItems(items, id)
            mSingleChoiceDialog.show()
        }
    }

    /**
     * Shows the IMEI controls that fit inventoryMode and the user level. Level 4 types the IMEI
     * and can scan it; level 5 picks it from the inventory list without a sub-reseller; other
     * levels pick it and choose a sub-reseller. Outside inventory mode only the plain IMEI field
     * shows. Both branches put the no-record text into sub-reseller until a sub-reseller is
     * applied.
     */
    private fun updateFieldVisibility() {
        binding.panelObjectGeneral.run {
            if (inventoryMode) {
                when (preferences.getUserLevel()) {
                    4 -> {
                        inventoryImeiNumber.visibility = View.GONE
                        imeiNumber.visibility = View.VISIBLE
                        ivQrCode.visibility = View.VISIBLE
                        subReseller.visibility = View.GONE
                    }

                    5 -> {
                        inventoryImeiNumber.visibility = View.VISIBLE
                        imeiNumber.visibility = View.GONE
                        ivQrCode.visibility = View.GONE
                        subReseller.visibility = View.GONE
                    }

                    else -> {
                        inventoryImeiNumber.visibility = View.VISIBLE
                        imeiNumber.visibility = View.GONE
                        ivQrCode.visibility = View.GONE
                        subReseller.visibility = View.VISIBLE
                    }
                }
                deviceType.updateExpandedState(true, true)
                subReseller.setValueText(getString(R.string.no_record_found))
            } else {
                subReseller.visibility = View.GONE
                inventoryImeiNumber.visibility = View.GONE
                imeiNumber.visibility = View.VISIBLE
                subReseller.setValueText(getString(R.string.no_record_found))
                ivQrCode.visibility = View.GONE
            }
        }
    }

    /**
     * applyAdmin, applyReseller, applySubReseller, applyCompany, applyBranch and applyDeviceModel
     * share one pattern: they parse the id with toInt, store the id and the name in
     * addEditObjectItem, and show the name in the form. An id string that does not parse as Int
     * makes toInt throw.
     */
    private fun applyAdmin(adminId: String, adminName: String) {
        mAddObjectViewModel.addEditObjectItem.adminId = adminId.toInt()
        mAddObjectViewModel.addEditObjectItem.adminName = adminName
        binding.panelObjectGeneral.admin.setValueText(adminName)
    }

    private fun applyReseller(resellerId: String, resellerName: String) {
        mAddObjectViewModel.addEditObjectItem.resellerId = resellerId.toInt()
        mAddObjectViewModel.addEditObjectItem.resellerName = resellerName
        binding.panelObjectGeneral.reseller.setValueText(resellerName)
    }

    private fun applySubReseller(subResellerId: String, subResellerName: String) {
        mAddObjectViewModel.addEditObjectItem.subResellerId = subResellerId.toInt()
        mAddObjectViewModel.addEditObjectItem.subResellerName = subResellerName
        binding.panelObjectGeneral.subReseller.setValueText(subResellerName)
    }

    private fun applyCompany(companyId: String, companyName: String) {
        mAddObjectViewModel.addEditObjectItem.companyId = companyId.toInt()
        mAddObjectViewModel.addEditObjectItem.companyName = companyName
        binding.panelObjectGeneral.company.setValueText(companyName)
    }

    private fun applyBranch(branchId: String, branchName: String) {
        mAddObjectViewModel.addEditObjectItem.branchId = branchId.toInt()
        mAddObjectViewModel.addEditObjectItem.branchName = branchName
        binding.panelObjectGeneral.branch.setValueText(branchName)
    }

    /**
     * Only the id is stored. The label is set by the sub-account dialog's listener, and an empty
     * id is what the branch callbacks reset it to.
     */
    private fun applySubAccountId(id: String) {
        mAddObjectViewModel.addEditObjectItem.subAccountId = id
    }

    private fun applyDeviceModel(deviceModelId: String, deviceModel: String) {
        mAddObjectViewModel.addEditObjectItem.deviceModelId = deviceModelId.toInt()
        mAddObjectViewModel.addEditObjectItem.deviceModel = deviceModel
        binding.panelObjectGeneral.deviceType.setValueText(deviceModel)
    }

    private fun applyTimezone(timezoneValue: String, timezoneName: String) {
        mAddObjectViewModel.addEditObjectItem.timezoneValue = timezoneValue
        mAddObjectViewModel.addEditObjectItem.timezoneName = timezoneName
        binding.panelObjectGeneral.deviceTimezone.setValueText(timezoneName)
    }

    /**
     * The odometer field shows one of two readings: gpsOdometer when the counter is latlng, and
     * relativeOdometer when it is odometer. Switching saves the field's text into the reading
     * being left and shows the other one. For example, if 120.5 is shown and latlng is picked,
     * relativeOdometer becomes 120.5 and gpsOdometer is displayed. Text that does not parse saves
     * 0.0, and any other counter value leaves the field as it is.
     */
    private fun applyDistanceCounter(distanceCounterValue: String, distanceCounterName: String) {
        mAddObjectViewModel.addEditObjectItem.distanceCounterValue = distanceCounterValue
        mAddObjectViewModel.addEditObjectItem.distanceCounterName = distanceCounterName

        binding.panelObjectGeneral.distanceCounter.setValueText(distanceCounterName)
        if (distanceCounterValue.equals("latlng", true)) {
            mAddObjectViewModel.addEditObjectItem.relativeOdometer =
                binding.panelObjectGeneral.odometer.getValueText()?.toDoubleOrNull() ?: "0.0".toDouble()
            binding.panelObjectGeneral.odometer.setValueText(mAddObjectViewModel.addEditObjectItem.gpsOdometer.toString())
        } else {
            if (distanceCounterValue.equals("odometer", true)) {
                mAddObjectViewModel.addEditObjectItem.gpsOdometer =
                    binding.panelObjectGeneral.odometer.getValueText()?.toDoubleOrNull()
                        ?: "0.0".toDouble()
                binding.panelObjectGeneral.odometer.setValueText(mAddObjectViewModel.addEditObjectItem.relativeOdometer.toString())
            }
        }
    }

    private fun applyUnitOfDistance(unitOfDistanceValue: String, unitOfDistanceName: String) {
        mAddObjectViewModel.addEditObjectItem.unitOfDistanceValue = unitOfDistanceValue
        mAddObjectViewModel.addEditObjectItem.unitOfDistanceName = unitOfDistanceName
        binding.panelObjectGeneral.unitOfDistance.setValueText(unitOfDistanceName)
    }

    private fun applySpeedDetection(speedDetectionValue: String, speedDetectionName: String) {
        mAddObjectViewModel.addEditObjectItem.speedDetectionValue = speedDetectionValue
        mAddObjectViewModel.addEditObjectItem.speedDetectionName = speedDetectionName
        binding.panelObjectGeneral.speedDetection.setValueText(speedDetectionName)
    }

    /**
     * Copies the loaded item into the form after onObjectDetailLoaded. Inventory objects show the
     * inventory IMEI field, with sub-reseller hidden for levels 4 and 5, while other objects show
     * the plain IMEI field. The IMEI cannot be edited, and port specifications are reloaded for
     * the stored model.
     */
    private fun populateFields() {
        binding.panelObjectGeneral.run {
            admin.setValueText(mAddObjectViewModel.addEditObjectItem.adminName)
            reseller.setValueText(mAddObjectViewModel.addEditObjectItem.resellerName)
            // Uses the object's own isInventory flag, because in edit mode inventoryMode is not
            // derived from an admin.
            if (mAddObjectViewModel.addEditObjectItem.isInventory) {
                subReseller.visibility =
                    if (preferences.getUserLevel() != 4 &&
                        preferences.getUserLevel() != 5
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                inventoryImeiNumber.visibility = View.VISIBLE
                inventoryImeiNumber.updateExpandedState(true, true)

                imeiNumber.visibility = View.GONE
            } else {
                subReseller.visibility = View.GONE
                inventoryImeiNumber.visibility = View.GONE
                imeiNumber.visibility = View.VISIBLE
            }

            subReseller.setValueText(mAddObjectViewModel.addEditObjectItem.subResellerName)
            ivQrCode.visibility = View.GONE
            company.setValueText(mAddObjectViewModel.addEditObjectItem.companyName)
            branch.setValueText(mAddObjectViewModel.addEditObjectItem.branchName)
            name.setValueText(mAddObjectViewModel.addEditObjectItem.name)
            deviceType.setValueText(mAddObjectViewModel.addEditObjectItem.deviceModel)
            imeiNumber.setValueText(mAddObjectViewModel.addEditObjectItem.imeiNumber.toString())
            inventoryImeiNumber.setValueText(mAddObjectViewModel.addEditObjectItem.imeiNumber.toString())
            simNumber.setValueText(mAddObjectViewModel.addEditObjectItem.simNumber)
            secondarySimNumber.setValueText(mAddObjectViewModel.addEditObjectItem.secondarySimNumber)
            deviceTimezone.setValueText(mAddObjectViewModel.addEditObjectItem.timezoneName)
            distanceCounter.setValueText(mAddObjectViewModel.addEditObjectItem.distanceCounterName)
            unitOfDistance.setValueText(mAddObjectViewModel.addEditObjectItem.unitOfDistanceName)
            speedDetection.setValueText(mAddObjectViewModel.addEditObjectItem.speedDetectionName)
            lbsRadius.setValueText(mAddObjectViewModel.addEditObjectItem.lbsDetectionRadius.toString())
            // The odometer shows the reading that belongs to the stored counter, following the
            // same latlng/odometer rule as applyDistanceCounter. Any other counter value leaves
            // the field unchanged.
            if (mAddObjectViewModel.addEditObjectItem.distanceCounterValue.equals("latlng", true)) {
                odometer.setValueText(mAddObjectViewModel.addEditObjectItem.gpsOdometer.toString())
            } else if (mAddObjectViewModel.addEditObjectItem.distanceCounterValue.equals("odometer", true)) {
                odometer.setValueText(mAddObjectViewModel.addEditObjectItem.relativeOdometer.toString())
            }

            admin.updateExpandedState(true, true)
            reseller.updateExpandedState(true, true)
            subReseller.updateExpandedState(true, true)
            company.updateExpandedState(true, true)
            branch.updateExpandedState(true, true)
            deviceType.updateExpandedState(true, true)

            binding.panelObjectGeneral.imeiNumber.setIsEditable(false)

            // The item's stored port specifications stay in addEditObjectItem.alPortSpecification.
            // This request only refills portSpecificationItems, which the sensors row checks
            // before opening.
            mAddObjectViewModel.loadPortSpecification(mAddObjectViewModel.addEditObjectItem.deviceModelId.toString())
        }
    }

    /**
     * Runs when a stored object is loaded. For each port specification that has calibration data,
     * it sets isProperCalibrate on the block that portAllocationId selects, using the same
     * id-to-block mapping as buildPortSpecificationJson. Other ids, and blocks that are null, are
     * left unchanged.
     */
    private fun markCalibrationsAsProper() {
        mAddObjectViewModel.addEditObjectItem.alPortSpecification.forEach { portSpecItem ->
            val portAllocationId = portSpecItem.portAllocationId
            val analogData = portSpecItem.analogCalibrationData
            analogData?.let {
                when (portAllocationId) {
                    3 -> it.fuelCalibration?.isProperCalibrate = true
                    5 -> it.temperatureCalibration?.isProperCalibrate = true
                    107 -> it.rpmCalibration?.isProperCalibrate = true
                    187, 206 -> it.analogPortConfig?.isProperCalibrate = true
                    236 -> it.loadSensorCalibration?.isProperCalibrate = true
                    252 -> it.eyeBeaconSensorCalibration?.isProperCalibrate = true
                }
            }
        }
    }

    /**
     * The URL's scheme has already been checked by onOptionsItemSelected, so only http and https
     * addresses reach this call.
     */
    private fun startActivityIntent(videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(videoUrl)
        startActivity(intent)
    }

    /**
     * Handles the four section rows registered in onCreate. Any other view id falls through
     * without action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewProfile -> {
                Navigation.findNavController(this, R.id.navHostFragment)
                    .navigate(ObjectHomeNavigation.Companion.toObjectProfile())
            }

            R.id.viewSensors -> {
                // The sensor page opens only after onDeviceConfigLoaded has stored at least one
                // port specification for the current model.
                if (mAddObjectViewModel.portSpecificationItems.size > 0) {
                    Navigation.findNavController(this, R.id.navHostFragment)
                        .navigate(ObjectHomeNavigation.Companion.toObjectSensor())
                } else {
                    this@AddObjectDetailActivity.showToast(getString(R.string.no_port_found))
                }
            }

            // The activation screen receives the SIM text and the selected ids, all as strings.
            // The row itself is shown only while commandAvailable is true and the SIM length is in
            // range.
            R.id.viewDeviceActivation -> {
                val intent = Intent(
                    this@AddObjectDetailActivity,
                    DeviceActivationActivity::class.java
                )
                intent.putExtra(
                    "simNumber",
                    binding.panelObjectGeneral.simNumber.getValueText()
                )
                intent.putExtra(
                    "adminId",
                    mAddObjectViewModel.addEditObjectItem.adminId.toString()
                )
                intent.putExtra(
                    "resellerId",
                    mAddObjectViewModel.addEditObjectItem.resellerId.toString()
                )
                intent.putExtra(
                    "companyId",
                    mAddObjectViewModel.addEditObjectItem.companyId.toString()
                )
                intent.putExtra(
                    "gpsDeviceModelTypeId ",
                    mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                )
                startActivity(intent)
            }

            // The document screen opens only after the document types arrive. onDocumentListLoaded
            // saves them in preferences and then launches ObjectDocumentActivity through
            // documentResultLauncher.
            R.id.viewDocument -> {
                mAddObjectViewModel.loadObjectDocumentType()
                hideProgressDialog()
            }
        }
    }

    /**
     * The menu is shared with ObjectDocumentActivity. Here add and apply are hidden, and Save is
     * shown only when the second value of the screen-rights lookup for "2253" is true. The help
     * item's visibility is set later by onVideoUrlLoaded.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        menu?.findItem(R.id.menu_add)?.isVisible = false
        menu?.findItem(R.id.menu_apply)?.isVisible = false
        videoMenuItem = menu?.findItem(R.id.menu_help)
        menu?.findItem(R.id.menu_save)
            ?.setVisible(getScreenRights("2253").second as Boolean)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The document list lives in shared DashboardState rather than in this activity, so
        // clearing it here keeps the next opening of this screen from inheriting these documents.
        DashboardState.getWidgetItems().clear()
        documentResultLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Help accepts only http or https URLs. Save is acted on only while the home fragment is
     * current, and it is pushed through validateAndSubmit.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_help -> {
                if (!URLUtil.isHttpsUrl(videoUrl) && !URLUtil.isHttpUrl(videoUrl)) {
                    this@AddObjectDetailActivity.showToast(getString(R.string.invalid_url))
                } else {
                    startActivityIntent(videoUrl)
                }
            }

            R.id.menu_save -> {
                val navController = Navigation.findNavController(this, R.id.navHostFragment)
                val navDestination = navController.currentDestination
                // On other destinations nothing is done here. Because this method returns false, a
                // fragment such as ObjectProfileFragment still receives menu_save and handles it
                // for its own page.
                if (navDestination != null && navDestination.id == R.id.addObjectHomeFragment) {
                    setResult(RESULT_OK)
                    AppUtils.hideKeyboard(
                        this@AddObjectDetailActivity,
                        binding.root
                    )
                    validateAndSubmit()
                }
            }
        }
        return false
    }

    /**
     * First copies the typed fields into addEditObjectItem, then checks the rules in a fixed order
     * and shows only the first message that fails. submitObject runs only when every check passes.
     */
    private fun validateAndSubmit() {
        binding.panelObjectGeneral.run {
            // Empty text still overwrites name, so a cleared name fails the name check below.
            name.getValueText()?.let { name ->
                mAddObjectViewModel.addEditObjectItem.name = name
            }

            imeiNumber.getValueText()?.let { imeiText ->
                if (imeiText.isNotEmpty()) {
                    mAddObjectViewModel.addEditObjectItem.imeiNumber = imeiText.toLong()
                }
            }

            simNumber.getValueText()?.let { mAddObjectViewModel.addEditObjectItem.simNumber = it }
            secondarySimNumber.getValueText()?.let {
                mAddObjectViewModel.addEditObjectItem.secondarySimNumber = it
            }

            // In add mode both readings get the typed value. In edit mode the displayed counter
            // name decides which reading is updated: "GPS" updates gpsOdometer, and any other name
            // updates relativeOdometer. Text that does not parse leaves both readings unchanged.
            odometer.getValueText()?.let { odometerText ->
                if (odometerText.toDoubleOrNull() != null) {
                    if (mAddObjectViewModel.position == 0) {
                        mAddObjectViewModel.addEditObjectItem.gpsOdometer = odometerText.toDouble()
                        mAddObjectViewModel.addEditObjectItem.relativeOdometer =
                            odometerText.toDouble()
                    } else {
                        val distanceCounter =
                            binding.panelObjectGeneral.distanceCounter.getValueText()!!
                        if (distanceCounter.equals("GPS", true)) {
                            mAddObjectViewModel.addEditObjectItem.gpsOdometer = odometerText.toDouble()
                        } else {
                            mAddObjectViewModel.addEditObjectItem.relativeOdometer =
                                odometerText.toDouble()
                        }
                    }
                }
            }

            lbsRadius.getValueText()?.let { radiusText ->
                if (radiusText.isNotEmpty()) {
                    mAddObjectViewModel.addEditObjectItem.lbsDetectionRadius = radiusText.toInt()
                }
            }
        }

        // The ids are checked first, in hierarchy order: admin, reseller, company, branch.
        // sub-reseller is not checked here; submitObject requires it only in inventory mode.
        val item = mAddObjectViewModel.addEditObjectItem
        when {
            item.adminId == 0 -> {
                this.showToast(getString(R.string.add_object_admin_validation))
            }
            item.resellerId == 0 -> {
                this.showToast(getString(R.string.add_object_reseller_validation))
            }
            item.companyId == 0 -> {
                this.showToast(getString(R.string.add_object_company_validation))
            }
            item.branchId == 0 -> {
                this.showToast(getString(R.string.add_object_branch_validation))
            }
            (item.name).isEmpty() -> {
                this.showToast(getString(R.string.add_object_name_validation))
            }
            (item.imeiNumber) == 0L -> {
                this.showToast(getString(R.string.add_object_imei_validation))
            }
            // The radius limit includes 5000 itself: 5000 passes and 5001 is rejected.
            item.lbsDetectionRadius > 5000 -> {
                this.showToast(getString(R.string.add_object_lbs_radius_validation))
            }
            (item.simNumber).isNotEmpty() && (item.secondarySimNumber).isNotEmpty() -> {
                // The two SIMs are compared ignoring case, and only when both are filled. One SIM,
                // or neither, skips this check and goes straight to submitObject.
                if (item.simNumber.equals(item.secondarySimNumber, true)) {
                    this.showToast(getString(R.string.sim_number_and_secondary_sim_number_validation))
                } else {
                    submitObject()
                }
            }
            else -> submitObject()
        }
    }

    /**
     * True only after onSignUpItemLoaded receives a Success. It is reset when the IMEI field gains
     * focus or when the check returns an error.
     */
    private var imeiNumberStatus = false

    /**
     * Inventory objects need a sub-reseller. A level 4 user adding an inventory object also needs
     * a confirmed IMEI; without one, the method returns after starting the check, and the user has
     * to press Save again once onSignUpItemLoaded has confirmed the IMEI.
     */
    private fun submitObject() {
        if (inventoryMode) {
            if (mAddObjectViewModel.addEditObjectItem.subResellerId == 0) {
                this.showToast(getString(R.string.add_object_sub_reseller_validation))
                return
            }
            if (mAddObjectViewModel.position == 0) {
                if (preferences.getUserLevel() == 4) {
                    if (!imeiNumberStatus) {
                        // Moving the focus away triggers the IMEI availability check
                        binding.panelObjectGeneral.imeiNumber.getValueEditText()?.requestFocus()
                        binding.panelObjectGeneral.imeiNumber.getValueEditText()?.clearFocus()
                        return
                    }
                }
            }
        }
        // The serialized item is handed to the view model, and the outcome arrives in
        // onSaveObjectResult through addEditObjectResultLiveData.
        mAddObjectViewModel.addEditObjectData(buildObject(mAddObjectViewModel.addEditObjectItem))
        this.hideProgressDialog()
    }

    /**
     * Observer Callback Methods
     * --------------------------------
     */

    private fun observeApiData() {
        // Each observer is tied to this activity's lifecycle, so callbacks run only while it is at
        // least started, and they are removed when it is destroyed. Each callback hides progress
        // first, then handles Success or reports the Error.
        mAddObjectViewModel.helpVideoLiveData.observe(this) { onVideoUrlLoaded(it) }
        mAddObjectViewModel.deviceTimezoneLiveData.observe(this) { onTimezonesLoaded(it) }
        mAddObjectViewModel.unitLiveData.observe(this) { onUnitLookupsLoaded(it) }

        // Dropdown observers
        mAddObjectViewModel.adminLiveData.observe(this) { onAdminsLoaded(it) }
        mAddObjectViewModel.resellerLiveData.observe(this) { onResellersLoaded(it) }
        mAddObjectViewModel.subResellerLiveData.observe(this) { onSubResellersLoaded(it) }
        mAddObjectViewModel.inventoryImeiLiveData.observe(this) { onInventoryImeiLoaded(it) }
        mAddObjectViewModel.companyLiveData.observe(this) { onCompaniesLoaded(it) }
        mAddObjectViewModel.branchLiveData.observe(this) { onBranchesLoaded(it) }
        mAddObjectViewModel.subAccountLiveData.observe(this) { onSubAccountsLoaded(it) }
        mAddObjectViewModel.deviceTypeLiveData.observe(this) { onDeviceTypesLoaded(it) }
        mAddObjectViewModel.mobiGpsImeiLiveData.observe(this) { onImeiLoaded(it) }

        mAddObjectViewModel.portSpecificationLiveData.observe(this) { onDeviceConfigLoaded(it) }
        mAddObjectViewModel.defaultItemLiveData.observe(this) { onDocumentListLoaded(it) }
        mAddObjectViewModel.signUpLiveData.observe(this) { onSignUpItemLoaded(it) }
        mAddObjectViewModel.statusOfGpsLiveData.observe(this) { onGpsStatusChanged(it) }

        // Edit-mode loading and the save outcome. The save outcome decides whether the screen
        // finishes.
        mAddObjectViewModel.addEditObjectLiveData.observe(this) { onObjectDetailLoaded(it) }
        mAddObjectViewModel.addEditObjectResultLiveData.observe(this) { onSaveObjectResult(it) }
    }

    private fun onVideoUrlLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val jsonObject = result.data as JsonObject
                // A response without video_url keeps the previous URL and menu visibility. An
                // empty URL hides the help item.
                if (jsonObject.has("video_url")) {
                    val url = jsonObject.get("video_url").asString
                    videoUrl = url
                    videoMenuItem?.setVisible(url.isNotEmpty())
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    private fun onTimezonesLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val timezoneItems = result.data as ArrayList<*>
                // The list's contents are not read here; only whether it is empty matters. Add
                // mode defaults to value "0" shown as UTC+00:00, and edit mode re-applies the
                // stored value and name.
                if (timezoneItems.size > 0) {
                    var defaultValue: String
                    var defaultText: String
                    if (mAddObjectViewModel.position == 0) {
                        defaultValue = "0"
                        defaultText = "UTC+00:00"
                    } else {
                        defaultValue = mAddObjectViewModel.addEditObjectItem.timezoneValue
                        defaultText = mAddObjectViewModel.addEditObjectItem.timezoneName
                    }
                    applyTimezone(defaultValue, defaultText)
                } else {
                    binding.panelObjectGeneral.deviceTimezone.setValueText(
                        getString(R.string.no_record_found)
                    )
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    private fun onUnitLookupsLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val unit = result.data as UnitItem
                // Each of the three lookups follows the same rule. Add mode takes the first entry,
                // and edit mode re-applies the stored value and name, so applyDistanceCounter's
                // odometer switch also runs for the stored counter. An empty lookup shows the
                // no-record text and changes nothing in the item.
                if (unit.distanceCounterEntity.isNotEmpty()) {
                    var distanceCounterEntity =
                        unit.distanceCounterEntity[0]
                    applyDistanceCounter(
                        if (mAddObjectViewModel.position == 0)
                            distanceCounterEntity.value
                        else
                            mAddObjectViewModel.addEditObjectItem.distanceCounterValue,
                        if (mAddObjectViewModel.position == 0)
                            distanceCounterEntity.name
                        else
                            mAddObjectViewModel.addEditObjectItem.distanceCounterName
                    )
                } else {
                    binding.panelObjectGeneral.distanceCounter.setValueText(
                        getString(R.string.no_record_found)
                    )
                }

                if (unit.unitOfDistanceEntity.isNotEmpty()) {
                    var unitOfDistanceEntity =
                        unit.unitOfDistanceEntity[0]
                    applyUnitOfDistance(
                        if (mAddObjectViewModel.position == 0)
                            unitOfDistanceEntity.value
                        else
                            mAddObjectViewModel.addEditObjectItem.unitOfDistanceValue,
                        if (mAddObjectViewModel.position == 0)
                            unitOfDistanceEntity.name
                        else
                            mAddObjectViewModel.addEditObjectItem.unitOfDistanceName
                    )
                } else {
                    binding.panelObjectGeneral.unitOfDistance.setValueText(
                        getString(R.string.no_record_found)
                    )
                }
                if (unit.speedDetectionEntity.isNotEmpty()) {
                    val speedDetectionEntity =
                        unit.speedDetectionEntity[0]
                    applySpeedDetection(
                        if (mAddObjectViewModel.position == 0)
                            speedDetectionEntity.value
                        else
                            mAddObjectViewModel.addEditObjectItem.speedDetectionValue,
                        if (mAddObjectViewModel.position == 0)
                            speedDetectionEntity.name
                        else
                            mAddObjectViewModel.addEditObjectItem.speedDetectionName
                    )
                } else {
                    binding.panelObjectGeneral.speedDetection.setValueText(
                        getString(R.string.no_record_found)
                    )
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    private fun onObjectDetailLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val item = result.data as AddEditObjectItem
                // The whole item is replaced, so changes made to addEditObjectItem before this
                // result arrives are discarded.
                mAddObjectViewModel.addEditObjectItem = item

                markCalibrationsAsProper()

                // Every loaded document is marked isSync. That keeps them out of the local insert
                // in onSaveObjectResult and makes them eligible for deleted_document_ids and
                // update_document_date in buildObject.
                mAddObjectViewModel.addEditObjectItem.documents.forEach { it.isSync = true }

                // Model 214 is the only model that skips the command-status request here. For it,
                // commandAvailable keeps its previous value.
                if (mAddObjectViewModel.addEditObjectItem.deviceModelId != 214) {
                    mAddObjectViewModel.loadStatusOfGpsModelCommand(
                        mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                    )
                }

                // Seeds the shared list that ObjectDocumentActivity edits. Right after loading,
                // the count includes every document the object carries.
                DashboardState.setWidgetItems(mAddObjectViewModel.addEditObjectItem.documents)
                binding.tvDocument.text =
                    "${getString(R.string.documents)} (${DashboardState.getWidgetItems().size})"

                // A null port number is shown as 0.
                binding.panelObjectGeneral.serverIp.setValueText(
                    "${preferences.getPortLabel()} : ${item.portNumber ?: "0"}"
                )

                // populateFields runs last, after the item has been replaced and prepared, because
                // it reads every field from it.
                populateFields()
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * On success the toast matches the mode, pending documents are queued for upload, the result
     * is set to OK, and the screen finishes. On error, code "4" also reaches finish, after its
     * toast. Every other error returns and leaves the form open. Anything that is neither Success
     * nor Error returns without finishing.
     */
    private fun onSaveObjectResult(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                var resId: Int
                if (mAddObjectViewModel.position == 0) {
                    var objectId = 0
                    val jsonObject = result.data as JsonObject
                    // The new object's id comes from the response's vehicle_id. If it is absent,
                    // documents get vehicleId 0.
                    if (jsonObject.has("vehicle_id")) {
                        objectId = jsonObject.get("vehicle_id").asInt
                    }

                    // Documents added in this session exist only in DashboardState, so they
                    // replace the item's list before vehicleId is stamped on each of them.
                    if (DashboardState.getWidgetItems().isNotEmpty()) {
                        mAddObjectViewModel.addEditObjectItem.documents =
                            DashboardState.getWidgetItems()
                    }
                    mAddObjectViewModel.addEditObjectItem.documents.forEach {
                        it.vehicleId = objectId
                    }

                    resId = R.string.object_added_successfully
                } else {
                    resId = R.string.object_updated_successfully
                }
                this@AddObjectDetailActivity.showToast(getString(resId))

                // The documents to store are taken from the shared DashboardState list before the
                // database insert starts on the IO dispatcher, because that list is cleared when
                // the screen closes.
                if (DashboardState.getWidgetItems().isNotEmpty()) {
                    mAddObjectViewModel.addEditObjectItem.documents =
                        DashboardState.getWidgetItems()
                }
                // A document is pending when it is neither synced (isSync) nor flagged as deleted
                // (isEnabled). Already synced documents are covered by buildObject instead.
                val documentsToSave =
                    mAddObjectViewModel.addEditObjectItem.documents.filter {
                        !it.isSync && !it.isEnabled
                    }
                // Database access must stay off the main thread. The insert completes before the
                // sync service is started, so the service can find the new rows.
                CoroutineScope(Dispatchers.IO).launch {
                    AppDatabase.getDatabase(VTSApplication.INSTANCE).attachmentDao()
                        .insertAttachments(ArrayList(documentsToSave))

                    // From API 26 on, startForegroundService is needed to start the service while
                    // the app is subject to background-start limits. Older versions use
                    // startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(
                            Intent(
                                this@AddObjectDetailActivity,
                                ObjectDocumentSyncService::class.java
                            )
                        )
                    } else {
                        startService(
                            Intent(
                                this@AddObjectDetailActivity,
                                ObjectDocumentSyncService::class.java
                            )
                        )
                    }
                }
                // Success sets the result to OK for the caller before finish runs below.
                setResult(RESULT_OK)
            }

            is Resource2.Error -> {
                // Server codes map to toasts: "1" and unknown codes show the generic server error;
                // "2" is a duplicate IMEI; "3" a duplicate SIM; "5" a duplicate secondary SIM; "4"
                // object not found, which is the only code that then finishes; "6" a duplicate
                // name; "7" a duplicate plate number. A non-server exception yields null and lands
                // in else.
                when ((result.exception as? ServerResultException)?.code) {
                    "1" -> {
                        showServerError()
                        return
                    }

                    "2" -> {
                        // For model 214 a duplicate IMEI opens a dialog instead of a toast.
                        // Answering yes fetches a new IMEI from the server and locks the field,
                        // and the user then saves again.
                        if (mAddObjectViewModel.addEditObjectItem.deviceModelId == 214) {
                            if ((result.exception as? ServerResultException)?.code.equals("2", true)) {
                                ConfirmDialog.showConfirmDialog(
                                    this,
                                    getString(R.string.add_object_duplicate_imei),
                                    getString(R.string.generate_new_imei_number_message),
                                    getString(R.string.yes),
                                    getString(R.string.no),
                                    false,
                                    object : ConfirmDialog.ConfirmListener {
                                        override fun onNegative() {}

                                        override fun onPositive() {
                                            mAddObjectViewModel.loadMobiGpsImeiNumber()
                                            binding.panelObjectGeneral.imeiNumber.setIsEditable(false)
                                            hideProgressDialog()
                                        }
                                    })
                            }
                            return
                        }
                        this.showToast(getString(R.string.add_object_duplicate_imei))
                        return
                    }

                    "3" -> {
                        this.showToast(getString(R.string.add_object_duplicate_sim))
                        return
                    }

                    "5" -> {
                        this.showToast(getString(R.string.add_object_duplicate_secondary_sim))
                        return
                    }

                    "4" -> this.showToast(getString(R.string.object_not_found_in_stystem))

                    "6" -> {
                        this.showToast(getString(R.string.duplicate_name))
                        return
                    }

                    "7" -> {
                        this.showToast(getString(R.string.duplicate_plat_number))
                        return
                    }

                    else -> {
                        showServerError()
                        return
                    }
                }
            }

            else -> return
        }
        // Reached after a Success, and after error code "4", whose branch has no return.
        finish()
    }

    private fun onDeviceConfigLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                // Replaces the list that the sensors row checks. The port specifications that
                // buildObject sends stay in addEditObjectItem.
                mAddObjectViewModel.portSpecificationItems = result.data as ArrayList<welratec.jalsavo.models.PortSpecificationItem>
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    private fun onDocumentListLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                // The document types are stored in preferences, and only then is the document
                // screen opened. The item is sent as the serializable extra "objectItem", which
                // ObjectDocumentActivity reads back for vehicleId and companyId.
                preferences.setDocumentTypes(result.data as ArrayList<welratec.jalsavo.models.DefaultItem>)
                documentResultLauncher.launch(
                    Intent(this@AddObjectDetailActivity, ObjectDocumentActivity::class.java)
                        .putExtra("objectItem", mAddObjectViewModel.addEditObjectItem)
                )
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    private fun onImeiLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val jsonObject = result.data as JsonObject
                // A response without imei_no leaves the field and the item unchanged. A present
                // value is written to both, so a save right after uses it.
                if (jsonObject.has("imei_no")) {
                    val imei = jsonObject.get("imei_no").asLong
                    binding.panelObjectGeneral.imeiNumber.setValueText(imei.toString())
                    mAddObjectViewModel.addEditObjectItem.imeiNumber = imei
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * Codes: 0 admin, 1 reseller, 2 sub-reseller, 3 company, 4 branch, 5 device model, 6 inventory
     * IMEI, 7 timezone, 8 distance counter, 9 unit of distance, 10 speed detection. The value is
     * set by the last picker clicked.
     */
    private var pickerIndex = 0

    /**
     * Indexes every admin by id, then applies the first one, takes inventoryMode from it, zeros
     * the lower ids and requests its resellers. An empty list pushes empty Successes into the
     * lower LiveData; setting a value notifies the active observers, so each lower callback runs
     * its own empty branch and clears its level.
     */
    private fun onAdminsLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val adminItems = result.data as ArrayList<AdminItem>
                for (i in adminItems.indices) {
                    htAdminItem.put(adminItems[i].adminId, adminItems[i])
                }
                if (adminItems.size > 0) {
                    inventoryMode = adminItems[0].isInventory
                    applyAdmin(adminItems[0].adminId, adminItems[0].adminName)
                    mAddObjectViewModel.loadResellerData(mAddObjectViewModel.addEditObjectItem.adminId.toString())
                    mAddObjectViewModel.addEditObjectItem.subResellerId = 0
                    mAddObjectViewModel.addEditObjectItem.companyId = 0
                    mAddObjectViewModel.addEditObjectItem.branchId = 0
                    hideProgressDialog()
                } else {
                    mAddObjectViewModel.resellerLiveData.value = Resource2.Success(ArrayList<ResellerItem>())
                    mAddObjectViewModel.subResellerLiveData.value = Resource2.Success(ArrayList<SubResellerItem>())
                    mAddObjectViewModel.companyLiveData.value = Resource2.Success(ArrayList<CompanyDataItem>())
                    mAddObjectViewModel.branchLiveData.value = Resource2.Success(ArrayList<BranchItem>())
                    binding.panelObjectGeneral.run {
                        admin.setValueText(getString(R.string.no_record_found))
                        reseller.setValueText(getString(R.string.no_record_found))
                        subReseller.setValueText(getString(R.string.no_record_found))
                        company.setValueText(getString(R.string.no_record_found))
                        branch.setValueText(getString(R.string.no_record_found))
                    }
                }
                // Runs after inventoryMode may have changed, for both a filled and an empty admin
                // list.
                updateFieldVisibility()
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * Same branching as picker case 1. The first reseller is applied, then sub-resellers load in
     * inventory mode, or companies and device models load directly otherwise. An empty list clears
     * the sub-reseller, company and branch levels through their LiveData.
     */
    private fun onResellersLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val resellerItems = result.data as ArrayList<ResellerItem>
                if (resellerItems.size > 0) {
                    applyReseller(resellerItems[0].resellerId, resellerItems[0].resellerName)

                    if (inventoryMode) {
                        mAddObjectViewModel.loadSubResellerData(
                            mAddObjectViewModel.addEditObjectItem.adminId.toString(),
                            mAddObjectViewModel.addEditObjectItem.resellerId.toString()
                        )
                        mAddObjectViewModel.addEditObjectItem.companyId = 0
                        mAddObjectViewModel.addEditObjectItem.branchId = 0
                    } else {
                        mAddObjectViewModel.loadCompanyData(
                            mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                            mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                        )
                        hideProgressDialog()
                        mAddObjectViewModel.loadGpsDeviceModelData(
                            mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                            mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                        )
                    }
                    hideProgressDialog()
                } else {
                    mAddObjectViewModel.subResellerLiveData.value = Resource2.Success(ArrayList<SubResellerItem>())
                    mAddObjectViewModel.companyLiveData.value = Resource2.Success(ArrayList<CompanyDataItem>())
                    mAddObjectViewModel.branchLiveData.value = Resource2.Success(ArrayList<BranchItem>())
                    binding.panelObjectGeneral.run {
                        reseller.setValueText(getString(R.string.no_record_found))
                        subReseller.setValueText(getString(R.string.no_record_found))
                        company.setValueText(getString(R.string.no_record_found))
                        branch.setValueText(getString(R.string.no_record_found))
                    }
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * Applies the first sub-reseller. Levels other than 4 request its inventory IMEIs; then
     * companies and device models are requested for the reseller and sub-reseller pair. An empty
     * list publishes an empty InventoryIMEIData, so onInventoryImeiLoaded clears the IMEI and SIM
     * fields.
     */
    private fun onSubResellersLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val subResellerItems = result.data as ArrayList<SubResellerItem>
                if (subResellerItems.size > 0) {
                    applySubReseller(
                        subResellerItems[0].subResellerId, subResellerItems[0].subResellerName
                    )
                    if (preferences.getUserLevel() != 4) {
                        mAddObjectViewModel.loadSubResellerImeiDeviceData(mAddObjectViewModel.addEditObjectItem.subResellerId.toString())
                        selectedSpinnerId = "0"
                        hideProgressDialog()
                    }

                    mAddObjectViewModel.loadCompanyData(
                        mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                        mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                    )
                    hideProgressDialog()
                    mAddObjectViewModel.loadGpsDeviceModelData(
                        mAddObjectViewModel.addEditObjectItem.resellerId.toString(),
                        mAddObjectViewModel.addEditObjectItem.subResellerId.toString()
                    )
                    hideProgressDialog()
                } else {
                    mAddObjectViewModel.inventoryImeiLiveData.value = Resource2.Success(InventoryIMEIData())
                    mAddObjectViewModel.companyLiveData.value = Resource2.Success(ArrayList<CompanyDataItem>())
                    mAddObjectViewModel.branchLiveData.value = Resource2.Success(ArrayList<BranchItem>())
                    binding.panelObjectGeneral.run {
                        inventoryImeiNumber.setValueText(getString(R.string.imei_no))
                        subReseller.setValueText(getString(R.string.no_record_found))
                        company.setValueText(getString(R.string.no_record_found))
                        branch.setValueText(getString(R.string.no_record_found))
                    }
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * A new IMEI list clears the IMEI, SIM and secondary SIM fields, so no value picked from the
     * previous list stays in the form.
     */
    private fun onInventoryImeiLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                mInventoryIMEIData = result.data as InventoryIMEIData
                binding.panelObjectGeneral.run {
                    inventoryImeiNumber.setValueText(getString(R.string.imei_no))
                    imeiNumber.setValueText("")
                    simNumber.setValueText("")
                    secondarySimNumber.setValueText("")
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * Applies the first company and requests its branches. An empty list publishes an empty branch
     * list and shows the no-record text on both fields.
     */
    private fun onCompaniesLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val companyItems = result.data as ArrayList<CompanyDataItem>
                if (companyItems.size > 0) {
                    applyCompany(companyItems[0].companyId, companyItems[0].companyName)
                    mAddObjectViewModel.loadBranchData(mAddObjectViewModel.addEditObjectItem.companyId.toString())

                    hideProgressDialog()
                } else {
                    mAddObjectViewModel.branchLiveData.value = Resource2.Success(ArrayList<BranchItem>())
                    binding.panelObjectGeneral.run {
                        company.setValueText(getString(R.string.no_record_found))
                        branch.setValueText(getString(R.string.no_record_found))
                    }
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * Applies the first branch, requests its sub-users and clears the item's sub-account id. An
     * empty list only changes the label, so branchId keeps its earlier value.
     */
    private fun onBranchesLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val branchItems = result.data as ArrayList<BranchItem>
                if (branchItems.size > 0) {
                    applyBranch(branchItems[0].branchId, branchItems[0].branchName)

                    mAddObjectViewModel.loadSubUserData(
                        mAddObjectViewModel.addEditObjectItem.companyId.toString(),
                        mAddObjectViewModel.addEditObjectItem.branchId.toString()
                    )
                    mAddObjectViewModel.addEditObjectItem.subAccountId = ""

                    hideProgressDialog()
                } else {
                    binding.panelObjectGeneral.branch.setValueText(
                        getString(R.string.no_record_found)
                    )
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * The dialog's items are taken from the view model's subAccountSpinnerItems, not from this
     * result. The result is used only to choose between a blank label and the no-record text.
     */
    private fun onSubAccountsLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                mSubAccountDialog.setItems(
                    mAddObjectViewModel.subAccountSpinnerItems(),
                    mAddObjectViewModel.addEditObjectItem.subAccountId.toString()
                )
                val subAccountItems = result.data as ArrayList<*>
                if (subAccountItems.isEmpty()) {
                    binding.panelObjectGeneral.subAccount.setValueText(
                        getString(R.string.no_record_found)
                    )
                } else {
                    binding.panelObjectGeneral.subAccount.setValueText("")
                }
            }

            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * Stores the list for port lookups. Add mode applies model 0 as "General" when the list
     * contains id 0, and otherwise the first entry, then requests that model's status and ports.
     * Edit mode re-applies the stored model and requests only its status, because populateFields
     * already requested the ports.
     */
    private fun onDeviceTypesLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                val deviceTypeItems = result.data as ArrayList<DeviceTypeItem>

                mAddObjectViewModel.deviceTypeItems = deviceTypeItems

                // Ids are compared as strings, so only an id that converts to "0" counts.
                var deviceTypeFlag = false
                for (item in deviceTypeItems) {
                    if (item.deviceModelId.toString().equals("0", true)) {
                        deviceTypeFlag = true
                    }
                }
                if (deviceTypeItems.size > 0) {
                    if (mAddObjectViewModel.position == 0) {
                        if (deviceTypeFlag) {
                            applyDeviceModel("0", "General")
                        } else {
                            applyDeviceModel(
                                deviceTypeItems[0].deviceModelId.toString(), deviceTypeItems[0].deviceModel
                            )
                        }

                        mAddObjectViewModel.loadStatusOfGpsModelCommand(
                            mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                        )
                        mAddObjectViewModel.loadPortSpecification(
                            mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                        )
                    } else {
                        applyDeviceModel(
                            mAddObjectViewModel.addEditObjectItem.deviceModelId.toString(),
                            mAddObjectViewModel.addEditObjectItem.deviceModel
                        )
                        mAddObjectViewModel.loadStatusOfGpsModelCommand(
                            mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                        )
                    }

                    // The port label comes from the entry that matches the applied model. When
                    // nothing matches, the template prints null in place of the port.
                    val deviceTypeItem = mAddObjectViewModel.deviceTypeItems.firstOrNull {
                        it.deviceModelId == mAddObjectViewModel.addEditObjectItem.deviceModelId
                    }
                    binding.panelObjectGeneral.serverIp.setValueText(
                        "${preferences.getPortLabel()} : ${deviceTypeItem?.portNumber}"
                    )
                } else {
                    binding.panelObjectGeneral.deviceType.setValueText(
                        getString(R.string.no_record_found)
                    )
                }
            }
            is Resource2.Error -> showReportError(result, this)
        }
    }

    /**
     * A Success confirms the IMEI for submitObject, fills the IMEI and SIM fields, and switches to
     * the reported model when it differs, with the same follow-up requests as picker case 5. An
     * Error clears the confirmation, so level 4 inventory saves stay blocked.
     */
    private fun onSignUpItemLoaded(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                imeiNumberStatus = true
                val signUpItem = result.data as SignUpItem
                binding.panelObjectGeneral.run {
                    imeiNumber.setValueText(signUpItem.imeiNumber.toString())
                    simNumber.setValueText(signUpItem.simCard.toString())
                }
                if (mAddObjectViewModel.addEditObjectItem.deviceModelId != signUpItem.gpsDeviceModelId) {
                    applyDeviceModel(
                        signUpItem.gpsDeviceModelId.toString(), signUpItem.deviceType
                    )
                    if (mAddObjectViewModel.addEditObjectItem.deviceModelId == 214) {
                        mAddObjectViewModel.loadMobiGpsImeiNumber()
                        binding.panelObjectGeneral.imeiNumber.setIsEditable(false)
                        hideProgressDialog()
                    } else {
                        mAddObjectViewModel.loadStatusOfGpsModelCommand(
                            mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                        )
                    }
                    mAddObjectViewModel.loadPortSpecification(
                        mAddObjectViewModel.addEditObjectItem.deviceModelId.toString()
                    )
                }
                binding.panelObjectGeneral.deviceType.setValueText(signUpItem.deviceType)
            }
            is Resource2.Error -> {
                imeiNumberStatus = false

                showReportError(result, this)
            }
        }
    }

    /**
     * The flag from the model status decides whether the SIM watcher may show the activation row.
     * The row is re-evaluated here with the same 10 to 19 character range. An Error sets the flag
     * to false but leaves the row's current visibility as it is.
     */
    private fun onGpsStatusChanged(result: Resource2<*>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                commandAvailable =
                    (result.data as StatusOfGPSModel).isCommandAvailable
                if (commandAvailable && binding.panelObjectGeneral.simNumber.getValueText() != null) {
                    val simNumberLength = binding.panelObjectGeneral.simNumber.getValueText()?.length!!
                    binding.groupDeviceActivation.visibility =
                        if (simNumberLength in 10..19) View.VISIBLE else View.GONE
                }
            }

            is Resource2.Error -> {
                commandAvailable = false
            }
        }
    }

    /**
     * Read by the SIM TextWatcher registered in init. It starts false, so the activation row stays
     * hidden until a status Success arrives.
     */
    private var commandAvailable = false

    /**
     * Builds the JSON string sent by submitObject. vehicle_id carries position, which is 0 in add
     * mode, and sub_user is included only in add mode. Documents are split into deletions and date
     * updates, and each port specification carries its calibration block.
     */
    private fun buildObject(item: AddEditObjectItem): String {
        val rootObject = JSONObject()

        rootObject.put("vehicle_id", mAddObjectViewModel.position)
        rootObject.put("admin_id", item.adminId)
        rootObject.put("admin_name", item.adminName)
        rootObject.put("reseller_id", item.resellerId)
        rootObject.put("reseller_name", item.resellerName)
        rootObject.put("company_id", item.companyId)
        rootObject.put("company_name", item.companyName)
        rootObject.put("branch_id", item.branchId)
        rootObject.put("branch_name", item.branchName)
        rootObject.put("name", item.name)
        rootObject.put("device_model_id", item.deviceModelId)
        rootObject.put("device_model", item.deviceModel)
        rootObject.put("imei_no", item.imeiNumber)
        rootObject.put("sim_number", item.simNumber)
        rootObject.put("secondary_sim_number", item.secondarySimNumber)
        rootObject.put("device_sim_card_id", item.deviceSimCardId)
        rootObject.put("device_secondary_sim_card_id", item.deviceSecondarySimCardId)
        rootObject.put("timezone_name", item.timezoneName)
        rootObject.put("timezone_value", item.timezoneValue)
        rootObject.put("distance_counter_name", item.distanceCounterName)
        rootObject.put("distance_counter_value", item.distanceCounterValue)
        rootObject.put("unit_of_distance_name", item.unitOfDistanceName)
        rootObject.put("unit_of_distance_value", item.unitOfDistanceValue)
        rootObject.put("speed_detection_name", item.speedDetectionName)
        rootObject.put("speed_detection_value", item.speedDetectionValue)
        rootObject.put("gps_odometer", item.gpsOdometer)
        rootObject.put("relative_odometer", item.relativeOdometer)
        rootObject.put("lbs_detection_radius", item.lbsDetectionRadius)
        rootObject.put("plate_number", item.plateNumber)
        rootObject.put("vehicle_model_id", item.vehicleModelId)
        rootObject.put("object_type", item.objectType)
        rootObject.put("image_url", item.imageUrl)
        rootObject.put("manufacture_date", item.manufactureDate)
        rootObject.put("purchase_date", item.purchaseDate)
        rootObject.put("installation_date", item.installationDate)
        rootObject.put("mileage_based_on_distance", item.mileageBasedOnDistance)
        rootObject.put("mileage_based_on_duration", item.mileageBasedOnDuration)
        rootObject.put("registration_number", item.registrationNumber)
        rootObject.put("vin_no", item.vinNo)
        rootObject.put("engine_no", item.engineNo)
        rootObject.put("weight_sensor", item.weightSensor)
        rootObject.put("vehicle_empty_weight", item.vehicleEmptyWeight)
        rootObject.put("vehicle_full_weight", item.vehicleFullWeight)
        rootObject.put("load_capacity", item.loadCapacity)
        rootObject.put("underweight_tolerance", item.underWeightTolerance)
        rootObject.put("overweight_tolerance", item.overWeightTolerance)
        rootObject.put(
            "loading_unloading_tolerance", item.loadingUnloadingTolerance
        )

        if (mAddObjectViewModel.position == 0) {
            rootObject.put("sub_user", item.subAccountId)
        }

        // Deleted ids are documents that are both synced and flagged isEnabled, joined with
        // commas. For example, ids 7 and 9 become "7,9", and no such documents give an empty
        // string.
        val deleteId: List<AttachmentDetail> =
            item.documents.filter { it.isEnabled && it.isSync }

        rootObject.put("deleted_document_ids", TextUtils.join(",", deleteId.map {
            it.id
        }))

        val documentDateArray = JSONArray()
        // Only synced, visible documents send their dates. An empty issue date is sent as "--",
        // while the expiry date is sent as it is.
        item.documents.filter { it.isSync && it.isVisible }.forEach {
            val jsonObject = JSONObject().apply {
                put("id", it.id)
                put("issue_date", if (it.issueDate == "") "--" else it.issueDate)
                put("expiry_date", it.expiryDate)
                put("document_name", it.documentName)
            }
            documentDateArray.put(jsonObject)
        }
        rootObject.put("update_document_date", documentDateArray)

        val specArray = JSONArray()
        for (portSpecification in item.alPortSpecification) {
            val jsonObject = JSONObject().apply {
                put("device_port_specification_id", portSpecification.devicePortSpecificationId)
                put("property_name", portSpecification.propertyName)
                put("property_category", portSpecification.propertyCategory)
                put("model_port_specification_id", portSpecification.modelPortSpecificationId)
                put("port_allocation_id", portSpecification.portAllocationId)
                put("port_name", portSpecification.portName)
                put("is_checked", portSpecification.isChecked)
                put(
                    "analog_calibration_data",
                    buildPortSpecificationJson(portSpecification)
                )
            }
            specArray.put(jsonObject)
        }
        rootObject.put("port_specification", specArray)

        return rootObject.toString()
    }

    /**
     * Chooses the calibration block by portAllocationId: 3 fuel, 5 temperature, 107 rpm, 187 and
     * 206 analog port config, 236 load sensor, 252 eye beacon. Any other id yields an empty
     * object.
     */
    private fun buildPortSpecificationJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()

        when (item.portAllocationId) {
            3 -> {
                jsonObject.put(
                    "fuel_calibration",
                    buildFuelCalibrationJson(item)
                )
            }

            5 -> {
                jsonObject.put(
                    "temperature_calibration",
                    buildTemperatureJson(item)
                )
            }

            107 -> {
                jsonObject.put(
                    "rpm_calibration",
                    buildRpmCalibrationJson(item)
                )
            }

            187, 206 -> {
                jsonObject.put(
                    "analog_port_config",
                    buildAnalogPortConfigJson(item)
                )
            }

            236 -> {
                jsonObject.put(
                    "load_sensor_calibration",
                    buildLoadSensorJson(item)
                )
            }

            252 -> {
                jsonObject.put(
                    "eye_beacon_calibration",
                    buildEyeBeaconJson(item)
                )
            }
        }
        return jsonObject
    }

    /**
     * Each build…Json helper below returns an empty object when its calibration block is null, so
     * the port specification still carries analog_calibration_data.
     */
    private fun buildAnalogPortConfigJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()
        val data = item.analogCalibrationData?.analogPortConfig
        data?.let {
            jsonObject.put(
                "port_status", it.portStatus
            )
            jsonObject.put(
                "milivolt_greater_than", it.milivoltGreaterThan
            )
        }
        return jsonObject
    }

    private fun buildEyeBeaconJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()
        val data = item.analogCalibrationData?.eyeBeaconSensorCalibration
        data?.let {
            jsonObject.put(
                "main_pk", it.eyeBeaconSensorCalibrationId
            )
            jsonObject.put(
                "eye_beacon_iframe_deleted_ids",
                it.eyeBeaconIframeDeletedIds
            )
            val array = JSONArray()
            for (item in it.listBeaconItems) {
                // The inner jsonObject shadows the outer one only inside this loop. Each beacon
                // row goes into array, and the outer object receives that array as
                // sub_beacon_data.
                val jsonObject = JSONObject().apply {
                    put("beacon_iframe_pk", item.eyeBeaconIFrameId)
                    put(
                        "beacon_name", item.beaconName
                    )
                    put(
                        "name_space_id", item.nameSpaceId
                    )
                }
                array.put(jsonObject)
            }
            jsonObject.put("sub_beacon_data", array)
        }
        return jsonObject
    }

    /**
     * Copies the fuel calibration fields one-for-one under the server's key names, then adds the
     * manual calibration rows, each with iframe id, litres and voltage, as
     * fuel_manual_calibration_data.
     */
    private fun buildFuelCalibrationJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()
        val data = item.analogCalibrationData?.fuelCalibration
        data?.let {
            jsonObject.put("fuel_calibration_id", it.fuelCalibrationId)
            jsonObject.put("sensor_output_unit_id", it.sensorOutputUnitId)
            jsonObject.put(
                "sensor_output_unit_name", it.sensorOutputName
            )
            jsonObject.put(
                "conversion_factor", it.conversionFactor
            )
            jsonObject.put("tank_capacity", it.tankCapacity)
            jsonObject.put(
                "consider_blind_area", it.considerBlindArea
            )
            jsonObject.put(
                "blind_area_top", it.blindAreaTop
            )
            jsonObject.put(
                "blind_area_bottom", it.blindAreaBottom
            )
            jsonObject.put(
                "is_fuel_calculation_formula",
                it.isFuelCalculationFormula
            )
            jsonObject.put("formula", it.formula)
            jsonObject.put(
                "fill_difference", it.fillDifference
            )
            jsonObject.put(
                "drain_difference", it.drainDifference
            )
            jsonObject.put(
                "consider_stop_data", it.considerStopData
            )
            jsonObject.put(
                "detect_drain_in_motion", it.detectDrainInMotion
            )
            jsonObject.put(
                "consider_out_of_range_value",
                it.considerOutOfRangeValue
            )
            jsonObject.put(
                "consider_power_port", it.considerPowerPort
            )
            jsonObject.put(
                "calibration_type", it.calibrationType
            )
            jsonObject.put(
                "fuel_manual_calibration_deleted_ids",
                it.fuelManualCalibrationDeletedIds
            )
            jsonObject.put(
                "empty_tank_reading", it.emptyTankReading
            )
            jsonObject.put(
                "half_tank_reading", it.halfTankReading
            )
            jsonObject.put(
                "full_tank_reading", it.fullTankReading
            )
            jsonObject.put("range", it.range)

            jsonObject.put(
                "fuel_calculation_algorithm",
                it.fuelCalculationAlgorithm
            )
            jsonObject.put("data_bunch", it.dataBunch)

            jsonObject.put(
                "consecutive_fill_time",
                it.consecutiveFillTime
            )
            jsonObject.put(
                "consecutive_drain_time",
                it.consecutiveDrainTime
            )
            jsonObject.put(
                "ignore_initial_movement_data",
                it.ignoreInitialMovementData
            )
            jsonObject.put(
                "minimum_stoppage_duration_to_detect_drain",
                it.minimumStoppageDurationToDetectDrain
            )

            jsonObject.put(
                "sensor_brand_id", it.sensorBrandId
            )
            jsonObject.put(
                "sensor_brand_name", it.sensorBrandName
            )
            jsonObject.put(
                "sensor_model_id", it.sensorModelId
            )
            jsonObject.put(
                "sensor_model_name", it.sensorModelName
            )
            jsonObject.put(
                "sensor_type_id", it.sensorTypeId
            )
            jsonObject.put(
                "sensor_type_name", it.sensorTypeName
            )
            jsonObject.put(
                "sensor_serial_number",
                it.sensorSerialNumber
            )
            jsonObject.put("sensor_pin", it.sensorPin)
            jsonObject.put(
                "sensor_date_of_installation",
                it.sensorDateOfInstallation
            )

            val array = JSONArray()
            for (item in it.fuelManualCalibrationData) {
                val jsonObject = JSONObject().apply {
                    put(
                        "fuel_manual_calibration_iframe_id",
                        item.fuelManualCalibrationIframeId
                    )
                    put("fuel_liter", item.fuelLiter)
                    put("voltage", item.voltage)
                }
                array.put(jsonObject)
            }
            jsonObject.put(
                "fuel_manual_calibration_data", array
            )
        }
        return jsonObject
    }

    /**
     * Sends the load sensor settings plus one row per voltage/load pair under load_sensor_voltage,
     * with deleted row ids passed through as stored.
     */
    private fun buildLoadSensorJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()
        val data = item.analogCalibrationData?.loadSensorCalibration
        data?.let {
            jsonObject.put(
                "load_sensor_calibration_id",
                it.loadSensorCalibrationId
            )
            jsonObject.put(
                "load_sensor_unit_id",
                it.loadSensorUnitId
            )
            jsonObject.put(
                "load_sensor_unit",
                it.loadSensorUnit
            )
            jsonObject.put(
                "load_sensor_iframe_deleted_ids",
                it.loadSensorIframeDeletedIds
            )
            val array = JSONArray()
            for (item in it.loadSensorVoltage) {
                val jsonObject = JSONObject().apply {
                    put(
                        "load_sensor_iframe_id",
                        item.loadSensorIFrameId
                    )
                    put("voltage", item.voltage)
                    put("load", item.load)
                }
                array.put(jsonObject)
            }
            jsonObject.put(
                "load_sensor_voltage", array
            )
        }
        return jsonObject
    }

    /**
     * The rpm block has no list part, just its id, factor and from/to range.
     */
    private fun buildRpmCalibrationJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()
        val data = item.analogCalibrationData?.rpmCalibration
        data?.let {
            jsonObject.put(
                "rpm_calibration_id", it.rpmCalibrationId
            )
            jsonObject.put("rpm_factor", it.rpmFactor)
            jsonObject.put("rpm_from", it.rpmFrom)
            jsonObject.put("rpm_to", it.rpmTo)
        }
        return jsonObject
    }

    /**
     * Sends the temperature settings plus one row per voltage range and its temperature under the
     * same key, temperature, used by the list.
     */
    private fun buildTemperatureJson(item: PortSpecification): JSONObject {
        val jsonObject = JSONObject()
        val data = item.analogCalibrationData?.temperatureCalibration
        data?.let {
            jsonObject.put(
                "temperature_calibration_id",
                it.temperatureCalibrationId
            )
            jsonObject.put(
                "temperature_iframe_deleted_ids",
                it.temperatureIframeDeletedIds
            )
            jsonObject.put(
                "multiplication_factor",
                it.multiplicationFactor
            )
            jsonObject.put(
                "is_temperature_unit",
                it.isTemperatureUnit
            )
            val array = JSONArray()
            for (item in it.temperature) {
                val jsonObject = JSONObject().apply {
                    put(
                        "temperature_iframe_id",
                        item.temperatureIframeId
                    )
                    put("voltage_from", item.voltageFrom)
                    put("voltage_to", item.voltageTo)
                    put("temperature", item.temperature)
                }
                array.put(jsonObject)
            }
            jsonObject.put("temperature", array)
        }
        return jsonObject
    }

    /**
     * Function object form of AddObjectDetailBinding.inflate, taking a LayoutInflater.
     */
    internal object Inflater : (LayoutInflater) -> AddObjectDetailBinding {
        override fun invoke(inflater: LayoutInflater): AddObjectDetailBinding =
            AddObjectDetailBinding.inflate(inflater)
    }

    object FalseProvider : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    /**
     * Used by the ViewModelLazy above. The factory is read from the activity when the view model
     * is first created, not when this object is constructed.
     */
    class ViewModelFactoryProvider(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    /**
     * Supplies this activity's ViewModelStore to the ViewModelLazy above, which ties the view
     * model's lifetime to the activity.
     */
    class ViewModelStoreProvider(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
}
