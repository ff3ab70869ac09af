/*
 * Models one row of a per-branch maintenance report parsed by Gson, and supplies the column layout
 * and cell values for a table view. Companion.getTitleItems turns a list of requested headers into
 * title columns, always led by the company column, and stores them in the static alTitleItem list.
 * getTableRowData on each item reads that same list and returns its cells in the same column
 * order. Until getTitleItems or setAlTitleItem fills the list, rows come back with no cells. The
 * string constants are the column keys shared by titles and cells, and they equal the JSON names
 * of the matching fields.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class MaintenanceHistoryItem implements Serializable, TableRowProvider {
    /**
     * Column keys: a title and a cell belong to the same column when their keys are equal, so
     * changing a value here changes both sides together.
     */
    public static final String BRANCH = "branch";
    public static final String COMPANY = "company";
    public static final String OBJECTS_IN_BREAKDOWN = "objects_in_breakdown";
    public static final String OBJECTS_IN_ACCIDENT = "objects_in_accident";
    public static final String OBJECTS_IN_REPAIR = "objects_in_repair";
    public static final String OBJECTS_LATE_RECOVERED = "objects_late_recovered";
    public static final String ACCIDENT_EXPENSE = "accident_expense";
    public static final String BREAKDOWN_EXPENSE = "breakdown_expense";
    public static final String REPAIR_EXPENSE = "repair_expense";
    public static final String TOTAL_EXPENSE = "total_expense";

    /**
     * Sole instance of the nested Companion, whose constructor is private; it holds the
     * title-building logic for the static list below.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("branch_id")
    private String branchId = "";
    @SerializedName("company")
    private String companyName = "";
    @SerializedName("branch")
    private String branchName = "";
    @SerializedName("objects_in_accident")
    private int accidentCount;
    @SerializedName("accident_expense")
    private double accidentExpense;
    @SerializedName("objects_in_breakdown")
    private int breakdownCount;
    @SerializedName("breakdown_expense")
    private double breakdownExpense;
    @SerializedName("objects_in_repair")
    private int repairCount;
    @SerializedName("repair_expense")
    private double repairExpense;
    @SerializedName("objects_late_recovered")
    private int lateRecoveredCount;
    @SerializedName("total_expense")
    private double totalExpense;

    /**
     * Keeps this default when the JSON has no currency_unit key, because Gson creates the object
     * through the implicit no-argument constructor; no table cell shows it.
     */
    @SerializedName("currency_unit")
    private String currencyUnit = "INR";

    public final String getBranchId() {
        return branchId;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final String getBranchName() {
        return branchName;
    }

    public final int getAccidentCount() {
        return accidentCount;
    }

    public final double getAccidentExpense() {
        return accidentExpense;
    }

    public final int getBreakdownCount() {
        return breakdownCount;
    }

    public final double getBreakdownExpense() {
        return breakdownExpense;
    }

    public final int getRepairCount() {
        return repairCount;
    }

    public final double getRepairExpense() {
        return repairExpense;
    }

    public final int getLateRecoveredCount() {
        return lateRecoveredCount;
    }

    public final double getTotalExpense() {
        return totalExpense;
    }

    public final String getCurrencyUnit() {
        return currencyUnit;
    }

    public final void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public final void setAccidentCount(int accidentCount) {
        this.accidentCount = accidentCount;
    }

    public final void setAccidentExpense(double accidentExpense) {
        this.accidentExpense = accidentExpense;
    }

    public final void setBreakdownCount(int breakdownCount) {
        this.breakdownCount = breakdownCount;
    }

    public final void setBreakdownExpense(double breakdownExpense) {
        this.breakdownExpense = breakdownExpense;
    }

    public final void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    public final void setRepairExpense(double repairExpense) {
        this.repairExpense = repairExpense;
    }

    public final void setLateRecoveredCount(int lateRecoveredCount) {
        this.lateRecoveredCount = lateRecoveredCount;
    }

    public final void setTotalExpense(double totalExpense) {
        this.totalExpense = totalExpense;
    }

    public final void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    /**
     * Static, so one column selection is shared by every instance and caller; it holds whatever
     * the last getTitleItems call built or setAlTitleItem stored, and getTableRowData reads it
     * directly.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {

        private Companion() {
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {

            // Clears in place rather than making a new list, so a list returned by an earlier call
            // changes too and the previous selection is dropped.
            getAlTitleItem().clear();

            // The company column is added first whatever the request holds; it is a separate
            // instance built with the same arguments as the catalogue entry.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.company), 0, false, 0, COMPANY, null, true, 46, null));

            ArrayList<String> list = new ArrayList<>();
            Iterator it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                list.add(((Header) it.next()).getName());
            }
            // remove(Object) drops only the first "company" entry, which keeps the column from
            // appearing twice; a second "company" in the request would still add another company
            // column.
            list.remove(COMPANY);
            // A fresh catalogue of every known column, with titles localized through the given
            // context; alTemp below holds its keys at the same indexes, so indexOf on a key finds
            // its item.
            ArrayList<TitleItem> alItem = createTitleItem(context);
            ArrayList<String> alTemp = new ArrayList<>();
            Iterator it1 = alItem.iterator();
            while (it1.hasNext()) {
                alTemp.add(((TitleItem) it1.next()).getKey());
            }
            // Requested names are walked in request order, so columns follow the caller's order;
            // names with no catalogue key are skipped and repeated names repeat their column.
            // Example: headers total_expense, company, branch, fuel give company, total_expense,
            // branch.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String alTTemp = (String) it2.next();
                if (alTemp.contains(alTTemp)) {
                    getAlTitleItem().add(alItem.get(alTemp.indexOf(alTTemp)));
                }
            }
            // Returns the shared static list itself, not a copy, so the next call clears and
            // refills what this caller holds.
            return getAlTitleItem();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list; it must stay non-null, since getTitleItems clears it and
         * getTableRowData iterates it.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            alTitleItem = list;
        }

        /**
         * Lists each known column once, with keys matching those used in createTableRowData, so
         * every selected title finds its cell.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {

            ArrayList<TitleItem> mArrayList = new ArrayList<>();

            mArrayList.add(new TitleItem(context.getString(R.string.company), 0, false, 0, COMPANY, null, true, 46, null));
            mArrayList.add(new TitleItem(context.getString(R.string.branch), 0, false, 0, BRANCH, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.no_accident), 0, false, 0, OBJECTS_IN_ACCIDENT, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.no_breakdown), 0, false, 0, OBJECTS_IN_BREAKDOWN, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.no_repair), 0, false, 0, OBJECTS_IN_REPAIR, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.no_late_recover), 0, false, 0, OBJECTS_LATE_RECOVERED, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.expense_accident), 0, false, 0, ACCIDENT_EXPENSE, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.expense_breakdown), 0, false, 0, BREAKDOWN_EXPENSE, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.expense_repair), 0, false, 0, REPAIR_EXPENSE, null, false, 110, null));
            mArrayList.add(new TitleItem(context.getString(R.string.total_expense), 0, false, 0, TOTAL_EXPENSE, null, false, 110, null));
            return mArrayList;
        }
    }

    /**
     * Builds every cell, then walks the titles in alTitleItem and picks the cell whose key
     * matches, so the result lines up with the title columns; with the example selection above it
     * returns the company, total expense and branch cells in that order, and with an empty
     * selection it returns an empty list.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        ArrayList<TableRowData> mArrayList = new ArrayList();

        ArrayList<TableRowData> alTableRowData = createTableRowData();

        ArrayList<String> alTitleString = new ArrayList<String>();
        for (TitleItem item : alTitleItem) {
            alTitleString.add(item.getKey());
        }

        // Keys parallel to alTableRowData by index, so indexOf on a key finds the matching cell.
        ArrayList<String> alTableString = new ArrayList<String>();
        for (TableRowData item : alTableRowData) {
            alTableString.add(item.getKey());
        }

        // Keep only the cells of the selected title columns, in title order
        for (String item : alTitleString) {
            if (alTableString.contains(item)) {
                mArrayList.add(alTableRowData.get(alTableString.indexOf(item)));
            }
        }
        return mArrayList;
    }

    /**
     * One cell per known column. The order here does not matter, because getTableRowData reorders
     * cells by key. Doubles print through String.valueOf, so 1500 prints as "1500.0". A null
     * branchName shows as an empty cell.
     */
    private ArrayList<TableRowData> createTableRowData() {

        // Counts print as plain integers, so 3 becomes "3"; branchId and currencyUnit have no
        // cell.
        return CollectionsKt.arrayListOf(

                new TableRowData(companyName, null, COMPANY, 2, null),
                new TableRowData(branchName, null, BRANCH, 2, null),
                new TableRowData(String.valueOf(accidentCount), null, OBJECTS_IN_ACCIDENT, 2, null),
                new TableRowData(String.valueOf(breakdownCount), null, OBJECTS_IN_BREAKDOWN, 2, null),
                new TableRowData(String.valueOf(repairCount), null, OBJECTS_IN_REPAIR, 2, null),
                new TableRowData(String.valueOf(lateRecoveredCount), null, OBJECTS_LATE_RECOVERED, 2, null),
                new TableRowData(String.valueOf(accidentExpense), null, ACCIDENT_EXPENSE, 2, null),
                new TableRowData(String.valueOf(breakdownExpense), null, BREAKDOWN_EXPENSE, 2, null),
                new TableRowData(String.valueOf(repairExpense), null, REPAIR_EXPENSE, 2, null),
                new TableRowData(String.valueOf(totalExpense), null, TOTAL_EXPENSE, 2, null)

        );
    }

}
