/*
 * Sets up a fixed table of detail rows in which one column, the one whose title key is "show_map",
 * shows a pin icon that reports taps to a job listener. The constructor hands titles, footers and
 * corner text to the base table and finds that column's index once. It then registers two
 * callbacks that the base table calls for each row: one draws the pin cell and wires its click,
 * the other colours the left cell's text with the highlight colour.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;
import welratec.jalsavo.models.RaldeViaDetailItem;

public final class RaldeViaTable extends BaseTableAdapter<RaldeViaDetailItem> {

    private final OnJobClickListener listener;
    private final Context context;

    public static interface OnJobClickListener {
        void onJobClick(RaldeViaDetailItem item);
    }

    public RaldeViaTable(FixTableLayout fixTableLayout,
                          ArrayList<TitleItem> titles,
                          ArrayList<TitleItem> bottomText,
                          String cornerText,
                          OnJobClickListener listener) {

        super(fixTableLayout, titles, bottomText, cornerText);

        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = listener;
        Context ctx = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "fixTableLayout.context");
        context = ctx;

        // Column index of the "show_map" title
        Ref.IntRef indexPlayback = new Ref.IntRef();
        // Index counter for the loop; throwIndexOverflow stops it if it wraps past
        // Integer.MAX_VALUE into negatives.
        int i = 0;
        for (Object item : titles) {
            int index = i;
            int temp = index + 1;
            if (index < 0) CollectionsKt.throwIndexOverflow();

            TitleItem head = (TitleItem) item;
            // If several titles share the key, the last one wins; if none has it, the index stays
            // at 0 and the pin is drawn in the first column.
            if (Intrinsics.areEqual(head.getKey(), "show_map")) {
                // The IntRef holder lets the local classes below read a value set inside this
                // loop, which a plain local int could not do.
                indexPlayback.element = index;
            }
            i = temp;
        }

        // Per-row callback; invoke unboxes the row index and casts both view lists before calling
        // bind.
        final class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                super(3);
            }

            public final void bind(int row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final RaldeViaDetailItem item = RaldeViaTable.this.getItem(row);
                ImageView ivPlayback = imageViews.get(indexPlayback.element);

                TextView tvPlayback = textViews.get(indexPlayback.element);

                RaldeViaTable.this.showIconHideText(R.drawable.ic_pin, ivPlayback, tvPlayback);
                // Converts 20 dp to pixels for this screen's density; at a density of 2.0 that is
                // 40 px, cut to an int.
                int dpOne = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20.0f,
                        RaldeViaTable.this.context.getResources().getDisplayMetrics()
                );
                ivPlayback.getLayoutParams().height = dpOne;
                ivPlayback.getLayoutParams().width = dpOne;
                // Changing the layout params fields in place does not remeasure the view, so a
                // layout pass is requested.
                ivPlayback.requestLayout();

                // Each bind replaces the click listener, so a reused image view reports the item
                // of the row it now shows; a null listener ignores taps.
                ivPlayback.setOnClickListener(view -> {
                    OnJobClickListener listener = RaldeViaTable.this.listener;
                    if (listener != null) listener.onJobClick(item);
                });
            }

            @Override
            public Object invoke(Object row, Object textViews, Object imageViews) {
                bind(((Number) row).intValue(), (ArrayList<TextView>) textViews, (ArrayList<ImageView>) imageViews);
                return Unit.INSTANCE;
            }
        }
        setOnRowBound(new RowBinder());

        final class LeftCellBinder extends Lambda implements Function4 {
            LeftCellBinder() {
                super(4);
            }

            /**
             * Only the text view is used; every left cell gets the highlight colour, whatever its
             * row.
             */
            public final void bind(int row, TextView sSerialIndex,
                                   ImageView imageView,
                                   View view) {
                Intrinsics.checkNotNullParameter(sSerialIndex, "textView");
                Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                sSerialIndex.setTextColor(
                        ContextCompat.getColor(RaldeViaTable.this.context,
                                R.color.color_highlight)
                );
            }

            @Override
            public Object invoke(Object row, Object textView, Object imageView, Object view) {
                bind(((Number) row).intValue(), (TextView) textView, (ImageView) imageView, (View) view);
                return Unit.INSTANCE;
            }
        }
        setOnLeftCellBound(new LeftCellBinder());
    }
}
