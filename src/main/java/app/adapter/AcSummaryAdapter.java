/*
 * Binds AcSummary items into cards for a filterable list and registers the vehicle number as the
 * filter text. Each duration gets a space and the hrs string appended, and each count gets the
 * time_s string. Both distances use the item's own distance unit. The driver text is copied as is.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.AcSummaryCardBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.AcSummaryItem;

public final class AcSummaryAdapter
        extends BaseRecyclerAdapter<AcSummaryItem, AcSummaryCardBinding> {

    public AcSummaryAdapter() {
        super(AcSummaryInflater.INSTANCE);
        addFilters(new AcSummaryIdExtractor());
    }

    @Override
    public void bindItem(AcSummaryCardBinding binding,
                         AcSummaryItem item,
                         int position) {

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.vehicleNumber.setText(item.getVehicleNo());
        // The raw value is concatenated unformatted: an on duration of 2.5 gives "2.5 " followed
        // by the hrs text.
        binding.onTime.setText(item.getOnDuration() + " " + getContext().getString(R.string.hrs));
        binding.offTime.setText(item.getOffDuration() + " " + getContext().getString(R.string.hrs));
        binding.noOfTimes.setText(item.getOnTimes() + " " + getContext().getString(R.string.time_s));
        binding.noOfOffTimes.setText(item.getOffTimes() + " " + getContext().getString(R.string.time_s));
        binding.distance.setText(item.getOnDistance() + " " + item.getDistanceUnit());
        binding.offDistance.setText(item.getOffDistance() + " " + item.getDistanceUnit());
        binding.running.setText(item.getRunning() + " " + getContext().getString(R.string.hrs));
        binding.idle.setText(item.getIdle() + " " + getContext().getString(R.string.hrs));
        binding.driver.setText(item.getDriver());
    }
}
