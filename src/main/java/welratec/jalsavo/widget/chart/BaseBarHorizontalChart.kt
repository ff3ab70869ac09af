/*
 * Turns lists of float values into a styled horizontal bar chart with a bitmap tooltip marker. The
 * constructor styles the axes once, and then each draw call clears the chart, installs a fresh
 * RoundedBarRenderer and builds axis labels from formatterArray. It then creates one bar entry per
 * value, toggles the no-data view and touch handling, attaches the marker and sets the new data.
 * The two draw methods share this whole path and differ only in bar coloring, highlight color, bar
 * width and whether the category axis line is made visible. formatterArray and singleCurve are
 * read during each draw, so they must be set before calling it.
 */
package welratec.jalsavo.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.dashboard3.LogChartWidgetView
import app.filter.RoundedBarRenderer

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.gpssolutions.traksolution.R

import app.chart.AxisLabelFormatter

class BaseBarHorizontalChart(context: Context, attrs: AttributeSet) :
    HorizontalBarChart(context, attrs) {
    /**
     * Read only when a draw method builds its RoundedBarRenderer, so a change takes effect on the
     * next draw call.
     */
    var singleCurve = false
    /**
     * Category labels indexed by bar position. When isOutput is false only the array's size
     * matters, and bars past its end get empty labels from IndexAxisValueFormatter.
     */
    var formatterArray = arrayOf<String>()
    private fun applyCustomization() {
        // The x axis carries the category labels, and granularity 1 keeps it to at most one label
        // per integer bar index.
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.yOffset = 5f
        xAxis.granularity = 1f
        axisLeft.setDrawGridLines(false)
        axisLeft.xOffset = 5f
        axisLeft.granularity = 1f
        axisLeft.valueFormatter = AxisLabelFormatter()
        description.isEnabled = false
        axisRight.isEnabled = false
        axisLeft.axisMinimum = 0f
        axisRight.axisMinimum = 0f
        legend.isEnabled = false
        viewPortHandler.setMaximumScaleX(10f)
        xAxis.axisLineColor = ResourcesCompat.getColor(resources,  R.color.colorTransparent, null)
        xAxis.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        axisLeft.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        axisRight.textColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        axisLeft.minWidth = 50f

        // This later assignment overrides the earlier disable. The right axis shows its labels and
        // a zero line, while the left axis stays enabled but draws no labels.
        axisRight.isEnabled = true
        axisRight.setDrawGridLines(false)
        axisRight.setDrawZeroLine(true)

        axisLeft.isEnabled = true
        axisLeft.setDrawLabels(false)

        xAxis.setDrawAxisLine(true)
        axisLeft.setDrawGridLines(false)
        invalidate()
    }

    /**
     * Runs after the superclass constructor has created the axes, so every instance, including one
     * inflated from XML, starts with this styling.
     */
    init {
        applyCustomization()
    }

    /**
     * Replaces whatever the chart shows with one bar per value in chartData. barColor gives the
     * bar colors, barShadowColor fills the unfilled track behind each bar, and tvNoData is shown
     * only when no value is positive.
     */
    fun drawBarChart(
        chartData: ArrayList<Float>,
        barColor: ArrayList<Int>,
        barShadowColor: Int = ContextCompat.getColor(
            context,
            R.color.colorBarUnFill
        ),
        tvNoData: TextView? = null,
        isOutput: Boolean,
        animated: Boolean
    ) {
        try {
            // Clear existing data before creating a new dataset
            this.clear()
            // A new renderer is built on every call, so the current singleCurve value and the
            // rounding argument apply to this draw.
            val renderer = RoundedBarRenderer(this, animator, viewPortHandler, 15, singleCurve)
            this.setDrawBarShadow(true)
            this.renderer = renderer
            val valueArray = ArrayList<String>()
            // The two fixed strings differ even ignoring case, so this branch runs. With isOutput
            // true the labels are formatterArray's entries; otherwise they are 1-based positions,
            // so a three-entry array gives "1", "2", "3".
            if (!"jalsavo".equals("vor", true)) {
                for (i in formatterArray.indices) {
                    valueArray.add(if (isOutput) formatterArray[i] else (i+1).toString())
                }
            } else {
                valueArray.addAll(formatterArray)
            }
            // Only this method makes the category axis line visible. drawColoredBarChart leaves
            // whatever color was last set.
            xAxis.axisLineColor = ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
            xAxis.valueFormatter = IndexAxisValueFormatter(valueArray.toTypedArray())


            val dataList = ArrayList<BarEntry>()
            val tooltipValueList = ArrayList<String>()
            // Each bar's x is its list index, and the tooltip text is the raw float's string. For
            // example, [0.0, 2.5] gives entries (0, 0.0) and (1, 2.5) with tooltips "0.0" and
            // "2.5".
            for (j in chartData.indices) {
                val value = chartData[j]
                dataList.add(BarEntry(j.toFloat(), value))
                tooltipValueList.add("${chartData[j]}")
            }
            var isDataVal: Boolean
            isDataVal = false
            // isDataVal ends true if any value is above zero. An empty list or one with only zero
            // or negative values leaves it false, while [0, 0, 3] makes it true.
            run breaking@{
                chartData.forEach {
                    if (it > 0) {
                        isDataVal = true
                        return@forEach
                    }
                }
            }

            tvNoData?.visibility = if (isDataVal) View.GONE else View.VISIBLE
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            // Touch, and with it tapping a bar to show the marker, works only when some value is
            // positive; all zoom gestures stay off either way.
            setTouchEnabled(isDataVal)

            // create a dataset
            val set1 = BarDataSet(dataList, "")

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            set1.highLightAlpha = 255
            set1.barShadowColor = barShadowColor

            // create a data object with the data sets
            val data = BarData(*dataSets.toTypedArray())
            // Bars are spaced one x unit apart, so a width of 0.4 fills 40% of each slot.
            data.barWidth = 0.4f

            // MPAndroidChart picks a bar's color by its index modulo the list size, so a shorter
            // list repeats its colors.
            set1.colors = barColor
            set1.valueTextColor = R.color.colorPrimary
            set1.isHighlightEnabled = true
            val drawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dashboard_chart_marker_arrow_blank
                )
            // The marker drawable is painted into a bitmap of its intrinsic size and passed to the
            // tooltip view. If the drawable is missing, no new marker is assigned.
            val canvas = Canvas()
            drawable?.let {

                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(bitmap)
                it.setBounds(
                    0, 0, drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                it.draw(canvas)
                val mv = LogChartWidgetView.TooltipMarkerView(
                    context, R.layout.lay_dashboard_log_widget_chart_marker_view,
                    tooltipValueList, bitmap, R.drawable.bg_sms_log
                )
                // The marker needs the chart reference to position itself relative to the
                // highlighted bar.
                mv.chartView = this
                marker = mv
            }

            set1.setDrawValues(false)
            this.data = data
            // Animates both axes over 2000 ms each; without animation the chart is just redrawn.
            if (animated)
                animateXY(2000, 2000)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Same flow as drawBarChart, but every bar and its highlight use highlightColor, bars are
     * narrower, and the category axis line color is not reset here.
     */
    fun drawColoredBarChart(
        chartData: ArrayList<Float>,
        highlightColor: Int,
        barShadowColor: Int = ContextCompat.getColor(
            context,
            R.color.colorBarUnFill
        ),
        tvNoData: TextView? = null,
        isOutput: Boolean,
        animated: Boolean
    ) {
        try {
            // Clear existing data before creating a new dataset
            this.clear()
            val renderer = RoundedBarRenderer(this, animator, viewPortHandler, 15, singleCurve)
            this.setDrawBarShadow(true)
            this.renderer = renderer
            val valueArray = ArrayList<String>()
            if (!"jalsavo".equals("vor", true)) {
                for (i in formatterArray.indices) {
                    valueArray.add(if (isOutput) formatterArray[i] else (i+1).toString())
                }
            } else {
                valueArray.addAll(formatterArray)
            }
            xAxis.valueFormatter = IndexAxisValueFormatter(valueArray.toTypedArray())


            val dataList = ArrayList<BarEntry>()
            val tooltipValueList = ArrayList<String>()
            for (j in chartData.indices) {
                val value = chartData[j]
                dataList.add(BarEntry(j.toFloat(), value))
                tooltipValueList.add("${chartData[j]}")
            }
            var isDataVal = false
            run breaking@{
                chartData.forEach {
                    if (it > 0) {
                        isDataVal = true
                        return@forEach
                    }
                }
            }

            tvNoData?.visibility = if (isDataVal) View.GONE else View.VISIBLE
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setTouchEnabled(isDataVal)

            // create a dataset
            val set1 = BarDataSet(dataList, "")

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            set1.highLightColor = highlightColor
            set1.highLightAlpha = 255
            set1.barShadowColor = barShadowColor

            // create a data object with the data sets
            val data = BarData(*dataSets.toTypedArray())
            // At one x unit per bar, a width of 0.25 fills a quarter of each slot.
            data.barWidth = 0.25f

            // A single color applies to every bar, unlike the per-index list used by drawBarChart.
            set1.color = highlightColor
            set1.valueTextColor = R.color.colorPrimary
            set1.isHighlightEnabled = true
            set1.highLightColor = highlightColor
            val drawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dashboard_chart_marker_arrow_blank
                )
            val canvas = Canvas()
            drawable?.let {

                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(bitmap)
                it.setBounds(
                    0, 0, drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                it.draw(canvas)
                val mv = LogChartWidgetView.TooltipMarkerView(
                    context, R.layout.lay_dashboard_log_widget_chart_marker_view,
                    tooltipValueList, bitmap, R.drawable.bg_sms_log
                )
                mv.chartView = this
                marker = mv
            }

            set1.setDrawValues(false)
            this.data = data
            if (animated)
                animateXY(2000, 2000)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
