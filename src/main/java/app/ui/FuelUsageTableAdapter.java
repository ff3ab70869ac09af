/*
 * Fills a fixed table of FuelUsageDetailItem rows through BaseTableAdapter, which receives the
 * table layout, the header titles, the footer texts and the corner text. The constructor takes the
 * context from the layout and registers a row binder with setOnRowBound. The base adapter then
 * calls that binder for each row with the position and the row's text and image cells. For column
 * 11 the binder either shows a path icon sized 20dp or writes "--". It also wires that icon's
 * click to the optional listener, which receives the row's item.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import app.date.AppPreferences;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import overview.table.TitleItem;
import overview.table.BaseTableAdapter;
import kotlin.Unit;

import java.util.ArrayList;

import welratec.jalsavo.models.FuelUsageDetailItem;

public final class FuelUsageTableAdapter extends BaseTableAdapter<FuelUsageDetailItem> {
    /**
     * May be null; the click handler checks it before calling, so taps are then dropped.
     */
    private final FuelUsageDetailListener listener;
    private final AppPreferences preferences;
    /**
     * Taken from the table layout in the constructor and used to turn the icon's dp size into
     * pixels.
     */
    private final Context context;

    public FuelUsageTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText,
            String cornerText, FuelUsageDetailListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = listener;
        AppPreferences.Factory factory = AppPreferences.factory;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.preferences = factory.getInstance(context);
        Context context2 = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "fixTableLayout.context");
        this.context = context2;
        // The binder reads the context through getContext when it runs, so the field is assigned
        // before the binder is registered.
        setOnRowBound(new FuelUsageRowBinder());
    }

    /**
     * Static accessors let the nested binder reach the private fields through an adapter
     * reference.
     */
    public static final FuelUsageDetailListener getListener(FuelUsageTableAdapter adapter) {
        return adapter.listener;
    }

    public static final Context getContext(FuelUsageTableAdapter adapter) {
        return adapter.context;
    }

    /**
     * Kotlin Function3 of (position, text cells, image cells) that the base adapter calls for each
     * bound row; invoke unboxes the position, forwards the lists and returns Unit.
     */
    private final class FuelUsageRowBinder extends Lambda implements Function3 {
        FuelUsageRowBinder() {
            super(3);
        }

        private static final void onPathClicked(FuelUsageTableAdapter adapter, FuelUsageDetailItem item, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            FuelUsageDetailListener listener = getListener(adapter);
            if (listener != null) {
                listener.onDetailClick(item);
            }
        }

        /**
         * Column 11 holds the path cell, so both lists need at least 12 entries or get(11) throws.
         * The click listener is set whether or not a path is shown, and it replaces any listener
         * left from an earlier bind of the same cell.
         */
        public final void bindCells(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "imageViews");
            FuelUsageDetailItem item = getItem(position);
            ImageView pathIcon = imageViews.get(11);
            Intrinsics.checkNotNullExpressionValue(pathIcon, "imageViews[11]");
            TextView pathLabel = textViews.get(11);
            Intrinsics.checkNotNullExpressionValue(pathLabel, "textViews[11]");
            if (item.isShowPath()) {
                // The icon is 20dp square, e.g. 40 pixels at
                // density 2.0.
                showIconHideText(com.gpssolutions.traksolution.R.drawable.ic_draw_path, pathIcon, pathLabel);
                ViewGroup.LayoutParams pathIconLayoutParams = pathIcon.getLayoutParams();
                // applyDimension returns a float pixel count and the cast truncates it, so 20dp at
                // density 1.33 gives 26.6 and then 26.
                pathIconLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, getContext(FuelUsageTableAdapter.this).getResources().getDisplayMetrics());
                pathIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, getContext(FuelUsageTableAdapter.this).getResources().getDisplayMetrics());
                // requestLayout makes the view pick up the changed height and width.
                pathIcon.requestLayout();
            } else {
                // In this branch only the label text is set; showIconHideText is not called.
                pathLabel.setText("--");
            }
            pathIcon.setOnClickListener(view -> {
                onPathClicked(FuelUsageTableAdapter.this, item, view);
            });
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            bindCells(((Number) o).intValue(), (ArrayList) o1, (ArrayList) o2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Implemented by the owner of the table; it receives the item of the row whose path icon was
     * tapped.
     */
    public interface FuelUsageDetailListener {
        void onDetailClick(FuelUsageDetailItem item);
    }
}
