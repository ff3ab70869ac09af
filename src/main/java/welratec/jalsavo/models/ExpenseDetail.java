/*
 * Holds one expense record that Gson reads from the JSON keys in its annotations, and turns it
 * into cells for a table whose columns are picked at run time. Companion.getTitleItems must run
 * first. Its helper createTitleItem reads the dashboard row count to choose the columns that
 * expense category offers. The caller's header names then filter and order those columns, and the
 * result lands in the static alTitleItem. Each instance's getTableRowData then builds all fifteen
 * possible cells and keeps those whose keys appear in that static list, in its order, so rows
 * follow whichever column set was built last.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;
import app.date.DashboardState;
import overview.table.TableRowProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowData;
import overview.table.TitleItem;

/**
 * One expense entry, shown in a table whose columns are chosen per expense category and by the user's
 * customized header list. The column list is static, so all instances share it and it changes
 * whenever the title items are rebuilt.
 */
public final class ExpenseDetail implements Serializable, TableRowProvider {
    /**
     * These keys are both the cell keys in createTableRowData and the title keys in
     * createTitleItem, and a customized header's name must equal one of them to select that
     * column. Twelve match their Gson names, but DESCRIPTION, EXPENSE_SUB_TYPE and LOCATION do not
     * (description, expense_sub_type and location in the JSON).
     */
    public static final String CURRENT_ODOMETER = "current_odometer";
    public static final String CURRENT_WORK_HOUR = "current_work_hour";
    public static final String DESCRIPTION = "desc_detail";
    public static final String EXPENSE_BILL = "expense_bill";
    public static final String EXPENSE_BY = "expense_by";
    public static final String EXPENSE_CATEGORY = "expense_category";
    public static final String EXPENSE_DATE = "expense_date";
    public static final String EXPENSE_FROM = "expense_from";
    public static final String EXPENSE_SUB_TYPE = "expense_sub_type_name";
    public static final String EXPENSE_TO = "expense_to";
    public static final String EXPENSE_TYPE = "expense_type";
    public static final String FILLED_LITRES = "filled_litres";
    public static final String LOCATION = "location_address";
    public static final String PER_LTR_COST = "per_ltr_cost";
    public static final String TOTAL_AMOUNT = "total_amount";
    /**
     * Single shared instance through which the static column helpers are reached; the static
     * getTitleItems on the class forwards to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance and by the Companion, and it starts empty, so getTableRowData
     * yields no cells until getTitleItems has run. getTitleItems clears and refills this same list
     * object; if setAlTitleItem has put null here, the next getTitleItems throws a
     * NullPointerException at clear().
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("total_amount")
    private double amount = 0.0d;
    @SerializedName("expense_bill")
    private String billAttachment = "";
    /**
     * Stays "INR" when the response has no currency_unit key, since Gson builds this class through
     * its default constructor; no cell shows it.
     */
    @SerializedName("currency_unit")
    private String currencyUnit = "INR";
    @SerializedName("description")
    private String description = "";
    @SerializedName("expense_by")
    private String expenseBy = "";
    @SerializedName("expense_category")
    private String expenseCategory = "";
    @SerializedName("expense_date")
    private String expenseDate = "";
    @SerializedName("expense_from")
    private String expenseFrom = "";
    @SerializedName("expense_type")
    private String expenseType = "";
    @SerializedName("filled_litres")
    private String filledQuantity = "";
    @SerializedName("location")
    private String location = "";
    @SerializedName("current_odometer")
    private double odometer = 0.0d;
    @SerializedName("per_ltr_cost")
    private String perLiterCost = "";
    /**
     * Reached only through its accessors; no cell or column uses it.
     */
    @SerializedName("reference_no")
    private String referenceNo = "";
    @SerializedName("expense_sub_type")
    private String expenseSubType = "";
    @SerializedName("expense_to")
    private String expenseTo = "";
    @SerializedName("current_work_hour")
    private String workHour = "";

