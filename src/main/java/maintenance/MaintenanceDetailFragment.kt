/*
 * Shows maintenance records in a table that can be sorted, searched and filtered by vehicle, and
 * reloads it whenever the selection or the records change. onViewReady builds the filter dialog
 * and the table adapter, then does a first load with vehicleId "0". Choosing vehicles in the
 * dialog calls onFilterApplied, which stores the ids and reloads. Tapping a row or the add and
 * recovery menu items opens MaintenanceDetailActivity through maintenanceLauncher, and a RESULT_OK
 * return reloads with the stored vehicleId. Each load clears the table, fetches on the io
 * scheduler, fills the adapter on the main thread and then re-applies the saved search text.
 */
package maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.MaintenanceTableAdapter
import app.map.ParkingRequestBuilder
import app.map.ResultPresenter
import io.reactivex.schedulers.Schedulers
import app.filter.BaseFragment
import com.gpssolutions.traksolution.R
import app.ui.binding.FragmentMasterReportMainBinding
import app.filter2.VehicleSelectionDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResult
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.MaintenanceDetailItem
import welratec.jalsavo.reports.maintenance.MaintenanceDetailActivity
import welratec.jalsavo.widget.MySearchView
import app.date.AppUtils

class MaintenanceDetailFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener {

    private lateinit var adapter: MaintenanceTableAdapter
    /**
     * Sent unchanged on the first load, before the dialog has supplied any selection.
     */
    private var vehicleId = "0"
    private lateinit var searchView: MySearchView
    private var filterDialog: VehicleSelectionDialog? = null
    /**
     * Set only by the add and recovery menu actions, so a reload after returning from the activity
     * keeps the search text that was typed before it opened.
     */
    private var searchQuery = ""

    override val trackingScreenName: String
        get() = "maintenance_detail"

    /**
     * Only vehicleIds is kept; companyIds and branchIds play no part in the request.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        this.vehicleId = vehicleIds
        loadMaintenanceDetails(vehicleId)
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu is never called, and the search view and menu
        // actions would not exist.
        setHasOptionsMenu(true)
        setActionBarTitle(requireActivity().getString(R.string.drawer_001110))
        binding.tvDateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE

        // Created here, so a filter tap that arrives before onViewReady finds null and does
        // nothing.
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, -1)
        adapter = MaintenanceTableAdapter(
            binding.panelTableView.fixTableLayout,
            MaintenanceDetailItem.getTitleItems(requireActivity()),
            arrayListOf(),
            getString(R.string.vehicle)
        )
        adapter.addFilterConsumers(object :
            BaseTableAdapter.FilterConsumer<MaintenanceDetailItem> {
        })
        // A row opens its record for editing (MaintenanceDetailActivity's "maintenanceDetail").
        adapter.setOnLeftItemClick { _, item ->
            maintenanceLauncher.launch(Intent(requireActivity(), MaintenanceDetailActivity::class.java).putExtra("maintenanceDetail", item))
        }
        adapter.setOnTitleCreated { position, _, _ ->
            // Sorts rows by the tapped column
            adapter.sortByColumn(
                position,
                object : Comparator<MaintenanceDetailItem> {
                    override fun compare(
                        o1: MaintenanceDetailItem,
                        o2: MaintenanceDetailItem
                    ): Int {
                        // Positions follow the column order from getTitleItems. Text columns 0 to
                        // 2, 8 and 9 ignore case, and columns 3 to 7 use natural order. For
                        // example, "bus 2" and "Bus 2" compare equal in column 0.
                        when (position) {
                            0 -> return o1.vehicle.compareTo(o2.vehicle, true)
                            1 -> return o1.company.compareTo(o2.company, true)
                            2 -> return o1.branch.compareTo(o2.branch, true)
                            3 -> return o1.isVehicleInMaintenance.compareTo(o2.isVehicleInMaintenance)
                            4 -> return o1.maintenanceType.compareTo(o2.maintenanceType)
                            5 -> return o1.maintenanceDateMillies.compareTo(o2.maintenanceDateMillies)
                            6 -> return o1.estimateRecoveryMillies.compareTo(o2.estimateRecoveryMillies)
                            7 -> return o1.recoveryDateMillies.compareTo(o2.recoveryDateMillies)
                            8 -> return o1.timeTaken.compareTo(o2.timeTaken, true)
                            9 -> return o1.remark.compareTo(o2.remark, true)
                            else -> {}
                        }
                        // Any other position reports every pair as equal.
                        return 0
                    }
                }
            )
        }

        loadMaintenanceDetails(vehicleId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter_and_maintenance, menu)
        // Both adapter and searchView are lateinit, so this relies on onViewReady having built the
        // adapter first. The menu actions below read searchView, which is set here.
        searchView = menu.findItem(R.id.menu_search)?.actionView as MySearchView
        searchView.setAdapter(adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(activity, binding.root)
                filterDialog?.show()
            }
            // Recovery sends addMaintenance=true and the add item sends false, so the activity
            // tells the two apart by this extra.
            R.id.menu_recovery -> {
                searchQuery = searchView.query.toString()
                val intent = Intent(requireActivity(), MaintenanceDetailActivity::class.java)
                intent.putExtra("addMaintenance", true)
                maintenanceLauncher.launch(intent)
            }
            R.id.menu_maintenance_add -> {
                searchQuery = searchView.query.toString()
                val intent = Intent(requireActivity(), MaintenanceDetailActivity::class.java)
                intent.putExtra("addMaintenance", false)
                maintenanceLauncher.launch(intent)
            }
        }
        // Handled items still fall through to the base class result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered as a property initialiser, so it is in place during construction, before the
     * fragment is created, as registerForActivityResult requires. A cancelled result leaves the
     * table as it was.
     */
    private val maintenanceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadMaintenanceDetails(vehicleId)
        }
    }

    /**
     * The parameter shadows the field of the same name. Callers pass the field.
     */
    private fun loadMaintenanceDetails(vehicleId: String) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            // Cleared before the request, so old rows are not shown while the new ones load and no
            // duplicates build up.
            adapter.clearData()
            val params = ParkingRequestBuilder.buildRequestBody(
                "user_id" to session.userId,
                "language_code" to session.appLanguage,
                "vehicle_id" to vehicleId,
                "project_id" to session.selectedProjectId
            )
            // Work runs on the io scheduler and results arrive on the main thread, so the adapter
            // is only changed on the UI thread.
            remote.getMaintenanceData(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<MaintenanceDetailItem>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<MaintenanceDetailItem>>) {
                        session.errorMessage = ""
                        // When data is null, the table stays empty because it was cleared above.
                        response.data?.let { data ->
                            adapter.addData(data)
                            // Filtering runs after addData, so a search typed before the activity
                            // opened applies to the fresh rows.
                            if (!searchQuery.equals(
                                    "",
                                    true
                                )
                            ) adapter.filter.filter(searchQuery)
                        }
                    }
                })
        } else requestLocationSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher when the fragment is destroyed.
        maintenanceLauncher.unregister()
    }
}
