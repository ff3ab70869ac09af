/*
 * Binds one trip summary card: vehicle number, trip count with a localized trips label, driver
 * name, distance, running duration, alert count, and average and maximum speed with the item's
 * speed unit. Labels are read through the base adapter's getContext. The constructor registers a
 * selector that uses the vehicle number as the filter key.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TripSummaryCardBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TripSummaryItem;

public final class TripSummaryAdapter extends BaseRecyclerAdapter<TripSummaryItem, TripSummaryCardBinding> {

    public TripSummaryAdapter() {
        super(TripSummaryInflater.INSTANCE);
        addFilters(new TripSummaryKeySelector());
    }


    @Override
    public void bindItem(TripSummaryCardBinding binding, TripSummaryItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.tvVehicleNumber.setText(model.getVehicleNo());
        binding.tvTripLabel.setText(getContext().getString(R.string.trips));
        // Appending " " turns the count into a String for setText, so a numeric count is shown as
        // text rather than taken as a resource ID. The trailing space stays in the displayed text.
        binding.tvTripCount.setText(model.getTotalTrips() + " ");
        binding.tvDriverName.setText(model.getDriverName());
        binding.tvDistance.setText(model.getDistance() + " " + model.getDistanceUnit());
        binding.tvRunning.setText(model.getDuration() + " " + getContext().getString(R.string.hrs));
        binding.tvAlert.setText(model.getAlerts() + " " + getContext().getString(R.string.alert_s));
        // Both speeds share the item's single speed unit.
        binding.tvAvgSpeed.setText(model.getAvg() + " " + model.getSpedUnit());
        binding.tvMaxSpeed.setText(model.getMax() + " " + model.getSpedUnit());
    }
}
