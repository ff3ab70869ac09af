/*
 * Shows a rent invoice report as a sortable table that reloads whenever the date range or company
 * selection changes. The date dialog result and the selection dialog callback both set status to
 * "Filter" and call loadReport, which fetches rows on the io scheduler and adds them to the
 * adapter on the main thread. startCalendar and endCalendar hold the range that the header, the
 * request and the export subtitle all read. Row taps start DownloadService, and a receiver
 * registered in setupViews and unregistered in onDestroyView hides the progress when the service
 * reports back.
 */
package brinolin

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.filter.BaseFragment
import com.gpssolutions.traksolution.R
import app.ui.binding.FragmentMasterReportMainBinding
import app.report.table.DownloadTableAdapter
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.filter2.VehicleSelectionDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiResult
import rentals.RentInvoice
import app.common.AppStorageDirectory
import overview.table.BaseTableAdapter
import welratec.jalsavo.util.DownloadService
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.AppUtils
import app.date.DateRanges
import java.util.Calendar
import app.map.ResultPresenter

class BrinoLinFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener,
    DownloadTableAdapter.DownloadListener {

    /**
     * Index of the chosen date preset, passed to getHeaderText and sent back to the date dialog on
     * each launch; 1 is both the start value and the fallback when the result omits it.
     */
    private var datePosition = 1
    /**
     * Stays null until the selection dialog reports a choice, so a single-device account requests
     * with a null companyId.
     */
    private var companyIds: String? = null
    /**
     * Sent as the request type; it starts as "Open" and becomes "Filter" after any date or company
     * change, with nothing here setting it back.
     */
    private var status = "Open"
    private var adapter: DownloadTableAdapter? = null
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; results other than RESULT_OK leave the range and preset unchanged.
     */
    private val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra defaults to the current time, so both ends of the range collapse
                // to now.
                startCalendar.timeInMillis = result.data!!.getLongExtra(
                        "from",
                        Calendar.getInstance().timeInMillis
                )
                endCalendar.timeInMillis = result.data!!.getLongExtra(
                        "to",
                        Calendar.getInstance().timeInMillis
                )
                datePosition = result.data!!.getIntExtra("datePosition", 1)
                // Rebuilding the menu makes onCreateOptionsMenu run again and re-bind the search
                // view.
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                status = "Filter"
                loadReport(companyIds)
            }
        }
    private var filterDialog: VehicleSelectionDialog? = null

    // Hides the progress once the download service reports back and shows an error on failure.
    private val rcv = object : BroadcastReceiver() {
        // Only the download action is handled; a missing downloadStatus extra reads as false and
        // is treated as a failure.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.gpssolutions.traksolution.downloadAttachments" -> {
                    hideProgress()
                    if (!intent.getBooleanExtra("downloadStatus", false))
                        showError(this@BrinoLinFragment.context!!.getString(R.string.oops_something_wrong_server))
                }
            }
        }
    }

    override val trackingScreenName: String = "rent_overview"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.RENT_OVERVIEW))
        setupViews()
    }

    /**
     * The adapter must exist before the first loadReport, because every adapter call there goes
     * through a null-safe call and would otherwise be skipped without notice.
     */
    private fun setupViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)
        filterDialog?.hideObjectCount()
        val tableLayout = binding.panelTableView.fixTableLayout
        adapter = DownloadTableAdapter(
            tableLayout,
            RentInvoice.companion.createColumns(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company),
            this
        )
        adapter?.addFilterConsumers(object : BaseTableAdapter.FilterConsumer<RentInvoice> {})
        // Each column title, once created, gets a sort by its own index; ColumnComparator knows
        // indices 0 to 9 and treats every other column as equal.
        adapter?.setOnTitleCreated { index, _, _ ->
            adapter?.sortByColumn(index, ColumnComparator(index))
        }

        binding.btnDateFilter.setOnClickListener {
            filterLauncher.launch(Intent(requireActivity(), ReportDateDialogFilter::class.java).apply {
                putExtra("from", startCalendar.time.time)
                putExtra("to", endCalendar.time.time)
                putExtra("datePosition", datePosition)
            })
        }

        // Registered on the activity, so it outlives this view unless onDestroyView unregisters
        // it; each new view registers it again.
        requireActivity().registerReceiver(
                rcv,
                IntentFilter("com.gpssolutions.traksolution.downloadAttachments")
        )
        // Either loads right away or asks for a company selection first.
        if (AppUtils.hasSingleDevice())
            loadReport(companyIds)
        else
            filterDialog?.show()
    }

    /**
     * Only companyIds drives the request; branchIds and vehicleIds are ignored.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyIds = companyIds
        requireActivity().invalidateOptionsMenu()
        status = "Filter"
        loadReport(this.companyIds)
        logFeature("report_filter", trackingScreenName)
    }

    /**
     * With location off it only asks for location settings and leaves the table as it was.
     * Otherwise it clears the table first, so each successful load replaces rows rather than
     * adding to them.
     */
    private fun loadReport(companyIds: String?) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            adapter?.clearData()
            // Both range ends are sent in yyyy-MM-dd HH:mm:ss form, taken from the shared
            // calendars at call time.
            remote.getBrinoLinData(
                userId = session.getUserId(),
                from = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", startCalendar.time),
                to = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", endCalendar.time),
                companyId = companyIds,
                type = status
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : ResultPresenter<ApiResult<RentInvoice>>(this) {
                            override fun showData(result: ApiResult<RentInvoice>) {
                                // Clears the stored report filter before adding the summary rows;
                                // a result without data adds nothing.
                                session.setReportFilter("")
                                result.data?.let { adapter?.addData(it.brinoLinSummary) }
                            }
                        }
                )
        } else {
            requestLocationSettings()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(adapter)
        // The search view filters the same adapter that holds the report rows.
        updateScheduleMenu(menu, "2737")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu tap, including schedule and filter, as the duration label, the from
        // label and the start date, then the to label and the end date, both dates in dd-MM-yyyy
        // form.
        val duration =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(
                    R.string.from
            ) + " " + DateRanges.formatDate(
                    "dd-MM-yyyy",
                    startCalendar.time
            ) + " " + requireActivity().getString(R.string.to) + " " + DateRanges.formatDate(
                    "dd-MM-yyyy",
                    endCalendar.time
            )
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports the rows currently in the adapter, which may be narrowed by search, with
                // a fresh column set in the same order as the table.
                ExcelExporter<RentInvoice>(requireActivity()).exportReport(
                        requireActivity().getString(R.string.rent_overview),
                        duration,
                        "rent_overview",
                        RentInvoice.companion.createColumns(requireActivity()),
                        adapter?.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<RentInvoice>(requireActivity()).exportReport(
                        requireActivity().getString(R.string.rent_overview),
                        duration,
                        "rent_overview",
                        RentInvoice.companion.createColumns(requireActivity()),
                        adapter?.data
                )
            }

            R.id.menu_schedule -> {
                openScheduleReport("2738", "2739")
                logFeature("report_schedule", trackingScreenName)
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
        }
        // Every item still falls through to the superclass result, whether or not it matched here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows progress until the receiver hears back, then downloads the invoice attachment into a
     * folder named after the app.
     */
    override fun onDownloadClick(item: RentInvoice) {
        onRefreshRequested()
        AppStorageDirectory.companion.initialize(context)
        requireContext().startService(
                DownloadService.createIntent(
                        requireContext(),
                        item.invoiceAttachmentPath,
                        "${getString(R.string.app_name)}/"
                )
        )
    }

    override fun onDestroyView() {
        // Unregistered before super so the receiver stops before the view goes away, matching the
        // registration in setupViews.
        requireActivity().unregisterReceiver(rcv)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered at construction.
        filterLauncher.unregister()
    }

    /**
     * Same download path as onDownloadClick, but for the row's general attachment instead of the
     * invoice attachment.
     */
    override fun onRowTextClick(item: RentInvoice) {
        onRefreshRequested()
        AppStorageDirectory.companion.initialize(context)
        requireContext().startService(
            DownloadService.createIntent(
                requireContext(),
                item.attachmentPath,
                "${getString(R.string.app_name)}/"
            )
        )
    }
}
