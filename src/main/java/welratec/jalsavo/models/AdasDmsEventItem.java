package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonKey;

/**
 * One dashboard widget: a header, axis labels, chart points and an optional table.
 */
public final class AdasDmsEventItem {
    @JsonKey("widget_id")
    private int widgetId;
    @JsonKey("widget_header")
    private final String widgetHeader;
    @JsonKey("x_label")
    private final String xLabel;
    @JsonKey("y1_label")
    private final String y1Label;
    /**
     * Accepts either "chart_data" or "chartdata" from the payload.
     */
    @JsonKey(alternate = {"chartdata"}, value = "chart_data")
    private final ArrayList<ChartData> chartData;
    /**
     * This field is not initialised, so it stays null when the payload has no "table". Check for
     * null before use.
     */
    @JsonKey("table")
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

    /**
     * One chart point. x defaults to "" and y1 defaults to 0.
     */
    public final class ChartData implements Serializable {
        @JsonKey("x")
        private final String x;
        @JsonKey("y1")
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

    /**
     * Non-null defaults so the getters do not return null for omitted strings or chart data.
     */
    public AdasDmsEventItem() {
        this.widgetHeader = "";
        this.xLabel = "";
        this.y1Label = "";
        this.chartData = new ArrayList<>();
    }
}
