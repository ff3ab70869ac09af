/*
 * Shows a detail report for one vehicle as a table of data points plus a two-page pager of graphs.
 * onCreate runs init, which asks the view model for the column headers and reads the vehicle and
 * date range from the intent. Once the headers arrive, buildTable creates the table adapter and
 * fetchReport loads the data. Each response fills reportModel and the table, and onComplete then
 * redraws the selected graph. The graph fragments and tab titles live in companion-object state
 * shared with the static pager adapter.
 */
package welratec.jalsavo.reports.alternatorvoltage

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.ui.binding.ActivityMasterReportObdDetailBinding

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

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import overview.table.BaseTableAdapter

import welratec.jalsavo.models.AlternateVoltageDetailModel
import welratec.jalsavo.models.AlternatorVoltageSummaryModel
import welratec.jalsavo.models.Header

class AlternatorVoltageDetailActivity : BaseActivity<ActivityMasterReportObdDetailBinding>(ActivityMasterReportObdDetailBinding::inflate) {

    private var vehicleId = 0
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    private lateinit var adapter: BaseTableAdapter<AlternateVoltageDetailModel.ReportGraphData>
    private var objectNumber: String? = null
    /**
     * Stays null until the first response arrives, so a page selected before then passes null to
     * its graph.
     */
    private var reportModel: AlternateVoltageDetailModel? = null
    private var redirectScreenId = ""
    private var datePosition = 1
    private var status = "Open"

    private lateinit var adViewPagerGraph: GraphPagerAdapter
    /**
     * Holds the index of the selected graph page; it is reset to 0 on each fetch and replayed in
     * onComplete.
     */
    private var currentPosition = 0

    private fun init()
    {
        mCustomizedReportViewModel = ViewModelProvider(this)[CustomizedReportViewModel::class.java]
        // LiveData gives a late observer its latest value, so registering the observer after this
        // call still receives the headers.
        mCustomizedReportViewModel.loadCustomizedReport("2681","Detail")

        hideProgressDialog()
        observeViewModel()

        initToolbar()
        enableHomeUp()

        // Must be set before the pager adapter is attached, because getCount reads its size, which
        // gives two pages.
        tabTitleGraph = arrayOf(getString(R.string.voltage_vs_RPM), getString(R.string.voltage_vs_time))


        intent?.let {
            // The summary extra must be present: casting a missing extra with `as` throws.
            val analogDataModel = intent.getSerializableExtra("EngineTemperatureDetailData") as AlternatorVoltageSummaryModel
            vehicleId = analogDataModel.vehicleId
            objectNumber = analogDataModel.objectNumber
            redirectScreenId = analogDataModel.redirectScreenId
            // If the extra is absent, the time defaults to 0, which is the epoch.
            getFromCalendar().timeInMillis = intent.getLongExtra("from", 0)
            getToCalendar().timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition",1)

            // Throws if the summary carried no object number.
            setActionBarTitle(objectNumber!!)
        }

        // The list is static, so fragments from an earlier instance of this activity would
        // otherwise still sit at positions 0 and 1.
        alFragment.clear()
        adViewPagerGraph = GraphPagerAdapter(supportFragmentManager)
        binding.viewPagerGraph.adapter = adViewPagerGraph
        // A limit of 4 is above the two pages, so both fragments stay alive and both remain
        // registered in alFragment.
        binding.viewPagerGraph.offscreenPageLimit = 4
        binding.viewPagerGraph.addOnPageChangeListener(pageChangeListener)
    }

