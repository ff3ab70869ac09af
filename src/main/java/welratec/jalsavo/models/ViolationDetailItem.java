/*
 * Describes one violation event read from JSON by Gson (date, time, event name, place,
 * coordinates, duration and vehicle status) and turns it into a table row. Columns come from the
 * Companion's getTitleItems. It clears the static alTitleItem list, puts a master column keyed
 * DATETIME first and appends the known columns named by the customized report headers, in header
 * order. getTableRowData then matches each column key to a cell from createTableRowData, so it
 * returns nothing until getTitleItems has filled the shared list. The location cell is the only
 * one given a second value, built from the location text and the coordinates.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;

import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViolationDetailItem implements java.io.Serializable ,TableRowProvider {
    public static final String DATETIME = "date_time";
    public static final String EVENT_TYPE = "event_type";
    public static final String LOCATION = "location";
    public static final String DURATION = "duration";
    public static final String OBJECT_STATUS = "object_status";
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance; a rebuild by getTitleItems changes the columns of all rows at
     * once.
     */
    private static ArrayList<TitleItem> alTitleItem =new ArrayList();

    @SerializedName("date")
    private String date = "";

    @SerializedName("duration")
    private String duration = "";

    @SerializedName("event_type_id")
    private int eventId;

    @SerializedName("event_name")
    private String eventType = "";
    /**
     * Has no SerializedName annotation; it starts false and changes through setExpand.
     */
    private boolean isExpand;

    @SerializedName("lat")
    private double lat;

    @SerializedName("location")
    private String location = "";

    @SerializedName("lon")
    private double lon;

    @SerializedName("object_status")
    private String objectStatus = "";

    @SerializedName("time")
    private String time = "";

   public final String getDate() {
        return date;
    }

   public final String getDuration() {
        return duration;
    }

   public final int getEventId() {
        return eventId;
    }

   public final String getEventType() {
        return eventType;
    }

   public final double getLat() {
        return lat;
    }

   public final String getLocation() {
        return location;
    }

   public final double getLon() {
        return lon;
    }

   public final String getObjectStatus() {
        return objectStatus;
    }

    /**
     * Builds a new LatLng from lat and lon on every call; both are zero when the JSON lacks them.
     */
    public final LatLng getPosition() {
        return new LatLng(lat, lon);
    }

   public final String getTime() {
        return time;
    }

   public final boolean isExpand() {
        return isExpand;
    }

   public final void setDate(String date) {
        this.date = date;
    }

   public final void setDuration(String duration) {
        this.duration = duration;
    }

   public final void setEventId(int eventId) {
        this.eventId = eventId;
    }

   public final void setEventType(String eventType) {
        this.eventType = eventType;
    }

   public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

   public final void setLat(double lat) {
        this.lat = lat;
    }

   public final void setLocation(String location) {
        this.location = location;
    }

   public final void setLon(double lon) {
        this.lon = lon;
    }

   public final void setObjectStatus(String objectStatus) {
        this.objectStatus = objectStatus;
    }

   public final void setTime(String time) {
        this.time = time;
    }

    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Swaps the shared list for all instances; passing null makes the next getTitleItems or
         * getTableRowData call throw NullPointerException.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        // Rebuilds the shared title columns from the customized report headers.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Cleared in place, so a list returned by an earlier call reflects this rebuild.
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_idle_order), 0, false, 0,
                    DATETIME, null, true, 46, null));

            ArrayList<String> getHeaderTitleItem = new ArrayList<>();
            for (Header header : alCustomizedReportItem) getHeaderTitleItem.add(header.getName());
            // The master column already covers DATETIME. Only the first matching header is
            // removed, so a second date column appears only if the headers name it twice.
            getHeaderTitleItem.remove(DATETIME);

            ArrayList<TitleItem> dbTitleItem = createTitleItem(context);
            ArrayList<String> dbTitleList = new ArrayList<>();
            for (TitleItem titleItem : dbTitleItem) dbTitleList.add(titleItem.getKey());

            // For example, headers [location, date_time, duration, unknown] give master, location,
            // duration; unknown names add nothing.
            for (String value : getHeaderTitleItem) {
                if (dbTitleList.contains(value)) {
                    getAlTitleItem().add(dbTitleItem.get(dbTitleList.indexOf(value)));
                }
            }
            return getAlTitleItem();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a fresh list on each call; the keys here are the only ones getTitleItems and
         * getTableRowData can match.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_date_time);
            arrayList.add(new TitleItem(string, 80, false, 0, DATETIME,
                    null, false, 108, null));
            String string2 = context.getString(R.string.event_type);
            arrayList.add(new TitleItem(string2, 200, false, 0, EVENT_TYPE,
                    null, false, 108, null));
            String string3 = context.getString(R.string.location);
            arrayList.add(new TitleItem(string3, 200, false, Gravity.END, LOCATION,
                    null, false, 100, null));
            String string4 = context.getString(R.string.duration);
            arrayList.add(new TitleItem(string4, 0, false, 0, DURATION,
                    null, false, 110, null));
            String string5 = context.getString(R.string.object_status);
            arrayList.add(new TitleItem(string5, 0, false, Gravity.CENTER, OBJECT_STATUS,
                    null, false, 102, null));
            return arrayList;
        }
    }


    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        ArrayList<TableRowData> arrayList = new ArrayList<>();
        ArrayList<String> dbTitleList = new ArrayList<>();

        // Walks the columns in order and keeps the cell whose key matches, so a key such as
        // OBJECT_STATUS that is missing from the headers drops its cell too.
        Iterator it = alTitleItem.iterator();
        while (it.hasNext()) {
            dbTitleList.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> dbRowList = createTableRowData();

        ArrayList<String> getHeaderRowList = new ArrayList<>();

        Iterator it2 = dbRowList.iterator();
        while (it2.hasNext()) {
            getHeaderRowList.add(((TableRowData) it2.next()).getKey());
        }

        Iterator it3 = dbTitleList.iterator();
        while (it3.hasNext()) {
            String value = (String) it3.next();
            if (getHeaderRowList.contains(value)) {
                arrayList.add(dbRowList.get(getHeaderRowList.indexOf(value)));
            }
        }
        return arrayList;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Five cells in fixed order. Date and time are joined with one space, so both left at
        // their empty defaults give a cell holding a single space. The location cell passes the
        // result of AppUtils.Companion.buildMapsUrl(location, lat, lon) where the other cells pass
        // null.
        return CollectionsKt.arrayListOf(new TableRowData(date + " " + time, null, DATETIME, 2, null), new TableRowData(eventType,
                null, EVENT_TYPE, 2, null),
                new TableRowData(location, AppUtils.Companion.buildMapsUrl(location, lat, lon), LOCATION),
                new TableRowData(duration, null, DURATION, 2, null),
                new TableRowData(objectStatus, null, OBJECT_STATUS, 2, null));
    }
}
