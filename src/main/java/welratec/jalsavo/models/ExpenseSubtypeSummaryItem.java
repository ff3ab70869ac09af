/*
 * Holds one row of an expense subtype summary, with company, branch, category, type, subtype and
 * total expense values plus their numeric ids, and builds its table columns and cells.
 * getTitleItems fills a static column list shared by every row, starting with a fixed company
 * column and then adding each header whose name matches a key from createTitleItem, in the
 * caller's header order. getTableRowData reads that shared list, so it must run after
 * getTitleItems, and it returns the row's cells in column order. Unlike the detail row, neither
 * the columns nor the cells depend on a selected vehicle.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;

import overview.table.TableRowData;

import com.google.gson.annotations.Expose;

/**
 * Each column key constant also equals the JSON name of the field that fills that column.
 */
public final class ExpenseSubtypeSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String BRANCH = "branch";
    public static final String COMPANY = "company";
    public static final String EXPENSE_CATEGORY = "expense_category";
    public static final String EXPENSE_TYPE = "expense_type";
    public static final String SUBTYPE = "sub_type";
    public static final String TOTAL_EXPENSE = "total_expense";

    /**
     * Shared by all instances, and separate from the detail row's list, so building this report's
     * columns does not change the other's. It starts empty until getTitleItems or setAlTitleItem
     * fills it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * No column or cell reads the numeric ids; they are only reachable through their getters.
     */
    @Expose @SerializedName("location_id")
    private int locationId;
    @Expose @SerializedName("expense_category_id")
    private int expenseCategoryId;
    /**
     * The string fields start as empty strings, and their setters refuse null.
     */
    @Expose @SerializedName("total_expense")
    private String totalExpense = "";
    @Expose @SerializedName("expense_type")
    private String expenseType = "";
    @Expose @SerializedName("sub_type")
    private String subType = "";
    @Expose @SerializedName("expense_category")
    private String expenseCategory = "";
    @Expose @SerializedName("expense_type_id")
    private int expenseTypeId;
    @Expose @SerializedName("company_id")
    private int companyId;
    @Expose @SerializedName("sub_type_id")
    private int subTypeId;
    @Expose @SerializedName("company")
    private String company = "";
    @Expose @SerializedName("branch")
    private String branch = "";

    /** Static form of Companion.getAlTitleItem, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getAlTitleItem() {
        return Companion.getAlTitleItem();
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context mContext, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(mContext, alCustomizedReportItem);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return ExpenseSubtypeSummaryItem.alTitleItem;
        }

        /**
         * Replaces the shared list. Later getTitleItems calls clear and refill whichever list was
         * set here.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            ExpenseSubtypeSummaryItem.alTitleItem = list;
        }

        /**
         * Fixed catalogue of the six columns in display order. Each is labelled from a string
         * resource and keyed like the matching cell from createTableRowData. No column depends on
         * outside state, so every call builds the same keys in the same order.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList resultAL = new ArrayList();
            String string = context.getString(R.string.company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.company)");
            resultAL.add(new TitleItem(string, 0, false, 0, "company", null, false, 110, null));
            String string2 = context.getString(R.string.branch);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.branch)");
            resultAL.add(new TitleItem(string2, 0, false, 0, "branch", null, false, 110, null));
            String string3 = context.getString(R.string.master_expense_category);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026.master_expense_category)");
            resultAL.add(new TitleItem(string3, 0, false, 0, "expense_category", null, false, 110, null));
            String string4 = context.getString(R.string.master_expense_type);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_expense_type)");
            resultAL.add(new TitleItem(string4, 0, false, 0, "expense_type", null, false, 110, null));
            String string5 = context.getString(R.string.subtype);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.subtype)");
            resultAL.add(new TitleItem(string5, 0, false, 0, "sub_type", null, false, 110, null));
            String string6 = context.getString(R.string.total_expense);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.total_expense)");
            resultAL.add(new TitleItem(string6, 0, false, 0, "total_expense", null, false, 110, null));
            return resultAL;
        }

        /**
         * Rebuilds the shared column list: the fixed company column first, then catalogue columns
         * in the order the headers name them, skipping unknown names. For example, headers
         * total_expense, company, branch give company, total_expense, branch. An empty header list
         * gives just company.
         */
        public final ArrayList<TitleItem> getTitleItems(Context mContext, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(mContext, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first stops repeated calls from stacking columns, and rows already built
            // pick up the new columns on their next getTableRowData call.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = mContext.getString(R.string.company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.company)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, "company", null, false, 110, null));
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Object item : alCustomizedReportItem) {
                Header it = (Header) item;
                arrayList.add(it.getName());
            }
            ArrayList convertArray = arrayList;
            // Removes only the first "company" name, which keeps the fixed column from being added
            // a second time.
            convertArray.remove("company");
            ArrayList alTitleItemNew = createTitleItem(mContext);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItemNew, 10));
            for (Object item : alTitleItemNew) {
                TitleItem it2 = (TitleItem) item;
                arrayList2.add(it2.getKey());
            }
            ArrayList allTitleItem = arrayList2;
            // indexOf returns the first catalogue entry with the key, so a header named twice adds
            // the same column twice.
            for (String key : (ArrayList<String>) convertArray) {
                if (allTitleItem.contains(key)) {
                    ((ArrayList) getAlTitleItem()).add(alTitleItemNew.get(allTitleItem.indexOf(key)));
                }
            }
            // Returns the shared list itself rather than a copy made here.
            return getAlTitleItem();
        }
    }

    /**
     * All six cells are built on every call, keyed to match the catalogue, so every catalogue
     * column in the shared list finds a cell.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(company, null, "company", 2, null), new TableRowData(branch, null, "branch", 2, null), new TableRowData(expenseCategory, null, "expense_category", 2, null), new TableRowData(expenseType, null, "expense_type", 2, null), new TableRowData(subType, null, "sub_type", 2, null), new TableRowData(totalExpense, null, "total_expense", 2, null));
    }

    public final String getBranch() {
        return branch;
    }

    public final String getCompany() {
        return company;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getExpenseCategory() {
        return expenseCategory;
    }

    public final int getExpenseCategoryId() {
        return expenseCategoryId;
    }

    public final String getExpenseType() {
        return expenseType;
    }

    public final int getExpenseTypeId() {
        return expenseTypeId;
    }

    public final int getLocationId() {
        return locationId;
    }

    public final String getSubType() {
        return subType;
    }

    public final int getSubTypeId() {
        return subTypeId;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList list = new ArrayList();
        Iterable titleItems = alTitleItem;
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (Object item : titleItems) {
            TitleItem it = (TitleItem) item;
            list2.add(it.getKey());
        }
        ArrayList titleKey = list2;
        // The cells are rebuilt on every call, so they follow the current field values.
        List alTableRow = createTableRowData();
        ArrayList tableKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTableRow, 10));
        for (Object item : alTableRow) {
            TableRowData it2 = (TableRowData) item;
            tableKeys.add(it2.getKey());
        }
        ArrayList tableKey = tableKeys;
        for (String key : (ArrayList<String>) titleKey) {
            if (tableKey.contains(key)) {
                list.add(alTableRow.get(tableKey.indexOf(key)));
            }
        }
        return list;
    }

    public final String getTotalExpense() {
        return totalExpense;
    }

    /**
     * Each string setter rejects null with an exception; the int setters have no check.
     */
    public final void setBranch(String branch) {
        Intrinsics.checkNotNullParameter(branch, "<set-?>");
        this.branch = branch;
    }

    public final void setCompany(String company) {
        Intrinsics.checkNotNullParameter(company, "<set-?>");
        this.company = company;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setExpenseCategory(String expenseCategory) {
        Intrinsics.checkNotNullParameter(expenseCategory, "<set-?>");
        this.expenseCategory = expenseCategory;
    }

    public final void setExpenseCategoryId(int expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public final void setExpenseType(String expenseType) {
        Intrinsics.checkNotNullParameter(expenseType, "<set-?>");
        this.expenseType = expenseType;
    }

    public final void setExpenseTypeId(int expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public final void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public final void setSubType(String subType) {
        Intrinsics.checkNotNullParameter(subType, "<set-?>");
        this.subType = subType;
    }

    public final void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public final void setTotalExpense(String totalExpense) {
        Intrinsics.checkNotNullParameter(totalExpense, "<set-?>");
        this.totalExpense = totalExpense;
    }
}
