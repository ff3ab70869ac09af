/*
 * Shows a table of expenses for a chosen date range and company, branch and vehicle selection,
 * loaded through ExpenseDetailViewModel. fetchExpenses clears the table and sends a request built
 * from the session and the current filter fields. The response comes back through the
 * expenseOverview2 observer, which fills the table and stores the date format. The vehicle dialog
 * and the date filter activity update the filter state and reload, and a RESULT_OK return from
 * ExpenseDetailActivity also reloads. Sorting, row clicks, attachment downloads and the search
 * view all act on the same adapter.
 */
package app.expense

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.MainViewModel
import app.date.AppUtils
import app.error.showReportError
import app.filter.BaseFragment
import app.filter2.VehicleSelectionDialog
import app.map.Resource2
import app.ui.ExpenseOverviewTable
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.main.expense.ExpenseDetailActivity
import welratec.jalsavo.models.AddExpenseItem
import welratec.jalsavo.models.ExpenseOverViewItem
import welratec.jalsavo.models.ExpenseOverViewItem.Expense
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

class ExpenseOverviewFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener,
    ExpenseOverviewTable.ExpenseClickListener {
    /**
     * Assigned only when a load succeeds. The row click handler reads it, so that click must not
     * happen before the first Success arrives.
     */
    private lateinit var dateFormat: String
    private lateinit var filterDialog: VehicleSelectionDialog
    lateinit var adapter: ExpenseOverviewTable
    /**
     * These "0" defaults are sent with every request until onFilterApplied replaces all three IDs
     * with the dialog's selection.
     */
    private var companyId = "0"
    private var branchId = "0"
    private var objectId = "0"
    private lateinit var mExpenseDetailModel: ExpenseDetailViewModel
    override val trackingScreenName: String get() {
        return "expense_overview"
    }
    /**
     * The adapter is built before the observer is added and before fetchExpenses runs, because
     * both handleExpenseState and fetchExpenses use it.
     */
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.expense))
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        mExpenseDetailModel = ViewModelProvider(this).get(ExpenseDetailViewModel::class.java)
        this.adapter = ExpenseOverviewTable(
            binding.panelTableView.fixTableLayout,
            Expense.getTitleItems(requireActivity()),
            ArrayList<TitleItem>(),
            requireActivity().getString(R.string.vehicle),
            this
        )
        // This asks MainViewModel for company data; its result is not observed in this fragment.
        ViewModelProvider(this).get(MainViewModel::class.java).getCompanyData()

        filterDialog = VehicleSelectionDialog(this.requireActivity(), this, 0, false, 0).apply {
            isFirstLoad = false
        }

        binding.btnDateFilter.setOnClickListener(::openDateFilter)
        // Opens the detail screen for the clicked row, passing the row and the current date
        // format. The launcher reloads the list only when that screen returns RESULT_OK.
        adapter.onLeftItemClick = { _, item ->
            startForResultExpenseDetail.launch(
                Intent(
                    requireActivity(),
                    ExpenseDetailActivity::class.java
                ).putExtra("dataItem", item).putExtra("dateFormat", dateFormat)
            )
        }
        // Each column title gets a comparator for its own index, so sorting by a column goes
        // through compareExpenses with that position.
        adapter.onTitleCreated = { position, _, _ ->
            adapter.sortByColumn(position) { o1, o2 ->
                compareExpenses(
                    position, o1, o2
                )
            }
        }
        // The observer is bound to the view's lifecycle, so results stop arriving once the view is
        // destroyed.
        mExpenseDetailModel.expenseOverview2.observe(viewLifecycleOwner) { handleExpenseState(it) }
        // ExpenseListenerStub has no body, so every FilterConsumer behaviour comes from the
        // interface's defaults.
        adapter.addFilterConsumers(ExpenseListenerStub())
        fetchExpenses()
    }

    /**
     * The progress indicator is hidden first, for both errors and successes.
     */
    private fun handleExpenseState(it: Resource2<ExpenseOverViewItem>) {
        hideProgress()
        when (it) {
            is Resource2.Error -> {
                showReportError(it, requireActivity())
            }

            is Resource2.Success -> {
                adapter.setSearchText(it.data.dateFormat)
                dateFormat = it.data.dateFormat
                adapter.addData(it.data.expense)
            }
        }
    }

    private fun fetchExpenses() {
        // The table is emptied before the request, so rows from the previous filter do not stay on
        // screen while the new data loads.
        adapter.clearData()
        val addExpenseItem = AddExpenseItem().apply {
            userId = session.getUserId()
            companyId = this@ExpenseOverviewFragment.companyId
            branchId = this@ExpenseOverviewFragment.branchId
            objectId = this@ExpenseOverviewFragment.objectId
            // The range is sent as epoch milliseconds taken from the shared start and end
            // calendars.
            fromDate = startCalendar.timeInMillis
            toDate = endCalendar.timeInMillis
            projectId = session.selectedProjectId
        }
        // The response is delivered through expenseOverview2 to handleExpenseState, not returned
        // here.
        mExpenseDetailModel.saveExpense(requireActivity(), 3, addExpenseItem)
        onRefreshRequested()
    }

    /**
     * invalidateOptionsMenu rebuilds the menu, which runs onCreateOptionsMenu again and reattaches
     * the search view to the adapter.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        this.objectId = vehicleIds
        this.companyId = companyIds
        this.branchId = branchIds
        requireActivity().invalidateOptionsMenu()
        fetchExpenses()
    }

    class ExpenseListenerStub : BaseTableAdapter.FilterConsumer<Expense>

    override fun onExpenseClick(item: Expense) {
        AppUtils.downloadFile(requireActivity(), item.attachment)
    }

    /**
     * The search item's action view must be a MySearchView, or the cast throws.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_fliter_and_plus, menu)
        (menu.findItem(R.id.menu_search).actionView as MySearchView)
            .setAdapter(adapter)
    }

    /**
     * Both launchers are unregistered before the superclass runs its own destroy steps.
     */
    override fun onDestroy() {
        startForResultExpenseDetail.unregister()
        startForResultDateFilter.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                filterDialog.show()
            }

            R.id.menu_add -> {
                startForResultExpenseDetail.launch(
                    Intent(
                        requireActivity(),
                        ExpenseDetailActivity::class.java
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Launchers are registered in property initializers, which run during construction, because
     * registerForActivityResult has to be called before the fragment is started.
     */
    private val startForResultExpenseDetail: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fetchExpenses()
        }
    }

    /**
     * Maps a column index to one field, e.g. index 6 compares the two amounts with compareTo. Any
     * index outside 0 to 8 returns 0, so all rows compare as equal.
     */
    private fun compareExpenses(
        columnIndex: Int,
        o1: Expense,
        o2: Expense
    ): Int {
        return when (columnIndex) {
            0 -> o1.vehicleName.compareTo(o2.vehicleName)
            1 -> o1.category.compareTo(o2.category)
            2 -> o1.type.compareTo(o2.type)
            3 -> o1.expenseFrom.compareTo(o2.expenseFrom)
            4 -> o1.expenseTo.compareTo(o2.expenseTo)
            5 -> o1.expenseAddedBy.compareTo(o2.expenseAddedBy)
            6 -> o1.amount.compareTo(o2.amount)
            7 -> o1.referenceNumber.compareTo(o2.referenceNumber)
            8 -> o1.description.compareTo(o2.description)
            else -> 0
        }
    }

    //Date fiter********* start
    private var datePosition = 1

    /**
     * The current range and preset position go to the filter activity, which can return them
     * changed.
     */
    private fun openDateFilter(view: View) {
        startForResultDateFilter.launch(
            Intent(
                requireActivity(),
                ReportDateDialogFilter::class.java
            ).putExtra("from", startCalendar.time.time)
                .putExtra("to", endCalendar.time.time)
                .putExtra("datePosition", datePosition)
        )
    }

    /**
     * Missing extras fall back to the current time and to position 1. For example, a result with
     * no "from" extra sets the start to the current time. After that, the header is rewritten and
     * the list is reloaded.
     */
    private fun onDateFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                startCalendar.timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = it.getIntExtra("datePosition", 1)
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text =
                    getHeaderText(datePosition, startCalendar, endCalendar)
                fetchExpenses()
            }
        }
    }

    /**
     * This launcher is also registered during construction, and its results are passed to
     * onDateFilterResult.
     */
    private val startForResultDateFilter: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        onDateFilterResult(it)
    }

    //Date fiter********* end

    companion object
}
