/*
 * Shows a table of expense totals per category, type and sub type for a date range and a set of
 * vehicle and expense filters, with search, sorting, Excel and PDF export and report scheduling.
 * onViewReady gets the activity-scoped ExpenseViewModel, and setupViews asks
 * CustomizedReportViewModel for the column headers. When the headers arrive, buildTable creates
 * the adapter, loadReport requests the summary and the filter dialog opens. The summary observer
 * then fills the table. The date filter activity and ExpenseFilterDialog both update the shared
 * filter fields and then call loadReport again, so every reload uses the latest range and ids.
 */
package expense.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.date.AppUtils
import app.date.DashboardState
import app.date.DateRanges
import app.dashboard2.CustomizedReportViewModel
import app.dashboard2.ExpenseViewModel
import app.error.showReportError
import app.filter.BaseFragment
import app.filter2.ExpenseFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.Resource2
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.ExpenseSubtypeSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.subtype.CategoryWiseExpenseDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * The fragment is also the ExpenseFilterDialog's apply listener, so onApply receives the chosen
 * filter ids.
 */
class CategoryWiseExpenseSummaryFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    ExpenseFilterDialog.ApplyListener {
    /**
     * Passed to every logFeature call made here as the screen name.
     */
    override val trackingScreenName = "category_wise_expense_summary"

    /**
     * Created in setupViews. It opens once after the headers load and again whenever the filter
     * menu item is chosen.
     */
    private var filterDialog: ExpenseFilterDialog? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it lives as long as the host activity
     * rather than this fragment.
     */
    private lateinit var viewModel: ExpenseViewModel
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    /**
     * Stays null until the headers load. Every use goes through ?., so calls made before then do
     * nothing.
     */
    private var adapter: BaseTableAdapter<ExpenseSubtypeSummaryItem>? = null
    private var searchView: MySearchView? = null
    private var vehicleIds: String = "0"
    /**
     * The category, type and sub type ids are kept as strings but passed through toInt() in
     * loadReport, so a value that is not a whole number throws there.
     */
    private var expenseCategoryId: String = "0"
    private var expenseTypeId: String = "0"
    private var subTypeId: String = "0"
    /**
     * Sent to the date filter screen and read back from it. It falls back to 1 if the result lacks
     * it.
     */
    private var datePosition: Int = 1
    /**
     * Changes from "Open" to "Filter" once either the date filter or the expense filter has been
     * applied.
     */
    private var filterState = "Open"

