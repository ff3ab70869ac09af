package app.reminder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.ui.binding.FragmentMasterReportMainBinding
import app.ui.ReminderStatusTable
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.date.DateRanges
import app.date.AppUtils
import app.filter.BaseFragment
import app.filter2.ReminderFilterDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.ReminderStatusItem
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * Reminder status report screen that fills a sortable table from the remote API and reloads it
 * whenever the reminder filter dialog or the date filter activity returns new criteria; the fetch
 * step reads the filter fields it keeps.
 */
class ReminderStatusFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate), ReminderFilterDialog.FilterApplyListener {

    private lateinit var filterDialog: ReminderFilterDialog
    private var searchView: MySearchView? = null
    private lateinit var adapter: ReminderStatusTable
    /**
     * Stays null until onFilterApplied stores the dialog's selection, so a first load on a
     * single-device account sends no vehicle ids.
     */
    private var vehicleIds: String? = null
    private var maintenanceIds: String? = null
    private var statusIds: String? = null
    /**
     * Sent as the filter type with every request; it starts as "Open" and becomes "Filter" after
     * any filter or date result is applied, and nothing in this class sets it back.
     */
    private var filterType = "Open"
    /**
     * Sent to and read back from the date filter activity; 1 is both the start value and the
     * fallback when the result carries no position.
     */
    private var datePosition = 1

