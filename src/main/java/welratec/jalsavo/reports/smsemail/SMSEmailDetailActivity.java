/*
 * Shows one vehicle's alert rows in both a table and a card list. onReady takes the summary row
 * and date range from the intent, then starts observing. loadData requests the details for the
 * vehicle id held in pageNumber and empties both views. The observer appends the result to the
 * table, replaces the card list's items, or shows the report error.
 */
package welratec.jalsavo.reports.smsemail;

import androidx.annotation.NonNull;

import app.adapter.SmsEmailDetailAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.error.CommonUtilsKt;
import app.ui.SmsEmailTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.SMSEmailDetailModel;
import welratec.jalsavo.models.SMSEmailSummayModel;

/**
 * SMS/email detail for one vehicle: each alert with whether an SMS and an email were sent.
 */
public final class SMSEmailDetailActivity extends BaseReportDetailActivity<SMSEmailDetailModel> {

    @Override
    public String getScreenId() {
        return "1244";
    }

    @Override
    public String getMenuId() {
        return "1245";
    }

    @Override
    public String getReportKey() {
        return "sms_email_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.sms_email_detail);
    }

    @NonNull
    @Override
    public SmsEmailDetailAdapter createAdapter() {
        return new SmsEmailDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<SMSEmailDetailModel> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new SmsEmailTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return SMSEmailDetailModel.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_alert_type);
    }

    @Override
    public void onReady() {
        // The summary sends its row under "travelSummaryData".
        Serializable serializable = getIntent().getSerializableExtra("travelSummaryData");
        // Without a summary row the defaults stay in place, but the observer is still registered.
        if (serializable != null) {
            SMSEmailSummayModel item = (SMSEmailSummayModel) serializable;
            // pageNumber carries the vehicle id, which loadData passes as the first argument of
            // the fetch.
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getObjectNumber());
            // A missing "from" or "to" extra yields 0L, which puts that calendar at the epoch.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            // Defaults to 1 when the summary did not send a date position.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        getViewModel().fetchSmsEmailDetail(getPageNumber(), getFromCalendar(), getToCalendar(), getReportMode());
        // The table's addData appends, so both views are emptied to keep old rows out of the new
        // result.
        BaseTableAdapter<SMSEmailDetailModel> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<SMSEmailDetailModel, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getSmsEmailDetails().observe(this, it -> {
            // Progress is hidden for every emitted state, including states that are neither
            // Success nor Error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<SMSEmailDetailModel> tableAdapter = getTableAdapter();
                // The table appends the rows while the card list replaces its items, so only the
                // table relies on loadData's clearing.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<SMSEmailDetailModel>>) it).getData());
                BaseRecyclerAdapter<SMSEmailDetailModel, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<SMSEmailDetailModel>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        // The vehicle number from onReady serves as both the report title and the summary title.
        return getReportHeader();
    }
}
