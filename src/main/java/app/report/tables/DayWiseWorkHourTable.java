/*
 * Fills a day-by-day work hour table and shows the na string in the cell of each day whose value
 * is "--" or "inactive" in any letter case. The row callback walks day numbers up to the length of
 * the current month and finds the title keyed "day_<n>". It takes the text view at that title's
 * position and checks the matching entry of the item's work hour list. Other cells are left as the
 * base adapter set them.
 */
package app.report.tables;

import android.content.Context;
import android.widget.TextView;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;

import welratec.jalsavo.models.DayWiseWorkHourItem;

import app.date.AppPreferences;
import overview.table.TitleItem;
import kotlin.Unit;

public final class DayWiseWorkHourTable
        extends BaseTableAdapter<DayWiseWorkHourItem> {

    private final AppPreferences formatter;
    private final Context context;

    public DayWiseWorkHourTable(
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

        // This is read once, when the table is built, from the device's current month, e.g. 30 in
        // a 30-day month. In that case a "day_31" column is never checked, even if titles hold it.
        int daysInMonth =
                Calendar.getInstance()
                        .getActualMaximum(Calendar.DAY_OF_MONTH);

        setOnRowBound((position, textViews, imageViews) -> {

            DayWiseWorkHourItem item =
                    getItem(position);

            for (int k = 1; k <= daysInMonth; k++) {

                // This counts all titles, so at a match it is the title's position and is used to
                // pick its text view.
                int indexMap = 0;

                for (TitleItem title : titles) {

                    if (Intrinsics.areEqual(
                            title.getKey(),
                            "day_" + k
                    )) {

                        int index = 0;

                        TextView leftTextView =
                                textViews.get(indexMap);

                        // A list shorter than k leaves that day's cell unchanged.
                        for (String dayValue :
                                item.getDayWiseWorkHour()) {

                            // day numbers are 1-based, list positions 0-based
                            if (k == index + 1 &&
                                    (Intrinsics.areEqual(
                                            dayValue,
                                            "--"
                                    ) ||
                                            StringsKt.equals(
                                                    dayValue,
                                                    "inactive",
                                                    true
                                            ))
                            ) {

                                // Example: k = 2 with ["8:00", "Inactive"] matches index 1 through
                                // the case-insensitive compare, so the day_2 cell shows the na
                                // string.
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
