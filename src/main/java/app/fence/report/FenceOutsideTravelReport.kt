/*
 * Shows the fence outside travel report, wired the same way as the inside report but with
 * FenceOutsideTravelTable and the outside-travel viewModel calls. onReady loads right away on a
 * single device, otherwise it opens the geofence dialog, and then it registers the observer that
 * receives rows. onSelectionConfirmed stores the vehicle and geofence ids, then calls loadData,
 * which clears the current rows and requests with the calendars and those ids. Rows are shown only
 * in the table, because no list adapter is created.
 */
package app.fence.report;

import androidx.core.content.ContextCompat;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.showReportError;
import app.filter2.GeofenceFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.report.tables.FenceOutsideTravelTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.FenceOutsideTravel;
import welratec.jalsavo.models.Header;
import overview.table.TitleItem;
import app.filter.BaseRecyclerAdapter;

class FenceOutsideTravelReport : BaseReportFragment<FenceOutsideTravel>(), GeofenceFilterDialog.SelectionListener,
    FenceOutsideTravelTable.FenceOutsideListener {

    /**
     * Filled only by onSelectionConfirmed; before that, a single-device load sends it empty.
     */
    private var vehicleIds = ""
    /**
     * Geofence id passed as the last argument of loadFenceOutsideTravel; it keeps its last value
     * until the next confirmation.
     */
    private var geoFenceId = ""

    override fun getMenuId(): String = "2689"
    override fun getCategory(): String = "Overview"
    override fun getSummaryTitle(): String = requireActivity().getString(R.string.fence_outside_travel)
    override fun getPageTitle(): String = requireActivity().getString(R.string.fence_outside_travel)
    override fun getObjectLabel(): String = requireActivity().getString(R.string.master_object)
    override fun getScreenId(): String = "2689"
    override fun getReportKey(): String = "fence_outside_travel_summary"

    /**
     * Declared as FilterDialog while building a GeofenceFilterDialog, whose selection callback is the
     * four-argument onSelectionConfirmed below.
     */
    override fun createFilterDialog(): FilterDialog {
        return GeofenceFilterDialog(requireActivity(), this, 0)
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FenceOutsideTravel.getTitleItems(requireActivity(), headers)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FenceOutsideTravel> {
        return FenceOutsideTravelTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * Returning null means recyclerAdapter?. calls are skipped while it stays null, and rows are
     * shown only in the table.
     */
    override fun createAdapter(): BaseRecyclerAdapter<FenceOutsideTravel, *>? = null

    fun observeResult() {
        // The progress indicator is hidden on both outcomes. On success the session search text is
        // cleared before the rows are added to the table adapter.
        viewModel.getFenceOutsideTravel().observe(viewLifecycleOwner) { result ->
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
        // Attached after the possible first loadData, so rows from that first request are
        // displayed only through this observer.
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
     * The clears come before the request call, so before any result can be delivered to the
     * observer.
     */
    override fun loadData() {
        super.loadData()
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
        viewModel.loadFenceOutsideTravel(startCalendar, endCalendar, vehicleIds, geoFenceId)
    }

    override fun onSelectionConfirmed(
        companyIds: String, branchIds: String,
        vehicleIds: String, GeoFenceId: String
    ) {
        // Of the four arguments, only the vehicle and geofence ids are kept; the company and
        // branch ids are dropped.
        this.vehicleIds = vehicleIds
        this.geoFenceId = GeoFenceId
        requireActivity().invalidateOptionsMenu()

        // The mode is set before loadData runs, so the reload starts with reportMode already set
        // to Filter; the filter event is logged after the request call.
        reportMode = "Filter"
        loadData()
        logFeature("report_filter", getReportKey())
    }

    override fun onTravelSelected(travel: FenceOutsideTravel) {
    }
}
