/*
 * Row callback for ElockStatusTable that turns an item's numeric lock status into an icon in the
 * lock-status column. The table computes that column index into a shared Ref.IntRef and passes it
 * in. invoke unboxes the three untyped arguments, and bindCell then picks that column's views,
 * reads the row item through the table and replaces the text with a drawable.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ElockStatusCellBinder extends Lambda implements Function3 {
    final Ref.IntRef lockIndexRef;
    final ElockStatusTable adapter;

    ElockStatusCellBinder(Ref.IntRef lockIndexRef, ElockStatusTable adapter) {
        super(3);
        this.lockIndexRef = lockIndexRef;
        this.adapter = adapter;
    }

    public final void bindCell(int index, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
        Intrinsics.checkNotNullParameter(textViews, "textViews");
        Intrinsics.checkNotNullParameter(imageViews, "imageViews");

        // Both lists are indexed by the column found by the table, so each list must hold more
        // entries than that index.
        ImageView lockStatusIcon = imageViews.get(lockIndexRef.element);
        Intrinsics.checkNotNullExpressionValue(lockStatusIcon, "imageViews[indexBattery]");

        TextView lockStatusText = textViews.get(lockIndexRef.element);
        Intrinsics.checkNotNullExpressionValue(lockStatusText, "textViews[indexBattery]");

        int lockStatus = adapter.getItem(index).getLockStatus();
        int iconResId;
        // Status 0 shows the lock drawable and 1 the unlock drawable. Any other value returns
        // early and leaves the cell unchanged.
        if (lockStatus != 0) {
            if (lockStatus != 1) {
                return;
            }
            iconResId = R.drawable.ic_unlock_status;
        } else {
            iconResId = R.drawable.ic_elock_detail_lock;
        }

        adapter.showIconHideText(iconResId, lockStatusIcon, lockStatusText);
    }

    @Override
    public Object invoke(Object index, Object textViews, Object imageViews) {
        bindCell(((Number) index).intValue(), (ArrayList<TextView>) textViews, (ArrayList<ImageView>) imageViews);
        return Unit.INSTANCE;
    }
}
