package app.dashboard3

import com.github.mikephil.charting.formatter.ValueFormatter
import hd.a_2

/**
 * Formats axis values as a percentage by adding "%" to the output of a_2.b.
 */
class PercentValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return "${a_2.b(value)}%"
    }

}
