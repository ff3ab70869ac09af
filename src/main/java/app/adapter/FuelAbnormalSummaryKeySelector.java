/*
 * Returns an abnormal-fuel summary item's vehicle number as its filter key. The abnormal-fuel
 * summary adapter registers one instance through addFilters when it is constructed.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FuelAbnormalSummaryItem;

public final class FuelAbnormalSummaryKeySelector implements BaseRecyclerAdapter.FilterMatcher<FuelAbnormalSummaryItem> {
    FuelAbnormalSummaryKeySelector() {
    }

    @Override // app.filter.BaseRecyclerAdapter.FilterMatcher
    public String apply(FuelAbnormalSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getVehicleNo();
    }
}
