/*
 * Binds one fuel-consumption card: vehicle number, consumption by distance and by duration,
 * distance-based and hour-based mileage in brackets, work duration in hours, and distance. Labels
 * are localized through the Context given to the constructor. The constructor also registers a
 * selector that uses the vehicle number as the filter key.
 */
package app.adapter;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.FuelConsumptionCardBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FuelConsumptionItem;

public final class FuelConsumptionAdapter extends BaseRecyclerAdapter<FuelConsumptionItem, FuelConsumptionCardBinding> {

    /**
     * Resolves the mileage and hrs string resources that bindItem puts into the labels.
     */
    private final Context context;

    public FuelConsumptionAdapter(Context mContext) {
        super(FuelConsumptionInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        addFilters(new FuelConsumptionKeySelector());
    }


    @Override
    public void bindItem(FuelConsumptionCardBinding binding, FuelConsumptionItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.vehicleNumberText.setText(model.getVehicleNumber());
        // String.valueOf keeps a numeric value from reaching setText(int), where it would be
        // treated as a string resource ID.
        binding.distancePerLitreValueText.setText(String.valueOf(model.getConsumptionBasedOnDistanceMileage()));
        binding.durationPerLitreValueText.setText(String.valueOf(model.getConsumptionBasedOnDurationMileage()));
        // Wraps the localized label and the value in brackets. A label L with value 12.4 gives "(L
        // 12.4)". The hour-based line below follows the same pattern.
        binding.distanceMileageText.setText("(" + context.getString(R.string.mileage) + " " + model.getDistanceBasedMileage() + ")");
        binding.workDurationValueText.setText(model.getWorkingDuration() + " "+context.getString(R.string.hrs));
        binding.distanceValueText.setText(String.valueOf(model.getDistance()));
        binding.hourBaseMileageText.setText("(" + context.getString(R.string.mileage) + " " + model.getHourBasedMileage() + ")");
    }
}
