/*
 * Shows one ADAS/DMS summary card per item. The base adapter inflates rows through
 * AdasDmsBindingInflater, filters them on vehicle number through AdasDmsKeySelector, and calls
 * bindItem to fill each card's three texts.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.AdasDmsSummaryBinding;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.models.AdasDmsObjectSummaryItem;

public final class AdasDmsSummaryAdapter extends BaseRecyclerAdapter<AdasDmsObjectSummaryItem, AdasDmsSummaryBinding> {
    public AdasDmsSummaryAdapter() {
        super(AdasDmsBindingInflater.INSTANCE);
        addFilters(new AdasDmsKeySelector());
    }

    @Override
    public void bindItem(AdasDmsSummaryBinding binding, AdasDmsObjectSummaryItem item, int position) {
        binding.vehicleNameText.setText(item.getVehicleNo());
        // Each count is followed by a space and the localized events string, so a count of 3 gives
        // "3 " plus that string.
        binding.adasEventCountText.setText(item.getAdasEventCount() + " " + getContext().getString(R.string.events));
        binding.dmsEventCountText.setText(item.getDmsEventCount() + " " + getContext().getString(R.string.events));
    }

}
