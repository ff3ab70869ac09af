/*
 * Shows one dashboard chart for a VorDashboardAndVehicleModel, choosing between a bar chart and a
 * line chart. onViewReady gives both charts default x-axis labels, gray axis styling and a blank
 * built-in placeholder. showDashboard then builds labels and values for the requested graph type
 * through buildChartData, sets the colour fields through applyChartStyle, and either draws the
 * matching chart or shows the separate noDataText view. The colour and gradient fields are shared
 * state written by applyChartStyle, so they must be set before any draw call reads them.
 */
package app.dashboard.vor

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.filter.BaseFragment
import app.ui.binding.DashboardGraphBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.VorDashboardAndVehicleModel

class VorDashboardDetailFragment : BaseFragment<DashboardGraphBinding>(DashboardGraphBinding::inflate) {

    override val trackingScreenName: String = "vor_dashboard_detail"

    /**
     * Colour passed to whichever chart draws; it stays -1 until applyChartStyle assigns it for
     * types 0 to 3.
     */
    @ColorRes
    private var startColorRes = -1

    @ColorRes
    private var endColorRes = -1

    /**
     * Only graph type 1 assigns this, and it is read only by drawLineChart, which also runs only
     * for type 1.
     */
    private var gradientRes = -1

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        // These are default labels; showDashboard replaces them whenever the model yields at least
        // one label.
        binding.barChart.formatterArray = resources.getStringArray(R.array.LineGraphXAxis)
        binding.lineChart.formatterArray = resources.getStringArray(R.array.LineGraphXAxis)

        binding.barChart.applyAxisStyle(
            ContextCompat.getColor(requireActivity(), R.color.chart_gray),
            ContextCompat.getColor(requireActivity(), R.color.chart_gray)
        )

        binding.lineChart.applyAxisStyle(
            ContextCompat.getColor(requireActivity(), R.color.chart_gray),
            ContextCompat.getColor(requireActivity(), R.color.chart_gray)
        )

