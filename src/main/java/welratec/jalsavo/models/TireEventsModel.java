/*
 * Holds one tire event parsed by Gson and renders it as table cells ordered by a static column
 * list that the Companion builds from the report headers a caller selects. getTitleItems clears
 * that list, puts a fixed column keyed to the total event count first, and appends each requested
 * column found in createTitleItem, in request order. getTableRowData then returns this record's
 * cells in that column order, skipping columns it has no cell for. The list is shared by all
 * instances, so getTitleItems must be called before rows are built, and a later call changes the
 * cells that every existing instance returns.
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

public final class TireEventsModel implements TableRowProvider, Serializable {

    /**
     * The numeric fields keep Java's zero defaults when the JSON omits them, and become text only
     * when cells are built.
     */
    @SerializedName("tire_id")
    private int tireId;

    @SerializedName("axle_number")
    private int axleNumber;

    @SerializedName("total_tire_event")
    private int totalTireEvent;

    @SerializedName("tire_position")
    private int tirePosition;

    @SerializedName("mileage")
    private double mileage;

    @SerializedName("event_iframe_id")
    private final String eventIframeId;

    @SerializedName("tire_brand")
    private final String tireBrand;

    @SerializedName("tire_condition")
    private final String tireCondition;

    @SerializedName("tire_serial_no")
    private final String tireSerialNo;

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * vehicleId has no SerializedName annotation, is set through its setter, and never appears
     * among the table cells.
     */
    private int vehicleId;

    public int getAxleNumber() {
        return axleNumber;
    }

    @SerializedName("description")
    private final String description;

    // Assigned here rather than inline so Gson's reflective writes stay visible to the getters
    public TireEventsModel() {
        eventIframeId = "";
        tireBrand = "";
        tireCondition = "";
        tireSerialNo = "";
        description = "";
    }

    public String getDescription() {
        return description;
    }

    public String getEventIframeId() {
        return eventIframeId;
    }

    public double getMileage() {
        return mileage;
    }

    public String getTireBrand() {
        return tireBrand;
    }

    public String getTireCondition() {
        return tireCondition;
    }

    public int getTireId() {
        return tireId;
    }

    public int getTirePosition() {
        return tirePosition;
    }

    public String getTireSerialNo() {
        return tireSerialNo;
    }

    public int getTotalTireEvent() {
        return totalTireEvent;
    }

    /**
     * Numbers become text with String.valueOf, so a mileage of 100 shows as 100.0 and 1234.5 as
     * 1234.5, and a missing axle number shows as 0. A null or empty description becomes -- so that
     * cell is never blank. The other strings pass through unchanged.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
            new TableRowData(String.valueOf(totalTireEvent), null, TIRE_EVENT, 2, null),
            new TableRowData(String.valueOf(axleNumber), null, AXLE_NO, 2, null),
            new TableRowData(tireBrand, null, TIRE_BRAND, 2, null),
            new TableRowData(tireSerialNo, null, SERIAL_NO, 2, null),
            new TableRowData(String.valueOf(mileage), null, MILEAGE, 2, null),
            new TableRowData(tireCondition, null, TIRE_CONDITION, 2, null),
            new TableRowData(description == null || description.length() == 0 ? "--" : description, null, DESCRIPTION,
                2, null)
        );
    }

    /**
     * Matches the shared column keys against this record's cell keys in column order, dropping
     * columns without a cell. Example: columns keyed [col7, col5, event_description] give [total
     * event count text, mileage text, description or --].
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        // Reads the static list directly, so the output reflects the last getTitleItems or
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
            // The seven cell keys are distinct, so indexOf finds the single cell for each column.
            if (rowKeys.contains(title)) {
                rows.add(allRows.get(rowKeys.indexOf(title)));
            }
        }
        return rows;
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
         * Returns the live shared list, so anything added or removed through it affects every
         * instance's rows.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TireEventsModel.alTitleItem;
        }

        /**
         * Full set of available columns, with labels taken from resources.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            String string;
            String string2;
            String string3;
            String string4;
            String string5;
            String string6;
            String string7;
            ArrayList arrayList = new ArrayList();
            string = context.getString(R.string.total_tire_event);
            TitleItem aResId = new TitleItem(string, 0, false, 0, TireEventsModel.TIRE_EVENT, null, false, 110, null);
            arrayList.add(aResId);

            string2 = context.getString(R.string.axle_number);
            TitleItem aResId2 = new TitleItem(string2 ,80, false, Gravity.END, TireEventsModel.AXLE_NO, null, false, 100, null);
            arrayList.add(aResId2);
            string3 = context.getString(R.string.tire_brand);
            TitleItem aResId3 = new TitleItem(string3 , 0, false, Gravity.START, TireEventsModel.TIRE_BRAND, null, false, 102, null);
            arrayList.add(aResId3);
            string4 = context.getString(R.string.tire_serial_no);
            TitleItem aResId4 = new TitleItem(string4, 0, false, 0, TireEventsModel.SERIAL_NO, null, false, 110, null);
            arrayList.add(aResId4);
            string5 = context.getString(R.string.mileage);
            TitleItem aResId5 = new TitleItem(string5, 80, false, Gravity.END, TireEventsModel.MILEAGE, null, false, 100, null);
            arrayList.add(aResId5);
            string6 = context.getString(R.string.tire_condition);
            TitleItem aResId6 = new TitleItem(string6 , 0, false, Gravity.START, TireEventsModel.TIRE_CONDITION, null, false, 102, null);
            arrayList.add(aResId6);
            string7 = context.getString(R.string.description);
            TitleItem aResId7 = new TitleItem(string7, 160, false, Gravity.START, TireEventsModel.DESCRIPTION, null, false, 100, null);
            arrayList.add(aResId7);
            return arrayList;
        }

        /**
         * Replaces the list object; later getTitleItems calls clear and refill whichever object
         * was set last.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            TireEventsModel.alTitleItem = arrayList;
        }

        /**
         * Example: headers named [col5, col7, col3, colX] become [col5, col3, colX] after col7 is
         * removed. The result is columns [master object, mileage, tire brand]; colX matches
         * nothing and is skipped. getTableRowData then yields [total event count, mileage, brand].
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Clears the current list in place, so the list returned by an earlier call is emptied
            // and refilled too.
            getAlTitleItem().clear();
            String string = context.getString(R.string.master_object);
            // The fixed column reuses the TIRE_EVENT key but takes its label from master_object
            // rather than total_tire_event, so the total event count cell appears under that
            // label.
            TitleItem masterObjectTitleItem = new TitleItem(string, 0, false, 0, TireEventsModel.TIRE_EVENT, null, false, 110, null);
            getAlTitleItem().add(masterObjectTitleItem);
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it3 = alCustomizedReportItem.iterator();
            while (it3.hasNext()) {
                arrayList.add(((Header) it3.next()).getName());
            }
            ArrayList<String> list1 = arrayList;
            // remove(Object) drops only the first col7 name, so a single request for it does not
            // add the catalog's total_tire_event column as well.
            list1.remove(TireEventsModel.TIRE_EVENT);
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
                // Requested names without a catalog entry are ignored. A name requested twice adds
                // the same TitleItem object twice.
                if (list3.contains(title)) {
                    TireEventsModel.Companion.getAlTitleItem().add(list2.get(list3.indexOf(title)));
                }
            }
            return getAlTitleItem();
        }

    }
    /**
     * Header names must equal these literal keys. Display order comes from the header list, not
     * from the col numbers: TIRE_EVENT is col7 yet always lands first.
     */
    public static final String TIRE_EVENT = "col7";
    public static final String AXLE_NO = "col1";
    public static final String TIRE_BRAND = "col3";
    public static final String SERIAL_NO = "col4";
    public static final String MILEAGE = "col5";
    public static final String TIRE_CONDITION = "col6";
    public static final String DESCRIPTION = "event_description";
    /**
     * Shared by all instances and the Companion; it starts empty, so getTableRowData returns
     * nothing until columns are set.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final Companion Companion = new Companion(null);

}
