/*
 * Shows a rent summary report as a sortable, searchable table of rows fetched for a date range and
 * optional vehicle, branch and model filters. setupViews builds the filter dialog and the table,
 * then opens the dialog. Applying the filter, or returning OK from the date picker, stores the
 * selection, sets filterMode to "Filter" and calls loadReport. loadReport clears the table,
 * fetches on the io scheduler and adds rows on the main thread. Menu items export the table's
 * current data to Excel or PDF, reopen the filter dialog or open scheduling.
 */
package app.report.rentsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.date.AppUtils
import app.date.DateRanges
import app.filter.BaseFragment
import app.filter.VehicleModelFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.FragmentMasterReportMainBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import java.util.Calendar
import java.util.Comparator
import overview.table.BaseTableAdapter
import rentals.RentedVehicleSummary
import welratec.jalsavo.vor.reports.rentsummary.RentDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements FilterCallback so the filter dialog can hand its selection back through
 * onFilterApplied.
 */
class RentSummaryFragment : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), VehicleModelFilterDialog.FilterCallback {
    override val trackingScreenName: String
        get() = "rent_summary"
    private var filterDialog: VehicleModelFilterDialog? = null
    /**
     * These three id strings stay null until a filter is applied, and they are passed to
     * getRentSummary unchanged.
     */
    private var vehicleIds: String? = null
    private var branchIds: String? = null
    private var vehicleModelIds: String? = null
    /**
     * Starts at 1. It is sent to the date picker and the detail screen, and it is replaced by the
     * picker's result, which also falls back to 1.
     */
    private var datePosition=1
    /**
     * Stays null until setupViews runs. Every use goes through ?., so earlier calls do nothing.
     */
    private var table: BaseTableAdapter<RentedVehicleSummary>? = null
    // "Open" until the user applies a filter, then "Filter"
    private var filterMode="Open"