        // Blanking the charts' own placeholder leaves the binding's noDataText view as the only
        // empty-data message.
        binding.lineChart.noDataText = ""
        binding.barChart.noDataText = ""
    }

    /**
     * Needs the binding created, so call it after onViewReady. Example: type 1 with three
     * utilization entries leaves only the line chart visible, with three vehicle-model labels and
     * three values.
     */
    fun showDashboard(
        title: String,
        dashboardItems: VorDashboardAndVehicleModel,
        graphType: Int
    ) {
        try {
            binding.graphLabel.text = title
            // Both charts are hidden first, so exactly one ends visible for any graph type.
            binding.barChart.visibility = View.GONE
            binding.lineChart.visibility = View.GONE

            // Each buildChartData call rebuilds both lists from the model and rewrites the line
            // chart's tooltip array. Empty data keeps the labels already on the charts.
            if (buildChartData(graphType, dashboardItems).first.size > 0) {
                binding.barChart.formatterArray =
                    buildChartData(graphType, dashboardItems).first.toTypedArray()
                binding.lineChart.formatterArray =
                    buildChartData(graphType, dashboardItems).first.toTypedArray()
            }

            // Must run before the draw calls below, because they read startColorRes and
            // gradientRes.
            applyChartStyle(graphType)

            // Type 1 uses the line chart; every other value, including ones outside 0 to 3, uses
            // the bar chart.
            if (graphType == 1) {
                binding.lineChart.visibility = View.VISIBLE
                if (buildChartData(graphType, dashboardItems).second.size > 0) {
                    binding.lineChart.drawLineChart(
                        buildChartData(graphType, dashboardItems).second,
                        startColorRes,
                        gradientRes,
                        binding.noDataText
                    )
                } else {
                    // This method only ever makes noDataText visible; on the data path the view is
                    // handed to the draw call instead.
                    binding.noDataText.visibility = View.VISIBLE
                }
            } else {
                binding.barChart.visibility = View.VISIBLE
                if (buildChartData(graphType, dashboardItems).second.size > 0) {
                    binding.barChart.showChartData(
                        buildChartData(graphType, dashboardItems).second,
                        startColorRes,
                        binding.noDataText,
                        false,
                        true
                    )
                } else {
                    binding.noDataText.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, including one from a null vehicleModel or
            // invoice. The views keep whatever state was set before it.
            e.printStackTrace()
        }
    }

    /**
     * Only reveals the message; the charts' visibility is left as it is.
     */
    fun showNoData() {
        binding.noDataText.visibility = View.VISIBLE
    }

    // 0 = location wise, 1 = vehicle utilization, 2 = invoice, 3 = rent
    private fun applyChartStyle(graphType: Int) {
        // Types other than 0 to 3 leave all three fields with their earlier values.
        when (graphType) {
            0 -> {
                if ("jalsavo".equals("vor", ignoreCase = true)) {
                    binding.barChart.xAxis.labelRotationAngle = 45f
                }
                startColorRes = R.color.colorVorLocationGraph
                endColorRes = R.color.colorVorLocationGraph
            }
            1 -> {
                startColorRes = R.color.colorVorUtilizationGraph
                endColorRes = R.color.colorVorUtilizationGraph
                gradientRes = R.drawable.chart_gradient_inactive
            }
            2 -> {
                startColorRes = R.color.colorStartVorInvoiceGraph
                endColorRes = R.color.colorEndVorInvoiceGraph
            }
            3 -> {
                startColorRes = R.color.colorStartVorRentGraph
                endColorRes = R.color.colorEndVorRentGraph
            }
        }
    }

    /**
     * Returns x labels as first and y values as second, in model order and of equal length. A type
     * outside 0 to 3 gives two empty lists. Example: two rent entries give two weekday labels and
     * two values.
     */
    private fun buildChartData(
        graphType: Int,
        dashboardItems: VorDashboardAndVehicleModel
    ): Pair<ArrayList<String>, ArrayList<Float>> {

        val xValues = ArrayList<String>()
        val yValues = ArrayList<Float>()

        val formattedTooltipData = ArrayList<String>()

        when (graphType) {

            0 -> {
                if (dashboardItems.alLocationWiseData.size > 0) {
                    for (i in 0 until dashboardItems.alLocationWiseData.size) {
                        val locationModel = dashboardItems.alLocationWiseData[i]
                        xValues.add(locationModel.area)
                        yValues.add(locationModel.invoice.toFloat())

                        // Tooltips show each value's own string form; only utilization adds a
                        // trailing percent sign.
                        formattedTooltipData.add(locationModel.invoice.toString())
                    }
                }
            }
            1 -> {
                if (dashboardItems.alVehicleUtilizationData.size > 0) {
                    for (i in 0 until dashboardItems.alVehicleUtilizationData.size) {
                        val utilizationModel = dashboardItems.alVehicleUtilizationData[i]
                        // The !! operator throws when vehicleModel is null, and showDashboard's
                        // catch handles that.
                        xValues.add(utilizationModel.vehicleModel!!)
                        yValues.add(utilizationModel.utilization.toFloat())

                        formattedTooltipData.add("${utilizationModel.utilization}%")
                    }
                }
            }
            2 -> {
                if (dashboardItems.alInvoiceData.size > 0) {
                    for (i in 0 until dashboardItems.alInvoiceData.size) {
                        val invoiceModel = dashboardItems.alInvoiceData[i]
                        xValues.add(invoiceModel.weekDays)
                        yValues.add(invoiceModel.invoice!!.toFloat())

                        formattedTooltipData.add(invoiceModel.invoice.toString())
                    }
                }
            }
            3 -> {
                if (dashboardItems.alRentData.size > 0) {
                    for (i in 0 until dashboardItems.alRentData.size) {
                        val rentModel = dashboardItems.alRentData[i]
                        xValues.add(rentModel.weekDays)
                        yValues.add(rentModel.rent.toFloat())

                        formattedTooltipData.add(rentModel.rent.toString())
                    }
                }
            }
        }
        // This side effect happens on every call, even for bar-chart types and even when the lists
        // are empty.
        binding.lineChart.tooltipValueArray = formattedTooltipData

        return Pair(xValues, yValues)
    }

    companion object {

    }
}
