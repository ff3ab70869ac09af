/*
 * Binds one fuel-economy detail card: date, start and end fuel level, start and end location,
 * distance, work hours, mileage by distance and by duration, and fuel consumed. Unlike most
 * adapters in this package, the constructor registers no filter selector. It only passes the
 * shared inflater to the base class and keeps the given Context.
 */
package app.adapter;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FuelEconomyDetailCardBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FuelEconomyDetailsItem;

public final class FuelEconomyDetailsAdapter extends BaseRecyclerAdapter<FuelEconomyDetailsItem, FuelEconomyDetailCardBinding> {

    private final Context context;

    public FuelEconomyDetailsAdapter(Context mContext) {
        super(FuelEconomyDetailsInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void bindItem(FuelEconomyDetailCardBinding binding, FuelEconomyDetailsItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.tvDate.setText(model.getDate());
        // Fuel levels, mileage and consumption take getFuelUnit, and distance takes
        // getDistanceUnit. Work hours get a fixed " hrs" literal rather than a string resource, so
        // that suffix is the same in every locale.
        binding.tvStartLevel.setText(model.getStartLevel() + " " + model.getFuelUnit());
        binding.tvEndLevel.setText(model.getEndLevel() + " " + model.getFuelUnit());
        binding.tvStartLocation.setText(model.getStartLocation());
        binding.tvEndLocation.setText(model.getEndLocation());
        binding.tvDistance.setText(model.getDistance() + " " + model.getDistanceUnit());
        binding.tvWorkHours.setText(model.getWorkHours() + " hrs" );
        binding.tvMileageDistance.setText(model.getMileageDistance() + " " + model.getFuelUnit());
        binding.tvMileageDuration.setText(model.getMileageDuration() + " " + model.getFuelUnit());
        binding.tvFuel.setText(model.getConsumption() + " " + model.getFuelUnit());
    }
}
