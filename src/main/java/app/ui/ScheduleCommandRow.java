/*
 * Adapts a list of ScheduleCommandItem objects to a fixed table by installing a row binder through
 * setOnRowBound in the constructor. Each time the base adapter binds a row, the binder hides the
 * sixth column's text, shows a 20dp history icon there instead, and makes tapping that icon report
 * the row's item to the ClickListener. The table layout's context is kept so the binder can
 * convert dp to pixels.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.ScheduleCommandItem;

public final class ScheduleCommandRow extends BaseTableAdapter<ScheduleCommandItem> {
    private final ClickListener listener;
    private final Context context;

    public ScheduleCommandRow(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText,
            String cornerText, ClickListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        Context context = fixTableLayout.getContext();
        // Kept as a field because the binder runs later, on each bind, and needs display metrics
        // for the dp conversion.
        this.context = context;

        // Binds the views of a single table row
        final class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                // The arity of 3 matches the three arguments invoke receives: row index, text
                // views and image views.
                super(3);
            }

            public final void buildRow(int index, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Get item data
                ScheduleCommandItem scheduleCommandItem = ScheduleCommandRow.this.getItem(index);

                // Find views
                TextView tvMap = textViews.get(5);
                // Index 5 is the sixth column, so both lists need at least six entries or get
                // throws IndexOutOfBoundsException.
                ImageView ivMap = imageViews.get(5);

                // Toggle visibility
                ScheduleCommandRow.this.showIconHideText(R.drawable.ic_history, ivMap, tvMap);

                // Adjust icon height to 20dp
                ivMap.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                        ScheduleCommandRow.this.context.getResources().getDisplayMetrics());
                // The layout params are changed in place, so this call is needed for the new
                // height to take effect; at a density of 2.0, 20dp becomes 40.0f and is cast to 40
                // px.
                ivMap.requestLayout();

                // Set click listener
                ivMap.setOnClickListener(view -> ScheduleCommandRow.this.listener.onCommandResponseClick(scheduleCommandItem));
            }

            @Override
            public Object invoke(Object index, Object textViews, Object imageViews) {
                // The boxed index is unwrapped through Number and the lists are cast unchecked;
                // Unit.INSTANCE is returned because a Function3 must yield a value.
                buildRow(((Number) index).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
                return Unit.INSTANCE;
            }
        }
        setOnRowBound(new RowBinder());
    }

    /**
     * Implemented by the screen that owns the table to react when a row's history icon is tapped.
     */
    public interface ClickListener {
        void onCommandResponseClick(ScheduleCommandItem item);
    }
}
