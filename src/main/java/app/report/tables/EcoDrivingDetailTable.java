/*
 * Binds the eco driving detail table. The constructor locates the show-map column once by title
 * key. Each row bind puts a pin in that cell whose tap hands that row's violation to the listener.
 */
package app.report.tables;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import welratec.jalsavo.models.EcoDrivingDetailItem;

/**
 * Eco driving detail table: the show-map column shows a pin that hands the tapped violation to the
 * listener.
 */
public final class EcoDrivingDetailTable extends BaseTableAdapter<EcoDrivingDetailItem.EcoDrivingDetail> {
    public interface OnShowMapListener {
        void onShowMap(EcoDrivingDetailItem.EcoDrivingDetail item);
    }

    private final OnShowMapListener listener;

    public EcoDrivingDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnShowMapListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        int mapIndex = -1;
        // The last column with the show-map key is kept. With none, the index stays -1 and the
        // bind guard skips the cell.
        for (int i = 0; i < titles.size(); i++) {
            if (EcoDrivingDetailItem.EcoDrivingDetail.SHOW_MAP.equals(titles.get(i).getKey())) mapIndex = i;
        }
        final int index = mapIndex;
        // The callback returns Unit.INSTANCE because the row-bound callback is a Kotlin function
        // type called from Java.
        setOnRowBound((row, textViews, imageViews) -> {
            if (index >= 0 && index < imageViews.size()) {
                EcoDrivingDetailItem.EcoDrivingDetail item = getItem(row);
                showIconHideText(R.drawable.ic_pin, imageViews.get(index), textViews.get(index));
                // The click holds the item bound for this row, and it is dropped if the listener
                // is null.
                imageViews.get(index).setOnClickListener(v -> {
                    if (this.listener != null) this.listener.onShowMap(item);
                });
            }
            return Unit.INSTANCE;
        });
    }
}
