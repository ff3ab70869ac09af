/*
 * Shows a battery usage detail screen for one vehicle. It fills the running and idle labels and a
 * stacked running/idle bar chart from tooltip widget data passed in the intent. It then asks
 * BatteryChartViewModel for battery percentage history and draws it as bars with a stepped
 * charging band laid over them. Each chart's axes are configured before its data is rendered: the
 * running/idle chart while the widgets are scanned, and the percentage chart right after the load
 * is requested, with rendering done when the LiveData emits Success. Both charts use
 * TimeAxisFormatter to turn bar indexes back into timestamps, and each gets a tooltip marker built
 * from a drawable rasterized into a bitmap.
 */
package welratec.jalsavo.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.filter.BaseActivity
import app.filter.ChartMarkerView
import app.chart.AxisLabelFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.gpssolutions.traksolution.R
import app.dashboard3.LogChartWidgetView
import app.ui.binding.BatteryUsageTooltipWidgetBinding
import app.error.showReportError
import app.map.Resource2
import welratec.jalsavo.models.ChartBatteryUsage
import welratec.jalsavo.models.ChartBatteryValue
import welratec.jalsavo.models.WidgetTooltipData
import welratec.jalsavo.models.Widgets
import welratec.jalsavo.widget.DashboardLabelTextView
import app.date.AppPreferences
import app.date.AppUtils
import app.date.DateRanges
import app.dashboard2.BatteryChartViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class BatteryUsageActivity : BaseActivity<BatteryUsageTooltipWidgetBinding>(BatteryUsageTooltipWidgetBinding::inflate) {

    /**
     * Vehicle id from the intent, defaulting to 0, and passed to the view model to load the
     * percentage history.
     */
    private var vehicleId = 0
    private var imeiNo = 0L

    private val viewModel: BatteryChartViewModel by viewModels()
    private var vehicleNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0 or an empty string, but the cast of tooltipWidgetData
        // below throws if that extra is absent or of another type, so callers must always supply
        // it.
        vehicleId = intent.getIntExtra("vehicle_id", 0)
        vehicleNumber = intent.getStringExtra("vehicle_number") ?: ""
        imeiNo = intent.getLongExtra("imeiNo", 0)
        val data = intent.getSerializableExtra("tooltipWidgetData") as WidgetTooltipData
        // Widgets are matched only by keyItem, and keys other than running, idle and battery_chart
        // are ignored; if two widgets share a key, the later one's values overwrite the earlier.
        data.widgets?.forEach {

            if (it.keyItem == "running") {
                binding.tvBatteryRunning.text = it.label
                binding.tvRunning.text = "${it.value} ${it.unit}"
            }

            if (it.keyItem == "idle") {
                binding.tvBatteryIdle.text = it.label
                binding.tvIdle.text = "${it.value} ${it.unit}"
            }

            if (it.keyItem == "battery_chart") {
                binding.tvChartYLabel.text = it.yLabel

                // Axes are set up before any data is attached, so the first render already uses
                // the time formatter and colors.
                configureRunningIdleChart()

                if (it.chartData.isNotEmpty()) {
                    renderRunningIdleChart(it.chartData)
                    binding.batteryUsageChart.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.batteryUsageChart.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                }

            }
        }
        binding.tvWidgetName.text = data.label
        binding.widgetIcon.setImageResource(AppUtils.getWidgetIconRes(data.categoryId, data.widgetStatusValue))
        binding.btnBack.setOnClickListener { onBackPressed() }

        // The load starts before the observer is registered; LiveData still hands the latest value
        // to a new observer, so a result that arrives early is not lost.
        viewModel.loadBatteryChart(vehicleId)
        hideProgressDialog()
        configureBatteryChart()

        // Runs for each emission while the activity is active; null emissions are skipped and
        // errors go to showReportError.
        viewModel.batteryChartLiveData.observe(this) {
            hideProgress()
            it?.let {
                when (it) {
                    is Resource2.Success -> {
                        val data = it.data
                        binding.tvPercentChartYLabel.text = data.yLabel

                        // Rebuild the list from the second point on, adding an extra charging entry wherever charging starts
                        val originalList = data.batteryPercentage
                        val shifted = arrayListOf<ChartBatteryValue>()

                        // Starting at index 1 drops the first point, and a list with zero or one
                        // point becomes empty. Example: [A off, B on, C on] becomes [T, B, C],
                        // where T is a charging record at B.millis + 1 placed ahead of B.
                        for (i in 1 until originalList.size) {
                            val curr = originalList[i]
                            val prev = originalList[i - 1]

                            if (curr.isCharging && !prev.isCharging) {
                                // Extra charging record 1 ms after the current point
                                shifted.add(
                                    ChartBatteryValue(
                                        isCharging = true,
                                        millis = curr.millis + 1,
                                        isTemp = true
                                    )
                                )
                            }
                            shifted.add(curr)
                        }
                        // The model's list is replaced, so renderBatteryChart reads the shifted
                        // list both for bar values and for axis timestamps, and their indexes stay
                        // aligned.
                        data.batteryPercentage = shifted
                        renderBatteryChart(data)
                    }
                    is Resource2.Error -> it.showReportError(this)
                }
            }
        }

    }

    /**
     * Point i of batteryPercentage becomes x = i, and its timestamp is stored at the same index in
     * millis, which is how TimeAxisFormatter maps an axis position back to a time.
     */
    private fun renderBatteryChart(chartBatteryUsage: ChartBatteryUsage) {

        binding.batteryPercentChart.setNoDataText("")
        // The library draws values only when fewer entries than this are visible, so the huge
        // count keeps that limit from ever applying.
        binding.batteryPercentChart.setMaxVisibleValueCount(10000000)
        binding.batteryPercentChart.setExtraOffsets(0f, 0f, 0f, 4f)

        // clear() drops the previous data, so a repeated emission replaces the chart instead of
        // stacking onto it.
        binding.batteryPercentChart.clear()
        binding.batteryPercentChart.axisRight.isEnabled = false
        binding.batteryPercentChart.isDoubleTapToZoomEnabled = false
        binding.batteryPercentChart.setPinchZoom(true)
        binding.batteryPercentChart.isScaleYEnabled = false
        binding.batteryPercentChart.isScaleXEnabled = false
        binding.batteryPercentChart.setTouchEnabled(true)

        val millis = arrayListOf<String>()

        chartBatteryUsage.batteryPercentage.forEach {
            millis.add(it.millis.toString())
        }

        (binding.batteryPercentChart.xAxis as AxisBase).valueFormatter =
            TimeAxisFormatter(millis, preferences)

        // The three lists run in parallel by point index: bar heights, the charging step line, and
        // the percent labels for the marker.
        val (barEntries, lineValues, labels) = buildChartData(chartBatteryUsage)

        val combinedData = CombinedData()
        val dataSet = BarDataSet(barEntries, "")
        styleBarDataSet(dataSet)

        val barData = BarData(dataSet)
        // Bars sit one x unit apart, so a width of 0.6 leaves a 0.4 gap between neighbors.
        barData.barWidth = 0.6f
        combinedData.setData(barData)
        // The line color is transparent, so only the filled area under the stepped charging series
        // is seen.
        val lineData = createLineData(lineValues, android.R.color.transparent)
        combinedData.setData(lineData)

        // The marker arrow is drawn once into a bitmap at its intrinsic size; if the drawable
        // cannot be loaded, the chart simply gets no marker.
        val markerDrawableArrowBlank = ContextCompat.getDrawable(applicationContext, R.drawable.ic_dashboard_chart_marker_arrow_blank)
        val canvas = Canvas()

        if (markerDrawableArrowBlank != null) {
            val bitmap = Bitmap.createBitmap(
                markerDrawableArrowBlank.intrinsicWidth,
                markerDrawableArrowBlank.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            canvas.apply {
                setBitmap(bitmap)
                markerDrawableArrowBlank.setBounds(0, 0, markerDrawableArrowBlank.intrinsicWidth, markerDrawableArrowBlank.intrinsicHeight)
                markerDrawableArrowBlank.draw(this)
            }

            // This marker is the one from LogChartWidgetView and is given the percent labels,
            // unlike the nested TooltipMarkerView used by the running/idle chart.
            val tooltipMarkerView: ChartMarkerView = LogChartWidgetView.TooltipMarkerView(applicationContext, R.layout.lay_dashboard_log_widget_chart_marker_view, labels, bitmap, R.drawable.bg_sms_log)
            tooltipMarkerView.chartView = binding.batteryPercentChart // For bounds control
            binding.batteryPercentChart.marker = tooltipMarkerView  // Set the marker to the binding.batteryPercentChart
        }
        // The padding keeps the first and last bars from being clipped. xMax also counts the line
        // entries shifted by 0.5, so with 5 points ending in a charging start, xMax is 4.5 and the
        // axis ends at 4.75.
        binding.batteryPercentChart.xAxis.axisMinimum = -0.2f
        binding.batteryPercentChart.xAxis.axisMaximum = combinedData.xMax + 0.25f
        binding.batteryPercentChart.data = combinedData

        binding.batteryPercentChart.animateXY(2000, 2000)
        binding.batteryPercentChart.invalidate()
    }

    /**
     * Each point becomes a bar of height batteryPercent, which is text parsed with toFloat and so
     * must be numeric. The line is 100 while charging and 0 otherwise, and only the first point of
     * a charging run gets the icon and a 0.5 shift. Example: [off, on, on, off] gives (0,0),
     * (1.5,100,icon), (2,100), (3,0).
     */
    private fun buildChartData(
        data: ChartBatteryUsage
    ): Triple<ArrayList<BarEntry>, ArrayList<Entry>, ArrayList<String>> {
        val barEntries = arrayListOf<BarEntry>()
        val lineValues = arrayListOf<Entry>()
        val labels = arrayListOf<String>()
        // The charging icon is shown only on the first point of each charging run
        var starts = true

        for (i in data.batteryPercentage.indices) {
            val xVal = i.toFloat()
            barEntries += BarEntry(xVal, data.batteryPercentage[i].batteryPercent.toFloat())
            labels += data.batteryPercentage[i].batteryPercent
            val isCharging = data.batteryPercentage[i].isCharging
            if (isCharging) {
                lineValues += if (starts) {
                    starts = false
                    val icon = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_charging_status
                    )
                    Entry(
                        xVal + 0.5f,
                        100f,
                        icon
                    )
                } else {
                    starts = false
                    Entry(xVal, 100f)
                }
            } else {
                starts = true
                lineValues += Entry(xVal, 0f)
            }
        }

        return Triple(barEntries, lineValues, labels)
    }

    /**
     * color is a resource id resolved through getColor. The line itself has zero width, so the
     * charging fill is what the user sees.
     */
    private fun createLineData(lineEntries: ArrayList<Entry>, color: Int): LineData {
        val lineDataSet = LineDataSet(lineEntries, "")
        val lineData = LineData()
        lineDataSet.color = ContextCompat.getColor(this, color)
        lineDataSet.setDrawFilled(true)
        lineDataSet.setDrawIcons(true)
        lineDataSet.lineWidth = 0f
        lineDataSet.fillColor = ContextCompat.getColor(this, R.color.tooltipBatteryChargingStatus)
        lineDataSet.valueTextColor = R.color.colorPrimary
        lineDataSet.isHighlightEnabled = true
        // Stepped mode holds each y until the next x, so charging runs show as flat-topped blocks
        // that reach 100, the top of the left axis.
        lineDataSet.mode = LineDataSet.Mode.STEPPED
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setIconsOffset(
            MPPointF(
                7f, 15f
            )
        )
        // Tied to the left axis, the 0 to 100 charging band shares the percentage scale with the
        // bars.
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        lineData.addDataSet(lineDataSet)

        return lineData
    }

    /**
     * highLightAlpha 255 draws the highlight on a touched bar fully opaque.
     */
    private fun styleBarDataSet(dataSet: BarDataSet) {
        dataSet.highLightAlpha = 255
        dataSet.barShadowColor = ContextCompat.getColor(applicationContext, R.color.colorBarUnFill)
        dataSet.color = ContextCompat.getColor(applicationContext, R.color.colorChartBattery)
        dataSet.valueTextColor = R.color.colorPrimary
        dataSet.isHighlightEnabled = true
        dataSet.setDrawValues(false)
    }

    /**
     * Each ChartValue becomes one stacked bar at x = index, with running as the bottom segment and
     * idle on top; a null list leaves the chart untouched.
     */
    private fun renderRunningIdleChart(chartData: ArrayList<Widgets.ChartValue>?) {

        chartData ?: return
        binding.batteryUsageChart.setNoDataText("")
        binding.batteryUsageChart.setExtraOffsets(0f, 0f, 0f, 4f)
        binding.batteryUsageChart.clear()
        val millis = arrayListOf<String>()
        chartData.forEach {
            millis.add(it.millis.toString())
        }
        binding.batteryUsageChart.axisRight.isEnabled = false
        (binding.batteryUsageChart.xAxis as AxisBase).valueFormatter =
            TimeAxisFormatter(millis, preferences)

        val values = arrayListOf<BarEntry>()
        chartData.forEachIndexed { index, it ->
            values.add(BarEntry(index.toFloat(), floatArrayOf(it.running.toFloat(), it.idle.toFloat())))
        }

        binding.batteryUsageChart.isDoubleTapToZoomEnabled = false
        binding.batteryUsageChart.setPinchZoom(false)
        binding.batteryUsageChart.isScaleYEnabled = false
        binding.batteryUsageChart.isScaleXEnabled = false
        binding.batteryUsageChart.setTouchEnabled(true)

        val set = BarDataSet(values, "")
        set.highLightAlpha = 255

        set.barShadowColor = ContextCompat.getColor(applicationContext, R.color.colorBarUnFill)
        val data = BarData(set)
        data.barWidth = 0.4f

        // Colors are applied by stack position, so the first is for running and the second for
        // idle.
        set.colors = listOf(
            ContextCompat.getColor(applicationContext, R.color.tooltipBatteryRunning),
            ContextCompat.getColor(applicationContext, R.color.tooltipBatteryIdle)
        )
        set.valueTextColor = R.color.colorPrimary
        set.isHighlightEnabled = true

        val markerDrawableArrowBlank = ContextCompat.getDrawable(applicationContext, R.drawable.ic_dashboard_chart_marker_arrow_blank)
        val canvas = Canvas()

        if (markerDrawableArrowBlank != null) {
            val bitmap = Bitmap.createBitmap(
                markerDrawableArrowBlank.intrinsicWidth,
                markerDrawableArrowBlank.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            canvas.apply {
                setBitmap(bitmap)
                markerDrawableArrowBlank.setBounds(0, 0, markerDrawableArrowBlank.intrinsicWidth, markerDrawableArrowBlank.intrinsicHeight)
                markerDrawableArrowBlank.draw(this)
            }

            // The nested marker shows the value of the touched stack segment.
            val tooltipMarkerView = TooltipMarkerView(applicationContext, R.layout.lay_dashboard_log_widget_chart_marker_view, bitmap, R.drawable.bg_sms_log)
            tooltipMarkerView.chartView = binding.batteryUsageChart // For bounds control
            binding.batteryUsageChart.marker = tooltipMarkerView  // Set the marker to the binding.batteryUsageChart
        }
        set.setDrawValues(false)
        binding.batteryUsageChart.data = data
        binding.batteryUsageChart.animateXY(2000, 2000)
        binding.batteryUsageChart.invalidate()
    }

    /**
     * Turns an axis position into a time label. The value is rounded to an index into the
     * timestamp strings, and positions outside the list get an empty label. Example: with 5
     * timestamps, 2.4 maps to index 2, -0.2 maps to 0, and 4.6 rounds to 5, which gives "".
     */
    class TimeAxisFormatter(
        private val alLabels: ArrayList<String>,
        private val helper: AppPreferences
    ) : IndexAxisValueFormatter() {

        @SuppressLint("SimpleDateFormat")
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index: Int = value.roundToInt()
            var time = ""
            if (index >= 0 && index < alLabels.size && index == value.roundToInt()) {
                val dateFormat = SimpleDateFormat(helper.userDateFormat)
                dateFormat.format(Date(alLabels[index].toLong()))

                // The time pattern comes from the user's preferences through DateRanges, and each
                // millisecond string is parsed as a Long before formatting.
                val dd = DateRanges.timeFormatPattern(helper)
                val df = SimpleDateFormat(dd)
                time = df.format(Date(alLabels[index].toLong()))
            }
            return time
        }
    }

    /**
     * Marker for the stacked running/idle chart that shows the number of the touched segment.
     */
    class TooltipMarkerView(
        context: Context,
        layoutResId: Int,
        bitmap: Bitmap,
        private val backgroundResId : Int
    ) : ChartMarkerView(context, layoutResId, bitmap) {

        override fun getOffset(): MPPointF {
            // Shifts the marker left by half its width and up by its full height, so it sits
            // centered above the touched point.
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }

        /**
         * A BarEntry shows its yVals at the highlighted stackIndex, and any other entry shows its
         * x. The number is rounded to zero decimals without grouping, and the base class refreshes
         * after the text and background are set.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val tvDashboardTooltipSpeed = findViewById<DashboardLabelTextView>(R.id.tvValue)
            tvDashboardTooltipSpeed.text =
                Utils.formatNumber(
                    if (e is BarEntry) e.yVals[highlight.stackIndex] else e.x,
                    0,
                    false
                )

            tvDashboardTooltipSpeed.background = ContextCompat.getDrawable(context, backgroundResId)

            super.refreshContent(e, highlight)
        }

    }

    /**
     * Sets up the percentage chart with a left axis fixed from 0 to 100 and six forced x labels.
     * Forced labels can fall between bars, and TimeAxisFormatter rounds each one to the nearest
     * point.
     */
    private fun configureBatteryChart() {

        binding.batteryPercentChart.let {
            val xAxis: XAxis = it.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setCenterAxisLabels(true)
            xAxis.setAvoidFirstLastClipping(false)
            xAxis.yOffset = 8F
            // Passing true forces exactly six evenly spaced labels, whatever the number of points.
            xAxis.setLabelCount(6, true)

            //left axis
            val leftAxis: YAxis = it.axisLeft
            leftAxis.setDrawGridLines(true)
            leftAxis.axisLineColor = ContextCompat.getColor(applicationContext, R.color.report_detail_divider_color)
            leftAxis.xOffset = 10F
            leftAxis.granularity = 1f
            leftAxis.setLabelCount(5)

            // The fixed maximum of 100 matches the height of the charging band, so a charging step
            // always fills the full chart height.
            leftAxis.axisMaximum = 100F
            leftAxis.valueFormatter = AxisLabelFormatter()

            it.legend.isWordWrapEnabled = true
            it.description.isEnabled = false
            it.axisRight.isEnabled = false
            //axis starting point zero
            it.axisLeft.axisMinimum = 0f
            it.axisRight.axisMinimum = 0f
            //disable the legend
            it.legend.isEnabled = false
            it.xAxis.axisLineColor = ResourcesCompat.getColor(
                resources, R.color.colorTransparent, null
            )
            it.xAxis.textColor = ResourcesCompat.getColor(
                resources, R.color.colorDashboardSubText, null
            )
            it.axisLeft.axisLineColor = ResourcesCompat.getColor(
                resources, R.color.colorTransparent, null
            )
            it.axisLeft.textColor = ResourcesCompat.getColor(
                resources, R.color.colorDashboardSubText, null
            )
            it.axisLeft.minWidth = 40F

        }
        binding.batteryPercentChart.invalidate()
    }

    /**
     * Sets up the running/idle chart much like the percentage chart, except that no left axis
     * range is fixed, so the library sizes it from the stacked totals. Only two left labels are
     * requested, and there is an x granularity of 1.
     */
    private fun configureRunningIdleChart() {

        binding.batteryUsageChart.let {
            val xAxis: XAxis = it.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setCenterAxisLabels(true)
            xAxis.setAvoidFirstLastClipping(false)
            xAxis.yOffset = 8F
            xAxis.xOffset = 8F
            xAxis.granularity = 1f
            xAxis.setLabelCount(6, true)

            //left axis
            val leftAxis: YAxis = it.axisLeft
            leftAxis.setDrawGridLines(true)
            leftAxis.axisLineColor = ContextCompat.getColor(applicationContext, R.color.report_detail_divider_color)
            leftAxis.xOffset = 8F
            leftAxis.granularity = 1f
            leftAxis.valueFormatter = AxisLabelFormatter()
            leftAxis.setLabelCount(2)

            it.legend.isWordWrapEnabled = true
            it.description.isEnabled = false
            it.axisRight.isEnabled = false
            //axis starting point zero
            it.axisRight.axisMinimum = 0f
            //disable the legend
            it.legend.isEnabled = false
            // Caps horizontal zoom at ten times the full width.
            it.viewPortHandler.setMaximumScaleX(10f)
            it.xAxis.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
            it.xAxis.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
            it.axisLeft.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
            it.axisLeft.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
            it.axisLeft.minWidth = 40f

        }
        binding.batteryUsageChart.invalidate()
    }

}
