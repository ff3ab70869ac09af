/*
 * Expense summary report screen built on BaseReportFragment: it supplies the report's keys,
 * titles, table and list adapters, then loads data for the chosen date range and vehicles. Loading
 * starts at once for single-device accounts or waits for the vehicle filter dialog, whose
 * onFilterApplied stores vehicleIds and reloads. Results arrive through the view model's
 * expenseSummaries LiveData and fill both adapters, while table cell clicks and list item clicks
 * open separate detail activities with the same date extras.
 */
package expense

import android.content.Intent
import androidx.core.content.ContextCompat
import app.ui.ExpenseSummaryTable as ExpenseSummaryAdapter
import app.adapter.ExpenseSummaryAdapter as ExpenseSummaryListAdapter
import app.date.AppUtils
import app.error.showReportError
import app.filter2.VehicleSelectionDialog
import app.map.Resource2
import app.report.BaseReportFragment
import overview.table.TitleItem
import app.ui.binding.FragmentBaseReportBinding
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import welratec.jalsavo.models.ExpenseSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.expense.ExpenseDetailSummaryActivity
import welratec.jalsavo.reports.expense.ExpenseWiseDetail

class ExpenseSummaryFragment() : BaseReportFragment<ExpenseSummaryItem>(),
    VehicleSelectionDialog.SelectionListener {

    override fun getMenuId(): String = "3030"
    override fun getReportKey(): String = "expense_summary"
    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ExpenseSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getCategory(): String {
        return "Overview"
    }

    override fun getPageTitle(): String {
        return getString(R.string.expense)
    }

    override fun getSummaryTitle(): String {
        return getString(R.string.expense)
    }
    override fun getObjectLabel(): String {
        return getString(R.string.master_object)
    }
    /**
     * Stays null until a filter is applied, so a single-device load passes null vehicle ids.
     */
    private var vehicleIds: String? = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ExpenseSummaryAdapter {
        // The table is built with an empty bottom row list and the master object label as corner
        // text, not the bottomTextItems and cornerText passed in.
        return ExpenseSummaryAdapter(fixTableLayout, titleItems,
            ArrayList<TitleItem>(),getString(R.string.master_object)
        )
    }
    override fun createFilterDialog(): VehicleSelectionDialog {
        return VehicleSelectionDialog(requireActivity(),this, 0, false, 0)
    }
    override fun getScreenId(): String {
        return "3030"
    }

    override fun getShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_expense_summary_report_shimmer_item,5)
    }

    override fun openDetail(item: ExpenseSummaryItem) {
        // Detail opens only when the date range's reportMode is 1; for any other mode the item
        // click does nothing.
        if (dateRange.reportMode == 1) {
            startActivity(
                Intent(requireActivity(), ExpenseWiseDetail::class.java)
                    .putExtra("expenseSummaryData", item)
                    .putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
    }

    override fun createAdapter(): ExpenseSummaryListAdapter {
        return ExpenseSummaryListAdapter()
    }

    override fun loadData() {
        super.loadData()
        // The adapters are cleared before the fetch is started; the result is delivered through
        // the observer, which appends to the cleared adapters.
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
        viewModel.fetchExpenseSummary(startCalendar,endCalendar,vehicleIds,reportMode)
    }

    /**
     * Observation is registered after loadData may have started; LiveData hands its latest value
     * to a new observer, so an early result is still delivered.
     */
    override fun onReady() {
        if(AppUtils.hasSingleDevice()){
            loadData()
        }else{
            filterDialog?.show()
        }
        observeSummary()
        setupValueClick()
        (binding as FragmentBaseReportBinding).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(),R.color.colorThemeFont))

    }

    private fun setupValueClick() {
        (tableAdapter as ExpenseSummaryAdapter).setItemClickListener { value, item ->
            if(value.toDouble() > 0.0) {
                startActivity(
                    Intent(requireActivity(), ExpenseDetailSummaryActivity::class.java)
                        .putExtra("expenseSummaryData", item)
                        .putExtra("from", startCalendar.time.time)
                        .putExtra("to", endCalendar.time.time)
                        .putExtra("datePosition", datePosition)
                )
            }else showToast(getString(R.string.no_data))
        }
    }

    fun observeSummary() {
        viewModel.expenseSummaries.observe(viewLifecycleOwner) { res ->
            handleSummaryResult(res)
        }
    }

    private fun handleSummaryResult(result: Resource2<ArrayList<ExpenseSummaryItem>>) {
        // Progress is hidden for every result; result states other than Success and Error change
        // nothing else.
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                // The saved search text is reset whenever new rows are shown.
                session.setSearchText("")
                tableAdapter?.addData(result.data)
                recyclerAdapter?.setItems(result.data)
            }
            is Resource2.Error -> {
                showReportError(result, requireActivity())
            }
        }
    }

    override fun onFilterApplied(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // Marks the load as filter-driven before loadData passes reportMode to the fetch.
        reportMode = "Filter"
        loadData()
        logFeature("report_filter", getReportKey())
    }
}
