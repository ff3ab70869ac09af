/*
 * Draws a bar chart of durations, one bar per Widgets item, whose height is the value in minutes
 * and whose top label is the value's original text. The constructor styles the chart once. Each
 * updateChart call clears the chart and reorders the given list in place by keyItem. It then
 * builds the entries, the x-axis labels, the minutes-to-text map read by MapValueFormatter and the
 * gradient colors from that one ordered list, so they line up by index.
 */
package app.filter

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.date.AppUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.Widgets
import java.util.Comparator
import java.util.HashMap

class DurationBarChartHelper(
    private val context: Context,
    private val chart: BarChart
) {

    init {
        setupChart()
    }

    private fun setupChart() {
        val barChartRenderer = FleetBarRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler,
            14
        )
        // Installed once at construction; updateChart only replaces data and touch settings, so
        // this renderer stays for the helper's lifetime.
        chart.renderer = barChartRenderer
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.isCenterAxisLabels = false
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.yOffset = 5f
        xAxis.granularity = 1f
        xAxis.setLabelCount(4, false)
        // A zero minimum keeps every bar starting at 0 minutes.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.isEnabled = false
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.viewPortHandler.setMaximumScaleX(10f)
        chart.xAxis.axisLineColor = ResourcesCompat.getColor(context.resources, R.color.colorTooltipTodayActivityAxisColor, null)
        chart.xAxis.axisLineWidth = 1.5f
        chart.xAxis.textColor = ResourcesCompat.getColor(context.resources, R.color.colorTooltipTodayActivityTextColor, null)
        chart.xAxis.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        chart.xAxis.textSize = 11f
        chart.invalidate()
    }

    fun updateChart(alDurationData: ArrayList<Widgets>) {
        try {
            chart.setNoDataText("")
            chart.setExtraOffsets(0f, 0f, 0f, 4f)
            // Drops the previous data so bars from an earlier call never remain beside the new
            // ones.
            chart.clear()

            val labels = ArrayList<String>()
            val barEntries = ArrayList<BarEntry>()
            val durationMap = HashMap<Float, String>()

            // Sort to ensure consistent ordering (running first, stop second, etc.)
            if (alDurationData.size > 1) {
                // Each pass is a stable sort that pushes one key to the end and keeps the relative
                // order of the rest, so the last pass decides the final position. For example,
                // [idle, stop, running, inactive] becomes [idle, stop, inactive, running], then
                // [idle, inactive, running, stop], then [inactive, running, stop, idle], then
                // [running, stop, idle, inactive]. Items with any other key stay in front. The
                // caller's list is reordered as well.
                alDurationData.sortWith(RunningFirstComparator())
            }
            if (alDurationData.size > 1) {
                alDurationData.sortWith(StopFirstComparator())
            }
            if (alDurationData.size > 1) {
                alDurationData.sortWith(IdleFirstComparator())
            }
            if (alDurationData.size > 1) {
                alDurationData.sortWith(InactiveFirstComparator())
            }

            // The index becomes each bar's x, so bar i shows labels[i] and, when every key is one
            // of the four known ones, the i-th gradient color.
            var index = 0
            for (widget in alDurationData) {
                labels.add(
                    AppUtils.getTranslatedLabel(
                        "2032",
                        widget.label
                    )
                )
                // Parse duration (HH:mm) to minutes for proportional bar height
                val durationInMinutes = parseDurationMinutes(widget.value).toFloat()
                // The key is the exact float stored as the bar's y value, so the formatter's
                // lookup finds it. Two items with the same minute total share one key, and the
                // later text replaces the earlier one.
                durationMap[durationInMinutes] = widget.value
                barEntries.add(BarEntry(index.toFloat(), durationInMinutes))
                index++
            }

            chart.axisRight.isEnabled = false
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels.toTypedArray<String>())
            chart.isDoubleTapToZoomEnabled = false
            chart.setPinchZoom(false)
            chart.isScaleYEnabled = false
            chart.isScaleXEnabled = false
            chart.setTouchEnabled(false)

            val barDataSet = BarDataSet(barEntries, "")
            // Values above the bars go through the map, so "02:30" is shown as written instead of
            // 150.0.
            barDataSet.setValueFormatter(MapValueFormatter(durationMap))
            barDataSet.barBorderColor = ContextCompat.getColor(context, R.color.colorBarBorder)
            barDataSet.barBorderWidth = 3f
            barDataSet.setDrawValues(true)
            barDataSet.setGradientColors(buildGradientColors(alDurationData))
            barDataSet.valueTextColor = ResourcesCompat.getColor(context.resources, R.color.colorTooltipText, null)
            barDataSet.valueTypeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            barDataSet.valueTextSize = 12f
            barDataSet.isHighlightEnabled = false

            val barData = BarData(barDataSet)
            // Bars sit one unit apart, so a width of 0.6 leaves a gap of 0.4 between neighbours.
            barData.barWidth = 0.6f

            chart.data = barData
            chart.invalidate()
        } catch (e: Exception) {
            // Errors are only logged; because clear() already ran, the chart then shows nothing.
            e.printStackTrace()
        }
    }

    /**
     * Adds one gradient per widget whose keyItem is one of the four known keys, in list order; a
     * widget with any other key adds nothing.
     */
    private fun buildGradientColors(list: ArrayList<Widgets>): List<GradientColor> {
        val gradientColors = ArrayList<GradientColor>()

        for (widget in list) {
            when (widget.keyItem) {
                "idle" -> gradientColors.add(
                    GradientColor(
                        Color.parseColor("#D38C00"),
                        Color.parseColor("#FFBA33")
                    )
                )
                "stop" -> gradientColors.add(
                    GradientColor(
                        Color.parseColor("#970000"),
                        Color.parseColor("#FB0202")
                    )
                )
                "inactive" -> gradientColors.add(
                    GradientColor(
                        Color.parseColor("#2400B2"),
                        Color.parseColor("#373FFE")
                    )
                )
                "running" -> gradientColors.add(
                    GradientColor(
                        Color.parseColor("#3B6E02"),
                        Color.parseColor("#72D900")
                    )
                )
            }
        }

        return gradientColors
    }

    /**
     * Sums hours and minutes into a total: "01:05" gives 60 + 5 = 65, and "12:30" gives 750. Parts
     * after the second are ignored, so "1:05:30" also gives 65. A value with no colon fails on
     * parts[1], and non-digits fail in toInt; both cases are logged and yield 0.
     */
    private fun parseDurationMinutes(durationString: String): Int {
        // Parse "HH:mm" format to total minutes
        return try {
            val parts = durationString.split(":")
            val hours = parts[0].toInt()
            val minutes = parts[1].toInt()
            hours * 60 + minutes
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    // Comparators for sorting; each one moves its key behind the others
    class RunningFirstComparator : Comparator<Widgets> {
        /**
         * Booleans order false before true, so an item whose key matches sorts after one whose key
         * does not. Two items that both match, or both miss, compare equal and keep their order
         * under a stable sort.
         */
        override fun compare(o1: Widgets, o2: Widgets): Int {
            val c1 = o1.keyItem == "running"
            val c2 = o2.keyItem == "running"
            return compareValues(c1, c2)
        }
    }

    class StopFirstComparator : Comparator<Widgets> {
        override fun compare(o1: Widgets, o2: Widgets): Int {
            val c1 = o1.keyItem == "stop"
            val c2 = o2.keyItem == "stop"
            return compareValues(c1, c2)
        }
    }

    class IdleFirstComparator : Comparator<Widgets> {
        override fun compare(o1: Widgets, o2: Widgets): Int {
            val c1 = o1.keyItem == "idle"
            val c2 = o2.keyItem == "idle"
            return compareValues(c1, c2)
        }
    }

    class InactiveFirstComparator : Comparator<Widgets> {
        override fun compare(o1: Widgets, o2: Widgets): Int {
            val c1 = o1.keyItem == "inactive"
            val c2 = o2.keyItem == "inactive"
            return compareValues(c1, c2)
        }
    }

    // Value formatter to display original duration string (HH:mm format)
    class MapValueFormatter(private val map: HashMap<Float, String>) : ValueFormatter() {
        /**
         * Looks up the exact bar value; a value missing from the map is drawn as an empty string.
         */
        override fun getFormattedValue(value: Float): String {
            return map[value] ?: ""
        }
    }
}
