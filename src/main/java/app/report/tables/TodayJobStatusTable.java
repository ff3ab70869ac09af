/*
 * Fills today's job status table whose "show_map" column shows a pin icon instead of text; tapping
 * the icon reports that row's item to the listener. The constructor first scans titles for that
 * column's position and keeps the context for resources. It then registers a row callback that
 * swaps the text for the icon, sets it to 20dp square and sets its click action. The scan must
 * come before registration because the callback reads its result.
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

import welratec.jalsavo.models.TodayJobStatusDetailItem;

import app.date.AppPreferences;
import overview.table.TitleItem;
import kotlin.Unit;

public final class TodayJobStatusTable
        extends BaseTableAdapter<TodayJobStatusDetailItem> {

    public interface Listener {
        void onJobStatusItemClicked(
                TodayJobStatusDetailItem item
        );
    }

    private final Listener listener;
    private final AppPreferences formatter;
    private final Context context;

    public TodayJobStatusTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            Listener listener
    ) {
        super(
                fixTableLayout,
                titles,
                bottomText,
                cornerText
        );

        this.listener = listener;

        // The array lets the row lambda capture the found position. It stays 0 if no title
        // matches, and a repeated key leaves the last match.
        final int[] indexMap = {0};
        int pos = 0;

        for (TitleItem item : titles) {
            if (Intrinsics.areEqual(
                    item.getKey(),
                    "show_map"
            )) {
                indexMap[0] = pos;
            }
            pos++;
        }

        this.formatter =
                AppPreferences.factory.getInstance(
                        fixTableLayout.getContext()
                );

        this.context =
                fixTableLayout.getContext();

        setOnRowBound((rowPos, textViews, imageViews) -> {

            TodayJobStatusDetailItem item =
                    getItem(rowPos);

            // Image and text views are picked by title position, so both lists must follow title
            // order.
            ImageView imageMenu =
                    imageViews.get(indexMap[0]);

            TextView textMenu =
                    textViews.get(indexMap[0]);

            showIconHideText(
                    R.drawable.ic_pin,
                    imageMenu,
                    textMenu
            );

            // The integer 20 widens to a float; at density 2.625, for example, 52.5px truncates to
            // 52.
            imageMenu.getLayoutParams().height =
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20,
                            context.getResources()
                                    .getDisplayMetrics()
                    );

            imageMenu.getLayoutParams().width =
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20,
                            context.getResources()
                                    .getDisplayMetrics()
                    );

            // Without this call the changed params would not be applied until some other layout
            // pass.
            imageMenu.requestLayout();

            // This replaces the view's earlier click listener, so taps report the item last bound.
            // The null check on the listener happens at tap time.
            imageMenu.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onJobStatusItemClicked(item);
                }
            });
            return Unit.INSTANCE;
        });
    }
}
