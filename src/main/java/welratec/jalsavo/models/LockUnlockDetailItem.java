/*
 * Models one lock/unlock event record read from JSON by Gson and turns it into table cells whose
 * columns and order come from a user-chosen header list. The companion's getTitleItems resolves
 * that list into column titles and stores them in a static list that every instance shares.
 * getTableRowData then reads that same list to pick and order this record's cells. getTitleItems
 * must run before rows are built: while the list is empty each record yields no cells, and a later
 * call changes the columns for every record at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class LockUnlockDetailItem implements Serializable, TableRowProvider {

    public static final String DATE_TIME = "date_time";
    public static final String ELOCK_STATUS = "elock_status";
    public static final String EVENT_TYPE = "event_type";
    public static final String LOCATION = "location";
    public static final String DURATION = "duration";
    public static final String LAT = "lat";
    public static final String LON = "lon";
    /**
     * Static, so one column set serves every instance. It is never written out with a serialized
     * instance, because Java serialization skips static fields.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    public static final Companion Companion = new Companion(null);
    /**
     * Per-instance flag with no part in the cells or the titles; only its getter and setter touch
     * it.
     */
    private boolean isExpand;
    public static final String PLATFORM = "platform";
    public static final String RFID_NO = "rfid_no";
    /**
     * Gson fills each field from the JSON key in its annotation. A key absent from the JSON keeps
     * the initializer's value, so strings start as "" and the coordinates as 0.0.
     */
    @SerializedName("date_time")
    private String dateTime = "";

    @SerializedName("elock_status")
    private String eLockStatus = "";

    @SerializedName("event_type")
    private String eventType = "";

    @SerializedName("location")
    private String location = "";

    @SerializedName("duration")
    private String duration = "";

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;
    @SerializedName("platform")
    private String platform = "";
    @SerializedName("rfid_no")
    private String rfidNo = "";

    public final String getDateTime() {
        return this.dateTime;
    }

    public final void setDateTime(String str) {
        // The Kotlin runtime check throws on null, so string fields assigned through these setters
        // stay non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.dateTime = str;
    }

    public final String getELockStatus() {
        return this.eLockStatus;
    }

    public final void setELockStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.eLockStatus = str;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final void setEventType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.eventType = str;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.location = str;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.duration = str;
    }

    public final double getLat() {
        return this.lat;
    }

    public final void setLat(double d) {
        this.lat = d;
    }

    public final double getLon() {
        return this.lon;
    }

    public final void setLon(double d) {
        this.lon = d;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final void setPlatform(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.platform = str;
    }

    public final String getRfidNo() {
        return this.rfidNo;
    }

    public final void setRfidNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.rfidNo = str;
    }

    /**
     * Builds a fresh cell for every field on each call. The order here is irrelevant because
     * getTableRowData reorders the cells by title key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        TableRowData[] tableRowDataArr = new TableRowData[9];
        tableRowDataArr[0] = new TableRowData(this.dateTime, null, "date_time", 2, null);
        tableRowDataArr[1] = new TableRowData(this.eLockStatus, null, "elock_status", 2, null);
        tableRowDataArr[2] = new TableRowData(this.eventType, null, "event_type", 2, null);
        tableRowDataArr[3] = new TableRowData(this.location, null, LOCATION, 2, null);
        tableRowDataArr[4] = new TableRowData(this.duration, null, DURATION, 2, null);
        // Coordinates go through String.valueOf, so an unset coordinate shows as "0.0" and 12.5
        // shows as "12.5".
        tableRowDataArr[5] = new TableRowData(String.valueOf(this.lat), null, LAT, 2, null);
        tableRowDataArr[6] = new TableRowData(String.valueOf(this.lon), null, LON, 2, null);
        tableRowDataArr[7] = new TableRowData(this.platform, null, PLATFORM, 2, null);
        tableRowDataArr[8] = new TableRowData(this.rfidNo, null, RFID_NO, 2, null);
        return CollectionsKt.arrayListOf(tableRowDataArr);
    }

    /**
     * Returns cells in the order of the shared title list, keeping only title keys that have a
     * cell. For example, titles [date_time, location, duration] give this record's date, location
     * and duration cells in that order. An empty title list returns an empty list.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList rows = new ArrayList();
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator it = titleItems.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        ArrayList allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                // indexOf finds the first cell with the key, and each key has exactly one cell
                // here. A title key listed twice therefore adds the same cell object twice.
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    /**
     * Built anew on each call, from coordinates that are 0.0 when the JSON omitted them.
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lon);
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean z) {
        this.isExpand = z;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return LockUnlockDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            LockUnlockDetailItem.alTitleItem = arrayList;
        }

        /**
         * Lookup of every known column by key, built anew with localized labels on each call. Lat
         * and lon share the latlng label and the DOUBLE type, so they differ only by key. The date
         * entry here is picked only when date_time appears more than once in the headers.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_date_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_date_time)");
            arrayList.add(new TitleItem(string, 160, false, 0, LockUnlockDetailItem.DATE_TIME, null, false, 108, null));
            String string2 = context.getString(R.string.event_type);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.event_type)");
            arrayList.add(new TitleItem(string2, 80, false, 0, LockUnlockDetailItem.EVENT_TYPE, null, false, 108, null));
            String string3 = context.getString(R.string.elock_status);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.elock_status)");
            arrayList.add(new TitleItem(string3, 80, false, 0, LockUnlockDetailItem.ELOCK_STATUS, null, false, 108, null));
            String string4 = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.location)");
            arrayList.add(new TitleItem(string4, 200, false, 0, LockUnlockDetailItem.LOCATION, null, false, 108, null));
            String string5 = context.getString(R.string.duration);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.duration)");
            arrayList.add(new TitleItem(string5, 0, false, 0, LockUnlockDetailItem.DURATION, null, false, 110, null));
            String string6 = context.getString(R.string.latlng);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.latlng)");
            ColumnType columnType = ColumnType.DOUBLE;
            arrayList.add(new TitleItem(string6, 80, false, 0, LockUnlockDetailItem.LAT, columnType, false, 76, null));
            String string7 = context.getString(R.string.latlng);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.latlng)");
            arrayList.add(new TitleItem(string7, 80, false, 0, LockUnlockDetailItem.LON, columnType, false, 76, null));
            String string8 = context.getString(R.string.platform);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.platform)");
            arrayList.add(new TitleItem(string8, 0, false, 0, LockUnlockDetailItem.PLATFORM, null, false, 110, null));
            String string9 = context.getString(R.string.rfid_no);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.rfid_no)");
            arrayList.add(new TitleItem(string9, 0, false, 0, LockUnlockDetailItem.RFID_NO, null, false, 110, null));
            return arrayList;
        }

        /**
         * Rebuilds the shared column list. date_time always comes first, followed by each header
         * whose name matches a known key, in header order. For example, headers named [location,
         * date_time, duration, foo] give date_time, location, duration; foo is unknown and is
         * dropped.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is cleared in place, so any list returned by an earlier call changes too.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_date_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_date_time)");
            // This date column is built with its own arguments, not taken from the lookup in
            // createTitleItem.
            alTitleItem.add(new TitleItem(string, 0, false, 0, LockUnlockDetailItem.DATE_TIME, null, false, 110, null));
            Iterable<Header> iterable = alCustomizedReportItem;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Header name : iterable) {
                arrayList.add(name.getName());
            }
            ArrayList<String> arrayList2 = (ArrayList) arrayList;
            // remove(Object) drops only the first date_time, which keeps the date column from
            // being added twice. A second date_time would still add the lookup's date entry.
            arrayList2.remove(LockUnlockDetailItem.DATE_TIME);
            ArrayList createTitleItem = createTitleItem(context);
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) createTitleItem, 10));
            Iterator it = createTitleItem.iterator();
            while (it.hasNext()) {
                arrayList3.add(((TitleItem) it.next()).getKey());
            }
            ArrayList arrayList4 = (ArrayList) arrayList3;
            // Header names are not deduplicated, so a name given twice adds the same TitleItem
            // twice.
            for (String str : arrayList2) {
                if (arrayList4.contains(str)) {
                    ((ArrayList) LockUnlockDetailItem.Companion.getAlTitleItem()).add(createTitleItem.get(arrayList4.indexOf(str)));
                }
            }
            // Returns the shared static list itself, not a copy.
            return getAlTitleItem();
        }
    }
}