    private fun fetchReport() {
        // Without location enabled, only the permission dialog is shown and the table stays empty.
        if(isLocationEnabled())
        {
            // Clearing first keeps a repeated fetch from appending rows to the previous result.
            adapter.clearData()
            hideProgressDialog()
            currentPosition = 0

            getService().getAlternateVoltageDetail(
                preferences.getUserId(),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",getFromCalendar().time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss",getToCalendar().time),
                vehicleId.toString(),
                redirectScreenId,
                status = status,
                userId = preferences.subAction
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<AlternateVoltageDetailModel>>(this) {
                    override fun showData(response: ApiResult<AlternateVoltageDetailModel>) {
                        // Throws if the response carries no data.
                        reportModel = response.data!!
                        adapter.addData(response.data?.reportGraphData!!)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Refresh the visible graph once the data has arrived
                        binding.viewPagerGraph.post {
                            // Posting waits until the pager has laid out its fragments; calling
                            // the listener again redraws the current page with the new
                            // reportModel.
                            pageChangeListener.onPageSelected(currentPosition)
                        }
                    }
                })
        }
        else { showPermissionDialog() }
    }

    private fun buildTable(headers: ArrayList<Header>) {
        val displayable = headers.filter { it.showable }
        // For example, two showable headers with index 3 and 1 plus one hidden header give the
        // column order 1, 3.
        val sortedHeaders = displayable.sortedBy { it.index }

        adapter = BaseTableAdapter(
            tableLayout = binding.panelTableView.fixTableLayout,
            mTitle = AlternateVoltageDetailModel.ReportGraphData.getTitleItems(this, sortedHeaders),
            alBottomText = ArrayList(),
            getString(R.string.time)
        )

        // Rebuilds the options menu now that the adapter exists, so updateMenuVisibility sees the
        // table.
        invalidateOptionsMenu()
        setupColumnSorting()
    }

    private fun observeViewModel() {
        hideProgress()

        mCustomizedReportViewModel.headersLiveData.observe(this, Observer {
            when (it) {
                is Resource2.Success -> {
                    // The table must be built first, because fetchReport uses the lateinit adapter
                    // and would throw before it is set.
                    buildTable(it.data)
                    fetchReport()
                }
                is Resource2.Error -> showReportError(it, this)
            }
        })
    }

    private fun setupColumnSorting() {
        // Each column key maps to one row field; any other key compares every pair as equal.
        adapter.setOnTitleSort { position, _, key, _ ->
            adapter.sortByColumn(position, Comparator { item1, item2 ->
                when (key) {
                    "rpm" -> item1.rpm.compareTo(item2.rpm)
                    "battery_voltage" -> item1.voltage.compareTo(item2.voltage)
                    "time" -> item1.timeMilli.compareTo(item2.timeMilli)
                    else -> 0
                }
            })
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        override fun onPageSelected(position: Int) {
            currentPosition = position
            // Depends on putFragment having stored a fragment at this index; otherwise the list
            // access throws.
            alFragment[position].showVoltageGraph(reportModel,tabTitleGraph[position],position)
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }

    class GraphPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return tabTitleGraph.size
        }

        override fun getItem(position: Int): Fragment {
            // Each call stores a new fragment at its position and returns it.
            val fragment = ObdGraphFragment()
            putFragment(position, fragment)
            return fragment
        }

        /**
         * Records the fragment that is actually used, including one the FragmentManager restored
         * without calling getItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as ObdGraphFragment
            putFragment(position, fragment)
            return super.instantiateItem(container, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        if (menu != null) updateMenuVisibility(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds the export title from the object number followed by the from and to dates in
        // dd-MM-yyyy form.
        val title = objectNumber + " " + getString(R.string.from) + " " + DateRanges.formatDate("dd-MM-yyyy",getFromCalendar().time) + " " + getString(R.string.to) + " " + DateRanges.formatDate("dd-MM-yyyy",getToCalendar().time)
        when (item.itemId) {
            // Both exports use the same report name, file base name and column titles, and take
            // the rows from adapter.data.
            R.id.menu_excel -> ExcelExporter<AlternateVoltageDetailModel.ReportGraphData>(this).exportReport(getString(R.string.alternator_voltage_detail),title,"battery_voltage_detail",AlternateVoltageDetailModel.ReportGraphData.getAlTitleItem(),adapter.data)
            R.id.menu_pdf -> PdfExporter<AlternateVoltageDetailModel.ReportGraphData>(this).exportReport(getString(R.string.alternator_voltage_detail),title,"battery_voltage_detail",AlternateVoltageDetailModel.ReportGraphData.getAlTitleItem(),adapter.data)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
    {
        // Static and lateinit, so the pager adapter's getCount throws if it runs before init sets
        // this.
        private lateinit var tabTitleGraph: Array<String>
        private val alFragment = ArrayList<ObdGraphFragment>()

        // Returns the live list itself, not a copy.
        fun getGraphFragments(): ArrayList<ObdGraphFragment> {
            return alFragment
        }

        private fun putFragment(position: Int, fragment: ObdGraphFragment) {
            // Pads the list with the same fragment until the index exists. For example, an empty
            // list with position 1 grows to two entries of that fragment, then slot 1 is set; slot
            // 0 keeps it until position 0 is stored.
            while (alFragment.size <= position) alFragment.add(fragment)
            alFragment[position] = fragment
        }
    }
}
