/*
 * Shows a chart marker centered above the touched point and fills a label and a tooltip text from
 * string arrays by column index. The column comes from the entry's data as a rounded Float when
 * floatData is set, from its data as an Int when only integerData is set, and otherwise from its x
 * value. In the integer mode the tooltip shows the entry's y value instead of an array item.
 */
package app.filter

import android.content.Context
import android.graphics.Bitmap
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.gpssolutions.traksolution.R
import kotlin.math.roundToInt
import welratec.jalsavo.widget.DashboardLabelTextView

class IndexedLabelMarkerView(
    context: Context,
    layoutResource: Int,
    private val value: Array<String>,
    private val tooltipValueArray: ArrayList<String>,
    bitmap: Bitmap,
    private val integerData: Boolean,
    private val floatData: Boolean = false
) : ChartMarkerView(
    context,
    layoutResource,
    bitmap
) {


    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // center on the point.
        return MPPointF (-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
        val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)

        if (value.isNotEmpty()) {
            val value = if (floatData) {
                val column = e.data as Float
                // roundToInt picks the nearest column, so data 2.6 reads index 3.
                this.value[column.roundToInt()]
            } else if(integerData) {
                this.value[e.data as Int]
            } else {
                this.value[e.x.toInt()]
            }
            tvValue.text = value
        }

        if (tooltipValueArray.size > 0) {
            val tooltipValue = if (floatData) {
                val column = e.data as Float
                tooltipValueArray[column.roundToInt()]
            } else if (integerData) {
                e.y.toString()
            } else {
                tooltipValueArray[e.x.toInt()]
            }
            tvContent.text = tooltipValue
        }
        
        
        super.refreshContent(e, highlight)
    }
}
