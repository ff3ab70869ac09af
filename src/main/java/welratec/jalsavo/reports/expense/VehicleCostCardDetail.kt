/*
 * Shows one vehicle's cost breakdown as three bar charts: cost per distance, per day and per hour,
 * each over the same three periods. onCreate reads the summary item, date range and duration type
 * from the launching intent. It gathers up to three values per cost kind into the list fields and
 * builds one shared set of period labels. It then hands each list to setupChart, which picks the
 * chart view by a type string.
 */
package welratec.jalsavo.reports.expense

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.filter.BaseActivity
import app.ui.binding.VehicleCostCardDetailsBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.VehicleCostSummaryItem
import welratec.jalsavo.widget.chart.BaseBarHorizontalChart

class VehicleCostCardDetail : BaseActivity<VehicleCostCardDetailsBinding>(VehicleCostCardDetailsBinding::inflate) {
    /**
     * Used as the toolbar title; it is built with a string template, so a null vehicleInfo becomes
     * the text "null".
     */
    private var vehicleNumber = ""
    private var summaryItem: VehicleCostSummaryItem? = null
    private var durationType: String = ""
    /**
     * These three lists are filled once in onCreate in slot order, and null slots are skipped, so
     * each list holds zero to three values.
     */
    private val distanceCosts = arrayListOf<Float>()
    private val dayCosts = arrayListOf<Float>()
    private val hourCosts = arrayListOf<Float>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        intent?.let {
            // The cast is to a non-nullable type, so a missing or differently typed extra throws
            // here; the !! below relies on this.
            summaryItem =
                intent.getSerializableExtra("vehicleCostDetails") as VehicleCostSummaryItem
            vehicleNumber = "${summaryItem!!.vehicleInfo}"
            // Missing range extras fall back to 0 millis.
            fromCalendar.timeInMillis = it.getLongExtra("from", 0)
            toCalendar.timeInMillis = it.getLongExtra("to", 0)
            // Any value other than R.string.monthly_id, including the empty default, later gives
            // weekly labels.
            durationType = it.getStringExtra("duration_type") ?: ""
        }

        setActionBarLabel(vehicleNumber)
        // Each ?. chain adds a value only when both the item and that slot are non-null.
        summaryItem?.costPerDistance1?.let {
            distanceCosts.add(it.toFloat())
        }
        summaryItem?.costPerDistance2?.let {
            distanceCosts.add(it.toFloat())
        }
        summaryItem?.costPerDistance3?.let {
            distanceCosts.add(it.toFloat())
        }

        summaryItem?.costPerDay1?.let {
            dayCosts.add(it.toFloat())
        }
        summaryItem?.costPerDay2?.let {
            dayCosts.add(it.toFloat())
        }
        summaryItem?.costPerDay3?.let {
            dayCosts.add(it.toFloat())
        }

        summaryItem?.costPerHour1?.let {
            hourCosts.add(it.toFloat())
        }
        summaryItem?.costPerHour2?.let {
            hourCosts.add(it.toFloat())
        }
        summaryItem?.costPerHour3?.let {
            hourCosts.add(it.toFloat())
        }

        val periodLabels = buildPeriodLabels(durationType)
        // The lists are built oldest-first (slot 1, 2, 3) and reversed here so each value lines up
        // with the labels, which run from two periods back to the current one; each reversed copy
        // is wrapped in a new ArrayList.
        setupChart(periodLabels, ArrayList(distanceCosts.reversed()), "Distance")
        setupChart(periodLabels, ArrayList(dayCosts.reversed()), "Days")
        setupChart(periodLabels, ArrayList(hourCosts.reversed()), "Hours")
    }

    /**
     * Builds the x-axis labels oldest first. For the monthly id the unit is the month string,
     * giving last month - 1, last month, this month; every other duration uses the week string.
     */
    private fun buildPeriodLabels(durationType: String): ArrayList<String> {
        val timeUnit = if (durationType == getString(R.string.monthly_id)) {
            getString(R.string.month)
        } else {
            getString(R.string.week)
        }

        return arrayListOf(
            "${getString(R.string.last_label)} $timeUnit - 1",
            "${getString(R.string.last_label)} $timeUnit",
            "${getString(R.string.this_label)} $timeUnit"
        )
    }

    /**
     * Draws one list on the chart matching type; anything other than exactly "Distance", "Days" or
     * "Hours" touches no chart. formatterArray is set before drawing so the bars carry the period
     * labels.
     */
    private fun setupChart(
        formatterArray: ArrayList<String>,
        rowCount: ArrayList<Float>,
        type: String
    ) {
        // A failure while drawing is printed and swallowed, so one chart's error does not stop the
        // calls for the other charts.
        try {
            when (type) {
                "Distance" -> {
                    binding.barChartDistanceDetail.formatterArray =
                        formatterArray.toTypedArray()
                    binding.barChartDistanceDetail.drawColoredBarChart(
                        rowCount,
                        ContextCompat.getColor(this, R.color.color_vehicle_per_distance_chart),
                        0,
                        null,
                        true,
                        true
                    )
                    binding.barChartDistanceDetail.legend.isWordWrapEnabled = true
                }

                "Days" -> {
                    binding.barChartPerDayDetail.formatterArray =
                        formatterArray.toTypedArray()
                    binding.barChartPerDayDetail.drawColoredBarChart(
                        rowCount,
                        ContextCompat.getColor(this, R.color.color_vehicle_chart_per_day),
                        0,
                        null,
                        true,
                        true
                    )
                    binding.barChartPerDayDetail.legend.isWordWrapEnabled = true
                }

                "Hours" -> {
                    binding.barChartPerHoursDetail.formatterArray =
                        formatterArray.toTypedArray()
                    binding.barChartPerHoursDetail.drawColoredBarChart(
                        rowCount,
                        ContextCompat.getColor(this, R.color.color_vehicle_hour),
                        0,
                        null,
                        true,
                        true
                    )
                    binding.barChartPerHoursDetail.legend.isWordWrapEnabled = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
