package app.dashboard3

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Formats axis values as a percentage by adding "%" to the output of MathKt.roundToInt.
 */
class PercentValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return "${value.roundToInt()}%"
    }

}
