package app.report.tables;

import overview.table.BaseTableAdapter;
import com.welratec.report.overview.FixTableLayout;
import overview.table.TitleItem;
import java.util.ArrayList;
import kotlin.Unit;
import welratec.jalsavo.models.FenceTripSummery;

/**
 * Geofence trip summary table; rows bind through the base table's default cell binding and a row tap goes to the
 * listener.
 */
public final class FenceTripTable extends BaseTableAdapter<FenceTripSummery> {
    public interface FenceTripListener {
        void onSummarySelected(FenceTripSummery summary);
    }

    private final FenceTripListener listener;

    public FenceTripTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, FenceTripListener fenceTripListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = fenceTripListener;
        setOnLeftItemClick((position, item) -> {
            listener.onSummarySelected(item);
            return Unit.INSTANCE;
        });
    }
}
