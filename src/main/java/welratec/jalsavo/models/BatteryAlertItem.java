/*
 * Holds one Gson-parsed JSON widget record: a header, a total, an item label and value, an extra
 * label and value, a table and a widget id. It only carries data and has no behaviour of its own.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class BatteryAlertItem {
    @SerializedName("extra_label")
    private final String extraLabel;
    @SerializedName("extra_value")
    private final String extraValue;
    @SerializedName("item_label")
    private final String itemLabel;
    @SerializedName("item_value")
    private final String itemValue;
    @SerializedName("table")
    private Table table;
    @SerializedName("total")
    private final String total;
    @SerializedName("total_label")
    private final String totalLabel;
    @SerializedName("widget_header")
    private final String widgetHeader;
    @SerializedName("widget_id")
    private int widgetId;

    /**
     * Gives every text field an empty-string default so that a missing JSON key does not leave it
     * null; table stays null and widgetId stays 0 unless the JSON sets them.
     */
    public BatteryAlertItem() {
        widgetHeader = "";
        total = "";
        totalLabel = "";
        itemLabel = "";
        itemValue = "";
        extraLabel = "";
        extraValue = "";
    }

    public final String getExtraLabel() {
        return this.extraLabel;
    }

    public final String getExtraValue() {
        return this.extraValue;
    }

    public final String getItemLabel() {
        return this.itemLabel;
    }

    public final String getItemValue() {
        return this.itemValue;
    }

    public final Table getTable() {
        return this.table;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getTotalLabel() {
        return this.totalLabel;
    }

    public final String getWidgetHeader() {
        return this.widgetHeader;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }
}
