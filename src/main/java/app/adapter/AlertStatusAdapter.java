/*
 * Turns alert items into summary cards for a recycler list. The base adapter gets the shared
 * Inflater as its card factory and calls bindItem once for each row. bindItem copies the alert's
 * text fields into the card. It colors the comment button by whether the status is "red", and
 * sends taps on that button to the optional listener. The constructor registers a TitleProvider,
 * which gives the alert type to the base adapter's filtering.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.AlertStatusSummaryBinding;

import alert.AlertItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertStatusAdapter extends BaseRecyclerAdapter<AlertItem, AlertStatusSummaryBinding> {
    /**
     * May be null, and then comment-button taps do nothing.
     */
    @Nullable
    private final AlertStatusItemListener listener;

    public AlertStatusAdapter(@Nullable AlertStatusItemListener listener) {
        super(Inflater.INSTANCE);
        this.listener = listener;
        // Registered here so that filtering on alert type works as soon as the adapter exists.
        this.addFilters(new TitleProvider());
    }


    @Override
    public void bindItem(@NotNull AlertStatusSummaryBinding binding, @NotNull AlertItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.alertType.setText(item.getAlertType());
        binding.vehicleNo.setText(item.getVehicleNo());
        binding.duration.setText(item.getDuration());
        binding.location.setText(item.getLocation());
        binding.dateTime.setText(item.getAlertTime());
        binding.driverName.setText(item.getDriver());
        binding.nameValue.setText(item.getAlertClosureBy());
        binding.dateValue.setText(item.getAlertClosureTime());
        // The context comes from the base adapter and is used only to resolve colors.
        Context context = getContext();

        // The comment button is tinted by the alert status: "red" or anything else.
        if (Intrinsics.areEqual(item.getStatus(), "red")) {
            // areEqual is an exact, case-sensitive match, and a null status is not equal to "red",
            // so "Red" and null both take the else branch.
            binding.comment.setTextColor(ContextCompat.getColor(context, R.color.report_stoppage_count));
            binding.comment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0);
            binding.comment.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.report_stoppage_count)));
            binding.comment.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.report_stoppage_title_bg_color)));
        } else {
            // Both branches set the text color, the icon, the icon tint and the background tint. A
            // recycled card therefore never keeps colors from the row it showed before.
            binding.comment.setTextColor(ContextCompat.getColor(context, R.color.report_start_text_color));
            binding.comment.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0);
            binding.comment.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.report_start_text_color)));
            binding.comment.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.report_start_bg_color)));
        }

        // A new click lambda is made on each bind and captures this row's item, replacing any
        // lambda left on a reused view. The listener is checked when the tap happens.
        binding.comment.setOnClickListener(s -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });

    }

    /**
     * Called with the bound item when that row's comment button is tapped.
     */
    public interface AlertStatusItemListener {
        void onItemClick(@NotNull AlertItem item);
    }

    /**
     * The base adapter's filter reads the text this returns, so list filtering matches on alert
     * type.
     */
    public static final class TitleProvider implements FilterMatcher<AlertItem> {
        TitleProvider() {
        }

        @Override
        @NotNull
        public String apply(@NotNull AlertItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getAlertType();
        }

    }

    /**
     * A Kotlin three-argument function reference to the binding's static inflate. One shared
     * INSTANCE is passed to the base constructor as the card factory.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, AlertStatusSummaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayAlertStatusSummaryBinding;", 0);
        }

        @NotNull
        public final AlertStatusSummaryBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return AlertStatusSummaryBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // The untyped arguments are cast back, so attachToParent must be a non-null Boolean
            // because it is unboxed. An argument of the wrong type throws ClassCastException.
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }
}
