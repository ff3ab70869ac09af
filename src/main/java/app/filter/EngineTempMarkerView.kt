/*
 * Shows an engine temperature chart point in a chart marker: the entry's x value with a percent
 * suffix, its y value and the time from its attached data fill a shared marker layout, which the
 * base class then refreshes, and the marker sits centred above the point.
 */
package app.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import app.ui.binding.ScatterChartMarkerViewBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import welratec.jalsavo.models.EngineTemperatureDetailModel

@SuppressLint("ViewConstructor")
class EngineTempMarkerView(
    context: Context,
    layoutResource: Int,
    bitmap: Bitmap,
    private val markerWidth: Int,
    private val markerHeight: Int,
) : ChartMarkerView(context, layoutResource, bitmap) {

    override fun getOffset(): MPPointF {
        return MPPointF(
            -(width / 2).toFloat(),
            (-height).toFloat()
        )
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        try {
            // Bound to the layout this marker inflated into itself, so the texts set below are what
            // is drawn.
            val markerViewBinding = ScatterChartMarkerViewBinding.bind(getChildAt(0))

            val data = e.data as EngineTemperatureDetailModel.ReportGraphData
            // For an x of 45 the text reads "45.0 (%)", since a Float prints with a decimal.
            markerViewBinding.tvContent.text = "${e.x} (%)"
            markerViewBinding.tvValue.text = e.y.toString()
            markerViewBinding.tvTimeValue.text = data.time

            // Skipped when the cast above fails, leaving the previous texts.
            super.refreshContent(e, highlight)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
