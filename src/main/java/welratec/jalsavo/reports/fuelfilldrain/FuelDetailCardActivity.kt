/*
 * Shows one vehicle's fuel fill and drain events for the date range given by the launching Intent,
 * both as a list grouped by day and as a scatter chart. init reads the summary item and the range,
 * creates the adapter, then calls loadGraphData. loadGraphData sends the request and, on the main
 * thread, groups the rows by date, rewrites each graph point's date label to "dd MMM" and passes
 * the points to showGraph. setLoading swaps the shimmer placeholder with the list and chart panel
 * around the request. The chart menu item opens FuelFillDrainGraphActivity for the same vehicle
 * and range.
 */
package welratec.jalsavo.reports.fuelfilldrain

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.adapter.FuelFillDrainAdapter
import app.date.DateRanges
import app.error.setVisible
import app.filter.BaseActivity
import app.map.ParkingRequestBuilder
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.gpssolutions.traksolution.R
import app.ui.binding.FuelDetailCardBinding
import welratec.jalsavo.models.FuelFillDrainDetailItem
import welratec.jalsavo.models.FuelFillDrainSummaryItem
import welratec.jalsavo.models.FuelFillDrainWithGraphItem
import welratec.jalsavo.widget.DashboardLabelTextView
import java.text.SimpleDateFormat
import java.util.Locale

