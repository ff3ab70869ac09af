/*
 * Holds the toll-tax widget's header, id, total, total label and vehicle count as Gson reads them
 * from JSON. The strings start empty, so absent keys don't leave them null. Total, vehicle count
 * and label can be changed later through setters, while header and id cannot.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TollTaxWidgetBean implements Serializable {
    @SerializedName("total_label")
    private String totalCostLabel = "";
    @SerializedName("total")
    private int total;
    @SerializedName("total_vehicle")
    private int totalVehicle;
    @SerializedName("widget_header")
    private final String widgetHeader;
    @SerializedName("widget_id")
    private int widgetId;

    public TollTaxWidgetBean() {
        this.widgetHeader = "";
    }

    public final int getTotal() {
        return this.total;
    }

    public final String getTotalCostLabel() {
        return this.totalCostLabel;
    }

    public final int getTotalVehicle() {
        return this.totalVehicle;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setTotalCostLabel(String totalCostLabel) {
        // Rejects null by throwing before the field changes, so this setter never stores null.
        Intrinsics.checkNotNullParameter(totalCostLabel, "<set-?>");
        this.totalCostLabel = totalCostLabel;
    }

    public final void setTotalVehicle(int totalVehicle) {
        this.totalVehicle = totalVehicle;
    }
}
