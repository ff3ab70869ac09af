/*
 * Displays a temperature table for one object over a date range received from the launching
 * screen. The user can change the range through a date dialog, and tapping a row opens a breakdown
 * for that row's date. Startup copies the intent into fields and the shared calendars, then asks
 * the view model for column headers. Only when the headers arrive does it build the table adapter
 * and fetch rows, and every later fetch goes through loadDetailData, which does nothing until the
 * adapter exists. The export menu writes the adapter's current rows to Excel or PDF.
 */
package welratec.jalsavo.reports.temperature

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.map.Resource2
import app.map.ResultPresenter
import app.filter.BaseActivity
import com.gpssolutions.traksolution.R
import app.ui.binding.FragmentMasterReportMainBinding
import app.error.showReportError
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiResult
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.MasterTemperatureDetailItem
import welratec.jalsavo.models.MasterTemperatureSummaryItem
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.DateRanges
import app.dashboard2.CustomizedReportViewModel
import java.util.Calendar

class TemperatureDetailActivity :
    BaseActivity<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate) {

    /**
     * Created as a field initializer because the Activity Result API needs registration before the
     * activity is started. Accepted or cancelled dialog results go to onFilterResult.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFilterResult(result)
        }

    private var portId: Int = 0
    private var objectId: String = ""
    var objectName: String = ""
        private set
    private var distanceUnit: String? = null
    private var temperatureUnit: String = ""
    private var datePosition: Int = 1
    /**
     * Sent with every detail request. It is "Open" for the first load, becomes "Filter" once the
     * user accepts a new range, and is never set back.
     */
    private var statusFilter = "Open"

    /**
     * Built only in setupTable after headers succeed. Code that can run earlier checks
     * isInitialized first.
     */
    private lateinit var adapter: BaseTableAdapter<MasterTemperatureDetailItem>
    private lateinit var reportViewModel: CustomizedReportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.also(::updateMenuVisibility)
        return true
    }

    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }

    private fun init() {
        initToolbar()
        enableHomeUp()

        intent?.also {
            // The launching screen must supply this extra; if it is missing, the cast to a
            // non-null type throws.
            val item = it.getSerializableExtra("temperatureSummaryData") as MasterTemperatureSummaryItem
            objectId = item.objectId
            objectName = item.objectName
            portId = item.portId
            temperatureUnit = item.temperatureUnit
            distanceUnit = item.distanceUnit
            // Missing "from" or "to" extras fall back to 0, which is the epoch instant, not the
            // current time.
            getFromCalendar().timeInMillis = it.getLongExtra("from", 0)
            getToCalendar().timeInMillis = it.getLongExtra("to", 0)
            datePosition = it.getIntExtra("datePosition", 1)
        }

        binding.tvDateFilterTitle.text =
            getHeaderText(datePosition, getFromCalendar(), getToCalendar(), false)
        setActionBarLabel(objectName)

        reportViewModel = ViewModelProvider(this)[CustomizedReportViewModel::class.java]
        // The result arrives through headersLiveData, observed below. A Success state builds the
        // table and triggers the first row load.
        reportViewModel.loadCustomizedReport("2669", "Detail")
        hideProgressDialog()

        // Observing after the request is started still works, because LiveData hands the latest
        // value to a new observer.
        observeViewModel()

        binding.btnDateFilter.setOnClickListener(::onFilterClick)
    }

    private fun onFilterClick(v: View) {
        val i = Intent(this, ReportDateDialogFilter::class.java)
        i.putExtra("from", getFromCalendar().time.time)
        i.putExtra("to", getToCalendar().time.time)
        i.putExtra("datePosition", datePosition)
        filterLauncher.launch(i)
    }

    private fun onFilterResult(result: ActivityResult) {
        // A cancelled dialog, or a result with no data Intent, leaves the range, title and rows
        // unchanged.
        if (result.resultCode == RESULT_OK) {
            result.data?.also {
                // Unlike in init, missing extras here default to the current time.
                getFromCalendar().timeInMillis =
                    it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                getToCalendar().timeInMillis =
                    it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = it.getIntExtra("datePosition", 1)
                // Rebuilds the options menu so updateMenuVisibility runs again for the new range.
                invalidateOptionsMenu()
                binding.tvDateFilterTitle.text =
                    getHeaderText(datePosition, getFromCalendar(), getToCalendar(), false)
                statusFilter = "Filter"
                loadDetailData(objectId, portId)
            }
        }
    }

    private fun observeViewModel() {
        reportViewModel.headersLiveData.observe(this) { state ->
            onReportState(state)
        }
    }

    /**
     * The progress dialog is hidden for every state. States other than Success and Error do
     * nothing else.
     */
    private fun onReportState(state: Resource2<ArrayList<Header>>) {
        hideProgressDialog()
        when (state) {
            is Resource2.Success -> {
                setupTable(state.data)
                // Each Success replaces the adapter, then reloads rows, so a repeated header
                // delivery starts from an empty table.
                loadDetailData(objectId, portId)
            }

            is Resource2.Error -> {
                showReportError(state, this)
            }

            else -> {}
        }
    }

    /**
     * Only showable headers become columns, ordered by their index. For example, showable indexes
     * 3, 1 and 2 produce columns in the order 1, 2, 3. The table starts with no rows.
     */
    private fun setupTable(headerList: ArrayList<Header>) {
        val showAbleHeader = headerList.filter { it.showable }
        val sortedHeader = showAbleHeader.sortedWith(HeaderIndexComparator())

        val fixTableLayout = binding.panelTableView.fixTableLayout
        val arrTitle = MasterTemperatureDetailItem.getTitleItems(this, sortedHeader)
        val arrData = arrayListOf<TitleItem>()
        val scrollTitle = getString(R.string.master_date)
        adapter = BaseTableAdapter(fixTableLayout, arrTitle, arrData, scrollTitle)

        // The menu is refreshed now that the adapter exists, so exports have a table to read from.
        invalidateOptionsMenu()
        setSortListener()
        setRowClickListener()
    }

    private fun loadDetailData(vehicleId: String, portId: Int) {
        // Skips the request when location is disabled or before the headers have built the
        // adapter, which is why onReportState calls this again after setupTable.
        if (isLocationEnabled() && ::adapter.isInitialized) {
            // Clear old data
            adapter.clearData()
            hideProgressDialog()
            // The range is sent as "dd-MM-yyyy HH:mm:ss" text taken from the shared calendars. The
            // call runs on the io scheduler, and rows are appended on the main thread. A null data
            // field leaves the cleared table empty.
            getService().getTemperatureDetail(
                preferences.userId,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", getFromCalendar().time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", getToCalendar().time),
                vehicleId,
                portId,
                statusFilter,
                preferences.timeZone,
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<MasterTemperatureDetailItem>>>(
                        this@TemperatureDetailActivity
                    ) {
                    override fun showData(response: ApiResult<ArrayList<MasterTemperatureDetailItem>>) {
                        response.data?.let { dataList ->
                            adapter.addData(dataList)
                        }
                    }
                })
        }
    }

    /**
     * Opens the per-date breakdown for the tapped left-column row. It passes the row, the object
     * id and name, and the range as "dd-MM-yyyy" strings, then empties preferences.reportFilter.
     */
    private fun setRowClickListener() {
        adapter.onLeftItemClick = { position, _ ->
            val item = adapter.getItem(position)
            this.run {
                val intent = Intent(this, TemperatureDetailSummaryActivity::class.java)
                    .putExtra("temperatureDetailData", item)
                    .putExtra("vehicleId", objectId)
                    .putExtra("vehicleNo", objectName)
                    .putExtra("from", DateRanges.formatDate("dd-MM-yyyy", getFromCalendar().time))
                    .putExtra("to", DateRanges.formatDate("dd-MM-yyyy", getToCalendar().time))
                startActivity(intent)
                preferences.reportFilter = ""
            }
        }
    }

    private fun setSortListener() {
        // Columns are matched by their header key. Temperatures and distance compare directly,
        // text compares case-insensitively, and an unknown key makes every pair compare equal.
        adapter.onTitleSort = { position, _, keyItem, _ ->
            adapter.sortByColumn(position, Comparator<MasterTemperatureDetailItem> { item1, item2 ->
                when (keyItem) {
                    "min_temperature" -> item1.minTemp.compareTo(item2.minTemp)
                    "max_temperature" -> item1.maxTemp.compareTo(item2.maxTemp)
                    "average_temperature" -> item1.avgTemp.compareTo(item2.avgTemp)
                    "date" -> item1.date.compareTo(item2.date, ignoreCase = true)
                    "start_location" -> item1.startLocation.compareTo(item2.startLocation, ignoreCase = true)
                    "end_location" -> item1.endLocation.compareTo(item2.endLocation, ignoreCase = true)
                    "distance" -> item1.distance.compareTo(item2.distance)
                    else -> 0
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The title is the object name plus the range in "dd-MM-yyyy" form, joined by the
        // localized from and to words.
        val title =
            "$objectName ${getString(R.string.from)} ${DateRanges.formatDate("dd-MM-yyyy", getFromCalendar().time)} ${getString(R.string.to)} ${
                DateRanges.formatDate("dd-MM-yyyy", getToCalendar().time)
            }"

        // Before headers arrive there is no table to export, so the menu falls through to the
        // default handling.
        if (!::adapter.isInitialized) return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.menu_excel -> {
                // The export columns come from getAlTitleItem, not from the showable headers, so
                // they can differ from the columns on screen.
                ExcelExporter<MasterTemperatureDetailItem>(this).exportReport(
                    getString(R.string.temperature_detail),
                    title,
                    "temperature_detail",
                    MasterTemperatureDetailItem.getAlTitleItem(),
                    adapter.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<MasterTemperatureDetailItem>(this).exportReport(
                    getString(R.string.temperature_detail),
                    title,
                    "temperature_detail",
                    MasterTemperatureDetailItem.getAlTitleItem(),
                    adapter.data
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Orders by Header.index. The type parameter is not checked, so any element that is not a
     * Header throws ClassCastException.
     */
    private class HeaderIndexComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return (o1 as Header).index.compareTo((o2 as Header).index)
        }
    }
}
