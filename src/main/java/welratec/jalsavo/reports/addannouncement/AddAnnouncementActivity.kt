/*
 * Builds and saves one announcement: who it is for, a chain of receivers (admin, admin subaccount,
 * reseller, reseller subaccount, company, company subaccount, driver), channels, priority,
 * schedule and an optional attachment. onCreate calls init, which wires every dialog and date
 * picker, starts the two view-model loads whose LiveData fill announcementForItems and
 * announcementItems, and reads the edit-mode extras last. Receiver choice lists are cut from the
 * nested announcementItems tree and narrowed by the selected*Id fields, where "-1" means nothing
 * chosen. The save menu item runs validateInput, then shows the missing-contact dialog or calls
 * submitAnnouncement directly, and the textLiveData result either finishes with RESULT_OK or shows
 * an error.
 */
package welratec.jalsavo.reports.addannouncement

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.AppUtils
import app.date.DashboardState
import app.date.DateRanges
import app.dashboard2.AnnouncementViewModel
import app.error.showReportError
import app.filter.DateRangePicker
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import app.listener.FilterResultListener
import app.filter.BaseActivity
import app.map.ParkingRequestBuilder
import app.map.Resource2
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.ReceiverListAdapter
import app.ui.binding.AddAnnouncementBinding
import com.gpssolutions.traksolution.R
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.report.detail.core.ReportRadioButton
import java.io.File
import java.util.Calendar
import java.util.Date
import welratec.jalsavo.models.AddAnnouncementItem
import welratec.jalsavo.models.AddAnnouncementItemNew
import welratec.jalsavo.models.AnnouncementForItem
import welratec.jalsavo.models.AnnouncementOverViewItem
import welratec.jalsavo.models.AnnouncementReceiver
import welratec.jalsavo.models.SaveAnnouncementItem
import welratec.jalsavo.models.SpinnerItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The activity is its own DateRangePicker.RangeListener, so both startDatePicker and endDatePicker
 * report to the same onRangeSelected, which uses isStartDatePicking to tell them apart.
 */
