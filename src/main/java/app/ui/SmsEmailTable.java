/*
 * Table adapter for SMSEmailDetailModel rows that draws the SMS and email columns as check or
 * uncheck icons instead of text. The constructor keeps the table's Context for dimension
 * conversion and registers SmsEmailCellBinder as the row callback. For each row the binder reads
 * the item by position, takes the views of columns 2 and 4, sets the icon width to 14 dp, and
 * shows the matching drawable in place of the text.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.SMSEmailDetailModel;

public final class SmsEmailTable extends BaseTableAdapter<SMSEmailDetailModel> {
    /**
     * Taken from the table layout and used only to read display metrics for the dp-to-pixel
     * conversion.
     */
    private final Context context;

    public SmsEmailTable(FixTableLayout tableLayout, ArrayList<TitleItem> mTitle, ArrayList<TitleItem> alBottomText, String cornerText) {
        super(tableLayout, mTitle, alBottomText, cornerText);
        Intrinsics.checkNotNullParameter(tableLayout, "tableLayout");
        Intrinsics.checkNotNullParameter(mTitle, "mTitle");
        Intrinsics.checkNotNullParameter(alBottomText, "alBottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Context context = tableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tableLayout.context");
        this.context = context;

        setOnRowBound(new SmsEmailCellBinder());
    }

    /**
     * An inner class, so it reaches getItem, showIconHideText and context of the enclosing table
     * directly.
     */
    private final class SmsEmailCellBinder extends Lambda implements Function3 {
        SmsEmailCellBinder() {
            super(3);
        }

        public final void bindCell(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "imageViews");

            SMSEmailDetailModel item = getItem(position);
            // The columns are fixed, with 2 for SMS and 4 for email. The title list must therefore
            // give at least five columns in that order, otherwise get throws
            // IndexOutOfBoundsException.
            TextView smsTitleTextView = textViews.get(2);
            Intrinsics.checkNotNullExpressionValue(smsTitleTextView, "textViews[2]");
            TextView emailTitleTextView = textViews.get(4);
            Intrinsics.checkNotNullExpressionValue(emailTitleTextView, "textViews[4]");

            ImageView smsIconView = imageViews.get(2);
            Intrinsics.checkNotNullExpressionValue(smsIconView, "imageViews[2]");
            ImageView emailIconView = imageViews.get(4);
            Intrinsics.checkNotNullExpressionValue(emailIconView, "imageViews[4]");

            android.view.ViewGroup.LayoutParams smsIconParams = smsIconView.getLayoutParams();
            // Converts 14 dp to pixels with the screen density and truncates through the int cast.
            // For example, 14 × 1.5 gives 21 px, and 14 × 2.75 = 38.5 gives 38 px.
            int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f,
                    context.getResources().getDisplayMetrics());

            // Only the width is set. The email icon then receives the same params object as the
            // SMS icon, so both get this width.
            smsIconParams.width = sizeInPx;
            smsIconView.setLayoutParams(smsIconParams);
            emailIconView.setLayoutParams(smsIconParams);

            // A true flag shows the check drawable and false shows the uncheck drawable. The email
            // line writes the test negated but maps the values the same way.
            showIconHideText(item.getSms() ? R.drawable.ic_alert_check : R.drawable.ic_alert_uncheck,
                    smsIconView, smsTitleTextView);
            showIconHideText(!item.getEmail() ? R.drawable.ic_alert_uncheck : R.drawable.ic_alert_check,
                    emailIconView, emailTitleTextView);
        }

        @Override
        public Object invoke(Object position, Object textViews, Object imageViews) {
            // The table passes untyped arguments, so the position is unboxed from Number and the
            // lists are cast before binding.
            bindCell(((Number) position).intValue(), (ArrayList<TextView>) textViews, (ArrayList<ImageView>) imageViews);
            return Unit.INSTANCE;
        }
    }
}
