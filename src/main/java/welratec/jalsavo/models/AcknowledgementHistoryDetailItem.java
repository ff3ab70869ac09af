/*
 * Holds one acknowledgement history detail record parsed from JSON and turns it into table cells
 * that follow a column layout shared by every instance. Companion.getTitleItems rebuilds the
 * static alTitleItem list from localized titles and a customized report header list.
 * getTableRowData then picks this record's cells to match that list, so the layout must be built
 * before rows are read; until then each record yields an empty row. The five string constants
 * serve both as JSON names and as the keys that tie each cell to its column.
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

public final class AcknowledgementHistoryDetailItem implements Serializable, TableRowProvider {
    /**
     * Each field starts as an empty string, so a key missing from the JSON leaves "" rather than
     * null, and the setters reject null through Kotlin's parameter check.
     */
    @SerializedName(SERVICE_NAME)
    private String serviceName = "";
    @SerializedName(DUE_DATE)
    private String dueDate = "";
    @SerializedName(ACKNOWLEDGE_DATE)
    private String acknowledgeDate = "";
    @SerializedName(ACK_ADDED_ON)
    private String acknowledgeAddedOn = "";
    @SerializedName(ACKNOWLEDGE_STATUS)
    private String acknowledgeStatus = "";

    public AcknowledgementHistoryDetailItem() {
    }

    public static final String SERVICE_NAME = "service_name";
    public static final String DUE_DATE = "due_date";
    public static final String ACKNOWLEDGE_DATE = "acknowledge_date";
    public static final String ACK_ADDED_ON = "ack_added_on";
    public static final String ACKNOWLEDGE_STATUS = "acknowledge_status";

    public static final Companion Companion = new Companion(null);
    /**
     * Column layout shared by all instances and read by getTableRowData. getTitleItems clears and
     * refills this same list object, so a reference obtained earlier sees the new columns, whereas
     * setAlTitleItem swaps in a different list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public final String getServiceName() {
        return this.serviceName;
    }

    public final void setServiceName(String serviceName) {
        Intrinsics.checkNotNullParameter(serviceName, "<set-?>");
        this.serviceName = serviceName;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    public final void setDueDate(String dueDate) {
        Intrinsics.checkNotNullParameter(dueDate, "<set-?>");
        this.dueDate = dueDate;
    }

    public final String getAcknowledgeDate() {
        return this.acknowledgeDate;
    }

    public final void setAcknowledgeDate(String acknowledgeDate) {
        Intrinsics.checkNotNullParameter(acknowledgeDate, "<set-?>");
        this.acknowledgeDate = acknowledgeDate;
    }

    public final String getAcknowledgeAddedOn() {
        return this.acknowledgeAddedOn;
    }

    public final void setAcknowledgeAddedOn(String acknowledgeAddedOn) {
        Intrinsics.checkNotNullParameter(acknowledgeAddedOn, "<set-?>");
        this.acknowledgeAddedOn = acknowledgeAddedOn;
    }

    public final String getAcknowledgeStatus() {
        return this.acknowledgeStatus;
    }

    public final void setAcknowledgeStatus(String acknowledgeStatus) {
        Intrinsics.checkNotNullParameter(acknowledgeStatus, "<set-?>");
        this.acknowledgeStatus = acknowledgeStatus;
    }

    /**
     * Builds one cell per field, each tagged with the constant for its column key. The order here
     * does not decide display order; getTableRowData does.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.serviceName, null, SERVICE_NAME, 2, null), new TableRowData(this.dueDate, null, DUE_DATE, 2, null), new TableRowData(this.acknowledgeDate, null, ACKNOWLEDGE_DATE, 2, null), new TableRowData(this.acknowledgeAddedOn, null, ACK_ADDED_ON, 2, null), new TableRowData(this.acknowledgeStatus, null, ACKNOWLEDGE_STATUS, 2, null)});
    }

    /**
     * The result follows alTitleItem: cells are reordered into title order, cells with no matching
     * title are dropped, and a title with no cell is skipped. For titles [service_name,
     * acknowledge_status, due_date] the row is [serviceName, acknowledgeStatus, dueDate]. With an
     * empty title list the row is empty.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> result = new ArrayList<>();
        Iterable<TitleItem> titleItems = AcknowledgementHistoryDetailItem.alTitleItem;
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
            // The five cell keys are distinct, so indexOf finds the single cell for a title, and a
            // title listed twice yields the same cell twice.
            if (rowKeys.contains(key)) {
                result.add(rowData.get(rowKeys.indexOf(key)));
            }
        }
        return result;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AcknowledgementHistoryDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            AcknowledgementHistoryDetailItem.alTitleItem = alTitleItem;
        }

        /**
         * Catalogue of every column this record can show, keyed by the same constants as the
         * cells. getTitleItems looks titles up here by key, so a new column needs an entry both
         * here and in createTableRowData under the same key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String serviceTitle = context.getString(R.string.service);
            Intrinsics.checkNotNullExpressionValue(serviceTitle, "context.getString(R.string.service)");
            titleItems.add(new TitleItem(serviceTitle, 0, false, 0, AcknowledgementHistoryDetailItem.SERVICE_NAME, null, false, 110, null));
            String dueDateTitle = context.getString(R.string.due_date);
            Intrinsics.checkNotNullExpressionValue(dueDateTitle, "context.getString(R.string.due_date)");
            titleItems.add(new TitleItem(dueDateTitle, 0, false, 0, AcknowledgementHistoryDetailItem.DUE_DATE, null, false, 110, null));
            String acknowledgeDateTitle = context.getString(R.string.acknowledge_date);
            Intrinsics.checkNotNullExpressionValue(acknowledgeDateTitle, "context.getString(R.string.acknowledge_date)");
            titleItems.add(new TitleItem(acknowledgeDateTitle, 200, false, 0, AcknowledgementHistoryDetailItem.ACKNOWLEDGE_DATE, null, false, 108, null));
            String addedOnTitle = context.getString(R.string.acknowledge_added_on);
            Intrinsics.checkNotNullExpressionValue(addedOnTitle, "context.getString(R.string.acknowledge_added_on)");
            titleItems.add(new TitleItem(addedOnTitle, 200, false, 0, AcknowledgementHistoryDetailItem.ACK_ADDED_ON, null, false, 108, null));
            String statusTitle = context.getString(R.string.acknowledge_status);
            Intrinsics.checkNotNullExpressionValue(statusTitle, "context.getString(R.string.acknowledge_status)");
            titleItems.add(new TitleItem(statusTitle, 200, false, 0, AcknowledgementHistoryDetailItem.ACKNOWLEDGE_STATUS, null, false, 108, null));
            return titleItems;
        }

        /**
         * Rebuilds the shared layout in place with a leading service column, then each header name
         * that matches a key from createTitleItem, in header order; unknown names are ignored.
         * Headers [acknowledge_status, foo, due_date] give the columns service, acknowledge status
         * and due date. An empty header list gives only the service column.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is the static one, so clearing first keeps columns from an earlier call
            // from piling up.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String serviceTitle = context.getString(R.string.service);
            Intrinsics.checkNotNullExpressionValue(serviceTitle, "context.getString(R.string.service)");
            // The service column always comes first; the rest follow the customized report order
            alTitleItem.add(new TitleItem(serviceTitle, 0, false, 0, AcknowledgementHistoryDetailItem.SERVICE_NAME, null, true, 46, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // ArrayList.remove(Object) drops only the first service_name entry, which keeps the
            // leading column from repeating. A second service_name in the headers would still
            // match the catalogue and add another service column.
            headerNames.remove(AcknowledgementHistoryDetailItem.SERVICE_NAME);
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
                    // A name listed twice in the headers adds the same title object twice.
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }
    }
}
