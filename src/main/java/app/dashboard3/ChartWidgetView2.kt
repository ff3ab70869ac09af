/*
 * Shows a dashboard widget that compares two chart values as labelled, tinted bars sized by their
 * share of the total. The view starts with its progress panel showing; the owner calls showChart
 * once data arrives, which hides the panel and fills the title, tints, backgrounds, labels, values
 * and bar weights. The retry button swaps the retry panel for the progress bar and hands control
 * back through onRetryClick. setFilter stores the current date-filter index and sets the button
 * text, and a button tap reports that index to the callback given to the secondary constructor.
 */
package app.dashboard3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.listener.FilterSelectionCallback
import app.date.AppUtils
import app.map.BaseWidgetView
import app.ui.binding.UsageWidgetBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.ObjectModeBean

class ChartWidgetView2 constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidgetView(context, attrs) {

    /**
     * Inflated without a parent and attached in init with addView, so all the widget's views hang
     * off this binding's root.
     */
    val binding = UsageWidgetBinding.inflate(LayoutInflater.from(context))
    private var filterCallback: FilterSelectionCallback? = null
    /**
     * Reported to filterCallback on each date-filter tap; it stays 0 until setFilter is called.
     */
    private var selectedFilterIndex = 0
    var widgetData: ObjectModeBean? = null

    init {
        addView(binding.root)
        // The widget shows as loading from creation until showChart calls hideProgress.
        showProgress()

        binding.panelUsageProgress.retryButton.setOnClickListener {
            // Hiding the retry panel and showing the progress bar before invoking onRetryClick
            // makes the widget look like it is loading again while the reload runs.
            binding.panelUsageProgress.retryPanel.visibility = View.GONE
            binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }

        binding.btnDateFilter.setOnClickListener {
            filterCallback?.onDateFilterSelected(selectedFilterIndex)
        }
    }

    constructor(
        context: Context,
        openFilterSelectionCallback: FilterSelectionCallback
    ) : this(
        context,
    ) {
        // Runs after the primary constructor and its init block, so the date-filter listener set
        // there already reads this field when tapped.
        this.filterCallback = openFilterSelectionCallback
    }


    fun showProgress() {
        binding.panelUsageProgress.root.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.panelUsageProgress.root.visibility = View.GONE
    }

    /**
     * Maps an event type to a pair of background drawables: index 0 for the first bar and index 1
     * for the second. Types 35, 41, 40, 38 and 37 each have their own pair, and any other type
     * falls back to the same pair as 37.
     */
    private fun getBackgroundDrawables(eventType: Int): Array<Int> {
        if (eventType == 35) {
            return arrayOf(
                R.drawable.bg_schedule_report_status_one,
                R.drawable.bg_schedule_report_status_two
            )
        } else if (eventType == 41) {
            return arrayOf(
                R.drawable.bg_fixed_expense_one,
                R.drawable.bg_fixed_expense_two
            )
        } else if (eventType == 40) {
            return arrayOf(
                R.drawable.bg_variable_expense_one,
                R.drawable.bg_variable_expense_two
            )
        } else if (eventType == 38) {
            return arrayOf(
                R.drawable.bg_application_usage_one,
                R.drawable.bg_application_usage_two
            )
        } else if (eventType == 37) {
            return arrayOf(
                R.drawable.bg_widget_web_vs_mobile_one,
                R.drawable.bg_widget_web_vs_mobile_two
            )
        }
        return arrayOf(
            R.drawable.bg_widget_web_vs_mobile_one,
            R.drawable.bg_widget_web_vs_mobile_two
        )
    }

    @SuppressLint("SetTextI18n")
    fun showChart(data: ObjectModeBean, colors: IntArray, eventTypes: Int) {
        hideProgress()
        widgetData = data
        binding.tvTitle.text = data.widgetHeader
        binding.viewTileSide.setColorFilter(
            AppUtils.getColorForEvent(
                context,
                eventTypes
            )
        )
        binding.viewTileSlideOne.setColorFilter(colors[0])
        binding.viewTileSlideTwo.setColorFilter(colors[1])
        binding.viewLabelOne.background =
            ContextCompat.getDrawable(context, getBackgroundDrawables(eventTypes)[0])
        binding.viewLabelTwo.background =
            ContextCompat.getDrawable(context, getBackgroundDrawables(eventTypes)[1])

        data.chartData?.let {
            try {
                if (it.chartValue.size == 0) {
                    binding.panelData.visibility = View.INVISIBLE
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.panelData.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.INVISIBLE
                }
                // The bar weights are each value's share of this sum. For example, y1 values 30
                // and 10 give a total of 40 and weights 0.75 and 0.25.
                var total = 0f

                // Calculate the total y1 value of all data
                for (item in it.chartValue) {
                    total += item.y1
                }

                for (index in 0 until it.chartValue.size) {
                    // A zero total gives both bars weight 0, which avoids dividing by zero.
                    // viewLabelThree below then fills the row.
                    val weight = if (total == 0f) {
                        0f
                    } else {
                        (it.chartValue[index].y1 / total) * 100
                    }

                    // Index 0 fills the first bar and every later index writes into the second
                    // bar, so with more than two values the last one is what shows.
                    if (index == 0) {
                        binding.tvLabelOne.text =
                            AppUtils.getTranslatedLabel("3015", it.chartValue[index].x)
                        binding.tvValueOne.text = it.chartValue[index].y1.toInt().toString()
                        val params =
                            binding.viewLabelOne.layoutParams as LinearLayout.LayoutParams
                        // The percentage is divided back by 100, so the layout weight is a
                        // fraction between 0 and 1.
                        params.weight = weight / 100
                        binding.viewLabelOne.layoutParams = params
                    } else {
                        binding.tvLabelTwo.text =
                            AppUtils.getTranslatedLabel("3015", it.chartValue[index].x)
                        binding.tvValueTwo.text = it.chartValue[index].y1.toInt().toString()
                        val params =
                            binding.viewLabelTwo.layoutParams as LinearLayout.LayoutParams
                        params.weight = weight / 100
                        binding.viewLabelTwo.layoutParams = params
                    }

                    // When every value is zero, viewLabelThree takes weight 1 so the row is not
                    // left empty; otherwise it takes weight 0.
                    run {
                        val params =
                            binding.viewLabelThree.layoutParams as LinearLayout.LayoutParams
                        params.weight = if (total == 0f) 1f else 0f
                        binding.viewLabelThree.layoutParams = params
                    }

                }
            } catch (ex: Exception) {
                // Any exception during binding is only printed, so the views keep whatever was set
                // before the failing step.
                ex.printStackTrace()
            }
        } ?: run {
            binding.panelData.visibility = View.INVISIBLE
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    /**
     * The index is stored even when the button stays hidden, and the button is hidden first so it
     * shows only when isVisible is true.
     */
    fun setFilter(selectedIndex: Int, dateFilter: String, isVisible: Boolean) {
        selectedFilterIndex = selectedIndex
        binding.btnDateFilter.visibility = View.GONE
        if (isVisible) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = dateFilter
        }
    }
}
