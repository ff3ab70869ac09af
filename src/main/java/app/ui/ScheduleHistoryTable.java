/*
 * Binds rows of a schedule command history table through two callbacks registered in the
 * constructor. LeftCellBinder paints each left-column text in the theme font colour. RowBinder
 * fills cell 2 with a check or uncheck icon from the mail status, fills cell 3 with the reason or
 * "--", and sets that icon's height to 20dp. Both read the context taken from the table layout,
 * reached from the inner classes through static accessors.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.ScheduleCommandHistoryItem;

public final class ScheduleHistoryTable extends BaseTableAdapter<ScheduleCommandHistoryItem> {
    private final Context context;

    public ScheduleHistoryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout,"fixTableLayout");
        Intrinsics.checkNotNullParameter(titles,"titles");
        Intrinsics.checkNotNullParameter(bottomText,"bottomText");
        Intrinsics.checkNotNullParameter(cornerText,"cornerText");
        Context tableContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(tableContext,"fixTableLayout.context");
        this.context = tableContext;
        this.setOnLeftCellBound(new LeftCellBinder());
        this.setOnRowBound(new RowBinder());
    }

    /**
     * true selects the check icon and false the uncheck icon.
     */
    private final int pickCheckIcon(boolean isSuccess) {
        return isSuccess ? com.gpssolutions.traksolution.R.drawable.ic_alert_check : com.gpssolutions.traksolution.R.drawable.ic_alert_uncheck;
    }

    public static final int getCheckIcon(ScheduleHistoryTable $this, boolean success) {
        return $this.pickCheckIcon(success);
    }

    public static final Context getTableContext(ScheduleHistoryTable $this) {
        return $this.context;
    }

    private final class RowBinder extends Lambda implements Function3 {
        RowBinder() {
            super(3);
        }

        public final void bindRow(int position, ArrayList textViews, ArrayList imageViews) {
            Intrinsics.checkNotNullParameter(textViews,"textViews");
            Intrinsics.checkNotNullParameter(imageViews,"imageViews");
            // Both view lists must hold at least four cells, since indexes 2 and 3 are read.
            ScheduleCommandHistoryItem item = ScheduleHistoryTable.this.getItem(position);
            Object cell = textViews.get(2);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[2]");
            TextView mailStatusTextView = (TextView)cell;
            cell = imageViews.get(2);
            Intrinsics.checkNotNullExpressionValue(cell,"imageViews[2]");
            ImageView mailStatusImageView = (ImageView)cell;
            cell = textViews.get(3);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[3]");
            TextView reasonTextView = (TextView)cell;
            // The reason must be non-null, as length() is called on it; an empty reason shows "--"
            // and any other text is shown as is.
            boolean reasonEmpty = item.getReason().length() == 0;
            String reason = reasonEmpty ? "--" : item.getReason();
            reasonTextView.setText(reason);
            ScheduleHistoryTable owner = ScheduleHistoryTable.this;
            // Case-insensitive, so "Success" or "SUCCESS" give the check icon, while "failed", ""
            // or a null status give the uncheck icon.
            boolean isEqual = StringsKt.equals(item.getMailStatus(), "success", true);
            owner.showIconHideText(getCheckIcon(owner, isEqual), mailStatusImageView, mailStatusTextView);
            ViewGroup.LayoutParams layoutParams = mailStatusImageView.getLayoutParams();


            // 20dp becomes 40px at density 2.0.
            // requestLayout applies the changed height in place.
            layoutParams.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, ScheduleHistoryTable.getTableContext(ScheduleHistoryTable.this).getResources().getDisplayMetrics());
            mailStatusImageView.requestLayout();
        }

        @Override
        public Object invoke(Object position, Object textViews, Object imageViews) {
            // The position arrives boxed, hence the Number cast before bindRow.
            this.bindRow(((Number)position).intValue(), (ArrayList)textViews, (ArrayList)imageViews);
            return Unit.INSTANCE;
        }
    }

    /**
     * Arity-4 callback for the left column; invoke unboxes the position and casts the views before
     * calling bindLeftCell.
     */
    private final class LeftCellBinder extends Lambda implements Function4 {
        LeftCellBinder() {
            super(4);
        }

        /**
         * Only the text view is used: the position, image view and extra view are ignored apart
         * from the null checks, so every left cell gets the same colour.
         */
        public final void bindLeftCell(int position, TextView textView, ImageView imageView, View view) {
            Intrinsics.checkNotNullParameter(textView,"textView");
            Intrinsics.checkNotNullParameter(imageView,"<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(view,"<anonymous parameter 3>");
            // ContextCompat.getColor resolves the colour resource against the table's context, so
            // it follows that context's theme and configuration.
            textView.setTextColor(ContextCompat.getColor(ScheduleHistoryTable.getTableContext(ScheduleHistoryTable.this), com.gpssolutions.traksolution.R.color.colorThemeFont));
        }

        @Override
        public Object invoke(Object position, Object textView, Object imageView, Object view) {
            this.bindLeftCell(((Number)position).intValue(), (TextView)textView, (ImageView)imageView, (View)view);
            return Unit.INSTANCE;
        }
    }
}
