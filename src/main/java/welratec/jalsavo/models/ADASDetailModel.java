/*
 * Holds a list of ADAS event detail records read from JSON under "adas_event_detail" and turns
 * each record into table cells. A static column list, shared by every AdasEventDetail, is rebuilt
 * by Companion.getTitleItems from the user's customized headers. getTableRowData then reads that
 * list to pick and order the record's cells by key. getTitleItems must therefore run before rows
 * are built, or getTableRowData returns an empty list. A later rebuild changes the cells of every
 * record at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ADASDetailModel implements Serializable {

    /**
     * Starts as an empty list, so a model whose JSON lacks this key yields no rows instead of a
     * null list.
     */
    @Expose
    @SerializedName("adas_event_detail")
    private ArrayList<AdasEventDetail> adasEventDetail = new ArrayList<>();

    public final ArrayList<AdasEventDetail> getAdasEventDetail() {
        return adasEventDetail;
    }

    public final void setAdasEventDetail(ArrayList<AdasEventDetail> adasEventDetail) {
        this.adasEventDetail = adasEventDetail;
    }

    public static final class AdasEventDetail implements Serializable, TableRowProvider {
        /**
         * Display strings default to "--" so a record whose JSON lacks the key still shows a
         * placeholder cell. Gson keeps these initializer values because it builds the object
         * through the implicit no-arg constructor, which runs them.
         */
        @SerializedName("vehicle_number")
        private String vehicleNumber = "--";

        @SerializedName("event_start_time")
        private String eventStartTime = "--";

        @SerializedName("event_end_time")
        private String eventEndTime = "--";

        @SerializedName("event_duration")
        private String eventDuration = "--";

        /**
         * The image and video paths, location, millisecond times and media flags are not turned
         * into table cells by createTableRowData. Of the remaining fields, only lat and lng reach
         * a cell, the map cell.
         */
        @SerializedName("image_path")
        private String imagePath = "";

        @Expose
        @SerializedName("event_start_millis")
        private long eventStartMillis;

        @Expose
        @SerializedName("event_end_millis")
        private long eventEndMillis;

        @Expose
        @SerializedName("lat")
        private double lat;

        @Expose
        @SerializedName("lng")
        private double lng;

        @Expose
        @SerializedName("video_path")
        private String videoPath = "";

        @Expose
        @SerializedName("location")
        private String location = "";

        @SerializedName("is_video")
        private boolean isVideo;

        @SerializedName("is_image")
        private boolean isImage;

        /**
         * Column list held by the class, not by each record. Companion.getTitleItems fills it and
         * getTableRowData reads it. It starts empty, and setAlTitleItem can replace it wholesale,
         * which changes the columns of all rows.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList();

        public static final Companion Companion = new Companion(null);
        /**
         * Column keys. A column appears only when a TitleItem and a TableRowData carry the same
         * key. OBJECT is "vehicle_name", the key used for the vehicle number cell even though its
         * JSON name is "vehicle_number".
         */
        public static final String OBJECT = "vehicle_name";
        public static final String EVENT_START_TIME = "event_start_time";
        public static final String EVENT_END_TIME = "event_end_time";
        public static final String EVENT_DURATION = "event_duration";
        public static final String MAP = "map";

        public final long getEventStartMillis() {
            return eventStartMillis;
        }

        public final void setEventStartMillis(long eventStartMillis) {
            this.eventStartMillis = eventStartMillis;
        }

        public final long getEventEndMillis() {
            return eventEndMillis;
        }

        public final void setEventEndMillis(long eventEndMillis) {
            this.eventEndMillis = eventEndMillis;
        }

        public final double getLat() {
            return lat;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final double getLng() {
            return lng;
        }

        public final void setLng(double lng) {
            this.lng = lng;
        }

        public final String getVehicleNumber() {
            return vehicleNumber;
        }

        public final void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public final String getEventStartTime() {
            return eventStartTime;
        }

        public final void setEventStartTime(String eventStartTime) {
            this.eventStartTime = eventStartTime;
        }

        public final String getEventEndTime() {
            return eventEndTime;
        }

        public final void setEventEndTime(String eventEndTime) {
            this.eventEndTime = eventEndTime;
        }

        public final String getEventDuration() {
            return eventDuration;
        }

        public final void setEventDuration(String eventDuration) {
            this.eventDuration = eventDuration;
        }

        public final String getImagePath() {
            return imagePath;
        }

        public final void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public final String getVideoPath() {
            return videoPath;
        }

        public final void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public final String getLocation() {
            return location;
        }

        public final void setLocation(String location) {
            this.location = location;
        }

        public final boolean isVideo() {
            return isVideo;
        }

        public final void setVideo(boolean isVideo) {
            this.isVideo = isVideo;
        }

        public final boolean isImage() {
            return isImage;
        }

        public final void setImage(boolean isImage) {
            this.isImage = isImage;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ArrayList<TitleItem> getAlTitleItem() {
                return ADASDetailModel.AdasEventDetail.alTitleItem;
            }

            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                ADASDetailModel.AdasEventDetail.alTitleItem = alTitleItem;
            }

            /**
             * Builds the full set of five columns, one per key, afresh on each call. getTitleItems
             * selects from it by key, so a header name with no entry here is ignored.
             */
            private final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> alTitleItem = new ArrayList();
                alTitleItem.add(new TitleItem(context.getString(R.string.object), 0, false, 0, "vehicle_name", null, false, 110, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.master_event_start_time), 200, false, 0, "event_start_time", null, false, 108, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.master_event_end_time), 200, false, 0, "event_end_time", null, false, 108, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.event_duration), 0, false, 0, "event_duration", null, false, 110, null));
                alTitleItem.add(new TitleItem(context.getString(R.string.map), 80, false, 0, "map", null, false, 104, null));
                return alTitleItem;
            }

            // The object column always comes first, the rest follow the order of the customized headers.
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                // Clears the shared list in place, so a caller still holding the list from an
                // earlier call sees the new columns.
                getAlTitleItem().clear();
                // Added unconditionally, even when the headers do not name it, so the table always
                // has at least this one column.
                getAlTitleItem().add(new TitleItem(context.getString(R.string.object), 0, false, 0, "vehicle_name", null, false, 110, null));

                ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
                while (headerIterator.hasNext()) {
                    headerNames.add(headerIterator.next().getName());
                }

                // Drops the headers' own "vehicle_name" entry so the object column is not added
                // twice. remove(Object) deletes only the first match, so a repeated name would
                // still add a second object column.
                headerNames.remove("vehicle_name");

                ArrayList<TitleItem> alTitleItem = createTitleItem(context);

                ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
                Iterator<TitleItem> titleIterator = alTitleItem.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(titleIterator.next().getKey());
                }

                // Header names with no matching column are skipped. Example: headers
                // [event_duration, vehicle_name, map, speed] give the columns object,
                // event_duration, map. A repeated name adds the same TitleItem again.
                for (String name : headerNames) {
                    if (titleKeys.contains(name)) {
                        getAlTitleItem().add(alTitleItem.get(titleKeys.indexOf(name)));
                    }
                }

                // Returns the shared static list itself, not a copy.
                return getAlTitleItem();
            }
        }

        // Returns the row cells in the order of the current title items.
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> rowData = new ArrayList<>();

            // Reads the static list, so the result depends on the most recent getTitleItems call.
            // With no such call the list is empty, and so is the returned row.
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
            Iterator<TitleItem> titleIterator = alTitleItem.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }

            // All five cells are built on each call and then filtered down to the current columns.
            ArrayList<TableRowData> allRowData = createTableRowData();

            ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRowData, 10));
            Iterator<TableRowData> rowIterator = allRowData.iterator();
            while (rowIterator.hasNext()) {
                rowKeys.add(rowIterator.next().getKey());
            }

            // Each title key takes the first cell with that key, and a title key without a cell is
            // skipped. For example, columns object and map give [vehicle number, "lat, lng"].
            for (String key : titleKeys) {
                if (rowKeys.contains(key)) {
                    rowData.add(allRowData.get(rowKeys.indexOf(key)));
                }
            }

            return rowData;
        }

        /**
         * Cell keys mirror the column keys in createTitleItem. The map cell joins the raw doubles,
         * so lat 12.5 and lng 77.25 show as "12.5, 77.25", and an unset position shows "0.0, 0.0".
         */
        private ArrayList<TableRowData> createTableRowData() {
            return CollectionsKt.arrayListOf(
                    new TableRowData(vehicleNumber, null, "vehicle_name", 2, null),
                    new TableRowData(eventStartTime, null, "event_start_time", 2, null),
                    new TableRowData(eventEndTime, null, "event_end_time", 2, null),
                    new TableRowData(eventDuration, null, "event_duration", 2, null),
                    new TableRowData(lat + ", " + lng, null, "map", 2, null)
            );
        }
    }
}
