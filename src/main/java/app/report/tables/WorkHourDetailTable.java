/*
 * Binds the work hour detail table. The constructor finds the show-path column once by title key.
 * Every row bind turns that cell into a path icon whose tap hands the row to the listener.
 */
package app.report.tables;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import welratec.jalsavo.models.WorkHourDetailItem;

/**
 * Work hour detail table: the show-path column shows a path icon that hands the tapped row to the
 * listener.
 */
public final class WorkHourDetailTable extends BaseTableAdapter<WorkHourDetailItem> {
    public interface OnShowPathListener {
        void onShowPath(WorkHourDetailItem item);
    }

    private final OnShowPathListener listener;

    public WorkHourDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnShowPathListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        int pathIndex = -1;
        // The last column carrying the key wins. An index of -1, or one past the row's image
        // views, skips the binding.
        for (int i = 0; i < titles.size(); i++) {
            if (WorkHourDetailItem.SHOW_PATH.equals(titles.get(i).getKey())) pathIndex = i;
        }
        final int index = pathIndex;
        setOnRowBound((row, textViews, imageViews) -> {
            if (index >= 0 && index < imageViews.size()) {
                WorkHourDetailItem item = getItem(row);
                showIconHideText(R.drawable.ic_draw_path, imageViews.get(index), textViews.get(index));
                // The listener is null-checked on each tap, and the item is the one bound for this
                // row.
                imageViews.get(index).setOnClickListener(v -> {
                    if (this.listener != null) this.listener.onShowPath(item);
                });
            }
            return Unit.INSTANCE;
        });
    }
}
