/*
 * Draws one set of OBD readings, alternator voltage or engine temperature, in either a scatter
 * chart or a line chart that share one fragment layout. onViewReady styles both charts first. A
 * caller then invokes showVoltageGraph or showTemperatureGraph, which copies the report rows,
 * picks a chart from graphType and hides the other one. For the line chart, the build helpers turn
 * rows into x labels, y values and tooltip strings, and they write the tooltips onto the line
 * chart as a side effect. Any exception raised while plotting is caught and printed.
 */
package app.jalsavo.obd

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.filter.BaseFragment
import com.gpssolutions.traksolution.R
import app.ui.binding.ObdGraphBinding
import welratec.jalsavo.models.AlternateVoltageDetailModel
import welratec.jalsavo.models.EngineTemperatureDetailModel
import app.date.AppUtils

class ObdGraphFragment : BaseFragment<ObdGraphBinding>(ObdGraphBinding::inflate) {

    /**
     * Set in onViewReady and read by showVoltageGraph, so that method must run after the view is
     * ready.
     */
    private lateinit var rootViews: View

    /**
     * Holds the last graphType passed to either show method: 0 means the scatter chart and any
     * other value means the line chart.
     */
    private var graphType = 0
    override val trackingScreenName: String
        get() = "engine_temperature_graph_detail"

    /**
     * Both charts get the same gray axis colors and empty no-data text, and each plot call
     * receives tvNoData instead. The x formatter loaded here is replaced whenever a line graph is
     * shown.
     */
    override fun onViewReady(rootView: View, savedInstance: Bundle?) {
        rootViews = rootView
        binding.scatterChart.setAxisColors(
            ContextCompat.getColor(requireContext(), R.color.chart_gray),
            ContextCompat.getColor(requireContext(), R.color.chart_gray)
        )
        binding.scatterChart.setNoDataText("")
        binding.lineChart.formatterArray = resources.getStringArray(R.array.LineGraphXAxis)
        binding.lineChart.setAxisColors(
            ContextCompat.getColor(requireContext(), R.color.chart_gray),
            ContextCompat.getColor(requireContext(), R.color.chart_gray)
        )
        binding.lineChart.setNoDataText("")
    }

