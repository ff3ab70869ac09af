/*
 * Displays a sortable table of per-vehicle fuel summary rows for a chosen date range, and lets the
 * user open a detail screen for a row, search the table, export it or schedule the report. Two
 * inputs drive every reload: the vehicle selection from VehicleSelectionDialog and the range
 * returned by ReportDateDialogFilter. Each stores its value in fields, sets reportStatus to
 * "Filter" and calls loadData, which clears the adapter and refills it once the remote call
 * answers on the main thread. setupViews must run before loadData or menu creation, because both
 * touch the lateinit adapter.
 */
package alvatec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.network.ApiResult
import app.filter.BaseFragment
import com.gpssolutions.traksolution.R
import app.ui.binding.FragmentMasterReportMainBinding
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.AlvaTecSummaryItem
import welratec.jalsavo.reports.alvatec.AlvaTecDetail
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.AppUtils
import app.date.DateRanges
import app.filter2.VehicleSelectionDialog
import java.util.ArrayList
import java.util.Calendar
import app.map.ResultPresenter

class AlvaTecSummaryFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener {

    override val trackingScreenName: String get() {
        return "fuel_event_summary"
    }


    private lateinit var adapter: BaseTableAdapter<AlvaTecSummaryItem>
    private lateinit var searchView: welratec.jalsavo.widget.MySearchView
    /**
     * Passed to getHeaderText and sent through the date dialog and back; if the returned extra is
     * missing, it falls back to 1.
     */
    private var datePosition: Int = 1
    private var filterDialog: VehicleSelectionDialog? = null
    /**
     * Stays null until the filter dialog reports, so a single-device load sends null as the
     * selection.
     */
    private var vehicleIds: String? = null
    /**
     * The first request sends "Open"; any vehicle or date change switches it to "Filter", and
     * nothing sets it back.
     */
    private var reportStatus = "Open"

    override fun onFilterApplied(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // Kept so that a later date change reloads with the same vehicles.
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu() // << refresh menu
        reportStatus = "Filter"
        loadData(this.vehicleIds)
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(itemView: View, savedInstanceState: Bundle?) {
        val title = requireActivity().getString(R.string.FUEL_EVENT_SUMMARY)
        setActionBarTitle(title)
        setupViews()
    }


    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDateFilterResult(it) }

