package app.ui;

import android.graphics.Color;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayWidgetJobStatusItemBinding;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.JobStatusItem;

/**
 * Job status list showing each status's label, count and percentage in the status's own color.
 */
public final class JobStatusAdapter extends BaseRecyclerAdapter<JobStatusItem.Data, LayWidgetJobStatusItemBinding> {
    public JobStatusAdapter() {
        super(JobStatusInflater.INSTANCE);
    }

    @Override
    public void bindItem(LayWidgetJobStatusItemBinding binding, JobStatusItem.Data item, int position) {
        Intrinsics.f(binding, "binding");
        Intrinsics.f(item, "item");
        binding.tvJobStatusLabel.setText(item.getLabel());

        // Builds text such as "12 (40%) " from the count and the percentage as returned by
        // hd.a_2.a, with a trailing space.
        String text = item.getCount() + " (" + hd.a_2.a(item.getPercentage()) + "%) ";
        binding.tvJobStatusValue.setText(text);
        // Color.parseColor throws for a null or unparseable color string, so each item must carry
        // a valid color.
        binding.tvJobStatusValue.setTextColor(Color.parseColor(item.getColor()));
        binding.ivJobStatus.setColorFilter(Color.parseColor(item.getColor()));
    }
}
