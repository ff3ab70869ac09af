/*
 * Shows the fence inside travel report as a table. The fragment gives BaseReportFragment its ids
 * and titles, a geofence filter dialog and a FenceInsideTravelTable, and fetches rows through
 * viewModel. In onReady it either loads at once or opens the dialog, then attaches observeResult,
 * which is the only place rows are added. Confirming the dialog stores the vehicle and geofence
 * ids. loadData sends those ids, with the start and end calendars, on every request, so a filtered
 * query needs them set before it runs.
 */
package app.fence.report;

import androidx.core.content.ContextCompat;

import app.date.AppUtils;
import app.error.showReportError;
import app.filter2.GeofenceFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.report.tables.FenceInsideTravelTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.FenceInsideTravel;
import welratec.jalsavo.models.Header;
import overview.table.TitleItem;
import app.filter.BaseRecyclerAdapter;

class FenceInsideTravelReport : BaseReportFragment<FenceInsideTravel>(), GeofenceFilterDialog.SelectionListener,
    FenceInsideTravelTable.FenceInsideListener {

    /**
     * Stays empty until onSelectionConfirmed runs; loadData sends it unchanged, empty or not.
     */
    private var vehicleIds = ""
    private var geoFenceId = ""

    /**
     * Menu id and screen id return the same string, and the report key below is also the label of
     * the filter log event.
     */
    override fun getMenuId(): String = "2686"
    override fun getCategory(): String = "Overview"
    override fun getSummaryTitle(): String = requireActivity().getString(R.string.fence_inside_travel)
    override fun getPageTitle(): String = requireActivity().getString(R.string.fence_inside_travel)
    override fun getObjectLabel(): String = requireActivity().getString(R.string.master_object)
    override fun getScreenId(): String = "2686"
    override fun getReportKey(): String = "fence_inside_travel_summary"

    override fun createFilterDialog(): GeofenceFilterDialog {
        return GeofenceFilterDialog(requireActivity(), this, 0)
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FenceInsideTravel.getTitleItems(requireActivity(), headers)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FenceInsideTravel> {
        return FenceInsideTravelTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * No list adapter is supplied, so rows are shown in the table, and the recyclerAdapter?. calls
     * here do nothing while it is null.
     */
    override fun createAdapter(): BaseRecyclerAdapter<FenceInsideTravel, *>? = null

    fun observeResult() {
        // Every emission hides the progress indicator first. A success resets the session search
        // text and adds rows, and an error is shown through showReportError.
        viewModel.getFenceInsideTravel().observe(viewLifecycleOwner) { result ->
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
        // In the single-device case the observer is attached after the first request has been
        // made, and rows appear only through this observer.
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
     * Old rows are cleared before the request starts; results only arrive through the
     * observer, so the clear happens before they are added.
     */
    override fun loadData() {
        super.loadData()
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
        viewModel.loadFenceInsideTravel(startCalendar, endCalendar, vehicleIds, geoFenceId)
    }

    override fun onSelectionConfirmed(
        companyIds: String, branchIds: String,
        vehicleIds: String, GeoFenceId: String
    ) {
        // companyIds and branchIds are ignored. For example, confirming vehicles "7" and fence "3"
        // sets both fields, sets reportMode to Filter and reloads with those ids.
        this.vehicleIds = vehicleIds
        this.geoFenceId = GeoFenceId
        // Asks the activity to recreate its options menu before the reload starts.
        requireActivity().invalidateOptionsMenu()
        reportMode = "Filter"
        loadData()
        logFeature("report_filter", getReportKey())
    }

    override fun onTravelSelected(travel: FenceInsideTravel) {
    }
}
