/*
 * Holds a fuel fill/drain report parsed by Gson: graph points under graph_data and detail rows
 * under report_data, plus a date-wise list with no @SerializedName. FuelDetailGraphData is one
 * point with a date string, litres as a float and an event type; FuelFillDrainDateWiseItem pairs a
 * date with its detail rows. The top-level lists start empty, so a response lacking one of those
 * keys still yields an empty list.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class FuelFillDrainWithGraphItem {

    @SerializedName("graph_data")
    private ArrayList<FuelDetailGraphData> graphData = new ArrayList<>();
    /**
     * Final and without a setter; callers fill it by adding to the list that getDateWiseData
     * returns.
     */
    private final ArrayList<FuelFillDrainDateWiseItem> dateWiseData = new ArrayList<>();
    @SerializedName("report_data")
    private ArrayList<FuelFillDrainDetailItem> reportData = new ArrayList<>();

    public static final class FuelDetailGraphData {
        /**
         * Fields default to empty strings and 0 litres when the JSON leaves them out.
         */
        @SerializedName("date")
        private String rdate = "";
        @SerializedName("fuel_ltr")
        private float fuelLtr;
        @SerializedName("event_type")
        private String eventType = "";

        public final String getEventType() {
            return this.eventType;
        }

        public final float getFuelLtr() {
            return this.fuelLtr;
        }

        public final String getRdate() {
            return this.rdate;
        }

        public final void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public final void setFuelLtr(float fuelLtr) {
            this.fuelLtr = fuelLtr;
        }

        public final void setRdate(String rdate) {
            this.rdate = rdate;
        }
    }

    public final ArrayList<FuelFillDrainDateWiseItem> getDateWiseData() {
        return this.dateWiseData;
    }

    public final ArrayList<FuelDetailGraphData> getGraphData() {
        return this.graphData;
    }

    public final ArrayList<FuelFillDrainDetailItem> getReportData() {
        return this.reportData;
    }

    public final void setGraphData(ArrayList<FuelDetailGraphData> graphData) {
        this.graphData = graphData;
    }

    public final void setReportData(ArrayList<FuelFillDrainDetailItem> reportData) {
        this.reportData = reportData;
    }

    public static final class FuelFillDrainDateWiseItem {
        @SerializedName("list")
        private ArrayList<FuelFillDrainDetailItem> reportData;
        @SerializedName("date")
        private String date;

        /**
         * Stores the given list itself, so later changes to that list show up through
         * getReportData.
         */
        public FuelFillDrainDateWiseItem(String date, ArrayList<FuelFillDrainDetailItem> reportData) {
            this.date = date;
            this.reportData = reportData;
        }

        public final String getDate() {
            return this.date;
        }

        public final ArrayList<FuelFillDrainDetailItem> getReportData() {
            return this.reportData;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final void setReportData(ArrayList<FuelFillDrainDetailItem> reportData) {
            this.reportData = reportData;
        }
    }
}
