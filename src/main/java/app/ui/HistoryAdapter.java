/*
 * Renders one command-history entry per list row. BaseRecyclerAdapter inflates each row through
 * HistoryBindingFactory and calls bindItem for every position. bindItem fills in the time, the
 * acting user, an optional duration and a translated result word. It also picks a lock or unlock
 * icon from the command and an icon for where the command came from. The context given to the
 * constructor supplies every string and drawable.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;

import com.gpssolutions.traksolution.R;

import kotlin.text.StringsKt;

import app.ui.binding.HistoryItemBinding;
import welratec.jalsavo.models.HistoryBean;
import androidx.core.content.res.ResourcesCompat;

public final class HistoryAdapter extends BaseRecyclerAdapter<HistoryBean, HistoryItemBinding> {
    /**
     * Used only to resolve strings and drawables while binding.
     */
    private final Context context;

    public HistoryAdapter(@NonNull Context mContext) {
        super(HistoryBindingFactory.INSTANCE);
        context = mContext;
    }

    @Override
    public void bindItem(@NonNull HistoryItemBinding binding, @NonNull HistoryBean item, int position) {
        binding.dateTimeText.setText(item.getTime());
        binding.actionByText.setText(context.getResources().getString(R.string.by) +
                " : " + item.getUserName());
        // The duration line is hidden when the duration text is empty. Its text is set either way,
        // so a shown duration never keeps another item's value.
        binding.durationText.setVisibility(item.getDuration().length() > 0 ? View.VISIBLE : View.GONE);
        binding.durationText.setText(context.getResources().getString(R.string.duration)
                + " : " + item.getDuration());
        String status;
        // Matching ignores case, so "success" and "Success" both give the success string; any
        // value other than the two known ones falls through to the send string.
        if (StringsKt.equals(item.getStatus(), "SUCCESS", true)) {
            status = context.getResources().getString(R.string.success);
        } else if (StringsKt.equals(item.getStatus(), "FAIL", true)) {
            status = context.getResources().getString(R.string.fail);
        } else
            status = context.getResources().getString(R.string.send);
        binding.statusText.setText(context.getResources().getString(R.string.result) + " : " + status);
        // Only a command equal to "on", ignoring case, shows the lock icon; every other command
        // shows the unlock icon.
        if (StringsKt.equals(item.getCommand(), "on", true)) {
            binding.engineStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_lock, null));
        } else {
            binding.engineStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_unlock, null));
        }
        // Visibility is reset first because a recycled row may have been left INVISIBLE by the
        // final branch for an earlier item.
        binding.fromImage.setVisibility(View.VISIBLE);

        // Two remark spellings both map to the mobile icon. A remark matching none of the cases
        // hides the icon with INVISIBLE, which keeps its space so the row layout does not shift.
        if (StringsKt.equals(item.getRemark(), "MOBILE", true)
                || StringsKt.equals(item.getRemark(), "From Mobile App", true)) {
            binding.fromImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.mobile_phone, null));
        } else if (StringsKt.equals(item.getRemark(), "WEB", true)) {
            binding.fromImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.web, null));

        } else if (StringsKt.equals(item.getRemark(), "ALERT", true)) {
            binding.fromImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_alert_security, null));
        } else
            binding.fromImage.setVisibility(View.INVISIBLE);
    }
}
