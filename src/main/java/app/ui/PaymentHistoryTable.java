/*
 * Adapts payment history items into a fixed table and wires one column, keyed "total_object", to
 * open an item's detail. The constructor finds that column and passes its position in an IntRef to
 * PaymentHistoryCellBinder. The base adapter then calls the binder for each row it binds.
 */
package app.ui;

import app.payment.PaymentHistoryItemListener;

import kotlin.collections.CollectionsKt;

import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.PaymentHistoryItem;

public final class PaymentHistoryTable extends BaseTableAdapter<PaymentHistoryItem> {
    /**
     * Nullable; when null, taps on the highlighted cell do nothing.
     */
    private final PaymentHistoryItemListener listener;

    public PaymentHistoryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, PaymentHistoryItemListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = listener;
        // position of the last "total_object" column
        final IntRef indexObject = new IntRef();
        // The last matching title wins. If none has the key, element stays 0 and the first column
        // is highlighted. For example, keys [date, amount, total_object] give 2.
        int index = 0;
        for (TitleItem title : titles) {
            int index2 = index + 1;
            // Throws once the counter wraps negative, instead of storing a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(title.getKey(), "total_object")) {
                indexObject.element = index;
            }
            index = index2;
        }
        setOnRowBound(new PaymentHistoryCellBinder(indexObject, fixTableLayout, this));
    }

    public final PaymentHistoryItemListener getListener() {
        return this.listener;
    }
}
