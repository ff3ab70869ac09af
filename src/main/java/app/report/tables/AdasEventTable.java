/*
 * Binds the ADAS event table. The constructor finds the map column by its title key. On each row
 * bind, that cell becomes a pin whose tap passes the row's event to the listener.
 */
package app.report.tables;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import welratec.jalsavo.models.ADASDetailModel;

/**
 * ADAS event detail table: the map column shows a pin that hands the tapped event to the listener.
 */
public final class AdasEventTable extends BaseTableAdapter<ADASDetailModel.AdasEventDetail> {
    public interface AdasEventListener {
        void onAdasEventClick(ADASDetailModel.AdasEventDetail item);
    }

    private final AdasEventListener listener;

    public AdasEventTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, AdasEventListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        int mapIndex = -1;
        // There is no break, so if the key appears twice the last column wins. -1 means there is
        // no map column, and the bind callback then does nothing.
        for (int i = 0; i < titles.size(); i++) {
            if (ADASDetailModel.AdasEventDetail.MAP.equals(titles.get(i).getKey())) mapIndex = i;
        }
        final int index = mapIndex;
        setOnRowBound((row, textViews, imageViews) -> {
            if (index >= 0 && index < imageViews.size()) {
                ADASDetailModel.AdasEventDetail item = getItem(row);
                showIconHideText(R.drawable.ic_pin, imageViews.get(index), textViews.get(index));
                // The click captures the item of the row being bound. A null listener turns the
                // tap into a no-op.
                imageViews.get(index).setOnClickListener(v -> {
                    if (this.listener != null) this.listener.onAdasEventClick(item);
                });
            }
            return Unit.INSTANCE;
        });
    }
}
