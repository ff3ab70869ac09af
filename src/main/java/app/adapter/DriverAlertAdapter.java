/*
 * Shows driver alert summaries as cards: the inflater singleton builds each binding, bindItem
 * fills it from one model, and the driver name is registered as the filter text.
 */
package app.adapter;

import app.date.ImageHelper;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.DriverAlertSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DriverAlertSummaryModel;

public final class DriverAlertAdapter extends BaseRecyclerAdapter<DriverAlertSummaryModel, DriverAlertSummaryCardItemBinding> {
    public DriverAlertAdapter() {
        super(DriverAlertInflater.INSTANCE);
        this.addFilters(new DriverTitleExtractor());
    }

    @Override
    public void bindItem(final DriverAlertSummaryCardItemBinding binding, final DriverAlertSummaryModel item, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        final String image = item.getImage();
        // The image string is mapped to a drawable resource id by the helper obtained for this
        // context.
        binding.alertTypeIcon.setImageResource(ImageHelper.Companion.getInstance(this.getContext()).getDriverReportIcon(image));
        binding.driverNameText.setText(item.getDriver());
        binding.alertTypeText.setText(item.getAlertType());
        // Value and unit are joined with one space, so a count of 5 reads as 5 followed by the
        // localized alerts word.
        binding.alertCountText.setText(item.getNoOfAlerts() + " " + this.getContext().getString(R.string.alerts));
        binding.alertDurationText.setText(item.getAlertDuration() + " " + this.getContext().getString(R.string.hrs));
    }
}
