/*
 * A line chart that plots one series of float readings against time labels, reusing one set of
 * axis settings for two kinds of report data. Axis styling is done once at construction, and each
 * plot call rebuilds everything else. Each plot call first clears the chart, then builds
 * index-based x labels from the report timestamps and one entry per reading at x = index. It then
 * styles a single data set depending on whether any reading is positive, builds a marker from a
 * drawable, assigns the data and redraws. Callers must set tooltipValueArray and formatterArray
 * before plotting, because the marker view receives them only at plot time.
 */
package welratec.jalsavo.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.date.DateRanges
import app.filter.IndexedLabelMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AlternateVoltageDetailModel
import welratec.jalsavo.models.EngineTemperatureDetailModel

class EngineTemperatureLineChart(context: Context, attrs: AttributeSet) :
    LineChart(context, attrs) {

    /**
     * Handed to the marker view on each plot call, so changes made after plotting do not reach the
     * current marker.
     */
    var tooltipValueArray: ArrayList<String> = arrayListOf()
    var formatterArray: Array<String> = arrayOf()

    init {

        // Entries sit at whole-number indices, so a granularity of 1 keeps labels off fractional
        // positions. Forcing exactly 3 labels spreads them evenly across the full index range.
        // Avoiding first/last clipping keeps the end timestamps inside the view.
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            granularity = 1f
            setLabelCount(3, true)
        }

        axisLeft.apply {
            setDrawGridLines(false)
            xOffset = 5f
            granularity = 1f
        }

        description.isEnabled = false
        axisRight.isEnabled = false

        // Readings are drawn from a zero baseline, so all-zero data lies flat along the bottom
        // axis.
        axisLeft.axisMinimum = 0f
        legend.isEnabled = false
        viewPortHandler.maximumScaleX = 10f

        invalidate()
    }

    /**
     * Takes resolved colour ints, not resource ids, and styles only the bottom and left axes,
     * since the right axis is disabled in init.
     */
    fun setAxisColors(axisLine: Int, textColor: Int) {

        xAxis.axisLineColor = axisLine
        xAxis.textColor = textColor

        axisLeft.axisLineColor = axisLine
        axisLeft.textColor = textColor
    }

    /**
     * chartData and alData are matched by index: label i comes from alData[i] and point i from
     * chartData[i]. IndexAxisValueFormatter returns an empty label for an index beyond alData, so
     * a shorter alData leaves unlabelled points. startColor is a colour resource, while endColor
     * is a drawable resource used as the area fill.
     */
    fun plotEngineTemperature(
        chartData: ArrayList<Float>, startColor: Int, endColor: Int, txt_empty: TextView?,
        alData: ArrayList<EngineTemperatureDetailModel.ReportGraphData>
    ) {

        try {

            // Clearing first means a failure further down, which is caught at the end, leaves an
            // empty chart rather than the previous plot.
            clear()

            val engineTimeStamp = arrayListOf<String>()
            alData.forEach {
                engineTimeStamp.add(DateRanges.formatMillis("dd-MM-yyyy HH:mm a", it.timeMilli))
            }
            xAxis.valueFormatter = IndexAxisValueFormatter(engineTimeStamp.toTypedArray())

            val values = ArrayList<Entry>()
            for (i in chartData.indices) {
                val d = chartData[i]
                values.add(Entry(i.toFloat(), d))
            }

            // Data counts as present only if some reading is above zero. For example, [0, 0, 0]
            // gives false: the line is transparent with width 0, touch is off and the empty-state
            // text shows. [0, 42.5] gives true.
            val isFilled: Boolean = chartData.any { it > 0 }

            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleYEnabled(false)
            setScaleXEnabled(false)
            setTouchEnabled(isFilled)

            val set1: LineDataSet
            set1 = LineDataSet(values, "")

            val dataSets = arrayOf<ILineDataSet>(set1)

            val data = LineData(*dataSets)

            if (isFilled) {
                set1.color = ContextCompat.getColor(context, startColor)
                set1.setDrawFilled(true)
                set1.fillDrawable = ContextCompat.getDrawable(context, endColor)
                set1.lineWidth = 1.5f
                txt_empty?.visibility = View.GONE
            } else {
                txt_empty?.visibility = View.VISIBLE
                set1.color = ContextCompat.getColor(context, android.R.color.transparent)
                set1.lineWidth = 0f
            }

            set1.valueTextColor = R.color.colorPrimary
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

            set1.isHighlightEnabled = true

            setDrawMarkers(true)

            set1.setDrawCircles(true)
            // Circles take the line colour just chosen, so in the empty case they are transparent
            // as well.
            set1.setCircleColor(set1.color)

            // The arrow drawable is rasterised into a bitmap at its intrinsic size for the marker
            // view. If the drawable cannot be loaded, the existing marker is kept.
            val markerArrow = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow)
            val canvas = Canvas()
            if (markerArrow != null) {

                val bitmap = Bitmap.createBitmap(
                    markerArrow.intrinsicWidth,
                    markerArrow.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                canvas.setBitmap(bitmap)
                markerArrow.setBounds(
                    0, 0, markerArrow.intrinsicWidth,
                    markerArrow.intrinsicHeight
                )
                markerArrow.draw(canvas)

                val mv = IndexedLabelMarkerView(
                    context, R.layout.lay_chart_marker_view,
                    formatterArray, tooltipValueArray,
                    bitmap, false
                )
                mv.chartView = this

                marker = mv
            }

            // Per-point value text is hidden, and values appear only through the marker on
            // highlight.
            set1.setDrawValues(false)

            // Data is assigned after all data-set styling, then invalidate() triggers the redraw.
            this.data = data

            invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Follows the same steps as plotEngineTemperature, but takes voltage report rows and an
     * AppCompatTextView for the empty state. Any change to the plotting logic has to be made in
     * both methods.
     */
    fun plotAlternateVoltage(
        chartData: ArrayList<Float>, startColor: Int, endColor: Int, txt_empty: AppCompatTextView?,
        alData: ArrayList<AlternateVoltageDetailModel.ReportGraphData>
    ) {

        try {

            clear()

            val avTimeStamp = arrayListOf<String>()
            alData.forEach {
                avTimeStamp.add(DateRanges.formatMillis("dd-MM-yyyy HH:mm a", it.timeMilli))
            }
            xAxis.valueFormatter = IndexAxisValueFormatter(avTimeStamp.toTypedArray())

            val values = ArrayList<Entry>()
            for (i in chartData.indices) {
                val d = chartData[i]
                values.add(Entry(i.toFloat(), d))
            }

            val isFilled: Boolean = chartData.any { it > 0 }

            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleYEnabled(false)
            setScaleXEnabled(false)
            setTouchEnabled(isFilled)

            val set1: LineDataSet
            set1 = LineDataSet(values, "")

            val dataSets = arrayOf<ILineDataSet>(set1)

            val data = LineData(*dataSets)

            if (isFilled) {
                set1.color = ContextCompat.getColor(context, startColor)
                set1.setDrawFilled(true)
                set1.fillDrawable = ContextCompat.getDrawable(context, endColor)
                set1.lineWidth = 1.5f
                txt_empty?.visibility = View.GONE
            } else {
                txt_empty?.visibility = View.VISIBLE
                set1.color = ContextCompat.getColor(context, android.R.color.transparent)
                set1.lineWidth = 0f
            }

            set1.valueTextColor = R.color.colorPrimary
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

            set1.isHighlightEnabled = true

            setDrawMarkers(true)

            set1.setDrawCircles(true)
            set1.setCircleColor(set1.color)

            val markerArrow = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow)
            val canvas = Canvas()
            if (markerArrow != null) {

                val bitmap = Bitmap.createBitmap(
                    markerArrow.intrinsicWidth,
                    markerArrow.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                canvas.setBitmap(bitmap)
                markerArrow.setBounds(
                    0, 0, markerArrow.intrinsicWidth,
                    markerArrow.intrinsicHeight
                )
                markerArrow.draw(canvas)

                val mv = IndexedLabelMarkerView(
                    context, R.layout.lay_chart_marker_view,
                    formatterArray, tooltipValueArray,
                    bitmap, false
                )
                mv.chartView = this

                marker = mv
            }

            set1.setDrawValues(false)

            this.data = data

            invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
