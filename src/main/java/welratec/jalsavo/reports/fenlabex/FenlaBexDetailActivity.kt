/*
 * Lists fuel event records for one vehicle over a date range in a sortable fixed table, and
 * exports the loaded rows to Excel or PDF. onCreate hides the date filter controls, then init
 * reads the vehicle and range from the intent, builds the table adapter and starts loadFuelUsage.
 * That request runs on an IO thread and appends its rows on the main thread. Tapping a column
 * title re-sorts the rows through compareByColumn, whose column indexes follow the order of
 * FenlaBexDetailModel.getTitleItems. The menu's export actions send whatever the adapter holds at
 * that moment.
 */
package welratec.jalsavo.reports.fenlabex

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.date.DateRanges
import app.filter.BaseActivity
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import app.ui.binding.MasterReportDetailBinding
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.FenlaBexDetailModel
import welratec.jalsavo.models.FenlaBexSummaryModel

class FenlaBexDetailActivity : BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate) {

    private var adapter: BaseTableAdapter<FenlaBexDetailModel>? = null
    /**
     * Kept as a string because the service takes the id as text; it stays "0" only until init
     * overwrites it.
     */
    private var vehicleId: String = "0"
    /**
     * Never read from the intent here, so the header text is always built with position 1.
     */
    private var datePosition: Int = 1
    private var vehicleNo: String = ""
    /**
     * Sent unchanged as the status argument of every detail request.
     */
    private var statusFilter = "Open"

    private fun loadFuelUsage() {
        // The request is made only when location is enabled; otherwise only the permission dialog
        // is shown and the table keeps its rows.
        if(isLocationEnabled()) {
            hideProgressDialog()
            // Cleared before the call so that a repeated load replaces rows instead of appending a
            // second copy.
            adapter?.clearData()
            // Both bounds are sent as day-month-year with a 24-hour time, e.g. "05-03-2024
            // 14:30:00" style text, built from the calendars set in init.
            service.getFenlaBexDetail(
                preferences.getUserId(),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", fromCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", toCalendar.time),
                vehicleId,
                statusFilter,
                preferences.getSubAction()
            )
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : ResultPresenter<ApiResult<ArrayList<FenlaBexDetailModel>>>(this@FenlaBexDetailActivity) {
                    override fun showData(t: ApiResult<ArrayList<FenlaBexDetailModel>>) {
                        try {
                            // A response whose data is null adds nothing, and an exception while
                            // adding is only printed, leaving the table as it was.
                            t.data?.also {
                                adapter?.addData(it)
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                })
        }
        else {
            showPermissionDialog()
        }
    }

    private fun compareByColumn(sortColumn: Int, model1: FenlaBexDetailModel, model2: FenlaBexDetailModel) : Int{
        when (sortColumn) {
            0 -> return model1.event.compareTo(model2.event, ignoreCase = true)
            1 -> return model1.eventTime.compareTo(model2.eventTime, ignoreCase = true)
            2 -> return model1.location.compareTo(model2.location, ignoreCase = true)
            3 -> return model1.startFuel.toDouble().compareTo(model2.startFuel.toDouble())
            4 -> return model1.refillVolume.toDouble().compareTo(model2.refillVolume.toDouble())
            5 -> return model1.pilfrageVolume.toDouble().compareTo(model2.pilfrageVolume.toDouble())
            6 -> return model1.endingFuel.toDouble().compareTo(model2.endingFuel.toDouble())
            7 -> return model1.fuelUsage.toDouble().compareTo(model2.fuelUsage.toDouble())
            8 -> return model1.distanceCovered.toDouble().compareTo(model2.distanceCovered.toDouble())
        }
        return 0
    }

    private fun init() {
        initToolbar()
        enableHomeUp()
        // The summary extra is cast without a null check, so opening this screen without
        // "FenlaBex" throws. A missing "from" or "to" falls back to 0L.
        intent?.let {
            (it.getSerializableExtra("FenlaBex") as FenlaBexSummaryModel).also {  item ->
                vehicleId = item.vehicleId.toString()
                vehicleNo = item.objectNumber
            }

            fromCalendar.timeInMillis = it.getLongExtra("from",0L)
            toCalendar.timeInMillis = it.getLongExtra("to",0L)
        }

        // This text is set even though onCreate has already hidden this view.
        requireBinding().dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)
        setActionBarLabel(vehicleNo)

        // The same title list is passed to both exporters, so exported columns line up with the
        // table; the bottom row is empty and the corner cell reads the event label.
        adapter = BaseTableAdapter(requireBinding().panelTableView.fixTableLayout,FenlaBexDetailModel.getTitleItems(this),
            arrayListOf(), getString(R.string.event))
        loadFuelUsage()

        // The sort handler is attached after the first load starts; sorting acts on whatever rows
        // the adapter holds when a title is tapped.
        adapter?.onTitleCreated = { sortColumn, _, _ ->
            adapter?.sortByColumn(sortColumn) { model1, model2 ->
                compareByColumn(sortColumn, model1, model2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden before init runs, so this screen offers no date picker and keeps the range it was
        // opened with.
        requireBinding().dateFilterTitle.visibility = View.GONE
        requireBinding().btnDateFilter.visibility = View.GONE

        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let { updateMenuVisibility(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter line is the vehicle number, then the localized "from" and "to" words, each
        // followed by a day-month-year date.
        val filterInfo = "$vehicleNo " +
                "${getString(R.string.from)} ${DateRanges.formatDate("dd-MM-yyyy", fromCalendar.time)} " +
                "${getString(R.string.to)} ${DateRanges.formatDate("dd-MM-yyyy", toCalendar.time)}"
        when (item.itemId) {
            R.id.menu_excel -> {
                // adapter?.data passes the rows loaded so far, or null if the table was never
                // built.
                ExcelExporter<FenlaBexDetailModel>(this).exportReport(
                    getString(R.string.event_wise_fuel_usage_detail),
                    filterInfo,
                    "event_wise_fuel_usage_detail",
                    FenlaBexDetailModel.getTitleItems(this),
                    adapter?.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<FenlaBexDetailModel>(this).exportReport(
                    getString(R.string.event_wise_fuel_usage_detail),
                    filterInfo,
                    "event_wise_fuel_usage_detail",
                    FenlaBexDetailModel.getTitleItems(this),
                    adapter?.data
                )
            }
        }
        // Both exports fall through to the base handler, and its result is what this method
        // returns.
        return super.onOptionsItemSelected(item)
    }
}
