/*
 * Returns a fuel-consumption item's vehicle number as the text its filter matches on. The
 * fuel-consumption adapter registers one instance through addFilters in its constructor.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FuelConsumptionItem;

public final class FuelConsumptionKeySelector implements BaseRecyclerAdapter.FilterMatcher<FuelConsumptionItem> {
    FuelConsumptionKeySelector() {
    }

    @Override // app.filter.BaseRecyclerAdapter.FilterMatcher
    public String apply(FuelConsumptionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNumber();
    }
}
