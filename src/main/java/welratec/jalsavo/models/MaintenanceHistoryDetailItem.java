/*
 * Models one maintenance history record, filled from JSON by Gson through its @SerializedName
 * keys, and turns it into cells for a report table with customizable columns.
 * Companion.getTitleItems builds the column list from the chosen headers into one static list
 * shared by every instance; getTableRowData then reads that list to pick and order each record's
 * cells. Columns must be built before rows are requested: with an empty column list every row
 * comes out empty, and rebuilding the columns changes the rows produced for all records
 * afterwards.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import overview.table.TableRowData;

import overview.table.TableRowProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class MaintenanceHistoryDetailItem implements Serializable, TableRowProvider {

    public static final String ESTIMATED_RECOVERY_DATE = "estimated_recovery_date";
    public static final String EXPENSE = "expense";
    public static final String MAINTENANCE_DATE = "maintenance_date";
    public static final String MAINTENANCE_FOR = "maintenance_for";
    public static final String OBJECT = "object";
    public static final String RECOVERY_DATE = "recovery_date";
    public static final String REMARK = "remark";
    public static final String TIME_TAKEN = "time_taken";

    @SerializedName("object")
    private String vehicleNo = "";

    @SerializedName("maintenance_for")
    private String maintenanceFor = "";

    @SerializedName("maintenance_date")
    private String maintenanceDate = "";

    @SerializedName("estimated_recovery_date")
    private String estRecoveryDate = "";

    @SerializedName("recovery_date")
    private String recoveryDate = "";

    /**
     * Primitives read as 0 when absent, so a missing time_taken shows as "0" and a missing expense
     * as "0.0".
     */
    @SerializedName("time_taken")
    private int takenDays;

    @SerializedName("expense")
    private double expense;

    @SerializedName("remark")
    private String remark = "";

    private final ArrayList<TableRowData> createTableRowData() {
        // Builds all eight cells on each call, turning numbers into text with String.valueOf; an
        // expense of 1500.0 becomes "1500.0" and 3 days becomes "3". Display order is taken from
        // the columns in getTableRowData, not from the order here.
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNo, null, OBJECT, 2, null),
                new TableRowData(maintenanceFor.toString(), null, MAINTENANCE_FOR, 2, null),
                new TableRowData(maintenanceDate.toString(), null, MAINTENANCE_DATE, 2, null),
                new TableRowData(estRecoveryDate.toString(), null, ESTIMATED_RECOVERY_DATE, 2, null),
                new TableRowData(recoveryDate.toString(), null, RECOVERY_DATE, 2, null),
                new TableRowData(String.valueOf(takenDays), null, TIME_TAKEN, 2, null),
                new TableRowData(String.valueOf(expense), null, EXPENSE, 2, null),
                new TableRowData(remark.toString(), null, REMARK, 2, null)
        );
    }

    public final String getEstRecoveryDate() {
        return estRecoveryDate;
    }

    public final double getExpense() {
        return expense;
    }

    public final String getMaintenanceDate() {
        return maintenanceDate;
    }

    public final String getMaintenanceFor() {
        return maintenanceFor;
    }

    public final String getRecoveryDate() {
        return recoveryDate;
    }

    public final String getRemark() {
        return remark;
    }

    // Keeps only the cells whose keys match the current title columns, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> tableRowData = new ArrayList<>();

        // Reads the static column list shared by all instances, so the result depends on the last
        // getTitleItems call rather than on this record.
        Iterable<TitleItem> titleItems = MaintenanceHistoryDetailItem.alTitleItem;
        ArrayList<String> titleArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator<TitleItem> titleIterator = titleItems.iterator();

        while (titleIterator.hasNext()) {
            TitleItem it = titleIterator.next();
            titleArr.add(it.getKey());
        }

        // Builds a parallel list of cell keys so that a column key maps to its cell by index.
        ArrayList<TableRowData> tableColumnRowData = createTableRowData();
        ArrayList<String> rowDataArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableColumnRowData, 10));
        Iterator<TableRowData> rowIterator = tableColumnRowData.iterator();

        while (rowIterator.hasNext()) {
            TableRowData it = rowIterator.next();
            String key = it.getKey();
            rowDataArr.add(key);
        }

        // For columns [object, expense, remark] the result is the object cell, then expense, then
        // remark; a column key with no cell is skipped, and a key listed twice yields the same
        // cell twice, since indexOf finds the first match.
        for (Iterator<String> iterator = titleArr.iterator(); iterator.hasNext(); ) {
            String element = iterator.next();
            if (rowDataArr.contains(element))
                tableRowData.add(tableColumnRowData.get(rowDataArr.indexOf(element)));
        }

        return tableRowData;
    }

    public final int getTakenDays() {
        return takenDays;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setEstRecoveryDate(String str) {
        this.estRecoveryDate = str;
    }

    public final void setExpense(double expense) {
        this.expense = expense;
    }

    public final void setMaintenanceDate(String str) {
        this.maintenanceDate = str;
    }

    public final void setMaintenanceFor(String str) {
        this.maintenanceFor = str;
    }

    public final void setRecoveryDate(String str) {
        this.recoveryDate = str;
    }

    public final void setRemark(String str) {
        this.remark = str;
    }

    public final void setTakenDays(int i) {
        this.takenDays = i;
    }

    public final void setVehicleNo(String str) {
        this.vehicleNo = str;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * A singleton reached through the static Companion field; the private constructor limits it to
     * that one instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the full catalog of eight localized columns on each call; getTitleItems picks
         * from it by key, so only columns listed here can be shown.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleArr = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            titleArr.add(new TitleItem(string, 0, false, 0, OBJECT, (String) null, true, 46, null));
            String title = context.getString(R.string.maintenance_for);
            titleArr.add(new TitleItem(title, 0, false, 0, MAINTENANCE_FOR, (String) null, false, 110, null));
            title = context.getString(R.string.maintenance_date);
            titleArr.add(new TitleItem(title, 0, false, 0, MAINTENANCE_DATE, (String) null, false, 110, null));
            title = context.getString(R.string.estimated_recovery_date);
            titleArr.add(new TitleItem(title, 0, false, 0, ESTIMATED_RECOVERY_DATE, (String) null, false, 110, null));
            title = context.getString(R.string.recovery_date);
            titleArr.add(new TitleItem(title, 0, false, 0, RECOVERY_DATE, (String) null, false, 110, null));
            title = context.getString(R.string.time_taken);
            titleArr.add(new TitleItem(title, 0, false, 0, TIME_TAKEN, (String) null, false, 110, null));
            title = context.getString(R.string.expense);
            titleArr.add(new TitleItem(title, 0, false, 0, EXPENSE, (String) null, false, 110, null));
            title = context.getString(R.string.remark);
            titleArr.add(new TitleItem(title, 0, false, 0, REMARK, (String) null, false, 110, null));
            return titleArr;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return MaintenanceHistoryDetailItem.alTitleItem;
        }

        // The object column always comes first, followed by the customized columns in their given order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place, so any holder of a previously returned list sees it
            // emptied and refilled; the method returns that same list, not a copy.
            this.getAlTitleItem().clear();
            ArrayList<TitleItem> al = this.getAlTitleItem();
            String string = context.getString(R.string.master_object);
            al.add(new TitleItem(string, 0, false, 0, OBJECT, (String) null, true, 46, null));

            ArrayList<String> titleArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();

            while (headerIterator.hasNext()) {
                Header it = headerIterator.next();
                titleArr.add(it.getName());
            }

            // ArrayList.remove(Object) drops only the first occurrence, so a single object header
            // does not add the column twice; a second one would still pass the filter below.
            titleArr.remove(OBJECT);
            ArrayList<TitleItem> alTitle = this.createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            Iterator<TitleItem> titleIterator = alTitle.iterator();

            while (titleIterator.hasNext()) {
                TitleItem it = titleIterator.next();
                String key = it.getKey();
                titleKeys.add(key);
            }

            Iterator<String> nameIterator = titleArr.iterator();

            // Headers keep their given order and are dropped when no catalog entry has their key;
            // for headers [remark, object, expense, fuel] the list becomes object, remark,
            // expense. A duplicated header name adds its column more than once.
            while (nameIterator.hasNext()) {
                String name = nameIterator.next();
                if (titleKeys.contains(name)) {
                    MaintenanceHistoryDetailItem.Companion.getAlTitleItem()
                            .add(alTitle.get(titleKeys.indexOf(name)));
                }
            }

            return this.getAlTitleItem();
        }

        /**
         * Swaps the shared reference; the next getTitleItems clears and fills the new list, and
         * lists returned earlier are no longer updated.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            MaintenanceHistoryDetailItem.alTitleItem = list;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Empty until getTitleItems runs, so getTableRowData returns empty rows before then; being
     * static, it is shared by all instances and is not serialized with them.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
}
