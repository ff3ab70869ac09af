/*
 * Binds AcMisusedDetailItem rows into the base table adapter and turns one column into a 20 dp pin
 * icon that reports taps to an optional listener. The constructor first scans the column titles
 * for the key "preview" and keeps that column's position in a mutable holder. The row callback
 * registered afterwards reads that position for every row, fetches the row's item, sets and sizes
 * the icon, and attaches a click listener that carries the item. No item field decides whether a
 * row gets the icon.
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

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import welratec.jalsavo.models.AcMisusedDetailItem;

public final class AcMisusedDetailTable extends BaseTableAdapter<AcMisusedDetailItem> {
    /**
     * Receives the item of the row whose pin icon was tapped.
     */
    public interface AcMisusedDetailListener {
        void onPreviewClick(AcMisusedDetailItem item);
    }

    /**
     * Optional; a null listener turns taps into no-ops.
     */
    private final AcMisusedDetailListener listener;
    private final AppPreferences mapHelper;
    private final Context context;

    public AcMisusedDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, AcMisusedDetailListener acMisusedDetailListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = acMisusedDetailListener;
        // Ref.IntRef is a mutable holder, so the loop can write the index while the anonymous row
        // callback captures a final reference to it. It starts at 0: with no "preview" title the
        // first column gets the icon, and with several such titles the last match wins.
        final Ref.IntRef indexMap = new Ref.IntRef();
        // Find the column of the preview icon by its title key
        Iterator<TitleItem> it = titles.iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            // Guards the running index: past Integer.MAX_VALUE titles i wraps negative and
            // throwIndexOverflow throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // areEqual accepts a null key, which simply does not match.
            if (Intrinsics.areEqual(it.next().getKey(), "preview")) {
                indexMap.element = i;
            }
            i = nextIndex;
        }
        AppPreferences.Factory factory = AppPreferences.factory;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.mapHelper = factory.getInstance(context);
        Context tableContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(tableContext, "fixTableLayout.context");
        this.context = tableContext;
        // Registered after the scan, so indexMap.element is already set when any row binds.
        setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Unboxes the row for the int overload and returns Unit, because Function3 must
                // return a value.
                invoke(row.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            // Static helper that takes the table and the item explicitly; the item is the one
            // captured when the row was bound.
            private static void handlePreviewClick(AcMisusedDetailTable acMisusedDetailTable, AcMisusedDetailItem acMisusedDetailItem, View it) {
                AcMisusedDetailListener listener;
                Intrinsics.checkNotNullParameter(acMisusedDetailTable, "this$0");
                Intrinsics.checkNotNullParameter(acMisusedDetailItem, "$item");
                listener = acMisusedDetailTable.listener;
                if (listener != null) {
                    listener.onPreviewClick(acMisusedDetailItem);
                }
            }

            public final void invoke(int row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final AcMisusedDetailItem item = AcMisusedDetailTable.this.getItem(row);
                // One index picks both the image and the text view, so both lists must hold at
                // least indexMap.element + 1 entries.
                ImageView imageView = imageViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[indexMap]");
                final ImageView mapIcon = imageView;
                TextView textView = textViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[indexMap]");
                final TextView mapText = textView;
                final AcMisusedDetailTable acMisusedDetailTable = AcMisusedDetailTable.this;
                AcMisusedDetailTable.this.showIconHideText(R.drawable.ic_pin, mapIcon, mapText);
                // 20 dp is converted to pixels by the display density and truncated, so density
                // 3.0 gives 60 px. The equal width keeps the pin square.
                mapIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, AcMisusedDetailTable.this.context.getResources().getDisplayMetrics());
                mapIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, AcMisusedDetailTable.this.context.getResources().getDisplayMetrics());
                mapIcon.requestLayout();
                // Each bind replaces the icon's earlier click listener, so a tap reports the item
                // from the latest bind of this view.
                mapIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        handlePreviewClick(acMisusedDetailTable, item, v);
                    }
                });
            }
        });
    }
}
