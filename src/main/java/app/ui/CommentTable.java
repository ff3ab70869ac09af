/*
 * Adapts alert items into a fixed table whose comment column shows a clickable icon instead of
 * text. The constructor finds where the comment column sits among the titles. It hands that
 * position, in an IntRef, to a row binder registered with setOnRowBound. The base adapter then
 * calls the binder for each row with the row index and that row's text and image views. Tapping
 * the icon passes the row's AlertItem to the optional CommentListener.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import alert.AlertItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

public final class CommentTable extends BaseTableAdapter<AlertItem> {
    private final Context context;
    /**
     * May be null; taps on the comment icon are then ignored.
     */
    private final CommentListener listener;

    public CommentTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, CommentListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");

        this.listener = listener;
        // Colors and pixel sizes for the cells are later resolved against this Context taken from
        // the layout.
        Context layoutContext = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(layoutContext, "fixTableLayout.context");
        this.context = layoutContext;
        // position of the last "comment" column
        IntRef commentIndex = new IntRef();
        // The position is counted by hand and the last matching title wins. If no title has the
        // key "comment", element stays at its default 0 and the first column gets the icon. For
        // example, titles keyed [name, comment, date, comment] leave 3.
        int index = 0;
        Iterator<TitleItem> iterator = titles.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int index2 = index + 1;
            // Guards the Int counter: once it wraps past Int.MAX_VALUE it turns negative, and
            // throwIndexOverflow throws instead of a bogus position being stored.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((TitleItem) item).getKey(), "comment")) {
                commentIndex.element = index;
            }
            index = index2;
        }

        // The binder reads commentIndex on every row, so the single position found here applies to
        // all rows.
        setOnRowBound(new CommentCellBinder(commentIndex));
    }

    /**
     * Static accessors let the inner binder reach the private listener and context.
     */
    public static final CommentListener getListener(CommentTable table) {
        return table.listener;
    }

    public static final Context getContext(CommentTable table) {
        return table.context;
    }

    /**
     * A three-argument function (row index, text views, image views) that the base adapter calls
     * for each bound row.
     */
    private final class CommentCellBinder extends Lambda implements Function3 {
        private final IntRef commentIndex;

        CommentCellBinder(IntRef commentIndex) {
            super(3);
            this.commentIndex = commentIndex;
        }

        /**
         * The listener is fetched at tap time, so a null listener makes the tap a no-op.
         */
        private static final void onClick(CommentTable this$0, AlertItem $item, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($item, "$item");
            CommentListener listener = CommentTable.getListener(this$0);
            if (listener != null) {
                listener.onCommentClick($item);
            }
        }

        public final void bindCell(int index, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "imageViews");
            // getItem resolves the row index against the base adapter's data; the click handler
            // below captures this same item.
            AlertItem item = CommentTable.this.getItem(index);

            // Text and image lists are indexed by the same column position, so both must hold an
            // entry at the comment column or get throws.
            ImageView commentView = imageViews.get(commentIndex.element);
            Intrinsics.checkNotNullExpressionValue(commentView, "imageViews[comment]");
            TextView commentText = textViews.get(commentIndex.element);
            Intrinsics.checkNotNullExpressionValue(commentText, "textViews[comment]");
            // Both branches show the comment icon in place of the text; only items whose status is
            // not "red" also get the icon tinted with report_start_text_color.
            if (Intrinsics.areEqual(item.getStatus(), "red")) {
                CommentTable.this.showIconHideText(R.drawable.ic_comment, commentView, commentText);
            } else {
                CommentTable.this.showIconHideText(R.drawable.ic_comment, commentView, commentText);
                commentView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CommentTable.getContext(CommentTable.this), R.color.report_start_text_color)));
            }

            // The icon is 20dp square; for example, 20 ×
            // density 2.0 gives 40px.
            commentView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, CommentTable.getContext(CommentTable.this).getResources().getDisplayMetrics());
            commentView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, CommentTable.getContext(CommentTable.this).getResources().getDisplayMetrics());
            // Makes the new width and height take effect on a view that may already be laid out.
            commentView.requestLayout();
            CommentTable this$0 = CommentTable.this;
            // Registering on every bind replaces any listener left from the item this row view
            // showed before.
            commentView.setOnClickListener(view -> CommentCellBinder.onClick(this$0, item, view));
        }

        @Override
        public Object invoke(Object index, Object textViews, Object imageViews) {
            // The index must be a Number; Unit is returned because the function's result carries
            // no value.
            bindCell(((Number) index).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback receiving the AlertItem whose comment icon was tapped.
     */
    public interface CommentListener {
        void onCommentClick(AlertItem item);
    }
}