class FuelDetailCardActivity :
    BaseActivity<FuelDetailCardBinding>(FuelDetailCardBinding::inflate) {
    /**
     * Stays 0 until init copies it from the summary item; it is sent in the request and in the
     * chart Intent.
     */
    private var vehicleId: Int = 0
    private var adapter: FuelFillDrainAdapter? = null
    private lateinit var itemSummary: FuelFillDrainSummaryItem
    private var statusText: String = "Open"
    private var vehicleNumber: String = ""

    /**
     * Returns before any loading state or request when location is off, so the screen keeps what
     * it showed before. Otherwise it clears the list first, so rows from an earlier range are not
     * shown while the new request runs.
     */
    private fun loadGraphData() {
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        adapter?.clearItems()
        // Only showData below calls setLoading(false) again.
        setLoading(true)
        // The range comes from the calendars set in init and is sent as day-month-year text. The
        // detail table screen sends the same body.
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
                    setLoading(false)
                    preferences.setScreenRights("")
                    apiResult.data?.let {
                        // group the report rows by the date part of their start time
                        val dataMap = mutableMapOf<String, ArrayList<FuelFillDrainDetailItem>>()
                        for (item in it.reportData) {
                            // The key is the text before the first space, so a start time written
                            // as "day time" falls under "day". A value with no space becomes its
                            // own key.
                            val date =
                                item.eventStartDateTime.split(" ").first()
                            var dateWiseData = dataMap[date]
                            // The list is created and stored the first time a date is seen, so
                            // later rows with that date append to the same list.
                            if (dateWiseData == null) {
                                dateWiseData = ArrayList<FuelFillDrainDetailItem>()
                                dataMap[date] = dateWiseData
                            }
                            dateWiseData.add(item)
                        }
                        // mutableMapOf keeps insertion order, so groups appear in the order their
                        // first row came in reportData. They are appended to the response's own
                        // dateWiseData list, which is then given to the adapter.
                        dataMap.forEach { map ->
                            it.dateWiseData.add(
                                FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem(
                                    map.key,
                                    map.value
                                )
                            )
                        }
                        adapter?.setItems(it.dateWiseData)
                        val graphData: ArrayList<FuelFillDrainWithGraphItem.FuelDetailGraphData> =
                            if (it.graphData.isNotEmpty()) {
                                // Each point's rdate is rewritten in place. It is parsed with the
                                // user's date-time pattern in the English locale and printed as
                                // day and short month name in the device locale. If parsing fails,
                                // the stack trace is printed, the point keeps its original text
                                // and the loop moves on.
                                it.graphData.forEach { graphItem ->
                                    try {
                                        val date =
                                            SimpleDateFormat(
                                                preferences.dateTimeFormat(),
                                                Locale.ENGLISH
                                            ).parse(graphItem.rdate)
                                        date?.let { parsedDate ->
                                            val outputFormat = SimpleDateFormat(
                                                "dd MMM",
                                                Locale.getDefault()
                                            )
                                            val formattedDate: String = outputFormat.format(parsedDate)
                                            graphItem.rdate = formattedDate
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // This is the same list, now holding the rewritten labels.
                                it.graphData
                            } else {
                                // With no points, showGraph still runs and is still handed the
                                // no-data view.
                                ArrayList()
                            }
                        showGraph(graphData)
                    }
                }
            })

    }


    /**
     * The Intent must carry "FuelFillDrainSummaryData" as a FuelFillDrainSummaryItem, or the cast
     * throws. Missing "from" or "to" extras default to 0 millis. The adapter is created before
     * loadGraphData because the response uses it. It is attached to the RecyclerView afterwards,
     * and the reply arrives later on the main thread.
     */
    private fun init() {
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
        setActionBarLabel(vehicleNumber)
        adapter = FuelFillDrainAdapter(this)

        loadGraphData()
        binding.rvFuelList.adapter = adapter
    }

    /**
     * The marker is rebuilt and attached on every call, and both axes use the chart gray colour.
     * Any exception while setting up or plotting is printed and swallowed, so the screen stays
     * open without a chart.
     */
    fun showGraph(graphData: ArrayList<FuelFillDrainWithGraphItem.FuelDetailGraphData>) {
        try {
            val mv: MarkerView = FuelChartMarkerView(this, R.layout.lay_dashboard_chart_marker_view)
            mv.setChartView(binding.scatterChartFuelDetail)
            binding.scatterChartFuelDetail.marker = mv
            binding.scatterChartFuelDetail.legend.setWordWrapEnabled(true)
            binding.scatterChartFuelDetail.setAxisColors(
                ContextCompat.getColor(applicationContext, R.color.chart_gray),
                ContextCompat.getColor(applicationContext, R.color.chart_gray)
            )
            binding.scatterChartFuelDetail.plotFuelData(
                31,
                1,
                binding.tvNoData,
                graphData,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list and chart panel are hidden while the shimmer runs, and shown again once it stops.
     * The shimmer is started only after it becomes visible and stopped before it is hidden.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.rvFuelList.setVisible(false)
            binding.panelBarChartTravelDetail.setVisible(false)
            binding.panelShimmerLayout.visibility = View.VISIBLE
            binding.panelShimmerLayout.startShimmer()
        } else {
            binding.rvFuelList.setVisible(true)
            binding.panelBarChartTravelDetail.setVisible(true)
            binding.panelShimmerLayout.stopShimmer()
            binding.panelShimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Popup drawn for a highlighted chart point. Its text and colours come from the entry's String
     * data and its y value.
     */
    @SuppressLint("ViewConstructor")
    class FuelChartMarkerView(context: Context?, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            val tvValue1 = findViewById<DashboardLabelTextView>(R.id.tvValue)!!
            val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)!!
            val panelmain = findViewById<ConstraintLayout>(R.id.panelMain)!!
            // Entries without String data leave the popup views as the previous highlight set
            // them.
            val label = e?.data as? String
            if (label != null) {
                tvContent.text = label
                tvValue1.text = "${e!!.y} ltr"
                val fillColor = ContextCompat.getColor(context, R.color.running)
                val drainColor = ContextCompat.getColor(context, R.color.stop)
                val drawable = panelmain.background as? GradientDrawable
                // Any label starting with "Fill", in any case, gets the fill colour. Every other
                // label gets the drain colour, applied to both the 4 px panel border and the value
                // text.
                if (label.startsWith("Fill", true)) {
                    drawable?.setStroke(4, fillColor)
                    tvValue1.setTextColor(fillColor)
                } else {
                    drawable?.setStroke(4, drainColor)
                    tvValue1.setTextColor(drainColor)
                }


            }
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the popup horizontally on the point and puts it fully above it. For example,
         * width 200 and height 80 give an offset of (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        // The chart item is made visible before updateMenuVisibility gets the menu.
        menu?.findItem(R.id.menu_chart)?.setVisible(true)
        if (menu != null) {
            updateMenuVisibility(menu)
        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_chart -> {
                // The graph screen receives the id, number and range as separate extras, not the
                // summary item.
                val intent = Intent(this, FuelFillDrainGraphActivity::class.java)
                    .putExtra("vehicleId", vehicleId)
                    .putExtra("vehicleNumber", vehicleNumber)
                    .putExtra("from", fromCalendar.timeInMillis)
                    .putExtra("to", toCalendar.timeInMillis)
                startActivity(intent)
            }
        }
        // Every selection, handled or not, still goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    companion object
}
