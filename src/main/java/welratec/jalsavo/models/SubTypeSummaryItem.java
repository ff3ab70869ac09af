/*
 * Holds one expense summary record read by Gson and turns it into plain table cells, while the
 * Companion builds column titles from string resources. getTableRowData uses no keys and no
 * filtering: it emits the vehicle, category, type, subtype and total cells in that fixed order
 * whatever titles are in use. getTitleItems builds a new list on every call and shares no state
 * with the instances.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;

public final class SubTypeSummaryItem implements Serializable, TableRowProvider {
    @Expose
    @SerializedName("vehicle")
    private String vehicle = "";
    @Expose
    @SerializedName("expense_category")
    private String expenseCategory = "";
    @Expose
    @SerializedName("expense_type")
    private String expenseType = "";
    @Expose
    @SerializedName("subtype")
    private String subType = "";
    /**
     * Held as a whole number. In the row it becomes its decimal text, so 1500 gives "1500", and an
     * absent key leaves 0.
     */
    @Expose
    @SerializedName("total_expense")
    private int totalExpense;
    @Expose
    @SerializedName("vehicle_id")
    private int vehicleId;

    public final String getVehicle() {
        return vehicle;
    }

    public final String getExpenseCategory() {
        return expenseCategory;
    }

    public final String getExpenseType() {
        return expenseType;
    }

    public final String getSubType() {
        return subType;
    }

    public final int getTotalExpense() {
        return totalExpense;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public final void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public final void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public final void setSubType(String subType) {
        this.subType = subType;
    }

    public final void setTotalExpense(int totalExpense) {
        this.totalExpense = totalExpense;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public static final Companion Companion = new Companion();

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Single-argument cells carry no key, so this list is positional and is never matched
        // against the static-free title list.
        ArrayList<TableRowData> objListViewItemHolder = CollectionsKt.arrayListOf(
                new TableRowData(vehicle),
                new TableRowData(expenseCategory),
                new TableRowData(expenseType),
                new TableRowData(subType),
                new TableRowData(String.valueOf(totalExpense))
        );
        return objListViewItemHolder;
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * Every title here has a null key and no header list is consulted. The set of titles is
         * fixed apart from the localized strings.
         */
        public final ArrayList<TitleItem> getTitleItems(final Context context) {
            // mask 126 leaves every argument but the title at its default
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();

            String expenseCategory = context.getString(R.string.master_expense_category);
            alTitleItem.add(new TitleItem(expenseCategory, 0, false, 0, null, null, false, 126, null));
            String expenseType = context.getString(R.string.master_expense_type);
            alTitleItem.add(new TitleItem(expenseType, 0, false, 0, null, null, false, 126, null));
            String subType = context.getString(R.string.subtype);
            alTitleItem.add(new TitleItem(subType, 0, false, 0, null, null, false, 126, null));
            String totalExpense = context.getString(R.string.total_expense);
            alTitleItem.add(new TitleItem(totalExpense, 0, false, 0, null, null, false, 126, null));
            return alTitleItem;
        }
    }
}
