/*
 * Turns one tire summary record, filled from JSON through the Gson field names, into table cells
 * for the serial number, brand, event total and last event date. The visible columns are chosen by
 * a shared static title list. Companion.getTitleItems rebuilds that list from Header names with
 * the serial number always first, and getTableRowData keeps the matching cells in that order. The
 * list is shared by all instances, so getTitleItems must be called before rows are built. The
 * brand and last-date getters throw when their value is unset.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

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

public final class TireEventSummaryItem implements java.io.Serializable, TableRowProvider {
    @SerializedName("last_event_date")
    public String lastEventDate;
    /**
     * Starts empty rather than null, and its setter rejects null. Its column key "tire_serial_no"
     * differs from this JSON name.
     */
    @SerializedName("serial_no")
    private String serialNo = "";

    /**
     * Like the keys below, this must equal the Header names passed to getTitleItems and the keys
     * used in createTitleItem and createTableRowData.
     */
    public static final String LAST_DATE = "last_event_date";

    @SerializedName("tire_brand")
    public String tireBrand;
    /**
     * tireId appears in no cell and no column.
     */
    @SerializedName("tire_id")
    private int tireId;
    @SerializedName("total_events")
    private int totalEvents;


    public static final String SERIAL_NO = "tire_serial_no";
    public static final String TIRE_BRAND = "tire_brand";
    public static final String TOTAL_EVENTS = "total_events";

    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Calls getTireBrand and getLastEventDate, so building a row throws when either field is
     * unset. totalEvents is a primitive and shows as "0" when absent.
     */
    private ArrayList<TableRowData> createTableRowData() {

        return CollectionsKt.arrayListOf(
                new TableRowData(serialNo, null, SERIAL_NO, 2, null),
                new TableRowData(getTireBrand(), null, TIRE_BRAND, 2, null),
                new TableRowData(String.valueOf(totalEvents), null, TOTAL_EVENTS, 2, null),
                new TableRowData(getLastEventDate(), null, LAST_DATE, 2, null)
        );
    }


    public final String getLastEventDate() {
        String str = lastEventDate;
        if (str != null) {
            return str;
        }
        // A null field ends in UninitializedPropertyAccessException naming the field; the return
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("lastEventDate");
        return null;
    }

    public final String getSerialNo() {
        return serialNo;
    }

    public final String getTireBrand() {
        String str = tireBrand;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tireBrand");
        return null;
    }
    public final int getTireId() {
        return tireId;
    }

    public final int getTotalEvents() {
        return totalEvents;
    }
    /**
     * These setters reject null, so fields set through them cannot later make the getters throw.
     */
    public final void setLastEventDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        lastEventDate = str;
    }

    public final void setSerialNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        serialNo = str;
    }

    public final void setTireBrand(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        tireBrand = str;
    }

    public final void setTireId(int i) {
        tireId = i;
    }

    public final void setTotalEvents(int i) {
        totalEvents = i;
    }
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> data = new ArrayList<>();

        // Column keys of the current title items, in display order
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }

        ArrayList<TableRowData> processedItems = createTableRowData();
        ArrayList<String> processedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processedItems, 10));
        Iterator<TableRowData> it = processedItems.iterator();
        while (it.hasNext()) {
            processedHeaders.add(it.next().getKey());
        }

        // Example: titles [tire_serial_no, total_events] give the serial-number cell and then the
        // event-count cell, and the brand and date cells are dropped. createTableRowData still
        // calls getTireBrand, so an unset brand throws even when its column is hidden.
        for (String title : titleKeys) {
            if (processedHeaders.contains(title)) {
                data.add(processedItems.get(processedHeaders.indexOf(title)));
            }
        }

        return data;
    }
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TireEventSummaryItem.alTitleItem;
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first makes each call replace the column set. Lists returned earlier change
            // too, because the same list object is returned.
            getAlTitleItem().clear();

            // The serial-number column is always first and is built with different arguments from
            // its createTitleItem entry. The remove below drops only the first matching header, so
            // a second "tire_serial_no" would add the column again.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.serial_no), 0, false, 0, SERIAL_NO, null, true, 46, null));

            ArrayList<String> processedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header headers : alCustomizedReportItem) {
                processedHeaders.add(headers.getName());
            }
            // The serial number column is already set
            processedHeaders.remove(SERIAL_NO);

            ArrayList<TitleItem> titleItems = createTitleItem(context);

            ArrayList<String> titleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleNames.add(titleItem.getKey());
            }

            // Columns follow the caller's header order, and names missing from createTitleItem are
            // skipped. Example: headers [last_event_date, tire_brand, serial_no] give the columns
            // serial number, last event date and brand, because "serial_no" is not a column key.
            for (String title : processedHeaders) {
                if (titleNames.contains(title)) {
                    getAlTitleItem().add(titleItems.get(titleNames.indexOf(title)));
                }
            }

            return getAlTitleItem();
        }

        /**
         * Builds a fresh list of all four possible columns with localized labels on each call;
         * getTitleItems picks from it by key.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {

            ArrayList<TitleItem> titles = new ArrayList<>();
            titles.add(new TitleItem(context.getString(R.string.tire_serial_no), 120, false, Gravity.START, SERIAL_NO, null, false, 100, null));
            titles.add(new TitleItem(context.getString(R.string.tire_brand), 0, false, 0, TIRE_BRAND, null, false, 110, null));
            titles.add(new TitleItem(context.getString(R.string.total_events), 120, false, Gravity.END, TOTAL_EVENTS, null, false, 100, null));
            titles.add(new TitleItem(context.getString(R.string.last_event_date), 160, false, 0, LAST_DATE, null, false, 108, null));

            return titles;
        }

        /**
         * Replaces the shared list object; later getTitleItems calls clear and refill the new one.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            TireEventSummaryItem.alTitleItem = arrayList;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
