/*
 * Shows per-vehicle running-cost cards in a recycler list, with Inflater as the base adapter's
 * card factory. bindItem writes the vehicle text and three cost figures: per distance, per day and
 * per hour. Each figure is prefixed with the currency symbol looked up from the item's currency
 * unit. The TitleProvider registered in the constructor makes filtering match on the same vehicle
 * text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.error.InputUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.VehicleCostCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.VehicleCostSummaryItem;

public final class VehicleCostSummaryAdapter extends BaseRecyclerAdapter<VehicleCostSummaryItem, VehicleCostCardBinding> {
    public VehicleCostSummaryAdapter() {
        super(Inflater.INSTANCE);
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull VehicleCostCardBinding binding, @NotNull VehicleCostSummaryItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvVehicle.setText(item.getVehicleInfo());
        // The symbol is looked up again for each of the three figures and joined with one space.
        // For example, a per-distance cost of 12.5 shows the symbol, a space, then "12.5".
        binding.tvDistanceValue.setText(InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()) + " " + item.getCostPerDistance1());
        binding.tvDayValue.setText(InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()) + " " + item.getCostPerDay1());
        binding.tvHourValue.setText(InputUtilsKt.getCurrencySymbol(item.getCurrencyUnit()) + " " + item.getCostPerHour1());
    }

    /**
     * A function reference to the card binding's static inflate. Its single instance is the
     * factory passed to the base adapter.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final VehicleCostSummaryAdapter.Inflater INSTANCE = new VehicleCostSummaryAdapter.Inflater();

        Inflater() {
            super(3, VehicleCostCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayVehicleCostCardDetailsItemBinding;", 0);
        }

        @NotNull
        public final VehicleCostCardBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return VehicleCostCardBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

    }

    /**
     * Returns the vehicle text shown on the card, so filtering matches what the user sees in the
     * heading.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<VehicleCostSummaryItem> {
        TitleProvider() {
        }

        @Override
        @NotNull
        public String apply(@NotNull VehicleCostSummaryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleInfo();
        }
    }
}
