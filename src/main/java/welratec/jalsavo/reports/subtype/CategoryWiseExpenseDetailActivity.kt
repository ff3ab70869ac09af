/*
 * Lists the expense rows behind one subtype summary row in a table with sortable columns, and
 * exports those rows to Excel or PDF. init reads the date range, the summary item's ids and the
 * vehicle id from the intent, and observes the detail result. It then requests the column headers.
 * When the headers arrive, buildTable creates detailAdapter from the visible headers in index
 * order, and loadDetails requests the rows. showDetailResult appends those rows to the table.
 * detailAdapter exists only after headers succeed, so the code that touches it checks
 * isInitialized first.
 */
package welratec.jalsavo.reports.subtype

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.CustomizedReportViewModel
import app.dashboard2.ExpenseViewModel
import app.date.DateRanges
import app.error.showReportError
import app.filter.BaseActivity
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.Resource2
import app.ui.ExpenseSummaryTable2
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem
import welratec.jalsavo.models.ExpenseSubtypeSummaryItem
import welratec.jalsavo.models.Header

class CategoryWiseExpenseDetailActivity : BaseActivity<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate), ExpenseSummaryTable2.OnExpenseClickListener {

    private lateinit var viewModel: ExpenseViewModel
    /**
     * Taken from the "from" and "to" extras, falling back to fromCalendar and toCalendar when an
     * extra is absent.
     */
    private var fromMillis: Long = 0L
    private var toMillis: Long = 0L
    private lateinit var customizedReportViewModel: CustomizedReportViewModel
    private lateinit var detailAdapter: ExpenseSummaryTable2
    private var vehicleId: String = ""
    /**
     * Used only to build the header text in init.
     */
    private var dateFilter = 1
    private var reportTitle: String = ""
    private var expenseCategoryId: Int = 0
    private var expenseTypeId: Int = 0
    private var subTypeId: Int = 0
    private var locationId: Int = 0
    private var companyId: Int = 0
    /**
     * Replaced in init by the caller's summary item. Its ids scope the detail request.
     */
    private var summaryItem: ExpenseSubtypeSummaryItem = ExpenseSubtypeSummaryItem()

    /**
     * Sends the request only when isLocationEnabled, and otherwise asks for permission. The table
     * is emptied right after the request goes out. The rows come back through
     * subTypeDetailSummaryResult and are appended by showDetailResult.
     */
    private fun loadDetails() {
        if (isLocationEnabled()) {
            viewModel.getExpenseSubTypeDetailSummary(companyId, locationId, expenseTypeId, subTypeId, expenseCategoryId, vehicleId, fromMillis, toMillis)
            hideProgressDialog()
            detailAdapter.clearData()
        } else {
           showPermissionDialog()
        }
    }

