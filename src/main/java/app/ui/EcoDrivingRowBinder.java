package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.report.ecodriving.OnSummaryClickListener;

import welratec.jalsavo.models.EcoDrivingSummaryItem;

/**
 * Binds each summary row: it writes the rating as stars and makes the violation count clickable.
 * The column indices are shared by reference with the adapter.
 */
final class EcoDrivingRowBinder extends Lambda implements Function3 {
    final Ref.IntRef $indexRating;
    final Ref.IntRef indexVilotationRating;
    final FixTableLayout $fixTableLayout;
    final EcoDrivingSummaryAdapter adapter;


    EcoDrivingRowBinder(Ref.IntRef intRef, EcoDrivingSummaryAdapter ecoDrivingSummaryAdapter, FixTableLayout fixTableLayout, Ref.IntRef intRef2) {
        super(3);
        this.$indexRating = intRef;
        this.$fixTableLayout = fixTableLayout;
        this.indexVilotationRating = intRef2;
        this.adapter = ecoDrivingSummaryAdapter;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        bindRow(((Number) obj).intValue(), (ArrayList<TextView>) obj2, (ArrayList<ImageView>) obj3);
        return Unit.INSTANCE;
    }

    public final void bindRow(int i, ArrayList<TextView> arrayList, ArrayList<ImageView> arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList, "textViews");
        Intrinsics.checkNotNullParameter(arrayList2, "<anonymous parameter 2>");
        // If the rating column was not found, this writes over column 0.
        Object obj = arrayList.get(this.$indexRating.element);
        Intrinsics.checkNotNullExpressionValue(obj, "textViews[indexRating]");
        TextView textView = (TextView) obj;
        int i2 = this.adapter.getItem(i).getRating();
        // One star per rating point
        String str = "";
        for (int i3 = 0; i3 < i2; i3++) {
            str = str + this.$fixTableLayout.getContext().getString(R.string.rating_star);
        }
        textView.setText(str);
        textView.setTextColor(ContextCompat.getColor(this.$fixTableLayout.getContext(), R.color.colorEcoDrivingRating));

        Object obj2 = arrayList.get(this.indexVilotationRating.element);
        Intrinsics.checkNotNullExpressionValue(obj2, "textViews[indexViolations]");
        TextView textView2 = (TextView) obj2;
        textView2.setTextColor(ContextCompat.getColor(this.$fixTableLayout.getContext(), R.color.color_highlight));
        // Captures the bind-time position and looks the item up again only when clicked.
        textView2.setOnClickListener(view -> openViolations(this.adapter, i, view));
    }

    private static final void openViolations(EcoDrivingSummaryAdapter this$0, int i, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnSummaryClickListener onSummaryClickListener = this$0.getViolationListener();
        if (onSummaryClickListener != null) {
            // The item is fetched at click time, so if the data changes before the rebind, the
            // item now at that position is reported.
            EcoDrivingSummaryItem.EcoDrivingSummary item = (EcoDrivingSummaryItem.EcoDrivingSummary) this$0.getItem(i);
            onSummaryClickListener.onSummaryClick(item);
        }
    }
}
