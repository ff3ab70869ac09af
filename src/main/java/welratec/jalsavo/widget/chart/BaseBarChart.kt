/*
 * A bar chart view whose look is fixed once at construction: a custom bar renderer, a bottom
 * x-axis, a left axis starting at zero, and no legend, description or right axis. Callers load one
 * series of float values per call to showChartData. They must set formatterArray first, since the
 * x-axis labels are built from it. Each call clears the chart and rebuilds the x labels, the bar
 * entries and a tooltip marker whose texts are the bar values. It then turns touch and an optional
 * empty-state view on or off depending on whether any value is positive.
 */
package welratec.jalsavo.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.dashboard3.LogChartWidgetView
import app.filter.FleetBarRenderer
import app.chart.AxisLabelFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.gpssolutions.traksolution.R

class BaseBarChart(context: Context, attrs: AttributeSet) :
    BarChart(context, attrs) {

    /**
     * Label source for the x-axis. Its length decides how many labels exist, independent of how
     * many values are charted.
     */
    var formatterArray = arrayOf<String>()

    init {
        val mRender = FleetBarRenderer(this, animator, viewPortHandler, 8)
        // Turns on the background bar drawn behind each bar; showChartData gives it the
        // colorBarUnFill color through barShadowColor.
        setDrawBarShadow(true)
        renderer = mRender
        val xAxis = xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.yOffset = 5f
        // Granularity 1 keeps labels on whole indices, so one label lines up with each bar and
        // none fall between bars.
        xAxis.granularity = 1f
        val leftAxis = axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.xOffset = 5f
        leftAxis.granularity = 1f
        leftAxis.valueFormatter = AxisLabelFormatter()
        this.description.isEnabled = false
        axisRight.isEnabled = false
        leftAxis.axisMinimum = 0f
        axisRight.axisMinimum = 0f
        legend.isEnabled = false
        // Caps horizontal zoom at ten times. showChartData also turns scaling off on every load.
        viewPortHandler.setMaximumScaleX(10f)
        xAxis.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        xAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        leftAxis.axisLineColor =
            ResourcesCompat.getColor(resources, R.color.colorTransparent, null)
        leftAxis.textColor =
            ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null)
        leftAxis.minWidth = 50f
        invalidate()
    }


    fun applyAxisStyle(current: Int, count: Int) {
    }

    fun showChartData(
        chartData: ArrayList<Float>, colorHighLight: Int,
        tvNoHistory: TextView? = null, isFromLogs: Boolean, isFromFleetAutoZoom: Boolean
    ) {
        try {
            // Drops the previous data, so each call fully replaces the series instead of adding to
            // it.
            clear()
            val labels = ArrayList<String>()
            if ("jalsavo".equals("vor", true)) {
                labels.addAll(formatterArray)
            } else {
                // Log charts use the formatterArray texts as labels; other charts use 1-based
                // positions, so a size-3 array yields "1", "2", "3". IndexAxisValueFormatter shows
                // an empty label for any bar index outside this array.
                var i = 0
                val size = formatterArray.size
                while (i < size) {
                    labels.add(if (isFromLogs) formatterArray[i] else (i + 1).toString())
                    i++
                }
            }
            axisRight.isEnabled = false
            val xAxis = xAxis
            xAxis.valueFormatter = IndexAxisValueFormatter(labels.toTypedArray())
            var i = 0
            val yVals1 = ArrayList<BarEntry>()
            val labelVal = ArrayList<String>()
            // Bar i sits at x = i with height chartData[i]. Because i is advanced first, i - 1 is
            // the same element, so labelVal holds the values as text in bar order for the marker
            // to look up by index.
            while (i < chartData.size) {
                yVals1.add(
                    BarEntry(
                        i.toFloat(),
                        chartData[i]
                    )
                )
                i++
                labelVal.add(chartData[i - 1].toString())
            }
            // Empty data, or data where no value is above 0, counts as no data: the empty-state
            // view is shown and touch is turned off, so no highlight or marker can appear.
            val isDataAvailable = chartData.any { it > 0.0 }
            if (tvNoHistory != null) {
                tvNoHistory.visibility = if (isDataAvailable) View.GONE else View.VISIBLE
            }
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setTouchEnabled(isDataAvailable)
            // create a dataset and give it a type
            val set1 = BarDataSet(yVals1, "")
            set1.highLightColor = colorHighLight
            set1.highLightAlpha = 255
            set1.barShadowColor =
                ContextCompat.getColor(context, R.color.colorBarUnFill)
            // create a data object with the datasets
            val data = BarData(set1)
            // Width is in x-axis units; with bars one unit apart, each bar fills a quarter of its
            // slot.
            data.barWidth = 0.25f

            set1.color = colorHighLight

            set1.valueTextColor = R.color.colorPrimary
            set1.isHighlightEnabled = true
            val drawable: Drawable? = ContextCompat.getDrawable(
                context,
                R.drawable.ic_dashboard_chart_marker_arrow_blank
            )
            // The marker arrow drawable is drawn at its intrinsic size into a bitmap for the
            // tooltip. If the drawable cannot be loaded, no new marker is set and the previous one
            // stays.
            val canvas = Canvas()
            if (drawable != null) {
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(bitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)
                val mv = LogChartWidgetView.TooltipMarkerView(
                    context,
                    R.layout.lay_dashboard_log_widget_chart_marker_view,
                    labelVal, bitmap, R.drawable.bg_sms_log
                )
                mv.chartView = this
                marker = mv
            }

            // To Hide values above graph
            set1.setDrawValues(false)
            setData(data)
            // The 2000 ms animation on both axes runs only for fleet auto-zoom callers; other
            // callers get an immediate redraw.
            if (isFromFleetAutoZoom) {
                animateXY(2000, 2000)
            }
            invalidate()
        } catch (e: Exception) {
            // Any failure during the rebuild is only printed, and the chart stays in whatever
            // state it had reached, possibly cleared.
            e.printStackTrace()
        }
    }
}
