/*
 * Builds the add-or-edit expense form: onCreate seeds saveItem with defaults, overlays the edited
 * expense, then wires dialogs, observers and clicks before the first loads. Picks cascade: company
 * loads branches, expense types and fuel sources; branch loads vehicles; vehicle, type or start
 * date together fetch proposed location, odometer and engine hour. Every dialog writes its id and
 * name straight into saveItem, the one object that is finally sent. Observers turn each list
 * result into dialog items and show the saved choice's name, which is how edit mode fills its
 * labels. Dialogs must exist before observers run, since each observer writes into them.
 */
package welratec.jalsavo.main.expense

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.date.AppUtils
import app.date.DateRanges
import app.error.showReportError
import app.expense.ExpenseDetailViewModel
import app.filter.BaseActivity
import app.filter.SensorSelectDialog
import app.filter.selectDialog
import app.map.Resource2
import app.ui.binding.ActivityExpenseDetailBinding
import com.gpssolutions.traksolution.R
import com.welratec.report.detail.componentes.ReportDetailTextView
import welratec.jalsavo.models.AddExpenseItem
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.ExpenseCategoryTypeItem
import welratec.jalsavo.models.ExpenseOverViewItem
import welratec.jalsavo.models.SpinnerItem
import java.io.File
import java.util.Calendar

/**
 * Adds an expense, or edits the one passed as "dataItem" (an ExpenseOverViewItem.Expense);
 * "dateFormat" is the server's date pattern used to show the dates. The save goes through
 * ExpenseDetailViewModel.saveExpense (mode 1 add, 2 update); on success RESULT_OK is returned so
 * the overview reloads.
 */
