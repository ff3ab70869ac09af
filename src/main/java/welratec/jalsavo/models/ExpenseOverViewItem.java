/*
 * Models an expense overview response as Gson reads it: a date format string and a list of Expense
 * entries. Each Expense supplies one row of ten cells through getTableRowData, and
 * Companion.getTitleItems supplies the ten matching column titles. Titles carry no key and cells
 * carry only a value, so nothing ties a cell to its column but its position. Unlike ExpenseDetail,
 * no shared state or call order is involved: titles are built fresh on each call, with no header
 * list or dashboard state.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;
import overview.table.TableRowProvider;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowData;
import overview.table.TitleItem;

public final class ExpenseOverViewItem implements Serializable {
    /**
     * Stays empty when the response omits date_format, since Gson builds this class through its
     * default constructor.
     */
    @SerializedName("date_format")
    private String dateFormat = "";
    @SerializedName("expense")
    private ArrayList<Expense> expense = new ArrayList<>();

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final ArrayList<Expense> getExpense() {
        return this.expense;
    }

    public final void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final void setExpense(ArrayList<Expense> expense) {
        this.expense = expense;
    }

    /**
     * One expense line of the overview table. Most String fields are final, yet they still take
     * JSON values, because Gson sets fields by reflection after calling the no-argument
     * constructor below.
     */
    public static final class Expense implements TableRowProvider, Serializable {
        public static final Companion Companion = new Companion(null);
        @SerializedName("amount")
        private double amount;
        @SerializedName("attachment")
        private final String attachment;
        /**
         * Several parsed fields, such as branchId, companyId, location, expenseSubType and the
         * numeric ids, appear in no cell; getTableRowData draws on only ten fields.
         */
        @SerializedName("branch_id")
        private final String branchId;
        @SerializedName("category")
        private final String category;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("company_id")
        private final String companyId;
        @SerializedName("description")
        private final String description;
        @SerializedName("engine_hour")
        private long engineHour;
        @SerializedName("expense_added_by")
        private final String expenseAddedBy;
        /**
         * Held as a long; with no expense_from key it stays 0, and its cell then reads "0".
         * expenseTo behaves the same way.
         */
        @SerializedName("expense_from")
        private long expenseFrom;
        @SerializedName("expense_id")
        private int expenseId;
        @SerializedName("expense_sub_type")
        private final String expenseSubType;
        @SerializedName("expense_to")
        private long expenseTo;
        @SerializedName("filled_liter")
        private double filledLiter;
        @SerializedName("fuel_source_id")
        private int fuelSourceId;
        @SerializedName("fuel_source_name")
        private String fuelSourceName;
        @SerializedName("fuel_type_id")
        private int fuelTypeId;
        @SerializedName("location")
        private final String location;
        @SerializedName("odometer")
        private double odometer;
        @SerializedName("reference_no")
        private final String referenceNumber;
        @SerializedName("type")
        private final String type;
        @SerializedName("type_id")
        private int typeId;
        @SerializedName("vehicle_id")
        private int vehicleId;
        @SerializedName("vehicle_name")
        private final String vehicleName;

        /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getTitleItems(Context context) {
            return Companion.getTitleItems(context);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds a new list on every call, so a caller can change it without affecting others.
             * Each title passes null for its key and pairs with the cell at the same position in
             * getTableRowData, ten titles for ten cells. Adding, dropping or moving a column means
             * changing both methods together.
             */
            public final ArrayList<TitleItem> getTitleItems(Context context) {
                ArrayList<TitleItem> arrayList = new ArrayList<>();

                String objectNameTitle = context.getString(R.string.object_name);
                // Labels the vehicle-name cell; it is the only title here passed true in that
                // argument, like the category title in ExpenseDetail.
                arrayList.add(new TitleItem(objectNameTitle, 0, false, 0, null, null, true, 62, null));

                String categoryTitle = context.getString(R.string.category);
                arrayList.add(new TitleItem(categoryTitle, 0, false, 0, null, null, false, 126, null));

                String typeTitle = context.getString(R.string.type);
                arrayList.add(new TitleItem(typeTitle, 0, false, 0, null, null, false, 126, null));

                String expenseFromTitle = context.getString(R.string.expense_from);
                // The from and to values are longs formatted as plain numbers and marked DOUBLE, so
                // they sort as numbers; ExpenseOverviewTable shows them as dates in the response's format.
                arrayList.add(new TitleItem(expenseFromTitle, 0, false, 0, null, ColumnType.DOUBLE, false, 94, null));

                String expenseToTitle = context.getString(R.string.expense_to);
                arrayList.add(new TitleItem(expenseToTitle, 0, false, 0, null, ColumnType.DOUBLE, false, 94, null));

                String expenseAddedByTitle = context.getString(R.string.expense_added_by);
                arrayList.add(new TitleItem(expenseAddedByTitle, 160, false, 0, null, null, false, 124, null));

                String amountTitle = context.getString(R.string.amount);
                // Amount is end-aligned and typed DOUBLE; reference number is centred and
                // description start-aligned, while the other titles pass 0 for alignment.
                arrayList.add(new TitleItem(amountTitle, 0, false, Gravity.END, null, ColumnType.DOUBLE, false, 86, null));

                String referenceNumberTitle = context.getString(R.string.reference_number);
                arrayList.add(new TitleItem(referenceNumberTitle, 0, false, Gravity.CENTER, null, null, false, 118, null));

                String descriptionTitle = context.getString(R.string.description);
                arrayList.add(new TitleItem(descriptionTitle, 0, false, Gravity.START, null, null, false, 118, null));

                String billAttachedTitle = context.getString(R.string.bill_attached);
                arrayList.add(new TitleItem(billAttachedTitle, 0, false, 0, null, null, false, 122, null));
                return arrayList;
            }
        }

        /**
         * Gives every final String field a value, so none starts null. Added-by and attachment
         * default to "--", so their cells read "--" when the response lacks those keys, while the
         * other strings read empty; numeric fields stay 0.
         */
        public Expense() {
            this.branchId = "";
            this.companyId = "";
            this.description = "";
            this.type = "";
            this.vehicleName = "";
            this.category = "";
            this.expenseAddedBy = "--";
            this.attachment = "--";
            this.referenceNumber = "";
            this.expenseSubType = "";
            this.fuelSourceName = "";
            this.location = "";
        }

        public final double getAmount() {
            return this.amount;
        }

        public final String getAttachment() {
            return this.attachment;
        }

        public final String getBranchId() {
            return this.branchId;
        }

        public final String getCategory() {
            return this.category;
        }

        public final int getCategoryId() {
            return this.categoryId;
        }

        public final String getCompanyId() {
            return this.companyId;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getEngineHour() {
            return this.engineHour;
        }

        public final String getExpenseAddedBy() {
            return this.expenseAddedBy;
        }

        public final long getExpenseFrom() {
            return this.expenseFrom;
        }

        public final int getExpenseId() {
            return this.expenseId;
        }

        public final String getExpenseSubType() {
            return this.expenseSubType;
        }

        public final long getExpenseTo() {
            return this.expenseTo;
        }

        public final double getFilledLiter() {
            return this.filledLiter;
        }

        public final int getFuelSourceId() {
            return this.fuelSourceId;
        }

        public final String getFuelSourceName() {
            return this.fuelSourceName;
        }

        public final int getFuelTypeId() {
            return this.fuelTypeId;
        }

        public final String getLocation() {
            return this.location;
        }

        public final double getOdometer() {
            return this.odometer;
        }

        public final String getReferenceNumber() {
            return this.referenceNumber;
        }

        @Override
        public ArrayList<TableRowData> getTableRowData() {
            // Cell order must follow the titles in Companion.getTitleItems. Numbers go through
            // String.valueOf: an amount of 250 shows "250.0", and an expenseFrom of 42 shows "42".
            // Each call builds new cells from the current field values.
            return CollectionsKt.arrayListOf(
                    new TableRowData(this.vehicleName),
                    new TableRowData(this.category),
                    new TableRowData(this.type),
                    new TableRowData(String.valueOf(this.expenseFrom)),
                    new TableRowData(String.valueOf(this.expenseTo)),
                    new TableRowData(this.expenseAddedBy),
                    new TableRowData(String.valueOf(this.amount)),
                    new TableRowData(this.referenceNumber),
                    new TableRowData(this.description),
                    new TableRowData(this.attachment));
        }

        public final String getType() {
            return this.type;
        }

        public final int getTypeId() {
            return this.typeId;
        }

        public final int getVehicleId() {
            return this.vehicleId;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        /**
         * The only setter in Expense; fuelSourceName is not final, and no cell shows it.
         */
        public final void setFuelSourceName(String fuelSourceName) {
            this.fuelSourceName = fuelSourceName;
        }
    }
}
