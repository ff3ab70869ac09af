/*
 * Fills a fault-detail table whose one action column, keyed "show_map", shows a pin icon instead
 * of text. The constructor first finds that column's position in titles, then registers two
 * callbacks on the base adapter. One tints the left cell text with the theme font colour. The
 * other, for each row, swaps the column's text for the icon, sizes it to 20dp square and wires its
 * click to the listener with that row's item. The position lookup must run before the row callback
 * is registered, because the callback reads it.
 */
package app.report.tables;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.BatteryFaultDetailItem;

import app.date.AppPreferences;
import overview.table.TitleItem;
import kotlin.Unit;

public final class BatteryFaultTable
        extends BaseTableAdapter<BatteryFaultDetailItem> {

    public interface Listener {
        void onShowMapClicked(BatteryFaultDetailItem item);
    }

    private final Listener listener;
    private final AppPreferences formatter;
    private final Context context;

    public BatteryFaultTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            Listener listener
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;

        // A one-element array lets the lambdas read the position found by the loop. If no title
        // has the key it stays 0 and the first column gets the icon.
        final int[] indexMap = {0};
        int index = 0;

        for (TitleItem item : titles) {
            if (Intrinsics.areEqual(item.getKey(), "show_map")) {
                // There is no break, so if the key appears more than once the last match wins.
                indexMap[0] = index;
            }
            index++;
        }

        this.formatter = AppPreferences.factory.getInstance(fixTableLayout.getContext());
        this.context = fixTableLayout.getContext();

        setOnLeftCellBound((pos, leftTextView, leftImage, button) -> {
            leftTextView.setTextColor(
                    ContextCompat.getColor(this.context, R.color.colorThemeFont)
            );
            return Unit.INSTANCE;
        });

        setOnRowBound((pos, textViews, imageViews) -> {

            BatteryFaultDetailItem item = getItem(pos);
            // Views are looked up by title position, so the view lists must follow the order of
            // titles.
            ImageView imageMenu = imageViews.get(indexMap[0]);
            TextView textMenu = textViews.get(indexMap[0]);

            showIconHideText(R.drawable.ic_pin, imageMenu, textMenu);

            // The 20dp size becomes pixels by screen density, e.g. 20 × 2.0 = 40px, and the int
            // cast drops any fraction.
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

            // Editing the layout params fields alone does not trigger a new layout pass.
            imageMenu.requestLayout();

            // A view keeps only one click listener, so each bind replaces the last one and a tap
            // reports the item last bound. A null listener makes the tap do nothing.
            imageMenu.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onShowMapClicked(item);
                }
            });
            return Unit.INSTANCE;
        });
    }
}
