package app.report.tables;

import overview.table.BaseTableAdapter;
import com.welratec.report.overview.FixTableLayout;
import overview.table.TitleItem;
import java.util.ArrayList;
import kotlin.Unit;
import welratec.jalsavo.models.FenceOutsideTravel;

/**
 * Geofence outside travel table; rows bind through the base table's default cell binding and a row tap goes to the
 * listener.
 */
public final class FenceOutsideTravelTable extends BaseTableAdapter<FenceOutsideTravel> {
    public interface FenceOutsideListener {
        void onTravelSelected(FenceOutsideTravel travel);
    }

    private final FenceOutsideListener listener;

    public FenceOutsideTravelTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, FenceOutsideListener fenceOutsideListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = fenceOutsideListener;
        setOnLeftItemClick((position, item) -> {
            listener.onTravelSelected(item);
            return Unit.INSTANCE;
        });
    }
}
