/*
 * Binds AcDetailItem rows into a table whose layout, titles, footer and corner text are handled by
 * the base adapter. The constructor builds its helpers from the layout's context and assigns them
 * before it registers two callbacks, so both callbacks can rely on them. The row callback fills
 * column 7 with a 20 dp path icon when the item allows it, or with a "--" text otherwise, and
 * forwards icon taps to the listener. The left-cell callback shows a status icon picked from the
 * item's status.
 */
package app.report.tables;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import app.date.AppPreferences;
import app.date.ImageHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.AcDetailItem;

public final class AcDetailTable extends BaseTableAdapter<AcDetailItem> {
    /**
     * Callback for taps on a row's path icon; the table passes the bound item, not the row index.
     */
    public interface AcDetailListener {
        void onPathClick(AcDetailItem item);
    }

    /**
     * May be null; the click handler checks for null and then does nothing.
     */
    private final AcDetailListener listener;
    private final ImageHelper statusHelper;
    private final AppPreferences mapHelper;
    private final Context context;

    public AcDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, AcDetailListener acDetailListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        // Kotlin's checkNotNullParameter throws if any of these four arguments is null; the
        // listener is not checked and stays optional.
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = acDetailListener;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        // Built once per table from the layout's context and reused for every row's status icon.
        this.statusHelper = new ImageHelper(context);
        AppPreferences.Factory factory = AppPreferences.factory;
        Context preferencesContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(preferencesContext, "fixTableLayout.context");
        this.mapHelper = factory.getInstance(preferencesContext);
        Context tableContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(tableContext, "fixTableLayout.context");
        this.context = tableContext;
        // Row callback: gets the row index and that row's lists of text and image views, and both
        // lists are read at the same column index.
        setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Function3 needs a boxed, value-returning invoke, so this bridge unboxes the row,
                // delegates to the int overload and returns Unit.
                invoke(row.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            // Static, so the click lambda passes the table and the item in explicitly; the item is
            // the one captured when the row was bound.
            private static void handlePathClick(AcDetailTable this$0, AcDetailItem item, View it) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                AcDetailListener listener = this$0.listener;
                if (listener != null) {
                    listener.onPathClick(item);
                }
            }

            public final void invoke(int row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final AcDetailItem item = AcDetailTable.this.getItem(row);
                // The path action is always the eighth column
                ImageView imageView = imageViews.get(7);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[7]");
                final ImageView pathIcon = imageView;
                TextView textView = textViews.get(7);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[7]");
                final TextView pathText = textView;
                if (item.isShowPath()) {
                    AcDetailTable.this.showIconHideText(R.drawable.ic_draw_path, pathIcon, pathText);
                    // applyDimension multiplies 20 dp by the display density and the cast
                    // truncates: at density 2.625 that is 52.5, stored as 52 px. The width gets
                    // the same value so the icon stays square.
                    pathIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, AcDetailTable.this.context.getResources().getDisplayMetrics());
                    pathIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, AcDetailTable.this.context.getResources().getDisplayMetrics());
                    // Editing the existing LayoutParams fields in place does not by itself
                    // schedule a new measure pass, so the layout is requested here.
                    pathIcon.requestLayout();
                } else {
                    // Rows whose item returns false from isShowPath get a "--" placeholder text
                    // instead of the icon.
                    pathText.setText("--");
                }
                final AcDetailTable acDetailTable = AcDetailTable.this;
                // setOnClickListener replaces any earlier listener on this view, so a tap reports
                // the item from the latest bind.
                pathIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        handlePathClick(acDetailTable, item, v);
                    }
                });
            }
        });
        // Left-cell callback: gets the row index plus the cell's text, image and container views.
        setOnLeftCellBound(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer row, TextView textView, ImageView imageView, View view) {
                invoke(row.intValue(), textView, imageView, view);
                return Unit.INSTANCE;
            }

            public final void invoke(int row, TextView textView, ImageView imageView, View view) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                Intrinsics.checkNotNullParameter(view, "view");
                AcDetailTable acDetailTable = AcDetailTable.this;
                AcDetailItem item = acDetailTable.getItem(row);
                // The drawable id comes from getPortIcon with the fixed kind "ac" and the item's
                // status, so this icon changes only with getStatus().
                acDetailTable.showIconHideText(acDetailTable.statusHelper.getPortIcon("ac", item.getStatus()), imageView, textView);
            }
        });
    }
}
