/*
 * Sets up a fixed table of expense sub-type summary rows whose last column offers a bill download.
 * The constructor passes titles, footer texts and corner text to the base table and keeps the
 * layout's context. It then registers a row callback, which the base table calls with each row
 * index and that row's text and image views. The callback fills the last column and sends icon
 * taps to the download listener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;
import welratec.jalsavo.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem;

public final class ExpenseSummaryTable2 extends BaseTableAdapter<ExpenseSubtypeSummaryDetailItem> {
    private String emptyText;
    private final OnExpenseClickListener listener;
    private Context context;

    public interface OnExpenseClickListener {
        void onDownload(ExpenseSubtypeSummaryDetailItem item);
    }

    /**
     * @param titles         The titles
     * @param bottomText     The bottomtext
     * @param cornerText     The corner text
     */
    public ExpenseSummaryTable2(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
                               ArrayList<TitleItem> bottomText, String cornerText, OnExpenseClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        emptyText = "";
        this.listener = listener;
        Context ctx = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "fixTableLayout.context");
        this.context = ctx;

        // A Kotlin three-argument function wrapper; invoke unboxes the row index and casts the
        // view lists before calling bind.
        final class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                super(3);
            }

            public final void bind(int row, ArrayList<TextView> textViews,
                                   ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final ExpenseSubtypeSummaryDetailItem item = ExpenseSummaryTable2.this.getItem(row);
                // Both views used here come from the final column of the row.
                TextView textView = textViews.get(textViews.size() - 1);

                ImageView ivDownload = imageViews.get(imageViews.size() - 1);

                // An empty attachment name shows "--" as text and hides the icon; any other value
                // shows the download icon in place of the text.
                if (StringsKt.equals(item.getBillAttachement(), "", true)) {
                    textView.setText("--");
                    textView.setVisibility(View.VISIBLE);
                    ivDownload.setVisibility(View.GONE);
                } else {
                    ExpenseSummaryTable2.this.showIconHideText(R.drawable.ic_file_download, ivDownload, textView);
                }
                // The listener is attached in both cases, but a view set to GONE receives no taps;
                // a null listener makes taps do nothing.
                ivDownload.setOnClickListener(view -> {
                    OnExpenseClickListener listener = ExpenseSummaryTable2.this.listener;
                    if (listener != null) listener.onDownload(item);
                });
            }

            @Override
            public Object invoke(Object row, Object textViews, Object imageViews) {
                bind(((Number) row).intValue(), (ArrayList<TextView>) textViews, (ArrayList<ImageView>) imageViews);
                return Unit.INSTANCE;
            }
        }
        setOnRowBound(new RowBinder());
    }

}
