/*
 * Recycler adapter that shows one beacon live-data entry per row, copying its name, signal, UUID,
 * major and minor values into the row binding. Rows are created through the EyeBeaconInflater
 * singleton handed to the base adapter.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.EyeBeaconLiveDataItemBinding;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.EyeBeaconLiveData;

public final class EyeBeaconAdapter extends BaseRecyclerAdapter<EyeBeaconLiveData, EyeBeaconLiveDataItemBinding> {

    public EyeBeaconAdapter() {
        super(EyeBeaconInflater.INSTANCE);
    }

    @Override
    public void bindItem(EyeBeaconLiveDataItemBinding binding, EyeBeaconLiveData item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.tvBeaconName.setText(item.getBeaconName());
        binding.tvSignal.setText(item.getSignal());
        binding.tvlUUId.setText(item.getUuid());
        binding.tvMajor.setText(item.getMajor());
        binding.tvMinor.setText(item.getMinor());
    }

}
