/*
 * Shows fuel fill and drain events grouped by date. Each recycler row is one date and holds a
 * stack of event cards. bindItem clears the row's container, then inflates and adds one child card
 * for each entry in the day's reportData, in order. Each child is colored with its event color,
 * and the last child's bottom divider is hidden. No filter is registered.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FuelFillDrainCardDetailsItemBinding;
import app.ui.binding.FuelFillDrainItemBinding;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.AlvaTecDateTime;
import welratec.jalsavo.models.FuelFillDrainDetailItem;
import welratec.jalsavo.models.FuelFillDrainWithGraphItem;

public final class FuelFillDrainAdapter extends BaseRecyclerAdapter<FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem, FuelFillDrainCardDetailsItemBinding> {
    @NotNull
    private final Context mContext;

    public FuelFillDrainAdapter(@NotNull Context mContext) {
        super(Inflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }

    @Override
    public void bindItem(@NotNull FuelFillDrainCardDetailsItemBinding binding, @NotNull FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvDate.setText(item.getDate());
        // Recycled rows still hold the previous date's cards, so without this clear the event
        // cards would pile up across binds.
        binding.layContainer.removeAllViews();
        Iterable reportData = item.getReportData();
        // A position counter kept next to the iterator so the last event can be found.
        int index = 0;

        for (Iterator iterator = reportData.iterator(); iterator.hasNext(); ++index) {
            Object next = iterator.next();
            // Index overflow guard, as in Kotlin's forEachIndexed
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FuelFillDrainDetailItem child = (FuelFillDrainDetailItem) next;
            // Each event gets a new card on every bind, inflated with no parent, and is attached
            // to the container by addView at the end of the loop.
            FuelFillDrainItemBinding cardBinding = FuelFillDrainItemBinding.inflate(LayoutInflater.from(this.mContext));
            Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(LayoutInflater.from(mContext))");
            AlvaTecDateTime dataTime = child.getEventDateTime();
            // getEventColor returns a color resource id, which is resolved once here. The same
            // ARGB value then colors the amount text, the circle tint and the event type.
            int eventColor = ContextCompat.getColor(getContext(), child.getEventColor());
            cardBinding.eventType.setText(child.getEventType());
            // The difference is followed by a fixed English " ltr", so a difference of 12 shows
            // "12 ltr".
            cardBinding.ltrText.setText(child.getDiff() + " ltr");
            TextView startTimeView = cardBinding.eventStartTime;
            String time = dataTime.getStartTime();
            // Uppercasing with Locale.ROOT does not depend on the device language, so "10:15 am"
            // always becomes "10:15 AM". Under a Turkish default locale, "i" would map to a dotted
            // capital instead.
            Locale locale = Locale.ROOT;
            String upperTime = time.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTime, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            startTimeView.setText(upperTime);
            TextView endTimeView = cardBinding.eventEndTime;
            time = dataTime.getEndTime();
            locale = Locale.ROOT;
            upperTime = time.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTime, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            endTimeView.setText(upperTime);
            cardBinding.address.setText(child.getLocation());
            cardBinding.ltrText.setTextColor(eventColor);
            cardBinding.eventCircle.setBackgroundTintList(ColorStateList.valueOf(eventColor));
            cardBinding.eventType.setTextColor(eventColor);
            // Only the last card hides its divider. With three events, index 2 equals size minus
            // 1. Cards are new on each bind, so the others keep the layout's default visibility.
            if (index == item.getReportData().size() - 1) {
                cardBinding.bottomDivider.setVisibility(View.GONE);
            }

            // Adding in iteration order keeps the cards in the same order as reportData.
            binding.layContainer.addView(cardBinding.getRoot());
        }

    }

    /**
     * A function reference to the date-row binding's static inflate, given to the base adapter as
     * its row factory.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final FuelFillDrainAdapter.Inflater INSTANCE = new FuelFillDrainAdapter.Inflater();

        Inflater() {
            super(3, FuelFillDrainCardDetailsItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFuelFillDrainCardDetailsItemBinding;", 0);
        }

        @NotNull
        public final FuelFillDrainCardDetailsItemBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return FuelFillDrainCardDetailsItemBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }
}
