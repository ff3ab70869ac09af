/*
 * Table adapter for ElockStatusItem rows that finds the column whose title key is "lock_status"
 * and installs ElockStatusCellBinder to draw that column as icons.
 */
package app.ui;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.ElockStatusItem;

public final class ElockStatusTable extends BaseTableAdapter<ElockStatusItem> {

    public ElockStatusTable(FixTableLayout tableLayout, ArrayList<TitleItem> mTitle, ArrayList<TitleItem> alBottomText, String cornerText) {
        super(tableLayout, mTitle, alBottomText, cornerText);
        Intrinsics.checkNotNullParameter(tableLayout, "tableLayout");
        Intrinsics.checkNotNullParameter(mTitle, "mTitle");
        Intrinsics.checkNotNullParameter(alBottomText, "alBottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");

        // Column index of the lock status title
        Ref.IntRef lockIndexRef = new Ref.IntRef();
        // The loop keeps the last title that matches. If no title matches, the index stays at 0
        // and column 0 receives the icons.
        int index = 0;
        for (TitleItem title : mTitle) {
            int i = index++;
            // A negative value means the int counter has wrapped past Integer.MAX_VALUE, so the
            // helper throws instead of storing a bad index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(title.getKey(), "lock_status")) {
                lockIndexRef.element = i;
            }
        }

        // The binder holds this same IntRef, so it reads the index found above.
        setOnRowBound(new ElockStatusCellBinder(lockIndexRef, this));
    }
}
