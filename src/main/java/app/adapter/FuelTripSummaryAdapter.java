/*
 * Fills each card from one item, adding units and labels read through the adapter's context. The
 * three duration strings pass through minutes, and their sum scales the progress bars, so a card
 * whose durations all fail to parse shows empty bars instead of dividing by zero.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.report.tables.FuelTripSummaryTable;
import app.ui.binding.FuelTripSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.FuelTripSummaryItem;

/**
 * Fuel trip cost summary cards, one per vehicle; the playback icon hands the row to the listener,
 * as the table's map icon does. The filter matches on the vehicle number.
 */
public final class FuelTripSummaryAdapter extends BaseRecyclerAdapter<FuelTripSummaryItem, FuelTripSummaryCardItemBinding> {
    /**
     * Each bound card's playback click calls this with that card's item.
     */
    private final FuelTripSummaryTable.Listener listener;

    public FuelTripSummaryAdapter(FuelTripSummaryTable.Listener listener) {
        super(FuelTripSummaryCardItemBinding::inflate);
        this.listener = listener;
        addFilters(FuelTripSummaryItem::getVehicleNo);
    }

    /** "hh:mm" as minutes; text that does not parse counts as 0. */
    private static float minutes(String duration) {
        try {
            // The string is split on every colon, so "02:30" gives ["02", "30"] and 2 * 60 + 30 =
            // 150; in "01:02:03" the seconds part is ignored, giving 62.
            String[] parts = StringsKt.split(duration, new String[]{":"}, false, 0).toArray(new String[0]);
            // Text without a colon fails on parts[1] and a non-number fails in parseFloat; both
            // exceptions fall to the catch.
            return Float.parseFloat(parts[0]) * 60 + Float.parseFloat(parts[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void bindItem(FuelTripSummaryCardItemBinding binding, FuelTripSummaryItem item, int position) {
        // Read once per bind and appended to each of the three durations.
        String hrs = getContext().getString(R.string.hrs);
        binding.tvVehicleNumber.setText(item.getVehicleNo());
        binding.tvTripLabel.setText(getContext().getString(R.string.trips));
        binding.tvTripCount.setText(item.getNoTrip() + " ");
        binding.tvAlert.setText(item.getAlert() + " " + getContext().getString(R.string.alert_s));
        binding.tvUsage.setText(item.getFuelUsage() + " " + item.getFuelUnit());
        binding.tvCost.setText(item.getFuelCost() + " " + item.getCurrencyUnit());
        binding.tvIgnitionStart.setText(item.getFirstIgnition());
        binding.tvIgnitionEnd.setText(item.getLastIgnition());
        binding.tvDistance.setText(item.getDistance() + " " + item.getDistanceUnit());
        binding.tvAvgSpeed.setText(item.getAvgSpeed() + " " + item.getSpedUnit());
        binding.tvMaxSpeed.setText(item.getMaxSpeed() + " " + item.getSpedUnit());
        binding.tvRunningDuration.setText(item.getRunning() + " " + hrs);
        binding.tvIdleDuration.setText(item.getIdle() + " " + hrs);
        binding.tvStopDuration.setText(item.getStop() + " " + hrs);
        // Running, idle and stop as shares of their sum.
        float running = minutes(item.getRunning());
        float idle = minutes(item.getIdle());
        float stop = minutes(item.getStop());
        float total = running + idle + stop;
        // Running 90, idle 30 and stop 0 minutes give a total of 120 and bars of 75, 25 and 0; the
        // int cast truncates, so 1, 1, 1 gives 33 each and the bars can sum below 100.
        binding.progressbarRunning.setProgress(total > 0 ? (int) (running / total * 100) : 0);
        binding.progressbarIdle.setProgress(total > 0 ? (int) (idle / total * 100) : 0);
        binding.progressbarStop.setProgress(total > 0 ? (int) (stop / total * 100) : 0);
        // Each bind sets a new click listener, so a recycled card reports the item it currently
        // shows.
        binding.ivPlayBack.setOnClickListener(v -> listener.onMapClicked(item));
    }
}
