/*
 * Shows a fleet-usage dashboard card: three summary figures, a header and a bar chart, all filled
 * from one DashboardFleetUsageBean. The card is built once in init: it inflates its layout, styles
 * the chart and shows the loading panel. After that, the host calls setSelectedFilter to label the
 * date button and setData to fill the card. setData hides the loading panel and writes the text
 * fields. It then rebuilds the bar data, the x labels and the tap marker in the same index order.
 * Taps on the retry and date buttons go back to the host through onRetryClick and the
 * FilterSelectionCallback.
 */
package app.dashboard3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.date.AppUtils
import app.filter.FleetBarRenderer
import app.filter.ChartMarkerView
import app.filter.IndexedLabelMarkerView
import app.listener.FilterSelectionCallback
import app.map.BaseWidgetView
import app.chart.AxisLabelFormatter
import app.ui.binding.WidgetFleetUsageBinding
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.gpssolutions.traksolution.R
import java.util.ArrayList
import welratec.jalsavo.models.AvgDistance
import welratec.jalsavo.models.AvgDrivingTime
import welratec.jalsavo.models.ChartData
import welratec.jalsavo.models.ChartValue
import welratec.jalsavo.models.DashboardFleetUsageBean
import welratec.jalsavo.models.TotalDistance

class FleetUsageWidget(context: Context, attrs: AttributeSet? = null) : BaseWidgetView(context, attrs) {
    
    /**
     * The layout is inflated with no parent, and init then adds its root as this view's child.
     */
    val binding: WidgetFleetUsageBinding = WidgetFleetUsageBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the position last given to setSelectedFilter and hands it back to the callback when
     * the date button is tapped. It is 0 until setSelectedFilter is first called.
     */
    private var selectedFilterPosition: Int = 0
    private var filterCallback: FilterSelectionCallback? = null
    /**
     * Holds the last bean passed to setData. It stays null until then.
     */
    var widgetData: DashboardFleetUsageBean? = null
    
    init {
        addView(binding.root)
        setupChart()
        // The card starts with the progress panel visible, and only setData hides it again.
        showLoading()
        
        // A retry tap swaps the retry panel for the spinner before it calls onRetryClick. If
        // onRetryClick is unset, only the panel changes.
        binding.panelFleetUsageProgress.retryButton.setOnClickListener {
            binding.panelFleetUsageProgress.retryPanel.setVisibility(View.GONE)
            binding.panelFleetUsageProgress.progressBar.setVisibility(View.VISIBLE)
            onRetryClick?.invoke()
        }
        
        binding.btnDateFilter.setOnClickListener {
            // If only the primary constructor was used, filterCallback is null and the tap does
            // nothing.
            filterCallback?.onDateFilterSelected(selectedFilterPosition)
        }
    }
    
    /**
     * This is the only path that sets filterCallback.
     */
    constructor(context: Context, openFilterSelectionCallback: FilterSelectionCallback) : this(context) {
        this.filterCallback = openFilterSelectionCallback
    }

    private fun setupChart() {
        // setup bar chart view
        val renderer: FleetBarRenderer =
            FleetBarRenderer(
                binding.barChart,
                binding.barChart.getAnimator(),
                binding.barChart.getViewPortHandler(),
                8
            )
        // A shadow is drawn behind each bar, and setData gives it the colorBarUnFill color.
        binding.barChart.setDrawBarShadow(true)
        binding.barChart.setRenderer(renderer)

        val xAxis: XAxis = binding.barChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.yOffset = 5f
        // Granularity 1 keeps x labels on whole steps. These match the positions 0, 1, 2… that
        // setData gives the bars, so each label sits under one bar.
        xAxis.granularity = 1f

        val leftAxis: YAxis = binding.barChart.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.xOffset = 5f
        leftAxis.granularity = 1f
        // Left-axis labels use AxisLabelFormatter, with gridlines off and a 5-pixel offset.
        leftAxis.valueFormatter = AxisLabelFormatter()

        binding.barChart.getDescription().setEnabled(false)
        binding.barChart.getAxisRight().setEnabled(false)
        // Bars always rise from zero, even when every value is large.
        binding.barChart.getAxisLeft().axisMinimum = 0f
        binding.barChart.getLegend().setEnabled(false)

        // Horizontal zoom is capped at 10x, although setData turns all scaling gestures off.
        binding.barChart.getViewPortHandler().setMaximumScaleX(10f);

        // A transparent line color hides both axis lines while their labels stay visible in
        // colorDashboardSubText.
        binding.barChart.getXAxis().axisLineColor = ResourcesCompat.getColor(
            resources,
            R.color.colorTransparent,
            null
        )
        binding.barChart.getXAxis().textColor = ResourcesCompat.getColor(
            resources,
            R.color.colorDashboardSubText,
            null
        )
        binding.barChart.getAxisLeft().axisLineColor = ResourcesCompat.getColor(
            resources,
            R.color.colorTransparent,
            null
        )
        binding.barChart.getAxisLeft().textColor = ResourcesCompat.getColor(
            resources,
            R.color.colorDashboardSubText,
            null
        )
        binding.barChart.invalidate();

    }

