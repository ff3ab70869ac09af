/*
 * Shows the geofence trip summary report. It follows the same fragment flow as the fence travel
 * reports, but filters by vehicle only, through VehicleSelectionDialog and a three-argument
 * onFilterApplied. onReady loads at once on a single device, otherwise it opens the dialog, then
 * attaches the observer that feeds FenceTripTable. loadData clears the rows and calls
 * loadGeofenceTrip with the calendars and the stored vehicle ids. No geofence id is kept or sent
 * here.
 */
package app.fence.report;

import androidx.core.content.ContextCompat;

import app.date.AppUtils;
import app.error.showReportError;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.report.tables.FenceTripTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.FenceTripSummery;
import welratec.jalsavo.models.Header;
import overview.table.TitleItem;
import app.filter.BaseRecyclerAdapter;

class GeofenceTripSummaryReport : BaseReportFragment<FenceTripSummery>(), VehicleSelectionDialog.SelectionListener,
    FenceTripTable.FenceTripListener {

    /**
     * The only filter state in this fragment; it is empty until onFilterApplied stores a
     * selection.
     */
    private var vehicleIds = ""

    override fun getMenuId(): String = "2749"
    override fun getCategory(): String = "Overview"
    override fun getSummaryTitle(): String = requireActivity().getString(R.string.geofence_trip_summery)
    override fun getPageTitle(): String = requireActivity().getString(R.string.geofence_trip_summery)
    override fun getObjectLabel(): String = requireActivity().getString(R.string.master_object)
    override fun getScreenId(): String = "2749"
    override fun getReportKey(): String = "geofence_trip_summery"

    override fun createFilterDialog(): VehicleSelectionDialog =
        app.filter2.VehicleSelectionDialog(requireActivity(), this, 0, false, 10)

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FenceTripSummery.getTitleItems(requireActivity(), headers)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FenceTripSummery> {
        return FenceTripTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * No list adapter is created, so the recyclerAdapter?. calls below do nothing while it is
     * null.
     */
    override fun createAdapter(): BaseRecyclerAdapter<FenceTripSummery, *>? = null

    fun observeResult() {
        // Every result hides the progress indicator first. A success resets the session search
        // text and adds rows, and an error goes to showReportError.
        viewModel.getFenceTripSummary().observe(viewLifecycleOwner) { result ->
            hideProgress()
            when (result) {
                is Resource2.Success -> {
                    session.searchText = ""
                    tableAdapter?.addData(result.data)
                    recyclerAdapter?.setItems(result.data)
                }
                is Resource2.Error -> {
                    result.showReportError(requireActivity())
                }
            }
        }
    }

    override fun onReady() {
        // load right away when no selection is needed, otherwise ask for one first
        if (AppUtils.hasSingleDevice()) {
            loadData()
        } else {
            filterDialog?.show()
        }
        // Registered after the first request in the single-device case; table rows come only from
        // this observer.
        observeResult()
        val tv = binding.panelTableView.fixTableLayout
        tv.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorThemeFont
            )
        )
    }

    /**
     * Clearing precedes the request call; new rows arrive only through the observer.
     */
    override fun loadData() {
        super.loadData()
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
        // Unlike the fence travel reports, only vehicle ids go with the date range.
        viewModel.loadGeofenceTrip(startCalendar, endCalendar, vehicleIds)
    }

    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        // The company and branch ids are ignored. For example, applying vehicles "4,9" stores that
        // string, sets reportMode to Filter, reloads and logs the filter event.
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()

        reportMode = "Filter"
        loadData()
        logFeature("report_filter", getReportKey())
    }

    override fun onSummarySelected(summary: FenceTripSummery) {
    }
}
