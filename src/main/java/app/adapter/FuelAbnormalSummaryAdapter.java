/*
 * Binds one abnormal-fuel summary card: vehicle number, distance, work hours and consumption,
 * predefined and actual mileage by distance and by duration, and the variation count and
 * percentages. The constructor supplies the shared inflater. It also registers a selector that
 * uses the vehicle number as the filter key.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FuelAbnormalSummaryCardItemBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FuelAbnormalSummaryItem;

public final class FuelAbnormalSummaryAdapter extends BaseRecyclerAdapter<FuelAbnormalSummaryItem, FuelAbnormalSummaryCardItemBinding> {

    public FuelAbnormalSummaryAdapter() {
        super(FuelAbnormalSummaryInflater.INSTANCE);
        addFilters(new FuelAbnormalSummaryKeySelector());
    }


    @Override
    public void bindItem(FuelAbnormalSummaryCardItemBinding binding, FuelAbnormalSummaryItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.tvVehicleNumber.setText(model.getVehicleNo());
        // Each value is joined to its unit with one space by string concatenation, so 12.5 and
        // "km" give "12.5 km". A null value or unit appears as the text "null".
        binding.tvDistance.setText(model.getDistance() + " " + model.getDistanceUnit());
        binding.tvWorkDuration.setText(model.getWorkHours() + " hrs");
        binding.tvFuelConsumed.setText(model.getConsumption() + " " + model.getFuelUnit());
        binding.tvPredefinedDistance.setText(model.getPredefineMileageDistance() + " " + model.getFuelUnit());
        binding.tvPredefinedDuration.setText(model.getPredefineMileageDuration() + " " + model.getFuelUnit());
        binding.tvActualDistance.setText(model.getActualDistanceMileage() + " " + model.getFuelUnit());
        binding.tvActualDuration.setText(model.getActualDurationMileage() + " " + model.getFuelUnit());
        // String.valueOf makes the argument a String. Without it, an int value would go to
        // setText(int), which looks the number up as a string resource ID instead of showing it.
        binding.tvVariation.setText(String.valueOf(model.getNoVariation()));
        binding.tvVariationDistance.setText(String.valueOf(model.getDistanceVariationPercentage()));
        binding.tvVariationDuration.setText(String.valueOf(model.getDurationVariationPercentage()));
    }
}
