/*
 * Adapts a list of RentInvoice rows to a fixed table layout by registering two callbacks with the
 * BaseTableAdapter base in the constructor. The row-bound callback fills each row's cells: column
 * 11 gets a 20dp download icon, and column 10 shows the attachment type as highlighted text. Both
 * cells pass that row's invoice to the optional DownloadListener when tapped. The left-cell
 * callback only recolours the fixed left column, and both callbacks share the Context taken from
 * the layout for sizes and colours.
 */
package app.report.table;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import overview.table.TitleItem;
import rentals.RentInvoice;
import kotlin.Unit;

public final class DownloadTableAdapter extends BaseTableAdapter<RentInvoice> {

    /**
     * May be null; each click handler checks it first, so the table still renders and taps simply
     * do nothing.
     */
    private final DownloadListener listener;
    private final Context context;

    /**
     * Callbacks for the two tappable cells of a row, each receiving the invoice of the row that
     * was bound.
     */
    public interface DownloadListener {

        void onDownloadClick(@NotNull RentInvoice invoice);

        void onRowTextClick(@NotNull RentInvoice invoice);
    }

    public DownloadTableAdapter(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titles, @NotNull ArrayList<TitleItem> bottomText, @NotNull String cornerText, DownloadListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        // The Context comes from the layout view, and the null check throws during construction
        // rather than later when a row is bound.
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        this.setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer num, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                invoke(num.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            public final void invoke(int position, @NotNull ArrayList<TextView> textViews, @NotNull ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // Kept as a final local so the click lambdas below forward the invoice of the row
                // being bound at this moment.
                final RentInvoice item = getItem(position);
                // Indices are column positions in the row; both lists need at least 12 entries, or
                // get throws IndexOutOfBoundsException.
                ImageView ivDownloadImg = imageViews.get(11);
                Intrinsics.checkNotNullExpressionValue(ivDownloadImg, "get(...)");
                ImageView imageView = ivDownloadImg;
                TextView tv3 = textViews.get(10);
                Intrinsics.checkNotNullExpressionValue(tv3, "get(...)");
                TextView textView = tv3;
                TextView tv23 = textViews.get(11);
                Intrinsics.checkNotNullExpressionValue(tv23, "get(...)");
                // Hands the download drawable and the icon and text views of column 11 to the base
                // helper.
                showIconHideText(R.drawable.ic_file_download, imageView, tv23);
                // applyDimension converts 20dp to pixels with the display density: at density 2.0
                // it gives 40.0, so 40 px, and the int cast truncates a value such as 52.5 to 52.
                imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                // The LayoutParams fields were changed in place, which does not by itself trigger
                // a new layout, so one is requested explicitly.
                imageView.requestLayout();
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDownloadClick(item);
                    }
                });
                // Column 10 shows the attachment type in the highlight colour and acts as a second
                // click target, routed to onRowTextClick.
                textView.setText(item.getAttachmentType());
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_highlight));
                textView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onRowTextClick(item);
                    }
                });
            }
        });
        this.setOnLeftCellBound(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer num, TextView textView, ImageView imageView, View view) {
                applyTextColor(num.intValue(), textView, imageView, view);
                return Unit.INSTANCE;
            }

            // Gives every left-column cell the theme font colour whatever its position.
            public final void applyTextColor(int position, @NotNull TextView tv, @NotNull ImageView iv, @NotNull View rl) {
                Intrinsics.checkNotNullParameter(tv, "tv");
                Intrinsics.checkNotNullParameter(iv, "iv");
                Intrinsics.checkNotNullParameter(rl, "rl");
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
            }
        });
    }


}
