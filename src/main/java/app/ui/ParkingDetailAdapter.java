package app.ui;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ParkingViolationObjectItemBinding;
import fd.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.ParkingDetailItem;

/**
 * List of parking detail rows showing only the vehicle number.
 */
public final class ParkingDetailAdapter
        extends BaseRecyclerAdapter<ParkingDetailItem, ParkingViolationObjectItemBinding> {

    public ParkingDetailAdapter() {
        super(ParkingInflater.instance);
    }

    public final void replaceItems(List<ParkingDetailItem> items) {
        Intrinsics.f(items, "items");
        // Old items are cleared before the new ones are set, and the input is copied into a new
        // list so later changes by the caller do not reach the adapter.
        clearItems();
        setItems(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ParkingViolationObjectItemBinding binding, ParkingDetailItem item, int position) {
        Intrinsics.f(binding, "binding");
        Intrinsics.f(item, "item");
        binding.objectNoText.setText(item.getVehicleNo());
    }
}
