/*
 * Shows fuel prices per state as a dashboard widget, either as a line chart of petrol and diesel
 * prices over dates for one chosen state or as a pager with two states per page. setData stores
 * the FuelPriceItem, rebuilds the state list and pager pages, then draws the chart for the state
 * chosen earlier or else the first state. The state button opens a SensorSelectDialog, and picking
 * a different state reloads the chart. Date button clicks pass selectedFilter, which
 * setSelectedFilter stores, to the callback. Each chart Entry carries a Pair that FuelMarkerView
 * reads to colour its popup by fuel kind.
 */
package app.dashboard3

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.chart.AxisLabelFormatter
import app.date.AppPreferences
import app.date.AppUtils
import app.error.setVisible
import app.listener.FilterResultListener
import app.listener.FilterSelectionCallback
import app.filter.SensorSelectDialog
import app.map.BaseWidgetView
import app.ui.FuelPriceAdapter
import app.ui.binding.WidgetFuelPriceBinding

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.gpssolutions.traksolution.R

import java.text.SimpleDateFormat
import java.util.Locale

import welratec.jalsavo.models.FuelPriceItem
import welratec.jalsavo.models.FuelWidgetData
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.widget.DashboardLabelTextView

class FuelPriceWidget : BaseWidgetView {

    /**
     * Inflated without a parent; the constructor attaches its root to this view with addView.
     */
    val binding = WidgetFuelPriceBinding.inflate(LayoutInflater.from(context))

    /**
     * Marker popup for a highlighted chart point. It shows the fuel label and price, coloured for
     * petrol or diesel.
     */
    class FuelMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
        override fun getOffset(): MPPointF {
            // Centres the popup over the point and places it fully above it: a 120 by 60 marker
            // gets the offset (-60, -60).
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }

