/*
 * Adapts battery temperature detail items to a fixed table layout and turns one column into a
 * tappable map pin. The constructor finds the column whose title key is "show_map". It then
 * registers a row callback that, for each bound row, shows a 20dp pin icon in that column through
 * showIconHideText and sends a tap on the pin to the optional listener with that row's item. The
 * column index is computed once and shared with the callback through a Ref.IntRef, so the row
 * views are assumed to be in the same order as the titles list.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.date.AppPreferences;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.util.ArrayList;

import welratec.jalsavo.models.BatteryTemperatureDetailItem;

/**
 * Table adapter for battery temperature detail rows. Tapping the icon in the
 * "show map" column triggers the {@link OnDetailClickListener#onDetailClicked}
 * callback.
 */
public final class BatteryTemperatureTable extends BaseTableAdapter<BatteryTemperatureDetailItem> {

    /** Listener used by the host to react to a row "show map" tap. */
    public interface OnDetailClickListener {
        /**
         * Receives the item of the row whose pin was tapped. It is called only when a listener was
         * supplied.
         */
        void onDetailClicked(BatteryTemperatureDetailItem item);
    }

    /**
     * Fetched from AppPreferences.factory using the layout's context while the constructor runs.
     */
    private final AppPreferences iconProvider;
    private final Context context;
    /**
     * May be null, in which case pin taps do nothing.
     */
    private final OnDetailClickListener listener;

    public BatteryTemperatureTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText,
            OnDetailClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = listener;

        // Holds the show_map column index for the row callback. It stays 0 when no title has that
        // key, and if several titles match, the last one wins.
        Ref.IntRef indexMap = new Ref.IntRef();
        int index = 0;
        for (TitleItem item : titles) {
            int currentIndex = index + 1;
            // The index can only become negative through int overflow after Integer.MAX_VALUE
            // titles, and throwIndexOverflow throws in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(item.getKey(), "show_map")) {
                indexMap.element = index;
            }
            Intrinsics.areEqual(item.getKey(), "ign_status");
            index = currentIndex;
        }
        AppPreferences.Factory factory = AppPreferences.factory;
        Context context$iv = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context$iv, "fixTableLayout.context");
        this.iconProvider = factory.getInstance(context$iv);
        Context context2 = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "fixTableLayout.context");
        this.context = context2;

        // Bind the per-row click handler for the "show map" column.
        setOnRowBound(new Function3() {
            // Reads the row's item and the views at the show_map index, so that index must fall
            // within both view lists or get throws.
            public final void bindColumns(int pos, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final BatteryTemperatureDetailItem item = BatteryTemperatureTable.this.getItem(pos);
                ImageView showMapIcon = imageViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(showMapIcon, "imageViews[indexMap]");
                ImageView imageView = showMapIcon;
                TextView showMapText = textViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(showMapText, "textViews[indexMap]");
                BatteryTemperatureTable.this.showIconHideText(R.drawable.ic_pin, imageView, showMapText);
                // The pin is sized 20dp by 20dp, e.g. 40px square at density
                // 2.0.
                imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                // The layout params were changed in place, so a new layout pass is requested for
                // the 20dp size to take effect.
                imageView.requestLayout();
                // The item is captured at bind time, so a tap reports the item this row showed
                // when it was last bound.
                imageView.setOnClickListener(v -> onRowClick(BatteryTemperatureTable.this, item, v));
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Entry point used through the Function3 type. It unboxes the position and returns
                // Unit.INSTANCE, as the Kotlin function contract requires.
                bindColumns(((Number) o).intValue(), (ArrayList) o1, (ArrayList) o2);
                return Unit.INSTANCE;
            }

            // Forwards the tapped row's item to the listener and does nothing when no listener was
            // given.
            private static final void onRowClick(BatteryTemperatureTable this$0, BatteryTemperatureDetailItem item, View v) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                if (this$0.listener != null) {
                    this$0.listener.onDetailClicked(item);
                }
            }
        });
    }
}
