/*
 * Binds each payment history row. It colors the cell in the column held by the shared IntRef with
 * the highlight color and makes that cell open the row's detail when tapped. PaymentHistoryTable
 * creates it with the column position it found, the layout used to resolve colors, and itself for
 * item lookup and the listener.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.payment.PaymentHistoryItemListener;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

final class PaymentHistoryCellBinder extends Lambda implements Function3 {
    /**
     * Read on every bind, so it must hold the final column position before any row is bound.
     */
    final IntRef indexObject;
    final FixTableLayout layout;
    final PaymentHistoryTable table;

    PaymentHistoryCellBinder(IntRef intRef, FixTableLayout fixTableLayout, PaymentHistoryTable paymentHistoryTable) {
        super(3);
        this.indexObject = intRef;
        this.layout = fixTableLayout;
        this.table = paymentHistoryTable;
    }

    /**
     * Looks up the item by the position captured at bind time, and ignores the tap if the table
     * has no listener.
     */
    private static final void onClick(PaymentHistoryTable this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PaymentHistoryItemListener listener = this$0.getListener();
        if (listener != null) {
            listener.openDetail(this$0.getItem(position));
        }
    }

    public final void bindCell(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
        Intrinsics.checkNotNullParameter(textViews, "textViews");
        Intrinsics.checkNotNullParameter(imageViews, "<anonymous parameter 2>");
        final TextView textView = textViews.get(indexObject.element);
        Intrinsics.checkNotNullExpressionValue(textView, "textViews[indexObject]");
        // The highlight color is resolved from the layout's Context.
        textView.setTextColor(ContextCompat.getColor(layout.getContext(), R.color.color_highlight));
        // Setting the listener on every bind replaces the one a reused cell view kept from its
        // earlier position.
        textView.setOnClickListener(view -> {
            PaymentHistoryCellBinder.onClick(table, position, view);
        });
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        bindCell(((Number) obj).intValue(), (ArrayList) obj2, (ArrayList) obj3);
        return Unit.INSTANCE;
    }
}
