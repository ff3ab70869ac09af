/*
 * Shows one toll summary card per item. The base adapter inflates cards through
 * TollSummaryBindingInflater and filters them on vehicle number through TollDistanceKeySelector.
 * bindItem builds the toll count, distance and cost texts before setting them.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.TollSummaryCardItemBinding;

import welratec.jalsavo.models.TollDistanceItem;

public final class TollDistanceAdapter extends BaseRecyclerAdapter<TollDistanceItem, TollSummaryCardItemBinding> {
    public TollDistanceAdapter() {
        super(TollSummaryBindingInflater.INSTANCE);
        addFilters(new TollDistanceKeySelector());
    }


    @Override
    public void bindItem(TollSummaryCardItemBinding binding, TollDistanceItem item, int position) {
        // The suffix is fixed text, so 4 stations gives "4 toll(s)". Distance and cost each take
        // the unit the item supplies.
        String tollCount = item.getTollStationVisited() + " toll(s)";
        String distance = item.getTollTotalDistance() + " " + item.getDistanceUnit();
        String cost = item.getTollTotalCost() + " " + item.getCostUnit();
        binding.vehicleNumberText.setText(item.getVehicleNo());
        binding.tollNumberText.setText(tollCount);
        binding.distanceValue.setText(distance);
        binding.approxCostValue.setText(cost);
        binding.driverNameText.setText(item.getDriver());
    }

}
