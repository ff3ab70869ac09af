/*
 * Shows a dashboard widget that compares two series per category as grouped bars, with a loader
 * panel, a retry button and a date-filter button. Construction inflates the binding, attaches it,
 * styles the chart once and shows the loader. Later, setData hides the loader and builds both data
 * sets from a WidgetBean. The first series is plotted against the right axis and the second
 * against the left, so each keeps its own scale. The filter button hands the index last stored by
 * showFilterValue to the callback given at construction.
 */
package app.dashboard3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.chart.AxisLabelFormatter
import app.date.AppUtils
import app.filter.FleetBarRenderer
import app.listener.FilterSelectionCallback
import app.map.BaseWidgetView
import app.ui.binding.FuelVsDistanceBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.WidgetBean
import androidx.core.content.res.ResourcesCompat

class BarChartWidgetView : BaseWidgetView {

    /**
     * Inflated without a parent, then attached in the constructor with addView; getBinding exposes
     * it to callers.
     */
    private val binding = FuelVsDistanceBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last bean passed to setData, even when that bean carries no chart data.
     */
    var widgetData: WidgetBean? = null

    /**
     * Set by showFilterValue and handed back to the callback when the filter button is tapped; it
     * is 0 until showFilterValue runs.
     */
    private var filterIndex = 0

    /**
     * Only the callback constructor sets this; when the view is built from attributes it stays
     * null and filter taps do nothing.
     */
    private var filterCallback: FilterSelectionCallback? = null

    /**
     * Delegates to the attribute constructor first, so chart setup and click listeners already
     * exist when the callback is stored.
     */
    constructor(context: Context, openFilterSelectionCallback: FilterSelectionCallback) : this(context) {
        this.filterCallback = openFilterSelectionCallback
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
        initChart()
        showLoader()
        binding.progressPanel.retryButton.setOnClickListener(this::onRetryClicked)
        binding.btnDateFilter.setOnClickListener(this::onFilterClicked)
    }

    /**
     * Swaps the retry panel for the spinner before calling the hook, so the loading state shows
     * while the host reloads; if no hook is set, only the panels change.
     */
    private fun onRetryClicked(view: View) {
        binding.progressPanel.retryPanel.visibility = View.GONE
        binding.progressPanel.progressBar.visibility = View.VISIBLE
        onRetryClick?.invoke()
    }

    private fun onFilterClicked(view: View) {
        filterCallback?.onDateFilterSelected(filterIndex)
    }

