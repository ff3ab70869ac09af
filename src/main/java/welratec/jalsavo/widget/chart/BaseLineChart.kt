/*
 * Draws a single-series smoothed line chart from float values, with an optional filled area and a
 * bitmap tooltip marker. The constructor sets fixed axis behavior, and applyAxisStyle separately
 * sets colors and text size when the caller invokes it. drawLineChart clears the chart, labels the
 * x axis with 1-based positions, and builds entries indexed by position. It styles the line as
 * visible or transparent depending on whether any value is positive, then attaches a marker fed by
 * formatterArray and tooltipValueArray, which must be populated before drawing.
 */
package welratec.jalsavo.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.filter.IndexedLabelMarkerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.gpssolutions.traksolution.R

import app.chart.AxisLabelFormatter

class BaseLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {
    /**
     * Its size sets how many x labels are built, and the marker receives the array itself.
     */
    var formatterArray = arrayOf<String>()
    /**
     * Handed to the marker on each draw, so it must hold the tooltip strings before drawLineChart
     * runs.
     */
    var tooltipValueArray = arrayListOf<String>()
    private fun applyCustomization() {
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Labels are centered between grid positions and limited to about ten, with the first and
        // last kept from clipping at the chart edges.
        xAxis.setCenterAxisLabels(true)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.yOffset = 5f
        xAxis.granularity = 1f
        xAxis.labelCount = 10
        axisLeft.setDrawGridLines(false)
        axisLeft.xOffset = 5f
        axisLeft.granularity = 1f
        axisLeft.valueFormatter = AxisLabelFormatter()
        axisRight.setDrawGridLines(false)
        axisRight.xOffset = 5f
        axisRight.granularity = 1f
        axisRight.valueFormatter = AxisLabelFormatter()
        description.isEnabled = false
        axisRight.isEnabled = false
        axisLeft.axisMinimum = 0f
        axisRight.axisMinimum = 0f
        legend.isEnabled = false
        viewPortHandler.setMaximumScaleX(10f)
        invalidate()
    }

    /**
     * Not called by the constructor, so colors and text size keep library defaults until a caller
     * invokes it. All three axes receive the same line and text colors.
     */
    fun applyAxisStyle(axisLineColor: Int, textColor: Int) {
        xAxis.axisLineColor = axisLineColor
        xAxis.textColor = textColor
        axisLeft.axisLineColor = axisLineColor
        axisLeft.textColor = textColor
        axisRight.axisLineColor = axisLineColor
        axisRight.textColor = textColor
        val value = TypedValue()
        // Reads the resolved graph_font value as a raw float and applies it as the text size of
        // every axis.
        resources.getValue(R.dimen.graph_font, value, true)
        xAxis.textSize = value.float
        axisLeft.textSize = value.float
        axisRight.textSize = value.float
    }

    init {
        applyCustomization()
    }

    /**
     * Replaces the chart with one point per value. lineColor and fillDrawable are resource ids
     * that are resolved only when some value is positive.
     */
    fun drawLineChart(
        chartData: ArrayList<Float>,
        lineColor: Int,
        fillDrawable: Int,
        tvNoData: TextView?
    ) {
        try {
            // Clear existing data before creating a new dataset
            this.clear()
            val valueArray = ArrayList<String>()
            // The fixed strings never match, so labels are always 1-based positions, for example
            // "1" to "4" for a four-entry formatterArray.
            if (!"jalsavo".equals("vor", true)) {
                for (i in formatterArray.indices) {
                    valueArray.add((i + 1).toString())
                }
            } else {
                valueArray.addAll(formatterArray)
            }
            axisRight.isEnabled = false
            xAxis.valueFormatter = IndexAxisValueFormatter(valueArray.toTypedArray())


            val dataList = ArrayList<Entry>()
            for (j in chartData.indices) {
                val value = chartData[j]
                dataList.add(Entry(j.toFloat(), value))
            }
            // True only if some value is above zero, so an empty list or all zeros counts as no
            // data.
            var isDataVal = false
            run breaking@{
                chartData.forEach {
                    if (it > 0) {
                        isDataVal = true
                        return@forEach
                    }
                }
            }

            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setTouchEnabled(isDataVal)

            // create a dataset
            val set1 = LineDataSet(dataList, "")
            // create a data object with the data sets
            val data = LineData(*arrayOf<ILineDataSet>(set1))

            // With data, the line gets its color, a 1.5 width and the fill drawable. Without data,
            // the line is transparent with zero width, and the no-data view is shown.
            if (isDataVal) {
                set1.color = ContextCompat.getColor(context, lineColor)
                set1.setDrawFilled(true)
                set1.fillDrawable = ContextCompat.getDrawable(context, fillDrawable)
                set1.lineWidth = 1.5f
                tvNoData?.visibility = View.GONE
            } else {
                tvNoData?.visibility = View.VISIBLE
                set1.color = ContextCompat.getColor(context, android.R.color.transparent)
                set1.lineWidth = 0f
            }
            set1.valueTextColor = R.color.colorPrimary
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.isHighlightEnabled = true
            setDrawMarkers(true)

            set1.setDrawCircles(true)
            // Runs after the color choice above, so the circles match the line and are transparent
            // when there is no data.
            set1.setCircleColor(set1.color)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow)
            val canvas = Canvas()
            drawable?.let {
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                canvas.setBitmap(bitmap)
                it.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                it.draw(canvas)
                // The marker gets both arrays by reference, so it sees the labels and tooltips
                // held at this call.
                val mv = IndexedLabelMarkerView(
                    context,
                    R.layout.lay_chart_marker_view,
                    formatterArray,
                    tooltipValueArray,
                    bitmap,
                    false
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
