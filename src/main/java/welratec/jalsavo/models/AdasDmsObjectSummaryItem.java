/*
 * Holds one row of an ADAS/DMS event summary, read by Gson from JSON, and turns it into table
 * cells whose order follows a column list kept in a static field that all instances share.
 * Companion.getTitleItems clears and refills that list. The VEHICLE_NAME column always comes
 * first, followed by the event-count columns in the order their keys appear in the given headers.
 * getTableRowData reads the same list, so it must run after getTitleItems; while the list is still
 * empty, every row comes out empty. Replacing the list through setAlTitleItem changes the columns
 * of every instance at once.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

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

import overview.table.TableRowProvider;

public final class AdasDmsObjectSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * These three keys tie each TitleItem built in Companion to the TableRowData cell with the
     * same key in createTableRowData; changing a string on only one side drops that column from
     * every row.
     */
    public static final String NO_ADAS_EVENT = "adas_event";
    public static final String NO_DMS_EVENT = "dms_event";
    public static final String VEHICLE_NAME = "vehicle_name";
    /**
     * When a count is absent from the JSON it stays 0 and is shown as "0".
     */
    @SerializedName("adas_event_count")
    private int adasEventCount;
    @SerializedName("dms_event_count")
    private int dmsEventCount;
    @SerializedName("entity_id")
    public String entityId;
    /**
     * Gson accepts either vehicle_id or driver_id for this field, so a payload keyed by driver
     * fills the same fields as one keyed by vehicle; the next two fields pair their keys the same
     * way.
     */
    @SerializedName(alternate = {"driver_id"}, value = "vehicle_id")
    private int vehicleID;
    @SerializedName(alternate = {"driver_ids"}, value = "vehicle_ids")
    public String vehicleIds;
    @SerializedName(alternate = {"driver"}, value = "vehicle_number")
    public String vehicleNo;
    /**
     * Shared by every instance and by Companion; getTitleItems clears and refills it in place,
     * while setAlTitleItem swaps in a different list object.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Builds all three cells, one per key, in a fixed order; getTableRowData then picks and
     * reorders them. getVehicleNo throws when vehicleNo was never set, so this fails for such a
     * row even when the vehicle column is not shown.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        TableRowData vehicleNameData = new TableRowData(getVehicleNo(), (String) null, VEHICLE_NAME, 2, (DefaultConstructorMarker) null);
        TableRowData adasEventData = new TableRowData(String.valueOf(this.adasEventCount), (String) null, NO_ADAS_EVENT, 2, (DefaultConstructorMarker) null);
        return CollectionsKt.arrayListOf(vehicleNameData, adasEventData, new TableRowData(String.valueOf(this.dmsEventCount), (String) null, NO_DMS_EVENT, 2, (DefaultConstructorMarker) null));
    }

    public final int getAdasEventCount() {
        return this.adasEventCount;
    }

    public final int getDmsEventCount() {
        return this.dmsEventCount;
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null, so the return null after
     * it is never reached; getVehicleIds and getVehicleNo behave the same way.
     */
    public final String getEntityId() {
        String entityId = this.entityId;
        if (entityId != null) {
            return entityId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entityId");
        return null;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cells are returned in the order of the currently selected title columns
        ArrayList<TableRowData> rows = new ArrayList<>();
        // Matching is by key: the title keys and cell keys are collected into two lists, then each
        // title key is looked up among the cell keys. For columns [vehicle_name, dms_event] the
        // result is [vehicle number cell, DMS count cell], and the ADAS cell is left out. A title
        // key with no matching cell is skipped rather than leaving a gap.
        Iterable<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> iterator = rowData.iterator();
        while (iterator.hasNext()) {
            rowKeys.add(iterator.next().getKey());
        }
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                // indexOf returns the first cell with that key; the three keys in
                // createTableRowData are distinct, so each lookup finds exactly one cell.
                rows.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final int getVehicleID() {
        return this.vehicleID;
    }

    public final String getVehicleIds() {
        String vehicleIds = this.vehicleIds;
        if (vehicleIds != null) {
            return vehicleIds;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleIds");
        return null;
    }

    public final String getVehicleNo() {
        String vehicleNo = this.vehicleNo;
        if (vehicleNo != null) {
            return vehicleNo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleNo");
        return null;
    }

    public final void setAdasEventCount(int adasEventCount) {
        this.adasEventCount = adasEventCount;
    }

    public final void setDmsEventCount(int dmsEventCount) {
        this.dmsEventCount = dmsEventCount;
    }

    /**
     * Rejects null with an exception, which keeps getEntityId from throwing once a value has been
     * set; setVehicleIds and setVehicleNo do the same.
     */
    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setVehicleID(int vehicleID) {
        this.vehicleID = vehicleID;
    }

    public final void setVehicleIds(String vehicleIds) {
        Intrinsics.checkNotNullParameter(vehicleIds, "<set-?>");
        this.vehicleIds = vehicleIds;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Pool of selectable columns, one per key, from which getTitleItems takes entries by key.
         * Because that method removes VEHICLE_NAME from the header names, the pool's own
         * VEHICLE_NAME entry is used only when the headers name it more than once.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String masterObject = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterObject, "context.getString(R.string.master_object)");
            titleItems.add(new TitleItem(masterObject, 0, false, 0, AdasDmsObjectSummaryItem.VEHICLE_NAME, null, false, 110, null));
            String adasEvents = context.getString(R.string.no_of_adas_events);
            Intrinsics.checkNotNullExpressionValue(adasEvents, "getString(R.string.no_of_adas_events)");
            titleItems.add(new TitleItem(adasEvents, 200, false, Gravity.CENTER, AdasDmsObjectSummaryItem.NO_ADAS_EVENT, null, false, 100, null));
            String dmsEvents = context.getString(R.string.no_of_dms_events);
            Intrinsics.checkNotNullExpressionValue(dmsEvents, "context.getString(R.string.no_of_dms_events)");
            titleItems.add(new TitleItem(dmsEvents, 200, false, Gravity.CENTER, AdasDmsObjectSummaryItem.NO_DMS_EVENT, null, false, 100, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AdasDmsObjectSummaryItem.alTitleItem;
        }

        /**
         * Refills the shared list rather than building a new one, so any list returned by an
         * earlier call changes on the next call. Example: headers named [dms_event, vehicle_name,
         * speed, adas_event] leave [dms_event, speed, adas_event] after the removal. The result is
         * [master column, DMS column, ADAS column], and speed is dropped because no pool entry has
         * that key.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String masterObject = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterObject, "context.getString(R.string.master_object)");
            // The first column is added here, independent of the headers, so it is always present;
            // an empty header list yields just this one column.
            alTitleItem.add(new TitleItem(masterObject, 0, false, 0, AdasDmsObjectSummaryItem.VEHICLE_NAME, null, true, 46, null));
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> iterator = alCustomizedReportItem.iterator();
            while (iterator.hasNext()) {
                headerNames.add(((Header) iterator.next()).getName());
            }
            // ArrayList.remove(Object) drops only the first matching name, which stops the fixed
            // first column from being added a second time from the pool.
            headerNames.remove(AdasDmsObjectSummaryItem.VEHICLE_NAME);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleKeys.add(titleItem.getKey());
            }
            Iterator headerIterator = headerNames.iterator();
            while (headerIterator.hasNext()) {
                String name = (String) headerIterator.next();
                // Names with no pool entry are skipped, and the columns follow the header order,
                // not the pool order.
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(titleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list object itself; instances read the new list on their next
         * getTableRowData call, and the next getTitleItems call clears and fills it.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            AdasDmsObjectSummaryItem.alTitleItem = alTitleItem;
        }

        /**
         * The marker argument is ignored; this public constructor only delegates to the private
         * one and is what the static Companion field calls.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
