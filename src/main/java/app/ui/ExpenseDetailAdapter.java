/*
 * Fills an expense table in a fixed-header table layout and shows, in the bill column, either a
 * download icon or the text "--" depending on whether the row has an attachment. The constructor
 * hands the base adapter the titles, footer texts and corner text, then registers a row-bound
 * callback that runs for each row the base adapter binds. That callback finds the bill column by
 * its title key and sets up the icon. A tap on the icon passes the row's attachment string to
 * billClickListener, which may be set or replaced at any time after construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.ExpenseDetail;

public final class ExpenseDetailAdapter extends BaseTableAdapter<ExpenseDetail> {
    /**
     * Stays null until setBillClickListener is called; the click handler reads it at tap time, so
     * while it is null a tap on the icon does nothing.
     */
    private Function1<? super String, Unit> billClickListener;
    private Context context;
    private String defaultText;

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getBillClickListener() {
        // Narrows the stored wildcard type to the exact function type callers expect; the cast
        // adds no runtime check.
        return (Function1<String, Unit>) this.billClickListener;
    }

    public final void setBillClickListener(Function1<? super String, Unit> function1) {
        this.billClickListener = function1;
    }

    /**
     * All four arguments must be non-null, and the checks throw only after the base constructor
     * has run; the titles list is kept by the row binder and re-read on every row.
     */
    public ExpenseDetailAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.defaultText = "";
        // The layout's context is kept here and is not refreshed if the adapter later serves
        // another layout.
        Context layoutContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(layoutContext, "fixTableLayout.context");
        this.context = layoutContext;

        // Shows a download icon in the bill column when the row has an attachment
        final class RowBinder extends Lambda<Unit> implements Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit> {
            RowBinder() {
                super(3);
            }

            /**
             * Looks up the row's item, finds the bill column, then either shows "--" or the icon
             * with its click handler; any exception, such as an index past the end of either view
             * list, is caught and printed, and that row's bill views keep their previous state.
             */
            public final void invoke(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                try {
                    ExpenseDetail item = ExpenseDetailAdapter.this.getItem(position);
                    // Scans all titles for the key "expense_bill", e.g. keys [date, amount,
                    // expense_bill] give indexDownload 2; with no match it stays 0, so column 0 is
                    // used, and with several matches the last one wins.
                    Iterator<TitleItem> it = titles.iterator();
                    int indexDownload = 0;
                    int index = 0;
                    while (it.hasNext()) {
                        TitleItem title = it.next();
                        int nextIndex = index + 1;
                        // Throws once the counter wraps past Integer.MAX_VALUE and turns negative.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (Intrinsics.areEqual(title.getKey(), "expense_bill")) {
                            indexDownload = index;
                        }
                        index = nextIndex;
                    }
                    // The same index selects both the text view and the image view, so both lists
                    // must be in title order.
                    TextView downloadText = textViews.get(indexDownload);
                    Intrinsics.checkNotNullExpressionValue(downloadText, "textViews[indexDownload]");
                    ImageView downloadIcon = imageViews.get(indexDownload);
                    Intrinsics.checkNotNullExpressionValue(downloadIcon, "imageViews[indexDownload]");
                    // An empty string or "--" both mean no attachment: show "--" text and hide
                    // the icon. Returning here leaves no click listener set by
                    // this binder.
                    if (Intrinsics.areEqual(item.getBillAttachment(), "") || Intrinsics.areEqual(item.getBillAttachment(), "--")) {
                        downloadText.setText("--");
                        downloadText.setVisibility(View.VISIBLE);
                        downloadIcon.setVisibility(View.GONE);
                        return;
                    }
                    // Uses the base adapter's helper with the download drawable for the icon and
                    // text views of this column.
                    ExpenseDetailAdapter.this.showIconHideText(R.drawable.ic_file_download, downloadIcon, downloadText);
                    ExpenseDetailAdapter adapter = ExpenseDetailAdapter.this;
                    // The lambda captures this bind's item, so a recycled row gets a new handler
                    // that reports the new row's attachment.
                    downloadIcon.setOnClickListener(view -> onBillClick(adapter, item, view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * Passes the raw attachment string, never "" or "--", since those rows return before a
             * handler is set.
             */
            private static void onBillClick(ExpenseDetailAdapter this$0, ExpenseDetail $item, View view) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                Function1<String, Unit> billClickListener = this$0.getBillClickListener();
                if (billClickListener != null) {
                    billClickListener.invoke($item.getBillAttachment());
                }
            }

            /**
             * Unboxes the position, so a null position throws before any view is touched.
             */
            @Override
            public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                invoke(position.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }
        }
        // Must run in the constructor so the callback is in place before the base adapter binds
        // any row.
        setOnRowBound(new RowBinder());
    }
}
