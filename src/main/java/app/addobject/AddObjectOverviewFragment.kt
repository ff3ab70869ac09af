/*
 * Shows a table of added objects loaded from the remote service, with search, a filter dialog, PDF
 * and Excel export, and screens for adding, editing or KYC-verifying an object. setupViews builds
 * the table and filter dialog first, then starts the overview load and the device-type load; both
 * loads stop and call requestLocationSettings when location is off. Filter choices are kept in
 * typeIds, branchIds and companyIds and reused on every later reload. Every screen opened through
 * objectScreenLauncher causes a reload when it returns RESULT_OK, and the search query captured
 * before launching is applied again to the new rows. The firstLoad flag decides whether the
 * overview request carries extra report parameters.
 */
package app.addobject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.date.AppUtils
import app.date.DateRanges
import app.error.setVisible
import app.filter.BaseFragment
import app.filter2.ObjectOverviewFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.ObjectOverviewTable
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.main.KYCVerificationActivity
import welratec.jalsavo.models.AddObjectOverview
import welratec.jalsavo.models.DeviceTypeItem
import welratec.jalsavo.reports.addobject.AddObjectDetailActivity
import welratec.jalsavo.widget.MySearchView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AddObjectOverviewFragment :
    BaseFragment<FragmentMasterReportMainBinding>(ReportBindingInflater),
    ObjectOverviewFilterDialog.FilterListener, ObjectOverviewTable.OverviewClickListener {
    private lateinit var filterDialog: ObjectOverviewFilterDialog
    private lateinit var adapter: ObjectOverviewTable
    private var typeIds: String? = null
    /**
     * Starts as "0" while companyIds and typeIds start null, so requests send branch "0" until a
     * filter is applied.
     */
    private var branchIds: String? = "0"
    private var companyIds: String? = null
    private var searchView: MySearchView? = null
    /**
     * Holds the search view's query captured just before another screen is launched; loadOverview
     * reapplies it once fresh rows arrive.
     */
    private var searchText: String = ""
    /**
     * Cleared only inside showData, so the extra parameters keep being sent until a response
     * actually reaches showData.
     */
    private var firstLoad = true

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val objectScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultCallback(it)
        }

    private fun onActivityResultCallback(result: ActivityResult) {
        // Only RESULT_OK reloads; a cancelled screen leaves the current rows and filters as they
        // are.
        if (result.resultCode == Activity.RESULT_OK) {
            loadOverview()
        }
    }

    object ReportBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterReportMainBinding {
        override fun invoke(
            inflater: LayoutInflater,
            group: ViewGroup?,
            attachToParent: Boolean
        ) =
            FragmentMasterReportMainBinding.inflate(inflater, group, attachToParent)
    }

    override val trackingScreenName = "add_object_overview"

    /**
     * Fetches device models with branch and report fixed at "0" and hands them to the filter
     * dialog, so filterDialog must already exist when this runs.
     */
    private fun loadDeviceTypes() {
        if (!isLocationEnabled()) {
            requestLocationSettings()
            return
        }

        onRefreshRequested()

        remote.getGpsDeviceModel(
            session.getUserId(),
            branchId = "0",
            reportId = "0"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<ArrayList<DeviceTypeItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<DeviceTypeItem>>) {
                    try {
                        // A null data field leaves the dialog's device types unchanged, and any
                        // exception from the dialog is printed rather than propagated.
                        response.data?.let { filterDialog.setDeviceTypes(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Stores all three selections before reloading, so later reloads from returning screens keep
     * using the same filter.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, typeIds: String) {
        this.typeIds = typeIds
        this.companyIds = companyIds
        this.branchIds = branchIds
        loadOverview()
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_fliter_add_and_download, menu)

        val mSearchItem = menu.findItem(R.id.menu_search)
        // The cast assumes the menu's search action view is a MySearchView.
        searchView = mSearchItem?.actionView as MySearchView
        // The search view filters the table directly; adapter is lateinit, so setupViews must have
        // run before the menu is built.
        searchView!!.setAdapter(adapter)

        val addMenu = menu.findItem(R.id.menu_add)
        addMenu.title = resources.getString(R.string.add_object)
        updateScheduleMenu(menu, "2253")
    }

    override fun onDestroy() {
        objectScreenLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Header line for both exports, made from startCalendar and endCalendar in dd-MM-yyyy
        // form; it is built on every item selection even when no export is chosen.
        val fromDate = "${requireActivity().getString(R.string.duration)}: " +
                "${requireActivity().getString(R.string.from)} " +
                "${DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)} " +
                "${requireActivity().getString(R.string.to)} " +
                "${DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)}"
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }

            R.id.menu_pdf -> {
                PdfExporter<AddObjectOverview>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.add_object),
                    fromDate,
                    "add_object_overview",
                    AddObjectOverview.getTitleItems(requireActivity()),
                    adapter.data
                )
            }

            R.id.menu_excel -> {
                ExcelExporter<AddObjectOverview>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.add_object),
                    fromDate,
                    "add_object_overview",
                    AddObjectOverview.getTitleItems(requireActivity()),
                    adapter.data
                )
            }

            // Opens the detail screen without a vehicle_id extra, unlike the left-column click,
            // which passes the selected row's id.
            R.id.menu_add -> {
                if (isLocationEnabled()) {
                    // Captured so the reload after RESULT_OK can filter the new rows by the same
                    // query.
                    searchText = "${searchView?.query}"
                    val intent = Intent(requireActivity(), AddObjectDetailActivity::class.java)
                    objectScreenLauncher.launch(intent)
                } else {
                    requestLocationSettings()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        setActionBarTitle(getString(R.string.drawer_2253))
        // The date panel is hidden; the table is filtered only by company, branch and type.
        binding.panelDateFilter.setVisible(false)

        // The table starts empty and gets this fragment as its click listener; it and the dialog
        // are created before the loads because both load callbacks use them.
        adapter = ObjectOverviewTable(
            binding.panelTableView.fixTableLayout,
            AddObjectOverview.getTitleItems(requireActivity()),
            arrayListOf(),
            requireActivity().getString(R.string.object_name), this
        )
        filterDialog = ObjectOverviewFilterDialog(requireActivity(), this)

        // Left-column click opens the detail screen for that row's vehicle, clears the session's
        // saved search text, and drops keyboard and search focus.
        adapter.setOnLeftItemClick { _, addObjectOverview ->
            searchText = "${searchView?.query}"
            val intent = Intent(requireActivity(), AddObjectDetailActivity::class.java)
            intent.putExtra("vehicle_id", addObjectOverview.vehicleId)
            objectScreenLauncher.launch(intent)
            session.setSearchText("")
            AppUtils.hideKeyboard(activity, binding.root)
            searchView?.clearFocus()
        }
        loadOverview()
        loadDeviceTypes()
    }

    /**
     * Reloads the whole table: rows are cleared first, so a failed or null response leaves it
     * empty rather than showing stale rows.
     */
    private fun loadOverview() {
        if (!isLocationEnabled()) {
            requestLocationSettings()
            return
        }

        onRefreshRequested()

        adapter.clearData()

        // The extra report parameters are only sent with the first request
        remote.getObjectOverview(
            session.getUserId(),
            companyIds = companyIds,
            branchIds = branchIds,
            typeIds = typeIds,
            status = if (firstLoad) "Open" else null,
            module = if (firstLoad) "2253" else null,
            reportName = if (firstLoad) "Overview" else null,
            timeZone = if (firstLoad) session.getTimeZone() else null,
            reason = if (firstLoad) "0" else null
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<ArrayList<AddObjectOverview>>>(this) {
                override fun showData(response: ApiResult<ArrayList<AddObjectOverview>>) {
                    try {
                        // From here on, requests send only the user and filter ids.
                        firstLoad = false
                        session.setSearchText("")
                        response.data?.let {
                            adapter.addData(it)
                        }
                        // The case-insensitive comparison with "" is just a non-empty check; when
                        // the query is empty, every loaded row stays visible.
                        if (!searchText.equals("", true)) {
                            adapter.filter.filter(searchText)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Opens KYC verification for the row, passing vehicle id as an Int, the user id and the
     * current KYC status.
     */
    override fun onObjectClick(item: AddObjectOverview) {
        if (isLocationEnabled()) {
            searchText = "${searchView?.query}"
            val intent = Intent(activity, KYCVerificationActivity::class.java)
            intent.putExtra("vehicle_id", item.vehicleId.toInt())
            intent.putExtra("userId", session.getUserId())
            intent.putExtra("kycStatus", item.kycStatus)
            // With kycStatus 0 the isEditMode extra is not added at all; any other status marks
            // the screen as editing.
            if (item.kycStatus != 0)
                intent.putExtra("isEditMode", true)
            objectScreenLauncher.launch(intent)
        } else {
            requestLocationSettings()
        }
    }

}
