/*
 * Carries one application's debit details, read by Gson, and shows them as a seven-column table
 * row. Titles come from the companion's getTitleItems and cells from getTableRowData. Neither has
 * column keys, so the two are matched purely by position and their orders must change together.
 * Unlike the day-wise reports, no state is shared between instances or calls.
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

public final class DebitDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("application_name")
    private String applicationName = "";
    @Expose
    @SerializedName("active_entity_count")
    private int activeEntityCount;
    @Expose
    @SerializedName("entity_type")
    private String entityType = "";
    @Expose
    @SerializedName("cost")
    private double cost;
    @Expose
    @SerializedName("opening_balance")
    private double openingBalance;
    @Expose
    @SerializedName("debit_amount")
    private double debitAmount;
    @Expose
    @SerializedName("closing_balance")
    private double closingBalance;

    public final int getActiveEntityCount() {
        return this.activeEntityCount;
    }

    public final String getApplicationName() {
        return this.applicationName;
    }

    public final double getClosingBalance() {
        return this.closingBalance;
    }

    public final double getCost() {
        return this.cost;
    }

    public final double getDebitAmount() {
        return this.debitAmount;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final double getOpeningBalance() {
        return this.openingBalance;
    }

    public final void setActiveEntityCount(int activeEntityCount) {
        this.activeEntityCount = activeEntityCount;
    }

    /**
     * The String setters throw on null before the field changes; the numeric setters accept any
     * value.
     */
    public final void setApplicationName(String applicationName) {
        Intrinsics.checkNotNullParameter(applicationName, "<set-?>");
        this.applicationName = applicationName;
    }

    public final void setClosingBalance(double closingBalance) {
        this.closingBalance = closingBalance;
    }

    public final void setCost(double cost) {
        this.cost = cost;
    }

    public final void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void setEntityType(String entityType) {
        Intrinsics.checkNotNullParameter(entityType, "<set-?>");
        this.entityType = entityType;
    }

    public final void setOpeningBalance(double openingBalance) {
        this.openingBalance = openingBalance;
    }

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
         * Builds a fresh list on each call, with titles in this order: application, entity type,
         * active entity count, cost, opening balance, debit amount, closing balance. Each label is
         * looked up in the context's resources on every call.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titles = new ArrayList<>();
            String string = context.getString(R.string.master_application);
            // Throws, naming the given expression, if the resource lookup returned null, so the
            // list never holds a null title.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_application)");
            // No key is passed, so these titles cannot be matched by key the way the day-wise
            // report titles are.
            titles.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.master_enity_type);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_enity_type)");
            titles.add(new TitleItem(string2, 0, false, 0, null, null, false, 126, null));
            String string3 = context.getString(R.string.master_active_entity_count);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…ster_active_entity_count)");
            titles.add(new TitleItem(string3, 0, false, 0, null, null, false, 126, null));
            String string4 = context.getString(R.string.master_cost);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_cost)");
            titles.add(new TitleItem(string4, 0, false, 0, null, null, false, 126, null));
            String string5 = context.getString(R.string.master_opening_balance);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_opening_balance)");
            titles.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, null));
            String string6 = context.getString(R.string.master_debit_amount);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_debit_amount)");
            titles.add(new TitleItem(string6, 0, false, 0, null, null, false, 126, null));
            String string7 = context.getString(R.string.master_closing_balance);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.master_closing_balance)");
            titles.add(new TitleItem(string7, 0, false, 0, null, null, false, 126, null));
            return titles;
        }
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.applicationName), new TableRowData(this.entityType), new TableRowData(String.valueOf(this.activeEntityCount)), new TableRowData(String.valueOf(this.cost)), new TableRowData(String.valueOf(this.openingBalance)), new TableRowData(String.valueOf(this.debitAmount)), new TableRowData(String.valueOf(this.closingBalance)));
    }
}
