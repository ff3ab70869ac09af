/*
 * Shows a vehicle utilization summary in a fixed table, loaded from a remote call for a chosen
 * date range and company, branch and model filter. setupViews builds the table adapter, wires
 * header sorting, row clicks and the date button, then opens the model filter dialog. Both the
 * dialog callback and the date filter result store their choices, set filterMode and call
 * loadReport, which clears the table and refills it. The options menu binds search to the same
 * adapter, exports its current rows to Excel or PDF with a date-range caption, reopens the filter
 * or opens scheduling.
 */
package report.vehicleutilization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.gpssolutions.traksolution.R
import app.date.AppUtils
import app.date.DateRanges
import app.filter.BaseFragment
import app.filter.VehicleModelFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.FragmentMasterReportMainBinding
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import rentals.VehicleUtilizationSummary
import java.util.Calendar
import welratec.jalsavo.vor.reports.vehicleutilization.VehicleUtilizationDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter

class VehicleUtilizationFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleModelFilterDialog.FilterCallback {

    /**
     * Created once in setupViews with this fragment as its callback; the safe calls do nothing
     * while it is still null.
     */
    private var filterDialog: VehicleModelFilterDialog? = null
    /**
     * Holds the rows shown in the table; search, sorting and both exports all read from this one
     * instance.
     */
    private var adapter: BaseTableAdapter<VehicleUtilizationSummary>? = null

    /**
     * The three filter ids stay null until onFilterApplied and are passed to the request exactly
     * as received.
     */
    private var companyId: String? = null
    private var branchIds: String? = null
    private var vehicleModelIds: String? = null

    /**
     * Preset index exchanged with the date dialog; it defaults to 1 here and when the result lacks
     * the extra, and is forwarded to the dialog and the detail screen.
     */
    private var datePosition = 1

    // "Open" on the first load, "Filter" once the user has changed a filter
    private var filterMode = "Open"

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val dateFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to the current time; the !! throws if an OK result
            // carries no intent.
            startCalendar.timeInMillis =
                result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            endCalendar.timeInMillis =
                result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = result.data!!.getIntExtra("datePosition", 1)

            // Forces onCreateOptionsMenu to run again so the menu is rebuilt after the range
            // changes.
            requireActivity().invalidateOptionsMenu()

            binding.tvDateFilterTitle.text =
                getHeaderText(
                    datePosition,
                    startCalendar,
                    endCalendar
                )

            // Set before loadReport because the request sends filterMode.
            filterMode = "Filter"

