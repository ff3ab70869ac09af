/*
 * Builds a table adapter for detail items that turns one column into a tappable pin icon and
 * recolours the text of left-hand cells. The constructor scans the titles once for the column
 * keyed "show_map" and keeps its index in a holder that the row callback reads on every bind. The
 * row callback puts a 20dp pin into that column's cell and routes taps on it to the listener with
 * the row's item. Both callbacks are registered during construction, after the base adapter is set
 * up.
 */
package app.raldevia;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.RaldeViaDetailItem;
import kotlin.jvm.functions.Function3;
import androidx.core.content.ContextCompat;

public final class RaldeViaDetailTableAdapter extends BaseTableAdapter<RaldeViaDetailItem> {
    private final Context context;
    /**
     * May be null; pin taps are then ignored rather than failing.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RaldeViaDetailItem item);
    }

    public RaldeViaDetailTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnItemClickListener onItemClickListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = onItemClickListener;
        // The layout's context is kept for dp-to-pixel conversion and colour lookup during
        // binding.
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        // Index of the "show_map" column
        final IntRef intRef = new IntRef();
        int i = 0;
        for (Object obj : titles) {
            int nextIndex = i + 1;
            // Only reachable if the counter wrapped past Integer.MAX_VALUE, which then throws
            // instead of yielding a negative index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The loop has no break, so with duplicate keys the last match wins; with no match the
            // index keeps its default 0 and the first column gets the pin.
            if (Intrinsics.areEqual(((TitleItem) obj).getKey(), "show_map")) {
                intRef.element = i;
            }
            i = nextIndex;
        }
        // Called by the base adapter with a row position and that row's per-column text and image
        // views; it reads the column index captured above.
        final class RowBinder extends Lambda<Unit> implements Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit> {
            RowBinder() {
                super(3);
            }

            /**
             * Hands the tapped row's item to the listener; with no listener the tap does nothing.
             */
            private static final void handlePinClick(RaldeViaDetailTableAdapter this$0, RaldeViaDetailItem item, View view) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                if (this$0.listener != null) {
                    this$0.listener.onItemClick(item);
                }
            }

            public final void bindItems(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // The item is looked up at bind time and captured by the click listener below, so
                // a reused row view always reports the item it currently shows.
                final RaldeViaDetailItem item = RaldeViaDetailTableAdapter.this.getItem(position);
                // Both lists are indexed by column, so the pin index must be within their size or
                // get throws IndexOutOfBoundsException.
                ImageView imageView = imageViews.get(intRef.element);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[indexPlayback]");
                ImageView imageView2 = imageView;
                TextView textView = textViews.get(intRef.element);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[indexPlayback]");
                TextView textView2 = textView;
                RaldeViaDetailTableAdapter.this.showIconHideText(com.gpssolutions.traksolution.R.drawable.ic_pin, imageView2, textView2);
                // The icon is 20dp square; on a density-3.0 screen that is 60 pixels.
                imageView2.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, RaldeViaDetailTableAdapter.this.context.getResources().getDisplayMetrics());
                imageView2.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, RaldeViaDetailTableAdapter.this.context.getResources().getDisplayMetrics());
                // The layout params are changed in place, which alone does not re-measure the
                // view; this call makes the new size take effect.
                imageView2.requestLayout();
                final RaldeViaDetailTableAdapter raldeViaDetailTableAdapter = RaldeViaDetailTableAdapter.this;
                // Each bind installs a new listener, replacing the one left from the row's
                // previous item.
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        handlePinClick(raldeViaDetailTableAdapter, item, view);
                    }
                });
            }

            @Override
            public Unit invoke(Integer num, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                bindItems(num.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }
        }
        setOnRowBound(new RowBinder());
        // Receives each left cell's text view, image view and container; only the text view is
        // used, the other two are checked for null and ignored.
        final class CellHighlighter extends Lambda<Unit> implements Function4<Integer, TextView, ImageView, View, Unit> {
            CellHighlighter() {
                super(4);
            }

            public final void applyHighlight(int position, TextView textView, ImageView imageViews, View view) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(imageViews, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                // The colour is resolved on each call through ContextCompat, so it follows the
                // context's current theme resources.
                textView.setTextColor(ContextCompat.getColor(RaldeViaDetailTableAdapter.this.context, com.gpssolutions.traksolution.R.color.color_highlight));
            }

            @Override
            public Unit invoke(Integer num, TextView textView, ImageView imageView, View view) {
                applyHighlight(num.intValue(), textView, imageView, view);
                return Unit.INSTANCE;
            }
        }
        setOnLeftCellBound(new CellHighlighter());
    }
}
