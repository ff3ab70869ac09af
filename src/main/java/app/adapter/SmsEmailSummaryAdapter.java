package app.adapter;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.SmsEmailSummaryCardItemBinding;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.SMSEmailSummayModel;

/**
 * Recycler adapter for the SMS / email summary cards: how many SMS and emails were sent per
 * object. Filtered by object number.
 */
public final class SmsEmailSummaryAdapter extends BaseRecyclerAdapter<SMSEmailSummayModel, SmsEmailSummaryCardItemBinding> {
    public SmsEmailSummaryAdapter() {
        super(SmsEmailSummaryCardItemBinding::inflate);
        this.addFilters(new TitleProvider());
    }

    @Override
    public void bindItem(@NotNull SmsEmailSummaryCardItemBinding binding, @NotNull SMSEmailSummayModel item, int position) {
        binding.vehicleNameText.setText(item.getObjectNumber());
        binding.smsText.setText(String.valueOf(item.getSentSms()));
        binding.emailText.setText(String.valueOf(item.getSentEmail()));
    }

    /**
     * Filter key for the search box: the object number.
     */
    public static final class TitleProvider implements BaseRecyclerAdapter.FilterMatcher<SMSEmailSummayModel> {
        @Override
        @NotNull
        public String apply(@NotNull SMSEmailSummayModel item) {
            return item.getObjectNumber();
        }
    }
}
