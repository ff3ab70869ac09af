/*
 * Shows engine temperature detail for one vehicle as a sortable table plus two graph pages. init
 * asks the view model for the header set of the customized report "2679"/"Detail". When the
 * headers arrive, the table adapter is built from them, and only then does loadReport fetch rows
 * for the date range taken from the intent. The pager adapter records each graph fragment in a
 * shared companion list. The page listener redraws the selected fragment's graph from reportModel,
 * and it is called again for the current page once the fetch completes. The export menu writes the
 * table's rows to Excel or PDF.
 */
package welratec.jalsavo.reports.enginetemperature

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.dashboard2.CustomizedReportViewModel
import app.date.DateRanges
import app.error.showReportError
import app.filter.BaseActivity
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.Resource2
import app.map.ResultPresenter
import app.network.ApiResult
import app.jalsavo.obd.ObdGraphFragment
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import io.reactivex.schedulers.Schedulers
import app.ui.binding.ActivityMasterReportObdDetailBinding
import welratec.jalsavo.models.EngineTemperatureDetailModel
import welratec.jalsavo.models.EngineTempretureSummaryModel
import welratec.jalsavo.models.Header

class EngineTemperatureDetailActivity :
    BaseActivity<ActivityMasterReportObdDetailBinding>(ActivityMasterReportObdDetailBinding::inflate) {
    companion object {
        /**
         * Set in init before the pager adapter exists; getCount reads it, so attaching the adapter
         * earlier would hit an uninitialised lateinit.
         */
        private lateinit var tabTitleGraph: Array<String>
        /**
         * Lives in the companion object, so it is shared by every instance of this activity and
         * keeps the most recently recorded fragment for each page index.
         */
        val alFragment: ArrayList<ObdGraphFragment> = ArrayList()

        private fun putFragment(position: Int, fragment: ObdGraphFragment) {
            // Pads the list with the same fragment until the index exists, then stores it there.
            // For example, with an empty list and position 1, it adds twice and then sets index 1.
            while (alFragment.size <= position) alFragment.add(fragment)
            alFragment[position] = fragment
        }
    }

    private var pagerAdapter: GraphPagerAdapter? = null
    private var currentPosition: Int = 0
    private var objectNumber: String? = null
    private var vehicleId: Int = 0
    private var reportModel: EngineTemperatureDetailModel? = null
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    private lateinit var adapter: BaseTableAdapter<EngineTemperatureDetailModel.ReportGraphData>
    private var redirectScreenId: String = ""
    private var datePosition: Int = 1
    private var status = "Open"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {
        mCustomizedReportViewModel = ViewModelProvider(this).get(CustomizedReportViewModel::class.java)
        // LiveData hands its latest value to an observer when it becomes active, so headers posted
        // before observeViewModel registers still reach it.
        mCustomizedReportViewModel.loadCustomizedReport("2679", "Detail")
        hideProgressDialog()
        observeViewModel()

        initToolbar()
        enableHomeUp()
        intent?.let {
            val model = intent.getSerializableExtra("EngineTemperatureData") as EngineTempretureSummaryModel
            vehicleId = model.vehicleId
            objectNumber = model.objectNumber
            redirectScreenId = model.redirectScreenId
            // Missing "from"/"to" extras default to 0 epoch milliseconds.
            getFromCalendar().timeInMillis = it.getLongExtra("from", 0L)
            getToCalendar().timeInMillis = it.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
            // Throws if the summary model carries a null objectNumber.
            setActionBarTitle(objectNumber!!)
        }
        tabTitleGraph = arrayOf(
            getString(R.string.temperature_vs_load),
            getString(R.string.temperature_vs_time)
        )
        pagerAdapter = GraphPagerAdapter(supportFragmentManager)
        requireBinding().viewPagerGraph.adapter = pagerAdapter
        // With only two pages, a limit of 4 keeps both fragments alive, so both stay valid in
        // alFragment.
        requireBinding().viewPagerGraph.offscreenPageLimit = 4
        requireBinding().viewPagerGraph.addOnPageChangeListener(pageChangeListener)
    }
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(position: Int) {}
        override fun onPageSelected(position: Int) {
            currentPosition = position
            // Relies on the pager having already recorded a fragment at this index. reportModel is
            // still null until the first response arrives.
            val fragment = alFragment[position]
            fragment.showTemperatureGraph(reportModel, tabTitleGraph[position], position)
        }
    }

    private fun loadReport() {
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        // Clears previous rows so a reload replaces the table instead of appending to it.
        adapter.clearData()
        hideProgressDialog()
        service.getEngineTemperaturesDetail(
            preferences.getUserId(),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", getFromCalendar().time),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", getToCalendar().time),
            vehicleId.toString(),
            redirectScreenId,
            status,
            preferences.subAction
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<EngineTemperatureDetailModel>>(this@EngineTemperatureDetailActivity) {
                public override fun showData(response: ApiResult<EngineTemperatureDetailModel>) {
                    reportModel = response.data!!
                    adapter.addData(response.data?.reportGraphData!!)
                }

                public override fun onComplete() {
                    super.onComplete()
                    // Redraw the graph of the current page once the data has arrived
                    requireBinding().viewPagerGraph.post {
                        pageChangeListener.onPageSelected(currentPosition)
                    }
                }
            })
    }

    private fun buildTableHeaders(headers: ArrayList<Header>) {
        // Hidden columns are dropped and the rest ordered by index. For example, showable headers
        // with index 2 and 0 plus a hidden one with index 1 give columns in the order 0, 2.
        val filteredHeaders = headers.filter { it.showable }.sortedBy { it.index }
        requireBinding().panelTableView.fixTableLayout.run {
            this@EngineTemperatureDetailActivity.adapter = BaseTableAdapter(
                this,
                EngineTemperatureDetailModel.ReportGraphData.getTitleItems(this@EngineTemperatureDetailActivity, filteredHeaders),
                arrayListOf<TitleItem>(),
                getString(R.string.time)
            )
        }
        // Rebuilds the options menu so updateMenuVisibility runs again now that the table adapter
        // exists.
        invalidateOptionsMenu()
        applySorting()
    }

    private fun observeViewModel() {
        hideProgress()
        mCustomizedReportViewModel.headersLiveData.observe(this) {
            when (it) {
                is Resource2.Success -> {
                    // Must run before loadReport, which uses the lateinit adapter built here.
                    buildTableHeaders(it.data as ArrayList<Header>)
                    loadReport()
                }
                is Resource2.Error -> showReportError(it, this)
            }
        }
    }

    private fun applySorting() {
        // When a column title is tapped, rows are sorted by that column using the header key to
        // pick the compared field.
        adapter.onTitleSort = { position, _, keyItem, _ ->
            adapter.sortByColumn(position) { a, b ->
                compareByKey(keyItem, a, b)
            }
        }
    }

    private fun compareByKey(keyItem: String, a: EngineTemperatureDetailModel.ReportGraphData, b: EngineTemperatureDetailModel.ReportGraphData): Int {
        // Keys other than these three compare every row as equal.
        return when (keyItem) {
            "time" -> a.timeMilli.compareTo(b.timeMilli)
            "engine_load" -> a.load.compareTo(b.load)
            "engine_temperature" -> a.temperature.compareTo(b.temperature)
            else -> 0
        }
    }

    /**
     * Behavior flag 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode.
     */
    class GraphPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
        override fun getCount(): Int {
            return tabTitleGraph.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After recreation the pager restores saved fragments here without calling getItem, so
            // recording them here keeps alFragment pointing at the fragments actually on screen.
            val fragment = super.instantiateItem(container, position) as ObdGraphFragment
            putFragment(position, fragment)
            return super.instantiateItem(container, position)
        }

        override fun getItem(position: Int): Fragment {
            // Creates a new fragment, stores it at this position and returns it.
            val fragment = ObdGraphFragment()
            putFragment(position, fragment)
            return fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let {
            updateMenuVisibility(menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val pdfFileName = "engine_temperature_detail"
        // Builds a subtitle of the form "<objectNumber> <from> <dd-MM-yyyy> <to> <dd-MM-yyyy>",
        // using localized words and the current range.
        val filterValues = "$objectNumber ${getString(R.string.from)} ${
            DateRanges.formatDate(
                "dd-MM-yyyy",
                getFromCalendar().time
            )
        } ${
            getString(R.string.to)
        } ${DateRanges.formatDate("dd-MM-yyyy", getToCalendar().time)}"

        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<EngineTemperatureDetailModel.ReportGraphData>(this).exportReport(
                    getString(R.string.engine_temperature_detail),
                    filterValues,
                    pdfFileName,
                    EngineTemperatureDetailModel.ReportGraphData.getAlTitleItem(),
                    adapter.data
                )
            }
            R.id.menu_pdf -> {
                PdfExporter<EngineTemperatureDetailModel.ReportGraphData>(this).exportReport(
                    getString(R.string.engine_temperature_detail),
                    filterValues,
                    pdfFileName,
                    EngineTemperatureDetailModel.ReportGraphData.getAlTitleItem(),
                    adapter.data
                )
            }
        }
        // Always defers to super so that items not handled here, such as home-up, still work.
        return super.onOptionsItemSelected(item)
    }
}
