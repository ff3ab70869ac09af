/*
 * Fills a battery temperature summary table whose "temperature_graph" column shows a chart icon;
 * tapping the icon reports that row's item to the listener. The constructor records the column's
 * position from titles. The row callback then reads that position to swap the cell's text for the
 * icon, size it to 20dp square and set the click action. Rows get no other custom binding.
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

import welratec.jalsavo.models.BatteryTemperatureSummaryItem;

import overview.table.TitleItem;
import kotlin.Unit;

public final class BatteryTemperatureTable
        extends BaseTableAdapter<BatteryTemperatureSummaryItem> {

    public interface Listener {
        void onGraphClicked(BatteryTemperatureSummaryItem item);
    }

    private final Listener listener;
    private final Context context;

    public BatteryTemperatureTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            Listener listener
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.context = fixTableLayout.getContext();

        // The position is held in an array so the row lambda can capture it. It stays 0, the first
        // column, when no title has the key, and the last match wins if the key repeats.
        final int[] indexMap = {0};
        int index = 0;

        for (TitleItem item : titles) {

            if (Intrinsics.areEqual(item.getKey(), "temperature_graph")) {
                indexMap[0] = index;
            }

            if (Intrinsics.areEqual(item.getKey(), "temperature_graph")) {
                indexMap[0] = index;
            }

            index++;
        }

        setOnRowBound((pos, textViews, imageViews) -> {

            BatteryTemperatureSummaryItem item = getItem(pos);

            // Text and image views are taken at the title's position, so both lists must be in
            // title order.
            ImageView imageChart = imageViews.get(indexMap[0]);
            TextView textChart = textViews.get(indexMap[0]);

            showIconHideText(
                    R.drawable.ic_chart_menu,
                    imageChart,
                    textChart
            );

            // The size is scaled by screen density, e.g. 20dp at density 3.0 gives 60px, then
            // truncated to an int.
            imageChart.getLayoutParams().height =
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            context.getResources().getDisplayMetrics()
                    );

            imageChart.getLayoutParams().width =
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            context.getResources().getDisplayMetrics()
                    );

            // This is needed because setting layout params fields directly does not lay the view
            // out again.
            imageChart.requestLayout();

            // This replaces any earlier click listener on the view, and the null check on the
            // listener happens at tap time.
            imageChart.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGraphClicked(item);
                }
            });
            return Unit.INSTANCE;
        });
    }
}
