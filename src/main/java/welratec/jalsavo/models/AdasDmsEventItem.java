/*
 * Gson model of one chart widget, holding a header, axis labels, a list of x/y1 points and a
 * table, with empty defaults so that strings and the point list absent from the JSON read as "" or
 * an empty list rather than null.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AdasDmsEventItem {
    @SerializedName("widget_id")
    private int widgetId;
    @SerializedName("widget_header")
    private final String widgetHeader;
    @SerializedName("x_label")
    private final String xLabel;
    @SerializedName("y1_label")
    private final String y1Label;
    /**
     * Accepts both chart_data and chartdata as the JSON name for the point list.
     */
    @SerializedName(alternate = {"chartdata"}, value = "chart_data")
    private final ArrayList<ChartData> chartData;
    /**
     * table has no default, so it stays null when the key is missing.
     */
    @SerializedName("table")
    private Table table;

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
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

    public static final class ChartData implements Serializable {
        @SerializedName("x")
        private final String x;
        /**
         * y1 stays 0 when absent, and x stays "" from the constructor.
         */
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

    public AdasDmsEventItem() {
        this.widgetHeader = "";
        this.xLabel = "";
        this.y1Label = "";
        this.chartData = new ArrayList<>();
    }
}
