/*
 * Fills the alert overview table's SMS, email and notification columns (cells 2, 3 and 4) with a
 * check or uncheck icon for each row's item. The constructor stores the table layout's context and
 * registers a RowBinder through setOnRowBound. The RowBinder's invoke unboxes the position and
 * view lists and calls bindRow. bindRow fetches the item with getItem and sizes all three icons to
 * 14dp wide. It then passes each channel's value through getCheckIcon to showIconHideText,
 * together with that column's image and text view.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.AddAlertOverViewItem;

public final class AlertOverviewTable extends BaseTableAdapter<AddAlertOverViewItem> {
    private final Context context;

    public AlertOverviewTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout,"fixTableLayout");
        Intrinsics.checkNotNullParameter(titles,"titles");
        Intrinsics.checkNotNullParameter(bottomText,"bottomText");
        Intrinsics.checkNotNullParameter(cornerText,"cornerText");
        Context tableContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(tableContext,"fixTableLayout.context");
        this.context = tableContext;
        this.setOnRowBound(new RowBinder());
    }

    /**
     * Compares with "true" ignoring case, so "True" or "TRUE" give the check icon, while "false",
     * "1", "" or null give the uncheck icon.
     */
    private final int pickCheckIcon(String isChecked) {
        return StringsKt.equals(isChecked, "true", true) ? com.gpssolutions.traksolution.R.drawable.ic_alert_check : com.gpssolutions.traksolution.R.drawable.ic_alert_uncheck;
    }

    /**
     * Static accessors let the inner RowBinder reach the private icon picker and the stored
     * context.
     */
    public static final int getCheckIcon(AlertOverviewTable $this, String isEnable) {
        return $this.pickCheckIcon(isEnable);
    }
    public static final Context getTableContext(AlertOverviewTable $this) {
        return $this.context;
    }

    private final class RowBinder extends Lambda implements Function3 {
        RowBinder() {
            super(3);
        }

        public final void bindRow(int position, ArrayList textViews, ArrayList imageViews) {
            Intrinsics.checkNotNullParameter(textViews,"textViews");
            Intrinsics.checkNotNullParameter(imageViews,"imageViews");
            AddAlertOverViewItem item = AlertOverviewTable.this.getItem(position);
            // Both view lists must hold at least five cells, since indexes 2 to 4 are read; a
            // shorter row throws IndexOutOfBoundsException.
            Object cell = textViews.get(2);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[2]");
            TextView smsTextView = (TextView)cell;
            cell = textViews.get(3);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[3]");
            TextView emailTextView = (TextView)cell;
            cell = textViews.get(4);
            Intrinsics.checkNotNullExpressionValue(cell,"textViews[4]");
            TextView pushTextView = (TextView)cell;
            cell = imageViews.get(2);
            Intrinsics.checkNotNullExpressionValue(cell,"imageViews[2]");
            ImageView smsImageView = (ImageView)cell;
            cell = imageViews.get(3);
            Intrinsics.checkNotNullExpressionValue(cell,"imageViews[3]");
            ImageView emailImageView = (ImageView)cell;
            cell = imageViews.get(4);
            Intrinsics.checkNotNullExpressionValue(cell,"imageViews[4]");
            ImageView pushImageView = (ImageView)cell;
            // The SMS icon's params object gets the new width and is then assigned to the email
            // and push icons too, so all three share one width.
            ViewGroup.LayoutParams layoutParams = smsImageView.getLayoutParams();


            // applyDimension turns 14dp into pixels for the current density and the cast
            // truncates, so density 2.0 gives 28px and density 1.33 gives 18.62, cut to 18.
            layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, AlertOverviewTable.getTableContext(AlertOverviewTable.this).getResources().getDisplayMetrics());
            smsImageView.setLayoutParams(layoutParams);
            emailImageView.setLayoutParams(layoutParams);
            pushImageView.setLayoutParams(layoutParams);
            AlertOverviewTable owner = AlertOverviewTable.this;
            String enabled = item.getSms();

            owner.showIconHideText(getCheckIcon(owner, enabled), smsImageView, smsTextView);
            owner = AlertOverviewTable.this;
            enabled = item.getEmail();

            owner.showIconHideText(getCheckIcon(owner, enabled), emailImageView, emailTextView);
            owner = AlertOverviewTable.this;
            enabled = item.getNotification();

            owner.showIconHideText(getCheckIcon(owner, enabled), pushImageView, pushTextView);
        }

        @Override
        public Object invoke(Object position, Object textViews, Object imageViews) {
            // The position arrives boxed, hence the Number cast; returning Unit.INSTANCE satisfies
            // the Function3 contract.
            this.bindRow(((Number)position).intValue(), (ArrayList)textViews, (ArrayList)imageViews);
            return Unit.INSTANCE;
        }
    }
}
