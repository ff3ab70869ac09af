/*
 * Fills a day-by-day distance table and shows the na string in the cell of each day whose distance
 * is "-1". For each day number from 1 to 31, the row callback looks for a title keyed "day_<n>"
 * and takes the text view at that title's position. It then checks that day's entry in the item's
 * distance list. All other cells keep whatever the base adapter put in them.
 */
package app.report.tables;

import android.content.Context;
import android.widget.TextView;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.DayWiseDistanceItem;

import app.date.AppPreferences;
import overview.table.TitleItem;
import kotlin.Unit;

public final class DayWiseDistanceTable
        extends BaseTableAdapter<DayWiseDistanceItem> {

    private final AppPreferences formatter;
    private final Context context;

    public DayWiseDistanceTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText,
            String cornerText
    ) {
        super(fixTableLayout, titles, bottomText, cornerText);

        this.formatter =
                AppPreferences.factory.getInstance(
                        fixTableLayout.getContext()
                );
        this.context =
                fixTableLayout.getContext();

        setOnRowBound((position, textViews, imageViews) -> {

            DayWiseDistanceItem item =
                    getItem(position);

            // 31 days loop
            for (int k = 1; k < 32; k++) {

                // indexMap counts every title, so on a match it equals the matched title's
                // position in both titles and textViews.
                int indexMap = 0;

                for (TitleItem title : titles) {

                    // Days with no matching title are skipped; for example, a 30-day report's
                    // titles never match "day_31".
                    if (Intrinsics.areEqual(
                            title.getKey(),
                            "day_" + k
                    )) {

                        int index = 0;

                        TextView leftTextView =
                                textViews.get(indexMap);
                        // Entries past the end of the list leave the day's cell alone. The whole
                        // list is scanned, though only the entry at index k - 1 can match.
                        for (String dayValue :
                                item.getDayWiseDistance()) {

                            // day numbers are 1-based, list positions 0-based
                            if (k == index + 1 &&
                                    Intrinsics.areEqual(
                                            dayValue,
                                            "-1"
                                    )) {

                                // Example: k = 3 with the list ["12", "0", "-1"] matches index 2,
                                // so the day_3 cell shows the na string.
                                leftTextView.setText(
                                        context.getString(
                                                R.string.na
                                        )
                                );
                            }
                            index++;
                        }

                    }
                    indexMap++;
                }
            }
            return Unit.INSTANCE;
        });
    }
}
