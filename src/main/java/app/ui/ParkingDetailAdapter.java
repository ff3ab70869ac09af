/*
 * Lists ParkingDetailItem rows in a BaseRecyclerAdapter and shows only each item's vehicle number.
 * Rows are inflated through ParkingInflater, and replaceItems swaps in a copy of the given list
 * and redraws every row.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ParkingViolationObjectItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.ParkingDetailItem;

public final class ParkingDetailAdapter
        extends BaseRecyclerAdapter<ParkingDetailItem, ParkingViolationObjectItemBinding> {

    public ParkingDetailAdapter() {
        super(ParkingInflater.instance);
    }

    public final void replaceItems(List<ParkingDetailItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        clearItems();
        // A new ArrayList is passed, so later changes to the caller's list do not change the
        // adapter's items.
        setItems(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ParkingViolationObjectItemBinding binding, ParkingDetailItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.objectNoText.setText(item.getVehicleNo());
    }
}
