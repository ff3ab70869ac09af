package app.report.tables;

import overview.table.BaseTableAdapter;
import com.welratec.report.overview.FixTableLayout;
import overview.table.TitleItem;
import java.util.ArrayList;
import kotlin.Unit;
import welratec.jalsavo.models.FenceInsideTravel;

/**
 * Geofence inside travel table; rows bind through the base table's default cell binding and a row tap goes to the
 * listener.
 */
public final class FenceInsideTravelTable extends BaseTableAdapter<FenceInsideTravel> {
    public interface FenceInsideListener {
        void onTravelSelected(FenceInsideTravel travel);
    }

    private final FenceInsideListener listener;

    public FenceInsideTravelTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, FenceInsideListener fenceInsideListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = fenceInsideListener;
        setOnLeftItemClick((position, item) -> {
            listener.onTravelSelected(item);
            return Unit.INSTANCE;
        });
    }
}
