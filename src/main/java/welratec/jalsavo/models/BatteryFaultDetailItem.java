/*
 * Holds one battery fault record from JSON (time, event, fault, location and coordinates) and
 * turns it into a table row with caller-selected columns. Companion.getTitleItems fills the static
 * alTitleItem list with the date column first, followed by the requested columns. Every instance's
 * getTableRowData then picks its cells in that column order by matching keys. The column list is
 * shared by all instances and starts empty, so getTitleItems must be called before rows are built.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class BatteryFaultDetailItem implements Serializable, TableRowProvider {
    @SerializedName(DATE)
    private String date = "";
    @SerializedName(EVENT_NAME)
    private String eventName = "";
    @SerializedName(FAULT_NAME)
    private String faultName = "";
    @SerializedName(LOCATION)
    private String location = "";
    /**
     * lat and lng come from JSON but have no key constant, so they get no column or cell. They
     * reach callers only through their getters.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public static final String DATE = "date_and_time";
    public static final String EVENT_NAME = "event_name";
    public static final String FAULT_NAME = "fault_name";
    public static final String LOCATION = "location";
    /**
     * Unlike the other constants, MAP labels no field and is not a JSON name. It only keys a
     * column, and that column's cell is created with empty text.
     */
    public static final String MAP = "show_map";

    public static final Companion Companion = new Companion(null);

    /**
     * Column layout shared by every instance. getTitleItems clears and refills it in place, and
     * getTableRowData reads it on each call.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
        /**
         * Master list of all five columns, looked up by key in getTitleItems. Its order does not
         * decide the displayed order.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.date)");
            arrayList.add(new TitleItem(string, 0, false, 0, BatteryFaultDetailItem.DATE, null, false, 110, null));
            String string2 = context.getString(R.string.event_name);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.event_name)");
            arrayList.add(new TitleItem(string2, 0, false, 0, BatteryFaultDetailItem.EVENT_NAME, null, false, 110, null));
            String string3 = context.getString(R.string.fault_name);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.fault_name)");
            arrayList.add(new TitleItem(string3, 0, false, 0, BatteryFaultDetailItem.FAULT_NAME, null, false, 110, null));
            String string4 = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.location)");
            // The location column passes 230 in the second argument, where the other columns pass
            // 0.
            arrayList.add(new TitleItem(string4, 230, false, 0, BatteryFaultDetailItem.LOCATION, null, false, 108, null));
            String string5 = context.getString(R.string.map);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.map)");
            arrayList.add(new TitleItem(string5, 0, false, 0, BatteryFaultDetailItem.MAP, null, false, 110, null));
            return arrayList;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            BatteryFaultDetailItem.alTitleItem = arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BatteryFaultDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared list in place and returns that same object. The date column comes
         * first whether or not the headers name it, and the remaining columns follow the header
         * order. Names with no master entry are skipped, and repeated names add the same TitleItem
         * twice.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> arrayList = getAlTitleItem();
            String string = context.getString(R.string.date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.date)");
            arrayList.add(new TitleItem(string, 0, false, 0, BatteryFaultDetailItem.DATE, null, true, 46, null));
            ArrayList<String> keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                keyList.add(((Header) it.next()).getName());
            }
            // Only the first date_and_time is removed, so the fixed first column is not repeated.
            // Example: headers [location, date_and_time, show_map] give the columns date_and_time,
            // location, show_map.
            keyList.remove(BatteryFaultDetailItem.DATE);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList<String> masterKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                masterKeyList.add(((TitleItem) titleIterator.next()).getKey());
            }
            for (String key : keyList) {
                if (masterKeyList.contains(key)) {
                    getAlTitleItem().add(titleItems.get(masterKeyList.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.date = str;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.eventName = str;
    }

    public final String getFaultName() {
        return this.faultName;
    }

    public final void setFaultName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.faultName = str;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.location = str;
    }

    public final double getLat() {
        return this.lat;
    }

    public final void setLat(double d) {
        this.lat = d;
    }

    public final double getLng() {
        return this.lng;
    }

    public final void setLng(double d) {
        this.lng = d;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // One cell per column key in master order. The map cell's text is an empty string, because
        // this item holds no value for that key.
        return CollectionsKt.arrayListOf(new TableRowData(this.date, null, DATE, 2, null), new TableRowData(this.eventName, null, EVENT_NAME, 2, null), new TableRowData(this.faultName, null, FAULT_NAME, 2, null), new TableRowData(this.location, null, LOCATION, 2, null), new TableRowData("", null, MAP, 2, null));
    }

    /**
     * Picks cells in the order of the shared alTitleItem, skipping column keys with no cell.
     * Before any getTitleItems call the list is empty, so the row is empty.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> tableRowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableRowData, 10));
        Iterator<TableRowData> rowIterator = tableRowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                rows.add(tableRowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }
}
