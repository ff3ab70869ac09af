/*
 * Shows one travel record as a bar chart. setData turns each graph point into a day-of-month label
 * and a distance value, then passes both lists to the inflated chart view. Any failure is only
 * printed as a stack trace. The layout binding is inflated once, when the view is built, and
 * attached as a child.
 */
package app.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.date.AppPreferences
import app.map.DataFrameLayout
import app.ui.binding.TravelReportChartBinding
import com.gpssolutions.traksolution.R
import java.text.SimpleDateFormat
import java.util.Locale
import welratec.jalsavo.models.TravelDetailWithGraphItem

class TravelDetailChartView : DataFrameLayout<TravelDetailWithGraphItem> {

    /**
     * This is declared above the init block so it is already inflated when addView runs, because
     * property initializers and init blocks execute in source order.
     */
    private val binding: TravelReportChartBinding =
        TravelReportChartBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun setData(data: TravelDetailWithGraphItem) {
        try {
            val formatterArray: MutableList<String> = mutableListOf()
            val chartArray: ArrayList<Float> = arrayListOf()

            if (data.graphData.isNotEmpty()) {
                for (item in data.graphData) {
                    try {
                        val userDateFormat = AppPreferences(context).userDateFormat
                        // Parsing uses the user's stored date format, but the label keeps only the
                        // two-digit day, so a point on day 5 of a month becomes "05".
                        val date = SimpleDateFormat(userDateFormat, Locale.ENGLISH).parse(item.rdate)
                        if (date != null) {
                            val simpleDate = SimpleDateFormat("dd", Locale.getDefault())
                            formatterArray.add(simpleDate.format(date))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        formatterArray.add("")
                    }
                    // The distance is added even when the date fails to parse; a blank label then
                    // keeps the label array in step with the value array.
                    chartArray.add(item.distance)
                }
            }
            binding.barChartTravelDetail.legend.isWordWrapEnabled = true
            binding.barChartTravelDetail.formatterArray = formatterArray.toTypedArray()
            // Labels are assigned before this call. With empty graphData both lists are empty and
            // the chart is still called.
            binding.barChartTravelDetail.showChartData(
                chartArray,
                ContextCompat.getColor(context, R.color.report_count_color),
                null,
                true, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