    private fun initChart() {
        // Replaces the chart's default bar renderer; it is installed before any data arrives, so
        // every draw goes through it.
        val roundedBarRenderer = FleetBarRenderer(binding.barChart, binding.barChart.getAnimator(), binding.barChart.getViewPortHandler(), 8)
        binding.barChart.renderer = roundedBarRenderer
        val xAxis = binding.barChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setYOffset(5f)
        // Granularity 1 keeps x labels on whole numbers, which the index-based label formatter set
        // in setData relies on.
        xAxis.setGranularityEnabled(true)
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(1, false)
        val axisLeft = binding.barChart.getAxisLeft()
        axisLeft.setDrawGridLines(false)
        val axisRight = binding.barChart.getAxisRight()
        axisRight.setDrawGridLines(false)
        axisRight.setXOffset(5f)
        axisRight.setGranularity(1f)
        axisRight.setValueFormatter(AxisLabelFormatter())
        binding.barChart.getDescription().setEnabled(false)
        // Both value axes start at zero, so bars grow from a shared baseline even when every value
        // is positive.
        binding.barChart.getAxisLeft().setAxisMinimum(0f)
        binding.barChart.getAxisRight().setAxisMinimum(0f)
        binding.barChart.getLegend().setEnabled(false)
        // Caps horizontal zoom at 10×, although setData later turns scaling off entirely.
        binding.barChart.getViewPortHandler().setMaximumScaleX(10f)
        // This overrides the false set a few lines above, so only the left axis draws horizontal
        // grid lines, in the unfilled-bar color.
        binding.barChart.getAxisLeft().setDrawGridLines(true)
        binding.barChart.getAxisLeft().setGridColor(
            ContextCompat.getColor(
                context,
                R.color.colorBarUnFill
            )
        )
        binding.barChart.getAxisRight().setDrawGridLines(false)
        binding.barChart.getAxisRight().setGridColor(
            ContextCompat.getColor(
                context,
                R.color.colorBarUnFill
            )
        )
        // A transparent color hides the axis stroke but keeps its labels visible.
        binding.barChart.getXAxis().setAxisLineColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorTransparent,
                null
            )
        )
        binding.barChart.getXAxis().setTextColor(ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null))
        binding.barChart.getXAxis().setTextSize(11f)
        binding.barChart.getAxisLeft().setAxisLineColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorTransparent,
                null
            )
        )
        binding.barChart.getAxisLeft().setTextColor(ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null))
        binding.barChart.getAxisLeft().setTextSize(11f)
        binding.barChart.getAxisRight().setAxisLineColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorTransparent,
                null
            )
        )
        binding.barChart.getAxisRight().setTextColor(ResourcesCompat.getColor(resources, R.color.colorDashboardSubText, null))
        binding.barChart.getAxisRight().setTextSize(11f)

        // Minimum widths reserve fixed room for axis labels, so the plot area does not shift when
        // label widths change between loads.
        binding.barChart.getAxisLeft().minWidth = 40f
        binding.barChart.getAxisRight().minWidth = 30f

        binding.barChart.invalidate()

    }

    fun hideLoader() {
        binding.progressPanel.root.setVisibility(View.GONE)
    }

    fun showLoader() {
        binding.progressPanel.root.setVisibility(View.VISIBLE)
    }

    fun getBinding(): FuelVsDistanceBinding = binding

    /**
     * Stores the index first, then hides the button. It shows the button with the given text only
     * when hasData is true, so a widget without data never offers the filter.
     */
    fun showFilterValue(buttonHouseColor: Int, selectedFilterValue: String, hasData: Boolean) {
        filterIndex = buttonHouseColor
        binding.btnDateFilter.setVisibility(View.GONE)
        if (hasData) {
            binding.btnDateFilter.setVisibility(View.VISIBLE)
            binding.btnDateFilter.setText(selectedFilterValue)
        }
    }

    /**
     * The loader is hidden before anything else, so a bean without chart data or a failed build
     * still leaves the loader gone. On null chart data the method returns after setting the title,
     * and the previous chart stays as it was.
     */
    fun setData(widgetBean: WidgetBean) {
        hideLoader()
        widgetData = widgetBean

        binding.tvTitle.setText(widgetBean.getWidgetHeader())

        // Any exception while building is printed and swallowed, leaving the chart in whatever
        // state it had reached.
        try {
            val chartData = widgetBean.getChartData()
            if (chartData != null) {
                binding.tvLabelOne.setText(chartData.getY1Label())
                binding.tvLabelTwo.setText(chartData.getY2Label())
            } else {
                return
            }
            binding.barChart.setNoDataText("")
            binding.barChart.setExtraOffsets(0f, 0f, 0f, 4f)
            binding.barChart.clear()
            // Labels are kept in entry order because IndexAxisValueFormatter shows label i at x =
            // i; each raw x passes through AppUtils.getTranslatedLabel with the given key.
            val valCollection: ArrayList<String> = ArrayList<String>()
            for (value in chartData.getChartValue()) {
                valCollection.add(AppUtils.getTranslatedLabel("3015", value.x))
            }
            binding.barChart.getAxisRight().setEnabled(true)
            binding.barChart.getXAxis()
                .setValueFormatter(IndexAxisValueFormatter(valCollection.toTypedArray()))
            val valuesOne: ArrayList<BarEntry> = ArrayList<BarEntry>()
            val valuesTwo: ArrayList<BarEntry> = ArrayList<BarEntry>()
            // Both series use the index as x, so entry i of each list belongs to the same group;
            // for example, three values give x = 0, 1, 2 in both lists.
            var i = 0
            while (i < chartData.getChartValue().size) {
                valuesOne.add(BarEntry(i.toFloat(), chartData.getChartValue().get(i).y1.toFloat()))
                valuesTwo.add(BarEntry(i.toFloat(), chartData.getChartValue().get(i).y2.toFloat()))
                i++
            }
            // Only y1 is checked here: if every y1 is zero or negative, touch is switched off even
            // when y2 has values.
            var hasData = false
            for (value in chartData.getChartValue()) {
                if (value.y1 > 0) {
                    hasData = true
                    break
                }
            }
            binding.barChart.isDoubleTapToZoomEnabled = false
            binding.barChart.setPinchZoom(false)
            binding.barChart.isScaleYEnabled = false
            binding.barChart.isScaleXEnabled = false
            binding.barChart.setTouchEnabled(hasData)
            // Labels are empty because the legend is disabled in initChart.
            val bset1 = BarDataSet(valuesOne, "")
            val bset2 = BarDataSet(valuesTwo, "")
            // The first series follows the right axis, which is enabled above; the second keeps
            // the default left axis.
            bset1.axisDependency = YAxis.AxisDependency.RIGHT
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(bset1)
            dataSets.add(bset2)
            val barData = BarData(*dataSets.toTypedArray())
            // The width of 0.25 per bar is part of the group arithmetic below; changing it means
            // changing the spacings so each group still spans one x unit.
            barData.setBarWidth(0.25f)
            // Given a color list, bars take colors in turn by index and repeat once the list is
            // shorter than the entries.
            bset1.setColors(resources.getIntArray(R.array.fuelVsDistanceGraphColor).toList())
            bset1.setValueTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            bset1.setHighlightEnabled(true)
            bset1.setDrawValues(true)
            bset2.setColors(resources.getIntArray(R.array.fuelVsDistanceGraphTwo)
                .toList())
            bset2.setValueTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            bset2.setHighlightEnabled(true)
            bset2.setDrawValues(true)
            binding.barChart.setData(barData)
            // The group layout must fill one x unit: 2 × (0.25 bar + 0.02 bar space) + 0.46 group
            // space = 1. Starting at -0.5 centres each group on its integer label. groupBars needs
            // setData to have run first.
            binding.barChart.groupBars(-0.5f, 0.46f, 0.02f)
            // Animates both axes over 2000 ms; invalidate then forces a redraw with the new data.
            binding.barChart.animateXY(2000, 2000)
            binding.barChart.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
