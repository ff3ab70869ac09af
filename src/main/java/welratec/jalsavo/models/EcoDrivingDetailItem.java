/*
 * Holds eco-driving violation records parsed from JSON and turns them into table rows whose
 * columns can be configured. EcoDrivingDetailItem wraps the list, and each EcoDrivingDetail builds
 * every cell it could show, tagged with a key constant. The Companion's getTitleItems fills one
 * static title list from a list of customized headers. Each record's getTableRowData then keeps
 * only the cells whose keys appear in that list, in the list's order. getTitleItems must therefore
 * run before rows are read: while the static list is still empty, every row comes back empty, and
 * rebuilding the list changes the columns of all records at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the eco_driving_detail array; the constructor starts it empty rather than null.
 */
public final class EcoDrivingDetailItem implements Serializable {
    @SerializedName("eco_driving_detail")
    private final ArrayList<EcoDrivingDetail> ecoDrivingDetails;

    public EcoDrivingDetailItem() {
        this.ecoDrivingDetails = new ArrayList<>();
    }

    public final ArrayList<EcoDrivingDetail> getEcoDrivingDetails() {
        return this.ecoDrivingDetails;
    }

    /**
     * One violation record. The seven string constants are the keys that tie each cell to its
     * title column, so cells and titles are matched by key, not by position.
     */
    public static final class EcoDrivingDetail implements TableRowProvider, Serializable {
        public static final String DATE_TIME = "data_time";
        public static final String LOCATION = "location";
        public static final String VIOLATION = "violation";
        public static final String TYPE = "type";
        public static final String DURATION = "duration";
        public static final String SHOW_MAP = "show_map";
        public static final String PENALTY_POINTS = "penalty_points";
        public static final EcoDrivingDetailItem.EcoDrivingDetail.Companion Companion = new EcoDrivingDetailItem.EcoDrivingDetail.Companion((DefaultConstructorMarker) null);
        /**
         * Static, so it is shared by every instance: it decides which cells any record returns and
         * in what order.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        private boolean isExpand;
        @SerializedName("date_time")

        private String dateTime = "";
        @SerializedName("location")

        private String location = "";
        @SerializedName("violation")

        private String violation = "";
        @SerializedName("type")

        private String type = "";
        @SerializedName("duration")

        private String duration = "";
        /**
         * lat and lng default to 0.0 when absent. They feed the maps URL, the show-map cell text
         * and getPosition.
         */
        @SerializedName("lat")

        private double lat;
        @SerializedName("lng")

        private double lng;
        @SerializedName("penalty_point")

        private double penalty;
        @SerializedName("violation_timemillis")

        private long timemillis;

