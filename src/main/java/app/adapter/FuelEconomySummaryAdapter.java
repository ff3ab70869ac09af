/*
 * Fills fuel-economy summary cards, one per vehicle, in a recycler list. Inflater is the base
 * adapter's card factory, and bindItem formats each numeric field with its unit. Fuel amounts use
 * the item's fuel unit, distance uses its distance unit, and fill and drain counts are shown in
 * parentheses. The TitleProvider registered in the constructor makes filtering match on vehicle
 * number.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FuelEconomySummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.FuelEconomySummaryItem;

public final class FuelEconomySummaryAdapter extends BaseRecyclerAdapter<FuelEconomySummaryItem, FuelEconomySummaryCardItemBinding> {
    public FuelEconomySummaryAdapter() {
        super(Inflater.INSTANCE);
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull FuelEconomySummaryCardItemBinding binding, @NotNull FuelEconomySummaryItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.vehicleNumber.setText(item.getVehicleNo());
        // Each fuel quantity is followed by one space and the item's fuel unit. For example, a
        // start level of 40 with unit "L" shows "40 L".
        binding.startLevel.setText(item.getStartLevel() + " " + item.getFuelUnit());
        binding.fuelConsumed.setText(item.getConsumption() + " " + item.getFuelUnit());
        binding.endLevel.setText(item.getEndLevel() + " " + item.getFuelUnit());
        // Distance uses its own unit from the item, not the fuel unit.
        binding.distance.setText(item.getDistance() + " " + item.getDistanceUnit());
        // The hours suffix is a fixed English " hrs", not a string resource, so it is not
        // localized.
        binding.workHours.setText(item.getWorkHours() + " hrs");
        binding.fillValue.setText(item.getFill() + " " + item.getFuelUnit());
        // The fill count is shown in parentheses next to the fill amount, so two fills show "(2)".
        StringBuilder sb1 = new StringBuilder();
        sb1.append("(");
        sb1.append(item.getNoFill());
        sb1.append(")");
        binding.fillNo.setText(sb1.toString());
        binding.drainValue.setText(item.getDrain() + " " + item.getFuelUnit());
        // Built the same way as the fill count, so three drains show "(3)".
        StringBuilder sb2 = new StringBuilder();
        sb2.append("(");
        sb2.append(item.getNoDrain());
        sb2.append(")");
        binding.drainNo.setText(sb2.toString());
        binding.mileageDistance.setText(item.getMileageDistance() + " " + item.getFuelUnit());
        binding.mileageDuration.setText(item.getMileageDuration() + " " + item.getFuelUnit());
    }

    /**
     * A function reference to the card binding's static inflate. Its single instance is the
     * factory given to the base adapter.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final FuelEconomySummaryAdapter.Inflater INSTANCE = new FuelEconomySummaryAdapter.Inflater();

        Inflater() {
            super(3, FuelEconomySummaryCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFuelEconomySummaryCardItemBinding;", 0);
        }

        @NotNull
        public final FuelEconomySummaryCardItemBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return FuelEconomySummaryCardItemBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }

    /**
     * Returns the vehicle number as the text that the base adapter's filter matches against.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<FuelEconomySummaryItem> {
        TitleProvider() {
        }

        @Override
        @NotNull
        public String apply(@NotNull FuelEconomySummaryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleNo();
        }

    }
}
