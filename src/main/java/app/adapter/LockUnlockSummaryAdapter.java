/*
 * Binds one lock/unlock summary card: vehicle, lock and unlock counts with localized labels, and
 * lock and unlock durations in hours. It keeps no Context of its own and reads labels through the
 * base adapter's getContext. It registers no filter selector.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LockUnlockSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.LockUnlockSummaryItem;

public final class LockUnlockSummaryAdapter extends BaseRecyclerAdapter<LockUnlockSummaryItem, LockUnlockSummaryCardItemBinding> {

    public LockUnlockSummaryAdapter() {
        super(LockUnlockSummaryInflater.INSTANCE);
    }

    @Override
    public void bindItem(LockUnlockSummaryCardItemBinding binding, LockUnlockSummaryItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.tvVehicle.setText(model.getVehicle());
        // The counts take localized labels from string resources. The two duration lines below use
        // a fixed "hrs" literal that is the same in every locale.
        binding.tvLock.setText(model.getLock() + " " + getContext().getString(R.string.locked));
        binding.tvUnlock.setText(model.getUnlock() + " " + getContext().getString(R.string.un_locked));
        binding.tvLockDuration.setText(model.getLockDuration() + " " + "hrs");
        binding.tvUnLockDuration.setText(model.getUnlockDuration() + " " + "hrs");
    }
}
