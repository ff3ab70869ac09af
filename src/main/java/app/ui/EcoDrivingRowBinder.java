/*
 * Binds the rating and violation-count cells of each row in the eco-driving summary table. It is
 * built by the summary adapter with boxed column indexes, and the adapter constructor fills those
 * boxes before this binder exists. For each row, it turns the item's integer rating into a
 * repeated star string and makes the violations cell open that row's summary through the adapter's
 * listener when a listener is set.
 */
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

final class EcoDrivingRowBinder extends Lambda implements Function3 {
    /**
     * Boxes shared with the adapter constructor; an index stays 0 when no title has the matching
     * key, and column 0 is then used.
     */
    final Ref.IntRef ratingIndex;
    final Ref.IntRef violationIndex;
    final FixTableLayout fixTableLayout;
    final EcoDrivingSummaryAdapter adapter;


    EcoDrivingRowBinder(Ref.IntRef ratingIndex, EcoDrivingSummaryAdapter adapter, FixTableLayout fixTableLayout, Ref.IntRef violationIndex) {
        super(3);
        this.ratingIndex = ratingIndex;
        this.fixTableLayout = fixTableLayout;
        this.violationIndex = violationIndex;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        bindRow(((Number) obj).intValue(), (ArrayList<TextView>) obj2, (ArrayList<ImageView>) obj3);
        return Unit.INSTANCE;
    }

    /**
     * Only the text views are used; the image list is null-checked and then ignored.
     */
    public final void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
        Intrinsics.checkNotNullParameter(textViews, "textViews");
        Intrinsics.checkNotNullParameter(imageViews, "<anonymous parameter 2>");
        TextView ratingText = textViews.get(this.ratingIndex.element);
        Intrinsics.checkNotNullExpressionValue(ratingText, "textViews[indexRating]");
        // Reads the rating from the item at this position through the adapter.
        int rating = this.adapter.getItem(position).getRating();
        // One star per rating point
        String stars = "";
        // Example: a rating of 3 appends the rating_star string three times, while 0 or a negative
        // rating leaves the cell empty.
        for (int i = 0; i < rating; i++) {
            stars = stars + this.fixTableLayout.getContext().getString(R.string.rating_star);
        }
        ratingText.setText(stars);
        // Both cells are coloured on every bind, so recycled cells keep consistent colours.
        ratingText.setTextColor(ContextCompat.getColor(this.fixTableLayout.getContext(), R.color.colorEcoDrivingRating));

        TextView violationsText = textViews.get(this.violationIndex.element);
        Intrinsics.checkNotNullExpressionValue(violationsText, "textViews[indexViolations]");
        violationsText.setTextColor(ContextCompat.getColor(this.fixTableLayout.getContext(), R.color.color_highlight));
        // The lambda captures the position, not the item; the item is fetched with getItem only
        // when the cell is tapped.
        violationsText.setOnClickListener(view -> openViolations(this.adapter, position, view));
    }

    /**
     * Does nothing when the adapter has no listener.
     */
    private static final void openViolations(EcoDrivingSummaryAdapter this$0, int position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnSummaryClickListener onSummaryClickListener = this$0.getViolationListener();
        if (onSummaryClickListener != null) {
            EcoDrivingSummaryItem.EcoDrivingSummary item = this$0.getItem(position);
            onSummaryClickListener.onSummaryClick(item);
        }
    }
}
