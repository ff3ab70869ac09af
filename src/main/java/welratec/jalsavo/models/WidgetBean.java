/*
 * Gson model for the payload of one dashboard widget: its type, header, note, labels, a list of
 * widget data, and optional chart, table, read-more and total sections. Only widgetId has a
 * setter. Everything else is filled by deserialization and read through the getters.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class WidgetBean implements Serializable {
    /**
     * chartData, readMore, table and total have no initializer, so they are null whenever the JSON
     * lacks their keys. Callers must check them for null before use.
     */
    @SerializedName("chart_data")
    private ChartData chartData;
    @SerializedName("read_more")
    private TableData readMore;
    @SerializedName("table")
    private Table table;
    @SerializedName("total")
    private Total total;
    @SerializedName("widget_type")
    private final String widgetType;
    @SerializedName("note")
    private final String notes;
    /**
     * The label and widget_data lists start empty, and their getters return the stored lists
     * themselves rather than copies.
     */
    @SerializedName("label")
    private final ArrayList<String> labels = new ArrayList<>();
    @SerializedName("widget_data")
    private final List<WidgetData> widgetData = new ArrayList();
    @SerializedName("widget_id")
    private int widgetId = 0;
    @SerializedName("widget_header")
    private final String widgetHeader;

    // Assigned here rather than inline so the getters read the deserialized values.
    public WidgetBean() {
        this.notes = "";
        this.widgetHeader = "";
        this.widgetType = "";
    }

    public final ChartData getChartData() {
        return this.chartData;
    }

    public final ArrayList<String> getLabels() {
        return this.labels;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final TableData getReadMore() {
        return this.readMore;
    }

    public final Table getTable() {
        return this.table;
    }

    public final Total getTotal() {
        return this.total;
    }

    public final List<WidgetData> getWidgetData() {
        return this.widgetData;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }

    public final void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }
}
