/*
 * Holds the JSON for a lock battery-status widget: header text, widget type and a nested chart
 * object with battery-range bucket counts, a charging count, a total and two labels.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class ElockBatteryStatusBean {

    /**
     * Left null when the JSON has no chart_data, because the field has no initial value, so
     * callers of getChartData must handle null.
     */
    @SerializedName("chart_data")
    private ChartDataElockBatteryStatus chartData;

    @SerializedName("widget_header")
    private final String widgetHeader;

    @SerializedName("widget_type")
    private final String widgetType;

    /**
     * The empty-string defaults stay when the keys are absent; when the keys are present, Gson
     * writes the final fields by reflection.
     */
    public ElockBatteryStatusBean() {
        this.widgetHeader = "";
        this.widgetType = "";
    }

    public final ChartDataElockBatteryStatus getChartData() {
        return this.chartData;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }

    /**
     * Counts per battery range, keyed per_0_to_25 through per_75_to_100, plus charging and total
     * counts; each int is zero when its key is missing. As a non-static inner class, it needs an
     * enclosing bean to be constructed directly.
     */
    public final class ChartDataElockBatteryStatus {
        @SerializedName("battery_percent_label")
        private final String batteryPercentLabel;

        @SerializedName("charging")
        private int charging;

        @SerializedName("charging_label")
        private final String chargingLabel;

        @SerializedName("per_0_to_25")
        private int percentage0To25;

        @SerializedName("per_25_to_50")
        private int percentage25To50;

        @SerializedName("per_50_to_75")
        private int percentage50To75;

        @SerializedName("per_75_to_100")
        private int percentage75To100;

        @SerializedName("total")
        private int total;

        public final String getBatteryPercentLabel() {
            return this.batteryPercentLabel;
        }

        public final int getCharging() {
            return this.charging;
        }

        public final String getChargingLabel() {
            return this.chargingLabel;
        }

        public final int getPercentage0To25() {
            return this.percentage0To25;
        }

        public final int getPercentage25To50() {
            return this.percentage25To50;
        }

        public final int getPercentage50To75() {
            return this.percentage50To75;
        }

        public final int getPercentage75To100() {
            return this.percentage75To100;
        }

        public final int getTotal() {
            return this.total;
        }

        /**
         * Only these three counts have setters and can be adjusted after parsing; the other fields
         * are read-only.
         */
        public final void setPercentage25To50(int i) {
            this.percentage25To50 = i;
        }

        public final void setPercentage75To100(int i) {
            this.percentage75To100 = i;
        }

        public final void setTotal(int i) {
            this.total = i;
        }

        public ChartDataElockBatteryStatus() {
            this.chargingLabel = "";
            this.batteryPercentLabel = "";
        }
    }
}