    override val trackingScreenName: String = "reminder_status"

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started,
     * which the activity result API requires; results go to onFilterResult.
     */
    private val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            onFilterResult(result)
        }

    /**
     * Builds the table with no rows and wires sorting and the date button; the first data load
     * happens at the end or waits for the filter dialog.
     */
    private fun setupTable() {
        binding.tvDateFilterTitle.text = getHeaderText(
            datePosition, startCalendar, endCalendar
        )
        filterDialog = ReminderFilterDialog(requireActivity(), this)
        adapter = ReminderStatusTable(
            binding.panelTableView.fixTableLayout, ReminderStatusItem.getTitleItems(requireActivity()),
            arrayListOf(), requireActivity().getString(R.string.master_object)
        )

        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.colorThemeFont
            )
        )

        // Header taps sort the rows: columns 0 to 10 each compare one field of two rows, and most
        // of these comparisons ignore case.
        adapter.apply {
            addFilterConsumers(ReminderStatusAdapterListener())
            // Sorts the rows by the column whose title was tapped
            onTitleCreated =
                { columnIndex: Int, _: String, _: TextView? ->
                    adapter.sortByColumn(columnIndex) { o1, o2 ->
                        when (columnIndex) {
                            0 -> o1.vehicleNumber.compareTo(o2.vehicleNumber, true)
                            1 -> o1.maintenanceType.compareTo(o2.maintenanceType, true)
                            2 -> o1.statusName.compareTo(o2.statusName, true)
                            3 -> o1.description.compareTo(o2.description, true)
                            4 -> o1.lastMaintenanceDate.compareTo(o2.lastMaintenanceDate, true)
                            5 -> o1.lastMaintenanceMileage.compareTo(o2.lastMaintenanceMileage)
                            6 -> o1.lastMaintenanceWorkHour.compareTo(o2.lastMaintenanceWorkHour, true)
                            7 -> o1.remainingMileage.compareTo(o2.remainingMileage, true)
                            8 -> o1.remainingDays.compareTo(o2.remainingDays, true)
                            9 -> o1.remainingWorkHour.compareTo(o2.remainingWorkHour, true)
                            10 -> o1.notification.compareTo(o2.notification, true)
                            else -> -1
                        }
                    }
                }
        }

        binding.btnDateFilter.setOnClickListener {
            launchFilter(it)
        }

        // Load right away when allowed, otherwise ask for a filter first
        if (AppUtils.hasSingleDevice()) {
            fetchReminderStatus(vehicleIds)
        } else filterDialog.show()

    }

    /**
     * Requests only when location is enabled and otherwise asks for location settings instead; the
     * date range is sent as two strings in the "dd-MM-yyyy HH:mm:ss" pattern.
     */
    private fun fetchReminderStatus(vehicleIds: String?) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote.getReminderStatus(
                session.getUserId(),
                statusIds,
                maintenanceIds,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
                vehicleIds,
                filterType,
                session.appLanguage
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ResultPresenter<ApiResult<ArrayList<ReminderStatusItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<ReminderStatusItem>>) {
                    // Rows are cleared before the new ones are added, so each response replaces
                    // the table; when data is null the table stays empty.
                    adapter.clearData()
                    session.setErrorMessage("")
                    response.data?.let { list ->
                        adapter.addData(list)
                    }
                }
            })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Sends the current range as epoch milliseconds together with the date position, so the filter
     * activity opens with the current selection.
     */
    private fun launchFilter(view: View) {
        filterLauncher.launch(Intent(requireActivity(), ReportDateDialogFilter::class.java)
            .putExtra("from", startCalendar.time.time)
            .putExtra("to", endCalendar.time.time)
            .putExtra("datePosition", datePosition)
        )
    }

    /**
     * Any result other than RESULT_OK is ignored, which leaves the dates, the header and the table
     * unchanged.
     */
    private fun onFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to the current time, so both ends of the range can collapse
            // to the current moment.
            startCalendar.timeInMillis =
                result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            endCalendar.timeInMillis =
                result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = result.data!!.getIntExtra("datePosition", 1)
            // Rebuilding the options menu runs onCreateOptionsMenu again, which attaches a fresh
            // search view to the adapter.
            requireActivity().invalidateOptionsMenu()
            binding.tvDateFilterTitle.text = getHeaderText(
                datePosition, startCalendar, endCalendar
            )
            filterType = "Filter"
            fetchReminderStatus(vehicleIds)

        }
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(
            requireActivity().getString(R.string.REMINDER_STATUS)
        )
        // The date title and date button are hidden here, so on this screen the dates come from
        // the filter activity's stored state rather than a visible control.
        binding.tvDateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE
        setupTable()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        searchView = menu.findItem(R.id.menu_search).actionView as MySearchView
        searchView?.setAdapter(adapter)
        // The same "2055" value is passed to openScheduleReport; the two must match for the
        // schedule menu and the scheduled report to agree.
        updateScheduleMenu(menu, "2055")

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both exports write adapter.data with the same title items the table uses, so the
            // file columns follow the table's column order.
            R.id.menu_excel ->
                ExcelExporter<ReminderStatusItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.REMINDER_STATUS),
                    "",
                    "reminder_status",
                    ReminderStatusItem.getTitleItems(requireActivity()),
                    adapter.data
                )
            R.id.menu_pdf ->
                PdfExporter<ReminderStatusItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.REMINDER_STATUS),
                    "",
                    "reminder_status",
                    ReminderStatusItem.getTitleItems(requireActivity()),
                    adapter.data
                )
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }
            R.id.menu_schedule -> {
                openScheduleReport("2055", hideReportType = true)
                logFeature("report_schedule", trackingScreenName)
            }
        }
        // The superclass result is returned for every item, including the ones handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by ReminderFilterDialog; only the vehicle, maintenance and status ids are stored,
     * while the company and branch ids are not kept.
     */
    override fun onFilterApplied(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        maintenanceIds: String,
        statusIds: String
    ) {
        // The search query is cleared and the search view collapsed so an old query does not
        // narrow the rows of the new result.
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        if (!searchView!!.isIconified) {
            searchView?.isIconified = true
        }
        this.vehicleIds = vehicleIds
        this.maintenanceIds = maintenanceIds
        this.statusIds = statusIds
        // The options menu is rebuilt before the new request is sent.
        requireActivity().invalidateOptionsMenu()
        filterType = "Filter"
        fetchReminderStatus(this.vehicleIds)

    }

    /**
     * Registered on the adapter in setupTable; its declaration has no members of its own.
     */
    private class ReminderStatusAdapterListener :
        BaseTableAdapter.FilterConsumer<ReminderStatusItem>
}
