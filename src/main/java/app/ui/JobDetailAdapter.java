/*
 * Binds job summary records to job detail cards through BaseRecyclerAdapter, which is given
 * JobDetailInflater to create each card binding. The constructor registers a matcher that returns
 * each item's vehicle for the base adapter's filters. bindItem copies each field into its view and
 * drives a disabled progress bar from the completion percentage. It also styles the status label
 * by the status text.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;

import com.gpssolutions.traksolution.R;

import kotlin.text.StringsKt;

import app.ui.binding.JobDetailCardBinding;
import welratec.jalsavo.models.JobDetailSummaryItem;

public final class JobDetailAdapter extends BaseRecyclerAdapter<JobDetailSummaryItem, JobDetailCardBinding> {

    private final Context context;

    public JobDetailAdapter(Context mContext) {
        super(JobDetailInflater.INSTANCE);
        this.context = mContext;

        addFilters(new BaseRecyclerAdapter.FilterMatcher<JobDetailSummaryItem>() {
            @Override
            public String apply(@NonNull JobDetailSummaryItem item) {
                return item.getVehicle();
            }
        });
    }

    @Override
    public void bindItem(@NonNull JobDetailCardBinding binding, @NonNull JobDetailSummaryItem jobItem, int position) {

        binding.tvStatus.setText(jobItem.getStatus());
        binding.tvDate.setText(jobItem.getJobDuration());
        binding.tvActual.setText(jobItem.getActualStartTime());
        binding.tvActualStop.setText(jobItem.getActualEndTime());
        binding.tvRunning.setText(jobItem.getPlannedStartTime());
        binding.tvStop.setText(jobItem.getPlannedEndTime());
        binding.tvTotalValue.setText(String.valueOf(jobItem.getAlerts()));
        binding.tvVisitedValue.setText(String.valueOf(jobItem.getVisitedPoints()));
        binding.tvMissedValue.setText(String.valueOf(jobItem.getMissedPoints()));
        // The completion status is read as text such as "75%": the trailing percent sign is
        // removed and "75" is parsed, giving progress 75. Text without a plain integer, such as
        // "N/A" or "75.5%", makes parseInt throw NumberFormatException.
        binding.seekBar2.setProgress(Integer.parseInt(StringsKt.removeSuffix(jobItem.getCheckpointsCompleteStatus(), "%")));
        binding.tvCompletedPercent.setText(jobItem.getCheckpointsCompleteStatus());
        // For a distance of 12 this shows "12km - ", and the completed distance follows in the
        // next view.
        binding.tvDistance.setText(jobItem.getJobDistance() + "km - ");
        binding.tvDistanceCOmpleted.setText(jobItem.getDistanceCompleted());
        binding.tvEarlyValue.setText(String.valueOf(jobItem.getEarlyVisitedPoints()));
        binding.tvDelayValue.setText(String.valueOf(jobItem.getDelayedVisitedPoints()));
        binding.tvOnTimeValue.setText(String.valueOf(jobItem.getOnTimeVisitedPoints()));

        // The match ignores case, so "COMPLETED" takes the first branch. Any status other than
        // these two texts gets the third style.
        if (StringsKt.equals(jobItem.getStatus(), "Completed", true)) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobSummaryStatus));
            binding.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_job_summary_detail_report));
        } else if (StringsKt.equals(jobItem.getStatus(), "Completed with error", true)) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.report_idle_time_color));
            binding.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_object_summary_status_report));
        } else {
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.report_analog_min_text_color));
            binding.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stopagge_title_report));
        }
        // Disabling stops the user from dragging the bar, so it only displays progress.
        binding.seekBar2.setEnabled(false);
        View tvStatus = binding.tvStatus;
        // Padding is in pixels and is set after setBackground, because a drawable with its own
        // padding can change the view's padding.
        tvStatus.setPadding(15, 15, 15, 15);
    }
}
