/*
 * Maps a report response that pairs travel rows with chart points, as Gson fills the report_data
 * and graph_data lists. Each list getter throws when its key was absent and the field stayed null,
 * and each setter rejects null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class TravelDetailWithGraphItem {
    @SerializedName("report_data")
    public ArrayList<TravelDetailItem> reportData;

    @SerializedName("graph_data")
    public ArrayList<TravelDetailGraphData> graphData;

    /**
     * Reads the field once into a local, so the null check and the return use the same value.
     */
    public final ArrayList<TravelDetailGraphData> getGraphData() {
        ArrayList<TravelDetailGraphData> graphData = this.graphData;
        if (graphData != null) {
            return graphData;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("graphData");
            return null;
        }
    }


    public final ArrayList<TravelDetailItem> getReportData() {
        ArrayList<TravelDetailItem> reportData = this.reportData;
        if (reportData != null) {
            return reportData;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reportData");
            return null;
        }
    }


    public final void setGraphData(ArrayList<TravelDetailGraphData> graphData) {
        Intrinsics.checkNotNullParameter(graphData, "<set-?>");
        this.graphData = graphData;
    }

    public final void setReportData(ArrayList<TravelDetailItem> reportData) {
        Intrinsics.checkNotNullParameter(reportData, "<set-?>");
        this.reportData = reportData;
    }


    /**
     * One chart point, made of a date string and a distance. Because distance is a primitive
     * float, it reads 0.0 when its key is absent, while getRdate throws in that case.
     */
    public static final class TravelDetailGraphData {
        @SerializedName("date")
        public String rdate;

        @SerializedName("distance")
        private float distance;

        public final float getDistance() {
            return this.distance;
        }

        public final String getRdate() {
            String rdate = this.rdate;
            if (rdate != null) {
                return rdate;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rdate");
                return null;
            }
        }


        public final void setDistance(float distance) {
            this.distance = distance;
        }

        public final void setRdate(String rdate) {
            Intrinsics.checkNotNullParameter(rdate, "<set-?>");
            this.rdate = rdate;
        }
    }
}
