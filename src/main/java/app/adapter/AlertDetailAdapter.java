/*
 * Fills one alert-detail row from an AlertDetailCardItem: comment, location, event start and end,
 * an optional duration, the driver name, and tick or cross icons for the email and SMS flags. The
 * constructor hands the base adapter a shared inflater that creates the row binding. It also
 * registers a selector that keys items by location. bindItem then writes the model's values into
 * that binding.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ObjectAlertDetailBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.AlertDetailCardItem;

public final class AlertDetailAdapter extends BaseRecyclerAdapter<AlertDetailCardItem, ObjectAlertDetailBinding> {

    private final Context context;

    public AlertDetailAdapter(Context mContext) {
        super(AlertDetailInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        addFilters(new AlertDetailKeySelector());
    }

    @Override
    public void bindItem(ObjectAlertDetailBinding binding, AlertDetailCardItem model, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "item");
        binding.commentText.setText(model.getComment());
        binding.locationText.setText(model.getLocation());
        binding.eventStartText.setText(model.getEventStartDateTime());
        binding.eventEndText.setText(model.getEventEndDateTime());
        // Only a duration exactly equal to "" hides the view, and a whitespace-only duration still
        // shows it. Both branches set visibility, so a row never keeps the state an earlier bind
        // left on the same binding. GONE also removes the view from the layout space.
        if (!Intrinsics.areEqual(model.getTotalDuration(), "")) {
            binding.durationText.setText(model.getTotalDuration());
            binding.durationText.setVisibility(View.VISIBLE);
        } else {
            binding.durationText.setVisibility(View.GONE);
        }

        TextView textView = binding.driverNameText;
        String driver = model.getDriver();
        // A driver value that StringsKt.isBlank accepts is shown as "--".
        textView.setText(StringsKt.isBlank(driver) ? "--" : driver);

        // Both branches of each flag set a drawable, so neither icon can be left over from a
        // previous item bound to this binding.
        if (model.getEmail()) {
            binding.emailStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_tick);
        } else {
            binding.emailStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_cross);
        }
        if (model.getSms()) {
            binding.smsStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_tick);
        } else {
            binding.smsStatusIcon.setBackgroundResource(R.drawable.ic_driver_alert_cross);
        }
    }
}
