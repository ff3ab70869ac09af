/*
 * Adapts command summary items to a fixed table layout and registers two cell callbacks in the
 * constructor. One colors every left cell's text with the theme font color. The other finds the
 * column keyed "command_status" in the titles and, through showIconHideText, gives that column a
 * 20dp-high icon: a check for a "success" status and an uncheck for any other value. The status
 * callback keeps the table and the titles list passed in, and both callbacks keep the layout.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.util.ArrayList;

import welratec.jalsavo.models.SendCommandSummaryItem;

public final class CommandSummaryTable extends BaseTableAdapter<SendCommandSummaryItem> {

    public CommandSummaryTable(FixTableLayout fixTableLayout,
                               ArrayList<TitleItem> titles,
                               ArrayList<TitleItem> bottomText,
                               String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // Any exception while registering the callbacks is printed and swallowed, so the table is
        // still built. If the second call fails, only the left-cell color callback stays in place.
        try {
            setOnLeftCellBound(new TextColorSetter(fixTableLayout));
            setOnRowBound(new CommandStatusBinder(titles, this, fixTableLayout));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the text color of each left cell to the theme font color.
     */
    static final class TextColorSetter extends Lambda implements Function4 {
        final FixTableLayout layout;

        TextColorSetter(FixTableLayout $layout) {
            super(4);
            this.layout = $layout;
        }

        /**
         * Only the text view is used. The color is resolved from the layout's context on each
         * call, and the image and view arguments must still be non-null.
         */
        public final void setColor(int pos, TextView textView, ImageView imageView, View view) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
            textView.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.colorThemeFont));
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            setColor(((Number) o).intValue(), (TextView) o1, (ImageView) o2, (View) o3);
            return Unit.INSTANCE;
        }
    }

    /**
     * Resolves the "command_status" column key to its column index and renders
     * the success/failure status icon instead of text for that column.
     */
    static final class CommandStatusBinder extends Lambda implements Function3 {
        final CommandSummaryTable table;
        final ArrayList<TitleItem> titleMap;
        final FixTableLayout layout;

        /**
         * Keeps the titles list itself, so the status column is found from the list's current
         * contents at each bind.
         */
        CommandStatusBinder(ArrayList<TitleItem> $titleMap, CommandSummaryTable $table, FixTableLayout $layout) {
            super(3);
            this.titleMap = $titleMap;
            this.table = $table;
            this.layout = $layout;
        }

        public final void bindStatusIcon(int pos, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "imageViews");
            // The scan reruns for every row. With no "command_status" title the index stays 0 and
            // the first column gets the icon; among duplicate keys, the last match wins.
            int index = 0;
            int indexOfCommandStatus = 0;
            for (TitleItem title : titleMap) {
                int i = index + 1;
                // The index is negative only after int overflow, in which case throwIndexOverflow
                // throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (Intrinsics.areEqual(title.getKey(), "command_status")) {
                    indexOfCommandStatus = index;
                }
                index = i;
            }
            SendCommandSummaryItem item = table.getItem(pos);
            TextView commandStatusText = textViews.get(indexOfCommandStatus);
            Intrinsics.checkNotNullExpressionValue(commandStatusText, "textViews[indexCommandStatus]");
            ImageView commandStatusIcon = imageViews.get(indexOfCommandStatus);
            Intrinsics.checkNotNullExpressionValue(commandStatusIcon, "imageViews[indexCommandStatus]");
            // The icon depends only on the item's status string, which iconFor maps to a drawable.
            table.showIconHideText(iconFor(table, item.getCommandStatus()), commandStatusIcon, commandStatusText);
            // The height is 20dp, e.g. 60px on
            // a density of 3.0.
            commandStatusIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, layout.getContext().getResources().getDisplayMetrics());
            // Only the height is set. Requesting layout applies the changed params.
            commandStatusIcon.requestLayout();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Function3 entry point: it unboxes the position and returns Unit.INSTANCE.
            bindStatusIcon(((Number) o).intValue(), (ArrayList) o1, (ArrayList) o2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static bridge that lets the nested binder reach the private statusDrawable of the given
     * table.
     */
    public static final int iconFor(CommandSummaryTable $this, String commandStatus) {
        return $this.statusDrawable(commandStatus);
    }

    private int statusDrawable(String commandStatus) {
        // Uses an exact, case-sensitive match. "success" gives ic_alert_check, while "Success",
        // null or any other value gives ic_alert_uncheck, since areEqual accepts null.
        return Intrinsics.areEqual(commandStatus, "success") ? R.drawable.ic_alert_check : R.drawable.ic_alert_uncheck;
    }
}
