/*
 * Mutable holder for one chart: a title, the data points as strings, a type string, line and fill
 * color ints, and a flag marking time values. Each of the six fields has a getter and a setter,
 * and the object setters reject null. getGraphData hands out the live list, so edits made through
 * it change the model.
 */
package welratec.jalsavo.models;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BaseGraphModel {

    private String title;
    private ArrayList<String> graphData;
    private String graphType;
    private int lineColor;
    private int fillColor;
    private boolean isTime;

    /**
     * Title, data list and type must be non-null and are checked by Intrinsics.checkNotNullParameter; the list is stored as
     * given, so later changes by the caller show up here.
     */
    public BaseGraphModel(String title,
                          ArrayList<String> graphData,
                          String graphType,
                          int lineColor,
                          int fillColor,
                          boolean isTime) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(graphData, "graphData");
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        this.title = title;
        this.graphData = graphData;
        this.graphType = graphType;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.isTime = isTime;
    }

    // Defaults are applied for every argument whose bit is set in the mask.
    public BaseGraphModel(String title, ArrayList graphData, String graphType, int lineColor, int fillColor, boolean isTime, int mask, DefaultConstructorMarker marker) {
        // The value 4, which would belong to graphType, is never tested, so the type has no
        // default and a null type still fails the check in the primary constructor. Example: mask
        // 56 (8+16+32) keeps title, data and type, sets both colors to R.color.chart_line and sets
        // isTime to false. Mask 3 swaps in an empty title and a new empty list. The marker is not
        // read.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? new ArrayList() : graphData, graphType, (mask & 8) != 0 ? R.color.chart_line : lineColor, (mask & 16) != 0 ? R.color.chart_line : fillColor, (mask & 32) != 0 ? false : isTime);
    }
    
    public final String getTitle() {
        return title;
    }

    public final ArrayList<String> getGraphData() {
        return graphData;
    }

    public final String getGraphType() {
        return graphType;
    }

    public final int getLineColor() {
        return lineColor;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final boolean isTime() {
        return isTime;
    }
    
    /**
     * Like the other object setters, this throws on null before anything is stored, so the field
     * never becomes null this way.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setGraphData(ArrayList<String> graphData) {
        Intrinsics.checkNotNullParameter(graphData, "<set-?>");
        this.graphData = graphData;
    }

    public final void setGraphType(String graphType) {
        Intrinsics.checkNotNullParameter(graphType, "<set-?>");
        this.graphType = graphType;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public final void setTime(boolean isTime) {
        this.isTime = isTime;
    }
}
