/*
 * Holds one ADAS/DMS event record parsed from JSON (a driver or vehicle, the event name and type,
 * the time, location, coordinates and a video link) and turns it into table cells that follow a
 * column layout shared by every instance. Companion.getTitleItems rebuilds the static alTitleItem
 * list from localized titles and a customized report header list. getTableRowData then picks this
 * record's cells by key in that list's order, so the layout must be built first. Some columns
 * reuse data: the map cell is a URL built from location and coordinates, and the play and download
 * cells both carry videoUrl.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class AdasDmsObjectDetailItem implements Serializable, TableRowProvider {
    /**
     * Only EVENT_TYPE also serves as a JSON name. The driver column's key, driver_id, differs from
     * the names the driver field is read from.
     */
    public static final String DRIVERID = "driver_id";
    public static final String EVENT_TYPE = "event_type";
    public static final String ACTUAL_EVENT_TYPE = "fault_code_for";
    public static final String COORDINATES = "coordinates";
    public static final String DATA_LOCATION = "data_location";
    public static final String EVENT_TIME = "data_received_time";
    public static final String DOWNLOAD_VIDEO = "download_video";
    public static final String PLAY_VIDEO = "play_video";
    public static final String SHOW_MAP = "show_map";
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance. getTitleItems clears and refills this same list, so earlier
     * references see the new columns, whereas setAlTitleItem replaces it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * Filled from vehicle_number, or from driver as an alternate name, and left null if neither is
     * present, in which case getDriver throws instead of returning a value.
     */
    @SerializedName(alternate = "driver", value = "vehicle_number")
    public String driver;
    /**
     * location defaults to "--" and the coordinates to 0.0 when missing, so getPosition on a
     * record without lat and lon gives 0,0.
     */
    @SerializedName("location")
    private String location = "--";
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("video_url")
    private String videoUrl = "";
    @SerializedName("event_time")
    private String eventTime = "";
    @SerializedName("event_type")
    private String eventType = "";
    @SerializedName("event_name")
    private String eventName = "";
    /**
     * Carries no SerializedName annotation and feeds no table cell; it is read and written only
     * through isExpand and setExpand.
     */
    private boolean isExpand;

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when driver is null.
     */
    public final String getDriver() {
        String driver = this.driver;
        if (driver != null) {
            return driver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("driver");
        return null;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final double getLat() {
        return this.lat;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Builds a new LatLng from the current lat and lon on each call, so later setLat or setLon
     * calls show in the next result.
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lon);
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
        this.videoUrl = videoUrl;
    }

    public final String getEventTime() {
        return this.eventTime;
    }

    public final void setEventTime(String eventTime) {
        Intrinsics.checkNotNullParameter(eventTime, "<set-?>");
        this.eventTime = eventTime;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final void setEventType(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "<set-?>");
        this.eventType = eventType;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "<set-?>");
        this.eventName = eventName;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    /**
     * Builds cells for all eight columns up front and calls getDriver, so a record whose driver
     * was never set throws here even when the driver column is not shown. The map cell holds what
     * AppUtils.Companion.buildMapsUrl returns for location, lat and lon.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(getDriver(), null, DRIVERID, 2, null), new TableRowData(this.eventName, null, ACTUAL_EVENT_TYPE, 2, null), new TableRowData(this.eventType, null, EVENT_TYPE, 2, null), new TableRowData(this.eventTime, null, EVENT_TIME, 2, null), new TableRowData(this.location, null, DATA_LOCATION, 2, null), new TableRowData(AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lon)), null, SHOW_MAP, 2, null), new TableRowData(this.videoUrl, null, PLAY_VIDEO, 2, null), new TableRowData(this.videoUrl, null, DOWNLOAD_VIDEO, 2, null)});
    }

    /**
     * Cells are emitted in alTitleItem order and only for keys found there. With titles
     * [driver_id, data_location, show_map] the row is driver, location and map URL. With no layout
     * built the result is empty, though createTableRowData still runs first.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> result = new ArrayList<>();
        Iterable<TitleItem> titleItems = AdasDmsObjectDetailItem.alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData row : rowData) {
            rowKeys.add(row.getKey());
        }
        // Only the rows whose key is among the current titles, in title order
        for (String key : titleKeys) {
            // The cell keys are distinct, so indexOf finds one cell per title, and a title listed
            // twice repeats that cell.
            if (rowKeys.contains(key)) {
                result.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AdasDmsObjectDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            AdasDmsObjectDetailItem.alTitleItem = alTitleItem;
        }

        /**
         * Catalogue of every selectable column keyed by the cell constants; the time, map, play
         * and download entries pass Gravity.CENTER. getTitleItems copies entries out by key, so a
         * new column needs a title here and a cell in createTableRowData under the same key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            titleItems.add(new TitleItem(objectTitle, 80, false, 0, AdasDmsObjectDetailItem.DRIVERID, null, false, 108, null));
            String eventTypeTitle = context.getString(R.string.event_type);
            Intrinsics.checkNotNullExpressionValue(eventTypeTitle, "context.getString(R.string.event_type)");
            titleItems.add(new TitleItem(eventTypeTitle, 0, false, 0, AdasDmsObjectDetailItem.EVENT_TYPE, null, false, 110, null));
            String actualEventTypeTitle = context.getString(R.string.actual_event_type);
            Intrinsics.checkNotNullExpressionValue(actualEventTypeTitle, "context.getString(R.string.actual_event_type)");
            titleItems.add(new TitleItem(actualEventTypeTitle, 200, false, 0, AdasDmsObjectDetailItem.ACTUAL_EVENT_TYPE, null, false, 108, null));
            String eventTimeTitle = context.getString(R.string.adas_dms_event_date_time);
            Intrinsics.checkNotNullExpressionValue(eventTimeTitle, "context.getString(R.stri\u2026adas_dms_event_date_time)");
            titleItems.add(new TitleItem(eventTimeTitle, 160, false, Gravity.CENTER, AdasDmsObjectDetailItem.EVENT_TIME, null, false, 100, null));
            String locationTitle = context.getString(R.string.master_location);
            Intrinsics.checkNotNullExpressionValue(locationTitle, "context.getString(R.string.master_location)");
            titleItems.add(new TitleItem(locationTitle, 200, false, 0, AdasDmsObjectDetailItem.DATA_LOCATION, null, false, 108, null));
            String mapTitle = context.getString(R.string.map);
            Intrinsics.checkNotNullExpressionValue(mapTitle, "context.getString(R.string.map)");
            titleItems.add(new TitleItem(mapTitle, 120, false, Gravity.CENTER, AdasDmsObjectDetailItem.SHOW_MAP, null, false, 100, null));
            String playVideoTitle = context.getString(R.string.label_play_video);
            Intrinsics.checkNotNullExpressionValue(playVideoTitle, "context.getString(R.string.label_play_video)");
            titleItems.add(new TitleItem(playVideoTitle, 120, false, Gravity.CENTER, AdasDmsObjectDetailItem.PLAY_VIDEO, null, false, 100, null));
            String downloadTitle = context.getString(R.string.download);
            Intrinsics.checkNotNullExpressionValue(downloadTitle, "context.getString(R.string.download)");
            titleItems.add(new TitleItem(downloadTitle, 120, false, Gravity.CENTER, AdasDmsObjectDetailItem.DOWNLOAD_VIDEO, null, false, 100, null));
            return titleItems;
        }

        /**
         * Rebuilds the shared list in place with a leading driver column, then each header name
         * that matches a catalogue key, in header order, skipping names with no match. Headers
         * [show_map, event_type, unknown] give driver, map and event type. An empty list gives
         * only driver.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first stops columns from an earlier call from accumulating in the static
            // list.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            // The leading title is built here with settings that differ from the catalogue's
            // driver_id entry, so the first column's settings come from this call, not from
            // createTitleItem.
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // The object column always comes first; the rest follow the customized report order
            alTitleItem.add(new TitleItem(objectTitle, 0, false, 0, AdasDmsObjectDetailItem.DRIVERID, null, true, 46, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // Removes only the first driver_id. A second one in the headers matches the catalogue
            // and adds a second driver column with the catalogue's settings.
            headerNames.remove(AdasDmsObjectDetailItem.DRIVERID);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            Iterator<String> nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = nameIterator.next();
                if (titleKeys.contains(name)) {
                    // A name repeated in the headers adds the same title object again.
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }
    }
}
