/*
 * Adapts reminder overview items into a fixed table with no bottom text. It highlights the second
 * column of every row and reports taps on it to a required ReminderListener. The constructor
 * registers ReminderCellBinder with the base adapter, which calls it with each row index and that
 * row's views. The binder reaches the private context and listener through the static accessors.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.ReminderOverviewItem;

public final class ReminderTable extends BaseTableAdapter<ReminderOverviewItem> {
    private final Context context;
    private final ReminderListener listener;

    public ReminderTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, String cornerText, ReminderListener listener) {
        // An empty list is passed for the bottom text, so this table has no bottom entries.
        super(fixTableLayout, titles, new ArrayList<>(), cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // The listener is checked non-null here, which lets the click handler call it without a
        // null check.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Used only to resolve the highlight color when rows are bound.
        this.context = fixTableLayout.getContext();
        setOnRowBound(new ReminderCellBinder());
    }

    public static final ReminderListener getListener(ReminderTable table) {
        return table.listener;
    }

    public static final Context getContext(ReminderTable table) {
        return table.context;
    }

    private final class ReminderCellBinder extends Lambda implements Function3 {
        ReminderCellBinder() {
            super(3);
        }

        private static final void onClick(ReminderTable this$0, ReminderOverviewItem $item, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($item, "$item");
            ReminderTable.getListener(this$0).onReminderClick($item);
        }

        public final void bindCell(int index, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            Intrinsics.checkNotNullParameter(textViews, "textViews");
            Intrinsics.checkNotNullParameter(imageViews, "<anonymous parameter 2>");
            // Fetched now and captured, so a tap reports the item that was bound rather than one
            // looked up later.
            ReminderOverviewItem item = ReminderTable.this.getItem(index);

            // The column is fixed at position 1, the second column, whatever the titles are; every
            // row needs at least two text views or get throws.
            TextView textView = textViews.get(1);
            Intrinsics.checkNotNullExpressionValue(textView, "textViews[1]");
            // Each bind recolors the cell, so every row's second column shows the highlight color.
            textView.setTextColor(ContextCompat.getColor(ReminderTable.getContext(ReminderTable.this), R.color.color_highlight));
            ReminderTable this$0 = ReminderTable.this;

            // Replaces any listener a reused cell view still holds from an earlier item.
            textView.setOnClickListener(view -> ReminderCellBinder.onClick(this$0, item, view));
        }

        @Override
        public Object invoke(Object index, Object textViews, Object imageViews) {
            bindCell(((Number) index).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
            return Unit.INSTANCE;
        }
    }

    public interface ReminderListener {
        void onReminderClick(ReminderOverviewItem item);
    }
}
