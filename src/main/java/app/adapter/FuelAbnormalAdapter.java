/*
 * Fills fuel abnormal detail cards and passes taps on two areas of each card to an
 * OnFuelActionListener. The base adapter inflates cards through FuelAbnormalBindingInflater.
 * bindItem writes the texts and attaches handlers that call notifyUnflaggedClick or
 * notifyFlaggedClick, which report the item with false or true. The constructor registers no
 * filter key.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.filter.BaseRecyclerAdapter;

import app.report.tables.FuelAbnormalDetailTable.OnFuelActionListener;

import app.ui.binding.FuelAbnormalCardItemBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.FuelAbnormalDetailsItem;

public final class FuelAbnormalAdapter extends BaseRecyclerAdapter<FuelAbnormalDetailsItem, FuelAbnormalCardItemBinding> {
    private final Context context;
    /**
     * May be null; both notify helpers check it, so taps are then ignored.
     */
    private final OnFuelActionListener clickListener;

    public FuelAbnormalAdapter(Context mContext, OnFuelActionListener clickListener) {
        super(FuelAbnormalBindingInflater.INSTANCE);
        context = mContext;
        this.clickListener = clickListener;
    }

    /**
     * Play-area handler: reports the item with false as the flag. The tapped View is not read.
     */
    private static void notifyUnflaggedClick(FuelAbnormalAdapter adapter, FuelAbnormalDetailsItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnFuelActionListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onFuelAction(item, false);
        }
    }

    /**
     * Chart-area handler: does the same as notifyUnflaggedClick but passes true.
     */
    private static void notifyFlaggedClick(FuelAbnormalAdapter adapter, FuelAbnormalDetailsItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnFuelActionListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onFuelAction(item, true);
        }
    }

    @Override
    public void bindItem(FuelAbnormalCardItemBinding binding, FuelAbnormalDetailsItem item, int position) {
        binding.tvDistance.setText(item.getDistance() + " " + item.getDistanceUnit());
        // Work, running, idle and stop hours get a fixed " hrs" suffix instead of a string
        // resource.
        binding.tvWorkDuration.setText(item.getWorkHours() + " hrs");
        binding.tvStartTime.setText(item.getStartTime());
        binding.tvStartLocation.setText(item.getStartLocation());
        binding.tvEndTime.setText(item.getEndTime());
        binding.tvEndLocation.setText(item.getEndLocation());
        binding.tvRunning.setText(item.getRunning() + " hrs");
        binding.tvIdle.setText(item.getIdle() + " hrs");
        binding.tvStop.setText(item.getStop() + " hrs");
        binding.tvFuelConsumed.setText(item.getConsumption() + " " + item.getFuelUnit());
        binding.tvDriver.setText(item.getDriver());
        binding.tvMileageDistance.setText(item.getMileageDistance() + " " + item.getFuelUnit());
        binding.tvDuration.setText(item.getMileageDuration() + " " + item.getFuelUnit());
        // String.valueOf makes setText receive text. An int passed directly would pick the setText
        // overload that takes a string resource id.
        binding.tvVariationDistance.setText(String.valueOf(item.getMileageDistanceVariation()));
        binding.tvVariationDuration.setText(String.valueOf(item.getMileageDurationVariation()));
        // Listeners are replaced on every bind, so a recycled card reports the item it now shows
        // rather than an earlier one.
        binding.layPlay.setOnClickListener(view -> notifyUnflaggedClick(this, item, view));
        binding.layChart.setOnClickListener(view -> notifyFlaggedClick(this, item, view));
    }

}
