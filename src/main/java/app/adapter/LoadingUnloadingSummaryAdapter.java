/*
 * Shows one loading/unloading summary card per item. The base adapter inflates cards through
 * LoadingUnloadingBindingInflater and filters them on vehicle through LoadingUnloadingKeySelector.
 * bindItem writes the vehicle, both amounts with their event counts, the distance and the alert
 * count.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import app.error.InputUtilsKt;

import app.ui.binding.LoadingUnloadingSummaryCardBinding;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.models.LoadingUnloadingSummaryItem;

public final class LoadingUnloadingSummaryAdapter extends BaseRecyclerAdapter<LoadingUnloadingSummaryItem, LoadingUnloadingSummaryCardBinding> {

    public LoadingUnloadingSummaryAdapter() {
        super(LoadingUnloadingBindingInflater.INSTANCE);
        addFilters(new LoadingUnloadingKeySelector());
    }

    @Override
    public void bindItem(LoadingUnloadingSummaryCardBinding binding, LoadingUnloadingSummaryItem item, int position) {
        binding.vehicleNumber.setText(item.getVehicle());
        // Loading and unloading amounts both use the item's single unit, for example 12 with unit
        // u gives "12 u".
        binding.loadingValue.setText(item.getLoading() + " " + item.getUnit());
        // Event counts get a space and the localized events_label string. The unloading count
        // below reads getUnLoadingEventCount.
        binding.loadingEventValue.setText(item.getLoadingEventCount() + " " + getContext().getString(R.string.events_label));
        binding.unloadingValue.setText(item.getUnloading() + " " + item.getUnit());
        binding.unloadingEventValue.setText(item.getUnLoadingEventCount() + " " + getContext().getString(R.string.events_label));
        // The distance unit is passed through InputUtilsKt.getShortDistanceUnit before it is
        // appended, unlike the amount units above.
        binding.distance.setText(item.getDistance() + " " + InputUtilsKt.getShortDistanceUnit(item.getDistanceUnit()));
        // The alert count is followed by the localized alert_s string.
        binding.alerts.setText(item.getAlert() + " " + getContext().getString(R.string.alert_s));
    }

}