            loadReport()

        }
    }

    override val trackingScreenName: String
        get() = "vehicle_utilization_summary"

    companion object {

        /**
         * Sends the current range as epoch milliseconds plus datePosition so the dialog opens on
         * the present selection; the answer arrives in dateFilterLauncher.
         */
        private fun VehicleUtilizationFragment.openDateFilter(view: View) {
            val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            intent.putExtra("from", startCalendar.time.time)
            intent.putExtra("to", endCalendar.time.time)
            intent.putExtra("datePosition", datePosition)
            dateFilterLauncher.launch(intent)
        }
    }

    override fun onFilterApplied(
        companyId: String,
        sBranchIds: String,
        sVehicleModelIds: String
    ) {
        // Stores the selections, then reloads with filterMode set to Filter and logs the feature
        // use.
        this.companyId = companyId
        this.branchIds = sBranchIds
        this.vehicleModelIds = sVehicleModelIds
        requireActivity().invalidateOptionsMenu()
        filterMode = "Filter"
        loadReport()
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        val title = getString(R.string.VEHICLE_UTILIZATION)
        setActionBarTitle(title)
        setupViews()
    }

    private fun setupViews() {

        binding.tvDateFilterTitle.text = getHeaderText(
            datePosition,
            startCalendar,
            endCalendar
        )

        // The callback is what routes an applied filter back to onFilterApplied.
        filterDialog = VehicleModelFilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
            .also { it.setCallback(this) }

        val fixTableLayout = binding.panelTableView.fixTableLayout
        // The same column list is rebuilt for export, so the exported headers match the table.
        val columns = VehicleUtilizationSummary.buildTableColumns(requireActivity())
        adapter = BaseTableAdapter<VehicleUtilizationSummary>(
            fixTableLayout,
            columns, arrayListOf(),
            requireActivity().getString(R.string.company)
        ).apply {
            addFilterConsumers(VehicleUtilizationListener())
        }

        // A header tap sorts by that column's index; SummaryRowComparator maps indices 0 to 8 to
        // fields, so the order from buildTableColumns must match it.
        adapter?.setOnTitleCreated { columnIndex, _, _ ->
            adapter?.sortByColumn(
                columnIndex,
                SummaryRowComparator(columnIndex)
            )
        }

        // Opens the detail screen with the tapped row and the current range, so it shows the same
        // period.
        adapter?.setOnLeftItemClick { position, item ->
            startActivity(
                Intent(activity, VehicleUtilizationDetailActivity::class.java)
                    .putExtra("vehicleUtilizationData", item)
                    .putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
            session.setScreenRights("")
        }
        binding.btnDateFilter.setOnClickListener {
            openDateFilter(it)
        }

        // No data is fetched at setup; the first request comes only after the user applies this
        // dialog or a date range.
        filterDialog?.show()

    }

    private fun loadReport() {
        // Without location enabled the user is sent to settings and no request is made.
        if (isLocationEnabled()) {
            onRefreshRequested()
            // Cleared before the call so old rows do not stay visible while the new range loads.
            adapter?.clearData()
            remote.getVehicleUtilizationSummary(
                session.getUserId(),
                DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", endCalendar.time),
                companyId, branchIds, vehicleModelIds, filterMode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object :
                        ResultPresenter<ApiResult<VehicleUtilizationSummary>>(this@VehicleUtilizationFragment) {
                        override fun showData(response: ApiResult<VehicleUtilizationSummary>) {
                            session.setScreenRights("")
                            // A null data field adds nothing, which leaves the table empty after
                            // the earlier clear.
                            response.data?.let {
                                adapter?.addData(it.vehicleUtilizationSummary)
                            }
                        }
                    }
                )
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Declares no overrides and relies on whatever the FilterConsumer interface itself supplies.
     */
    private class VehicleUtilizationListener :
        BaseTableAdapter.FilterConsumer<VehicleUtilizationSummary>

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(adapter)
        updateScheduleMenu(menu, "2741")
    }

    override fun onDestroy() {
        super.onDestroy()
        dateFilterLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds a caption of the form "Duration: From <start> To <end>", with both dates written
        // as dd-MM-yyyy and used as the subtitle of both exports.
        val caption =
            "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${
                DateRanges.formatDate(
                    "dd-MM-yyyy",
                    startCalendar.time
                )
            } ${requireActivity().getString(R.string.to)} ${DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)}"
        // Ids not listed here fall through, and the method always returns the superclass result.
        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<VehicleUtilizationSummary>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.vehicle_utilization),
                    caption,
                    "vehicle_utilization_summary",
                    VehicleUtilizationSummary.buildTableColumns(requireActivity()),
                    adapter?.data
                )
            }
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_pdf -> {
                PdfExporter<VehicleUtilizationSummary>(requireActivity()).exportReport(
                    getString(R.string.vehicle_utilization),
                    caption,
                    "vehicle_utilization_summary",
                    VehicleUtilizationSummary.buildTableColumns(requireActivity()),
                    adapter?.data
                )
            }
            R.id.menu_schedule -> {
                openScheduleReport("2741", "2742")
                logFeature("report_schedule", trackingScreenName)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Text columns compare ignoring case, while counts and distances compare by their natural
     * order. Durations are compared as text, so "10" sorts before "9" because '1' comes before
     * '9'.
     */
    private class SummaryRowComparator(private val column: Int) : Comparator<VehicleUtilizationSummary> {

        override fun compare(o1: VehicleUtilizationSummary, o2: VehicleUtilizationSummary): Int {
            when(column) {
                0 -> return o1.company.compareTo(o2.company, true)
                1 -> return o1.branch.compareTo(o2.branch, true)
                2 -> return o1.vehicleModel.compareTo(o2.vehicleModel, true)
                3 -> return o1.noOfVehicle.compareTo(o2.noOfVehicle)
                4 -> return o1.noOfTimeRent.compareTo(o2.noOfTimeRent)
                5 -> return o1.longestRentDuration.compareTo(o2.longestRentDuration, true)
                6 -> return o1.totalRentDuration.compareTo(o2.totalRentDuration, true)
                7 -> return o1.longestDistance.compareTo(o2.longestDistance)
                8 -> return o1.totalDistance.compareTo(o2.totalDistance)
            }
            // An index outside 0 to 8 reports every pair as equal, which leaves the row order
            // unchanged.
            return 0
        }
    }

}
