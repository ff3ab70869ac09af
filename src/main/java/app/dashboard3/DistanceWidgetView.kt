/*
 * Shows a distance-classification widget with up to four bars (business, personal, unclassified,
 * invalid) and a total distance. Each bar carries a label, a value whose unit is drawn smaller,
 * and a tap target. The view shows its progress panel from creation until setData has bound every
 * field, and then hides it. A retry tap shows the progress bar and calls onRetryClick. setFilter
 * stores the date-filter index that a button tap reports to the callback given to the secondary
 * constructor.
 */
package app.dashboard3

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.listener.FilterSelectionCallback
import app.date.AppUtils
import app.map.BaseWidgetView
import app.ui.binding.DistanceClassificationBinding
import welratec.jalsavo.models.DistanceClassificationBean

class DistanceWidgetView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidgetView(context, attrs) {

    private val binding = DistanceClassificationBinding.inflate(LayoutInflater.from(context))
    private var filterCallback: FilterSelectionCallback? = null
    /**
     * Holds the bean most recently passed to setData.
     */
    var widgetData: DistanceClassificationBean? = null
    private var selectedFilterIndex = 0

    companion object {}

    init {
        addView(binding.root)
        // Retry hides the retry panel and shows the progress bar before calling onRetryClick, so
        // the reload looks like it is in progress.
        binding.panelDistanceClassificationProgress.retryButton.setOnClickListener {
            binding.panelDistanceClassificationProgress.retryPanel.visibility = View.GONE
            binding.panelDistanceClassificationProgress.progressBar.visibility = View.VISIBLE
            onRetryClick?.invoke()
        }

        binding.btnDateFilter.setOnClickListener {
            filterCallback?.onDateFilterSelected(selectedFilterIndex)
        }

        showProgress()
    }

    constructor(
        context: Context,
        openFilterSelectionCallback: FilterSelectionCallback
    ) : this(
        context,
    ) {
        // Set after the primary constructor and init have run; the date-filter listener reads it
        // only at tap time, so the order is fine.
        this.filterCallback = openFilterSelectionCallback
    }


    fun showProgress() {
        binding.panelDistanceClassificationProgress.root.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.panelDistanceClassificationProgress.root.visibility = View.GONE
    }

    /**
     * The index is always stored, but the button is shown with the given text only when isVisible
     * is true; otherwise it stays GONE.
     */
    fun setFilter(selectedIndex: Int, dateFilter: String, isVisible: Boolean) {
        selectedFilterIndex = selectedIndex
        binding.btnDateFilter.visibility = View.GONE
        if (isVisible) {
            binding.btnDateFilter.visibility = View.VISIBLE
            binding.btnDateFilter.text = dateFilter
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: DistanceClassificationBean) {
        widgetData = data
        binding.tvTitle.text = data.widgetHeader
        val totalItems: MutableList<String> =
            mutableListOf()

        data.widgetData?.let {
            // Sums every entry's value, parsed from its string, so that each bar's weight is its
            // share of the total. For example, 30, 10, 0 and 10 give a total of 50 and weights
            // 0.6, 0.2, 0 and 0.2.
            var total = 0f
            for (entry in it) {
                total += entry.value.toFloat()
            }
            for (index in 0 until it.size) {

                val item = it[index]
                val text = item.value + " " + item.unit
                val ss = SpannableString(text)
                // The span starts at the end of the value and runs to the end of the text, so it
                // covers the space and the unit. For example, "12.5 km" shrinks " km" to 75% size.
                ss.setSpan(
                    RelativeSizeSpan(0.75f),
                    item.value.length,
                    text.length,
                    0
                ) // set the unit size to 75%

                // Only the first label of an entry is used; entries with no labels keep the text
                // already in the label view.
                if (item.labels.isNotEmpty()) {
                    totalItems.add(item.labels[0])
                }

                // Entry position fixes the slot: 0 is business, 1 personal, 2 unclassified and 3
                // invalid. Entries past index 3 get no slot.
                when (index) {
                    0 -> {
                        if (item.labels.isNotEmpty()) {
                            binding.tvBusinessLabel.text = item.labels[0]
                        }
                        binding.tvBusinessValue.text = ss
                        binding.panelBusiness.setOnClickListener {
                            // isClickable is checked at tap time on the entry captured by the
                            // listener, and a later setData replaces the listener.
                            if (item.isClickable) {
                                AppUtils.openDashboardTable(context, item.table, item.value)
                            }
                        }
                        val params =
                            binding.viewBusiness.layoutParams as LinearLayout.LayoutParams
                        params.weight = item.value.toFloat() / total
                        binding.viewBusiness.layoutParams = params
                    }

                    1 -> {
                        if (item.labels.isNotEmpty()) {
                            binding.tvPersonalLabel.text = item.labels[0]
                        }
                        binding.tvPersonalValue.text = ss
                        binding.panelPersonal.setOnClickListener {
                            if (item.isClickable) {
                                AppUtils.openDashboardTable(context, item.table, item.value)
                            }
                        }
                        val params =
                            binding.viewPersonal.layoutParams as LinearLayout.LayoutParams
                        params.weight = item.value.toFloat() / total
                        binding.viewPersonal.layoutParams = params
                    }

                    2 -> {
                        if (item.labels.isNotEmpty()) {
                            binding.tvUnclassifiedLabel.text = item.labels[0]
                        }
                        binding.tvUnclassifiedValue.text = ss
                        binding.panelUnclassified.setOnClickListener {
                            if (item.isClickable) {
                                AppUtils.openDashboardTable(context, item.table, item.value)
                            }
                        }
                        val params =
                            binding.viewUnclassified.layoutParams as LinearLayout.LayoutParams
                        params.weight = item.value.toFloat() / total
                        binding.viewUnclassified.layoutParams = params
                    }

                    3 -> {
                        if (item.labels.isNotEmpty()) {
                            binding.tvInvalidLabel.text = item.labels[0]
                        }
                        binding.tvInvalidValue.text = ss
                        binding.panelInvalid.setOnClickListener {
                            if (item.isClickable) {
                                AppUtils.openDashboardTable(context, item.table, item.value)
                            }
                        }
                        val params =
                            binding.viewInvalid.layoutParams as LinearLayout.LayoutParams
                        params.weight = item.value.toFloat() / total
                        binding.viewInvalid.layoutParams = params
                    }
                }
            }
        }

        data.chartData?.let {
            try {
                // The total-distance text and the no-data message are set only when chartData is
                // present. A missing total distance counts as zero and shows the no-data message.
                val totalValues = data.totalDistance?.value?.toLong() ?: 0L
                data.totalDistance?.let {
                    binding.tvTotalKMLabel.text = it.unit
                    binding.tvTotalKMValue.text = it.value.toString()
                }
                if (totalValues == 0L) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Progress is hidden last, after all binding, so the widget stops loading even when
        // widgetData or chartData is null.
        hideProgress()
    }
}
