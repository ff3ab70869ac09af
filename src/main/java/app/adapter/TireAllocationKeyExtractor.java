/*
 * Returns an item's vehicle value as the key string for the filter matcher that
 * TireAllocationAdapter registers in its constructor, so these cards are filtered by vehicle.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;

public final class TireAllocationKeyExtractor implements BaseRecyclerAdapter.FilterMatcher<VehicleTireAllocationTireSummaryModel> {

    TireAllocationKeyExtractor() {}
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String apply(@org.jetbrains.annotations.NotNull()
    final VehicleTireAllocationTireSummaryModel item) {
        return item.getVehicle();
    }
}
