/*
 * Binds the ignition detail table. The constructor finds the show-path column once by title key.
 * On each row bind, that cell shows either a path icon wired to the listener or the text "--",
 * depending on the row's isShowPath flag.
 */
package app.report.tables;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import welratec.jalsavo.models.IgnitionDetailItem;

/**
 * Ignition detail table: rows with a path show a path icon in the show-path column that hands the
 * row to the listener; rows without one show "--".
 */
public final class IgnitionDetailTable extends BaseTableAdapter<IgnitionDetailItem> {
    public interface IgnitionListener {
        void onIgnitionClick(IgnitionDetailItem item);
    }

    private final IgnitionListener listener;

    public IgnitionDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, IgnitionListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        int pathIndex = -1;
        // The last matching column wins. If none matches, the index stays -1 and every row's cells
        // are left as the base table bound them.
        for (int i = 0; i < titles.size(); i++) {
            if (IgnitionDetailItem.SHOW_PATH.equals(titles.get(i).getKey())) pathIndex = i;
        }
        final int index = pathIndex;
        setOnRowBound((row, textViews, imageViews) -> {
            // The upper bound is checked against the image views only; the same index is then used
            // for the text views.
            if (index >= 0 && index < imageViews.size()) {
                IgnitionDetailItem item = getItem(row);
                if (item.isShowPath()) {
                    showIconHideText(R.drawable.ic_draw_path, imageViews.get(index), textViews.get(index));
                    imageViews.get(index).setOnClickListener(v -> {
                        if (this.listener != null) this.listener.onIgnitionClick(item);
                    });
                } else {
                    textViews.get(index).setText("--");
                }
            }
            return Unit.INSTANCE;
        });
    }
}
