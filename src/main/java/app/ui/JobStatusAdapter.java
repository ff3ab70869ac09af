/*
 * Binds job-status summary entries into JobStatusWidgetBinding2 rows through BaseRecyclerAdapter,
 * which receives JobStatusInflater to create each binding. Each row shows a label, a count with
 * its rounded percentage, and the item's colour on both the value text and the icon.
 */
package app.ui;

import android.graphics.Color;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.JobStatusWidgetBinding2;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.JobStatusItem;
import kotlin.math.MathKt;

public final class JobStatusAdapter extends BaseRecyclerAdapter<JobStatusItem.Data, JobStatusWidgetBinding2> {
    public JobStatusAdapter() {
        super(JobStatusInflater.INSTANCE);
    }

    @Override
    public void bindItem(JobStatusWidgetBinding2 binding, JobStatusItem.Data item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvJobStatusLabel.setText(item.getLabel());

        // Builds text such as "12 (40%) " from the count and the percentage as returned by
        // MathKt.roundToInt, with a trailing space.
        String text = item.getCount() + " (" + MathKt.roundToInt(item.getPercentage()) + "%) ";
        binding.tvJobStatusValue.setText(text);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // getColor must return a form such as "#RRGGBB".
        binding.tvJobStatusValue.setTextColor(Color.parseColor(item.getColor()));
        binding.ivJobStatus.setColorFilter(Color.parseColor(item.getColor()));
    }
}
