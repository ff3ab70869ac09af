/*
 * Holds one chart's description as read by Gson: a list of ChartValue points, a Table, label and
 * unit text for the x axis and up to two y axes, and flags for a second y axis, time-valued y axes
 * and sub data. There are no setters, so values come only from the JSON or from the constructor
 * defaults.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChartData {

    @SerializedName("table")
    private Table table;
    @SerializedName("chart_value")
    private final List<ChartValue> chartValue = new ArrayList<>();

    @SerializedName("x_label")
    private final String xLabel;
    @SerializedName("x_unit")
    private final String xUnit;
    @SerializedName("y1_label")
    private final String y1Label;
    @SerializedName("y1_unit")
    private final String y1Unit;
    @SerializedName("y2_label")
    private final String y2Label;
    @SerializedName("y2_unit")
    private final String y2Unit;

    @SerializedName("dual_y_axis")
    private boolean dualYAxis;

    @SerializedName("y1_time_flag")
    private boolean y1TimeFlag;

    @SerializedName("y2_time_flag")
    private boolean y2TimeFlag;

    @SerializedName("sub_data_flag")
    private boolean subDataFlag;

    /**
     * These empty strings stay in place when a label or unit key is absent from the JSON.
     */
    public ChartData() {
        xLabel = "";
        xUnit = "";
        y1Label = "";
        y1Unit = "";
        y2Label = "";
        y2Unit = "";
    }

    public final List<ChartValue> getChartValue() {
        return chartValue;
    }

    public final boolean getDualYAxis() {
        return dualYAxis;
    }

    public final boolean getSubDataFlag() {
        return subDataFlag;
    }

    public final Table getTable() {
        return table;
    }

    public final String getXLabel() {
        return xLabel;
    }

    public final String getXUnit() {
        return xUnit;
    }

    public final String getY1Label() {
        return y1Label;
    }

    public final boolean getY1TimeFlag() {
        return y1TimeFlag;
    }

    public final String getY1Unit() {
        return y1Unit;
    }

    public final String getY2Label() {
        return y2Label;
    }

    public final boolean getY2TimeFlag() {
        return y2TimeFlag;
    }

    public final String getY2Unit() {
        return y2Unit;
    }
}
