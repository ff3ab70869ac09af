/*
 * Fills each expense row of a fixed table: the from and to date cells (3 and 4) and the attachment
 * cell (9). A click on the attachment icon reports the item to an optional ExpenseClickListener.
 * The constructor stores the table layout's context, sets searchText to empty and registers a
 * RowBinder through setOnRowBound; its invoke unboxes the arguments and calls bindRow. bindRow
 * hands the searchText value to DateRanges.formatMillis as the format for both dates.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import app.date.DateRanges;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.ExpenseOverViewItem;

public final class ExpenseOverviewTable extends BaseTableAdapter<ExpenseOverViewItem.Expense> {
    private Context context;
    private String searchText;
    /**
     * May be null: the constructor does not check it, and the click handler skips the call when it
     * is absent.
     */
    private final ExpenseClickListener listener;

    public ExpenseOverviewTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, ExpenseClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout,"fixTableLayout");
        Intrinsics.checkNotNullParameter(titles,"titles");
        Intrinsics.checkNotNullParameter(bottomText,"bottomText");
        Intrinsics.checkNotNullParameter(cornerText,"cornerText");
        this.listener = listener;
        searchText = "";
        Context tableContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(tableContext,"fixTableLayout.context");
        context = tableContext;
        this.setOnRowBound(new RowBinder());
    }
    public final String getSearchText() {
        return this.searchText;
    }


    /**
     * Affects only rows bound after the call; cells already filled keep their text.
     */
    public final void setSearchText(String searchString) {
        Intrinsics.checkNotNullParameter(searchString, "<set-?>");
        searchText = searchString;
    }

    private final class RowBinder extends Lambda implements Function3{
        RowBinder() {
            super(3);
        }

        public final void bindRow(final int position, ArrayList textViews, ArrayList imageViews) {
            Intrinsics.checkNotNullParameter(textViews,"textViews");
            Intrinsics.checkNotNullParameter(imageViews,"imageViews");
            final ExpenseOverViewItem.Expense item = ExpenseOverviewTable.this.getItem(position);
            // Both view lists must hold at least ten cells, since index 9 is read further down.
            Object cell = textViews.get(3);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[3]");
            TextView fromTextView = (TextView)cell;
            cell = textViews.get(4);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[4]");
            TextView toTextView = (TextView)cell;
            DateRanges dateRanges = DateRanges.INSTANCE;
            String format = ExpenseOverviewTable.this.getSearchText();
            // Zero or a negative timestamp counts as unset and shows "--"; e.g. 0L gives "--",
            // while any positive millisecond value is formatted.
            if (item.getExpenseFrom() > 0L) {
                fromTextView.setText(dateRanges.formatMillis(format, Long.valueOf(item.getExpenseFrom())));
            } else {
                fromTextView.setText("--");
            }

            // The to date uses the same rule as the from date: searchText at bind time as the
            // format, "--" when not positive.
            dateRanges = DateRanges.INSTANCE;
            format = ExpenseOverviewTable.this.getSearchText();
            if (item.getExpenseTo() > 0L) {
                toTextView.setText(dateRanges.formatMillis(format, Long.valueOf(item.getExpenseTo())));
            } else {
                toTextView.setText("--");
            }

            cell = textViews.get(9);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[9]");
            TextView downloadTextView = (TextView)cell;
            cell = imageViews.get(9);
            Intrinsics.checkNotNullExpressionValue(cell,"imageViews[9]");
            ImageView downloadImageView = (ImageView)cell;
            // A case-insensitive match with "" is true only for an empty string; a null attachment
            // does not match, so it gets the download icon like a non-empty one.
            boolean noAttachment = StringsKt.equals(item.getAttachment(), "", true);
            // Both visibilities are set here so the cell shows "--" with the icon gone, whatever
            // state these views had before.
            if (noAttachment) {
                downloadTextView.setText("--");
                downloadTextView.setVisibility(View.VISIBLE);
                downloadImageView.setVisibility(View.GONE);
            } else {
                ExpenseOverviewTable.this.showIconHideText(com.gpssolutions.traksolution.R.drawable.ic_file_download, downloadImageView, downloadTextView);
            }

            // Attached in both branches; with no attachment the icon is GONE, and a gone view
            // receives no clicks.
            downloadImageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View it) {
                    ExpenseClickListener listener = ExpenseOverviewTable.getListener(ExpenseOverviewTable.this);
                    if (listener != null) {
                        listener.onExpenseClick(item);
                    }
                }
            });

        }

        @Override
        public Object invoke(Object position, Object textViews, Object imageViews) {
            this.bindRow(((Number)position).intValue(), (ArrayList)textViews, (ArrayList)imageViews);
            return Unit.INSTANCE;
        }
    }

    public static final ExpenseOverviewTable.ExpenseClickListener getListener(ExpenseOverviewTable $this) {
        return $this.listener;
    }
    public interface ExpenseClickListener {
        void onExpenseClick(ExpenseOverViewItem.Expense item);
    }
}