        override fun refreshContent(entry: Entry?, highlight: Highlight?) {
            val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
            val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
            val panelMain = findViewById<ConstraintLayout>(R.id.panelMain)
            // first: true for petrol, false for diesel; second: the fuel label
            val markerData = entry?.data as? Pair<*, *>
            // An entry whose data is not a Pair leaves the texts and colours from the previous
            // highlight.
            if (markerData != null) {
                tvContent.text = (markerData.second ?: "").toString()
                tvValue.text = entry.y.toString()
                val colorSecondary = ContextCompat.getColor(context, R.color.colorDiesel)
                val colorPrimary = ContextCompat.getColor(context, R.color.colorPetrol)
                val drawable = panelMain.background as? GradientDrawable
                // The flag is read as text, so only "true" in any letter case picks the petrol
                // colour; every other value picks the diesel colour.
                if (markerData.first.toString().toBoolean()) {
                    drawable?.setStroke(4, colorPrimary)
                    tvValue.setTextColor(colorPrimary)
                } else {
                    drawable?.setStroke(4, colorSecondary)
                    tvValue.setTextColor(colorSecondary)
                }
            }
            // Called after the texts change, so the measuring and layout that MarkerView does here
            // use the new content.
            super.refreshContent(entry, highlight)
        }
    }

    /**
     * Assigned in the constructor before the click listener that uses it is registered.
     */
    private lateinit var filterDialog: SensorSelectDialog
    var widgetData: FuelPriceItem? = null
    private var filterCallback: FilterSelectionCallback? = null
    /**
     * Stays null until loadStateChart finds a matching state, and until then the state button does
     * nothing.
     */
    private var selectedState: SpinnerItem? = null
    /**
     * Sent back on date button clicks and used by setData to tint the side tile.
     */
    private var selectedFilter: Int = 0

    /**
     * Mirrors widgetData in order as id and name pairs for the dialog; setData clears and rebuilds
     * it on each call.
     */
    private val stateItems = ArrayList<SpinnerItem>()

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
        setupCharts()
        showLoading()
        filterDialog = SensorSelectDialog(context, R.style.FullScreenDialogFilter)
        // Retry swaps the error layout for the progress layout before calling the base class's
        // onRetryClick.
        binding.panelUsageProgress.retryButton.setOnClickListener {
            binding.panelUsageProgress.errorLayout.visibility = View.GONE
            binding.panelUsageProgress.progressLayout.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }
        binding.btnDateFilter.setOnClickListener {
            filterCallback?.onDateFilterSelected(selectedFilter)
        }
        binding.btnStateFilter.setOnClickListener {
            filterDialog.setTitle(context.getString(R.string.state))
            // Opens the dialog with the current state preselected, but only after a chart has
            // loaded.
            selectedState?.let { state ->
                filterDialog.showItems(stateItems, state.spinnerId)
                filterDialog.show()
            }
        }
        filterDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                // Choosing the state already shown is ignored, so the chart is not cleared and
                // animated again.
                if (checkId != selectedState?.spinnerId) {
                    // Changes the shared SpinnerItem in place. loadStateChart then replaces
                    // selectedState with a new item built from the matched data.
                    selectedState?.spinnerId = checkId
                    selectedState?.spinnerText = checkName
                    binding.btnStateFilter.text = checkName
                    loadStateChart(checkId)
                }
            }
        })
    }

    /**
     * Only this constructor sets filterCallback; with the other one, date button clicks do
     * nothing.
     */
    constructor(context: Context, openFilterSelectionCallback: FilterSelectionCallback) : this(context) {
        filterCallback = openFilterSelectionCallback
    }

    /**
     * fillColorId colours the line and its highlight, and colorId colours the point circles; the
     * value text uses the theme font colour.
     */
    private fun createLineDataSet(
        yVal: ArrayList<Entry>,
        fillColorId: Int,
        colorId: Int,
    ): LineDataSet {
        val set1 = LineDataSet(yVal, "")
        with(set1) {
            highLightColor = ContextCompat.getColor(context, fillColorId)
            color = ContextCompat.getColor(context, fillColorId)
            setValueTextColor(ContextCompat.getColor(context, R.color.colorThemeFont))
            lineWidth = 4f
            circleRadius = 5f
            setCircleColor(ContextCompat.getColor(context, colorId))
            setDrawCircleHole(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        set1.isHighlightEnabled = true
        set1.setDrawValues(true)
        return set1
    }

    /**
     * Applies styling that does not depend on the data, once, from the constructor. Axis bounds,
     * labels, zoom and the marker are set per state in loadStateChart.
     */
    private fun setupCharts() {
        val xAxis: XAxis = binding.fuelLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.yOffset = 5f
        xAxis.granularity = 1f
        xAxis.textSize = 10f
        val leftAxis: YAxis = binding.fuelLineChart.axisLeft
        // Forces exactly two evenly spaced labels, so the left axis shows only its minimum and
        // maximum.
        leftAxis.setLabelCount(2, true)
        leftAxis.setDrawGridLines(false)
        leftAxis.xOffset = 10f
        leftAxis.granularity = 1f
        leftAxis.valueFormatter =
            AxisLabelFormatter()

        leftAxis.textSize = 10f

        binding.fuelLineChart.description.isEnabled = false
        binding.fuelLineChart.axisRight.isEnabled = false
        // A starting floor only; loadStateChart replaces both bounds of the left axis.
        binding.fuelLineChart.axisLeft.axisMinimum = 0f
        binding.fuelLineChart.legend.isEnabled = false
        binding.fuelLineChart.viewPortHandler.maximumScaleX = 10f
        binding.fuelLineChart.xAxis.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.fuelLineChart.xAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.fuelLineChart.axisLeft.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        binding.fuelLineChart.axisLeft.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)

        binding.fuelLineChart.invalidate()
    }

    /**
     * Finds the state by code, ignoring case, and plots one petrol and one diesel point per date,
     * using the date's position in the list as x.
     */
    private fun loadStateChart(selectedStateCode: String) {
        // When widgetData is null nothing happens, and the chart is not even invalidated.
        widgetData?.widgetData?.let { stateList ->
            stateList.find {
                it.stateCode.equals(selectedStateCode, ignoreCase = true)
            }?.let { data ->
                selectedState = SpinnerItem(data.stateCode, data.state)
                binding.btnStateFilter.text = data.state
                binding.fuelLineChart.clear()
                val days = ArrayList<String>()
                val petrolPoints = ArrayList<Entry>()
                val dieselPoints = ArrayList<Entry>()
                val values = arrayListOf<String>()
                val range = arrayListOf<Float>()
                data.dateWisePrice.forEachIndexed { i, fuelDateWisePrice ->
                    try {
                        // Dates are parsed with the user's date pattern in English and relabelled
                        // as "dd MMM" in the device locale, for example "05 Mar".
                        val mDateFormat = SimpleDateFormat(AppPreferences.factory.getInstance(context).userDateFormat, Locale.ENGLISH)
                        val mDate = mDateFormat.parse(fuelDateWisePrice.date)
                        mDate?.let {
                            val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                            days.add(outputFormat.format(mDate))
                        }
                    } catch (e: Exception) {
                        // A date that fails to parse adds no label. Because the axis maps index i
                        // to days[i], every later label moves one index left.
                        e.printStackTrace()
                    }
                    values.add(fuelDateWisePrice.petrol.toFloat().toString())
                    // The Pair marks the entry as petrol and gives the label that FuelMarkerView
                    // shows.
                    petrolPoints.add(Entry(i.toFloat(), fuelDateWisePrice.petrol.toFloat(), Pair(true, context.getString(R.string.petrol))))
                    values.add(fuelDateWisePrice.diesel.toFloat().toString())
                    dieselPoints.add(Entry(i.toFloat(), fuelDateWisePrice.diesel.toFloat(), Pair(false, context.getString(R.string.diesel))))
                    range.add(fuelDateWisePrice.petrol.toFloat())
                    range.add(fuelDateWisePrice.diesel.toFloat())
                }
                // Pad the y axis by 5 below the lowest and above the highest price
                var min = 0f
                var max = 0f
                // Each date adds two prices, so any non-empty list qualifies. Prices 88.2, 89.0,
                // 95.5 and 96.1 give the bounds 83.2 and 101.1. With no dates both bounds stay 0.
                if (range.size >= 2) {
                    range.sort()
                    min = range[0] - 5
                    max = range[range.size - 1] + 5
                }
                binding.fuelLineChart.axisLeft.axisMinimum = min
                binding.fuelLineChart.axisLeft.axisMaximum = max

                binding.fuelLineChart.xAxis.valueFormatter = IndexAxisValueFormatter(days.toTypedArray())

                binding.fuelLineChart.isDoubleTapToZoomEnabled = false
                binding.fuelLineChart.setPinchZoom(false)
                binding.fuelLineChart.isScaleYEnabled = false
                binding.fuelLineChart.isScaleXEnabled = false

                // A new marker is made on each load and tied to the chart so it can position
                // itself.
                val mv = FuelMarkerView(context, R.layout.lay_dashboard_chart_marker_view)
                mv.chartView = binding.fuelLineChart
                binding.fuelLineChart.marker = mv

                binding.fuelLineChart.data = LineData(
                    createLineDataSet(petrolPoints, R.color.colorPetrolBackground, R.color.colorPetrol),
                    createLineDataSet(dieselPoints, R.color.colorDieselBackground, R.color.colorDiesel)
                )
                // Both axes animate over 2000 ms on every state change.
                binding.fuelLineChart.animateXY(2000, 2000)
            } ?: run {
                // An unknown state code removes the chart data, so the chart shows its empty
                // state.
                binding.fuelLineChart.data = null
            }
            binding.fuelLineChart.invalidate()
        }
    }

    override fun hideLoading() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    override fun showLoading() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    /**
     * The date button is hidden first and shown with the new text only when filtering is
     * supported; the filter value is stored either way.
     */
    override fun setSelectedFilter(filter: Int, selectedFilterValue: String, isFilterSupported: Boolean) {
        this.selectedFilter = filter
        binding.btnDateFilter.visibility = View.GONE
        if (isFilterSupported) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = selectedFilterValue
        }
    }

    // View mode 1 shows the price pager instead of the chart
    fun applyViewMode(viewMode: Int) {
        binding.groupChart.setVisible(viewMode != 1)
        binding.btnStateFilter.setVisible(viewMode != 1)
        binding.groupViewpager.setVisible(viewMode == 1)
    }

    /**
     * Hides loading, stores the item, and rebuilds the dialog items, labels, pager pages and
     * chart. It can be called again to refresh.
     */
    fun setData(fuelPriceItem: FuelPriceItem) {
        hideLoading()
        widgetData = fuelPriceItem
        stateItems.clear()
        fuelPriceItem.widgetData.forEach {
            stateItems.add(SpinnerItem(it.stateCode, it.state))
        }
        binding.tvTitle.text = fuelPriceItem.widgetHeader
        binding.tvGraphXLabel.text = fuelPriceItem.xLabel
        binding.tvGraphYLabel.text = fuelPriceItem.yLabel
        // The tint uses selectedFilter, which setSelectedFilter assigns. It reflects the filter only
        // if setSelectedFilter runs before setData.
        binding.viewTileSide.setColorFilter(AppUtils.getColorForEvent(context, selectedFilter))
        val adapter = FuelPriceAdapter(context, fuelPriceItem.petrolLabel, fuelPriceItem.dieselLabel)
        binding.viewpagerFuelPrice.adapter = adapter
        // Bound again after setFuelData so the indicator matches the filled page list.
        binding.viewpagerIndicator.setViewPager(binding.viewpagerFuelPrice)

        // Two states per pager page; an odd last state gets an empty partner
        val data = ArrayList<Pair<FuelWidgetData, FuelWidgetData>>()
        if (fuelPriceItem.widgetData.size > 0) {
            // Steps through complete pairs only. With 5 states it takes indices 0 and 2, giving
            // pages (0,1) and (2,3), and the odd check then adds (4, empty). With 1 state the loop
            // is empty.
            for (index in 0 until fuelPriceItem.widgetData.size - 1 step 2) {
                val first = fuelPriceItem.widgetData[index]
                val second = fuelPriceItem.widgetData[index + 1]
                data.add(Pair(first, second))
            }
            if (fuelPriceItem.widgetData.size % 2 != 0) {
                val first = fuelPriceItem.widgetData[fuelPriceItem.widgetData.size - 1]
                val second = FuelWidgetData()
                data.add(Pair(first, second))
            }

            // The state button is shown only when there are states to choose from.
            binding.btnStateFilter.visibility = View.VISIBLE
        } else {
            binding.btnStateFilter.visibility = View.GONE
        }

        adapter.setFuelData(data)
        binding.viewpagerIndicator.setViewPager(binding.viewpagerFuelPrice)
        // Any exception while building the chart is printed and swallowed, so the pager and labels
        // stay set.
        try {
            // Keeps the state chosen earlier across refreshes. If that state is gone from the new
            // data, the chart data is cleared.
            selectedState?.let {
                loadStateChart(selectedStateCode = it.spinnerId)
            } ?: run {
                if (fuelPriceItem.widgetData.size > 0) {
                    loadStateChart(selectedStateCode = fuelPriceItem.widgetData[0].stateCode)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
