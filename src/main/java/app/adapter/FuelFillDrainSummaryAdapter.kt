/*
 * Binds one card per vehicle with its fill, drain, distance, running and idle hours, start and end
 * fuel, fuel used and mileage. Each card also gets a two-bar chart that compares drain with fill.
 * The constructor registers the vehicle number as the text the base adapter's filter checks, and
 * bindItem fills each recycled card from its item.
 */
package app.adapter

import androidx.core.content.ContextCompat
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FuelRefillDrainSummaryCardBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.FuelFillDrainSummaryItem

class FuelFillDrainSummaryAdapter : BaseRecyclerAdapter<FuelFillDrainSummaryItem, FuelRefillDrainSummaryCardBinding>(FuelRefillDrainSummaryCardBinding::inflate) {
    init {
        // The matcher returns only the vehicle number, so filtering goes by that field alone.
        addFilters(object : FilterMatcher<FuelFillDrainSummaryItem> {
            override fun apply(item: FuelFillDrainSummaryItem) = item.vehicleNumber
        })
    }

    override fun bindItem(binding: FuelRefillDrainSummaryCardBinding, item: FuelFillDrainSummaryItem, position: Int) {
        val context = binding.root.context
        binding.apply {
            tvVehicleNumber.text = item.vehicleNumber
            tvFill.text = item.fill
            tvDrain.text = item.drain
            tvDistance.text = item.distance.toString()
            tvRunning.text = item.running + " " + context.getString(R.string.hrs)
            tvIdle.text = item.idle + " " + context.getString(R.string.hrs)
            tvStartFuel.text = item.startFuelLiter + " " + context.getString(R.string.ltr) + "."
            tvEndFuel.text = item.lastFuelLevel + " " + context.getString(R.string.ltr) + "."
            tvConsume.text = item.fuelConsumed.toString() + " " + context.getString(R.string.ltr) + "."
            tvMileage.text = item.fuelMileage.toString()

            // Colors, labels and values are three parallel lists matched by index: index 0 is
            // drain and index 1 is fill. Adding or reordering a bar means changing all three lists
            // in the same order.
            val color = ArrayList<Int>()
            val legendLabel = ArrayList<String>()
            legendLabel.apply {
                add(context.getString(R.string.drain))
                add(context.getString(R.string.fill))
            }

            color.apply {
                add(ContextCompat.getColor(context, R.color.report_stoppage_count))
                add(ContextCompat.getColor(context, R.color.report_start_text_color))
            }
            val stoppageValue = ArrayList<Float>()
            stoppageValue.apply {
                // Drain and fill arrive as text, and toFloat turns them into bar heights, so
                // "12.5" becomes 12.5f.
                add(item.drain.toFloat())
                add(item.fill.toFloat())
            }
            inactiveChart.singleCurve = true
            inactiveChart.formatterArray = legendLabel.toTypedArray()
            inactiveChart.drawBarChart(stoppageValue, color, isOutput = true, animated = true)

            inactiveChart.legend.isWordWrapEnabled = true
        }
    }

}
