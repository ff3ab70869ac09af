/*
 * Shows the per-trip fuel usage rows for one vehicle over a date range. onCreate reads the summary
 * item and the range from the launching intent, builds the table adapter and calls loadData, which
 * fetches rows from the service and appends them to the adapter on the main thread. A result from
 * the date filter dialog replaces the range, switches filterMode to "Filter" and reloads. The
 * export menu writes the adapter's current rows to Excel or PDF, and tapping a row opens a map
 * screen bounded by that trip's start and reach times.
 */
package welratec.jalsavo.reports.fuelusage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.filter.BaseActivity
import com.gpssolutions.traksolution.R
import app.date.DateRanges
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.network.ApiResult
import app.map.ResultPresenter
import app.ui.FuelUsageTableAdapter
import java.util.Calendar
import app.ui.binding.MasterReportDetailBinding
import welratec.jalsavo.models.FuelUsageDetailItem
import welratec.jalsavo.models.FuelUsageSummaryItem
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FuelUsageDetail : BaseActivity<MasterReportDetailBinding>(
    MasterReportDetailBinding::inflate
),
    FuelUsageTableAdapter.FuelUsageDetailListener {
    private var vehicleId: String? = null
    private var summaryItem: FuelUsageSummaryItem? = null
    private var adapter: FuelUsageTableAdapter? = null
    /**
     * Range preset index sent to the filter dialog and used for the header text; replaced by the
     * intent's value in onCreate.
     */
    private var datePosition = 1
    /**
     * Sent with every request: it stays "Open" until the filter dialog first returns OK, then it
     * stays "Filter" for all later loads.
     */
    private var filterMode = "Open"
    private var vehicleNumber = ""

    /**
     * Created as a field initializer so the launcher is registered before the activity starts. A
     * cancelled result, or one without data, leaves the range and rows unchanged.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // Missing extras fall back to the current time rather than to the previous
                    // range.
                    fromCalendar.timeInMillis = intent.getLongExtra("from", Calendar.getInstance().timeInMillis)
                    toCalendar.timeInMillis = intent.getLongExtra("to", Calendar.getInstance().timeInMillis)
                    datePosition = intent.getIntExtra("datePosition", 1)
                    // Rebuilds the options menu so updateMenuVisibility runs again for the new
                    // range.
                    invalidateOptionsMenu()
                    requireBinding().dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)
                    filterMode = "Filter"
                    loadData()
                }
            }
        }

    override fun onDetailClick(item: FuelUsageDetailItem) {
        // The map gets this trip's own start and reach times, not the report range, and toInt
        // throws if the summary's vehicleId is not numeric.
        startActivity(
            Intent(this, FuelUsageDetailMapActivity::class.java)
                .putExtra("tripDetailData", item)
                .putExtra("vehicleId", summaryItem!!.vehicleId.toInt())
                .putExtra("vehicleNo", summaryItem!!.vehicleNumber)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.reachMillis)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()

        requireBinding().dateFilterTitle.visibility = View.GONE
        requireBinding().btnDateFilter.visibility = View.GONE

        intent?.let {
            // The extra must be present: casting a missing extra to the non-null type throws
            // before any rows load.
            summaryItem = getIntent().getSerializableExtra("FuelUsageSummaryData") as FuelUsageSummaryItem
            vehicleId = summaryItem!!.vehicleId
            // A missing extra gives 0, the epoch, as the bound.
            fromCalendar.timeInMillis = it.getLongExtra("from", 0)
            toCalendar.timeInMillis = it.getLongExtra("to", 0)
            datePosition = getIntent().getIntExtra("datePosition", 1)
        }

        requireBinding().dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)
        vehicleNumber = summaryItem!!.vehicleNumber
        setActionBarLabel(vehicleNumber)
        Log.e("vehicle no", summaryItem!!.vehicleId)

        val fixTableLayout = requireBinding().panelTableView.fixTableLayout
        adapter = FuelUsageTableAdapter(
            fixTableLayout, FuelUsageDetailItem.getTitleItems(this),
            ArrayList(), this.getString(R.string.master_start_time), this
        ).apply {
            // Each header title reports its column index, and sorting that column uses
            // compareColumn with the same index.
            onTitleCreated = { i: Int, _: String, _: TextView ->
                adapter?.sortByColumn(i) { item1: FuelUsageDetailItem, item2: FuelUsageDetailItem ->
                    compareColumn(i, item1, item2)
                }
            }
        }

        // Must run after the adapter is built, because loadData dereferences it with !!.
        loadData()

        requireBinding().btnDateFilter.setOnClickListener {
            filterLauncher.launch(
                Intent(this, ReportDateDialogFilter::class.java)
                    .putExtra("from", fromCalendar.time.time)
                    .putExtra("to", toCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
    }

    companion object {
        /** Compares two detail rows by the value shown in the given table column. */
        private fun compareColumn(
            col: Int,
            item1: FuelUsageDetailItem,
            item2: FuelUsageDetailItem
        ): Int {
            // Indexes follow the title order. Text columns ignore case, so "abc" sorts before
            // "ABD"; fuel, distance, usage and mileage use natural order. An unknown index always
            // returns -1.
            return when (col) {
                0 -> item1.startTime.compareTo(item2.startTime, true)
                1 -> item1.startLocation.compareTo(item2.startLocation, true)
                2 -> item1.startFuel.compareTo(item2.startFuel)
                3 -> item1.reachTime.compareTo(item2.reachTime, true)
                4 -> item1.reachLocation.compareTo(item2.reachLocation, true)
                5 -> item1.endingFuel.compareTo(item2.endingFuel)
                6 -> item1.distance.compareTo(item2.distance)
                7 -> item1.idle.compareTo(item2.idle, true)
                8 -> item1.fuelUsed.compareTo(item2.fuelUsed)
                9 -> item1.fuelMileage.compareTo(item2.fuelMileage)
                10 -> item1.fuelHour.compareTo(item2.fuelHour, true)
                else -> -1
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let { updateMenuVisibility(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Export subtitle: vehicle number and the selected date range
        val subtitle = "$vehicleNumber " +
                "${this.getString(R.string.from)} ${
                    DateRanges.formatDate(
                        "dd-MM-yyyy",
                        fromCalendar.time
                    )
                } " +
                "${this.getString(R.string.to)} ${
                    DateRanges.formatDate(
                        "dd-MM-yyyy",
                        toCalendar.time
                    )
                }"
        when (item.itemId) {
            R.id.menu_excel -> {
                val excelExporter = ExcelExporter<FuelUsageDetailItem>(this@FuelUsageDetail)
                // The export uses the rows the adapter holds at this moment, and
                // adapter?.data passes null if the adapter was never created.
                excelExporter.exportReport(
                    this.getString(R.string.Fuel_usage_detail),
                    subtitle,
                    "fuel_usage_detail",
                    FuelUsageDetailItem.getTitleItems(this@FuelUsageDetail),
                    adapter?.data
                )
            }

            R.id.menu_pdf -> {
                val pdfExporter = PdfExporter<FuelUsageDetailItem>(this@FuelUsageDetail)
                pdfExporter.exportReport(
                    this.getString(R.string.Fuel_usage_detail),
                    subtitle,
                    "fuel_usage_detail",
                    FuelUsageDetailItem.getTitleItems(this@FuelUsageDetail),
                    adapter?.data
                )
            }
        }
        // Delegates afterwards so the base class still handles items such as home-up.
        return super.onOptionsItemSelected(item)
    }

    private fun loadData() {
        if (isLocationEnabled()) {
            // addData appends, so earlier rows are cleared first; without this a reload would add
            // the new rows after the old ones.
            if (adapter!!.itemCount > 0) adapter!!.clearData()
            hideProgressDialog()
            // Both bounds go out as "dd-MM-yyyy HH:mm:ss" together with filterMode. The call runs
            // on the io scheduler, and results are observed on the main thread so the adapter is
            // only touched there.
            service.getFuelUsageDetail(
                preferences.getUserId(), vehicleId,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", fromCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", toCalendar.time),
                filterMode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<FuelUsageDetailItem>>>(this) {
                    public override fun showData(response: ApiResult<ArrayList<FuelUsageDetailItem>>) {
                        try {
                            val data = response.data
                            // A response with null data leaves the table empty. Any exception
                            // while adding rows is printed and swallowed, so the screen stays
                            // open.
                            if (data != null) adapter?.addData(data)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        } else {
            // No request is made while location is off; the dialog is shown instead.
            showPermissionDialog()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the launcher holds no callback into this
        // destroyed activity.
        filterLauncher.unregister()
        super.onDestroy()
    }
}
