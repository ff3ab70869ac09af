/*
 * Shows a voltage chart point in a chart marker: the entry's x and y values and the time from its
 * attached data fill a shared marker layout whose labels are retitled for RPM and voltage, and the
 * marker sits centred above the point.
 */
package app.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import app.ui.binding.ScatterChartMarkerViewBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AlternateVoltageDetailModel

@SuppressLint("ViewConstructor")
class AlternateVoltageMarkerView(
    context: Context,
    layoutResource: Int,
    bitmap: Bitmap,
    private val markerWidth: Int,
    private val markerHeight: Int,
) : ChartMarkerView(context, layoutResource, bitmap) {

    /**
     * Shifting by half the width to the left and the full height up centres the marker above the
     * point; a width of 101 shifts it left by 50.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            -(width / 2).toFloat(),
            (-height).toFloat()
        )
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        try {
            // Bound to the layout this marker inflated into itself, so these texts are what it shows.
            val markerViewBinding = ScatterChartMarkerViewBinding.bind(getChildAt(0))
            markerViewBinding.tvLoad.text = context.getString(R.string.rpm) + " :"
            markerViewBinding.tvTemperature.text = context.getString(R.string.voltage)

            // A failed cast is caught below and only printed, so the marker keeps its previous
            // texts and the base refresh is skipped.
            val data = e.data as AlternateVoltageDetailModel.ReportGraphData
            markerViewBinding.tvContent.text = e.x.toString()
            markerViewBinding.tvValue.text = e.y.toString()
            markerViewBinding.tvTimeValue.text = data.time

            super.refreshContent(e, highlight)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
