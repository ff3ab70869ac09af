/*
 * Binds the utilization summary table. The constructor finds the map column by title key and
 * registers a row-bound callback that puts a pin in that cell for every row. A tap on the pin
 * passes the row's item to the listener.
 */
package app.report.tables;

import android.widget.ImageView;
import android.widget.TextView;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.UtilizationSummaryItem;

/**
 * Utilization summary table; the map column shows a pin that opens the row's location.
 */
public final class UtilizationSummaryTable extends BaseTableAdapter<UtilizationSummaryItem> {
    public interface OnPinClickListener {
        void onPinClick(UtilizationSummaryItem item);
    }

    private final OnPinClickListener listener;

    public UtilizationSummaryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnPinClickListener onPinClickListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        // These throw a NullPointerException naming the parameter if fixTableLayout or titles is
        // null. They run only after the super call has received the same values.
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.listener = onPinClickListener;
        // The map column moves with the customized headers, so its index is looked up by key.
        int mapIndex = -1;
        for (int i = 0; i < titles.size(); i++) {
            if (UtilizationSummaryItem.MAP.equals(titles.get(i).getKey())) {
                mapIndex = i;
            }
        }
        final int mapColumn = mapIndex;
        setOnRowBound((row, textViews, imageViews) -> {
            // When no title has the map key, mapColumn is -1 and rows keep their default cells.
            if (mapColumn >= 0) {
                final UtilizationSummaryItem item = getItem(row);
                ImageView pinIcon = imageViews.get(mapColumn);
                TextView pinText = textViews.get(mapColumn);
                showIconHideText(R.drawable.ic_pin, pinIcon, pinText);
                // The click captures the item bound to this row. A null listener makes the tap do
                // nothing.
                pinIcon.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onPinClick(item);
                    }
                });
            }
            return Unit.INSTANCE;
        });
    }
}
