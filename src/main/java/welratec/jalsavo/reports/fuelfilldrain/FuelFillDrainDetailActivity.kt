/*
 * Shows one vehicle's fuel fill and drain events for the date range given by the launching Intent,
 * as a table whose columns are set up per user, with Excel and PDF export and a link to the graph
 * screen. onCreate reads the extras, asks CustomizedReportViewModel for the "2904" Detail column
 * setup and observes it. On success, setupTableHeaders builds the table adapter from the visible
 * headers and then loadDetailData requests the rows. The rows are requested only after the adapter
 * exists, and both exports read the adapter's data.
 */
package welratec.jalsavo.reports.fuelfilldrain

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.date.DateRanges
import app.error.showReportError
import app.filter.BaseActivity
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ParkingRequestBuilder
import app.map.Resource2
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dashboard2.CustomizedReportViewModel
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import app.ui.binding.MasterReportDetailBinding
import welratec.jalsavo.models.FuelFillDrainDetailItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.FuelFillDrainWithGraphItem
import welratec.jalsavo.models.Header

class FuelFillDrainDetailActivity :
    BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate) {
    /**
     * Null until the header setup succeeds. The safe calls on it do nothing before then.
     */
    private var tableAdapter: BaseTableAdapter<FuelFillDrainDetailItem>? = null
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    private lateinit var itemSummary: FuelFillDrainSummaryItem
    private var vehicleId: Int = 0
    private var vehicleNumber: String = ""

    /**
     * Sends the same request body as the card screen but adds only reportData to the table. Any
     * graph data in the reply is ignored.
     */
    private fun loadDetailData() {
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        hideProgressDialog()
        tableAdapter?.clearData()
        val request = ParkingRequestBuilder.buildRequestBody(
            "user_id" to preferences.userId,
            "project_id" to preferences.selectedProjectId,
            "vehicle_id" to vehicleId,
            "is_graph_data" to true,
            "from_date" to DateRanges.formatMillis("dd-MM-yyyy", fromCalendar.timeInMillis),
            "to_date" to DateRanges.formatMillis("dd-MM-yyyy", toCalendar.timeInMillis)
        )
        service.fuelFillDrain(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<FuelFillDrainWithGraphItem>>(this) {
                override fun showData(apiResult: ApiResult<FuelFillDrainWithGraphItem>) {
                    preferences.setScreenRights("")
                    apiResult.data?.let {
                        tableAdapter?.addData(it.reportData)
                    }
                }
            })
    }

    /**
     * Keeps only showable headers and sorts them by index, ascending. For example, indexes 3, 1, 2
     * become 1, 2, 3. sortedWith is stable, so equal indexes keep their order from the list.
     */
    private fun setupTableHeaders(list: ArrayList<Header>) {
        val retList = ArrayList<Header>()
        for (header in list) {
            if (header.showable) {
                retList.add(header)
            }
        }
        val headers = retList.sortedWith { o1, o2 -> compareValues(o1.index, o2.index) }
        val tableView = binding.panelTableView.fixTableLayout
        // Each call replaces the adapter, so earlier rows are dropped with the old one.
        tableAdapter = BaseTableAdapter(
            tableLayout = tableView,
            mTitle = FuelFillDrainDetailItem.getTitleItems(this, headers),
            alBottomText = ArrayList(),
            cornerText = getString(R.string.port_name),
        )
    }

    /**
     * Each Success rebuilds the table and reloads its rows. Error goes to showReportError, and
     * every other state is ignored.
     */
    private fun observeViewModel() {
        hideProgress()
        mCustomizedReportViewModel.headersLiveData.observe(this, { state ->
            when (state) {
                is Resource2.Success -> {
                    setupTableHeaders(state.data)
                    loadDetailData()
                }

                is Resource2.Error -> showReportError(state, this)
                else -> {}
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The date filter is hidden because the range is fixed by the extras read below.
        binding.dateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE
        initToolbar()
        enableHomeUp()
        intent?.let {
            itemSummary =
                intent.getSerializableExtra("FuelFillDrainSummaryData") as FuelFillDrainSummaryItem
            vehicleId = itemSummary.vehicleId
            fromCalendar.timeInMillis = it.getLongExtra("from", 0)
            toCalendar.timeInMillis = it.getLongExtra("to", 0)
            vehicleNumber = itemSummary.vehicleNumber
        }
        mCustomizedReportViewModel = ViewModelProvider(this).get(CustomizedReportViewModel::class.java)
        // The load starts before observeViewModel attaches. LiveData gives a new observer its
        // latest value, so a result that is already posted is still delivered.
        mCustomizedReportViewModel.loadCustomizedReport(screenId = "2904", screenType = "Detail")
        hideProgressDialog()
        observeViewModel()
        setActionBarLabel(vehicleNumber)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.findItem(R.id.menu_chart)?.setVisible(true)
        if (menu != null) {
            updateMenuVisibility(menu)
        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The text is built as "vehicle from dd-MM-yyyy to dd-MM-yyyy", using the localized from
        // and to strings. It is rebuilt on every menu tap, including the chart item.
        val header =
            vehicleNumber + " " + getString(R.string.from) + " " + DateRanges.formatDate(
                "dd-MM-yyyy",
                fromCalendar.time
            ) + " " + getString(
                R.string.to
            ) + " " + DateRanges.formatDate(
                "dd-MM-yyyy",
                toCalendar.time
            )
        when (item.itemId) {
            // The export receives null rows if it is chosen before the headers have loaded.
            R.id.menu_excel -> ExcelExporter<FuelFillDrainDetailItem>(this).exportReport(
                getString(R.string.fill_drain_detail),
                header,
                "fuel_fill_drain_detail",
                FuelFillDrainDetailItem.getAlTitleItem(),
                tableAdapter?.data
            )

            R.id.menu_pdf -> PdfExporter<FuelFillDrainDetailItem>(this).exportReport(
                getString(R.string.fill_drain_detail),
                header,
                "fuel_fill_drain_detail",
                FuelFillDrainDetailItem.getAlTitleItem(),
                tableAdapter?.data
            )

            // The graph screen receives the id, number and range as separate extras.
            R.id.menu_chart -> {
                val intent = Intent(this, FuelFillDrainGraphActivity::class.java)
                    .putExtra("vehicleId", vehicleId)
                    .putExtra("vehicleNumber", vehicleNumber)
                    .putExtra("from", fromCalendar.timeInMillis)
                    .putExtra("to", toCalendar.timeInMillis)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
