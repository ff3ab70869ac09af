/*
 * Shows per-vehicle alert summary cards in a recycler list, using the shared Inflater as the base
 * adapter's card factory. bindItem sets an icon chosen by alert type, the vehicle and type text,
 * and the count and duration followed by localized unit words. The TitleProvider registered in the
 * constructor makes filtering match on vehicle number.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import app.date.ImageHelper;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayObjectAlertSummaryItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.AlertSummaryCardItem;

public final class AlertSummaryAdapter extends BaseRecyclerAdapter<AlertSummaryCardItem, LayObjectAlertSummaryItemBinding> {
    public AlertSummaryAdapter() {
        super(AlertSummaryAdapter.Inflater.INSTANCE);
        this.addFilters(new AlertSummaryAdapter.TitleProvider());
    }

    @Override
    public void bindItem(@NotNull LayObjectAlertSummaryItemBinding binding, @NotNull AlertSummaryCardItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        String alertType = item.getAlertType();
        // The ImageHelper instance is fetched on each bind from the base adapter's context. It
        // maps the alert type string to a drawable resource id for the icon.
        ImageHelper instance = ImageHelper.Companion.getInstance(getContext());
        binding.alertTypeIcon.setImageResource(instance.getAlertIcon(alertType));
        binding.vehicleName.setText(item.getVehicleNo());
        binding.alertType.setText(item.getAlertType());
        // The count and duration are joined to localized unit strings with one space. For example,
        // a total of 3 shows "3 " followed by the text of R.string.alerts, and the duration works
        // the same way with R.string.hrs.
        binding.alertCount.setText(item.getTotalAlert() + " " + getContext().getString(R.string.alerts));
        binding.alertDuration.setText(item.getAlertDuration() + " " + getContext().getString(R.string.hrs));
    }

    /**
     * A function reference to the card binding's static inflate. The constructor passes its single
     * shared instance to the base adapter.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final AlertSummaryAdapter.Inflater INSTANCE = new AlertSummaryAdapter.Inflater();

        Inflater() {
            super(3, LayObjectAlertSummaryItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayObjectAlertSummaryItemBinding;", 0);
        }

        @NotNull
        public final LayObjectAlertSummaryItemBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return LayObjectAlertSummaryItemBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }

    /**
     * Filtering matches on vehicle number, not on alert type, even though the card shows both.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<AlertSummaryCardItem> {
        TitleProvider() {
        }

        @Override
        @NotNull
        public String apply(@NotNull AlertSummaryCardItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleNo();
        }
    }
}
