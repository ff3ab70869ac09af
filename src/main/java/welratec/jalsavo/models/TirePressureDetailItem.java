/*
 * Holds one tire pressure event parsed by Gson, with every value kept as a string, and renders it
 * as table cells. The cells are ordered by a static column list shared by all instances.
 * Companion.getTitleItems, or the static getTitleItems that forwards to it, clears that list, puts
 * a fixed column keyed to the axle number first, and appends each requested column found in
 * createTitleItem, in request order. getTableRowData then returns this record's cells in that
 * column order. It yields nothing until the list has been filled, and a later rebuild changes the
 * cells of every existing instance.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TirePressureDetailItem implements Serializable, TableRowProvider {

    /**
     * pk is parsed and exposed through its getter and setter but produces no table cell.
     */
    @SerializedName("pk")
    private String pk = "";

    public String getPk() {
        return pk;
    }

    /**
     * Axle and position start as "0" rather than empty, so a record missing them still shows 0 in
     * those cells.
     */
    @SerializedName("axle_no")
    private String axleNo = "0";

    @SerializedName("tire_position")
    private String tirePosition = "0";

    @SerializedName("event_type")
    private String eventType = "";

    @SerializedName("date_time")
    private String dateTime = "";

    @SerializedName("event_value")
    private String eventValue = "";

    @SerializedName("idle_value")
    private String idleValue = "";

    @SerializedName("distance")
    private String distance = "";

    @SerializedName("duration")
    private String duration = "";

    public String getAxleNo() {
        return axleNo;
    }

    public String getTirePosition() {
        return tirePosition;
    }

    public String getEventType() {
        return eventType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getIdleValue() {
        return idleValue;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setPk(String str) {
        pk = str;
    }

    public void setAxleNo(String str) {
        axleNo = str;
    }

    public void setTirePosition(String str) {
        tirePosition = str;
    }

    public void setEventType(String str) {
        eventType = str;
    }

    public void setDateTime(String str) {
        dateTime = str;
    }

    public void setEventValue(String str) {
        eventValue = str;
    }

    public void setIdleValue(String str) {
        idleValue = str;
    }

    public void setDistance(String str) {
        distance = str;
    }

    public void setDuration(String str) {
        duration = str;
    }



    /**
     * Builds one cell per field, with values passed through unchanged. The dateTime cell can
     * appear only when the list set through setAlTitleItem holds a date_time column, because
     * createTitleItem defines none and getTitleItems never adds one.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
            new TableRowData(axleNo, null, AXLE_NO, 2, null),
            new TableRowData(tirePosition, null, TIRE_POSITION, 2, null),
            new TableRowData(eventType, null, EVENT_TYPE, 2, null),
            new TableRowData(dateTime, null, DATE_TIME, 2, null),
            new TableRowData(eventValue, null, EVENT_VALUE, 2, null),
            new TableRowData(idleValue, null, IDLE_VALUE, 2, null),
            new TableRowData(distance, null, DISTANCE, 2, null),
            new TableRowData(duration, null, DURATION, 2, null)
        );
    }


    /**
     * Walks the shared column keys in order and takes the cell with the same key, skipping columns
     * without one. Example: columns keyed [axle_no, event_value, duration] give [axleNo,
     * eventValue, duration].
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        // Reads the static list directly, so the output depends on the last getTitleItems or
        // setAlTitleItem call.
        ArrayList<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator<TitleItem> titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        final ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList<String> rowKeys =new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator =allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        Iterator<String> keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String title = (String) keyIterator.next();
            // The eight cell keys are distinct, so indexOf finds the single cell for each column.
            if (rowKeys.contains(title)) {
                rows.add(allRows.get(rowKeys.indexOf(title)));
            }
        }
        return rows;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        // Forwards to the Companion instance, so it clears and refills the same static list and
        // returns that live list.
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Static helpers that own the shared column list; the single instance is reached through the
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the live shared list, so changes made through it affect every instance's rows.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TirePressureDetailItem.alTitleItem;
        }

        /**
         * All selectable columns. The axle header
         * defined here is never added, because getTitleItems removes AXLE_NO from the requested
         * names.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList arrayList = new ArrayList();
            String string = context.getString(R.string.axel);
            TitleItem chuteEntryTitleItem = new TitleItem(string, 0, false, 0, TirePressureDetailItem.AXLE_NO, null, false, 110, null);
            arrayList.add(chuteEntryTitleItem);

            String string2 = context.getString(R.string.tire_position);
            TitleItem chuteExitTitleItem = new TitleItem(string2, 160, false, 0, TirePressureDetailItem.TIRE_POSITION, null, false, 108, null);
            arrayList.add(chuteExitTitleItem);

            String string3 = context.getString(R.string.event_type);
            TitleItem loadingTimeTitleItem = new TitleItem(string3, 160, false, Gravity.START, TirePressureDetailItem.EVENT_TYPE, null, false,100, null);
            arrayList.add(loadingTimeTitleItem);

            String string4 = context.getString(R.string.event_value);
            TitleItem unLoadingStartTimeTitleItem = new TitleItem(string4, 120, false, Gravity.START, TirePressureDetailItem.EVENT_VALUE, null, false, 100, null);
            arrayList.add(unLoadingStartTimeTitleItem);

            String string5 = context.getString(R.string.ideal_value);
            TitleItem totalChutTimeTitleItem = new TitleItem(string5, 120, false, Gravity.END, TirePressureDetailItem.IDLE_VALUE, null, false, 100, null);
            arrayList.add(totalChutTimeTitleItem);
            String string7 = context.getString(R.string.distance);
            TitleItem idleTitleItem = new TitleItem(string7, 120, false, Gravity.START, TirePressureDetailItem.DISTANCE, null, false, 100, null);
            arrayList.add(idleTitleItem);
            String string8 = context.getString(R.string.duration);
            TitleItem stoppageTitleItem = new TitleItem(string8, 120, false, Gravity.START, TirePressureDetailItem.DURATION, null, false, 100, null);
            arrayList.add(stoppageTitleItem);
            return arrayList;
        }

        /**
         * Replaces the list object; later getTitleItems calls clear and refill whichever object
         * was set last.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            TirePressureDetailItem.alTitleItem = arrayList;
        }

        /**
         * Example: headers named [duration, axle_no, date_time, event_type] become [duration,
         * date_time, event_type] after axle_no is removed. date_time has no catalog entry and is
         * skipped, giving columns [event, duration, event type]. getTableRowData then yields
         * [axleNo, duration, eventType].
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Clears the current list in place, so a list returned by an earlier call is emptied
            // and refilled as well.
            getAlTitleItem().clear();
            String string = context.getString(R.string.event);
            // The fixed first column is labeled from R.string.event yet keyed AXLE_NO, so it shows
            // the axle number. Its constructor arguments differ from the catalog's axle entry,
            // including a true flag.
            TitleItem serialNoTitleItem = new TitleItem(string, 0, false, 0, TirePressureDetailItem.AXLE_NO, null, true, 46, null);
            getAlTitleItem().add(serialNoTitleItem);
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it3 = alCustomizedReportItem.iterator();
            while (it3.hasNext()) {
                arrayList.add(((Header) it3.next()).getName());
            }
            ArrayList<String> list1 = arrayList;
            // remove(Object) drops only the first axle_no name, so a single request for it does
            // not add the catalog's axle column as a second axle column.
            list1.remove(TirePressureDetailItem.AXLE_NO);
            // The catalog is rebuilt with fresh labels from the Context on every call.
            ArrayList<TitleItem> list2 = createTitleItem(context);
            ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator<TitleItem> it4 = list2.iterator();
            while (it4.hasNext()) {
                arrayList2.add(((TitleItem) it4.next()).getKey());
            }
            ArrayList<String> list3 = arrayList2;
            Iterator<String> it5 = list1.iterator();
            while (it5.hasNext()) {
                String title = (String) it5.next();
                // Names without a catalog entry, such as date_time, are ignored. A name requested
                // twice adds the same TitleItem object twice.
                if (list3.contains(title)) {
                    TirePressureDetailItem.Companion.getAlTitleItem().add(list2.get(list3.indexOf(title)));
                }
            }
            return getAlTitleItem();
        }
    }
    /**
     * Each key equals the JSON name of its field. Header names must use the same strings to select
     * a column.
     */
    public static final String AXLE_NO = "axle_no";
    public static final String TIRE_POSITION = "tire_position";
    public static final String EVENT_TYPE = "event_type";
    public static final String DATE_TIME = "date_time";
    public static final String EVENT_VALUE = "event_value";
    public static final String IDLE_VALUE = "idle_value";
    public static final String DISTANCE = "distance";
    public static final String DURATION = "duration";

    /**
     * Shared by every instance and the Companion; it starts empty until getTitleItems or
     * setAlTitleItem fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final Companion Companion = new Companion(null);

}
