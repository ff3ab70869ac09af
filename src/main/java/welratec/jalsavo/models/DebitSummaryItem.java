/*
 * Carries one dated debit entry for an application, read by Gson, and shows it as a five-column
 * table row. The companion's getTitleItems supplies the labels and getTableRowData the matching
 * cells. They are paired by position only, so both lists must keep the same order. The id and
 * millisecond fields are read and available through accessors but never appear in the row.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TitleItem;
import overview.table.TableRowData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DebitSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("application_id")
    private String applicationId = "";
    @Expose
    @SerializedName("applications_name")
    private String applicationsName = "";
    /**
     * Kept as a string, exactly as received; nothing here parses it or checks it against
     * debitDate.
     */
    @Expose
    @SerializedName("debit_millis")
    private String debitMillis = "";
    /**
     * Shown as-is in the first column; no date formatting happens here.
     */
    @Expose
    @SerializedName("debit_date")
    private String debitDate = "";
    @Expose
    @SerializedName("opening_balance")
    private double openingBalance;
    @Expose
    @SerializedName("debit_amount")
    private double debitAmount;
    @Expose
    @SerializedName("closing_balance")
    private double closingBalance;

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getApplicationsName() {
        return this.applicationsName;
    }

    public final double getClosingBalance() {
        return this.closingBalance;
    }

    public final double getDebitAmount() {
        return this.debitAmount;
    }

    public final String getDebitDate() {
        return this.debitDate;
    }

    public final String getDebitMillis() {
        return this.debitMillis;
    }

    public final double getOpeningBalance() {
        return this.openingBalance;
    }

    /**
     * The String setters throw on null before assigning; the double setters accept any value.
     */
    public final void setApplicationId(String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "<set-?>");
        this.applicationId = applicationId;
    }

    public final void setApplicationsName(String applicationsName) {
        Intrinsics.checkNotNullParameter(applicationsName, "<set-?>");
        this.applicationsName = applicationsName;
    }

    public final void setClosingBalance(double closingBalance) {
        this.closingBalance = closingBalance;
    }

    public final void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void setDebitDate(String debitDate) {
        Intrinsics.checkNotNullParameter(debitDate, "<set-?>");
        this.debitDate = debitDate;
    }

    public final void setDebitMillis(String debitMillis) {
        Intrinsics.checkNotNullParameter(debitMillis, "<set-?>");
        this.debitMillis = debitMillis;
    }

    public final void setOpeningBalance(double openingBalance) {
        this.openingBalance = openingBalance;
    }

    /** Static form of Companion.getTitleItems, as in DebitDetailItem; Kotlin callers cannot reach the Companion field. */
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
         * Builds a fresh list on each call: date, opening balance, debit amount, closing balance,
         * then application last. Each label comes from the context's resources.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titles = new ArrayList<>();
            String string = context.getString(R.string.master_date);
            // Throws, naming the expression, if the lookup returned null, so no title is null.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_date)");
            titles.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.master_opening_balance);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_opening_balance)");
            titles.add(new TitleItem(string2, 0, false, 0, null, null, false, 126, null));
            String string3 = context.getString(R.string.master_debit_amount);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_debit_amount)");
            titles.add(new TitleItem(string3, 0, false, 0, null, null, false, 126, null));
            String string4 = context.getString(R.string.master_closing_balance);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_closing_balance)");
            titles.add(new TitleItem(string4, 0, false, 0, null, null, false, 126, null));
            String string5 = context.getString(R.string.master_application);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_application)");
            titles.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, null));
            return titles;
        }
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.debitDate), new TableRowData(String.valueOf(this.openingBalance)), new TableRowData(String.valueOf(this.debitAmount)), new TableRowData(String.valueOf(this.closingBalance)), new TableRowData(this.applicationsName));
    }
}