    private val screenTag: String = "CategoryWiseExpenseSummary"

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDateFilterResult(it)
    }

    /**
     * Sends the current range as epoch milliseconds, plus the preset position, so the filter
     * screen opens on the current selection.
     */
    private fun openDateFilter(view: View) {
        filterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", startCalendar.time.time)
                .putExtra("to", endCalendar.time.time)
                .putExtra("datePosition", datePosition)
        )
    }

    /**
     * Acts only on RESULT_OK with data. A missing "from" or "to" extra falls back to the current
     * time, so a result with neither extra gives an empty range at now. The header text and the
     * menu are refreshed before the report reloads.
     */
    private fun onDateFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                startCalendar.timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = it.getIntExtra("datePosition", 1)
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                filterState = "Filter"
                loadReport()
            }
        }
    }

    /**
     * Keeps only showable headers and orders them by index, then builds the adapter with no rows.
     * The rows arrive later through onSummaryResult. The menu is invalidated so
     * onCreateOptionsMenu binds the search view to this new adapter. The listeners are attached
     * here because the adapter did not exist earlier.
     */
    private fun buildTable(list: ArrayList<Header>) {
        val showableTitle = list.filter { it.showable }.sortedWith(HeaderIndexComparator())
        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            ExpenseSubtypeSummaryItem.getTitleItems(requireActivity(), showableTitle),
            ArrayList(),
            requireActivity().getString(R.string.company),
        )
        requireActivity().invalidateOptionsMenu()
        setSortListener()
        setHeaderClickListener()
        setItemClickListener()
    }

    /**
     * Appends rows on success. loadReport clears the table before each request, so the rows are
     * not duplicated. On error, the exception's text is shown in a long toast.
     */
    private fun onSummaryResult(result: Resource2<ArrayList<ExpenseSubtypeSummaryItem>>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> adapter?.addData(result.data)
            is Resource2.Error -> Toast.makeText(requireActivity(), "${result.exception}", Toast.LENGTH_LONG).show()
        }
    }

    private fun observeCustomizedReport() {
        mCustomizedReportViewModel.headersLiveData.observe(viewLifecycleOwner) { onCustomizedReportResult(it) }
    }

    /**
     * Order matters on success: buildTable must run before loadReport, or the summary would arrive
     * with no adapter to clear or fill. The filter dialog then opens so the user can narrow the
     * first load.
     */
    private fun onCustomizedReportResult(result: Resource2<ArrayList<Header>>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                buildTable(result.data)
                loadReport()
                filterDialog?.show()
            }
            is Resource2.Error -> showReportError(result, requireActivity())
        }
    }

    private fun setItemClickListener() {
        // A row click stores the row's expenseCategoryId through DashboardState and opens the
        // detail screen with the current range, the vehicle ids and the row itself.
        adapter?.setOnLeftItemClick { _, item ->
            DashboardState.accessor._selectedVehicleId(item?.expenseCategoryId!!)
            startActivity(
                Intent(activity, CategoryWiseExpenseDetailActivity::class.java)
                    .putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("vehicle_id", vehicleIds)
                    .putExtra("serialObject", item)
            )
        }
    }


    /**
     * Registers ItemLongClickListener as a filter consumer on the adapter.
     */
    private fun setSortListener() {
        adapter?.addFilterConsumers(ItemLongClickListener())
    }

    private fun setHeaderClickListener() {
        // A title tap sorts that column using the header's key, as interpreted by KeyComparator.
        adapter?.setOnTitleSort { columnIndex, _, keyItem, _ ->
            adapter?.sortByColumn(columnIndex, KeyComparator(keyItem))
        }
    }


    /**
     * Requests data only when isLocationEnabled() is true. Otherwise it asks for location settings
     * and sends no request. The result is delivered through the subTypeSummaryResult observer, not
     * returned.
     */
    private fun loadReport() {
        if (isLocationEnabled()) {
            adapter?.clearData()
            viewModel.getExpenseSubTypeSummary(
                vehicleIds,
                expenseCategoryId.toInt(),
                expenseTypeId.toInt(),
                subTypeId.toInt(),
                startCalendar.timeInMillis,
                endCalendar.timeInMillis,
            )
            onRefreshRequested()
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Fills the header text, creates the filter dialog and starts the header load before the
     * observers are attached. LiveData still delivers the latest value once observing begins, so a
     * result that arrives early is not lost. Observers use viewLifecycleOwner, so they stop when
     * the view is destroyed.
     */
    private fun setupViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        filterDialog = ExpenseFilterDialog(requireActivity(), this)
        // Scoped to this fragment, unlike viewModel, which is scoped to the activity.
        mCustomizedReportViewModel = ViewModelProvider(this)[CustomizedReportViewModel::class.java]
        mCustomizedReportViewModel.loadCustomizedReport("3213", "Overview")

        onRefreshRequested()
        viewModel.subTypeSummaryResult.observe(viewLifecycleOwner) {
            onSummaryResult(it)
        }
        observeCustomizedReport()
        adapter?.addFilterConsumers(ItemClickListener())
        adapter?.setOnTitleCreated { columnIndex, _, _ ->
            adapter?.sortByColumn(columnIndex, ColumnComparator(columnIndex))
        }
        adapter?.setOnLeftItemClick { _, item ->
            DashboardState.accessor._selectedVehicleId(item?.expenseCategoryId!!)
            startActivity(
                Intent(activity, CategoryWiseExpenseDetailActivity::class.java)
                    .putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("vehicle_id", vehicleIds)
                    .putExtra("serialObject", item)
            )
        }
        binding.btnDateFilter.setOnClickListener {
            openDateFilter(it)
        }
    }

    /**
     * Stores the chosen vehicle, category, type and sub type ids, then reloads with them and the
     * current date range.
     */
    override fun onApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        expenseCategoryID: String,
        expenseTypeID: String,
        subTypeId: String,
    ) {
        this.vehicleIds = vehicleIds
        this.expenseCategoryId = expenseCategoryID
        this.expenseTypeId = expenseTypeID
        this.subTypeId = subTypeId
        requireActivity().invalidateOptionsMenu()
        filterState = "Filter"
        this.loadReport()
        logFeature("report_filter", trackingScreenName)

    }

    /**
     * The ExpenseViewModel must be assigned before setupViews, which observes it.
     */
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.category_wise_expense_summary))
        viewModel = ViewModelProvider(requireActivity())[ExpenseViewModel::class.java]
        setupViews()
    }

    /**
     * This runs again after each invalidateOptionsMenu, so the search view always points at the
     * current adapter, which may be null before the headers load.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        updateScheduleMenu(menu, "3213")
        val item = menu.findItem(R.id.menu_search)
        searchView = item?.actionView as MySearchView
        searchView!!.setAdapter(adapter)
    }

    /**
     * The duration line is built for every selected item and gives both dates in day-month-year
     * form. It is used only by the two export branches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var filterString = (requireActivity().getString(R.string.duration) + ": " +
                requireActivity().getString(R.string.from) + " "
                + DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)
                + " " + requireActivity().getString(R.string.to) + " "
                + DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
                )
        when (item.itemId) {
            // Exports whatever rows the adapter holds now, including any current sort, with the
            // full title list from getAlTitleItem.
            R.id.menu_excel -> ExcelExporter<ExpenseSubtypeSummaryItem>(requireActivity()).exportReport(
                requireActivity().getString(R.string.category_wise_expense_summary),
                filterString,
                "category_wise_expense_summary",
                ExpenseSubtypeSummaryItem.getAlTitleItem(),
                adapter?.data
            )
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_pdf -> {
                PdfExporter<ExpenseSubtypeSummaryItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.category_wise_expense_summary),
                    filterString,
                    "category_wise_expense_summary",
                    ExpenseSubtypeSummaryItem.getAlTitleItem(),
                    adapter?.data
                )
            }
            R.id.menu_schedule -> {
                openScheduleReport("3213")
                logFeature("report_schedule", trackingScreenName)
            }
        }
        // Every item, handled here or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unregisters the date filter launcher before the fragment is destroyed.
     */
    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Has no body, so it adds only the FilterConsumer type.
     */
    private class ItemClickListener :
        BaseTableAdapter.FilterConsumer<ExpenseSubtypeSummaryItem>

    private class ItemLongClickListener :
        BaseTableAdapter.FilterConsumer<ExpenseSubtypeSummaryItem>

    /**
     * Orders headers by index ascending, so the column order follows each header's index rather
     * than its position in the server list.
     */
    private class HeaderIndexComparator : Comparator<Header> {
        override fun compare(o1: Header, o2: Header): Int {
            return compareValues(o1.index, o2.index)
        }

    }

    /**
     * Maps a column position to a field. Positions 0 to 2 compare text, and any position above 3
     * compares as equal, which leaves those rows unordered.
     */
    private class ColumnComparator(val column: Int) :
        Comparator<ExpenseSubtypeSummaryItem> {
        override fun compare(o1: ExpenseSubtypeSummaryItem, o2: ExpenseSubtypeSummaryItem): Int {
            return when (column) {

                0 // EXPENSE CATEGORY
                -> o1.expenseCategory.compareTo(o2.expenseCategory)

                1 // EXPENSE Type
                -> o1.expenseType.compareTo(o2.expenseType)

                2 // SUB TYPE
                -> {
                    o1.subType.compareTo(o2.subType)
                }

                // Totals are compared as numbers, so "9" comes before "100".
                3 // TOTAL EXPENSE
                -> compareValues(o1.totalExpense.toDoubleOrNull(), o2.totalExpense.toDoubleOrNull())

                else -> 0
            }
        }
    }

    /**
     * Maps a header key to a field. An unknown key compares as equal for every pair.
     */
    private class KeyComparator(private val key: String) :
        Comparator<ExpenseSubtypeSummaryItem> {
        override fun compare(o1: ExpenseSubtypeSummaryItem, o2: ExpenseSubtypeSummaryItem): Int {
            // "total_expense" is compared as a number, so "250" sorts before "1000".
            return when (key) {
                "sub_type" // SUB TYPE
                -> o1.subType.compareTo(o2.subType)

                "expense_category" //Expense Category
                -> o1.expenseCategory.compareTo(o2.expenseCategory)

                "branch" //  Branch
                -> o1.branch.compareTo(o2.branch)

                "company" // Company
                -> o1.company.compareTo(o2.company)

                "total_expense"// Total Expense
                -> compareValues(o1.totalExpense.toString().toDoubleOrNull(), o2.totalExpense.toString().toDoubleOrNull())

                "expense_type" // Expense Type
                -> o1.expenseType.compareTo(o2.expenseType)

                else -> 0
            }
        }
    }
}
