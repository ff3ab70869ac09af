/*
 * Models one vehicle's immobilize report entry as Gson reads it from JSON, and turns it into a
 * table row whose columns come from a shared title list. The Companion's getTitleItems rebuilds
 * that static title list from a customized report header list, and it always puts the vehicle
 * column first. getTableRowData then builds every cell and keeps only those whose key appears in
 * the titles, in title order. Every instance reads the same static list. So getTitleItems (or
 * setAlTitleItem) must run before rows are built, and rebuilding the list changes the columns of
 * all items at once.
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

public final class ImmobilizeItem implements Serializable, TableRowProvider {
    /**
     * Each key string matches the JSON name in the field annotations below. The same string is
     * also the key that pairs a table cell with its column title.
     */
    public static final String VEHICLE_NO = "vehicle_no";
    public static final String SIM_CARD_NO = "sim_card_no";
    public static final String IMMOBILIZE_CURRENT_STATUS = "immobilize_current_status";
    public static final String TOTAL_EVENTS = "total_events";
    public static final String TOTAL_EVENTS_WEB = "total_events_web";
    public static final String TOTAL_EVENTS_MOBILE = "total_events_mobile";
    /**
     * Single static holder for the title-list helpers; Java callers reach them through
     * ImmobilizeItem.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every ImmobilizeItem. getTitleItems clears and refills this list in place, and
     * getTableRowData reads it for each row.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * pId and vehicleType are read from JSON but never become table cells.
     */
    @SerializedName("vehicle_id")
    private String pId = "";

    @SerializedName("vehicle_no")
    private String vehicleNo = "";

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("sim_card_no")
    private String simNo = "";

    @SerializedName("immobilize_current_status")
    private String status = "";

    /**
     * The three counters default to 0. getTableRowData turns them into text with String.valueOf,
     * so 0 shows as "0".
     */
    @SerializedName("total_events")
    private int totalEvent;

    @SerializedName("total_events_web")
    private int eventWebCount;

    @SerializedName("total_events_mobile")
    private int eventMobileCount;

    public final int getEventMobileCount() {
        return this.eventMobileCount;
    }

    public final int getEventWebCount() {
        return this.eventWebCount;
    }

    public final String getPId() {
        return this.pId;
    }

    public final String getSimNo() {
        return this.simNo;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getTotalEvent() {
        return this.totalEvent;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setEventMobileCount(int eventMobileCount) {
        this.eventMobileCount = eventMobileCount;
    }

    public final void setEventWebCount(int eventWebCount) {
        this.eventWebCount = eventWebCount;
    }

    public final void setPId(String pId) {
        // Each String setter throws a NullPointerException on null, so values set this way never
        // put a null into a cell.
        Intrinsics.checkNotNullParameter(pId, "<set-?>");
        this.pId = pId;
    }

    public final void setSimNo(String simNo) {
        Intrinsics.checkNotNullParameter(simNo, "<set-?>");
        this.simNo = simNo;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTotalEvent(int totalEvent) {
        this.totalEvent = totalEvent;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    /**
     * The result depends only on the shared title list. With titles keyed vehicle_no, total_events
     * and sim_card_no, the row is the vehicle number cell, then the total events count, then the
     * SIM number, and the mobile, web and status cells are dropped. An empty title list gives an
     * empty row.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Keeps only the cells whose key has a title, in the order of the titles
        ArrayList rows = new ArrayList();
        // collectionSizeOrDefault returns the list's own size here, so the key list is created
        // with exactly the needed capacity.
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        // The cells are built fresh on each call, so a row always reflects the field values at the
        // moment it is requested.
        ArrayList allCells = createTableRowData();
        ArrayList cellKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allCells, 10));
        Iterator cellIterator = allCells.iterator();
        while (cellIterator.hasNext()) {
            cellKeys.add(((TableRowData) cellIterator.next()).getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            // A title key with no matching cell adds nothing. indexOf takes the first cell with
            // that key, and a key listed twice among the titles adds the same cell object twice.
            if (cellKeys.contains(key)) {
                rows.add(allCells.get(cellKeys.indexOf(key)));
            }
        }
        return rows;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // The order here does not matter, because getTableRowData reorders the cells by title.
        // Each cell's key must equal a title key from createTitleItem, or the cell is never shown.
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleNo, null, VEHICLE_NO, 2, null), new TableRowData(this.simNo, null, SIM_CARD_NO, 2, null), new TableRowData(String.valueOf(this.eventMobileCount), null, TOTAL_EVENTS_MOBILE, 2, null), new TableRowData(String.valueOf(this.eventWebCount), null, TOTAL_EVENTS_WEB, 2, null), new TableRowData(String.valueOf(this.totalEvent), null, TOTAL_EVENTS, 2, null), new TableRowData(this.status, null, IMMOBILIZE_CURRENT_STATUS, 2, null));
    }


    public static final class Companion {

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return ImmobilizeItem.alTitleItem;
        }

        /**
         * Replaces the shared reference rather than copying it. Later calls to getTableRowData
         * read the passed list, and changes the caller makes to it show up in the rows.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> titleItems) {
            Intrinsics.checkNotNullParameter(titleItems, "<set-?>");
            ImmobilizeItem.alTitleItem = titleItems;
        }

        /**
         * Example: header names sim_card_no, vehicle_no, foo, immobilize_current_status produce
         * the titles vehicle, SIM number, status. The vehicle title is placed first, vehicle_no is
         * dropped from the names, and foo has no title, so it is skipped. The returned list is the
         * shared list itself, not a copy.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The vehicle column always comes first, the rest follow the customized report order
            getAlTitleItem().clear();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            getAlTitleItem().add(new TitleItem(objectTitle, 0, false, 0, VEHICLE_NO, null, true, 46, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                headerNames.add(((Header) headerIterator.next()).getName());
            }
            // ArrayList.remove(Object) drops only the first vehicle_no. If the header list holds
            // it twice, the vehicle title is added a second time below.
            headerNames.remove(VEHICLE_NO);
            ArrayList<TitleItem> allTitles = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitles, 10));
            Iterator titleIterator = allTitles.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(((TitleItem) titleIterator.next()).getKey());
            }
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                // Header names without a title are ignored. indexOf picks the first title with a
                // matching key, and a name repeated in the headers adds that title again.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(allTitles.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Builds new TitleItem objects on each call, with their text read from the context's
         * string resources. Only the keys matter to getTitleItems, which uses them to look up
         * titles by header name.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titles = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            titles.add(new TitleItem(objectTitle, 0, false, 0, ImmobilizeItem.VEHICLE_NO, null, true, 46, null));
            String simNoTitle = context.getString(R.string.sim_no);
            Intrinsics.checkNotNullExpressionValue(simNoTitle, "context.getString(R.string.sim_no)");
            titles.add(new TitleItem(simNoTitle, 160, false, 0, ImmobilizeItem.SIM_CARD_NO, null, false, 108, null));
            String mobileEventsTitle = context.getString(R.string.total_event_mobile);
            Intrinsics.checkNotNullExpressionValue(mobileEventsTitle, "context.getString(R.string.total_event_mobile)");
            titles.add(new TitleItem(mobileEventsTitle, 0, false, 0, ImmobilizeItem.TOTAL_EVENTS_MOBILE, null, false, 110, null));
            String webEventsTitle = context.getString(R.string.total_event_web);
            Intrinsics.checkNotNullExpressionValue(webEventsTitle, "context.getString(R.string.total_event_web)");
            titles.add(new TitleItem(webEventsTitle, 0, false, 0, ImmobilizeItem.TOTAL_EVENTS_WEB, null, false, 110, null));
            String totalEventsTitle = context.getString(R.string.total_events);
            Intrinsics.checkNotNullExpressionValue(totalEventsTitle, "context.getString(R.string.total_events)");
            titles.add(new TitleItem(totalEventsTitle, 0, false, 0, ImmobilizeItem.TOTAL_EVENTS, null, false, 110, null));
            String webEventsTitle2 = context.getString(R.string.total_event_web);
            Intrinsics.checkNotNullExpressionValue(webEventsTitle2, "context.getString(R.string.total_event_web)");
            titles.add(new TitleItem(webEventsTitle2, 0, false, 0, ImmobilizeItem.TOTAL_EVENTS, null, false, 110, null));
            String statusTitle = context.getString(R.string.immobilize_current_status);
            Intrinsics.checkNotNullExpressionValue(statusTitle, "context.getString(R.stri\u2026mmobilize_current_status)");
            titles.add(new TitleItem(statusTitle, 160, false, 0, ImmobilizeItem.IMMOBILIZE_CURRENT_STATUS, null, false, 108, null));
            return titles;
        }

    }
}