    private fun loadData(selection: String?) {
        // Without location enabled, nothing is requested; the user is sent to location settings
        // instead.
        if (isLocationEnabled()) {
            onRefreshRequested()
            // Cleared before the request, so old rows vanish even if the call fails.
            adapter.clearData()
            remote.getAlvaTecSummaryData(
                session.getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),selection,reportStatus,
                session.subAction
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<AlvaTecSummaryItem>>>(this) {
                    override fun showData(t: ApiResult<ArrayList<AlvaTecSummaryItem>>) {
                        // The stored search text is reset only after a successful response.
                        session.setSearchText("")
                        // A response with null data leaves the table empty.
                        t.data?.let {
                            adapter.addData(it)
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }



    private fun setupViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)

        // The same title map is passed to both exporters, so table and export columns come from
        // one source.
        adapter =
            BaseTableAdapter(binding.panelTableView.fixTableLayout, AlvaTecSummaryItem.getTitleItems(requireActivity()), ArrayList(),requireActivity().getString(
                R.string.`object`))
        adapter.addFilterConsumers(
            object : BaseTableAdapter.FilterConsumer<AlvaTecSummaryItem> {
            })
        // Each title gets a comparator keyed on its column index, so indexes 0 to 7 must follow
        // the order of getTitleItems. Columns 2, 3, 6 and 7 compare as text ignoring case. Any
        // other index compares as equal.
        adapter.setOnTitleCreated { position, title, view ->
            adapter.sortByColumn(position) { item1, item2 ->
                when (position) {
                    0 -> item1.vehicleNo.compareTo(item2.vehicleNo, true)
                    1 -> item1.endingFuel.compareTo(item2.endingFuel)
                    2 -> item1.refill.compareTo(item2.refill, true)
                    3 -> item1.pilfrage.compareTo(item2.pilfrage, true)
                    4 -> item1.distance.compareTo(item2.distance)
                    5 -> item1.fuelMileage.compareTo(item2.fuelMileage)
                    6 -> item1.running.compareTo(item2.running, true)
                    7 -> item1.idle.compareTo(item2.idle, true)
                    else -> 0
                }
            }
        }
        // The row, the current range in milliseconds and datePosition are passed, so the detail
        // screen covers the same period.
        adapter.setOnLeftItemClick { pos, data ->
            if (isLocationEnabled()) {
                startActivity(
                    Intent(activity, AlvaTecDetail::class.java).putExtra("alvaTecSummaryData", data).putExtra("from", startCalendar.time.time).putExtra("to", endCalendar.time.time)
                        .putExtra("datePosition", datePosition)
                )
                session.setSearchText("")
                AppUtils.hideKeyboard(activity, binding.root)
                searchView.clearFocus()
            } else {
                requestLocationSettings()
            }
        }
        binding.btnDateFilter.setOnClickListener { onDateButtonClick(it) }

        // With a single device, data loads at once with null vehicleIds; otherwise the dialog
        // opens and the first load waits for onFilterApplied.
        if (AppUtils.hasSingleDevice()) {
            loadData(vehicleIds)
        } else {
            filterDialog?.show()
        }
    }



    /**
     * Sends the current range and preset so the dialog opens on what is shown.
     */
    private fun onDateButtonClick(view: View) {
        filterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java).
            putExtra("from", startCalendar.time.time)
            .putExtra("to", endCalendar.time.time).putExtra("datePosition", datePosition)
        )
    }

    private fun onDateFilterResult(activityResult: ActivityResult) {
        // A cancelled or failed result leaves the range, status and table unchanged.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent? = activityResult.data
            data?.let {
                // Missing extras default to the current time; if both are missing, the range
                // starts and ends at now.
                val dateFrom = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                val dateTo = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                startCalendar.timeInMillis = dateFrom
                endCalendar.timeInMillis = dateTo
                datePosition = it.getIntExtra("datePosition", 1)
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                reportStatus = "Filter"
                loadData(vehicleIds)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)




        val searchItem = menu.findItem(R.id.menu_search)
        // menu_search must exist with a MySearchView action view; otherwise the non-null cast
        // throws.
        searchView = searchItem?.actionView as MySearchView
        searchView.setAdapter(adapter)

        updateScheduleMenu(menu, "1447")
    }

    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Built for every menu item, though only the Excel and PDF branches use it; dates here
        // omit the time of day.
        val duration = "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)} ${requireActivity().getString(R.string.to)} ${DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)}"

        when (item.itemId) {


            R.id.menu_excel -> {
                val title = requireActivity().getString(R.string.fuel_event_summary)
                val hashMap = AlvaTecSummaryItem.getTitleItems(requireActivity())
                val exporter = ExcelExporter<AlvaTecSummaryItem>(requireActivity())
                // Exports whatever rows the adapter holds at this moment.
                exporter.exportReport(title,duration,"fuel_event_summary", hashMap, adapter.data)
            }
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_pdf -> {
                val title = requireActivity().getString(R.string.fuel_event_summary)
                val hashMap = AlvaTecSummaryItem.getTitleItems(requireActivity())
                val exporter = PdfExporter<AlvaTecSummaryItem>(requireActivity())
                exporter.exportReport(title,duration,"fuel_event_summary", hashMap, adapter.data)
            }

            R.id.menu_schedule -> {
                // The same "1447" code is also given to updateScheduleMenu when the menu is
                // created.
                openScheduleReport("1447", "1448")
                logFeature("report_schedule", trackingScreenName)

            }
        }
        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }


}
