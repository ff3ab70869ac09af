/*
 * Describes one event row of a detail table: an action, a date-time text, a location with
 * coordinates, start, end and difference percentages, and start, end and difference values, all
 * mapped from JSON through SerializedName keys. The companion builds the nine column headers from
 * string resources. getTableRowData turns an instance into nine cells in the same order, so a
 * header and its cell share an index. String fields start as "--" and numbers as zero, and that is
 * what the table shows for fields that are never set.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;

public final class AlvaTecDetailItem implements Serializable, TableRowProvider {
    /**
     * Single companion instance; the marker constructor is used only to reach the private one.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("action")
    private String action = "--";

    @SerializedName("date_time")
    private String dateTime = "--";

    @SerializedName("location")
    private String location = "--";

    @SerializedName("start_percentage")
    private int startPercentage;

    @SerializedName("end_percentage")
    private int endPercentage;

    @SerializedName("diff_percentage")
    private int diffPercentage;

    @SerializedName("start_val")
    private double startVal;

    @SerializedName("end_val")
    private double endVal;

    @SerializedName("difference")
    private double difference;

    /**
     * The coordinates are not cells of their own. getTableRowData passes them with the location
     * text to build a maps link for the location cell.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    /**
     * Factory for the column headers of the event detail table.
     */
    // Static form of Companion.getTitleItems for Kotlin callers.
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new list on each call, reading nine titles through the given context's
         * resources. The order must stay aligned with getTableRowData, because headers and cells
         * are matched by index.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String actionTitle = context.getString(R.string.action);
            Intrinsics.checkNotNullExpressionValue(actionTitle, "context.getString(R.string.action)");
            // Mask 126 sets every bit from 2 to 64, so only the title is taken and the six
            // arguments after it fall back to TitleItem's defaults; the same holds for the next
            // two columns.
            titleItems.add(new TitleItem(actionTitle, 0, false, 0, (String) null, (ColumnType) null, false, 126, (DefaultConstructorMarker) null));
            String dateTimeTitle = context.getString(R.string.master_date_time);
            Intrinsics.checkNotNullExpressionValue(dateTimeTitle, "context.getString(R.string.master_date_time)");
            titleItems.add(new TitleItem(dateTimeTitle, 0, false, 0, (String) null, (ColumnType) null, false, 126, (DefaultConstructorMarker) null));
            String locationTitle = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(locationTitle, "context.getString(R.string.location)");
            titleItems.add(new TitleItem(locationTitle, 0, false, 0, (String) null, (ColumnType) null, false, 126, (DefaultConstructorMarker) null));
            String startValuesTitle = context.getString(R.string.start_values);
            Intrinsics.checkNotNullExpressionValue(startValuesTitle, "context.getString(R.string.start_values)");
            // Gravity.END right-aligns the numeric columns; the changed
            // gravity argument is why the mask here is 118 rather than 126.
            titleItems.add(new TitleItem(startValuesTitle, 0, false, Gravity.END, (String) null, (ColumnType) null, false, 118, (DefaultConstructorMarker) null));
            String endValuesTitle = context.getString(R.string.end_values);
            Intrinsics.checkNotNullExpressionValue(endValuesTitle, "context.getString(R.string.end_values)");
            titleItems.add(new TitleItem(endValuesTitle, 0, false, Gravity.END, (String) null, (ColumnType) null, false, 118, (DefaultConstructorMarker) null));
            String differencePercentageTitle = context.getString(R.string.difference_percentage);
            Intrinsics.checkNotNullExpressionValue(differencePercentageTitle, "context.getString(R.string.difference_percentage)");
            titleItems.add(new TitleItem(differencePercentageTitle, 0, false, Gravity.END, (String) null, (ColumnType) null, false, 118, (DefaultConstructorMarker) null));
            String startValueTitle = context.getString(R.string.start_value);
            Intrinsics.checkNotNullExpressionValue(startValueTitle, "context.getString(R.string.start_value)");
            titleItems.add(new TitleItem(startValueTitle, 0, false, Gravity.END, (String) null, (ColumnType) null, false, 118, (DefaultConstructorMarker) null));
            String endValueTitle = context.getString(R.string.end_value);
            Intrinsics.checkNotNullExpressionValue(endValueTitle, "context.getString(R.string.end_value)");
            titleItems.add(new TitleItem(endValueTitle, 0, false, Gravity.END, (String) null, (ColumnType) null, false, 118, (DefaultConstructorMarker) null));
            String differenceTitle = context.getString(R.string.difference);
            Intrinsics.checkNotNullExpressionValue(differenceTitle, "context.getString(R.string.difference)");
            titleItems.add(new TitleItem(differenceTitle, 0, false, Gravity.END, (String) null, (ColumnType) null, false, 118, (DefaultConstructorMarker) null));
            return titleItems;
        }

        /**
         * Synthetic constructor; the marker is ignored and only the private constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getAction() {
        return this.action;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final int getDiffPercentage() {
        return this.diffPercentage;
    }

    public final double getDifference() {
        return this.difference;
    }

    public final int getEndPercentage() {
        return this.endPercentage;
    }

    public final double getEndVal() {
        return this.endVal;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final int getStartPercentage() {
        return this.startPercentage;
    }

    public final double getStartVal() {
        return this.startVal;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cells come out as action, date-time, location, the three percentages, then the three
        // values, matching the nine headers by index. Only the location cell carries a second
        // argument, a URL built from the location text and the coordinates boxed as Double.
        // Numbers go through String.valueOf with no rounding, so an int 0 shows as "0" and a
        // double 12.5 as "12.5".
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.action), new TableRowData(this.dateTime), new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng))), new TableRowData(String.valueOf(this.startPercentage)), new TableRowData(String.valueOf(this.endPercentage)), new TableRowData(String.valueOf(this.diffPercentage)), new TableRowData(String.valueOf(this.startVal)), new TableRowData(String.valueOf(this.endVal)), new TableRowData(String.valueOf(this.difference))});
    }

    public final void setAction(String action) {
        // Kotlin non-null check: passing null throws instead of storing it, so a value set this
        // way always gives non-null cell text.
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }

    public final void setDateTime(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<set-?>");
        this.dateTime = dateTime;
    }

    /**
     * Numeric setters accept any value, including negatives or percentages above 100, and the
     * table shows it as given.
     */
    public final void setDiffPercentage(int diffPercentage) {
        this.diffPercentage = diffPercentage;
    }

    public final void setDifference(double difference) {
        this.difference = difference;
    }

    public final void setEndPercentage(int endPercentage) {
        this.endPercentage = endPercentage;
    }

    public final void setEndVal(double endVal) {
        this.endVal = endVal;
    }

    /**
     * Lat and lng are read only when the location link is built, so changing them alters the link
     * but no visible cell text.
     */
    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setStartPercentage(int startPercentage) {
        this.startPercentage = startPercentage;
    }

    /**
     * Stored as is; the cell shows it through String.valueOf without formatting, unlike the
     * two-decimal distance of the fuel summary.
     */
    public final void setStartVal(double startVal) {
        this.startVal = startVal;
    }
}
