/*
 * Gson model of one dashboard widget: a header, an optional chart and a zone list. The chart holds
 * a total plus a list of Data slices, each with a label, count, percentage, colours, a clickable
 * flag and an optional table.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class JobStatusItem implements Serializable {
    @SerializedName("widget_id")
    private int widgetId;
    @SerializedName("widget_header")
    private final String widgetHeader;

    /**
     * Has no default and no setter, so getChartData returns null whenever this object holds no
     * chart.
     */
    @SerializedName("chart_data")
    private ChartData chartData;

    @SerializedName("zone_label")
    private final String zoneLabel;
    @SerializedName("zone_list")
    private final ArrayList<DefaultItem> zoneList = new ArrayList<>();

    // Defaults are set here rather than inline so reads are not folded into constants
    public JobStatusItem() {
        widgetHeader = "";
        zoneLabel = "";
    }

    public final ChartData getChartData() {
        return this.chartData;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final ArrayList<DefaultItem> getZoneList() {
        return this.zoneList;
    }

    public final String getZoneLabel() {
        return this.zoneLabel;
    }

    /**
     * Declared as an inner class, so building one directly in Java needs an enclosing
     * JobStatusItem instance.
     */
    public final class ChartData implements Serializable {

        @SerializedName("total_label")
        private final String totalLabel;
        @SerializedName("total_vehicle")
        private int totalVehicle;
        @SerializedName("data")
        private final ArrayList<Data> data = new ArrayList<>();

        public ChartData() {
            totalLabel = "";
        }

        public final ArrayList<Data> getData() {
            return data;
        }

        public final int getTotalVehicle() {
            return totalVehicle;
        }

        public final String getTotalLabel() {
            return totalLabel;
        }
    }

    public final class Data implements Serializable {
        @SerializedName("label")
        private final String label;
        @SerializedName("count")
        private int count;
        @SerializedName("bgcolor")
        private final String bgColor;
        @SerializedName("color")
        private final String color;
        /**
         * Not initialized, so getDataTable can return null.
         */
        @SerializedName("data_table")
        private Table dataTable;
        @SerializedName("percentage")
        private double percentage;

        @SerializedName("isClickable")
        private boolean isClickable;

        public Data() {
            bgColor = "";
            color = "#000000";
            label = "";
        }

        public final boolean isClickable() {
            return isClickable;
        }

        public final double getPercentage() {
            return percentage;
        }

        public final Table getDataTable() {
            return dataTable;
        }

        /**
         * getLabel, getBgColor and getColor return the same defaults the constructor assigns
         * whenever their fields are null, so callers always get a non-null string.
         */
        public final String getLabel() {
            return label != null ? label : "";
        }

        public final int getCount() {
            return count;
        }

        public final String getBgColor() {
            return bgColor != null ? bgColor : "";
        }

        public final String getColor() {
            return color != null ? color : "#000000";
        }
    }
}
