/*
 * Wraps the expense entries that Gson reads from the expense_data key; the list starts empty, so a
 * response without that key yields no entries.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ExpenseDetailItem implements Serializable {
    @SerializedName("expense_data")
    private ArrayList<ExpenseDetail> expenseDetail = new ArrayList(0);

    public final ArrayList<ExpenseDetail> getExpenseDetail() {
        return this.expenseDetail;
    }

    public final void setExpenseDetail(ArrayList<ExpenseDetail> expenseDetail) {
        this.expenseDetail = expenseDetail;
    }
}
