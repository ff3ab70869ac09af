/*
 * Holds one row of a misuse detail report: a number, from and to times, a duration, a misuse
 * limit, a location with coordinates and a map text, read by Gson through the serialized names.
 * The companion turns the user's customized header names into a static column list, number column
 * first, and getTableRowData in every instance reads that list to pick and order its cells. Rows
 * are empty until getTitleItems has run, and each later call changes the columns of all instances.
 * getPosition exposes the coordinates as a LatLng.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class AcMisusedDetailItem implements TableRowProvider, Serializable {

    public static final Companion Companion = new Companion(null);
    /**
     * One list for the whole class, filled in place by getTitleItems and read by each
     * getTableRowData.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Keys that header names must match to show a column. FROM_TIME and TO_TIME are "from_time1"
     * and "to_time1", unlike their JSON names "from_time" and "to_time".
     */
    public static final String NO = "number";
    public static final String TO_TIME = "to_time1";
    public static final String FROM_TIME = "from_time1";
    public static final String DURATION = "duration";
    public static final String MISUSE_LIMIT = "misuse_limit";
    public static final String LOCATION = "location";
    public static final String MAP = "preview";

    /**
     * Stays 0 when never set; the number cell shows it through String.valueOf, so "0" in that
     * case.
     */
    @SerializedName("no")
    private int no;
    /**
     * Used both for the location link and for getPosition; both stay 0.0 when never set.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("from_time")
    private String fromTime = "--";
    @SerializedName("to_time")
    private String toTime= "--";
    @SerializedName("duration")
    private String duration= "--";
    @SerializedName("location")
    private String location= "--";
    /**
     * Read from the upper-case JSON key "MISUSE_LIMIT"; Gson matches names exactly, so
     * "misuse_limit" in the JSON would leave "--".
     */
    @SerializedName("MISUSE_LIMIT")
    private String misuseLimit= "--";
    /**
     * Shown as plain cell text with no link.
     */
    @SerializedName("map")
    private String map= "--";
    private boolean isExpand;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AcMisusedDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            AcMisusedDetailItem.alTitleItem = list;
        }

        /**
         * Rebuilds the shared title list: the number column first, then the
         * customized columns that this report knows, in the customized order.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing the shared list is needed so columns from a previous call do not pile up.
            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The number column always comes first, labelled with R.string.master_object and a
            // true flag.
            titleItems.add(new TitleItem(string, 0, false, 0, AcMisusedDetailItem.NO, null, true, 46, null));
            ArrayList<String> customizedKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                customizedKeyList.add(header.getName());
            }
            // Removing NO keeps the number column from being added twice; only the first "number"
            // entry is removed.
            customizedKeyList.remove(AcMisusedDetailItem.NO);
            ArrayList<TitleItem> alTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItems, 10));
            for (TitleItem titleItem : alTitleItems) {
                titleKeys.add(titleItem.getKey());
            }
            // Example: names ["duration", "number", "location", "speed"] give columns number,
            // duration, location; "speed" has no catalogue entry and is dropped.
            for (String key : customizedKeyList) {
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(alTitleItems.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Catalogue of known columns and their keys, built anew each call so labels follow the
         * current context; output order comes from the customized names.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no)");
            list.add(new TitleItem(string, 0, false, 0, AcMisusedDetailItem.NO, null, false, 110, null));
            String string2 = context.getString(R.string.from_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.from_time)");
            list.add(new TitleItem(string2, 200, false, 0, AcMisusedDetailItem.FROM_TIME, null, false, 108, null));
            String string3 = context.getString(R.string.to_time);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.to_time)");
            list.add(new TitleItem(string3, 200, false, 0, AcMisusedDetailItem.TO_TIME, null, false, 108, null));
            String string4 = context.getString(R.string.duration);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.duration)");
            list.add(new TitleItem(string4, 0, false, 0, AcMisusedDetailItem.DURATION, null, false, 110, null));
            String string5 = context.getString(R.string.misuse_limit);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.misuse_limit)");
            list.add(new TitleItem(string5, 200, false, 0, AcMisusedDetailItem.MISUSE_LIMIT, null, false, 108, null));
            String string6 = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.location)");
            list.add(new TitleItem(string6, 230, false, 0, AcMisusedDetailItem.LOCATION, null, false, 108, null));
            String string7 = context.getString(R.string.map);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.map)");
            list.add(new TitleItem(string7, 80, false, 0, AcMisusedDetailItem.MAP, null, false, 108, null));
            return list;
        }
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final int getNo() {
        return this.no;
    }

    public final void setNo(int no) {
        this.no = no;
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

    public final String getFromTime() {
        return this.fromTime;
    }

    public final void setFromTime(String fromTime) {
        Intrinsics.checkNotNullParameter(fromTime, "<set-?>");
        this.fromTime = fromTime;
    }

    public final String getToTime() {
        return this.toTime;
    }

    public final void setToTime(String toTime) {
        Intrinsics.checkNotNullParameter(toTime, "<set-?>");
        this.toTime = toTime;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final String getMisuseLimit() {
        return this.misuseLimit;
    }

    public final void setMisuseLimit(String misuseLimit) {
        Intrinsics.checkNotNullParameter(misuseLimit, "<set-?>");
        this.misuseLimit = misuseLimit;
    }

    public final String getMap() {
        return this.map;
    }

    public final void setMap(String map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.map = map;
    }

    /**
     * Returns the cells whose key is one of the current title columns, in title order.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        // The static list as it stands now; before any getTitleItems call it is empty and so is
        // the row.
        Iterable<TitleItem> titleItems = alTitleItem;
        ArrayList<String> customizedKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            customizedKeyList.add(titleItem.getKey());
        }
        // Fresh cells from the current field values, one per key.
        ArrayList<TableRowData> allRowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRowData, 10));
        Iterator<TableRowData> iterator = allRowData.iterator();
        while (iterator.hasNext()) {
            rowKeys.add(iterator.next().getKey());
        }
        // Order follows the title keys; indexOf returns the first match, so each key maps to one
        // cell.
        for (String key : customizedKeyList) {
            if (rowKeys.contains(key)) {
                rowData.add(allRowData.get(rowKeys.indexOf(key)));
            }
        }
        return rowData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Only the location cell gets a link, from buildMapsUrl with lat and lng; all others pass
        // null.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(String.valueOf(this.no), null, NO, 2, null), new TableRowData(this.fromTime, null, FROM_TIME, 2, null), new TableRowData(this.toTime, null, TO_TIME, 2, null), new TableRowData(this.duration, null, DURATION, 2, null), new TableRowData(this.misuseLimit, null, MISUSE_LIMIT, 2, null), new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng)), LOCATION), new TableRowData(this.map, null, MAP, 2, null)});
    }

    /**
     * Builds a new LatLng on each call; with coordinates never set it is (0.0, 0.0).
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lng);
    }
}
