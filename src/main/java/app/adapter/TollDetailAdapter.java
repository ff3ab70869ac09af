/*
 * Shows toll passages as cards and registers the start toll address as the filter text. Each card
 * shows a heading built from the position and arrival info, the address, the travelled distance
 * with the item's unit, the travel time with a literal " hrs", and the toll cost with its cost
 * unit.
 */
package app.adapter;

import android.content.Context;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TollDetailCardBinding;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.TollDistanceDetailItem;

public final class TollDetailAdapter
        extends BaseRecyclerAdapter<TollDistanceDetailItem, TollDetailCardBinding> {

    private final Context context;

    public TollDetailAdapter(Context mContext) {
        super(TollDetailInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        addFilters(new TollDetailAddressExtractor());
    }

    @Override
    public void bindItem(TollDetailCardBinding binding,
                         TollDistanceDetailItem item,
                         int position) {

        Intrinsics.checkNotNullParameter(binding,"binding");
        Intrinsics.checkNotNullParameter(item,"item");

        // The heading joins "Toll", the adapter position, the arrival start date and the arrival
        // time, each separated by a single space.
        String tollNumber = "Toll " + position + " "
                + item.getArrivalInfo().getStartDate() + " "
                + item.getArrivalInfo().getStartArrivalTime();

        String distance = item.getTravelledDistance() + " " + item.getDistanceUnit();
        String duration = item.getTravelTime() + " hrs";
        // A cost of 45 with unit "USD" gives "45 USD", and the distance follows the same
        // value-space-unit pattern.
        String cost = item.getTollCost()+" "+item.getCostUnit();

        binding.tvTollNumber.setText(tollNumber);
        binding.tvLocation.setText(item.getArrivalInfo().getStartTollAddress());
        binding.tvDistanceValue.setText(distance);
        binding.tvDurationValue.setText(duration);
        binding.tvCostValue.setText(cost);
    }
}
