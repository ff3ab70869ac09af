/*
 * Shows a single-series bar widget for an event log, tinted with an event-type color. It has a
 * loader, a retry button, a date-filter button, a no-data label and a tap tooltip. Construction
 * attaches the inflated layout, styles the chart and shows the loader. bindChartData then hides
 * the loader, fills the bars and builds tooltip texts alongside the entries. The nested
 * TooltipMarkerView finds its text by the tapped entry's x index, so the text list and the entries
 * must stay in the same order.
 */
package app.dashboard3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.chart.AxisLabelFormatter
import app.date.AppUtils
import app.filter.ChartMarkerView
import app.filter.FleetBarRenderer
import app.listener.FilterSelectionCallback
import app.map.BaseWidgetView
import app.ui.binding.WidgetLogBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.gpssolutions.traksolution.R
import kotlin.math.roundToInt
import welratec.jalsavo.models.ObjectModeBean
import welratec.jalsavo.widget.DashboardLabelTextView
import androidx.core.content.res.ResourcesCompat

class LogChartWidgetView : BaseWidgetView {

    private val binding = WidgetLogBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the last bean passed to bindChartData, even when it has no chart data.
     */
    var widgetData: ObjectModeBean? = null

    /**
     * Set by showFilterValue and passed to the callback on filter taps; it is 0 until then.
     */
    private var filterIndex = 0

    private var filterCallback: FilterSelectionCallback? = null

    /**
     * Delegates to the attribute constructor first, so the chart and listeners are ready before
     * the callback is stored; without this constructor the callback stays null and filter taps do
     * nothing.
     */
    constructor(context: Context, openFilterSelectionCallback: FilterSelectionCallback) : this(context) {
        this.filterCallback = openFilterSelectionCallback
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
        initChart()
        showLoader()
        binding.panelLogWidgetProgress.retryButton.setOnClickListener(this::onRetryClicked)
        binding.btnDateFilter.setOnClickListener(this::onFilterClicked)
    }

    /**
     * Shows the spinner in place of the retry panel before invoking the optional retry hook.
     */
    private fun onRetryClicked(view: View) {
        binding.panelLogWidgetProgress.retryPanel.visibility = View.GONE
        binding.panelLogWidgetProgress.progressBar.visibility = View.VISIBLE
        onRetryClick?.invoke()
    }

    private fun onFilterClicked(view: View) {
        filterCallback?.onDateFilterSelected(filterIndex)
    }

    // Tooltip background for the widget's event type
    private fun getMarkerIconRes(eventType: Int): Int {
        // Only the listed event types have their own drawable; any other value falls back to the
        // default chart background.
        return when (eventType) {
            15 -> R.drawable.bg_fleet_work_load
            36 -> R.drawable.bg_data_frequency
            31 -> R.drawable.bg_faulty_device
            32 -> R.drawable.bg_sms_log
            33 -> R.drawable.bg_email_log
            34 -> R.drawable.bg_violation_log
            else -> R.drawable.bg_data_verticle_default_chart
        }
    }

