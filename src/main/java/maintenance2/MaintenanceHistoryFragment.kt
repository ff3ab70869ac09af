/*
 * Maintenance history report screen on BaseReportFragment, shown as a table since no list adapter
 * is created. Single-device accounts load at once; otherwise the filter dialog opens with its
 * object count hidden, and onFilterApplied stores the company and branch ids before reloading.
 * Results from the view model's maintenance history LiveData are added to the cleared table, and a
 * row opens a detail activity for that item and date range.
 */
package maintenance2

import android.content.Intent
import app.date.AppUtils
import app.error.showReportError
import app.filter2.VehicleSelectionDialog
import app.map.Resource2
import app.report.BaseReportFragment
import overview.table.TitleItem
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.MaintenanceHistoryItem
import welratec.jalsavo.reports.maintenancehistory.MaintenanceHistoryDetailActivity
import app.filter.BaseRecyclerAdapter

class MaintenanceHistoryFragment : BaseReportFragment<MaintenanceHistoryItem>(), VehicleSelectionDialog.SelectionListener {

    override fun getScreenId(): String = "2940"
    override fun getReportKey(): String = "maintenance_history"
    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return MaintenanceHistoryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getCategory(): String {
        return "Overview"
    }
    /**
     * Both ids start empty and are replaced only by onFilterApplied, so a single-device load sends
     * empty ids.
     */
    private var companyIds = ""
    private var branchIds = ""

    override fun getPageTitle(): String {
        return getString(R.string.maintenance_history)
    }

    override fun getSummaryTitle(): String {
        return getString(R.string.maintenance_history)
    }

    /**
     * No list adapter is supplied for this report; the recyclerAdapter calls below are all made
     * with safe calls.
     */
    override fun createAdapter(): BaseRecyclerAdapter<MaintenanceHistoryItem, *>? {
        return null
    }

    override fun getMenuId(): String {
       return "2941"
    }

    override fun getObjectLabel(): String {
        return getString(R.string.company)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<MaintenanceHistoryItem> {
        // Unlike the expense report, the incoming bottom items and corner text are used as given.
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }
    override fun createFilterDialog(): VehicleSelectionDialog {
        return VehicleSelectionDialog(requireActivity(), this, 0, false, -1)
    }
    override fun onReady() {
        if(AppUtils.hasSingleDevice()){
            loadData()
        }else{
            (filterDialog as VehicleSelectionDialog).hideObjectCount()
            filterDialog?.show()
        }
        observeMaintenance()
    }

    fun observeMaintenance() {
        viewModel.getMaintenanceHistory().observe(viewLifecycleOwner) { resource ->
            handleMaintenanceResult(resource)
        }
    }
    private fun handleMaintenanceResult(result: Resource2<ArrayList<MaintenanceHistoryItem>>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                session.setSearchText("")
                tableAdapter?.addData(result.data)
                recyclerAdapter?.setItems(result.data)
            }
            is Resource2.Error ->{
                showReportError(result, requireActivity())
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Clearing first keeps rows from an earlier date range or filter out of the new result
        // added by handleMaintenanceResult.
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
        viewModel.loadMaintenanceHistory(startCalendar, endCalendar,companyIds,branchIds)
    }

    override fun openDetail(item: MaintenanceHistoryItem) {
        // timeInMillis gives the same epoch milliseconds as the time.time extras used by the
        // expense report.
        startActivity(
            Intent(activity, MaintenanceHistoryDetailActivity::class.java)
                .putExtra("maintenanceHistoryData", item)
                .putExtra("from", startCalendar.timeInMillis)
                .putExtra("to", endCalendar.timeInMillis)
                .putExtra("datePosition",datePosition)
        )
        // The search text is reset after launching the detail screen as well as on each new
        // result.
        session.setSearchText("")
    }
    override fun onFilterApplied(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // vehicleIds from the dialog is ignored; this report filters only by company and branch.
        this.companyIds = companyIds
        this.branchIds = branchIds
        requireActivity().invalidateOptionsMenu()
        reportMode = "Filter"
        loadData()
        logFeature("report_filter", getReportKey())
    }

}
