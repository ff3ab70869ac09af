/*
 * Drives a fixed-header expense summary table in which each row is an ExpenseSummaryItem from the
 * base adapter. The nested RowBinder, registered in the constructor, colours the inner cells of a
 * row and makes them clickable. A click looks up the column's title key and turns it into a
 * numeric expense type id through expenseTypeId. It hands that id to DashboardState.setRowCount,
 * then forwards the clicked cell text and the row item to the listener set through
 * setItemClickListener at that moment.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.DashboardState;
import overview.table.TitleItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import overview.table.BaseTableAdapter;
import kotlin.Unit;
import welratec.jalsavo.models.ExpenseSummaryItem;

import java.util.ArrayList;

public final class ExpenseSummaryTable extends BaseTableAdapter<ExpenseSummaryItem> {

    private String placeholder = "";
    private final Context appContext;
    /**
     * This is the same list object the base class received as titles, not a copy, so column
     * indexes from clicks are resolved against whatever it holds when the click happens.
     */
    private ArrayList<TitleItem> columnTitles;

    public ExpenseSummaryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String rightBottomText) {
        super(fixTableLayout, titles, bottomText, rightBottomText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(rightBottomText, "cornerText");
        appContext = fixTableLayout.getContext();
        columnTitles = titles;

        // Hands the row binder to the base adapter through setOnRowBound; its invoke takes a row
        // index and that row's text and image views.
        setOnRowBound(new ExpenseSummaryTable.RowBinder());
    }

    // Maps the expense type of a column to its numeric id, 0 if unknown
    private int expenseTypeId(int column) {
        // Keys map to consecutive ids from 4472 to 4485 in the order of the cases. For example, a
        // column whose title key is "tyre_type" gives 4473, and any key not listed leaves res at
        // 0. A null key makes the String switch throw NullPointerException, and a column index
        // outside columnTitles throws IndexOutOfBoundsException.
        int res = 0;
        switch (columnTitles.get(column).getKey()) {
            case "expense_fuel":
                res = 4472;
                break;
            case "tyre_type":
                res = 4473;
                break;
            case "maintenance_type":
                res = 4474;
                break;
            case "breakdown_type":
                res = 4475;
                break;
            case "accidents_type":
                res = 4476;
                break;
            case "fines_type":
                res = 4477;
                break;
            case "toll_roads_type":
                res = 4478;
                break;
            case "substance_type":
                res = 4479;
                break;
            case "bonuses_type":
                res = 4480;
                break;
            case "depreciation_type":
                res = 4481;
                break;
            case "financing_type":
                res = 4482;
                break;
            case "drivers_type":
                res = 4483;
                break;
            case "insurance_type":
                res = 4484;
                break;
            case "tax_rates_type":
                res = 4485;
                break;

        }
        return res;
    }

    /**
     * Null until setItemClickListener is called. It is read at click time, so a listener set after
     * rows are bound still receives their clicks.
     */
    private Function2<? super String, ? super ExpenseSummaryItem, Unit> itemClickListener = null;

    private final class RowBinder extends Lambda<Unit> implements Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit> {

        public void bindRow(final int row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "<anonymous parameter 2>");
            // The item is fetched once per bind and captured by every click handler of this row.
            final ExpenseSummaryItem item = getItem(row);
            // The first and last text views are skipped. With five views only columns 1, 2 and 3
            // get the highlight colour and a click handler, and with fewer than three views none
            // do.
            for (int col = 1; col < textViews.size() - 1; col++) {
                TextView textView = textViews.get(col);
                textView.setTextColor(ContextCompat.getColor(getAppContext(), R.color.color_highlight));
                // A per-iteration copy of the loop index, so each click lambda keeps its own
                // column.
                final int column = col;
                textViews.get(col).setOnClickListener(v -> {
                    DashboardState.setRowCount(expenseTypeId(column));
                    Function2<? super String, ? super ExpenseSummaryItem, Unit> itemClickListener = getItemClickListener();
                    if (itemClickListener != null) {
                        // Passes the cell's text as it reads at click time, not at bind time,
                        // together with the row item.
                        itemClickListener.invoke(textViews.get(column).getText().toString(), item);
                    }
                });
            }
        }

        public RowBinder() {
            // Declares arity 3 to the Kotlin Lambda base, matching the three parameters of invoke.
            super(3);
        }

        @Override
        public Unit invoke(Integer integer, ArrayList<TextView> textViewObjects, ArrayList<ImageView> imageViewObjects) {
            bindRow(integer, textViewObjects, imageViewObjects);
            return Unit.INSTANCE;
        }
    }

    public final void setItemClickListener(Function2<? super String, ? super ExpenseSummaryItem, Unit> itemClick) {
        itemClickListener = itemClick;
    }

    public final Function2<String, ExpenseSummaryItem, Unit> getItemClickListener() {
        return (Function2<String, ExpenseSummaryItem, Unit>) itemClickListener;
    }

    public final Context getAppContext() {
        return appContext;
    }
}
