/*
 * Drives a fixed report table of reminder status rows, with an empty item list at construction.
 * The constructor finds which column holds the "ack_reminder" key, then registers a row callback.
 * Each time a row is bound, that callback colours the first cell and styles the acknowledgement
 * cell. An acknowledgement cell with real content becomes highlighted and clickable, reporting the
 * row's item to the supplied listener.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.ReminderStatusReportItem;

public final class ReminderStatusReportTable extends BaseTableAdapter<ReminderStatusReportItem> {

    /**
     * Receives the item of a row whose acknowledgement cell was tapped.
     */
    public interface ReminderAckListener {
        void onAcknowledgeReminder(@NotNull ReminderStatusReportItem item);
    }

    private final Context context;
    private final ReminderAckListener listener;

    public ReminderStatusReportTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titles, @NotNull String cornerText, @NotNull ReminderAckListener listener) {
        super(fixTableLayout, titles, new ArrayList(), cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.context = fixTableLayout.getContext();

        // Holds the acknowledgement column index for the callback; it stays 0 when no title has
        // the key, and with duplicate keys the last match wins. For example, titles keyed name,
        // due, ack_reminder give 2.
        final Ref.IntRef indexAck = new Ref.IntRef();

        int index = 0;
        for (TitleItem title : titles) {
            // Guards against the column index overflowing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(title.getKey(), "ack_reminder")) {
                indexAck.element = index;
            }
            index++;
        }

        // Runs for each row bound, with the row index, the row's text cells and its image cells;
        // only the text cells are used.
        setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer i, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                invoke(i.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            public final void invoke(int i, @NotNull ArrayList<TextView> textViews, @NotNull ArrayList<ImageView> imageViews) {
                ReminderStatusReportItem item;
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "<anonymous parameter 2>");
                item = ReminderStatusReportTable.this.getItem(i);
                TextView textView = textViews.get(0);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[0]");
                // The first cell always gets the plain theme colour, and it is set on every bind
                // because cells are reused across rows.
                textView.setTextColor(ContextCompat.getColor(ReminderStatusReportTable.this.context, R.color.colorThemeFont));
                TextView ackView = textViews.get(indexAck.element);
                Intrinsics.checkNotNullExpressionValue(ackView, "textViews[indexAck]");

                // An acknowledgement counts only when the value is neither the "--" placeholder
                // nor an empty string, so both of those leave the cell plain and unclickable.
                Boolean hasAck = false;
                if (!Intrinsics.areEqual(item.getAckReminder(), "--")) {
                    String ackReminder = item.getAckReminder();
                    boolean notEmpty = !(ackReminder.length() == 0);
                    hasAck = notEmpty;
                }
                if (hasAck) {
                    ackView.setTextColor(ContextCompat.getColor(ReminderStatusReportTable.this.context, R.color.color_highlight));
                    // The lambda captures this row's item, so a tap reports the item that was
                    // bound here, and the early return skips the reset below.
                    ackView.setOnClickListener(v -> listener.onAcknowledgeReminder(item));
                    return;
                }
                // Rows without acknowledgement get the plain colour, and a listener set by an
                // earlier bind of a recycled view is removed.
                ackView.setTextColor(ContextCompat.getColor(ReminderStatusReportTable.this.context, R.color.colorThemeFont));
                ackView.setOnClickListener(null);
            }
        });

    }

}
