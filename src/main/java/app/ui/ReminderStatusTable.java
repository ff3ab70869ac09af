/*
 * Feeds ReminderStatusItem rows into a fixed table layout through BaseTableAdapter, passing the
 * titles, bottom texts and corner text to the superclass. The constructor installs two callbacks.
 * onRowBound restyles each row's cells, and onLeftCellBound sets the left-column text colour. The
 * context, preferences and colour mapper are created once here and reused by every callback call.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.AppPreferences;
import app.date.DateRanges;
import app.date.ImageHelper;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.ReminderStatusItem;

public final class ReminderStatusTable extends BaseTableAdapter<ReminderStatusItem> {
    private final Context context;
    private final AppPreferences settings;
    private final ImageHelper colorMapper;

    public ReminderStatusTable(FixTableLayout fixTableLayout,
                               ArrayList<TitleItem> titles,
                               ArrayList<TitleItem> bottomText,
                               String cornerText
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);
        // The context comes from the table layout itself, so the constructor needs no separate
        // context argument.
        this.context = fixTableLayout.getContext();
        colorMapper = new ImageHelper(context);
        settings = AppPreferences.factory.getInstance(context);

        // Called for each row with its position and that row's cell views. The code expects at
        // least five text views and three image views per row.
        setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                ReminderStatusItem item = getItem(position);
                // Index 2 is the status column, shown as colour, and index 4 is the
                // last-maintenance column.
                TextView messageView = textViews.get(2);
                TextView textView = textViews.get(4);
                ImageView colorView = imageViews.get(2);
                // the status column shows a coloured cell instead of text
                messageView.setVisibility(View.GONE);
                colorView.setVisibility(View.VISIBLE);
                // The fixed cell size comes from resources; requestLayout is needed so the changed
                // layout params take effect.
                colorView.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.cell_height);
                colorView.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.cell_width);
                colorView.requestLayout();
                // The status name is mapped by getTaskStatusColor to a colour resource, which is
                // then resolved to a colour value.
                colorView.setBackgroundColor(ContextCompat.getColor(
                                context, colorMapper.getTaskStatusColor(item.getStatusName())
                        )
                );
                // A millisecond value of 0 means there is no timestamp, so the raw date string is
                // shown; otherwise the millis are formatted with the user's date format.
                textView.setText(item.getLastMaintenanceDateMilli() != 0L ? DateRanges.INSTANCE
                        .formatMillis(
                                settings.getUserDateFormat(),
                                item.getLastMaintenanceDateMilli()
                        )
                        : item.getLastMaintenanceDate());
                // Kotlin function types need a Unit result even though the callback only has side
                // effects.
                return Unit.INSTANCE;
            }
        });
        setOnLeftCellBound(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer position, TextView textView, ImageView imageView, View view) {
                // Only the text colour is set; the position, image and view arguments are unused.
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
                return Unit.INSTANCE;
            }
        });
    }
}