    fun showVoltageGraph(graphData: AlternateVoltageDetailModel?, title: String, graphType: Int) {
        try {
            this.graphType = graphType
            binding.tvGraphLabel.text = title
            // Rows are copied into a fresh list, so a null graphData or a null row list gives an
            // empty list rather than a crash.
            val reportGraphData = ArrayList<AlternateVoltageDetailModel.ReportGraphData>()
            graphData?.reportGraphData?.let {
                reportGraphData.addAll(it)
            }
            if (graphType == 0) {
                // If graphData or its max is null, the !! throws before any visibility change, and
                // the catch only prints the error.
                binding.scatterChart.plotVoltageData(
                    graphData?.max!!,
                    graphData.min,
                    binding.tvNoData,
                    reportGraphData
                )
                binding.scatterChart.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
            } else {
                // buildVoltageData runs twice, and each run rebuilds all three lists and reassigns
                // the tooltips. The first result supplies the x labels and the second supplies the
                // y values. Only graphType 1 fills data here, so a value such as 2 plots empty
                // lists.
                binding.lineChart.formatterArray =
                    buildVoltageData(graphType, reportGraphData).first.toTypedArray()
                binding.lineChart.plotAlternateVoltage(
                    buildVoltageData(
                        graphType,
                        reportGraphData
                    ).second,
                    R.color.idle,
                    android.R.color.transparent,
                    binding.tvNoData,
                    reportGraphData
                )
                binding.lineChart.visibility = View.VISIBLE
                binding.scatterChart.visibility = View.GONE

            }

            // Requests a new layout pass after one chart is shown and the other is hidden.
            rootViews.requestLayout()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Type 0 pairs rpm on x with voltage on y and uses time as the tooltip. Type 1 uses
     * AppUtils.getGraphTimeValue(timeMilli) for x. For example, rows with rpm 800 and 1500 and
     * voltages 13 and 14 give labels "800" and "1500" and values 13.0f and 14.0f. Any other type
     * returns empty lists.
     */
    private fun buildVoltageData(
        graphType: Int,
        reportGraphData: java.util.ArrayList<AlternateVoltageDetailModel.ReportGraphData>
    ): kotlin.Pair<java.util.ArrayList<String>, java.util.ArrayList<Float>> {
        val xAxisValues = ArrayList<String>()
        val yAxisValues = ArrayList<Float>()
        val tooltipValues = ArrayList<String>()
        when (graphType) {
            0 -> {
                if (reportGraphData.size > 0) {
                    reportGraphData.forEach {
                        xAxisValues.add(it.rpm.toString())
                        yAxisValues.add(it.voltage.toFloat())
                        tooltipValues.add(it.time)
                    }
                }
            }
            1 -> {
                if (reportGraphData.size > 0) {
                    reportGraphData.forEach {
                        xAxisValues.add(AppUtils.getGraphTimeValue(it.timeMilli).toString())
                        yAxisValues.add(it.voltage.toFloat())
                        tooltipValues.add(it.time)
                    }
                }
            }
        }
        // Tooltips go straight onto the line chart instead of being returned, and each call
        // overwrites the previous ones.
        binding.lineChart.tooltipValueArray = tooltipValues
        return Pair(xAxisValues, yAxisValues)
    }

    /**
     * Follows the voltage flow with temperature rows. A null graphData or a null max ends in the
     * catch, just as it does there.
     */
    fun showTemperatureGraph(
        graphData: EngineTemperatureDetailModel?,
        title: String,
        graphType: Int
    ) {
        try {
            this.graphType = graphType
            binding.tvGraphLabel.text = title
            val reportGraphData = ArrayList<EngineTemperatureDetailModel.ReportGraphData>()
            graphData?.reportGraphData?.let {
                reportGraphData.addAll(it)
            }
            if (graphType == 0) {
                binding.scatterChart.plotTemperatureData(
                    graphData?.max!!,
                    graphData.min,
                    binding.tvNoData,
                    reportGraphData
                )
                binding.scatterChart.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
            } else {
                // Built twice as in the voltage path, so the labels and values come from separate
                // but identical passes.
                binding.lineChart.formatterArray =
                    buildTemperatureData(graphType, reportGraphData).first.toTypedArray()
                binding.lineChart.plotEngineTemperature(
                    buildTemperatureData(
                        graphType,
                        reportGraphData
                    ).second,
                    R.color.idle,
                    android.R.color.transparent,
                    binding.tvNoData,
                    reportGraphData
                )
                binding.lineChart.visibility = View.VISIBLE
                binding.scatterChart.visibility = View.GONE

            }

            binding.root.requestLayout()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Type 0 puts load on x and uses the temperature itself as the tooltip text, not the time.
     * Type 1 puts time on x, with the time string as the tooltip. Other types return empty lists.
     */
    private fun buildTemperatureData(
        graphType: Int,
        reportGraphData: java.util.ArrayList<EngineTemperatureDetailModel.ReportGraphData>
    ): Pair<ArrayList<String>, ArrayList<Float>> {
        val xAxisValues = ArrayList<String>()
        val yAxisValues = ArrayList<Float>()
        val tooltipValues = ArrayList<String>()
        when (graphType) {
            0 -> {
                if (reportGraphData.size > 0) {
                    reportGraphData.forEach {
                        xAxisValues.add(it.load.toString())
                        yAxisValues.add(it.temperature.toFloat())
                        tooltipValues.add(it.temperature.toString())
                    }
                }
            }
            1 -> {
                if (reportGraphData.size > 0) {
                    reportGraphData.forEach {
                        xAxisValues.add(AppUtils.getGraphTimeValue(it.timeMilli).toString())
                        yAxisValues.add(it.temperature.toFloat())
                        tooltipValues.add(it.time)
                    }
                }
            }
        }
        binding.lineChart.tooltipValueArray = tooltipValues
        return Pair(xAxisValues, yAxisValues)
    }

    companion object
}
