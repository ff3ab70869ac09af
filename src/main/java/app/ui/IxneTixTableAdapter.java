/*
 * Fills a fixed table of IxneTixItem rows and registers two binders with the base adapter, one for
 * left cells and one for each row's cells. The left-cell binder only sets the theme font color on
 * the cell text. The row binder formats the last-data time into column 6 from the user's date
 * format and the server's time-format setting. It also puts a vehicle icon, chosen by vehicle type
 * and status, into column 1 and sizes it to 20dp. The context, preferences and icon helper are
 * read once in the constructor, and both binders share them through static accessors.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welratec.report.overview.FixTableLayout;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.DateRanges;
import app.date.ImageHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import overview.table.TitleItem;
import overview.table.BaseTableAdapter;
import kotlin.Unit;

import java.util.ArrayList;

import welratec.jalsavo.models.IxneTixItem;

public final class IxneTixTableAdapter extends BaseTableAdapter<IxneTixItem> {
    private final Context context;
    /**
     * Obtained once from the context; it maps a vehicle type and a status to the drawable shown in
     * column 1.
     */
    private final ImageHelper iconResolver;
    /**
     * Supplies the user date format and the server time format used when formatting the last-data
     * time.
     */
    private final AppPreferences preferences;

    public IxneTixTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        this.iconResolver = ImageHelper.Companion.getInstance(this.context);
        AppPreferences.Factory factory = AppPreferences.factory;
        Context context2 = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "fixTableLayout.context");
        this.preferences = factory.getInstance(context2);
        // Both binders are set after all three fields are assigned, because each reads them
        // through the static accessors when it runs.
        setOnLeftCellBound(new IxneTixColorBinder());
        setOnRowBound(new IxneTixRowBinder());
    }

    public static final AppPreferences getPreferences(IxneTixTableAdapter adapter) {
        return adapter.preferences;
    }

    public static final ImageHelper getIconResolver(IxneTixTableAdapter adapter) {
        return adapter.iconResolver;
    }

    public static final Context getContext(IxneTixTableAdapter adapter) {
        return adapter.context;
    }

    /**
     * Function4 of (position, text view, image view, view) that the base adapter calls for each
     * left cell; only the text view is used.
     */
    private final class IxneTixColorBinder extends Lambda implements Function4 {
        IxneTixColorBinder() {
            super(4);
        }

        public final void applyTextColor(int position, TextView textView, ImageView imageView,
                View view) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
            // The color is the same for every row, so the position is not read.
            textView.setTextColor(ContextCompat.getColor(getContext(IxneTixTableAdapter.this), com.gpssolutions.traksolution.R.color.colorThemeFont));
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            applyTextColor(((Number) o).intValue(), (TextView) o1, (ImageView) o2, (View) o3);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function3 of (position, text cells, image cells) called for each row; invoke unboxes the
     * position and forwards the two lists.
     */
    private final class IxneTixRowBinder extends Lambda implements Function3 {
        IxneTixRowBinder() {
            super(3);
        }

        /**
         * Reads columns 1 and 6, so the text list needs at least 7 entries and the image list at
         * least 2, or get throws.
         */
        public final void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "imageViews");
            IxneTixItem item = getItem(position);
            ImageView vehicleIcon = imageViews.get(1);
            Intrinsics.checkNotNullExpressionValue(vehicleIcon, "imageViews[1]");
            TextView statusTextView = textViews.get(1);
            Intrinsics.checkNotNullExpressionValue(statusTextView, "textViews[1]");
            TextView lastDataTimeText = textViews.get(6);
            Intrinsics.checkNotNullExpressionValue(lastDataTimeText, "textViews[6]");
            // When the millisecond value is 0, the item's own lastDataTime string is shown
            // unchanged. Otherwise the pattern is the user date format, a space, and a time
            // pattern chosen by whether the server format equals exactly "24 hour". Any other
            // value, including null, selects the pattern AppUtils returns for false.
            lastDataTimeText.setText(item.getLastDataTimeMilli() != 0 ? DateRanges.INSTANCE.formatMillis(getPreferences(IxneTixTableAdapter.this).getUserDateFormat() + " " + AppUtils.Companion.getTimeFormatPattern(Intrinsics.areEqual(getPreferences(IxneTixTableAdapter.this).getServerTimeFormat(), "24 hour")), Long.valueOf(item.getLastDataTimeMilli())) : item.getLastDataTime());
            IxneTixTableAdapter ixneTixTableAdapter = IxneTixTableAdapter.this;
            ImageHelper iconResolver = getIconResolver(ixneTixTableAdapter);
            // The icon is looked up again on every bind, so a changed status or type shows once
            // the row is rebound; the icon view and the column 1 status text are both passed to
            // showIconHideText.
            ixneTixTableAdapter.showIconHideText(iconResolver.getVehicleMapIcon(item.getVehicleType(), item.getStatus()), vehicleIcon, statusTextView);
            ViewGroup.LayoutParams vehicleIconLayoutParams = vehicleIcon.getLayoutParams();
            // The icon is 20dp square; on a 3.0 density
            // screen that is 60 pixels.
            vehicleIconLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, getContext(IxneTixTableAdapter.this).getResources().getDisplayMetrics());
            // Width is set on the same LayoutParams object as the height, and requestLayout below
            // applies both sizes.
            vehicleIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, getContext(IxneTixTableAdapter.this).getResources().getDisplayMetrics());
            vehicleIcon.requestLayout();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            bindRow(((Number) o).intValue(), (ArrayList) o1, (ArrayList) o2);
            return Unit.INSTANCE;
        }
    }
}
