/*
 * Read-only holder for a chart widget's JSON: a header, axis labels, a list of points and a table.
 * With no setters, deserialization is the only way values replace the constructor's empty strings
 * and empty list, and those defaults remain when keys are absent.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class JobWithMostMissedPointsItem {
    @SerializedName("widget_header")
    private final String widgetHeader;
    @SerializedName("x_label")
    private final String xLabel;
    @SerializedName("y1_label")
    private final String y1Label;
    @SerializedName("chartdata")
    private final ArrayList<ChartData> chartData;
    @SerializedName("widget_id")
    private int widgetId;
    /**
     * Stays null when the JSON lacks a table, unlike the point list, which starts empty.
     */
    @SerializedName("table")
    private Table table;

    public JobWithMostMissedPointsItem() {
        this.widgetHeader = "";
        this.xLabel = "";
        this.y1Label = "";
        this.chartData = new ArrayList<>();
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final String getXLabel() {
        return this.xLabel;
    }

    public final String getY1Label() {
        return this.y1Label;
    }

    public final ArrayList<ChartData> getChartData() {
        return this.chartData;
    }

    public final Table getTable() {
        return this.table;
    }

    /**
     * One chart point: an x label and its y1 value. y1 stays 0 when missing.
     */
    public final class ChartData implements Serializable {
        @SerializedName("x")
        private final String x;
        @SerializedName("y1")
        private float y1;

        public ChartData() {
            this.x = "";
        }

        public final String getX() {
            return this.x;
        }

        public final float getY1() {
            return this.y1;
        }
    }
}
