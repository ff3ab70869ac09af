/*
 * Holds one status widget's data as Gson reads it: a header, a widget id, on-job and off-job
 * labels with their values and percentages, and a total with its label. The class has getters
 * only, so after construction its fields change only through Gson's reflective writes; nothing
 * here derives the percentages or the total from the values, so they stay as sent.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class VehicleRuntimeStatusWidgetBean {
    @SerializedName(value = "off_job_label")
    private final String offJobLabel;
    @SerializedName(value = "off_job_percentage")
    private int offJobPercentage;
    @SerializedName(value = "off_job_value")
    private int offJobValue;
    @SerializedName(value = "on_job_label")
    private final String onJobLabel;
    @SerializedName(value = "on_job_percentage")
    private int onJobPercentage;
    @SerializedName(value = "on_job_value")
    private int onJobValue;
    @SerializedName(value = "total")
    private int total;
    @SerializedName(value = "total_label")
    private final String totalLabel;
    @SerializedName(value = "widget_header")
    private final String widgetHeader;
    @SerializedName(value = "widget_id")
    private int widgetId;

    /**
     * Gson uses this no-arg constructor, so a label or header missing from the JSON stays the
     * empty string while every missing number stays 0.
     */
    public  VehicleRuntimeStatusWidgetBean(){
        this.onJobLabel = "";
        this.totalLabel = "";
        this.widgetHeader = "";
        this.offJobLabel = "";
    }

    public final String getOffJobLabel() {
        return offJobLabel;
    }

    public final int getOffJobPercentage() {
        return offJobPercentage;
    }

    public final int getOffJobValue() {
        return offJobValue;
    }

    public final String getOnJobLabel() {
        return onJobLabel;
    }

    public final int getOnJobPercentage() {
        return onJobPercentage;
    }

    public final int getOnJobValue() {
        return onJobValue;
    }

    public final int getTotal() {
        return total;
    }

    public final String getTotalLabel() {
        return totalLabel;
    }

    public final String getWidgetHeader() {
        return widgetHeader;
    }

    public final int getWidgetId() {
        return widgetId;
    }
}
