/*
 * Lists the rent status of vehicles in a sortable, searchable table, with filter, schedule and
 * Excel or PDF export. setupTable builds the filter dialog and the table adapter, then shows the
 * dialog straight away. When the user confirms, the dialog's saveSelection callback stores the
 * company, branch and status choices and calls loadReport. loadReport clears the table and fetches
 * rows on an IO thread, then adds them on the main thread. Tapping a row's pin opens
 * RentStatusDetailMapActivity for that row. The adapter is lateinit and is only set in setupTable,
 * so menu creation and loading need onViewReady to have run first.
 */
package welratec.jalsavo.vor.reports.rentstatus

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.date.AppUtils
import app.date.DateRanges
import app.error.setVisible
import app.filter.BaseFragment
import app.filter.FilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.report.table.VehicleStatusTableAdapter
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import rentals.VehicleRentStatus
import app.ui.binding.FragmentMasterReportMainBinding
import welratec.jalsavo.widget.MySearchView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class RentStatusSummary : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialog.FilterCallback,
    VehicleStatusTableAdapter.PinClickListener {
    private var companyIds: String? = null
    private var branchIds: String? = null
    /**
     * Sent as the status filter in the request. saveSelection sets it from statusOptions by dialog
     * position.
     */
    private var rentStatusFilter: String = "All"
    /**
     * saveSelection sets this to "Filter" before each load.
     */
    private var reportStatus: String = "Open"
    /**
     * Indexed by the dialog position: pos 1 gives "On Rent", and a position outside 0..2 throws.
     */
    private val statusOptions = arrayOf("All", "On Rent", "Available")
    private lateinit var adapter: VehicleStatusTableAdapter

    private var filterDialog: FilterDialog? = null

    private var isFromDashboard: Boolean = false

    override val trackingScreenName: String = "rent_status"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.RENT_STATUS))
        setupTable()
    }

    private fun setupTable() {
        binding.panelDateFilter.setVisible(false)
        // Comparing to true turns missing arguments into false.
        isFromDashboard = arguments?.getBoolean(
            "isFromDashboard", false
        ) == true
        filterDialog = FilterDialog(requireActivity(), R.style.FullScreenDialogFilter)

        // Preselects the first entry of the rent_status string array.
        filterDialog!!.setSelection(resources.getStringArray(R.array.rent_status)[0])
        filterDialog?.setIntegration(this)

        val rentStatusColumn = VehicleRentStatus.companion.createColumns(requireActivity())
        adapter = VehicleStatusTableAdapter(
            binding.panelTableView.fixTableLayout,
            rentStatusColumn,
            ArrayList(),
            requireActivity().getString(R.string.company),
            this
        )

        adapter.apply {
            addFilterConsumers(ItemClickListener())
            // A header tap sorts by that column. ColumnComparator orders only columns 0 to 2 and
            // treats every other column's rows as equal.
            onTitleCreated = { column, _, _ ->
                adapter.sortByColumn(column, ColumnComparator(column))

            }
        }

        // The dialog opens at once, so the first report loads only after the user confirms a
        // selection.
        filterDialog?.show()
    }

    override fun onPinClick(item: VehicleRentStatus) {
        startActivity(
            Intent(requireActivity(), RentStatusDetailMapActivity::class.java)
                .putExtra("dataItem", item)
        )
        session.lastReportName = ("")
    }

    private class ItemClickListener : BaseTableAdapter.FilterConsumer<VehicleRentStatus>

    private fun loadReport() {
        /**
         * Nothing is fetched while location is off; the user is asked to change the location
         * settings instead.
         */
        if (isLocationEnabled()) {
            onRefreshRequested()
            // Clears old rows first so results from an earlier filter do not mix with the new
            // ones.
            adapter.clearData()
            remote.getRentStatus(
                session.userId,
                companyIds,
                branchIds,
                rentStatusFilter,
                reportStatus
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ResultPresenter<ApiResult<VehicleRentStatus>>(this@RentStatusSummary) {
                // Runs on the main thread because of observeOn, so the adapter is changed on the
                // UI thread.
                override fun showData(response: ApiResult<VehicleRentStatus>) {
                    session.lastReportName = ("")
                    // A response with null data adds nothing, so the table stays empty.
                    response.data?.let {
                        adapter.addData(
                            it.rentStatusSummary
                        )
                    }
                }
            })

        } else {
            requestLocationSettings()
        }
    }

    override fun saveSelection(companyIds: String?, sBranchIds: String, pos: Int) {
        this.companyIds = companyIds
        this.branchIds = sBranchIds
        this.rentStatusFilter = statusOptions[pos]
        // Rebuilds the options menu so onCreateOptionsMenu runs again.
        requireActivity().invalidateOptionsMenu()
        reportStatus = "Filter"
        loadReport()
        logFeature("report_filter", trackingScreenName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchView = menu.findItem(R.id.menu_search)
        // The cast throws if the search item is missing or its action view is not a MySearchView.
        val mySearchView = searchView?.actionView as MySearchView
        mySearchView.setAdapter(adapter)
        // Uses the same report code that the schedule action passes to openScheduleReport at 216,
        // so the two must match.
        updateScheduleMenu(menu, "2743")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu selection from startCalendar and endCalendar, each formatted as
        // dd-MM-yyyy, but only the export actions use it.
        val subtitle = requireActivity().getString(R.string.duration) + ": " +
                requireActivity().getString(R.string.from) + " " +
                DateRanges.formatDate("dd-MM-yyyy", startCalendar.time) + " " +
                requireActivity().getString(R.string.to) + " " +
                DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_schedule -> {
                openScheduleReport("2743", hideReportType = true)
                logFeature("report_schedule", trackingScreenName)
            }

            R.id.menu_excel -> {
                // Exports the rows the adapter holds now, with columns rebuilt from
                // VehicleRentStatus.
                ExcelExporter<VehicleRentStatus>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.rent_status),
                    subtitle,
                    "rent_status",
                    VehicleRentStatus.companion.createColumns(requireActivity()),
                    adapter.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<VehicleRentStatus>(requireActivity()).exportReport(
                    getString(R.string.rent_status),
                    subtitle,
                    "rent_status",
                    VehicleRentStatus.companion.createColumns(requireActivity()),
                    adapter.data
                )
            }
        }
        // Every item falls through to the superclass result, so items handled here are not
        // reported as consumed by this method.
        return super.onOptionsItemSelected(item)
    }

    // Case-insensitive ordering for the first three table columns.
    private class ColumnComparator(private val column: Int) : Comparator<VehicleRentStatus> {

        /**
         * Column 0 compares company, 1 compares branch and 2 compares vehicleModel. For example,
         * "alpha" against "Beta" gives a negative result because case is ignored.
         */
        override fun compare(o1: VehicleRentStatus, o2: VehicleRentStatus): Int {
            val string1: String
            val string2: String
            when (column) {
                0 -> {
                    string1 = o1.company
                    string2 = o2.company
                }

                1 -> {
                    string1 = o1.branch
                    string2 = o2.branch
                }

                2 -> {
                    string1 = o1.vehicleModel
                    string2 = o2.vehicleModel
                }

                else -> return 0
            }

            return string1.compareTo(string2, true)
        }
    }


}
