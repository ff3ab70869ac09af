/*
 * Binds one point-of-interest summary card by copying vehicle number, POI type, visit count, POI
 * name and driver name straight into their views. No value is formatted or given a unit. The
 * constructor registers a selector that uses the vehicle number as the filter key.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.AddressSummaryCardBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.POISummaryItem;

public final class POISummaryAdapter extends BaseRecyclerAdapter<POISummaryItem, AddressSummaryCardBinding> {

    public POISummaryAdapter() {
        super(POISummaryInflater.INSTANCE);
        addFilters(new POISummaryKeySelector());
    }


    @Override
    public void bindItem(AddressSummaryCardBinding binding, POISummaryItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.tvVehicleNumber.setText(model.getVehicleNumber());
        binding.tvOfficeArea.setText(model.getPoiType());
        binding.tvTotalVisits.setText(model.getVisited());
        binding.tvLocation.setText(model.getPoiName());
        binding.tvDriverName.setText(model.getDriverName());
    }
}