    /**
     * Makes one fresh cell per displayable field from the current values, each tagged with the key
     * a title must carry to show it. The order here does not decide display order, because
     * getTableRowData picks cells by key in title order.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();

        arrayList.add(new TableRowData(this.expenseCategory, null, EXPENSE_CATEGORY, 2, null));
        arrayList.add(new TableRowData(this.expenseDate, null, EXPENSE_DATE, 2, null));
        arrayList.add(new TableRowData(this.expenseType, null, EXPENSE_TYPE, 2, null));
        // Uses the literal value of EXPENSE_SUB_TYPE, so both must change together or sub-type
        // cells stop matching their column.
        arrayList.add(new TableRowData(this.expenseSubType, null, "expense_sub_type_name", 2, null));
        arrayList.add(new TableRowData(this.expenseFrom, null, EXPENSE_FROM, 2, null));
        arrayList.add(new TableRowData(this.expenseTo, null, EXPENSE_TO, 2, null));
        arrayList.add(new TableRowData(this.expenseBy, null, EXPENSE_BY, 2, null));
        // String.valueOf shows 1250 as "1250.0", and from ten million up it switches to exponent
        // form: 12345678.0 becomes "1.2345678E7".
        arrayList.add(new TableRowData(String.valueOf(this.amount), null, TOTAL_AMOUNT, 2, null));
        arrayList.add(new TableRowData(this.description, null, DESCRIPTION, 2, null));

        // The odometer is a double, so a missing reading shows as "0.0"; work hour is a string and
        // shows exactly as received.
        arrayList.add(new TableRowData(String.valueOf(this.odometer), null, CURRENT_ODOMETER, 2, null));
        arrayList.add(new TableRowData(this.workHour, null, CURRENT_WORK_HOUR, 2, null));

        arrayList.add(new TableRowData(this.filledQuantity, null, FILLED_LITRES, 2, null));
        arrayList.add(new TableRowData(this.perLiterCost, null, PER_LTR_COST, 2, null));

        arrayList.add(new TableRowData(this.location, null, LOCATION, 2, null));

        // Holds the raw expense_bill string, empty when the key is absent.
        arrayList.add(new TableRowData(this.billAttachment, null, EXPENSE_BILL, 2, null));

        return arrayList;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getBillAttachment() {
        return this.billAttachment;
    }

    public final String getCurrencyUnit() {
        return this.currencyUnit;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getExpenseBy() {
        return this.expenseBy;
    }

    public final String getExpenseCategory() {
        return this.expenseCategory;
    }

    public final String getExpenseDate() {
        return this.expenseDate;
    }

    public final String getExpenseFrom() {
        return this.expenseFrom;
    }

    public final String getExpenseSubType() {
        return this.expenseSubType;
    }

    public final String getExpenseTo() {
        return this.expenseTo;
    }

    public final String getExpenseType() {
        return this.expenseType;
    }

    public final String getFilledQuantity() {
        return this.filledQuantity;
    }

    public final String getLocation() {
        return this.location;
    }

    public final double getOdometer() {
        return this.odometer;
    }

    public final String getPerLiterCost() {
        return this.perLiterCost;
    }

    public final String getReferenceNo() {
        return this.referenceNo;
    }

    // Keeps only the rows whose keys are among the current title items, in title order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowTableRowData = new ArrayList<>();
        // Collects the key of every current title in order; collectionSizeOrDefault only presizes
        // the new list with the title count.
        int titleCapacity = CollectionsKt.collectionSizeOrDefault(alTitleItem, 10);
        ArrayList titleItemList = new ArrayList<>(titleCapacity);
        Iterator titleIterator = alTitleItem.iterator();
        while (titleIterator.hasNext()) {
            Object item = titleIterator.next();
            titleItemList.add(((TitleItem) item).getKey());
        }
        ArrayList<TableRowData> mainList = createTableRowData();

        int rowCapacity = CollectionsKt.collectionSizeOrDefault(mainList, 10);
        ArrayList mainTitleItemList = new ArrayList<>(rowCapacity);
        Iterator rowIterator = mainList.iterator();
        while (rowIterator.hasNext()) {
            mainTitleItemList.add(((TableRowData) rowIterator.next()).getKey());
        }
        // Walks the title keys rather than the cells, so column order comes from the title list,
        // and a title key with no cell is skipped. Example: titles [expense_category,
        // total_amount, desc_detail] with an amount of 90 give the category cell, "90.0" and the
        // description, in that order.
        Iterator keyIterator = titleItemList.iterator();
        while (keyIterator.hasNext()) {
            Object nextKey = keyIterator.next();
            String key = (String) nextKey;
            if (mainTitleItemList.contains(key)) {
                // indexOf returns the first match, and the fifteen cell keys are distinct, so it
                // is the only match. A title key listed twice adds the same cell object twice.
                rowTableRowData.add(mainList.get(mainTitleItemList.indexOf(key)));
            }
        }
        return rowTableRowData;
    }

    public final String getWorkHour() {
        return this.workHour;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setBillAttachment(String billAttachment) {
        this.billAttachment = billAttachment;
    }

    public final void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExpenseBy(String expenseBy) {
        this.expenseBy = expenseBy;
    }

    public final void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public final void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public final void setExpenseFrom(String expenseFrom) {
        this.expenseFrom = expenseFrom;
    }

    public final void setExpenseSubType(String expenseSubType) {
        this.expenseSubType = expenseSubType;
    }

    public final void setExpenseTo(String expenseTo) {
        this.expenseTo = expenseTo;
    }

    public final void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public final void setFilledQuantity(String filledQuantity) {
        this.filledQuantity = filledQuantity;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setOdometer(double odometer) {
        this.odometer = odometer;
    }

    public final void setPerLiterCost(String perLiterCost) {
        this.perLiterCost = perLiterCost;
    }

    public final void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public final void setWorkHour(String workHour) {
        this.workHour = workHour;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the live shared list itself, so anything done to it changes what every
         * instance's getTableRowData produces.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return ExpenseDetail.alTitleItem;
        }

        // The available columns depend on the expense category that was tapped (kept as the row count)
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            String item;
            ArrayList<TitleItem> arrayList = new ArrayList<>();

            // The row count is read again for each comparison, so it must stay unchanged while
            // this list is built, or the checks below can disagree. Only ids 4472 and 4478 get a
            // location column, and it comes first.
            if (DashboardState.accessor.getRowCount() == 4472 || DashboardState.accessor.getRowCount() == 4478) {

                item = context.getString(R.string.location);
                arrayList.add(new TitleItem(item, 200, false, 0, ExpenseDetail.LOCATION, null, false, 108, null));
            }

            // For these categories the date column is replaced by the from/to columns further down.
            // Both checks have to list the same ids, or a build would show both kinds of date or
            // neither.
            if (DashboardState.accessor.getRowCount() == 4481 ||
                    DashboardState.accessor.getRowCount() == 4482 ||
                    DashboardState.accessor.getRowCount() == 4483 ||
                    DashboardState.accessor.getRowCount() == 4484 ||
                    DashboardState.accessor.getRowCount() == 4485) {

            } else {
                item = context.getString(R.string.master_expense_date);
                arrayList.add(new TitleItem(item, 200, false, 0, ExpenseDetail.EXPENSE_DATE, null, false, 108, null));
            }

            // Type and sub-type columns come for every id. Traced for id 4483: no location and no
            // date, then type, sub-type, from, to, by, amount, description and bill, eight columns
            // in all.
            item = context.getString(R.string.master_expense_type);
            arrayList.add(new TitleItem(item, 160, false, 0, ExpenseDetail.EXPENSE_TYPE, null, false, 108, null));

            item = context.getString(R.string.master_expense_sub_type);
            arrayList.add(new TitleItem(item, 160, false, 0, ExpenseDetail.EXPENSE_SUB_TYPE, null, false, 108, null));

            if (DashboardState.accessor.getRowCount() == 4481 ||
                    DashboardState.accessor.getRowCount() == 4482 ||
                    DashboardState.accessor.getRowCount() == 4483 ||
                    DashboardState.accessor.getRowCount() == 4484 ||
                    DashboardState.accessor.getRowCount() == 4485) {

                item = context.getString(R.string.master_expense_from);
                arrayList.add(new TitleItem(item, 200, false, 0, ExpenseDetail.EXPENSE_FROM, null, false, 108, null));

                item = context.getString(R.string.master_expense_to);
                arrayList.add(new TitleItem(item, 200, false, 0, ExpenseDetail.EXPENSE_TO, null, false, 108, null));
            }

            item = context.getString(R.string.master_expense_by);
            arrayList.add(new TitleItem(item, 0, false, 0, ExpenseDetail.EXPENSE_BY, null, false, 110, null));

            item = context.getString(R.string.master_amount);
            // Amount is end-aligned and typed DOUBLE, unlike the text columns around it; the
            // odometer column below is set up the same way.
            arrayList.add(new TitleItem(item, 0, false, Gravity.END, ExpenseDetail.TOTAL_AMOUNT, ColumnType.DOUBLE, false, 70, null));

            item = context.getString(R.string.description);
            arrayList.add(new TitleItem(item, 0, false, 0, ExpenseDetail.DESCRIPTION, null, false, 110, null));

            // The odometer and work-hour columns come only with these categories, and 4472 also gets the
            // fuel columns below. A row key with no title here never shows.
            if (DashboardState.accessor.getRowCount() == 4472 ||
                    DashboardState.accessor.getRowCount() == 4473 ||
                    DashboardState.accessor.getRowCount() == 4474 ||
                    DashboardState.accessor.getRowCount() == 4475 ||
                    DashboardState.accessor.getRowCount() == 4476) {

                item = context.getString(R.string.master_odometer);
                arrayList.add(new TitleItem(item, 0, false, Gravity.END, ExpenseDetail.CURRENT_ODOMETER, ColumnType.DOUBLE, false, 70, null));

                item = context.getString(R.string.master_work_hour);
                arrayList.add(new TitleItem(item, 0, false, 0, ExpenseDetail.CURRENT_WORK_HOUR, null, false, 110, null));
            }

            // Only id 4472 reaches here, so it ends with twelve columns: location, date, type,
            // sub-type, by, amount, description, odometer, work hour, filled quantity, per-liter
            // cost and bill.
            if (DashboardState.accessor.getRowCount() == 4472) {
                item = context.getString(R.string.master_filled_quantity);
                arrayList.add(new TitleItem(item, 0, false, 0, ExpenseDetail.FILLED_LITRES, null, false, 110, null));

                item = context.getString(R.string.master_per_liter_cost);
                arrayList.add(new TitleItem(item, 0, false, 0, ExpenseDetail.PER_LTR_COST, null, false, 110, null));
            }

            item = context.getString(R.string.master_bill_attachment);
            // The bill column is added for every id, always as the last one.
            arrayList.add(new TitleItem(item, 0, false, 0, ExpenseDetail.EXPENSE_BILL, null, false, 110, null));

            return arrayList;
        }

        /**
         * Rebuilds the shared static column list. Expense category always comes first, then the
         * customized headers that this expense category supports, in the order the caller gave them. Header
         * names have to equal the row keys to match. Because the list is cleared and refilled in
         * place, any caller holding the returned list sees it change on the next call.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            ArrayList titleItemTitleList;
            // The shared list is emptied before any string is looked up, so if getString throws
            // partway, it is left empty or partly filled.
            getAlTitleItem().clear();
            String item = context.getString(R.string.master_expense_category);
            getAlTitleItem().add(new TitleItem(item, 0, false, 0, EXPENSE_CATEGORY, null, true, 46, null));

            int capacity = CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10);
            titleItemTitleList = new ArrayList<>(capacity);
            Iterator headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                titleItemTitleList.add(((Header) headerIterator.next()).getName());
            }
            // remove(Object) drops only the first header named expense_category. That column is
            // already in place, and createTitleItem never offers that key, so no header can add it
            // again.
            titleItemTitleList.remove(EXPENSE_CATEGORY);


            // Builds the category's full column set afresh on each call. Its order is discarded,
            // because the loop below walks the header names. Example: headers [total_amount,
            // expense_date, foo] with id 4481 give [category, amount], since 4481 has no date
            // column and foo matches no key.
            ArrayList<TitleItem> itemList = createTitleItem(context);
            capacity = CollectionsKt.collectionSizeOrDefault(itemList, 10);
            ArrayList itemTitleList = new ArrayList(capacity);
            Iterator itemIterator = itemList.iterator();
            while (itemIterator.hasNext()) {
                itemTitleList.add(((TitleItem) itemIterator.next()).getKey());
            }
            Iterator keyIterator = titleItemTitleList.iterator();
            while (keyIterator.hasNext()) {
                Object nextKey = keyIterator.next();
                String key = (String) nextKey;
                // A header repeated in the list adds the same TitleItem object twice, which in
                // turn makes getTableRowData repeat that cell.
                if (itemTitleList.contains(key)) {
                    getAlTitleItem().add(itemList.get(itemTitleList.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            // Replaces the shared list object; later getTitleItems calls clear and refill whatever
            // list is set here.
            ExpenseDetail.alTitleItem = list;
        }
    }
}