    private fun initChart() {
        val roundedBarRenderer = FleetBarRenderer(binding.barChart, binding.barChart.getAnimator(), binding.barChart.getViewPortHandler(), 8)
        // Bar shadows are switched on here, and bindChartData gives them the unfilled-bar color so
        // each bar sits in a full-height track.
        binding.barChart.setDrawBarShadow(true)
        binding.barChart.renderer = roundedBarRenderer
        val xAxis = binding.barChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setYOffset(5f)
        xAxis.setGranularity(1f)
        val axisLeft = binding.barChart.getAxisLeft()
        axisLeft.setDrawGridLines(false)
        axisLeft.setXOffset(5f)
        axisLeft.setGranularity(1f)
        // AxisLabelFormatter stays on the left axis unless bindChartData swaps in the percent
        // formatter for a device summary graph.
        axisLeft.setValueFormatter(AxisLabelFormatter())
        binding.barChart.getDescription().setEnabled(false)
        // Only the left axis is shown; the right axis minimum below is set but goes unused while
        // that axis is disabled.
        binding.barChart.getAxisRight().setEnabled(false)
        binding.barChart.getAxisLeft().setAxisMinimum(0f)
        binding.barChart.getAxisRight().setAxisMinimum(0f)
        binding.barChart.getLegend().setEnabled(false)
        binding.barChart.getViewPortHandler().setMaximumScaleX(10f)
        binding.barChart.getXAxis().setAxisLineColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorTransparent,
                null
            )
        )
        binding.barChart.getXAxis().setTextColor(ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null))
        binding.barChart.getAxisLeft().setAxisLineColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorTransparent,
                null
            )
        )
        binding.barChart.getAxisLeft().setTextColor(ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null))
        // A minimum width reserves fixed room for left-axis labels, so the plot area does not
        // shift between loads.
        binding.barChart.getAxisLeft().minWidth = 40f

        binding.barChart.invalidate()

    }

    fun hideLoader() {
        binding.panelLogWidgetProgress.root.visibility = View.GONE
    }

    /**
     * With the defaults the chart draws plain counts styled for event type 34. The loader is
     * hidden and the bean stored first, so on null chart data the method returns with the title
     * and tile tint set and the previous chart kept.
     */
    fun bindChartData(objectModeBean: ObjectModeBean, isDeviceSummaryGraph: Boolean = false, eventType: Int = 34) {
        hideLoader()
        widgetData = objectModeBean

        binding.tvTitle.setText(objectModeBean.widgetHeader)

        // One event color is reused for the side tile, the bars and the highlight, so all three
        // match.
        val color = AppUtils.getColorForEvent(context, eventType)
        binding.viewTileSide.setColorFilter(color)

        try {
            val chartData = objectModeBean.chartData
            if (chartData != null) {
                binding.tvLabelYTitle.setText(chartData.y1Label)
                binding.tvLabelXTitle.setText(chartData.xLabel)
            } else {
                return
            }
            binding.barChart.setNoDataText("")
            binding.barChart.setExtraOffsets(0f, 0f, 0f, 4f)
            binding.barChart.clear()
            // Labels follow entry order because IndexAxisValueFormatter shows label i at x = i.
            val valCollection: ArrayList<String> = ArrayList<String>()
            for (value in chartData.chartValue) {
                valCollection.add(AppUtils.getTranslatedLabel("3015", value.x))
            }
            binding.barChart.getAxisRight().setEnabled(false)
            binding.barChart.getXAxis()
                .setValueFormatter(IndexAxisValueFormatter(valCollection.toTypedArray()))
            val valuesOne: ArrayList<BarEntry> = ArrayList<BarEntry>()
            val yValues = ArrayList<String>()

            // Builds entries and tooltip texts in one pass, so index i of yValues belongs to the
            // bar at x = i; for example, y1 = 42.6 gives the text "43", or "43%" for a device
            // summary graph.
            chartData.chartValue.forEachIndexed { index, value ->
                valuesOne.add(BarEntry(index.toFloat(), value.y1.toFloat()))
                yValues.add(if (isDeviceSummaryGraph) "${value.y1.roundToInt()}%" else value.y1.roundToInt().toString())
            }
            // With no positive y1 the no-data label shows and touch is off, so no tooltip can
            // appear over empty bars.
            val hasData = chartData.chartValue.any { it.y1 > 0 }
            binding.tvNoData.setVisibility(if (hasData) View.GONE else View.VISIBLE)

            binding.barChart.isDoubleTapToZoomEnabled = false
            binding.barChart.setPinchZoom(false)
            binding.barChart.isScaleYEnabled = false
            binding.barChart.isScaleXEnabled = false
            binding.barChart.setTouchEnabled(hasData)

            val bset1 = BarDataSet(valuesOne, "")
            // The highlight uses the event color at full opacity.
            bset1.highLightColor = color
            bset1.highLightAlpha = 255
            bset1.setBarShadowColor(ContextCompat.getColor(context, R.color.colorBarUnFill))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(bset1)
            val barData = BarData(*dataSets.toTypedArray())
            // A width of 0.25 x units leaves wide gaps between the single bars.
            barData.setBarWidth(0.25f)
            bset1.color = color
            bset1.setValueTextColor(R.color.colorPrimary)
            bset1.setHighlightEnabled(true)

            if (isDeviceSummaryGraph) {
                binding.barChart.axisLeft.valueFormatter = PercentValueFormatter()
            }


            // The arrow drawable is rasterised once into an ARGB_8888 bitmap of its own size and
            // given to the marker; if the drawable cannot be loaded, no marker is set and taps
            // show no tooltip.
            val marker = ContextCompat.getDrawable(context, R.drawable.ic_dashboard_chart_marker_arrow_blank)
            val canvas = Canvas()

            val markerIconId =  getMarkerIconRes(eventType)

            if (marker != null) {
                // Bitmap.createBitmap throws for a zero or negative size; that exception lands in
                // the catch at the end of this method.
                val bitmap = Bitmap.createBitmap(marker.intrinsicWidth, marker.intrinsicHeight, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(bitmap)
                marker.setBounds(0, 0, marker.intrinsicWidth, marker.intrinsicHeight)
                marker.draw(canvas)

                val mv = TooltipMarkerView(
                    context,
                    R.layout.lay_dashboard_log_widget_chart_marker_view,
                    yValues,
                    bitmap,
                    markerIconId
                )

                mv.setChartView(binding.barChart)
                binding.barChart.marker = mv
            }

            // Values are not drawn over the bars; the tooltip shows them instead.
            bset1.setDrawValues(false)
            binding.barChart.setData(barData)
            binding.barChart.animateXY(2000, 2000)
            binding.barChart.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nested rather than inner, so it receives its texts and icon through the constructor instead
     * of reading the enclosing view.
     */
    class TooltipMarkerView(
        context: Context,
        layoutResource: Int,
        private val tooltipValueArray: ArrayList<String>,
        bitmap: Bitmap,
        private val markerIcon: Int
    ) :
        ChartMarkerView(context, layoutResource, bitmap) {

        /**
         * Centres the marker horizontally on the point and puts its bottom edge at the point; for
         * example, a 120×60 view gets the offset (-60, -60).
         */
        override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val tvTooltipValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
            // With an empty list nothing is updated and the base refresh is skipped; otherwise the
            // entry's x, truncated to Int, indexes the text list.
            if (tooltipValueArray.size > 0) {
                tvTooltipValue.text = tooltipValueArray[e.x.toInt()]
                tvTooltipValue.background = ContextCompat.getDrawable(context, markerIcon)
                super.refreshContent(e, highlight)
            }
        }
    }

    fun showLoader() {
        binding.panelLogWidgetProgress.root.visibility = View.VISIBLE
    }

    /**
     * Stores the index, then hides the button and shows it with the given text only when hasData
     * is true.
     */
    fun showFilterValue(filterIndex: Int, selectedFilterValue: String, hasData: Boolean) {
        this.filterIndex = filterIndex
        binding.btnDateFilter.setVisibility(View.GONE)
        if (hasData) {
            binding.btnDateFilter.setVisibility(View.VISIBLE)
            binding.btnDateFilter.setText(selectedFilterValue)
        }
    }

}
