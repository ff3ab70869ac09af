/*
 * Fills a job summary card for each RaldeViaWaste item and registers the job name as the filter
 * text. Planned and actual start and end times are copied as text. Checkpoint totals, missed and
 * on-time counts are shown as numbers. The completion status drives both a percent label and a
 * read-only seek bar.
 */
package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.JobSummaryCardBinding;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.RaldeViaWasteSummaryItem;

public final class RaldeViaWasteAdapter
        extends BaseRecyclerAdapter<RaldeViaWasteSummaryItem, JobSummaryCardBinding> {

    public RaldeViaWasteAdapter() {
        super(RaldeViaWasteInflater.INSTANCE);
        addFilters(new RaldeViaWasteIdExtractor());
    }

    @Override
    public void bindItem(JobSummaryCardBinding binding,
                         RaldeViaWasteSummaryItem item,
                         int position) {

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item,"item");

        binding.tvDriver.setText(item.getJobName());
        binding.tvStatus.setText(item.getStatus());
        binding.tvRunning.setText(item.getPlannedStartTime());
        binding.tvStop.setText(item.getPlannedEndTime());
        binding.tvActualRunning.setText(item.getActualStartTime());
        binding.tvActualStop.setText(item.getActualEndTime());
        binding.tvTotalValue.setText(String.valueOf(item.getPlannedCheckpoints()));
        binding.tvVisitedValue.setText(String.valueOf(item.getTotalCheckPoints()));
        binding.tvMissedValue.setText(String.valueOf(item.getMissedCheckpoints()));
        // The status must be integer text: "85" sets progress 85, while text such as "85.5" or an
        // empty string throws NumberFormatException. The progress bar clamps values outside its
        // range.
        binding.seekBar2.setProgress(Integer.parseInt(item.getCheckpointsCompleteStatus()));
        binding.tvCompletedPercent.setText(item.getCheckpointsCompleteStatus() + "%");
        // Example: a distance of 12 and a completion of 40 give "12km - " and "40%".
        binding.tvDistance.setText(item.getDistance() + "km - ");
        binding.tvDistanceCompleted.setText(item.getDistanceCompleted() + "%");
        binding.tvEarlyValue.setText(String.valueOf(item.getEarlyVisited()));
        binding.tvDelayValue.setText(String.valueOf(item.getDelayVisited()));
        binding.tvOnTimeValue.setText(String.valueOf(item.getOnTimeVisitedPoints()));

        // Disabling the bar stops the user from dragging it, so it only displays the status.
        binding.seekBar2.setEnabled(false);

    }
}
