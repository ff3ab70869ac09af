/*
 * Collects an announcement's receivers, priority, channels, message, attachment and schedule into
 * one SaveAnnouncementItem and hands it to the view model. Receivers come from a single fetch of
 * the citizen hierarchy. The reseller list is flattened from the response, and each lower tier's
 * list is taken from the children of the item picked one tier up. The arrays selectedIds,
 * tierViews, tierDialogs and tierLabels all share one index per tier. Schedule state lives in
 * scheduleType, days and the two calendars; the dialogs change it, and showScheduleViews and
 * showDates render it. The save menu runs validate and then submit, and the view model's text
 * result closes the screen.
 */
package welratec.jalsavo.reports.addannouncement

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.AnnouncementViewModel
import app.date.AppUtils
import app.date.DateRanges
import app.error.showReportError
import app.filter.BaseActivity
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import app.listener.FilterResultListener
import app.map.Resource2
import app.ui.binding.AddAnnouncementWasteBinding
import com.gpssolutions.traksolution.R
import com.welratec.report.detail.componentes.ReportDetailTextView
import welratec.jalsavo.models.AnnouncementOverViewWasteItem
import welratec.jalsavo.models.AnnouncementReceiver
import welratec.jalsavo.models.CitizenAnnouncementItemNew
import welratec.jalsavo.models.SaveAnnouncementItem
import welratec.jalsavo.models.SpinnerItem
import java.io.File
import java.util.Calendar

/**
 * Waste-management form of AddAnnouncementActivity: the receivers are picked down the citizen
 * hierarchy (reseller, company, town, zone, ward, job) from getCitizenAnnouncementData instead of
 * the user tiers. With "isEditMode" the "announcementData" item (AnnouncementOverViewWasteItem)
 * is opened and, as in AddAnnouncementActivity, only its schedule can be changed (mode 1).
 * Saved through AnnouncementViewModel.saveAnnouncement; RESULT_OK makes the overview reload.
 */
