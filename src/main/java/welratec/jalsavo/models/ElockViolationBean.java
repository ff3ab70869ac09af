/*
 * Holds the JSON for a lock-violation widget: header text, widget type, and chart data with a
 * total and a list of labelled counts.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ElockViolationBean {

    /**
     * Null when chart_data is absent, because the field has no initial value.
     */
    @SerializedName("chart_data")
    private ChartDataElockViolation chartData;

    @SerializedName("widget_header")
    private final String widgetHeader;

    @SerializedName("widget_type")
    private final String widgetType;

    public ElockViolationBean() {
        this.widgetHeader = "";
        this.widgetType = "";
    }

    public final ChartDataElockViolation getChartData() {
        return this.chartData;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }

    /**
     * A static nested class, so it can be created without a bean. The list starts empty rather
     * than null when the JSON has no violation key, but an explicit JSON null still replaces it.
     */
    public static final class ChartDataElockViolation {
        @SerializedName("total_violation")
        private final String totalViolation;

        @SerializedName("violation")
        private final ArrayList<Violation> violation;

        public final String getTotalViolation() {
            return this.totalViolation;
        }

        public final ArrayList<Violation> getViolation() {
            return this.violation;
        }

        public ChartDataElockViolation() {
            this.totalViolation = "";
            this.violation = new ArrayList<>();
        }
    }

    /**
     * One labelled count: label defaults to an empty string and value to zero. Unlike the chart
     * class, it is a non-static inner class tied to an enclosing bean.
     */
    public final class Violation {
        @SerializedName("label")
        private final String label;

        @SerializedName("value")
        private int value;

        public final String getLabel() {
            return this.label;
        }

        public final int getValue() {
            return this.value;
        }

        public Violation() {
            this.label = "";
        }
    }
}
