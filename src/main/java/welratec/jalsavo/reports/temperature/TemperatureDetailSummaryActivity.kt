/*
 * Shows the readings for one date chosen in the detail table and lets the user export them. init
 * reads the tapped row and the caller's extras, builds a table with fixed titles, starts the
 * fetch, and then attaches a sort handler that picks the compared field by column position. The
 * request covers only the row's own date. The from and to strings from the caller appear only in
 * the export title.
 */
package welratec.jalsavo.reports.temperature

import app.ui.TemperatureDetailRow
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.map.ResultPresenter
import app.filter.BaseActivity
import overview.table.TitleItem
import com.gpssolutions.traksolution.R
import app.ui.binding.MasterReportDetailSummaryBinding
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiResult
import welratec.jalsavo.models.MasterTemperatureDetailItem
import welratec.jalsavo.models.MasterTemperatureDetailSummaryItem

class TemperatureDetailSummaryActivity :
    BaseActivity<MasterReportDetailSummaryBinding>(MasterReportDetailSummaryBinding::inflate) {

    private lateinit var adapter: TemperatureDetailRow
    /**
     * Always "Open"; this screen has no filter that changes it.
     */
    private val statusFilter: String = "Open"
    private var summaryDate: String = ""
    private var vehicleId: String = ""
    private var vehicleNo: String = ""
    private var fromDate: String = ""
    private var toDate: String = ""
    private lateinit var temperatureDate: String
    private var portId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        initToolbar()
        enableHomeUp()

        intent?.also {
            // The caller must supply this extra; a missing one makes the cast throw.
            val item =
                it.getSerializableExtra("temperatureDetailData") as MasterTemperatureDetailItem

            temperatureDate = item.date
            portId = item.portId
            vehicleId = it.getStringExtra("vehicleId") ?: ""
            vehicleNo = it.getStringExtra("vehicleNo") ?: ""
            fromDate = it.getStringExtra("from") ?: "" //string format: 31-01-2025
            toDate = it.getStringExtra("to") ?: ""
            // summaryDate and temperatureDate both hold the row's date. summaryDate bounds the
            // request, and temperatureDate becomes the action bar label.
            summaryDate = item.date
        }
        setActionBarLabel(temperatureDate)

        val fixTableLayout = binding.panelTableView.fixTableLayout
        val arrTitle = MasterTemperatureDetailSummaryItem.getTitleItems(this)
        val arrData = arrayListOf<TitleItem>()
        val scrollTitle = getString(R.string.master_time)
        // The adapter is created before loadSummaryData, because that method reads itemCount and
        // appends rows to it.
        adapter = TemperatureDetailRow(fixTableLayout, arrTitle, arrData, scrollTitle)
        loadSummaryData(vehicleId, portId)
        adapter.onTitleCreated = { position, _, _ ->
            adapter.sortByColumn(position, Comparator<MasterTemperatureDetailSummaryItem> { item1, item2 ->
                when (position) {
                    0 -> item1.time.compareTo(item2.time, ignoreCase = true)
                    1 -> item1.temperatureValue.compareTo(item2.temperatureValue)
                    2 -> item1.acStatus.compareTo(item2.acStatus, ignoreCase = true)
                    3 -> item1.ignitionStatus.compareTo(item2.ignitionStatus, ignoreCase = true)
                    4 -> item1.speed.compareTo(item2.speed)
                    5 -> item1.location.compareTo(item2.location, ignoreCase = true)
                    else -> 0
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.also(::updateMenuVisibility)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The title shows the caller's full range, not the single date whose rows are exported.
        val title = "$vehicleNo ${getString(R.string.from)} $fromDate ${getString(R.string.to)} $toDate"

        when (item.itemId) {
            R.id.menu_excel -> {
                // Uses the same title items as the on-screen table, so the exported columns match
                // the visible ones.
                ExcelExporter<MasterTemperatureDetailSummaryItem>(this).exportReport(
                    getString(R.string.temperature_detail),
                    title,
                    "temperature_summary_detail",
                    MasterTemperatureDetailSummaryItem.getTitleItems(this),
                    adapter.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<MasterTemperatureDetailSummaryItem>(this).exportReport(
                    getString(R.string.temperature_detail),
                    title,
                    "temperature_summary_detail",
                    MasterTemperatureDetailSummaryItem.getTitleItems(this),
                    adapter.data
                )
            }
        }
        return super.onOptionsItemSelected(item)

    }

    private fun loadSummaryData(vehicleId: String, portId: Int) {
        // With location disabled, no request is made and the table stays empty.
        if (isLocationEnabled()) {
            // Clear old data
            if (adapter.itemCount > 0) {
                adapter.clearData()
            }

            hideProgressDialog()

            // For a row date D, the range is "D 00:00:00" to "D 23:59:00". The date text is passed
            // exactly as it came in the row.
            getService().getTemperatureDetailSummary(
                preferences.userId,
                "$summaryDate 00:00:00",
                "$summaryDate 23:59:00",
                vehicleId,
                portId,
                statusFilter,
                preferences.timeZone,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<MasterTemperatureDetailSummaryItem>>>(
                        this@TemperatureDetailSummaryActivity
                    ) {
                    override fun showData(response: ApiResult<ArrayList<MasterTemperatureDetailSummaryItem>>) {
                        // Any exception while adding rows is printed and swallowed, so the screen
                        // stays open with whatever rows the table already holds.
                        try {
                            response.data?.let { dataList ->
                                adapter.addData(dataList)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }


}
