/*
 * Holds one row of an expense subtype detail report and builds the table columns and cells shown
 * for it. getTitleItems fills a static column list shared by every row: a fixed first column keyed
 * "vehicle", then each header whose name matches a key from createTitleItem, in the caller's
 * header order. getTableRowData later reads that same shared list, so it must run after
 * getTitleItems, and it returns the row's cells in column order. Both the column set and the cell
 * set add date columns only when the dashboard's selected vehicle id is 4471 or 4470, so the two
 * sets offer the same keys while that id stays the same.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import app.date.DashboardState;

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
 * Wrapper holding only an info string; the nested row type is static and never touches it.
 */
public final class ExpenseSubTypeSummaryDetail {

    private String info;

    public final String getInfo() {
        return info;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    /**
     * The string fields are marked for Gson under the JSON names given. The constants give the
     * column keys used by the column and cell builders, and each equals its field's JSON name
     * except EXPENSE_TO, whose key is "to_date" while the JSON name is "expense_to".
     */
    public static final class ExpenseSubtypeSummaryDetailItem implements Serializable, TableRowProvider {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        public static final String EXPENSE_BY = "expense_by";
        public static final String AMOUNT = "amount";
        public static final String REFERENCE_NUMBER = "reference_number";
        public static final String BILL_ATTACHMENT = "bill_attachement";
        public static final String EXPENSE_DATE = "expense_date";
        public static final String EXPENSE_FROM = "expense_from";
        public static final String EXPENSE_TO = "to_date";
        public static final String VEHICLE = "vehicle";

        /**
         * Column list shared by every instance and by both companion methods. setAlTitleItem
         * replaces it, getTitleItems clears and refills it, and getTableRowData reads it. It
         * starts empty, so a row asked for cells before any getTitleItems call returns none.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        /**
         * Only read back through getVehicleId; the choice of columns and cells uses the
         * dashboard's selected vehicle id, not this field.
         */
        @Expose
        @SerializedName("vehicle_id")
        private int vehicleId;
        /**
         * The string fields start as empty strings, and their setters refuse null.
         */
        @Expose
        @SerializedName("expense_by")
        private String expenseBy = "";
        @Expose
        @SerializedName("amount")
        private String amount = "";
        @Expose
        @SerializedName("bill_attachement")
        private String billAttachement = "";
        @Expose
        @SerializedName("expense_date")
        private String expenseDate = "";
        @Expose
        @SerializedName("expense_from")
        private String expenseFrom = "";
        @Expose
        @SerializedName("expense_to")
        private String expenseTo = "";
        @Expose
        @SerializedName("reference_number")
        private String referenceNumber = "";
        @Expose
        @SerializedName("vehicle")
        private String vehicle = "";

        /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getTitleItems(Context mContext, List<Header> alCustomizedReportItem) {
            return Companion.getTitleItems(mContext, alCustomizedReportItem);
        }

        /** Static form of Companion.getAlTitleItem. */
        public static ArrayList<TitleItem> getAlTitleItem() {
            return Companion.getAlTitleItem();
        }

        /**
         * Holds the column-building methods; its single instance is the Companion field, and both
         * constructors lead to the same empty private one.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final ArrayList<TitleItem> getAlTitleItem() {
                return ExpenseSubtypeSummaryDetailItem.alTitleItem;
            }

            /**
             * Replaces the shared list outright. Later getTitleItems calls clear and refill
             * whichever list was set here, and getTableRowData on every row reads it.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> list) {
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                ExpenseSubtypeSummaryDetailItem.alTitleItem = list;
            }

            /**
             * Builds a fresh catalogue of every column this row type can show, in a fixed order,
             * each labelled from a string resource and keyed by the same string that
             * createTableRowData gives the matching cell. getTitleItems looks columns up here by
             * key, and the catalogue itself is not stored.
             */
            public final ArrayList<TitleItem> createTitleItem(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList resultAL = new ArrayList();
                String string = context.getString(R.string.vehicle);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.vehicle)");
                resultAL.add(new TitleItem(string, 0, false, 0, "vehicle", null, false, 110, null));
                String string2 = context.getString(R.string.master_expense_by);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_expense_by)");
                resultAL.add(new TitleItem(string2, 0, false, 0, "expense_by", null, false, 110, null));
                // Selected vehicle id 4471 adds the from and to columns, 4470 adds the single date
                // column, and any other id adds neither. With 4471 the catalogue is vehicle,
                // expense_by, expense_from, to_date, amount, reference_number, bill_attachement.
                // createTableRowData applies the same two tests.
                if (DashboardState.accessor.getSelectedVehicleId() == 4471) {
                    String string3 = context.getString(R.string.expense_from);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.expense_from)");
                    resultAL.add(new TitleItem(string3, 0, false, 0, "expense_from", null, false, 110, null));
                    String string4 = context.getString(R.string.expense_to);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.expense_to)");
                    resultAL.add(new TitleItem(string4, 0, false, 0, "to_date", null, false, 110, null));
                }
                if (DashboardState.accessor.getSelectedVehicleId() == 4470) {
                    String string5 = context.getString(R.string.expense_date);
                    Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.expense_date)");
                    resultAL.add(new TitleItem(string5, 0, false, 0, "expense_date", null, false, 110, null));
                }
                String string6 = context.getString(R.string.amount);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.amount)");
                resultAL.add(new TitleItem(string6, 0, false, 0, "amount", null, false, 110, null));
                String string7 = context.getString(R.string.reference_number);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.reference_number)");
                resultAL.add(new TitleItem(string7, 0, false, 0, "reference_number", null, false, 110, null));
                String string8 = context.getString(R.string.master_bill_attachment);
                Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.master_bill_attachment)");
                resultAL.add(new TitleItem(string8, 0, false, 0, "bill_attachement", null, false, 110, null));
                return resultAL;
            }

            /**
             * Rebuilds the shared column list in place: it clears it, adds the fixed first column,
             * then appends catalogue columns in the order the caller's headers name them, skipping
             * names not in the catalogue. For example, headers amount, vehicle, foo, expense_by
             * give vehicle, amount, expense_by. The fixed first column carries the master_object
             * label rather than the catalogue's vehicle label.
             */
            public final ArrayList<TitleItem> getTitleItems(Context mContext, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(mContext, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
                // Clearing first keeps repeated calls from stacking columns. Because the list is
                // shared, rows already built see the new columns on their next getTableRowData
                // call.
                getAlTitleItem().clear();
                ArrayList<TitleItem> alTitleItem = getAlTitleItem();
                String string = mContext.getString(R.string.master_object);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
                alTitleItem.add(new TitleItem(string, 0, false, 0, "vehicle", null, false, 110, null));
                // Header names are collected in header order, and this order becomes the column
                // order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                for (Object item : alCustomizedReportItem) {
                    Header it = (Header) item;
                    arrayList.add(it.getName());
                }
                ArrayList convertArray = arrayList;
                // Drops the header name "vehicle" so the fixed first column is not added twice.
                // ArrayList.remove(Object) drops only the first match, so a second "vehicle"
                // header would still add the catalogue's vehicle column.
                convertArray.remove("vehicle");
                ArrayList alTitleItemNew = createTitleItem(mContext);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItemNew, 10));
                for (Object item : alTitleItemNew) {
                    TitleItem it2 = (TitleItem) item;
                    arrayList2.add(it2.getKey());
                }
                ArrayList allTitleItem = arrayList2;
                // indexOf returns the first catalogue entry with the key. A header named twice
                // adds the same TitleItem object twice.
                for (String key : (ArrayList<String>) convertArray) {
                    if (allTitleItem.contains(key)) {
                        ((ArrayList) getAlTitleItem()).add(alTitleItemNew.get(allTitleItem.indexOf(key)));
                    }
                }
                // Returns the shared list itself, so a caller holding it sees later calls clear
                // and refill it.
                return getAlTitleItem();
            }
        }

        /**
         * Builds one cell per column this row can show, each keyed to match createTitleItem. It
         * uses the same vehicle-id tests, so the date cells exist exactly when the date columns do
         * for the current id.
         */
        private final ArrayList<TableRowData> createTableRowData() {
            ArrayList<TableRowData> tableRowData = new ArrayList<>();
            tableRowData.add(new TableRowData(vehicle, null, "vehicle", 2, null));
            tableRowData.add(new TableRowData(expenseBy, null, "expense_by", 2, null));
            if (DashboardState.accessor.getSelectedVehicleId() == 4471) {
                tableRowData.add(new TableRowData(expenseFrom, null, "expense_from", 2, null));
                tableRowData.add(new TableRowData(expenseTo, null, "to_date", 2, null));
            }
            if (DashboardState.accessor.getSelectedVehicleId() == 4470) {
                tableRowData.add(new TableRowData(expenseDate, null, "expense_date", 2, null));
            }
            tableRowData.add(new TableRowData(amount, null, "amount", 2, null));
            tableRowData.add(new TableRowData(referenceNumber, null, "reference_number", 2, null));
            tableRowData.add(new TableRowData(billAttachement, null, "bill_attachement", 2, null));
            return tableRowData;
        }

        public final String getAmount() {
            return amount;
        }

        public final String getBillAttachement() {
            return billAttachement;
        }

        public final String getExpenseBy() {
            return expenseBy;
        }

        public final String getExpenseDate() {
            return expenseDate;
        }

        public final String getExpenseFrom() {
            return expenseFrom;
        }

        public final String getExpenseTo() {
            return expenseTo;
        }

        public final String getReferenceNumber() {
            return referenceNumber;
        }

        /**
         * Returns this row's cells in the order of the shared column list: for each column key it
         * takes the cell with that key and skips keys that have no cell. If the selected vehicle
         * id changed between the two calls, columns built under 4471 and cells built under 4470
         * leave expense_from and to_date without cells. Those two are then dropped, and the row
         * has fewer cells than there are columns.
         */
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
            // The cells are rebuilt on every call, so they follow the current field values and the
            // current selected vehicle id.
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

        public final String getVehicle() {
            return vehicle;
        }

        public final int getVehicleId() {
            return vehicleId;
        }

        /**
         * Each string setter rejects null with an exception, which keeps cell text non-null
         * through these paths. The int setter at the end needs no such check.
         */
        public final void setAmount(String amount) {
            Intrinsics.checkNotNullParameter(amount, "<set-?>");
            this.amount = amount;
        }

        public final void setBillAttachement(String billAttachement) {
            Intrinsics.checkNotNullParameter(billAttachement, "<set-?>");
            this.billAttachement = billAttachement;
        }

        public final void setExpenseBy(String expenseBy) {
            Intrinsics.checkNotNullParameter(expenseBy, "<set-?>");
            this.expenseBy = expenseBy;
        }

        public final void setExpenseDate(String expenseDate) {
            Intrinsics.checkNotNullParameter(expenseDate, "<set-?>");
            this.expenseDate = expenseDate;
        }

        public final void setExpenseFrom(String expenseFrom) {
            Intrinsics.checkNotNullParameter(expenseFrom, "<set-?>");
            this.expenseFrom = expenseFrom;
        }

        public final void setExpenseTo(String expenseTo) {
            Intrinsics.checkNotNullParameter(expenseTo, "<set-?>");
            this.expenseTo = expenseTo;
        }

        public final void setReferenceNumber(String referenceNumber) {
            Intrinsics.checkNotNullParameter(referenceNumber, "<set-?>");
            this.referenceNumber = referenceNumber;
        }

        public final void setVehicle(String vehicle) {
            Intrinsics.checkNotNullParameter(vehicle, "<set-?>");
            this.vehicle = vehicle;
        }

        public final void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}
