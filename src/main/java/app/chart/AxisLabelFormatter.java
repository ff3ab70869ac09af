package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Value-axis labels: whole numbers without decimals, other values with at most two (12 -> "12",
 * 12.345 -> "12.35").
 */
public class AxisLabelFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.##");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