    override fun hideLoading() {
        binding.panelFleetUsageProgress.root.setVisibility(View.GONE)
    }

    override fun showLoading() {
        binding.panelFleetUsageProgress.root.setVisibility(View.VISIBLE)
    }

    /**
     * The button is hidden first, so a call with visible false hides it and leaves its old text in
     * place.
     */
    override fun setSelectedFilter(position: Int, selectedFilterValue: String, visible: Boolean) {
        this.selectedFilterPosition = position
        binding.btnDateFilter.setVisibility(View.GONE)
        if (visible) {
            binding.btnDateFilter.setVisibility(View.VISIBLE)
            binding.btnDateFilter.setText(selectedFilterValue)
        }
    }

    fun setData(dashboardFleetUsageBean: DashboardFleetUsageBean) {
        this.widgetData = dashboardFleetUsageBean
        // The loading panel is hidden before any field is filled, so it stays hidden even if chart
        // building fails below.
        hideLoading()

        val totalDistance: TotalDistance? = dashboardFleetUsageBean.getTotalDistance()
        // Each summary block is written only when its part of the bean is non-null. A missing
        // block keeps whatever text it showed before.
        totalDistance?.let {
            binding.tvTotalFleetUsageValue.setText(it.getValue())
            binding.tvTotalFleetUsageLabel.setText(it.getLabel())
            binding.tvTotalFleetUsageKm.setText(it.getUnit())
        }

        val avgDistance: AvgDistance? = dashboardFleetUsageBean.getAvgDistance()
        avgDistance?.let {
            binding.tvAvgFleetUsageValue.setText(it.getValue())
            binding.tvAvgFleetUsageLabel.setText(it.getLabel())
            binding.tvAvgFleetUsageKm.setText(it.getUnit())
        }

        val avgDrivingTime: AvgDrivingTime? = dashboardFleetUsageBean.getAvgDrivingTime()
        avgDrivingTime?.let {
            binding.tvAvgDrivingTime.setText(it.getValue())
            // The label goes through AppUtils.getTranslatedLabel with the key "3015" and the
            // bean's own label.
            binding.tvAvgDrivingTimeLabel.setText(AppUtils.getTranslatedLabel("3015", it.getLabel()))
        }
        
        binding.tvLabelFleetUsage.setText(dashboardFleetUsageBean.getWidgetHeader())

        // Only the chart work is guarded. An exception is printed and stops chart setup, but the
        // text fields above have already been written.
        try {
            val chartData: ChartData? = dashboardFleetUsageBean.getChartData()
            chartData?.let { it ->
                val xLabel =
                    if (it.getXUnit().isEmpty()) "" else " (" + it.getXUnit() + ")"
                val yLabel =
                    if (it.getY1Unit().isEmpty()) "" else " (" + it.getY1Unit() + ")"

                // The chart's no-data message is blanked, so an empty chart shows nothing.
                binding.barChart.setNoDataText("")

                binding.tvGraphXLabel.setText(it.getXLabel() + xLabel)
                binding.tvGraphYLabel.setText(it.getY1Label() + yLabel)

                // The previous data is dropped before the new set is built.
                binding.barChart.clear()

                //set x axis
                val xAxisLabelList =
                    ArrayList<String>()

                // The x labels follow the order of the chart values, so label i names the bar
                // placed at x = i.
                for (chartValue: ChartValue in it.getChartValue()) {
                    xAxisLabelList.add(chartValue.x)
                }

                val xAxis: AxisBase = binding.barChart.getXAxis()
                xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisLabelList.toTypedArray<String>()))

                //bar set
                val yVal = ArrayList<BarEntry>()
                val labels =
                    ArrayList<String>()
                val chartXValue =
                    ArrayList<String>()
                // Bar positions start at 0 and rise by 1 per value, which matches the
                // IndexAxisValueFormatter indices.
                var pos = 0f
                var isValuePositive = false
                for (index in 0..<it.getChartValue().size) {
                    yVal.add(BarEntry(pos++, it.getChartValue().get(index).y1))
                    // Builds the marker text for each bar. Because yLabel already starts with a
                    // space, y1 = 12.5 with unit "km" gives "12.5  (km)".
                    chartXValue.add(it.getChartValue().get(index).y1.toString() + " " + yLabel)
                    // Every bar gets the same caption, the string resource R.string.distance, so
                    // that both marker lists line up with the entries.
                    labels.add(context.getString(R.string.distance))
                }
                // Touch stays off unless at least one value is above zero. So an all-zero,
                // all-negative or empty chart cannot be tapped to show the marker.
                for (chartValue: ChartValue in it.getChartValue()) {
                    if (chartValue.y1 > 0f) {
                        isValuePositive = true
                        break
                    }
                }

                // All zoom gestures are off, so when touch is enabled only tap highlighting
                // remains.
                binding.barChart.setDoubleTapToZoomEnabled(false)
                binding.barChart.setPinchZoom(false)
                binding.barChart.setScaleYEnabled(false)
                binding.barChart.setScaleXEnabled(false)
                binding.barChart.setTouchEnabled(isValuePositive)

                val barDataSet = BarDataSet(yVal, "")
                barDataSet.setHighLightColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFleetUsageGraphLine
                    )
                )
                // Alpha 255 draws the highlighted bar fully opaque in the line color.
                barDataSet.setHighLightAlpha(255)
                barDataSet.setBarShadowColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBarUnFill
                    )
                )
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)
                val data = BarData(*dataSets.toTypedArray<IBarDataSet?>())
                // The bars are 0.25 x-units wide on a spacing of 1, which leaves a 0.75 gap
                // between neighbours.
                data.setBarWidth(0.25f)
                barDataSet.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFleetUsageGraphLine
                    )
                )
                barDataSet.setValueTextColor(R.color.colorPrimary)
                barDataSet.setHighlightEnabled(true)
                // The marker arrow drawable is rendered once into a bitmap that the marker view
                // uses. If the drawable is missing, no new marker is set.
                val drawable: Drawable? = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dashboard_chart_marker_arrow_blank
                )
                val canvas = Canvas()
                var mv: ChartMarkerView?

                if (drawable != null) {
                    // A drawable with no intrinsic size reports -1, so createBitmap throws and the
                    // catch below ends chart setup.
                    val bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888
                    )
                    canvas.setBitmap(bitmap)
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                    drawable.draw(canvas)

                    //set chart marker view
                    mv = IndexedLabelMarkerView(
                        context,
                        R.layout.lay_dashboard_chart_marker_view,
                        labels.toTypedArray<String>(),
                        chartXValue,
                        bitmap,
                        false,
                        false
                    )
                    mv.chartView = binding.barChart
                    // For bounds control
                    binding.barChart.setMarker(mv) // Set the marker to the chart
                }
                // No value is printed above the bars; values appear only in the marker on tap.
                barDataSet.setDrawValues(false)
                binding.barChart.setData(data)
                // Both axes animate over 2000 ms as the new data is drawn.
                binding.barChart.animateXY(2000, 2000)
                binding.barChart.invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
