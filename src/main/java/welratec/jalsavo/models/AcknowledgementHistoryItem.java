/*
 * Holds per-vehicle acknowledgement counts parsed from JSON and turns them into table cells that
 * follow a column layout shared by every instance. Companion.getTitleItems rebuilds the static
 * alTitleItem list from localized titles and a customized report header list. getTableRowData
 * picks this record's cells to match it, so the layout must be built before rows are read.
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

public final class AcknowledgementHistoryItem implements Serializable, TableRowProvider {
    /**
     * Strings default to "" and counts to 0 when a key is missing from the JSON, and the string
     * setters reject null.
     */
    @SerializedName("vehicle_number")
    private String vehicleNo = "";
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName("vehicle_type")
    private String vehicleType = "";
    @SerializedName(BEFORE_DUE)
    private int advanceCount;
    @SerializedName("on_time")
    private int onTimeCount;
    @SerializedName(AFTER_DUE)
    private int lateCount;
    @SerializedName("descript")
    private String description = "";

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    public final int getAdvanceCount() {
        return this.advanceCount;
    }

    public final void setAdvanceCount(int advanceCount) {
        this.advanceCount = advanceCount;
    }

    public final int getOnTimeCount() {
        return this.onTimeCount;
    }

    public final void setOnTimeCount(int onTimeCount) {
        this.onTimeCount = onTimeCount;
    }

    public final int getLateCount() {
        return this.lateCount;
    }

    public final void setLateCount(int lateCount) {
        this.lateCount = lateCount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    /**
     * Counts become text through String.valueOf, so 0 shows as "0". The literals on_time and
     * descript equal ON_TIME and DESCRIPTION, so these cells still match the catalogue's columns.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicleNo, null, VEHICLE_NO, 2, null), new TableRowData(String.valueOf(this.advanceCount), null, BEFORE_DUE, 2, null), new TableRowData(String.valueOf(this.onTimeCount), null, "on_time", 2, null), new TableRowData(String.valueOf(this.lateCount), null, AFTER_DUE, 2, null), new TableRowData(this.description, null, "descript", 2, null)});
    }

    /**
     * Cells come out in alTitleItem order and only for keys found there, and with no layout built
     * yet the row is empty. For titles [object, after_due, on_time], a late count of 3 and an
     * on-time count of 5, the row is [vehicleNo, "3", "5"].
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> result = new ArrayList<>();
        Iterable<TitleItem> titleItems = AcknowledgementHistoryItem.alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData row : rowData) {
            rowKeys.add(row.getKey());
        }
        // Only the rows whose key is among the current titles, in title order
        for (String key : titleKeys) {
            // Each cell key is distinct, so indexOf finds the single cell for a title, and a title
            // present twice repeats that cell.
            if (rowKeys.contains(key)) {
                result.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AcknowledgementHistoryItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            AcknowledgementHistoryItem.alTitleItem = alTitleItem;
        }

        /**
         * Catalogue of every column keyed by the cell constants, the object column included.
         * getTitleItems copies entries from it by key, so adding a column means adding both a
         * title here and a cell in createTableRowData.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, AcknowledgementHistoryItem.VEHICLE_NO, null, true, 46, null));
            String advanceTitle = context.getString(R.string.Advance_acknowledge);
            Intrinsics.checkNotNullExpressionValue(advanceTitle, "context.getString(R.string.Advance_acknowledge)");
            titleItems.add(new TitleItem(advanceTitle, 200, false, 0, AcknowledgementHistoryItem.BEFORE_DUE, null, false, 108, null));
            String onTimeTitle = context.getString(R.string.time_acknowledge);
            Intrinsics.checkNotNullExpressionValue(onTimeTitle, "context.getString(R.string.time_acknowledge)");
            titleItems.add(new TitleItem(onTimeTitle, 0, false, 0, "on_time", null, false, 110, null));
            String lateTitle = context.getString(R.string.late_acknowledge);
            Intrinsics.checkNotNullExpressionValue(lateTitle, "context.getString(R.string.late_acknowledge)");
            titleItems.add(new TitleItem(lateTitle, 0, false, 0, AcknowledgementHistoryItem.AFTER_DUE, null, false, 110, null));
            String descriptionTitle = context.getString(R.string.description);
            Intrinsics.checkNotNullExpressionValue(descriptionTitle, "context.getString(R.string.description)");
            titleItems.add(new TitleItem(descriptionTitle, 0, false, 0, AcknowledgementHistoryItem.DESCRIPTION, null, false, 110, null));
            return titleItems;
        }

        /**
         * Rebuilds the shared list in place with a leading object column, then each header name
         * that matches a catalogue key, in header order; names with no match are skipped. Headers
         * [descript, before_due, x] give object, description and advance. An empty list gives only
         * object.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is static, so clearing first keeps the columns from earlier calls out.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            // The leading title is a separate object built here, so changing the object entry in
            // createTitleItem does not change the first column.
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // The object column always comes first; the rest follow the customized report order
            alTitleItem.add(new TitleItem(objectTitle, 0, false, 0, AcknowledgementHistoryItem.VEHICLE_NO, null, true, 46, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // Only the first object entry is removed. A second one in the headers matches the
            // catalogue and adds another object column.
            headerNames.remove(AcknowledgementHistoryItem.VEHICLE_NO);
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            Iterator<String> nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = nameIterator.next();
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }
    }

    public AcknowledgementHistoryItem() {
    }

    /**
     * These values tie cells to columns. before_due, on_time, after_due and descript are also the
     * JSON names, but object is not, since the vehicle number is read from vehicle_number.
     */
    public static final String VEHICLE_NO = "object";
    public static final String BEFORE_DUE = "before_due";
    public static final String ON_TIME = "on_time";
    public static final String AFTER_DUE = "after_due";
    public static final String DESCRIPTION = "descript";

    public static final Companion Companion = new Companion(null);
    /**
     * Layout shared by all instances. getTitleItems refills this same object, so references taken
     * earlier see the change, whereas setAlTitleItem replaces it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