    /**
     * Stores the selection, rebuilds the options menu, switches to "Filter" mode and reloads the
     * report.
     */
    override fun onFilterApplied(
        vehicleIds: String,
        sBranchIds: String,
        sVehicleModelIds: String,
    ) {
        this.vehicleIds = vehicleIds
        this.branchIds = sBranchIds
        this.vehicleModelIds = sVehicleModelIds
        // Makes onCreateOptionsMenu run again, which binds the search view to the table once more.
        requireActivity().invalidateOptionsMenu()
        filterMode="Filter"
        loadReport()
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(
        rootView: View,
        savedInstanceState: Bundle?,
    ) {
        setActionBarTitle(getString(R.string.RENT_SUMMARY))
        setupViews()
    }


    private fun setupViews() {
        binding.tvDateFilterTitle.text= getHeaderText(datePosition,startCalendar,endCalendar)
        // Created once per view setup. Its callback is this fragment.
        filterDialog = VehicleModelFilterDialog(requireActivity(),R.style.FullScreenDialogFilter).apply {
            setCallback(this@RentSummaryFragment)
        }
        // Starts empty. It uses the same createColumns list that the exports pass, so the exported
        // columns follow the on-screen layout.
        table = BaseTableAdapter<RentedVehicleSummary>(
            binding.panelTableView.fixTableLayout,
            RentedVehicleSummary.companion.createColumns(requireActivity()),
            arrayListOf(),
            requireActivity().getString(R.string.company)
        ).apply {
            addFilterConsumers(TableSortListener())
        }
        // Tapping a column header sorts by that column index through ColumnComparator.
        table?.setOnTitleCreated { column, title, textView ->
            table?.sortByColumn(column, ColumnComparator(column))
        }
        // Opens the detail screen with the tapped row plus the current from/to millis and
        // datePosition, so the detail screen shows the same period.
        table?.setOnLeftItemClick { position, item ->
            startActivity(
                Intent(activity, RentDetailActivity::class.java).putExtra(
                    "rentSummaryData",
                    item
                )
                    .putExtra("from", startCalendar.timeInMillis)
                    .putExtra("to", endCalendar.timeInMillis)
                    .putExtra("datePosition", datePosition)
            )
            session.setSearchText("")
        }

        // Passes the current range to the picker. The chosen range comes back through
        // dateFilterLauncher.
        binding.btnDateFilter.setOnClickListener {
            val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            intent.putExtra("from", startCalendar.timeInMillis)
            intent.putExtra("to", endCalendar.timeInMillis)
            intent.putExtra("datePosition", datePosition)
            dateFilterLauncher.launch(intent)
        }
        // Nothing loads at setup. The first fetch waits until the user applies this dialog or
        // picks dates.
        filterDialog?.show()
    }

    private fun loadReport() {
        // When location is off, this asks for the setting and returns before the table is cleared,
        // so the old rows stay.
        if (!isLocationEnabled()) {
            requestLocationSettings()
            return
        }

        onRefreshRequested()
        // Clears the rows before the request, so old and new rows never mix. If the call brings no
        // data, the table stays empty.
        table?.clearData()
        // Dates are sent as full timestamps. The id filters can still be null when only the date
        // picker has been used.
        remote.getRentSummary(
            session.getUserId(),
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", startCalendar.time),
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", endCalendar.time),
            vehicleIds,
            branchIds,
            vehicleModelIds,filterMode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<RentedVehicleSummary>>(this@RentSummaryFragment) {
                override fun showData(response: ApiResult<RentedVehicleSummary>) {
                    session.setSearchText("")
                    // A null data field adds nothing, which leaves the table cleared.
                    response.data?.let {
                        table?.addData(it.rentSummary)
                    }
                }
            })
    }

    private class TableSortListener : BaseTableAdapter.FilterConsumer<RentedVehicleSummary> {
    }

    /**
     * Binding the search view to the table lets typed text filter the shown rows.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(table)
        updateScheduleMenu(menu, "2738")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The subtitle combines the localized duration, from and to words with both calendar dates
        // in dd-MM-yyyy form. Both exports use it.
        val subTitle =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from) + " " + DateRanges.formatDate(
                "dd-MM-yyyy",
                startCalendar.time
            ) + " " + requireActivity().getString(R.string.to) + " " + DateRanges.formatDate(
                "dd-MM-yyyy",
                endCalendar.time
            )
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports whatever the table holds now. Before any load, that is the empty initial
                // list.
                ExcelExporter<RentedVehicleSummary>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.rent_summary),
                    subTitle,
                    "rent_summary",
                    RentedVehicleSummary.companion.createColumns(requireActivity()),
                    table?.data,
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<RentedVehicleSummary>(requireActivity()).exportReport(
                    getString(R.string.rent_summary),
                    subTitle,
                    "rent_summary",
                    RentedVehicleSummary.companion.createColumns(requireActivity()),
                    table?.data,
                )
            }

            R.id.menu_filter -> {
                // Hides the keyboard first, in case the search field left it open behind the
                // dialog.
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_schedule -> {
                openScheduleReport(
                    "2741",
                    "2742",
                )
                logFeature("report_schedule", trackingScreenName)
            }
        }

        // Every item falls through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created. This launcher is unregistered in onDestroy.
     */
    private val dateFilterLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // A result other than OK leaves the range, the header and the table unchanged. A missing
        // from or to extra falls back to the current time.
        if (it.resultCode == Activity.RESULT_OK) {
            startCalendar.setTimeInMillis(
                it.data!!.getLongExtra(
                    "from",
                    Calendar.getInstance().getTimeInMillis()
                )
            )
            endCalendar.setTimeInMillis(
                it.data!!.getLongExtra(
                    "to",
                    Calendar.getInstance().getTimeInMillis()
                )
            )
            datePosition =
                it.data!!.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.tvDateFilterTitle.text= getHeaderText(datePosition,startCalendar,endCalendar)
            // A date change alone also puts the request in "Filter" mode.
            filterMode="Filter"
            loadReport()
        }
    }

    /**
     * Column indices 0 to 3 compare text fields ignoring case, so "abc" sorts before "ABD". Index
     * 4 compares rental counts by value. Any other index returns 0, which leaves rows in the order
     * the sort keeps for equal elements.
     */
    class ColumnComparator(private val column: Int) :
        Comparator<RentedVehicleSummary> {
        override fun compare(
            o1: RentedVehicleSummary,
            o2: RentedVehicleSummary,
        ): Int {
            return when (column) {

                0 -> o1.companyName.compareTo(o2.companyName, ignoreCase = true)
                1 -> o1.branchName.compareTo(o2.branchName, ignoreCase = true)
                2 -> o1.vehicleModel.compareTo(o2.vehicleModel, ignoreCase = true)
                3 -> o1.vehicle.compareTo(o2.vehicle, ignoreCase = true)
                4 -> o1.noOfTimeRented.compareTo(o2.noOfTimeRented)

                else -> 0
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dateFilterLauncher.unregister()
    }


}
