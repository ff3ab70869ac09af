/*
 * Turns one tire event record, filled from JSON through the Gson field names, into table cells
 * whose columns are picked by a shared static title list. Companion.getTitleItems rebuilds that
 * list from a caller's Header names and always puts the event column first. getTableRowData then
 * keeps only the cells whose keys appear in that list, in its order. Every instance reads the same
 * list, so getTitleItems must run before rows are built; until then getTableRowData returns an
 * empty list. Getters turn unset strings into empty strings, so no cell holds null.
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

public final class TireEventDetailItem implements Serializable, TableRowProvider {
    @SerializedName("description")
    public String description;
    @SerializedName("event")
    public String event;
    @SerializedName("event_by")
    public String eventBy;
    @SerializedName("event_date")
    public String eventDate;
    @SerializedName("mileage")
    public String mileage;
    @SerializedName("mileage_unit")
    private String mileageUnit = "";
    @SerializedName("vehicle_no")
    public String vehicleNo;

    /**
     * These keys tie three things together: the Header names passed to getTitleItems, the
     * TitleItem keys from createTitleItem and the TableRowData keys from createTableRowData. A
     * header name selects a column only when it equals one of these keys exactly.
     */
    public static final String TIRE_DESCRIPTION = "tire_description";
    public static final String EVENT_BY = "event_by";
    public static final String EVENT_DATA = "event_data";
    public static final String EVENT_DATE = "tire_event_date";
    public static final String MILEAGE = "mileage";
    public static final String VEHICLE_NO = "vehicle_no";

    /**
     * Shared by all instances and rewritten in place by getTitleItems, so a list obtained earlier
     * from getAlTitleItem or getTitleItems changes along with it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();


    // Builds one cell per column, keyed by the column name.
    private ArrayList<TableRowData> createTableRowData() {

        // A field that was never set shows as an empty cell.
        return CollectionsKt.arrayListOf(
                new TableRowData(getEvent(), null, EVENT_DATA, 2, null),
                new TableRowData(getEventDate(), null, EVENT_DATE, 2, null),
                new TableRowData(getDescription(), null, TIRE_DESCRIPTION, 2, null),
                new TableRowData(getVehicleNo(), null, VEHICLE_NO, 2, null),
                new TableRowData(getMileage(), null, MILEAGE, 2, null),
                new TableRowData(getEventBy(), null, EVENT_BY, 2, null)
        );
    }
    /**
     * Returns an empty string instead of null when the field was not set.
     */
    public final String getEventBy() {
        String str = eventBy;
        if (str != null) {
            return str;
        }
        return "";
    }
    /**
     * Same null-to-empty rule as getEventBy, so createTableRowData never puts null into a cell.
     */
    public final String getDescription() {
        String str = description;
        if (str != null) {
            return str;
        }
        return "";
    }

    public final String getEvent() {
        String str = event;
        if (str != null) {
            return str;
        }
        return "";
    }

    public final String getEventDate() {
        String str = eventDate;
        if (str != null) {
            return str;
        }
        return "";
    }

    public final String getMileage() {
        String str = mileage;
        if (str != null) {
            return str;
        }
        return "";
    }

    /**
     * Unlike the other strings this one starts empty; it is also not shown in any cell.
     */
    public final String getMileageUnit() {
        return mileageUnit;
    }
    public final String getVehicleNo() {
        String str = vehicleNo;
        if (str != null) {
            return str;
        }
        return "";
    }



    /**
     * Rejects null.
     */
    public final void setDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        description = str;
    }

    /**
     * Like setDescription, this setter and the ones below fail on null, so a field set through
     * them is never null; a field that was never set stays null, and the getters cover that case.
     */
    public final void setEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        event = str;
    }

    public final void setEventBy(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        eventBy = str;
    }

    public final void setEventDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        eventDate = str;
    }

    public final void setMileage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        mileage = str;
    }

    /**
     * Keeps mileageUnit non-null, which getMileageUnit depends on because it returns the field
     * with no fallback.
     */
    public final void setMileageUnit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        mileageUnit = str;
    }


    public final void setVehicleNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        vehicleNo = str;
    }
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> data = new ArrayList<>();

        // Column keys of the current title items, in display order
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }

        // Six cells are built fresh on every call, one per column key.
        ArrayList<TableRowData> processedItems = createTableRowData();
        ArrayList<String> processedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processedItems, 10));
        Iterator<TableRowData> it = processedItems.iterator();
        while (it.hasNext()) {
            processedHeaders.add(it.next().getKey());
        }

        // Output order follows the title list, not the cell list. With titles [event_data,
        // mileage, event_by], the row is the event, mileage and eventBy cells; a title key with no
        // matching cell is skipped.
        for (String title : titleKeys) {
            if (processedHeaders.contains(title)) {
                data.add(processedItems.get(processedHeaders.indexOf(title)));
            }
        }

        return data;
    }

    /**
     * Holds the title-list functions; the static getTitleItems below forwards to it.
     */
    public static final Companion Companion = new Companion(null);


    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TireEventDetailItem.alTitleItem;
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first makes each call replace the previous column set rather than append to
            // it.
            getAlTitleItem().clear();

            // The event column is always first whatever the caller's headers contain, and it is
            // built here with different arguments from the event entry in createTitleItem.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.event), 0, false, 0, EVENT_DATA, null, true, 46, null));

            // Header names are copied in caller order. The remove(Object) below drops only the
            // first "event_data", so a second one would add the event column again from
            // createTitleItem.
            ArrayList<String> processedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header headers : alCustomizedReportItem) {
                processedHeaders.add(headers.getName());
            }
            // The event column is already set
            processedHeaders.remove(EVENT_DATA);

            ArrayList<TitleItem> titleItems = createTitleItem(context);

            ArrayList<String> titleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleNames.add(titleItem.getKey());
            }

            // Columns follow the caller's header order, and names without an entry in
            // createTitleItem are dropped. Example: headers [mileage, event_data, event_by, foo]
            // give the columns event, mileage and event by; "foo" is skipped. A duplicated name
            // adds the same TitleItem twice.
            for (String title : processedHeaders) {
                if (titleNames.contains(title)) {
                    getAlTitleItem().add(titleItems.get(titleNames.indexOf(title)));
                }
            }

            // Returns the shared list itself, not a copy.
            return getAlTitleItem();
        }

        /**
         * Builds all six possible columns, with fresh TitleItem objects and localized labels, on
         * each call; getTitleItems picks from this list by key.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {

            ArrayList<TitleItem> titles = new ArrayList<>();
            titles.add(new TitleItem(context.getString(R.string.event), 0, false, 0, EVENT_DATA, null, false, 110, null));
            titles.add(new TitleItem(context.getString(R.string.event_date), 160, false, 0, EVENT_DATE, null, false, 108, null));
            titles.add(new TitleItem(context.getString(R.string.description), 160, false, Gravity.START, TIRE_DESCRIPTION, null, false, 100, null));
            titles.add(new TitleItem(context.getString(R.string.object_no), 120, false, Gravity.START, VEHICLE_NO, null, false, 100, null));
            titles.add(new TitleItem(context.getString(R.string.mileage), 120, false, Gravity.END, MILEAGE, null, false, 100, null));
            titles.add(new TitleItem(context.getString(R.string.event_by), 120, false, Gravity.START, EVENT_BY, null, false, 100, null));

            return titles;
        }

        /**
         * Replaces the shared list. Later getTitleItems calls clear and refill the new list, and
         * lists obtained before this call no longer track the columns.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            TireEventDetailItem.alTitleItem = arrayList;
        }

        private Companion() {
        }

        /**
         * Used by the Companion field initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
