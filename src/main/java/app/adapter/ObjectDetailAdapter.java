/*
 * Binds job detail records into recycler cards. The cards show status, date, distances, checkpoint
 * counts, driver and alert count. The status text gets a color and background chosen by a
 * case-insensitive match on the status. A playback icon appears only when the job has alerts, and
 * tapping it passes the item to the optional listener. Filtering goes through the TitleProvider
 * registered in the constructor, which matches on job name.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ObjectDetailCardBinding;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.ObjectDetailItem;

public final class ObjectDetailAdapter extends BaseRecyclerAdapter<ObjectDetailItem, ObjectDetailCardBinding> {
    @NotNull
    private final Context mContext;
    @Nullable
    private final ObjectDetailListener listener;

    public ObjectDetailAdapter(@NotNull Context mContext, @Nullable ObjectDetailListener listener) {
        super(Inflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
        this.listener = listener;
        this.addFilters(new TitleProvider());
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void bindItem(@NotNull ObjectDetailCardBinding binding, @NotNull ObjectDetailItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.statusText.setText(item.getStatus());
        binding.dateText.setText(item.getDate());
        // The total distance is followed by one space and the localized km string. Counts and
        // distances below go through String.valueOf, so they are never passed to setText as an
        // int.
        binding.distanceValue.setText(item.getTotalDistance() + " " + mContext.getString(R.string.km));
        binding.durationText.setText(item.getJobDuration());
        binding.visitedValue.setText(String.valueOf(item.getTotalCheckPoints()));
        binding.earlyValue.setText(String.valueOf(item.getEarlyVisitedPoints()));
        binding.delayValue.setText(String.valueOf(item.getDelayedVisitedPoints()));
        binding.driverNameText.setText(item.getDriver());
        binding.alertsText.setText(item.getAlerts() + " " + mContext.getString(R.string.alert_s));
        binding.onJobValue.setText(String.valueOf(item.getJobDistance()));
        binding.unauthorizedValue.setText(String.valueOf(item.getUnAuthorizedDistance()));
        binding.onTimeValue.setText(String.valueOf(item.getVisitedPoints()));
        // Case is ignored and the whole string must match, so "completed" takes this branch while
        // "Completed with error" reaches the next one. A null status matches neither branch.
        if (StringsKt.equals(item.getStatus(), "Completed", true)) {
            binding.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.colorJobSummaryStatus));
            binding.statusText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_job_summary_detail_report));
        } else if (StringsKt.equals(item.getStatus(), "Completed with error", true)) {
            binding.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.report_idle_time_color));
            binding.statusText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_object_summary_status_report));
        } else {
            binding.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.report_analog_min_text_color));
            binding.statusText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_stopagge_title_report));
        }
        TextView statusView = binding.statusText;
        Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvStatus");
        // Setting a background can replace a view's padding with the drawable's own padding. That
        // is why 15 pixels are applied on every side after each branch.
        statusView.setPadding(15, 15, 15, 15);
        // The icon is shown when there is at least one alert and hidden otherwise. With 0 alerts
        // it is GONE, so it cannot be tapped.
        binding.playbackImage.setVisibility(item.getAlerts() > 0 ? View.VISIBLE : View.GONE);
        // The lambda captures this row's item and replaces any click handler left from an earlier
        // bind of the same view.
        binding.playbackImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDetailClick(item);
            }
        });

    }

    /**
     * Receives the bound job item when its playback icon is tapped.
     */
    public interface ObjectDetailListener {
        void onDetailClick(@NotNull ObjectDetailItem item);
    }

    /**
     * The base adapter's filter reads the job name returned here, not the status or driver.
     */
    public static final class TitleProvider implements FilterMatcher<ObjectDetailItem> {
        TitleProvider() {
        }

        @Override
        @NotNull
        public String apply(@NotNull ObjectDetailItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getJobName();
        }

    }

    /**
     * A function reference to the card binding's static inflate. Its single shared instance is the
     * factory given to the base adapter.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, ObjectDetailCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayObjectDetail2CardItemBinding;", 0);
        }

        @NotNull
        public final ObjectDetailCardBinding inflate(@NotNull LayoutInflater p1, @Nullable ViewGroup p2, boolean p3) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return ObjectDetailCardBinding.inflate(p1, p2, p3);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

    }
}