        /**
         * Builds all seven cells, each tagged with its key; getTableRowData reorders them, so this
         * order does not decide the column order. The location cell also carries a maps URL built
         * from the place text and the coordinates. The show-map cell joins the coordinates as
         * text: lat 12.5 and lng 77.25 give "12.5, 77.25". The penalty prints as a double, so 3
         * points become "3.0".
         */
        private final ArrayList<TableRowData> createTableRowData() {
            return CollectionsKt.arrayListOf(new TableRowData[]{
                    new TableRowData(this.dateTime, null, DATE_TIME, 2, null),
                    new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng)), LOCATION),
                    new TableRowData(this.violation, null, VIOLATION, 2, null),
                    new TableRowData(this.type, null, TYPE, 2, null),
                    new TableRowData(this.duration, null, DURATION, 2, null),
                    new TableRowData(this.lat + ", " + this.lng, null, SHOW_MAP, 2, null),
                    new TableRowData(String.valueOf(this.penalty), null, PENALTY_POINTS, 2, null)});
        }

        public final String getDateTime() {
            return this.dateTime;
        }

        public final void setDateTime(String dateTime) {
            Intrinsics.checkNotNullParameter(dateTime, "<set-?>");
            this.dateTime = dateTime;
        }

        public final String getLocation() {
            return this.location;
        }

        public final void setLocation(String location) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            this.location = location;
        }

        public final String getViolation() {
            return this.violation;
        }

        public final void setViolation(String violation) {
            Intrinsics.checkNotNullParameter(violation, "<set-?>");
            this.violation = violation;
        }

        public final String getType() {
            return this.type;
        }

        public final void setType(String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        public final String getDuration() {
            return this.duration;
        }

        public final void setDuration(String duration) {
            Intrinsics.checkNotNullParameter(duration, "<set-?>");
            this.duration = duration;
        }

        public final double getLat() {
            return this.lat;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final double getLng() {
            return this.lng;
        }

        public final void setLng(double lng) {
            this.lng = lng;
        }

        public final double getPenalty() {
            return this.penalty;
        }

        public final void setPenalty(double penalty) {
            this.penalty = penalty;
        }

        /**
         * Builds a new LatLng on each call from the current lat and lng; if neither was set, both
         * are 0.0.
         */
        public final LatLng getPosition() {
            return new LatLng(this.lat, this.lng);
        }

        // Returns the row cells in the order of the current title columns.
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> rowData = new ArrayList<>();
            // Collects the title keys in column order, then the key of every built cell. For each
            // title key found among the cells, the first cell with that key is taken. Example:
            // titles data_time, penalty_points, location give the date cell, then the penalty
            // cell, then the location cell. A title key with no matching cell is skipped, so a row
            // can be shorter than the title list.
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(EcoDrivingDetail.alTitleItem, 10));
            for (TitleItem titleItem : EcoDrivingDetail.alTitleItem) {
                titleKeys.add(titleItem.getKey());
            }
            ArrayList<TableRowData> allRows = createTableRowData();
            ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
            for (TableRowData row : allRows) {
                rowKeys.add(row.getKey());
            }
            for (String key : titleKeys) {
                if (rowKeys.contains(key)) {
                    rowData.add(allRows.get(rowKeys.indexOf(key)));
                }
            }
            return rowData;
        }

        public final long getTimemillis() {
            return this.timemillis;
        }

        public final void setTimemillis(long timemillis) {
            this.timemillis = timemillis;
        }

        public final boolean isExpand() {
            return this.isExpand;
        }

        public final void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * The full set of title columns, each built with its key constant; getTitleItems picks
             * from it by key. It is rebuilt on each call, so every rebuild puts new TitleItem
             * objects into the shared list.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> titleItems = new ArrayList<>();
                String dateTimeTitle = context.getString(R.string.master_date_time);
                Intrinsics.checkNotNullExpressionValue(dateTimeTitle, "getString(R.string.master_date_time)");
                titleItems.add(new TitleItem(dateTimeTitle, 160, false, 0, DATE_TIME, null, false, 108, null));
                String locationTitle = context.getString(R.string.master_location);
                Intrinsics.checkNotNullExpressionValue(locationTitle, "getString(R.string.master_location)");
                titleItems.add(new TitleItem(locationTitle, 200, false, 0, LOCATION, null, false, 108, null));
                String violationTitle = context.getString(R.string.violation);
                Intrinsics.checkNotNullExpressionValue(violationTitle, "context.getString(R.string.violation)");
                titleItems.add(new TitleItem(violationTitle, 0, false, 0, VIOLATION, null, false, 110, null));
                String typeTitle = context.getString(R.string.master_type);
                Intrinsics.checkNotNullExpressionValue(typeTitle, "getString(R.string.master_type)");
                titleItems.add(new TitleItem(typeTitle, 160, false, 0, TYPE, null, false, 108, null));
                String durationTitle = context.getString(R.string.master_duration);
                Intrinsics.checkNotNullExpressionValue(durationTitle, "context.getString(R.string.master_duration)");
                titleItems.add(new TitleItem(durationTitle, 0, false, 0, DURATION, null, false, 110, null));
                String penaltyTitle = context.getString(R.string.penalty_points);
                Intrinsics.checkNotNullExpressionValue(penaltyTitle, "context.getString(R.string.penalty_points)");
                titleItems.add(new TitleItem(penaltyTitle, 0, false, 0, PENALTY_POINTS, null, false, 110, null));
                String mapTitle = context.getString(R.string.map);
                Intrinsics.checkNotNullExpressionValue(mapTitle, "context.getString(R.string.map)");
                titleItems.add(new TitleItem(mapTitle, 0, false, 0, SHOW_MAP, null, false, 110, null));
                return titleItems;
            }

            /**
             * Returns the live static list, not a copy, so a caller holding it sees every later
             * clear and refill.
             */
            public final ArrayList<TitleItem> getAlTitleItem() {
                return EcoDrivingDetail.alTitleItem;
            }

            // Rebuilds the shared title columns: date/time first, then the customized report columns in their order.
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
                // Clears the same list object in place, so any list this method returned earlier
                // is emptied too.
                getAlTitleItem().clear();
                ArrayList<TitleItem> alTitleItem = getAlTitleItem();
                String dateTimeTitle = context.getString(R.string.master_date_time);
                Intrinsics.checkNotNullExpressionValue(dateTimeTitle, "context.getString(R.string.master_date_time)");
                // Date/time is always the first column, whether or not the headers name it.
                alTitleItem.add(new TitleItem(dateTimeTitle, 0, false, 0, DATE_TIME, null, true, 46, null));
                ArrayList<String> reportNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                for (Header header : alCustomizedReportItem) {
                    reportNames.add(header.getName());
                }
                // remove(Object) drops only the first data_time name, which keeps date/time from
                // being added a second time. A second data_time entry in the headers would still
                // be appended below.
                reportNames.remove(DATE_TIME);
                ArrayList<TitleItem> allTitleItems = createTitleItem(context);
                ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
                for (TitleItem titleItem : allTitleItems) {
                    titleKeys.add(titleItem.getKey());
                }
                // Header names become columns in the order of the header list. Names that match no
                // key are dropped, and a name listed twice adds the same TitleItem twice. Example:
                // headers location, data_time, penalty_points yield date/time, location, penalty
                // points.
                for (String name : reportNames) {
                    if (titleKeys.contains(name)) {
                        EcoDrivingDetail.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                    }
                }
                return getAlTitleItem();
            }

            /**
             * Swaps in a different list object as the shared columns; later getTitleItems calls
             * clear and fill that list, and every record's rows follow it.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> list) {
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                EcoDrivingDetail.alTitleItem = list;
            }
        }
    }
}