    /**
     * Drops headers whose showable is false and orders the rest by index. For example, headers
     * with indexes 2 (shown), 0 (hidden) and 1 (shown) become columns 1 and 2. Each call builds a
     * new adapter, so the sort listener must be attached again afterward.
     */
    private fun buildTable(headers: ArrayList<Header>) {
        val filteredHeaders = headers.filter { it.showable }

        val sortedHeaders = filteredHeaders.sortedWith(IndexComparator())

        val headTableView =
            binding.panelTableView.fixTableLayout

        detailAdapter = ExpenseSummaryTable2(
            headTableView,
            ExpenseSubtypeSummaryDetailItem.getTitleItems(
                this,
                sortedHeaders
            ),
            arrayListOf(),
            getString(R.string.vehicle),
            this
        )

        // Every left-column cell gets the theme font color, whatever its row or column.
        detailAdapter.setOnLeftCellBound { view, tv, r, c ->
            tv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorThemeFont
                )
            )
        }
        setItemClickListener()
    }

    private fun setItemClickListener() {
        // Tapping a column title sorts by that column's key. Keys that SortComparator does not
        // know make every pair compare as equal.
        detailAdapter.setOnTitleSort { colIdx, _, keyItem, _ ->
            detailAdapter.sortByColumn(colIdx, SortComparator(keyItem))
        }
    }

    private fun observeHeaders() {
        hideProgress()
        // Each Success delivery rebuilds the table and sends the detail request again.
        customizedReportViewModel.headersLiveData.observe(this) { result ->
            when (result) {
                is Resource2.Success -> {
                    buildTable(result.data)
                    loadDetails()
                }
                is Resource2.Error -> showReportError(result, this)
            }
        }
    }

    private fun showDetailResult(result: Resource2<ArrayList<ExpenseSubtypeSummaryDetailItem>>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                // Skips results that arrive while no table exists yet. The detail observer is
                // registered before the headers observer.
                if (::detailAdapter.isInitialized) detailAdapter.addData(result.data)
            }
            is Resource2.Error -> Toast.makeText(this, result.exception.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The date range comes from the caller, so the date filter panel is hidden.
        binding.panelDateFilter.visibility = View.GONE
        initToolbar()
        enableHomeUp()
        init()
        val title = getString(R.string.category_wise_expense)
        setActionBarTitle(title)
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(ExpenseViewModel::class.java)

        fromMillis = intent.getLongExtra("from", fromCalendar.timeInMillis)
        toMillis = intent.getLongExtra("to", toCalendar.timeInMillis)

        summaryItem = intent.getSerializableExtra("serialObject") as ExpenseSubtypeSummaryItem
        expenseCategoryId = summaryItem.expenseCategoryId
        expenseTypeId = summaryItem.expenseTypeId
        subTypeId = summaryItem.subTypeId
        locationId = summaryItem.locationId
        companyId = summaryItem.companyId
        // The !! makes vehicle_id a required extra; the screen fails at startup without it.
        vehicleId = intent.getStringExtra("vehicle_id")!!

        // Registered before the header request, so a detail result is never missed.
        viewModel.subTypeDetailSummaryResult.observe(this) { result ->
            showDetailResult(result)
        }

        customizedReportViewModel = ViewModelProvider(this).get(CustomizedReportViewModel::class.java)
        // The detail request is made only after this header request succeeds. Headers the view
        // model kept over a recreation are not requested again, so the rows load only once.
        if (customizedReportViewModel.headersLiveData.value !is Resource2.Success) customizedReportViewModel.loadCustomizedReport("3215", "Detail")
        hideProgressDialog()
        observeHeaders()
        // Built from fromCalendar and toCalendar, not from the millis read from the extras.
        binding.tvDateFilterTitle.text = getHeaderText(
            dateFilter,
            fromCalendar,
            toCalendar, false
        )
    }
    private class IndexComparator : Comparator<Header> {
        /**
         * Sorts in ascending index order.
         */
        override fun compare(o1: Header, o2: Header): Int {
            return compareValues(o1.index, o2.index)
        }
    }

    override fun onDownload(item: ExpenseSubtypeSummaryDetailItem) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        if (menu != null) {
            updateMenuVisibility(menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Export subtitle: the report title, then the from and to dates formatted as dd-MM-yyyy.
        var userLocation =
            "$reportTitle ${getString(R.string.from)} ${DateRanges.formatMillis("dd-MM-yyyy", fromMillis)} ${
                getString(R.string.to)
            } ${DateRanges.formatMillis("dd-MM-yyyy", toMillis)}"

        // Before headers load there is no table to export, so the menu action falls through to the
        // default handling.
        if (!::detailAdapter.isInitialized) return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.menu_excel -> {
                // Excel and PDF share one title, file name and column list, and both take whatever
                // rows the table holds now.
                val export = ExcelExporter<ExpenseSubtypeSummaryDetailItem>(this)
                export.exportReport(
                    getString(R.string.category_wise_expense),
                    userLocation,
                    "category_wise_expense_detail",
                    ExpenseSubtypeSummaryDetailItem.getAlTitleItem(),
                    detailAdapter.data
                )
            }
            R.id.menu_pdf -> {
                val export = PdfExporter<ExpenseSubtypeSummaryDetailItem>(this)
                export.exportReport(
                    getString(R.string.category_wise_expense),
                    userLocation,
                    "category_wise_expense_detail",
                    ExpenseSubtypeSummaryDetailItem.getAlTitleItem(),
                    detailAdapter.data
                )
            }
        }
        // Passes every item to the default handling, including the Up button.
        return super.onOptionsItemSelected(item)
    }

    class SortComparator(private val keyItem: String) : Comparator<ExpenseSubtypeSummaryDetailItem> {
        override fun compare(o1: ExpenseSubtypeSummaryDetailItem, o2: ExpenseSubtypeSummaryDetailItem): Int {
            // Amounts are compared as numbers; the date keys use plain
            // case-sensitive string order.
            return when(keyItem) {
                "expense_date" -> o1.expenseDate.compareTo(o2.expenseDate)
                "to_date" -> o1.expenseTo.compareTo(o2.expenseTo, ignoreCase = true)
                "vehicle" -> o1.vehicle.compareTo(o2.vehicle, ignoreCase = true)
                "expense_from" -> o1.expenseFrom.compareTo(o2.expenseFrom)
                "amount" -> compareValues(o1.amount.toDoubleOrNull(), o2.amount.toDoubleOrNull())
                "reference_number" -> o1.referenceNumber.compareTo(o2.referenceNumber, ignoreCase = true)
                "expense_by" -> o1.expenseBy.compareTo(o2.expenseBy)
                "bill_attachement" -> o1.billAttachement.compareTo(o2.billAttachement, ignoreCase = true)
                else -> 0
            }
        }
    }
}
