/*
 * Fills a fuel trip summary table whose "preview" column shows a playback map icon in place of
 * text; tapping the icon passes that row's item to the listener. The constructor finds the
 * column's position in titles first. The row callback registered afterwards reads that position on
 * each row to place, size and wire the icon.
 */
package app.report.tables;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.FuelTripSummaryItem;

import overview.table.TitleItem;
import kotlin.Unit;

public final class FuelTripSummaryTable
        extends BaseTableAdapter<FuelTripSummaryItem> {

    public interface Listener {
        void onMapClicked(FuelTripSummaryItem item);
    }

    private final Listener listener;
    private final Context context;

    public FuelTripSummaryTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            Listener listener
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.context = fixTableLayout.getContext();

        // The array wrapper lets the lambda capture the position. With no "preview" title it stays
        // 0, so the first column gets the icon, and if the key repeats the last one wins.
        final int[] indexMap = {0};
        int index = 0;

        for (TitleItem item : titles) {
            if (Intrinsics.areEqual(item.getKey(), "preview")) {
                indexMap[0] = index;
            }
            index++;
        }

        setOnRowBound((pos, textViews, imageViews) -> {

            FuelTripSummaryItem item = getItem(pos);

            ImageView imageMenu = imageViews.get(indexMap[0]);
            TextView textMenu = textViews.get(indexMap[0]);

            showIconHideText(
                    R.drawable.ic_playback_map,
                    imageMenu,
                    textMenu
            );

            // The 20dp size is scaled by density, e.g. density 1.5 gives 30px.
            imageMenu.getLayoutParams().height =
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            context.getResources().getDisplayMetrics()
                    );

            imageMenu.getLayoutParams().width =
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            context.getResources().getDisplayMetrics()
                    );

            // A relayout is requested because changing the params object alone does not apply the
            // new size.
            imageMenu.requestLayout();
            // Each bind sets a new listener, replacing the old one, so a tap reports the row last
            // bound. Nothing happens if the listener is null.
            imageMenu.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMapClicked(item);
                }
            });
            return Unit.INSTANCE;
        });
    }
}