class ExpenseDetailActivity :
    BaseActivity<ActivityExpenseDetailBinding>(ActivityExpenseDetailBinding::inflate) {

    private lateinit var viewModel: ExpenseDetailViewModel
    private val saveItem = AddExpenseItem()
    private var editItem: ExpenseOverViewItem.Expense? = null
    private var dateFormat = "dd-MM-yyyy HH:mm"

    private var categories = ArrayList<ExpenseCategoryTypeItem>()
    private var expenseTypes = ArrayList<DefaultItem>()
    private var subTypes = ArrayList<DefaultItem>()

    private lateinit var companyDialog: SensorSelectDialog
    private lateinit var branchDialog: SensorSelectDialog
    private lateinit var objectDialog: SensorSelectDialog
    private lateinit var typeDialog: SensorSelectDialog
    private lateinit var subTypeDialog: SensorSelectDialog
    private lateinit var fuelSourceDialog: SensorSelectDialog
    private lateinit var fuelTypeDialog: SensorSelectDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        setActionBarTitle(getString(R.string.expense_detail))
        viewModel = ViewModelProvider(this).get(ExpenseDetailViewModel::class.java)
        intent.getStringExtra("dateFormat")?.let { dateFormat = it }
        // A missing extra gives null and add mode; an extra of any other type makes this cast
        // throw.
        editItem = intent.getSerializableExtra("dataItem") as ExpenseOverViewItem.Expense?

        saveItem.userId = preferences.getUserId()
        saveItem.projectId = preferences.getSelectedProjectId()
        saveItem.companyId = ""
        saveItem.branchId = ""
        saveItem.objectId = ""
        saveItem.fromDate = Calendar.getInstance().timeInMillis
        saveItem.toDate = saveItem.fromDate
        // AddExpenseItem starts on category 4470 (Variable) and type 1; the type must be chosen
        saveItem.typeId = 0
        // Runs after the defaults so an edited expense overrides them, including typeId and both
        // dates.
        editItem?.let { fillForEdit(it) }
        showDates()

        // Order matters: observers call into the lateinit dialogs, and the two loads below need
        // the observers in place to show their results.
        setupDialogs()
        observeViewModel()
        setupClicks()
        viewModel.loadCompanies()
        viewModel.loadFuelTypes()
    }

    private fun fillForEdit(item: ExpenseOverViewItem.Expense) {
        saveItem.expenseId = item.expenseId
        saveItem.companyId = item.companyId
        saveItem.branchId = item.branchId
        saveItem.objectId = item.vehicleId.toString()
        saveItem.categoryId = item.categoryId
        saveItem.typeId = item.typeId
        saveItem.subTypeName = item.expenseSubType
        saveItem.amount = item.amount
        saveItem.description = item.description
        saveItem.workHour = item.engineHour.toInt()
        saveItem.odometer = item.odometer
        saveItem.filledLiter = item.filledLiter
        saveItem.fromDate = item.expenseFrom
        saveItem.toDate = item.expenseTo
        saveItem.referenceNumber = item.referenceNumber
        saveItem.fuelSourceId = item.fuelSourceId
        saveItem.fuelSourceName = item.fuelSourceName ?: ""
        saveItem.fuelTypeId = item.fuelTypeId
        saveItem.locationAddress = item.location
        with(binding) {
            objectText.setValueText(item.vehicleName)
            expenseTypeText.setValueText(item.type)
            expenseSubTypeText.setValueText(item.expenseSubType)
            fuelSourceText.setValueText(saveItem.fuelSourceName)
            amountInput.setValueText(item.amount.toString())
            descriptionInput.setValueText(item.description)
            engineHourInput.setValueText(item.engineHour.toString())
            odometerInput.setValueText(item.odometer.toString())
            filledLitreInput.setValueText(item.filledLiter.toString())
            referenceNumberInput.setValueText(item.referenceNumber)
            locationAddressInput.setValueText(item.location)
            filePickerText.setValueText(item.attachment)
        }
        // The company of a saved expense stays fixed
        binding.companyText.setArrowShow(false)
    }

    /**
     * Every callback stores the picked id as the string the dialog returns; numeric fields convert
     * it with toInt, so a non-numeric id would throw there.
     */
    private fun setupDialogs() {
        companyDialog = selectDialog(this, getString(R.string.company)) { id, name ->
            if (id != saveItem.companyId) {
                saveItem.companyId = id
                binding.companyText.setValueText(name)
                clearBranchAndObject()
                loadCompanyData()
            }
        }
        branchDialog = selectDialog(this, getString(R.string.branch)) { id, name ->
            saveItem.branchId = id
            binding.branchText.setValueText(name)
            // Any branch pick, even the same one, clears the vehicle because the vehicle list is
            // reloaded for that branch.
            saveItem.objectId = ""
            binding.objectText.setValueText("")
            viewModel.loadVehicles(saveItem.companyId, id)
        }
        objectDialog = selectDialog(this, getString(R.string.object_name)) { id, name ->
            saveItem.objectId = id
            binding.objectText.setValueText(name)
            loadExtraData()
        }
        typeDialog = selectDialog(this, getString(R.string.type)) { id, name ->
            saveItem.typeId = id.toInt()
            binding.expenseTypeText.setValueText(name)
            // Sub-types are nested in the chosen type; an id not in expenseTypes gives an empty
            // list.
            subTypes = expenseTypes.firstOrNull { it.id == saveItem.typeId }?.subType ?: ArrayList()
            // -1 is the "no sub-type" marker that selectCategory also uses.
            saveItem.subTypeId = -1
            saveItem.subTypeName = ""
            binding.expenseSubTypeText.setValueText("")
            subTypeDialog.showItems(toSpinnerItems(subTypes), "")
            loadExtraData()
        }
        subTypeDialog = selectDialog(this, getString(R.string.type)) { id, name ->
            saveItem.subTypeId = id.toInt()
            saveItem.subTypeName = name
            binding.expenseSubTypeText.setValueText(name)
        }
        fuelSourceDialog = selectDialog(this, getString(R.string.expense)) { id, name ->
            saveItem.fuelSourceId = id.toInt()
            saveItem.fuelSourceName = name
            binding.fuelSourceText.setValueText(name)
        }
        fuelTypeDialog = selectDialog(this, getString(R.string.type)) { id, name ->
            saveItem.fuelTypeId = id.toInt()
            saveItem.fuelTypeName = name
            binding.fuelTypeText.setValueText(name)
        }
    }

    private fun clearBranchAndObject() {
        saveItem.branchId = ""
        saveItem.objectId = ""
        binding.branchText.setValueText("")
        binding.objectText.setValueText("")
    }

    /** Branches, expense types and fuel sources all depend on the company. */
    private fun loadCompanyData() {
        viewModel.loadBranches(saveItem.companyId)
        // A non-numeric company id, such as the empty default, loads branches only; "12" also
        // loads types and fuel sources for 12.
        saveItem.companyId.toIntOrNull()?.let {
            viewModel.loadExpenseTypes(it)
            viewModel.loadFuelSources(it)
        }
    }

    /** Location, odometer and engine hour are proposed from the date, type and vehicle chosen. */
    private fun loadExtraData() {
        // Needs both a numeric vehicle and a chosen type (non-zero); otherwise nothing is
        // requested.
        val vehicleId = saveItem.objectId.toIntOrNull() ?: return
        if (saveItem.typeId == 0) return
        // The start date goes in the display pattern, for example "05-03-2024 14:30" under the
        // default "dd-MM-yyyy HH:mm".
        viewModel.loadExtraDataOnDateSelect(
            DateRanges.formatMillis(dateFormat, saveItem.fromDate), saveItem.typeId, vehicleId
        )
    }

    private fun toSpinnerItems(items: List<DefaultItem>): ArrayList<SpinnerItem> =
        ArrayList(items.map { SpinnerItem(it.id.toString(), it.name) })

    /** Shows the list in its dialog and the name of the item already chosen, if any. */
    private fun showList(
        result: Resource2<ArrayList<DefaultItem>>, dialog: SensorSelectDialog,
        view: ReportDetailTextView, selectedId: String
    ) {
        // Matching compares ids as strings, so an empty id or a -1 marker selects no item and
        // leaves the label as it is.
        when (result) {
            is Resource2.Success -> {
                dialog.showItems(toSpinnerItems(result.data), selectedId)
                result.data.firstOrNull { it.id.toString() == selectedId }?.let { view.setValueText(it.name) }
            }
            is Resource2.Error -> showReportError(result, this)
        }
    }

    private fun observeViewModel() {
        viewModel._companyList2.observe(this) {
            showList(it, companyDialog, binding.companyText, saveItem.companyId)
            // The saved company's dependent lists are loaded once its name is known
            if (it is Resource2.Success && saveItem.companyId.isNotEmpty()) loadCompanyData()
        }
        viewModel._branchList2.observe(this) {
            showList(it, branchDialog, binding.branchText, saveItem.branchId)
            // Restores the saved branch's vehicles in edit mode; after a branch pick, the branch
            // dialog has already requested them.
            if (it is Resource2.Success && saveItem.branchId.isNotEmpty()) {
                viewModel.loadVehicles(saveItem.companyId, saveItem.branchId)
            }
        }
        viewModel._vehicleList2.observe(this) {
            showList(it, objectDialog, binding.objectText, saveItem.objectId)
        }
        viewModel._fuelSourceList2.observe(this) {
            showList(it, fuelSourceDialog, binding.fuelSourceText, saveItem.fuelSourceId.toString())
        }
        viewModel._fuelTypeList2.observe(this) {
            showList(it, fuelTypeDialog, binding.fuelTypeText, saveItem.fuelTypeId.toString())
        }
        viewModel._expenseTypeList2.observe(this) { result ->
            when (result) {
                is Resource2.Success -> showCategories(result.data)
                is Resource2.Error -> showReportError(result, this)
            }
        }
        viewModel._fuelAndTollExtra2.observe(this) { result ->
            if (result is Resource2.Success) {
                binding.locationAddressInput.setValueText(result.data.locationAddress)
                binding.odometerInput.setValueText(result.data.odometer)
                binding.engineHourInput.setValueText(result.data.workHour)
            }
        }
        viewModel.errorMessage2.observe(this) { result ->
            setProgressVisible(false)
            // errorMessage2 carries the save result: success finishes the screen, error keeps the
            // form open for another try.
            when (result) {
                is Resource2.Success -> {
                    if (result.data.isNotEmpty()) showToast(result.data)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Resource2.Error -> showReportError(result, this)
            }
        }
    }

    /** Categories (Variable, Fix) as radio buttons; each holds its expense types. */
    private fun showCategories(list: ArrayList<ExpenseCategoryTypeItem>) {
        categories = list
        val radio = binding.categoryRadio
        // Removed while rebuilding so the programmatic check below does not reach selectCategory
        // with reset, which would wipe a saved type.
        radio.onValueCheckChangeListener = null
        radio.setValueRadioButtons(ArrayList(list.map { it.name }), false)
        // -1 when the current category is not in the list; then no button is checked and the type
        // lists stay as they were.
        val index = list.indexOfFirst { it.id == saveItem.categoryId }
        if (index >= 0) {
            radio.setValueRadioButtonChecked(index, true)
            // reset false keeps the edited or default type and sub-type and only fills the
            // dialogs.
            selectCategory(index, false)
        }
        // Each option's tag is its position in the list
        radio.onValueCheckChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val position = group.findViewById<View>(checkedId)?.tag as Int? ?: -1
            // A missing tag gives -1, which fails this range check and is ignored.
            if (position in categories.indices) selectCategory(position, true)
        }
    }

    /**
     * position must be a valid index into categories; both callers check this first.
     */
    private fun selectCategory(position: Int, reset: Boolean) {
        saveItem.categoryId = categories[position].id
        expenseTypes = categories[position].subType
        // Only a user's change of category clears type and sub-type, since the old type belongs to
        // the old category.
        if (reset) {
            saveItem.typeId = 0
            saveItem.subTypeId = -1
            saveItem.subTypeName = ""
            binding.expenseTypeText.setValueText("")
            binding.expenseSubTypeText.setValueText("")
        }
        // With typeId 0 the dialog is given "0" as its selection, which matches no real type id.
        typeDialog.showItems(toSpinnerItems(expenseTypes), saveItem.typeId.toString())
        subTypes = expenseTypes.firstOrNull { it.id == saveItem.typeId }?.subType ?: ArrayList()
        subTypeDialog.showItems(toSpinnerItems(subTypes), saveItem.subTypeId.toString())
    }

    private fun setupClicks() {
        with(binding) {
            // In edit mode no click is set, matching the hidden arrow in fillForEdit.
            if (editItem == null) companyText.setOnValueTextViewClick { companyDialog.show() }
            branchText.setOnValueTextViewClick { branchDialog.show() }
            objectText.setOnValueTextViewClick { objectDialog.show() }
            expenseTypeText.setOnValueTextViewClick { typeDialog.show() }
            expenseSubTypeText.setOnValueTextViewClick { subTypeDialog.show() }
            fuelSourceText.setOnValueTextViewClick { fuelSourceDialog.show() }
            fuelTypeText.setOnValueTextViewClick { fuelTypeDialog.show() }
            expenseDateText.setOnValueTextViewClick {
                pickDateTime(saveItem.fromDate) {
                    saveItem.fromDate = it
                    // Pushes the end forward so the range stays ordered, for example from 11:00
                    // with end 09:00 makes end 11:00.
                    if (saveItem.toDate < it) saveItem.toDate = it
                    showDates()
                    loadExtraData()
                }
            }
            // The end date is not clamped here; an end before the start is refused in validate.
            toDateText.setOnValueTextViewClick {
                pickDateTime(saveItem.toDate) {
                    saveItem.toDate = it
                    showDates()
                }
            }
            filePickerText.setOnValueTextViewClick {
                openFilePicker(AppUtils.getAttachmentTypes("Expense"))
            }
        }
    }

    private fun showDates() {
        binding.expenseDateText.setValueText(DateRanges.formatMillis(dateFormat, saveItem.fromDate))
        binding.toDateText.setValueText(DateRanges.formatMillis(dateFormat, saveItem.toDate))
    }

    private fun pickDateTime(millis: Long, onPicked: (Long) -> Unit) {
        // Seconds and milliseconds carry over from millis, since only date, hour and minute are
        // set.
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        // The time picker opens only after a date is chosen; cancelling either dialog leaves the
        // value unchanged.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(this, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                onPicked(calendar.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onFileSelected(file: File, removed: Boolean) {
        if (!removed) {
            saveItem.fileAbsolutePath = file.path
            saveItem.fileName = file.name
            // Lower-cased so "Receipt.JPG" counts as an image like "receipt.jpg"; other extensions
            // count as files.
            val name = file.name.lowercase()
            saveItem.setImage(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))
            binding.filePickerText.setValueText(file.name)
        } else {
            saveItem.fileAbsolutePath = ""
            saveItem.fileName = ""
            saveItem.setImage(false)
            binding.filePickerText.setValueText("")
        }
    }

    private fun validate(): Boolean {
        // Checks run in this order and only the first failing one is reported.
        val message = when {
            saveItem.companyId.isEmpty() -> R.string.please_select_company
            saveItem.branchId.isEmpty() -> R.string.please_select_branch
            saveItem.objectId.isEmpty() -> R.string.please_select_vehicle
            saveItem.categoryId == 0 -> R.string.please_select_expense_category
            saveItem.typeId == 0 -> R.string.please_select_expense_type
            // The amount must parse as a Kotlin Double; "12,5" or an empty field fails.
            binding.amountInput.getValueText().toDoubleOrNull() == null -> R.string.please_enter_amount
            saveItem.toDate < saveItem.fromDate -> R.string.please_select_end_date
            else -> return true
        }
        showToast(getString(message))
        return false
    }

    private fun saveExpense() {
        if (!validate()) return
        with(binding) {
            saveItem.amount = amountInput.getValueText().toDouble()
            saveItem.description = descriptionInput.getValueText()
            // Engine hours are truncated, so "3.7" saves as 3; blank or invalid text saves as 0.
            saveItem.workHour = engineHourInput.getValueText().toDoubleOrNull()?.toInt() ?: 0
            saveItem.odometer = odometerInput.getValueText().toDoubleOrNull() ?: 0.0
            saveItem.filledLiter = filledLitreInput.getValueText().toDoubleOrNull() ?: 0.0
            saveItem.referenceNumber = referenceNumberInput.getValueText()
            saveItem.locationAddress = locationAddressInput.getValueText()
        }
        // Hidden again by the errorMessage2 observer once the save answers.
        setProgressVisible(true)
        // 1 adds a new expense; 2 updates the one in saveItem.expenseId.
        viewModel.saveExpense(this, if (editItem == null) 1 else 2, saveItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) saveExpense()
        return super.onOptionsItemSelected(item)
    }
}
