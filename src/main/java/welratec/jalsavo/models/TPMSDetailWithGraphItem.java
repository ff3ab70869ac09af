/*
 * Pairs chart data with the table rows of a tire report, read by Gson from the graph_data and
 * report_data keys.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class TPMSDetailWithGraphItem {
    @SerializedName("graph_data")
    public TireGraphModel graphData;
    @SerializedName("report_data")
    public ArrayList<TPMSDetailItem> reportData;

    public final TireGraphModel getGraphData() {
        return this.graphData;
    }

    public final ArrayList<TPMSDetailItem> getReportData() {
        return this.reportData;
    }

    public final void setGraphData(TireGraphModel tireGraphModel) {
        this.graphData = tireGraphModel;
    }

    public final void setReportData(ArrayList<TPMSDetailItem> arrayList) {
        this.reportData = arrayList;
    }
}
