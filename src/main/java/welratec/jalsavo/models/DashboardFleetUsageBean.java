/*
 * Holds one dashboard fleet-usage widget as parsed from JSON: four nested metric objects plus
 * header and type strings. The nested objects have no initializer and no setter, so each stays
 * null when its key is missing and callers must check it before use.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class DashboardFleetUsageBean {
    @SerializedName("avg_distance")
    private AvgDistance avgDistance;
    @SerializedName("avg_driving_time")
    private AvgDrivingTime avgDrivingTime;
    @SerializedName("chart_data")
    private ChartData chartData;
    @SerializedName("total_distance")
    private TotalDistance totalDistance;
    /**
     * Final and without a setter; after the constructor only deserialization can change it.
     */
    @SerializedName("widget_header")
    private final String widgetHeader;
    @SerializedName("widget_type")
    private final String widgetType;

    // Assigned here, not at declaration, so the getters read the deserialized values
    public DashboardFleetUsageBean() {
        widgetHeader = "";
        widgetType = "";
    }

    public final AvgDistance getAvgDistance() {
        return this.avgDistance;
    }

    public final AvgDrivingTime getAvgDrivingTime() {
        return this.avgDrivingTime;
    }

    public final ChartData getChartData() {
        return this.chartData;
    }

    public final TotalDistance getTotalDistance() {
        return this.totalDistance;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }
}