class AddAnnouncementWasteActivity :
    BaseActivity<AddAnnouncementWasteBinding>(AddAnnouncementWasteBindingInflater) {

    private lateinit var viewModel: AnnouncementViewModel
    /**
     * Filled in stages: user and project ids in onCreate, announcementId in fillForEdit, the
     * attachment path in onFileSelected, and every other field in submit just before sending.
     */
    private val saveItems = SaveAnnouncementItem()
    private var isEditMode = false
    /**
     * 0 for a new announcement; fillForEdit sets 1, and submit copies the value into
     * saveItems.mode.
     */
    private var mode = 0
    /**
     * Starts as "low" to match the radio button that setupPriorityAndVia checks by default.
     */
    private var priority = "low"
    /**
     * Holds the id of an item from buildScheduleItems, "0" to "4"; every visibility and validation
     * rule compares against these strings.
     */
    private var scheduleType = "0"
    /**
     * The chosen week-day or month-day value, kept as the days dialog returns it; reset to "1"
     * whenever the schedule type changes.
     */
    private var days = "1"
    /**
     * onCreate sets both calendars to midnight today, and pickDate changes only their date fields.
     */
    private val fromCal = Calendar.getInstance()
    private val toCal = Calendar.getInstance()

    /**
     * Only resellers is filled from the server. Each lower list is derived by selectTier from the
     * item chosen one tier up, and is emptied when a higher tier changes.
     */
    private var resellers: List<CitizenAnnouncementItemNew.ResellerItem> = emptyList()
    private var companies: List<CitizenAnnouncementItemNew.CompanyItem> = emptyList()
    private var towns: List<CitizenAnnouncementItemNew.TownItem> = emptyList()
    private var zones: List<CitizenAnnouncementItemNew.ZoneItem> = emptyList()
    private var wards: List<CitizenAnnouncementItemNew.WardItem> = emptyList()
    private var jobs: List<CitizenAnnouncementItemNew.JobItem> = emptyList()

    /** Chosen id per receiver tier, in hierarchy order; "-1" when none. */
    private val selectedIds = arrayOf("-1", "-1", "-1", "-1", "-1", "-1")
    /**
     * Used both as dialog titles and, in submit, as the receiver type sent with each chosen id.
     */
    private lateinit var tierLabels: Array<String>
    private lateinit var tierViews: Array<ReportDetailTextView>
    private lateinit var tierDialogs: Array<SensorSelectDialog>

    private lateinit var scheduleDialog: SensorSelectDialog
    private lateinit var monthDialog: SensorSelectDialog
    private lateinit var weekDaysDialog: MultiSelectionDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        setActionBarTitle(getString(R.string.announcement_detail))
        viewModel = ViewModelProvider(this).get(AnnouncementViewModel::class.java)
        saveItems.userId = preferences.userId
        saveItems.projectId = preferences.selectedProjectId
        saveItems.subject = ""
        saveItems.summary = ""
        // pickDate only changes the date fields, so these zeroed hour, minute and second values
        // are kept.
        listOf(fromCal, toCal).forEach {
            it[Calendar.HOUR_OF_DAY] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
        }

        with(binding) {
            // The user-tier receivers of the plain announcement are not used here
            listOf(announcementForText, subLevelText, adminText, adminSubUserText, resellerSubUserText,
                companySubUserText, driverNewText).forEach { it.visibility = View.GONE }
            // Order must match selectedIds and tierLabels: index 0 is reseller and index 5 is job.
            tierViews = arrayOf(resellerText, companyText, townText, zoneText, wardText, jobText)
        }
        tierLabels = arrayOf(
            getString(R.string.reseller), getString(R.string.company), getString(R.string.town),
            getString(R.string.zone), getString(R.string.ward), getString(R.string.job)
        )
        // Each dialog captures its own tier index, so a pick in the third dialog calls
        // selectTier(2, ...).
        tierDialogs = Array(6) { tier ->
            SensorSelectDialog(this, R.style.FullScreenDialogFilter).apply {
                setTitle(tierLabels[tier])
                setIntegration(object : FilterResultListener {
                    override fun onFilterResult(checkId: String, checkName: String) = selectTier(tier, checkId, checkName)
                })
            }
        }
        tierViews.forEachIndexed { tier, view -> view.setOnValueTextViewClick { tierDialogs[tier].show() } }

        setupPriorityAndVia()
        // Must run before fillForEdit below, which uses scheduleDialog.
        setupSchedule()
        binding.attachmentText.setOnValueTextViewClick {
            openFilePicker(AppUtils.getAttachmentTypes("Announcement"))
        }

        viewModel.citizenAnnouncementLiveData.observe(this) { result ->
            setProgressVisible(false)
            when (result) {
                is Resource2.Success -> {
                    // Joins the reseller lists of every returned entry into one list and fills
                    // only the first dialog; the lower dialogs stay empty until a reseller is
                    // picked.
                    resellers = result.data.flatMap { it.reseller }
                    showTier(0)
                }
                is Resource2.Error -> showReportError(result, this)
            }
        }
        viewModel.textLiveData.observe(this) { result ->
            hideProgress()
            when (result) {
                is Resource2.Success -> {
                    // A successful save returns RESULT_OK and closes; an error keeps the form open
                    // with its values.
                    setResult(RESULT_OK)
                    finish()
                }
                is Resource2.Error -> showReportError(result, this)
            }
        }

        isEditMode = intent.getBooleanExtra("isEditMode", false)
        // Edit mode never fetches the hierarchy, because fillForEdit hides the receiver fields.
        if (isEditMode) {
            fillForEdit(intent.getSerializableExtra("announcementData") as AnnouncementOverViewWasteItem)
        } else if (isLocationEnabled()) {
            setProgressVisible(true)
            viewModel.getCitizenAnnouncementData()
        } else {
            showPermissionDialog()
        }
    }

    private fun setupPriorityAndVia() {
        binding.priorityRadioButton.setValueRadioButtons(ArrayList(resources.getStringArray(R.array.priority).toList()))
        // Index 2 is "low", matching the initial priority value.
        binding.priorityRadioButton.setValueRadioButtonChecked(2, true)
        // Tags 0, 1 and 2 are high, medium and low, as in AddAnnouncementActivity
        binding.priorityRadioButton.onValueCheckChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            priority = when (group.findViewById<View>(checkedId)?.tag) {
                0 -> "high"
                1 -> "medium"
                2 -> "low"
                else -> return@OnCheckedChangeListener
            }
        }
        // The two via arrays differ for level 1 and other users; selectedVia relies on the same
        // split.
        val via = if (preferences.userLevel == 1) R.array.announcement_via_admin else R.array.announcement_via_other_level
        binding.viaCheckBox.setValueCheckBoxes(ArrayList(resources.getStringArray(via).toList()))
    }

    /** Fills the dialog of a tier from the item chosen one tier up. */
    private fun showTier(tier: Int) {
        // Each item becomes a SpinnerItem keyed by its numeric id as a string, with the tier's
        // current selection preselected. An empty list gives an empty dialog.
        val items: List<Pair<Int, String>> = when (tier) {
            0 -> resellers.map { it.id to it.name }
            1 -> companies.map { it.id to it.name }
            2 -> towns.map { it.id to it.name }
            3 -> zones.map { it.id to it.name }
            4 -> wards.map { it.id to it.name }
            else -> jobs.map { it.id to it.name }
        }
        tierDialogs[tier].showItems(ArrayList(items.map { SpinnerItem(it.first.toString(), it.second) }), selectedIds[tier])
    }

    /** A choice clears every tier below it and offers that tier's children. */
    private fun selectTier(tier: Int, id: String, name: String) {
        selectedIds[tier] = id
        tierViews[tier].setValueText(name)
        // Example: picking a company (tier 1) resets tiers 2 to 5 to "-1", blanks their texts and
        // empties towns, zones, wards and jobs. Picking a job (tier 5) skips this loop.
        for (lower in tier + 1 until 6) {
            selectedIds[lower] = "-1"
            tierViews[lower].setValueText("")
            when (lower) {
                1 -> companies = emptyList()
                2 -> towns = emptyList()
                3 -> zones = emptyList()
                4 -> wards = emptyList()
                5 -> jobs = emptyList()
            }
        }
        // Ids arrive as strings from SpinnerItem. A non-numeric id gives null, matches no item and
        // leaves the next tier empty.
        val key = id.toIntOrNull()
        // Only the tier directly below gets children; a job has nothing further to load.
        when (tier) {
            0 -> companies = resellers.firstOrNull { it.id == key }?.company ?: emptyList()
            1 -> towns = companies.firstOrNull { it.id == key }?.town ?: emptyList()
            2 -> zones = towns.firstOrNull { it.id == key }?.zone ?: emptyList()
            3 -> wards = zones.firstOrNull { it.id == key }?.ward ?: emptyList()
            4 -> jobs = wards.firstOrNull { it.id == key }?.job ?: emptyList()
        }
        // Refreshes every lower dialog, so the next tier shows the new children and the tiers
        // below it show empty lists.
        for (lower in tier + 1 until 6) showTier(lower)
    }

    /**
     * These ids are the scheduleType values that showScheduleViews, validate and submit test for.
     */
    private fun buildScheduleItems() = arrayListOf(
        SpinnerItem("0", getString(R.string.now)),
        SpinnerItem("1", getString(R.string.fixed_date)),
        SpinnerItem("2", getString(R.string.daily)),
        SpinnerItem("3", getString(R.string.weekly)),
        SpinnerItem("4", getString(R.string.monthly))
    )

    /**
     * Ids 1 to 7 run from Sunday to Saturday, the same numbering as Calendar.DAY_OF_WEEK.
     */
    private fun buildWeekDayItems() = arrayListOf(
        SpinnerItem("1", getString(R.string.su)), SpinnerItem("2", getString(R.string.mo)),
        SpinnerItem("3", getString(R.string.tu)), SpinnerItem("4", getString(R.string.we)),
        SpinnerItem("5", getString(R.string.th)), SpinnerItem("6", getString(R.string.fr)),
        SpinnerItem("7", getString(R.string.sa))
    )

    private fun buildMonthDayItems(): ArrayList<SpinnerItem> {
        // Uses the length of the current month at call time. In a 30-day month the list stops at
        // 30, so a stored days value of 31 has no matching item.
        val max = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        return ArrayList((1..max).map { SpinnerItem(it.toString(), it.toString()) })
    }

    private fun setupSchedule() {
        scheduleDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        scheduleDialog.setTitle(getString(R.string.schedule))
        scheduleDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                // Week-day and month-day values mean different things, so switching type resets
                // days to "1" (Sunday for weekly, the first of the month for monthly). Reselecting
                // the same type keeps the value.
                if (checkId != scheduleType) days = "1"
                scheduleType = checkId
                binding.scheduleText.setValueText(scheduleDialog.selectedText)
                showScheduleViews()
            }
        })
        // Preselects "0", so the field shows the first item's text before any choice is made.
        scheduleDialog.showItems(buildScheduleItems(), scheduleType)
        binding.scheduleText.setValueText(scheduleDialog.selectedText)
        binding.scheduleText.setOnValueTextViewClick { scheduleDialog.show() }

        weekDaysDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        weekDaysDialog.setDialogTitle(getString(R.string.days))
        weekDaysDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                // Kept in the form the multi-selection dialog returns and sent unchanged by
                // submit.
                days = checkId
                binding.scheduleDaysText.setValueText(weekDaysDialog.displayText)
            }
        })
        monthDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        monthDialog.setTitle(getString(R.string.days))
        monthDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                days = checkId
                binding.scheduleDaysText.setValueText(monthDialog.selectedText)
            }
        })
        binding.scheduleDaysText.setOnValueTextViewClick {
            // Only weekly and monthly open a dialog; the field is hidden for the other types. The
            // month list is rebuilt on each open so it preselects the current days.
            when (scheduleType) {
                "3" -> weekDaysDialog.show()
                "4" -> {
                    monthDialog.showItems(buildMonthDayItems(), days)
                    monthDialog.show()
                }
            }
        }
        // Both pickers go through showDates, which keeps the end no earlier than the start.
        binding.startDateText.setOnValueTextViewClick { pickDate(fromCal) { showDates() } }
        binding.endDateText.setOnValueTextViewClick { pickDate(toCal) { showDates() } }
        showScheduleViews()
    }

    /** "0" now: no dates; "1" fixed: one date; "2" daily: start and end; "3"/"4" also the days. */
    private fun showScheduleViews() {
        binding.startDateText.visibility = if (scheduleType == "0") View.GONE else View.VISIBLE
        binding.endDateText.visibility = if (scheduleType == "0" || scheduleType == "1") View.GONE else View.VISIBLE
        binding.scheduleDaysText.visibility = if (scheduleType == "3" || scheduleType == "4") View.VISIBLE else View.GONE
        binding.startDateText.setLabelText(getString(if (scheduleType == "1") R.string.date else R.string.start_date))
        when (scheduleType) {
            "3" -> {
                // Rebuilds the items with the current days preselected, so the shown text matches
                // the stored value, for example after fillForEdit.
                weekDaysDialog.setItems(buildWeekDayItems(), days)
                binding.scheduleDaysText.setLabelText(getString(R.string.day_of_week))
                binding.scheduleDaysText.setValueText(weekDaysDialog.displayText)
            }
            "4" -> {
                monthDialog.showItems(buildMonthDayItems(), days)
                binding.scheduleDaysText.setLabelText(getString(R.string.day_of_month))
                binding.scheduleDaysText.setValueText(monthDialog.selectedText)
            }
        }
    }

    private fun pickDate(calendar: Calendar, onPicked: () -> Unit) {
        // calendar.set(year, month, day) changes only the date fields, so the time of day already
        // in the calendar is kept.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            onPicked()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Days before today cannot be picked; the earliest allowed moment is today at
            // midnight.
            datePicker.minDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.timeInMillis
        }.show()
    }

    private fun showDates() {
        // Example: moving the start to the 20th while the end is on the 15th also moves the end to
        // the 20th.
        if (toCal.before(fromCal)) toCal.timeInMillis = fromCal.timeInMillis
        // validate checks these texts, so a new announcement has no start date until one is
        // picked.
        binding.startDateText.setValueText(DateRanges.formatDate(preferences.userDateFormat, fromCal.time))
        binding.endDateText.setValueText(DateRanges.formatDate(preferences.userDateFormat, toCal.time))
    }

    /** As in AddAnnouncementActivity, an existing announcement only has its schedule changed. */
    private fun fillForEdit(data: AnnouncementOverViewWasteItem) {
        // Hides everything except the schedule, which is why validate skips the message, receiver
        // and channel checks in edit mode.
        with(binding) {
            listOf(priorityRadioButton, viaCheckBox, messageEditText, attachmentText, *tierViews)
                .forEach { it.visibility = View.GONE }
        }
        // Mode 1 is sent to saveAnnouncement together with the existing announcementId.
        mode = 1
        saveItems.announcementId = data.announcementId
        scheduleType = data.scheduleType.toString()
        // Set before showScheduleViews so the week or month dialog preselects the stored value.
        days = data.days
        // The stored times replace the midnight values from onCreate; showDates then fills both
        // date texts.
        fromCal.timeInMillis = data.startDate
        toCal.timeInMillis = data.endDate
        scheduleDialog.showItems(buildScheduleItems(), scheduleType)
        binding.scheduleText.setValueText(scheduleDialog.selectedText)
        showScheduleViews()
        showDates()
    }

    override fun onFileSelected(file: File, removed: Boolean) {
        if (!removed) {
            saveItems.fileAbsolutePath = file.path
            binding.attachmentText.setValueText(file.name)
        } else {
            // A removal clears the path to an empty string rather than null.
            saveItems.fileAbsolutePath = ""
            binding.attachmentText.setValueText("")
        }
    }

    /** The channels in the order of the via arrays: admin email, notification; others sms, email, notification. */
    private fun selectedVia(): List<String> {
        val names = if (preferences.userLevel == 1) listOf("email", "notification") else listOf("sms", "email", "notification")
        // Checkbox index i maps to names[i]. For example, an admin with only the second box
        // checked gets ["notification"].
        return names.filterIndexed { index, _ -> binding.viaCheckBox.isValueChecked(index) }
    }

    private fun validate(): Boolean {
        // Message, receiver and channel checks apply only to new announcements, since edit mode
        // hides those fields.
        if (!isEditMode) {
            if (binding.messageEditText.getValueText().isNullOrBlank()) {
                showToast(getString(R.string.please_enter_valid_message))
                return false
            }
            // One chosen tier is enough; a lone reseller passes this check.
            if (selectedIds.all { it == "-1" }) {
                showToast(getString(R.string.please_select_town))
                return false
            }
            if (selectedVia().isEmpty()) {
                showToast(getString(R.string.please_select_announcement_type))
                return false
            }
        }
        // Checks the displayed texts rather than the calendars, because the calendars always hold
        // a value.
        if (scheduleType != "0" && binding.startDateText.getValueText().isNullOrEmpty()) {
            showToast(getString(R.string.please_select_start_date))
            return false
        }
        // A fixed date ("1") needs only the start; daily, weekly and monthly need both dates.
        if (scheduleType in listOf("2", "3", "4") && binding.endDateText.getValueText().isNullOrEmpty()) {
            showToast(getString(R.string.please_select_end_date))
            return false
        }
        return true
    }

    private fun submit() {
        // Location is checked again at save time, after validate has passed.
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        // Cleared first so that a second save after an error does not add the receivers twice.
        saveItems.receiverData.clear()
        // Every chosen tier is sent, not just the lowest one. For example, reseller 4 and company
        // 9 give two receivers, labelled tierLabels[0] and tierLabels[1].
        selectedIds.forEachIndexed { tier, id ->
            if (id != "-1") saveItems.receiverData.add(AnnouncementReceiver(tierLabels[tier], id))
        }
        saveItems.mode = mode
        saveItems.userLevelId = preferences.userLevel
        saveItems.priority = priority
        // Joined with commas, for example "sms,notification"; it can only be empty in edit mode,
        // where the checkboxes are hidden.
        saveItems.announcementVia = selectedVia().joinToString(",")
        saveItems.message = binding.messageEditText.getValueText() ?: ""
        saveItems.schedule = scheduleType.toInt()
        saveItems.days = days
        // "Now" sends 0 for both dates; every other type sends calendar time in milliseconds.
        saveItems.startDate = if (scheduleType == "0") 0 else fromCal.timeInMillis
        // A fixed date ends on the day it starts
        saveItems.endDate = when (scheduleType) {
            "0" -> 0
            "1" -> fromCal.timeInMillis
            else -> toCal.timeInMillis
        }
        // The textLiveData observer hides the progress when the result arrives.
        setProgressVisible(true)
        viewModel.saveAnnouncement(this, saveItems)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_setting_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Saving runs only when validate passes; super is still called for every item.
        if (item.itemId == R.id.menu_save && validate()) submit()
        return super.onOptionsItemSelected(item)
    }
}