class AddAnnouncementActivity :
    BaseActivity<AddAnnouncementBinding>(AddAnnouncementBinding::inflate),
    DateRangePicker.RangeListener {
    /**
     * Obtained in init. Its announcementForLiveData, addAnnouncementLiveData and textLiveData are
     * observed there, and saveAnnouncement is called from submitAnnouncement.
     */
    private lateinit var mAnnouncementViewModel: AnnouncementViewModel
    /**
     * Names of chosen sub-level users that also appear in alContact. Rebuilt on each sub-level
     * choice; when it is non-empty, saving goes through showMissingContactDialog before
     * submitAnnouncement.
     */
    private lateinit var alMissingContact: ArrayList<String>

    /**
     * Single-choice list of days of the month, shown only for the monthly schedule; its choice is
     * written into days.
     */
    private lateinit var monthDialog: SensorSelectDialog
    /**
     * Multi-choice list of weekdays, shown only for the weekly schedule; its checkId is written
     * into days as the selected weekday ids.
     */
    private lateinit var weekDaysDialog: MultiSelectionDialog


    /**
     * Its checkId becomes announcementForId, which picks which receiver fields are visible and
     * which one validateInput requires.
     */
    private lateinit var announcementForDialog: SensorSelectDialog

    /**
     * Start and end pickers share onRangeSelected; the start choice also becomes the end picker's
     * minimum date.
     */
    private lateinit var startDatePicker: DateRangePicker
    private lateinit var endDatePicker: DateRangePicker
    /**
     * Chooses scheduleType from buildScheduleItems; its listener toggles the day and date fields
     * for each schedule kind.
     */
    private lateinit var scheduleDialog: SensorSelectDialog

    /**
     * Stays "-1" until a choice is made, which matches no branch of the when blocks in the
     * announcementForDialog listener or validateInput, so no receiver field is required then.
     */
    private var announcementForId = "-1"

    /**
     * One dialog serves all seven receiver fields; the role set in DashboardState before showing
     * it tells its listener which tier the choice belongs to.
     */
    private lateinit var addUserDataDialog: MultiSelectionDialog

    /**
     * Text of subAccountDialog.selectedIdsText after a non-restricted choice or a reload. It is
     * passed back into setItems in loadSubAccounts so a reload keeps the earlier choice.
     */
    private var selectedUserIds: String = ""
    private var selectedAdminId: String = "-1"
    private var selectedResellerId: String = "-1"
    /**
     * Sub-level users from the last loadSubAccounts response whose isContact or isEmail flag is
     * false; used to build alMissingContact.
     */
    private lateinit var alContact: ArrayList<SpinnerItem>
    private var selectedCompanyId: String = "-1"
    private var selectedAdminSubUserId: String = "-1"
    private var selectedResellerSubUserId: String = "-1"
    private var selectedCompanySubUserId: String = "-1"
    private var selectedDriverId: String = "-1"
    private var subAccountDialog: MultiSelectionDialog? = null
    private var subLevel = 5
    /**
     * 0 for a new announcement, set to 1 by fillForEdit; copied into saveItems.mode on submit.
     */
    private var mode = 0
    /**
     * Id from buildScheduleItems: "0" now, "1" fixed date, "2" daily, "3" weekly, "4" monthly.
     * Converted with toInt on submit, so it must stay numeric.
     */
    private var scheduleType = "0"
    /**
     * For weekly, the weekday ids from weekDaysDialog joined by commas; for monthly, one
     * day-of-month number as text. Its default "1" is a valid value for both kinds.
     */
    private var days = "1"
    /**
     * Set just before a picker opens: true for the start picker, false for the end picker, so
     * onRangeSelected writes to the right calendar and field.
     */
    private var isStartDatePicking = false
    /**
     * Filled only in restricted mode from subAccountDialog and sent as branch_id when
     * loadSubAccounts asks for drivers; stays empty otherwise.
     */
    private var branchId: String = ""

    /**
     * Created in init with userId and projectId. Dates are written by onRangeSelected or
     * fillForEdit, the file path by onFileSelected, and the rest by submitAnnouncement just before
     * saving.
     */
    private lateinit var saveItems: SaveAnnouncementItem

    /**
     * Reset to true at the start of each validateInput call and cleared by any failing check.
     */
    private var isValid = false
    /**
     * Set to "low" in init, which matches radio index 2 checked by setupByUserLevel; the radio
     * listener changes it afterwards.
     */
    private lateinit var priority: String
    /**
     * Rebuilt on each add-mode validateInput from the checked boxes and joined with commas into
     * saveItems.announcementVia.
     */
    private lateinit var alAnnouncementVia: ArrayList<String>
    /**
     * Read from the "isEditMode" extra at the end of init; when true, validateInput skips its
     * content, receiver and channel checks and only checks the schedule.
     */
    private var isEditMode = false
    /**
     * When true, a sub-level choice is treated as branch ids that reload drivers, and only the SMS
     * channel is read in validateInput.
     */
    private var isRestricted = false
    /**
     * Schedule start and end. Their hour, minute and second are cleared in init and fillForEdit so
     * day comparisons line up on midnights.
     */
    private val fromCal = Calendar.getInstance()
    private val toCal = Calendar.getInstance()
    /**
     * Labels sent with each AnnouncementReceiver in submitAnnouncement to name its tier.
     */
    private var adminLabel = "Admin"
    private var adminSubAccountLabel = "Admin Subaccount"
    private var resellerLabel = "Reseller"
    private var resellerSubAccountLabel = "Reseller Subaccount"
    private var companyLabel = "Company"
    private var companySubAccountLabel = "Company Subaccount"
    private var driverLabel = "Driver"

    /**
     * Inclusive on both ends. With fromCal and toCal at midnight, a time equal to either midnight
     * counts as inside, and anything after toCal's midnight on its last day does not.
     */
    private fun isWithinRange(time: Long): Boolean {
        return time <= toCal.time.time && time >= fromCal.time.time
    }

    /**
     * Collects every weekday that occurs from fromCal through toCal, then checks that each
     * selected id in days is among them. Example: Monday to Wednesday gives {2,3,4}, so days "2,4"
     * passes and "1,2" fails because Sunday (1) never occurs. Any range of seven days or more
     * contains all seven ids.
     */
    private fun isScheduleDaysValid(): Boolean {
        val dates = HashSet<Int>()
        val cal = Calendar.getInstance().apply { timeInMillis = fromCal.timeInMillis }
        val endCalendar = Calendar.getInstance().apply { timeInMillis = toCal.timeInMillis }

        // When start and end are the same day the loop body never runs and only the end weekday is
        // added below.
        while (cal.before(endCalendar)) {
            dates.add(cal.get(Calendar.DAY_OF_WEEK)) // 1=Sun ... 7=Sat
            cal.add(Calendar.DATE, 1)
        }
        // end included
        dates.add(endCalendar.get(Calendar.DAY_OF_WEEK))

        // selected days String WeekIndex="1,2,4"
        val selectedSundayIds = days.split(",")
        // Every id is checked; a single missing weekday makes the whole selection fail.
        var allDaysOccur = true
        selectedSundayIds.forEach {
            // A non-numeric entry ends the check with false; an empty days gives one empty entry
            // and so also fails.
            val id = it.toIntOrNull() ?: return false
            if (!dates.contains(id)) allDaysOccur = false
        }
        return allDaysOccur

    }

    /**
     * Shows progress and asks the view model for the receiver tree; the answer arrives through
     * addAnnouncementLiveData to handleAnnouncementItems, which hides the progress again.
     */
    private fun loadAnnouncementDropDown() {
        if (isLocationEnabled()) {
            setProgressVisible(true)
            mAnnouncementViewModel.getAnnouncementDropDownData()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Same pattern as loadAnnouncementDropDown, but for the "announcement for" choices, delivered
     * through announcementForLiveData to handleAnnouncementForItems.
     */
    private fun loadAnnouncementFor() {
        if (isLocationEnabled()) {
            setProgressVisible(true)
            mAnnouncementViewModel.getAnnouncementFor()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Builds the chosen day of the month inside the month of the given date and parses it back to
     * millis. Example: days "15" and a date in month 03 give the text "15-03-" followed by that
     * date's year.
     */
    private fun toMonthMillis(date: Date): Long {
        return DateRanges.parseDateToMillis(
            days + "-" + DateRanges.formatMillis(
                "MM-yyyy",
                date.time
            )
        )
    }


    /**
     * The length follows the current month at the time of the call (28 to 31 entries), not the
     * months of the chosen start and end dates. Ids and labels are both the day number.
     */
    private fun buildMonthDayItems(): ArrayList<SpinnerItem> {
        val list = ArrayList<SpinnerItem>()
        val max = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..max) {
            list.add(SpinnerItem((i).toString(), i.toString()))
        }
        return list
    }

    /**
     * The ids here are the values scheduleType takes and the keys of every schedule when block in
     * this class.
     */
    private fun buildScheduleItems(): ArrayList<SpinnerItem> {
        val list = ArrayList<SpinnerItem>()
        list.add(SpinnerItem("0", getString(R.string.now)))
        list.add(SpinnerItem("1", getString(R.string.fixed_date)))
        list.add(SpinnerItem("2", getString(R.string.daily)))
        list.add(SpinnerItem("3", getString(R.string.weekly)))
        list.add(SpinnerItem("4", getString(R.string.monthly)))
        return list
    }

    /**
     * Clears the dialog, posts the request on the io scheduler and handles the result on the main
     * thread. showData rebuilds alContact and the choice list, reapplies selectedUserIds as the
     * checked ids, and shows the dialog's display text in rdTvSubLevel.
     */
    private fun loadSubAccounts(announcementFor: String) {
        if (isLocationEnabled()) {
            // The old items are removed before the request, so the dialog is empty while the
            // request is in flight.
            subAccountDialog?.adapter?.clearItems()
            setProgressVisible(true)
            service.getAnnouncementSubLevelData(
                ParkingRequestBuilder.buildRequestBody(
                    "announcement_for" to announcementFor,
                    "user_id" to preferences.userId,
                    "user_structure_level" to preferences.userLevel,
                    "project_id" to preferences.selectedProjectId,
                    "branch_id" to branchId
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object :
                    ResultPresenter<ApiResult<ArrayList<AddAnnouncementItem>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<AddAnnouncementItem>>) {
                        // Cleared on every response so alContact only describes the current list.
                        alContact.clear()
                        val items = ArrayList<SpinnerItem>()
                        // Leading "All" entry with id "0", placed ahead of the server entries.
                        items.add(SpinnerItem().apply {
                            spinnerId = 0.toString()
                            spinnerText = "All"
                        })
                        response.data?.forEach {
                            items.add(SpinnerItem().apply {
                                spinnerId = it.id
                                spinnerText = it.name
                            })
                            // A user is added when either flag is false, so a user missing only
                            // email or only contact details is still listed.
                            if (!it.isContact || !it.isEmail) {
                                alContact.add(
                                    SpinnerItem(
                                        it.id,
                                        it.name
                                    )
                                )
                            }
                        }
                        // Reapplies the previous selection to the new items, so a reload triggered
                        // from restricted mode keeps what was checked where the ids still exist.
                        subAccountDialog?.setItems(items, selectedUserIds)
                        // Reads the selection back so selectedUserIds matches what the dialog now
                        // holds.
                        selectedUserIds = subAccountDialog?.selectedIdsText.toString()
                        subAccountDialog?.displayText?.let { text ->
                            binding.rdTvSubLevel.valueText = text
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }


    /**
     * Ids 1 to 7 start at Sunday, matching Calendar.DAY_OF_WEEK, which isScheduleDaysValid
     * compares them against.
     */
    private fun buildWeekDayItems(): ArrayList<SpinnerItem> {
        val list = arrayListOf<SpinnerItem>()
        list.add(SpinnerItem("1", getString(R.string.su)))
        list.add(SpinnerItem("2", getString(R.string.mo)))
        list.add(SpinnerItem("3", getString(R.string.tu)))
        list.add(SpinnerItem("4", getString(R.string.we)))
        list.add(SpinnerItem("5", getString(R.string.th)))
        list.add(SpinnerItem("6", getString(R.string.fr)))
        list.add(SpinnerItem("7", getString(R.string.sa)))
        return list
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Maps the field to its selected id and sets that id to "-1" so submitAnnouncement leaves that
     * tier out. A field not listed here is only hidden and cleared.
     */
    private fun resetView(view: ReportDetailTextView) {
        when (view) {
            binding.rdTvAdmin -> selectedAdminId = "-1"
            binding.rdTvAdminSubUser -> selectedAdminSubUserId = "-1"
            binding.rdTvReseller -> selectedResellerId = "-1"
            binding.rdTvResellerSubUser -> selectedResellerSubUserId = "-1"
            binding.rdTvCompany -> selectedCompanyId = "-1"
            binding.rdTvCompanySubUser -> selectedCompanySubUserId = "-1"
            binding.rdTvDriverNew -> selectedDriverId = "-1"
        }
        // The field is hidden as well as cleared; the announcementForDialog listener shows it
        // again when a later choice needs it.
        view.visibility = View.GONE
        view.valueText = ""
        view.valueTextView?.hint = getString(R.string.select)
    }


    /**
     * Receiver tree from the last addAnnouncementLiveData result; the per-tier lists below are
     * derived from it and handed by reference to showSelectionDialog.
     */
    private var announcementItems = arrayListOf<AddAnnouncementItemNew>()
    private var announcementForItems = arrayListOf<SpinnerItem>()
    private var adminItems = arrayListOf<SpinnerItem>()
    private var adminSubUserItems = arrayListOf<SpinnerItem>()
    private var resellerItems = arrayListOf<SpinnerItem>()
    private var resellerSubUserItems = arrayListOf<SpinnerItem>()
    private var companyItems = arrayListOf<SpinnerItem>()
    private var companySubUserItems = arrayListOf<SpinnerItem>()
    private var driverItems = arrayListOf<SpinnerItem>()

    /**
     * The list is cleared before the result is read, so an error leaves the "announcement for"
     * dialog with no choices.
     */
    private fun handleAnnouncementForItems(result: Resource2<ArrayList<AnnouncementForItem>>) {
        hideProgress()
        announcementForItems.clear()

        when (result) {
            is Resource2.Success -> {
                result.data.forEach {
                    // The id is stored as text; name is forced non-null, so a null name throws
                    // here.
                    val spinnerItem = SpinnerItem(
                        it.id.toString(),
                        it.name!!
                    )
                    announcementForItems.add(spinnerItem)
                }
            }

            is Resource2.Error -> {
                // The message shows in a long toast; nothing else on the form changes.
                Toast.makeText(this, "${result.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Handle result
    private fun handleAnnouncementItems(result: Resource2<ArrayList<AddAnnouncementItemNew>>) {
        // Progress is hidden before the result is read, so it goes away on both success and error.
        hideProgress()
        announcementItems.clear()
        when (result) {

            is Resource2.Success -> {
                // The whole server tree is kept; filtering happens later, when a tier is chosen.
                announcementItems.addAll(result.data)
            }

            is Resource2.Error -> {
                Toast.makeText(this, "${result.message}", Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * addUserDataDialog is shared by all seven receiver fields. The caller sets
     * DashboardState.getUserRole() beforehand so the result listener knows which field the choice
     * belongs to.
     */
    private fun showSelectionDialog(
        title: String,
        items: ArrayList<SpinnerItem>,
        selectedId: String
    ) {
        // Title and items are replaced on every call, so the dialog always reflects the tier that
        // was clicked last.
        addUserDataDialog.setDialogTitle(title)
        addUserDataDialog.setItems(items, selectedId)
        addUserDataDialog.show()
    }


    /**
     * Rebuilds receiverData from scratch from the selected*Id fields; "-1" means nothing chosen
     * for that tier. Each login level only sends its own tier and the tiers below it: level 1
     * sends admin through driver. Levels 2 to 4 drop the higher tiers. Any other level adds no
     * receivers.
     */
    private fun submitAnnouncement() {
        // Clear previous receivers
        saveItems.receiverData.clear()

        when (preferences.userLevel) {
            1 -> {
                // ADMIN LOGIN
                if (selectedAdminId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            adminLabel,
                            selectedAdminId
                        )
                    )
                }


                if (selectedAdminSubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            adminSubAccountLabel,
                            selectedAdminSubUserId
                        )
                    )
                }

                if (selectedResellerId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            resellerLabel,
                            selectedResellerId
                        )
                    )
                }

                if (selectedResellerSubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            resellerSubAccountLabel,
                            selectedResellerSubUserId
                        )
                    )
                }


                if (selectedCompanyId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companyLabel,
                            selectedCompanyId
                        )
                    )
                }

                if (selectedCompanySubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companySubAccountLabel,
                            selectedCompanySubUserId
                        )
                    )
                }


                if (selectedDriverId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            driverLabel,
                            selectedDriverId
                        )
                    )
                }

            }

            2 -> {
                // ADMIN SUBUSER LOGIN

                if (selectedAdminSubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            adminSubAccountLabel,
                            selectedAdminSubUserId
                        )
                    )
                }


                if (selectedResellerId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            resellerLabel,
                            selectedResellerId
                        )
                    )
                }

                if (selectedResellerSubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            resellerSubAccountLabel,
                            selectedResellerSubUserId
                        )
                    )
                }


                if (selectedCompanyId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companyLabel,
                            selectedCompanyId
                        )
                    )
                }

                if (selectedCompanySubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companySubAccountLabel,
                            selectedCompanySubUserId
                        )
                    )
                }


                if (selectedDriverId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            driverLabel,
                            selectedDriverId
                        )
                    )
                }


            }

            3 -> {
                // RESELLER LOGIN


                if (selectedResellerSubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            resellerSubAccountLabel,
                            selectedResellerSubUserId
                        )
                    )
                }


                if (selectedCompanyId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companyLabel,
                            selectedCompanyId
                        )
                    )
                }

                if (selectedCompanySubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companySubAccountLabel,
                            selectedCompanySubUserId
                        )
                    )
                }


                if (selectedDriverId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            driverLabel,
                            selectedDriverId
                        )
                    )
                }


            }

            4 -> {
                // COMPANY LOGIN


                if (selectedCompanySubUserId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            companySubAccountLabel,
                            selectedCompanySubUserId
                        )
                    )
                }


                if (selectedDriverId != "-1") {
                    saveItems.receiverData.add(
                        AnnouncementReceiver(
                            driverLabel,
                            selectedDriverId
                        )
                    )
                }


            }
        }
        // Receivers are rebuilt above even when the location check fails, but the other fields are
        // copied and the save request is sent only when it passes.
        if (isLocationEnabled()) {
            saveItems.mode = mode
            saveItems.userLevelId = preferences.userLevel
            saveItems.priority = priority
            // Example: with email and notification checked the text sent is "email,notification".
            saveItems.announcementVia = TextUtils.join(",", alAnnouncementVia)
            saveItems.subject = binding.rdEtSubject.valueText.toString()
            saveItems.summary = binding.rdEtSummary.valueText.toString()
            saveItems.message = binding.rdEtMessage.valueText.toString()
            // toInt throws on non-numeric text; every id from buildScheduleItems and every value
            // fillForEdit writes is numeric.
            saveItems.schedule = scheduleType.toInt()
            saveItems.days = days
            // The save result comes back through textLiveData, whose observer in init hides the
            // progress shown here.
            mAnnouncementViewModel.saveAnnouncement(this, saveItems)
            setProgressVisible(true)
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Builds the whole form. The dialogs and lists must exist before the listeners and loads that
     * use them, and the edit extras are read last so fillForEdit can fill dialogs that are already
     * configured.
     */
    private fun init() {

        initToolbar()
        val title = getString(R.string.announcement_detail)
        setActionBarTitle(title)
        // Every selectable field starts with the "select" hint so an empty field shows a prompt.
        binding.rdTvAnnouncementFor.valueTextView?.hint = getString(R.string.select)
        binding.rdTvAdmin.valueTextView?.hint = getString(R.string.select)
        binding.rdTvAdminSubUser.valueTextView?.hint = getString(R.string.select)
        binding.rdTvReseller.valueTextView?.hint = getString(R.string.select)
        binding.rdTvResellerSubUser.valueTextView?.hint = getString(R.string.select)
        binding.rdTvCompany.valueTextView?.hint = getString(R.string.select)
        binding.rdTvCompanySubUser.valueTextView?.hint = getString(R.string.select)
        binding.rdTvDriverNew.valueTextView?.hint = getString(R.string.select)


        // Scoped to this activity, so the same view model and its LiveData live across
        // configuration changes.
        mAnnouncementViewModel = ViewModelProvider(this).get(AnnouncementViewModel::class.java)

        monthDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        weekDaysDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)

        announcementForDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)


        startDatePicker = DateRangePicker(this, false, false)
        endDatePicker = DateRangePicker(this, false, false)

        addUserDataDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)

        alAnnouncementVia = arrayListOf<String>()

        alContact = arrayListOf()
        alMissingContact = arrayListOf()

        // userId and projectId are set once here; submitAnnouncement fills the remaining fields.
        saveItems = SaveAnnouncementItem()
        saveItems.userId = preferences.userId
        saveItems.projectId = preferences.selectedProjectId

        // Each observer is attached before its load starts, so the result of that load reaches its
        // handler.
        mAnnouncementViewModel.announcementForLiveData.observe(this) {
            handleAnnouncementForItems(it)
        }

        loadAnnouncementFor()

        // Results fill announcementItems, which the announcementForDialog and addUserDataDialog
        // listeners read.
        mAnnouncementViewModel.addAnnouncementLiveData.observe(this) {
            handleAnnouncementItems(it)
        }

        loadAnnouncementDropDown()



        // Clears the time of day on both calendars; the start picker's minimum date below becomes
        // the current day at midnight.
        fromCal[Calendar.HOUR_OF_DAY] = 0
        fromCal[Calendar.MINUTE] = 0
        fromCal[Calendar.SECOND] = 0

        toCal[Calendar.HOUR_OF_DAY] = 0
        toCal[Calendar.MINUTE] = 0
        toCal[Calendar.SECOND] = 0

        // Created here, before setupByUserLevel runs, because loadSubAccounts and setDialogTitle
        // reach it through safe calls and would do nothing while it is null.
        subAccountDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        subAccountDialog?.setListener(object : FilterResultListener {
            override fun onFilterResult(
                checkId: String,
                checkName: String,
            ) {
                // In restricted mode the choice is a branch: its ids go into branchId and, when
                // not empty, the dialog reloads with drivers for that branch.
                if (isRestricted) {
                    branchId = subAccountDialog?.selectedIdsText.toString()
                    if (!branchId.equals("", ignoreCase = true)) {
                        loadSubAccounts("driver")
                    }
                } else {
                    // Otherwise the choice is the list of users. alMissingContact is rebuilt from
                    // alContact entries whose id text occurs in selectedUserIds.
                    selectedUserIds = subAccountDialog?.selectedIdsText.toString()
                    alMissingContact.clear()
                    alContact.forEach {
                        if (selectedUserIds.contains(it.spinnerId)) {
                            alMissingContact.add(it.spinnerText)
                        }
                    }
                }
                // The field shows the dialog's names in both modes.
                binding.rdTvSubLevel.valueText = checkName
            }

        })
        binding.rdTvSubLevel.setOnValueTextViewClick {
            subAccountDialog?.show()
        }

        // Sets the priority radios, the channel checkboxes and the sub-level dialog for
        // preferences.userLevel.
        if (!isEditMode)
            setupByUserLevel()

        // Radio tags map 0 to "high", 1 to "medium" and 2 to "low"; any other tag leaves priority
        // as it was. The checked button is forced non-null, so a missing one throws.
        priority = "low"
        binding.rdRbPriority.onValueCheckChangeListener = android.widget.RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val tag = group.findViewById<ReportRadioButton>(checkedId)!!.tag
            priority = when (tag) {
                0 -> "high"
                1 -> "medium"
                2 -> "low"
                else -> return@OnCheckedChangeListener
            }
        }
        scheduleDialog =
            SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        // Applies a schedule choice: shows the field for the chosen text and sets which of the
        // days, start and end fields are visible for that kind.
        scheduleDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(
                checkId: String,
                checkName: String
            )
            {
                binding.rdTvSchedule.valueText = scheduleDialog.selectedText
                when (checkId) {
                    "0" /*NOW*/-> {
                        // "Now" needs no dates, so all three date fields are hidden.
                        binding.rdTvScheduleDays.visibility = View.GONE
                        binding.rdTvStartDate.visibility = View.GONE
                        binding.rdTvEndDate.visibility = View.GONE
                    }

                    "1"/* FIXED DATE*/ -> {
                        // A fixed date uses only the start field, relabelled as a single date;
                        // onRangeSelected also copies that date into the end date.
                        binding.rdTvScheduleDays.visibility = View.GONE
                        binding.rdTvStartDate.visibility = View.VISIBLE
                        binding.rdTvEndDate.visibility = View.GONE

                        binding.rdTvStartDate.labelText = getString(R.string.date)
                    }

                    "2"/* Daily*/ -> {
                        // Daily uses a date range but no day choice.
                        binding.rdTvScheduleDays.visibility = View.GONE
                        binding.rdTvStartDate.visibility = View.VISIBLE
                        binding.rdTvEndDate.visibility = View.VISIBLE

                        binding.rdTvStartDate.labelText = getString(R.string.start_date)
                    }

                    "3"/* WEEKLY */-> {

                        // Weekly shows all three fields and preloads weekDaysDialog with the
                        // current days so the field text matches the checked weekdays.
                        showScheduleFields()
                        weekDaysDialog.setItems(buildWeekDayItems(), days)
                        weekDaysDialog.adapter?.setCheckedIdsWithAll(days)

                        binding.rdTvScheduleDays.valueText = weekDaysDialog.displayText
                        binding.rdTvScheduleDays.labelText = getString(R.string.day_of_week)

                        binding.rdTvStartDate.labelText = getString(R.string.start_date)

                    }

                    "4"/* MONTHLY */ -> {

                        // Monthly shows all three fields and preloads the day-of-month list.
                        showScheduleFields()

                        // scheduleType still holds the previous kind here, so days is reset to "1"
                        // only when switching into monthly; a monthly day picked earlier is kept
                        // when monthly is chosen again.
                        if (scheduleType != "4") days = "1"
                        monthDialog.showItems(buildMonthDayItems(), days)

                        binding.rdTvScheduleDays.valueText = monthDialog.selectedText
                        binding.rdTvScheduleDays.labelText = getString(R.string.day_of_month)

                        binding.rdTvStartDate.labelText = getString(R.string.start_date)

                    }
                }
                // Updated last so the branches above can compare against the previous kind.
                scheduleType = checkId
            }


        })
        scheduleDialog.setTitle(getString(R.string.schedule))
        // Preselects the current scheduleType ("0", Now, on a new form) so the field shows a value
        // from the start.
        scheduleDialog.showItems(buildScheduleItems(), scheduleType)

        // The field text is read after showItems so it reflects the preselected choice.
        binding.rdTvSchedule.valueText = scheduleDialog.selectedText
        binding.rdTvSchedule.setOnValueTextViewClick {

            scheduleDialog.show()

        }

        // Applies an "announcement for" choice: shows the receiver fields from admin down to the
        // chosen tier and resets the others, then rebuilds adminItems and prefills the lists the
        // login level needs.
        announcementForDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(
                checkId: String,
                checkName: String
            ) {
                binding.rdTvAnnouncementFor.valueText = announcementForDialog.selectedText
                announcementForId = checkId


                // "0" shows the six upper tiers but not the driver field; each other id shows the
                // chain above it and resets the rest.
                when (announcementForId) {
                    "0" /*All*/ -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvAdminSubUser.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvResellerSubUser.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        binding.rdTvCompanySubUser.visibility = View.VISIBLE
                    }

                    "1" /*Admin*/ -> {
                        // resetView also sets the tier's id to "-1", so tiers hidden here drop out
                        // of receiverData on submit.
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        resetView(binding.rdTvAdminSubUser)
                        resetView(binding.rdTvReseller)
                        resetView(binding.rdTvResellerSubUser)
                        resetView(binding.rdTvCompany)
                        resetView(binding.rdTvCompanySubUser)
                        resetView(binding.rdTvDriverNew)
                    }

                    "2" /*AdminSubuser*/ -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvAdminSubUser.visibility = View.VISIBLE
                        resetView(binding.rdTvReseller)
                        resetView(binding.rdTvResellerSubUser)
                        resetView(binding.rdTvCompany)
                        resetView(binding.rdTvCompanySubUser)
                        resetView(binding.rdTvDriverNew)
                    }

                    "3" /*Reseller*/ -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        resetView(binding.rdTvAdminSubUser)
                        resetView(binding.rdTvResellerSubUser)
                        resetView(binding.rdTvCompany)
                        resetView(binding.rdTvCompanySubUser)
                        resetView(binding.rdTvDriverNew)
                    }

                    "4" /*ResellerSubuser*/ -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvResellerSubUser.visibility = View.VISIBLE
                        resetView(binding.rdTvAdminSubUser)
                        resetView(binding.rdTvCompany)
                        resetView(binding.rdTvCompanySubUser)
                        resetView(binding.rdTvDriverNew)
                    }

                    "5" /*Company*/ -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        resetView(binding.rdTvAdminSubUser)
                        resetView(binding.rdTvResellerSubUser)
                        resetView(binding.rdTvCompanySubUser)
                        resetView(binding.rdTvDriverNew)
                    }

                    "6" /*CompanySubuser*/ -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        binding.rdTvCompanySubUser.visibility = View.VISIBLE
                        resetView(binding.rdTvAdminSubUser)
                        resetView(binding.rdTvResellerSubUser)
                        resetView(binding.rdTvDriverNew)
                    }

                    "7" /*Driver*/ -> {
                        // Driver keeps admin, reseller and company visible because the driver list
                        // is filtered through them.
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvDriverNew.visibility = View.VISIBLE
                        resetView(binding.rdTvAdminSubUser)
                        resetView(binding.rdTvResellerSubUser)
                        resetView(binding.rdTvCompanySubUser)
                    }
                }


                // One admin entry per item in announcementItems, rebuilt on each choice.
                adminItems.clear()

                announcementItems.forEach {
                    adminItems.add(SpinnerItem(it.adminId.toString(), it.adminName))
                }
                // Level 2: the admin field is reset and hidden, and the loop sets selectedAdminId
                // to each entry's admin id, so it ends holding the last entry's id, which the
                // "reseller" and "company" filters later compare against. Reseller and admin
                // subuser lists collect from every entry.
                if (preferences.userLevel == 2) {

                    // Clear previous selections
                    resetView(binding.rdTvAdmin) // ADMIN
                    // Both lists are cleared first so repeated choices do not duplicate entries.
                    resellerItems.clear()
                    adminSubUserItems.clear()

                   for (j in announcementItems.indices) {
                        selectedAdminId = announcementItems[j].adminId.toString()
                        val reseller = announcementItems[j].reseller
                        val sub = announcementItems[j].subUser
                        reseller.forEach { resellerList ->
                            resellerItems.add(
                                SpinnerItem(
                                    (resellerList.id.toString()),
                                    resellerList.name
                                )
                            )
                        }

                        sub.forEach { subUserList ->
                            adminSubUserItems.add(
                                SpinnerItem(
                                    (subUserList.id.toString()),
                                    subUserList.name
                                )
                            )
                        }
                    }
                }

                // Level 3: admin, admin subuser and reseller are reset, and the loop leaves
                // selectedAdminId and selectedResellerId at the last entry and reseller seen.
                // Reseller subusers and companies are collected from every reseller of every
                // entry.
                if (preferences.userLevel == 3) {

                    // Clear previous selections
                    resetView(binding.rdTvAdmin) // ADMIN
                    resetView(binding.rdTvAdminSubUser) // ADMIN SUBUSER
                    resetView(binding.rdTvReseller) // Reseller
                    resellerSubUserItems.clear()
                    companyItems.clear()


                    // Every entry passes its check, since selectedAdminId was just set from that
                    // same entry.
                    for (j in announcementItems.indices) {
                        // ADMIN ID
                        selectedAdminId = announcementItems[j].adminId.toString()
                        if (selectedAdminId.contains(announcementItems[j].adminId.toString())) {
                            val reseller = announcementItems[j].reseller

                            reseller.forEach { resellerList ->
                                selectedResellerId = resellerList.id.toString()

                                val resellerSubUserList = resellerList.subUser
                                val companyList = resellerList.company

                                    resellerSubUserList.forEach { subUserList ->
                                        resellerSubUserItems.add(
                                            SpinnerItem(
                                                (subUserList.id.toString()),
                                                subUserList.name
                                            )
                                        )
                                    }

                                    companyList.forEach { companyLists ->
                                        companyItems.add(
                                            SpinnerItem(
                                                (companyLists.id.toString()),
                                                companyLists.name
                                            )
                                        )
                                    }

                            }
                        }

                    }
                }


                // Level 4: every tier above company subuser is reset, and company subusers and
                // drivers are collected from every company of every reseller of every entry,
                // leaving the last ids seen in the selected fields.
                if (preferences.userLevel == 4) {

                    // Clear previous selections
                    resetView(binding.rdTvAdmin) // ADMIN
                    resetView(binding.rdTvAdminSubUser) // ADMIN SUBUSER
                    resetView(binding.rdTvReseller) // Reseller
                    resetView(binding.rdTvResellerSubUser) // Reseller Sub user
                    resetView(binding.rdTvCompany) // Company
                    companySubUserItems.clear()
                    driverItems.clear()


                    // The same walk as level 3, one level deeper; the id checks pass because each
                    // id was just assigned.
                    for (j in announcementItems.indices) {
                        // ADMIN ID
                        selectedAdminId = announcementItems[j].adminId.toString()
                        val reseller = announcementItems[j].reseller

                        reseller.forEach { resellerList ->
                            selectedResellerId = resellerList.id.toString()

                            if (selectedResellerId.contains(resellerList.id.toString())) {


                                val companyList = resellerList.company

                                companyList.forEach { companyLists ->
                                    selectedCompanyId = companyLists.id.toString()

                                    if (selectedCompanyId.contains(companyLists.id.toString())) {
                                        val companySubUserList = companyLists.subUser
                                        val companyDriverList = companyLists.driver


                                        companySubUserList.forEach { subUserList ->
                                            companySubUserItems.add(
                                                SpinnerItem(
                                                    (subUserList.id.toString()),
                                                    subUserList.name
                                                )
                                            )
                                        }


                                        companyDriverList.forEach { companyDriverLists ->
                                            driverItems.add(
                                                SpinnerItem(
                                                    (companyDriverLists.id.toString()),
                                                    companyDriverLists.name
                                                )
                                            )
                                        }
                                    }

                                }
                            }
                        }

                    }
                }
            }

        })


        // The field text is read before any choice, so it reflects whatever announcementForDialog
        // holds at this point.
        announcementForDialog.setTitle(getString(R.string.announcement_for))
        binding.rdTvAnnouncementFor.valueText = announcementForDialog.selectedText
        binding.rdTvAnnouncementFor.setOnValueTextViewClick {
            Log.e("TAG", "init: size" + announcementForItems.size)
            // Items are passed on every click, so the list loaded after init is shown even if it
            // arrived late.
            announcementForDialog.showItems(announcementForItems, announcementForId)
            announcementForDialog.show()

        }


        // Applies a choice from the shared dialog to the tier named by DashboardState.getUserRole().
        // Choosing a tier clears the child lists and child field texts, then refills the children
        // from announcementItems, filtered by the parent ids already chosen. An empty checkId
        // changes nothing and shows a message.
        addUserDataDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {

                // Progress is shown and hidden within this same callback, around work done on the
                // main thread.
                if (checkId != "") {
                    setProgressVisible(true)
                    when (DashboardState.getUserRole()) {
                        "admin" -> {
                            // Receivers are cleared here as well as rebuilt in submitAnnouncement,
                            // so a new admin choice drops any earlier list.
                            saveItems.receiverData.clear()
                            selectedAdminId = checkId
                            updateSelectedValue(checkId, binding.rdTvAdmin) // ADMIN
                            // Children of admin are cleared and rebuilt; grandchildren keep their
                            // lists until their own parent is chosen again.
                            adminSubUserItems.clear()
                            resellerItems.clear()

                            // Clear previous selections
                            binding.rdTvAdminSubUser.valueText = ""
                            binding.rdTvReseller.valueText = ""
                            binding.rdTvAdminSubUser.valueTextView?.hint = getString(R.string.select)
                            binding.rdTvReseller.valueTextView?.hint = getString(R.string.select)


                            // Keeps entries whose admin id, as text, occurs within
                            // selectedAdminId, and gathers their subusers and resellers.
                            for (j in announcementItems.indices) {
                                if (selectedAdminId.contains(announcementItems[j].adminId.toString())) {
                                    val subUser = announcementItems[j].subUser
                                    val reseller = announcementItems[j].reseller

                                    subUser.forEach { subUserList ->
                                        adminSubUserItems.add(
                                            SpinnerItem(
                                                (subUserList.id.toString()),
                                                subUserList.name
                                            )
                                        )
                                    }

                                    reseller.forEach { resellerList ->
                                        resellerItems.add(
                                            SpinnerItem(
                                                (resellerList.id.toString()),
                                                resellerList.name
                                            )
                                        )
                                    }
                                }
                            }


                            // Display "No data available" if the list is still empty
                            if (adminItems.size <= 0 || adminSubUserItems.size <= 0) {
                                // Written as field text, not as a hint, so the message stays
                                // visible until the field is reset.
                                binding.rdTvAdminSubUser.valueText = getString(R.string.no_data_available)
                            }
                            // Display "No data available" if the list is still empty
                            if (adminItems.size <= 0 || resellerItems.size <= 0) {
                                binding.rdTvReseller.valueText = getString(R.string.no_data_available)
                                binding.rdTvResellerSubUser.valueText = getString(R.string.no_data_available)
                            }

                        }

                        "adminSubuser" -> {
                            // A subuser tier has no children, so only its id and field text
                            // change.
                            selectedAdminSubUserId = checkId
                            updateSelectedValue(checkId, binding.rdTvAdminSubUser) // ADMIN SUBUSER
                        }

                        "reseller" -> {
                            // Children of reseller are rebuilt by walking entries that match
                            // selectedAdminId and, within them, resellers that match
                            // selectedResellerId.
                            selectedResellerId = checkId
                            updateSelectedValue(checkId, binding.rdTvReseller) //  RESELLER

                            resellerSubUserItems.clear()
                            companyItems.clear()

                            // Clear previous selections
                            binding.rdTvResellerSubUser.valueText = ""
                            binding.rdTvCompany.valueText = ""
                            binding.rdTvResellerSubUser.valueTextView?.hint = getString(R.string.select)
                            binding.rdTvCompany.valueTextView?.hint = getString(R.string.select)

                            for (j in announcementItems.indices) {
                                if (selectedAdminId.contains(
                                        announcementItems[j].adminId.toString()
                                    )
                                ) {


                                    val reseller = announcementItems[j].reseller

                                    reseller.forEach { resellerList ->

                                        if (selectedResellerId.contains(resellerList.id.toString())
                                        ) {
                                            val resellerSubUserList = resellerList.subUser
                                            val companyList = resellerList.company


                                            resellerSubUserList.forEach { subUserList ->
                                                resellerSubUserItems.add(
                                                    SpinnerItem(
                                                        (subUserList.id.toString()),
                                                        subUserList.name
                                                    )
                                                )
                                            }

                                            companyList.forEach { companyLists ->
                                                companyItems.add(
                                                    SpinnerItem(
                                                        (companyLists.id.toString()),
                                                        companyLists.name
                                                    )
                                                )
                                            }
                                        }

                                    }

                                }
                            }

                            // Display "No data available" if the list is still empty
                            if (resellerItems.size <= 0 || resellerSubUserItems.size <= 0) {
                                // The reseller subuser field alone is marked when its list is
                                // empty; the company message below also covers the company subuser
                                // and driver fields.
                                binding.rdTvResellerSubUser.valueText = getString(R.string.no_data_available)
                            }
                            // Display "No data available" if the list is still empty
                            if (resellerItems.size <= 0 || companyItems.size <= 0) {
                                binding.rdTvCompany.valueText = getString(R.string.no_data_available)
                                binding.rdTvCompanySubUser.valueText = getString(R.string.no_data_available)
                                binding.rdTvDriverNew.valueText = getString(R.string.no_data_available)
                            }
                        }

                        "resellerSubuser" -> {
                            selectedResellerSubUserId = checkId
                            updateSelectedValue(checkId, binding.rdTvResellerSubUser) //  RESELLER SUBUSER

                        }

                        "company" -> {
                            // Children of company come from the three-level walk: admin, then
                            // reseller, then company, each matched against its selected id.
                            selectedCompanyId = checkId
                            updateSelectedValue(checkId, binding.rdTvCompany) // COMPANY


                            companySubUserItems.clear()
                            driverItems.clear()

                            // Clear previous selections
                            binding.rdTvCompanySubUser.valueText = ""
                            binding.rdTvDriverNew.valueText = ""
                            binding.rdTvCompanySubUser.valueTextView?.hint = getString(R.string.select)
                            binding.rdTvDriverNew.valueTextView?.hint = getString(R.string.select)


                            // On levels 3 and 4, selectedAdminId and selectedResellerId were set
                            // during the prefill, so this walk still finds the company.
                            for (j in announcementItems.indices) {
                                if (selectedAdminId.contains(
                                        announcementItems[j].adminId.toString()
                                    )
                                ) {

                                    val reseller = announcementItems[j].reseller

                                    reseller.forEach { resellerList ->

                                        if (selectedResellerId.contains(resellerList.id.toString())
                                        ) {
                                            val companyList = resellerList.company


                                            companyList.forEach { companyLists ->

                                                if (selectedCompanyId.contains(companyLists.id.toString())) {
                                                    val companySubUserList = companyLists.subUser
                                                    val companyDriverList = companyLists.driver


                                                    companySubUserList.forEach { subUserList ->
                                                        companySubUserItems.add(
                                                            SpinnerItem(
                                                                (subUserList.id.toString()),
                                                                subUserList.name
                                                            )
                                                        )
                                                    }


                                                    companyDriverList.forEach { companyDriverLists ->
                                                        driverItems.add(
                                                            SpinnerItem(
                                                                (companyDriverLists.id.toString()),
                                                                companyDriverLists.name
                                                            )
                                                        )
                                                    }
                                                }

                                            }
                                        }

                                    }

                                }
                            }


                            // Display "No data available" if the list is still empty
                            if (companyItems.size <= 0 || companySubUserItems.size <= 0) {
                                binding.rdTvCompanySubUser.valueText = getString(R.string.no_data_available)
                            }
                            // Display "No data available" if the list is still empty
                            if (companyItems.size <= 0 || driverItems.size <= 0) {
                                binding.rdTvDriverNew.valueText = getString(R.string.no_data_available)
                            }
                        }

                        "companySubuser" -> {
                            // Leaf tiers store only the id and the shown text.
                            selectedCompanySubUserId = checkId
                            updateSelectedValue(checkId, binding.rdTvCompanySubUser) //  COMPANY SUBUSER
                        }

                        "driver" -> {
                            selectedDriverId = checkId
                            updateSelectedValue(checkId, binding.rdTvDriverNew) // DRIVER
                        }
                    }

                    // Hidden only on the non-empty path; the empty path never showed progress.
                    hideProgress()

                } else {
                    // Show error message
                    showToast(getString(R.string.select_at_least_one))
                }


                Log.e("TAG", "onApplyClick: " + checkId)

                Log.e(
                    "TAG",
                    "onApplyClick: " + "a= " + selectedAdminId + "as= " + selectedAdminSubUserId + "r= " + selectedResellerId + "rs= " + selectedResellerSubUserId + "c= " + selectedCompanyId + "cs= " + selectedCompanySubUserId
                )

            }
        })

        // Each field sets its role first, then opens the shared dialog with its own list and
        // current id; the role decides which branch of the listener above runs.
        binding.rdTvAdmin.setOnValueTextViewClick {
            DashboardState.setUserRole("admin")
            showSelectionDialog(
                getString(R.string.admin),
                adminItems,
                selectedAdminId
            )
        }

        binding.rdTvAdminSubUser.setOnValueTextViewClick {
            DashboardState.setUserRole("adminSubuser")
            showSelectionDialog(
                getString(R.string.admin_sub_user),
                adminSubUserItems,
                selectedAdminSubUserId
            )
        }

        binding.rdTvReseller.setOnValueTextViewClick {
            DashboardState.setUserRole("reseller")
            showSelectionDialog(
                getString(R.string.reseller),
                resellerItems,
                selectedResellerId
            )
        }

        binding.rdTvResellerSubUser.setOnValueTextViewClick {
            DashboardState.setUserRole("resellerSubuser")
            showSelectionDialog(
                getString(R.string.reseller_sub_user),
                resellerSubUserItems,
                selectedResellerSubUserId
            )
        }

        binding.rdTvCompany.setOnValueTextViewClick {
            DashboardState.setUserRole("company")
            showSelectionDialog(
                getString(R.string.company),
                companyItems,
                selectedCompanyId
            )
        }

        binding.rdTvCompanySubUser.setOnValueTextViewClick {
            DashboardState.setUserRole("companySubuser")
            showSelectionDialog(
                getString(R.string.company_sub_user),
                companySubUserItems,
                selectedCompanySubUserId
            )
        }

        binding.rdTvDriverNew.setOnValueTextViewClick {
            DashboardState.setUserRole("driver")
            showSelectionDialog(
                getString(R.string.driver),
                driverItems,
                selectedDriverId
            )
        }


        // Stores the weekday ids as given by the dialog and shows its display text;
        // isScheduleDaysValid later splits them on commas.
        weekDaysDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvScheduleDays.valueText = weekDaysDialog.displayText
                // days is shared with the monthly dialog; the schedule listener resets it to "1"
                // on entering monthly.
                days = checkId
            }

        })
        weekDaysDialog.setDialogTitle(getString(R.string.days))

        // Single choice, so days becomes one day-of-month number.
        monthDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.rdTvScheduleDays.valueText = monthDialog.selectedText
                days = checkId
            }

        })


        monthDialog.setTitle(getString(R.string.days))

        // Only weekly and monthly have a day choice; for other kinds a tap does nothing.
        binding.rdTvScheduleDays.setOnValueTextViewClick {
            when (scheduleType) {
                "3" -> weekDaysDialog.show()
                "4" -> {
                    // The list is rebuilt on each open so its length follows the current month and
                    // the current days is preselected.
                    monthDialog.showItems(buildMonthDayItems(), days)
                    monthDialog.show()
                }

                else -> return@setOnValueTextViewClick
            }
        }

        // The picked file comes back through onFileSelected.
        binding.rdTvAttachment.setOnValueTextViewClick {
            openFilePicker(
                AppUtils.getAttachmentTypes(
                    "Announcement"
                )
            )
        }



        // Both pickers start with the current day at midnight as their earliest date.
        startDatePicker.setLimitRange(true)
        startDatePicker.setShowToday(false)
        startDatePicker.setShowSelected(false)
        startDatePicker.setTitle(getString(R.string.start_date))
        startDatePicker.setRangeListener(this, 31)
        startDatePicker.setMinDate(fromCal.time)
        // Both ends of the range are set to fromCal, so the picker opens on the current start date
        // as a single day.
        binding.rdTvStartDate.setOnValueTextViewClick {
            isStartDatePicking = true
            startDatePicker.setSelectedRange(fromCal, fromCal)
            startDatePicker.onRangeOpened()

        }

        endDatePicker.setLimitRange(true)
        endDatePicker.setShowToday(false)
        endDatePicker.setShowSelected(false)
        endDatePicker.setTitle(getString(R.string.end_date))
        // Replaced by the chosen start date in onRangeSelected, so the end cannot be picked before
        // the start.
        endDatePicker.setMinDate(fromCal.time)
        endDatePicker.setRangeListener(this, 31)

        binding.rdTvEndDate.setOnValueTextViewClick {
            // In add mode the end picker opens on the start date; in edit mode it keeps the range
            // set by fillForEdit.
            if (!isEditMode) {
                endDatePicker.setSelectedRange(fromCal, fromCal)
            }
            isStartDatePicking = false
            endDatePicker.onRangeOpened()
        }

        // Result of saveAnnouncement; progress is hidden for both outcomes.
        mAnnouncementViewModel.textLiveData.observe(this) {
            hideProgress() // hide loader

            when (it) {

                is Resource2.Success -> {
                    // Success returns RESULT_OK to the caller and closes the form.
                    setResult(RESULT_OK)
                    finish()
                }

                is Resource2.Error -> {
                    // Handle error
                    showReportError(it, this)

                }

            }
        }
        // Read after every listener is wired, so fillForEdit can drive the schedule dialogs. The
        // cast throws when edit mode is on and the extra is missing or of another type.
        intent?.run {
            isEditMode = getBooleanExtra("isEditMode", false)
            if (isEditMode) {
                // The whole item arrives through the intent as a serializable extra.
                val data = getSerializableExtra("announcementData") as AnnouncementOverViewItem
                fillForEdit(data)
            }
        }

    }

    /**
     * Lists alMissingContact and asks for confirmation; OK goes on to submitAnnouncement, and
     * Cancel only closes the dialog, leaving the form as it is.
     */
    private fun showMissingContactDialog() {
        // Inflate the dialog layout
        val builder = MaterialAlertDialogBuilder(this, R.style.MyDialogStyle)
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent because the dialog builder supplies its own container.
        val dialogView = inflater.inflate(R.layout.lay_missing_contact_list, null)
        builder.setView(dialogView)

        // Set a simple message
        builder.setTitle(getString(R.string.missing_contact_message))

        // Set cancalable to false to disable dismissal by clicking outside
        builder.setCancelable(false)

        // The list view comes from the inflated layout, so it exists only inside this dialog.
        val rvList = dialogView.findViewById<View>(R.id.rvMissingContactList) as RecyclerView
        val adapter = ReceiverListAdapter()
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter

        // The current names are passed once; later changes to alMissingContact do not reach an
        // open dialog.
        adapter.submitReceivers(alMissingContact)

        // Cancel button
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            dialog?.dismiss() // dismiss the dialog
        }

        // OK button
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            // Proceed to save the announcement
           submitAnnouncement()
        }

        // Create and show the dialog
        val dialog = builder.create()
        dialog.show()

    }


    /**
     * Runs every check without returning early, so every failing field gets its message and hint
     * in one pass. The content, receiver and channel checks run only in add mode; the schedule
     * checks run in both modes.
     */
    private fun validateInput(): Boolean {
        isValid = true
        // For Add Mode
        if (!isEditMode) {
            // An empty field gets an error hint and a toast; with several empty fields the toasts
            // are shown one after another.
            if (binding.rdEtMessage.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdEtMessage.valueEditText?.hint = resources.getString(R.string.please_enter_valid_message)
                binding.rdEtMessage.valueEditText?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_valid_message))
            }
            if (binding.rdEtSubject.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdEtSubject.valueEditText?.hint = resources.getString(R.string.please_enter_valid_subject)
                binding.rdEtSubject.valueEditText?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_valid_subject))
            }
            if (binding.rdEtSummary.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdEtSummary.valueEditText?.hint = resources.getString(R.string.please_enter_valid_summary)
                binding.rdEtSummary.valueEditText?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_valid_summary))
            }

            //announcement for
            if (binding.rdTvAnnouncementFor.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdTvAnnouncementFor.valueTextView?.hint = getString(R.string.select)
                binding.rdTvAnnouncementFor.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                showErrorMessage(getString(R.string.please_select_announcement_for))

            }
            // Only the receiver field for the chosen target is required; "0" (All) requires the
            // company subuser field.
            when (announcementForId) {
                "0" /*All*/ -> {
                    if (binding.rdTvCompanySubUser.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvCompanySubUser.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvCompanySubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_company_sub_user))

                    }
                }

                "1" /*Admin*/ -> {
                    if (binding.rdTvAdmin.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvAdmin.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvAdmin.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_admin))

                    }
                }

                "2" /*AdminSubuser*/ -> {
                    if (binding.rdTvAdminSubUser.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvAdminSubUser.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvAdminSubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_admin_sub_user))

                    }
                }

                "3" /*Reseller*/ -> {
                    if (binding.rdTvReseller.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvReseller.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvReseller.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_reseller))

                    }
                }

                "4" /*ResellerSubUser*/ -> {
                    if (binding.rdTvResellerSubUser.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvResellerSubUser.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvResellerSubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_reseller_sub_user))

                    }
                }

                "5" /*Company*/ -> {
                    if (binding.rdTvCompany.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvCompany.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvCompany.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_company))

                    }
                }

                "6" /*CompanySubUser*/ -> {
                    if (binding.rdTvCompanySubUser.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvCompanySubUser.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvCompanySubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.select_company_sub_user))

                    }
                }

                "7" /*Driver*/ -> {
                    if (binding.rdTvDriverNew.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvDriverNew.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvDriverNew.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showErrorMessage(getString(R.string.please_select_driver))

                    }
                }
            }

            // Checkbox positions mean different channels per level: level 1 has email at 0 and
            // notification at 1, matching the announcement_via_admin array set in
            // setupByUserLevel.
            alAnnouncementVia.clear()
            if (preferences.userLevel == 1) {
                if (binding.rdChkVia.isValueChecked(0)) {
                    if (!alAnnouncementVia.contains("email")) {
                        alAnnouncementVia.add("email")
                    }
                }

                if (binding.rdChkVia.isValueChecked(1)) {
                    if (!alAnnouncementVia.contains("notification")) {
                        alAnnouncementVia.add("notification")
                    }
                }
            } else {
                // Other levels use the announcement_via_other_level array: index 0 is SMS, 1
                // email, 2 notification.
                if (binding.rdChkVia.isValueChecked(0)) {
                    if (!alAnnouncementVia.contains("sms")) {
                        alAnnouncementVia.add("sms")
                    }
                }
                // In restricted mode only the SMS box is read, even if the others are checked.
                if (!isRestricted) {
                    if (binding.rdChkVia.isValueChecked(1)) {
                        if (!alAnnouncementVia.contains("email")) {
                            alAnnouncementVia.add("email")
                        }
                    }

                    if (binding.rdChkVia.isValueChecked(2)) {
                        if (!alAnnouncementVia.contains("notification")) {
                            alAnnouncementVia.add("notification")
                        }
                    }
                }
            }

            // At least one channel is needed; otherwise nothing could be sent.
            if (alAnnouncementVia.size == 0) {
                isValid = false
                showToast(getString(R.string.please_select_announcement_type))
            }

        }


        // Schedule Type 1- Fixed
        when (scheduleType) {
            "1" /* FIXED DATE */ -> {

                // The date checks read the field text, which onRangeSelected and fillForEdit set,
                // not the calendars.
                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))

                    isValid = false
                }
            }

            "2" /* DAILY*/ -> {

                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))

                    isValid = false
                }

                if (binding.rdTvEndDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_end_date))

                    isValid = false
                }
            }

            "3" /* WEEKLY*/ -> {

                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))

                    isValid = false
                }

                if (binding.rdTvEndDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_end_date))

                    isValid = false
                }

                // Runs even when a date is missing, using whatever fromCal and toCal hold.
                if(!isScheduleDaysValid()){
                    showToast(getString(R.string.selected_day_does_not_occur_between_start_date_and_end_date))

                    isValid = false
                }
            }

            "4" /* MONTHLY*/ -> {

                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))

                    isValid = false
                }

                if (binding.rdTvEndDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_end_date))

                    isValid = false
                }

                // The chosen day is placed in the start month and in the end month; the schedule
                // fails only when neither lands inside the range. Example: range from the 10th of
                // one month to the 5th of the next with days "7": the start-month 7th is before
                // the start and the end-month 7th is after the end, so it fails; days "12" passes
                // through the start month.
                val start = toMonthMillis(fromCal.time)
                val isStartValid = isWithinRange(start)

                if (!isStartValid && !isWithinRange(toMonthMillis(toCal.time))) {
                    showToast(getString(R.string.selected_day_does_not_occur_between_start_date_and_end_date))
                    isValid = false
                }

            }

        }


        return isValid
    }

    /**
     * All set-up happens in init after the base class has run onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_setting_save, menu)
        return true
    }

    /**
     * Save runs validation; a missing-contact list adds a confirmation step before
     * submitAnnouncement.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                if (validateInput()) {
                   // alMissingContact only fills through subAccountDialog choices, so without one
                   // the save goes straight through.
                   if(alMissingContact.size > 0){
                       showMissingContactDialog()
                   }else {
                       submitAnnouncement()
                   }
                }
            }
        }
        // The base result is returned for every item, save included.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both pickers open on a single day, so only calFrom is read.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        if (isStartDatePicking) {
            fromCal.time = calFrom.time
            binding.rdTvStartDate.valueText = DateRanges.formatDate(preferences.userDateFormat, fromCal.time)
            // A fixed date uses one day, so the end date sent equals the start.
            if (scheduleType == "1") {/*FIXED DATE*/
                saveItems.endDate = fromCal.timeInMillis
            }
            saveItems.startDate = fromCal.timeInMillis
            // Keeps the end picker from going before the new start; toCal itself is left
            // unchanged.
            endDatePicker.setMinDate(fromCal.time)
            this.startDatePicker.onRangeClosed()
        } else {
            // The end choice updates only toCal, the field and saveItems.endDate.
            toCal.time = calFrom.time
            binding.rdTvEndDate.valueText = DateRanges.formatDate(preferences.userDateFormat, toCal.time)
            saveItems.endDate = toCal.timeInMillis
            this.endDatePicker.onRangeClosed()
        }
    }

    /**
     * Part of DateRangePicker.RangeListener; the pickers are opened and closed directly where they
     * are used.
     */
    override fun onRangeOpened() {


    }

    override fun onRangeClosed() {

    }

    /**
     * A removal clears the path in saveItems and the shown name.
     */
    override fun onFileSelected(file: File, removed: Boolean) {
        // A new file replaces the previous path; only one attachment is held.
        if (!removed) {
            saveItems.fileAbsolutePath = file.path
            binding.rdTvAttachment.valueText = file.name
        } else {
            saveItems.fileAbsolutePath = ""
            binding.rdTvAttachment.valueText = ""
        }
    }

    /**
     * Used by the weekly and monthly schedule branches, which need all three schedule fields.
     */
    fun showScheduleFields() {
        binding.rdTvScheduleDays.visibility = View.VISIBLE
        binding.rdTvStartDate.visibility = View.VISIBLE
        binding.rdTvEndDate.visibility = View.VISIBLE
    }

    /**
     * Sets the priority choices and checks index 2, matching the "low" default set in init. Per
     * login level it shows the target field, loads the channel checkboxes and starts loading the
     * sub-level list; any other level gets only the priority setup.
     */
    private fun setupByUserLevel() {
        binding.rdRbPriority.setValueRadioButtons(
            ArrayList(listOf(*resources.getStringArray(R.array.priority)))
        )
        // Index 2 must match the priority default, or the radio and the value sent would differ
        // until the user taps a radio.
        binding.rdRbPriority.setValueRadioButtonChecked(2, true)
        when (preferences.userLevel) {
            1 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                binding.rdTvSubLevel.labelText = getString(R.string.admin)
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(listOf(*resources.getStringArray(R.array.announcement_via_admin)))
                )
                subAccountDialog?.setDialogTitle(getString(R.string.admin))
                // Level 1 asks for the "admin" sub-level list; levels 2 to 4 ask for "subaccount".
                loadSubAccounts("admin")
                subLevel = 2
            }
            2 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(listOf(*resources.getStringArray(R.array.announcement_via_other_level)))
                )
                setSubLevelLabel(
                    getString(R.string.admin_sub_account),
                    getString(R.string.select_admin_sub_account)
                )
                subAccountDialog?.setDialogTitle(getString(R.string.admin_sub_account))
                // The request also carries user_structure_level, so the same "subaccount" call can
                // return different users per level.
                loadSubAccounts("subaccount")
                subLevel = 5
            }
            3 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                setSubLevelLabel(
                    getString(R.string.reseller_sub_account),
                    getString(R.string.select_reseller_sub_account)
                )
                subAccountDialog?.setDialogTitle(getString(R.string.reseller_sub_account))
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(listOf(*resources.getStringArray(R.array.announcement_via_other_level)))
                )
                loadSubAccounts("subaccount")
                subLevel = 5
            }
            4 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                setSubLevelLabel(
                    getString(R.string.company_sub_account),
                    getString(R.string.select_company_sub_account)
                )
                subAccountDialog?.setDialogTitle(getString(R.string.company_sub_account))
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(listOf(*resources.getStringArray(R.array.announcement_via_other_level)))
                )
                loadSubAccounts("subaccount")
                subLevel = 5
            }
        }
    }

    /**
     * Sets the sub-level field's label and its tooltip together.
     */
    private fun setSubLevelLabel(label: String, tooltip: String) {
        binding.rdTvSubLevel.labelText = label
        binding.rdTvSubLevel.labelTooltipText = tooltip
    }

    //append on view
    private fun updateSelectedValue(checkId: String, view: ReportDetailTextView) {
        // Shows addUserDataDialog's display text, so it must be called while that dialog still
        // holds the choice just made; an empty id clears the field and brings back the hint.
        if (checkId != "") {
            view.setValueText(addUserDataDialog.displayText)
        } else {
            view.setValueText("")
            view.valueTextView?.hint = getString(R.string.select)
        }
    }

    /**
     * Edit mode: the content, target and channel fields are hidden and only the schedule stays
     * editable. The stored schedule, days and dates are loaded into the dialogs, the calendars and
     * the fields.
     */
    private fun fillForEdit(data: AnnouncementOverViewItem) {
        // Hidden fields are skipped by validateInput in edit mode, so the add-mode checks do not
        // block an edit.
        hideView(binding.rdTvAnnouncementFor)
        hideView(binding.rdTvSubLevel)
        hideView(binding.rdRbPriority)
        hideView(binding.rdChkVia)
        hideView(binding.rdEtSubject)
        hideView(binding.rdEtSummary)
        hideView(binding.rdEtMessage)
        hideView(binding.rdTvAttachment)
        binding.rdTvSchedule.updateExpandedState(true)
        binding.rdEtMessage.valueText = ""
        binding.rdEtSubject.valueText = ""
        binding.rdEtSummary.valueText = ""
        // Mode 1 and the announcementId tell the save call it is an update.
        mode = 1
        saveItems.announcementId = data.announcementId
        // Taken from the stored item as text so it matches the ids in buildScheduleItems.
        scheduleType = data.scheduleType.toString()
        days = data.days
        saveItems.startDate = data.startDate
        saveItems.endDate = data.endDate

        // Preselects the stored kind so the schedule field shows it.
        scheduleDialog.showItems(buildScheduleItems(), scheduleType)
        binding.rdTvSchedule.valueText = scheduleDialog.selectedText
        // Only weekly and monthly need a days choice; their dialogs are preloaded with the stored
        // days.
        when (scheduleType) {
            "3" /*WEEKLY */-> {
                binding.rdTvScheduleDays.visibility = View.VISIBLE
                weekDaysDialog.setItems(buildWeekDayItems(), days)
                weekDaysDialog.adapter?.setCheckedIdsWithAll(days)

                binding.rdTvScheduleDays.valueText = weekDaysDialog.displayText
                binding.rdTvScheduleDays.labelText = getString(R.string.day_of_week)

            }

            "4" /*MONTHLY */ -> {
                binding.rdTvScheduleDays.visibility = View.VISIBLE
                monthDialog.showItems(buildMonthDayItems(), days)

                binding.rdTvScheduleDays.valueText = monthDialog.selectedText
                binding.rdTvScheduleDays.labelText = getString(R.string.day_of_month)

            }

        }


        // Time of day is cleared to match the way init sets fromCal and toCal.
        val startCal = Calendar.getInstance().apply {
            timeInMillis = data.startDate

            // Clear time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
        }

        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = data.endDate

            // Clear time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // The end of the current day, compared below against the stored dates.
        val currentCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)

        }

        // The calendars are copied from the normalized dates so the monthly and weekly checks use
        // the stored range.
        this.fromCal.timeInMillis = startCal.timeInMillis
        this.toCal.timeInMillis = endCalendar.timeInMillis

        // Both pickers open on their stored day when tapped; the end click keeps this range
        // because isEditMode is set.
        startDatePicker.setSelectedRange(this.fromCal, this.fromCal)
        endDatePicker.setSelectedRange(this.toCal, this.toCal)


        binding.rdTvStartDate.visibility = View.VISIBLE
        // A fixed date shows only the start field, labelled as a single date.
        if (scheduleType != "1" /*FIXED*/) {
            binding.rdTvEndDate.visibility = View.VISIBLE
            binding.rdTvStartDate.labelText = getString(R.string.start_date)

        } else {
            binding.rdTvStartDate.labelText = getString(R.string.date)
            binding.rdTvEndDate.visibility = View.GONE
        }
        // Passes true when the stored date is earlier than the end of the current day, and false
        // for a later date.
        binding.rdTvStartDate.updateExpandedState(currentCalendar.timeInMillis > data.startDate)
        binding.rdTvEndDate.updateExpandedState(currentCalendar.timeInMillis > data.endDate)
        binding.rdTvStartDate.valueText =
            DateRanges.formatDate(preferences.userDateFormat, startCal.time)
        binding.rdTvEndDate.valueText =
            DateRanges.formatDate(preferences.userDateFormat, endCalendar.time)
    }
}
