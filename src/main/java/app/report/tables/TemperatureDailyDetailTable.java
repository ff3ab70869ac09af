/*
 * Binds TemperatureDailyDetailItem rows into the base table adapter and places a 20 dp pin icon in
 * the column whose title key is "preview", reporting taps to an optional listener. The constructor
 * finds that column first and stores its position in a mutable holder, then registers the row
 * callback that reads the position for every row. Every row gets the icon whatever its item's
 * data, and every bind attaches a new click listener that carries that row's item.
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

import welratec.jalsavo.models.TemperatureDailyDetailItem;

public final class TemperatureDailyDetailTable extends BaseTableAdapter<TemperatureDailyDetailItem> {
    public interface TemperatureDailyDetailListener {
        /**
         * Called with the item of the row whose pin was tapped.
         */
        void onPreviewClick(TemperatureDailyDetailItem item);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private final TemperatureDailyDetailListener listener;
    private final AppPreferences mapHelper;
    private final Context context;

    public TemperatureDailyDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, TemperatureDailyDetailListener temperatureDailyDetailListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        // No null checks on the arguments run here; titles is read directly by the scan below.
        this.listener = temperatureDailyDetailListener;

        // The holder starts at 0: with no "preview" title the pin goes to the first column, and
        // with several the last one wins. Ref.IntRef lets the loop update a value that the
        // anonymous callback captures through a final reference.
        final Ref.IntRef indexMap = new Ref.IntRef();
        // Find the column of the preview icon by its title key
        Iterator<TitleItem> it = titles.iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            // Throws through throwIndexOverflow if the running index has wrapped negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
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

        // Registered after the scan, so the column index is already set when any row is bound.
        setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Unboxes the row for the int overload; Function3 requires a returned Unit.
                invoke(row.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            // Static helper given the table and the row's item explicitly; the item is the one
            // captured at bind time.
            private static void handlePreviewClick(TemperatureDailyDetailTable temperatureDailyDetailTable, TemperatureDailyDetailItem temperatureDailyDetailItem, View it) {
                TemperatureDailyDetailListener listener;
                Intrinsics.checkNotNullParameter(temperatureDailyDetailTable, "this$0");
                Intrinsics.checkNotNullParameter(temperatureDailyDetailItem, "$item");
                listener = temperatureDailyDetailTable.listener;
                if (listener != null) {
                    listener.onPreviewClick(temperatureDailyDetailItem);
                }
            }

            public final void invoke(int row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final TemperatureDailyDetailItem item = TemperatureDailyDetailTable.this.getItem(row);
                // One index picks both the image and the text view, so both lists need more than
                // indexMap.element entries.
                ImageView imageView = imageViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[indexMap]");
                final ImageView mapIcon = imageView;
                TextView textView = textViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[indexMap]");
                final TextView mapText = textView;
                final TemperatureDailyDetailTable temperatureDailyDetailTable = TemperatureDailyDetailTable.this;
                TemperatureDailyDetailTable.this.showIconHideText(R.drawable.ic_pin, mapIcon, mapText);
                // 20 dp times the display density, truncated to int, so density 2.0 gives 40 px;
                // the equal width keeps the icon square.
                mapIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, TemperatureDailyDetailTable.this.context.getResources().getDisplayMetrics());
                mapIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, TemperatureDailyDetailTable.this.context.getResources().getDisplayMetrics());
                // Editing the LayoutParams fields in place does not schedule a new layout by
                // itself, so one is requested here.
                mapIcon.requestLayout();
                // setOnClickListener replaces any earlier listener, so a tap always reports the
                // item from the latest bind of this view.
                mapIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        handlePreviewClick(temperatureDailyDetailTable, item, v);
                    }
                });
            }
        });
    }
}
