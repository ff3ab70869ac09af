/*
 * Shows the temperature readings behind one daily summary row as a table. onReady copies the
 * summary row and the date range from the intent, then subscribes observeData to the view model.
 * loadData clears the table and asks the view model for the readings of entityId within the
 * from/to calendars. Each Success result is added to the table, and a tapped preview opens
 * TemperatureDetailMapActivity with that reading.
 */
package welratec.jalsavo.reports.temperaturedaily;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.report.tables.TemperatureDailyDetailTable;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TemperatureDailyDetailItem;
import welratec.jalsavo.models.TemperatureDailySummaryItem;

/**
 * Temperature readings behind one row of the daily temperature summary; the preview icon of a
 * row opens it on the map. There is no card layout for this report, so only the table is shown.
 */
public final class TemperatureDailyDetailActivity extends BaseReportDetailActivity<TemperatureDailyDetailItem> implements TemperatureDailyDetailTable.TemperatureDailyDetailListener {

    /** Identifies the summary row; the request sends only this. */
    private String entityId = "";

    @Override
    public String getScreenId() {
        return "3290";
    }

    @Override
    public String getMenuId() {
        return "3291";
    }

    @Override
    public String getReportKey() {
        return "temperature_daily_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        // The header is the summary row's vehicle number, set in onReady; getReportTitle returns
        // the same value.
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.temperature_daily_detail);
    }

    @Override
    public BaseRecyclerAdapter<TemperatureDailyDetailItem, ?> createAdapter() {
        return null;
    }

    @NonNull
    @Override
    public BaseTableAdapter<TemperatureDailyDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new TemperatureDailyDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return TemperatureDailyDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void onReady() {
        // If this extra is missing, the calendars, header and page number keep their defaults, and
        // entityId keeps its initial value for the request.
        Serializable serializable = getIntent().getSerializableExtra("temperatureDailySummaryData");
        if (serializable != null) {
            TemperatureDailySummaryItem item = (TemperatureDailySummaryItem) serializable;
            // The vehicle id is stored as the page number; this screen's own request does not send
            // it.
            setPageNumber(item.getVehicleId());
            entityId = item.getEntityid();
            setReportHeader(item.getVehicleNo());
            // A missing "from" or "to" extra falls back to 0 ms, the start of the Unix epoch; a
            // missing "datePosition" falls back to 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // This runs outside the if, so results are observed even when no summary row came with the
        // intent.
        observeData();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<TemperatureDailyDetailItem> tableAdapter = getTableAdapter();
        // The table is emptied first, so the rows that observeData adds come only from this
        // request.
        if (tableAdapter != null) tableAdapter.clearData();
        getViewModel().fetchTemperatureDailyDetail(getFromCalendar(), getToCalendar(), entityId);
    }

    @Override
    public void onPreviewClick(@NonNull TemperatureDailyDetailItem item) {
        // The reading goes under "temperatureDailyDetialData" and the report header, the vehicle
        // number, goes under "vehicleNo"; the map screen must read these same keys.
        startActivity(new Intent(this, TemperatureDetailMapActivity.class)
                .putExtra("temperatureDailyDetialData", item)
                .putExtra("vehicleNo", getReportHeader()));
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling super.onBackPressed().
        finish();
    }

    public void observeData() {
        getViewModel().getTemperatureDailyDetail().observe(this, it -> {
            // Every emission hides the progress indicator first; a Resource2 that is neither
            // Success nor Error changes nothing else.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<TemperatureDailyDetailItem> tableAdapter = getTableAdapter();
                // Data is dropped when there is no table adapter.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<TemperatureDailyDetailItem>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }
}
