/*
 * Shows the alert details for one driver as a table and a card list. onReady reads the summary row
 * passed in the intent into the driver, category and company fields and the date range, registers
 * observeResult, and attaches a left-cell colour callback. loadData empties both adapters and asks
 * the view model for details using those fields, the calendars and the report mode. The observer
 * then hides progress and either fills both adapters or shows the error, so the fields set in
 * onReady are the state that loadData reads.
 */
package welratec.jalsavo.reports.driveralert;

import androidx.core.content.ContextCompat;

import app.adapter.DriverAlertDetailAdapter;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;
import kotlin.Unit;

import welratec.jalsavo.models.DriverAlertDetailModel;
import welratec.jalsavo.models.DriverAlertSummaryModel;
import welratec.jalsavo.models.Header;

public final class DriverAlertDetailActivity
        extends BaseReportDetailActivity<DriverAlertDetailModel> {

    /**
     * These ids stay 0 when the intent carries no summary extra, and loadData passes them on
     * unchanged.
     */
    private int driverId;
    private int alarmCategoryId;
    private int companyId;
    /**
     * Empty until onReady copies the driver name from the summary; getSummaryTitle returns this
     * value.
     */
    private String driverName = "";

    @Override
    public String getSummaryTitle() { return driverName; }

    @Override
    public DriverAlertDetailAdapter createAdapter() {
        return new DriverAlertDetailAdapter(this);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.alert_generation_time);
    }

    @Override
    public void loadData() {
        // The adapters are cleared before the request is issued, so rows from an earlier load are
        // dropped while the new result is pending; the observer then adds the fresh rows.
        BaseTableAdapter<DriverAlertDetailModel> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DriverAlertDetailModel, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The result does not come back from this call; it arrives through getDriverAlertDetails,
        // which observeResult is watching.
        getViewModel().fetchDriverAlertDetail(
                driverId,
                getFromCalendar(),
                getToCalendar(),
                alarmCategoryId,
                companyId,
                getReportMode()
        );
    }

    @Override
    public String getReportKey() { return "drive_alert_detail"; }

    @Override
    public String getMenuId() { return "2333"; }

    @Override
    public String getReportTitle() { return getReportHeader(); }

    @Override
    public String getScreenId() { return "2329"; }

    @Override
    public String getCategory() { return "Overview"; }

    @Override
    public String getPageTitle() {
        return getString(R.string.driver_alert_detail);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // Column titles are built from the headers given to this method by the model's companion
        // helper, with this activity as context.
        return DriverAlertDetailModel.Companion.getTitleItems(DriverAlertDetailActivity.this, headers);
    }

    @Override
    public BaseTableAdapter<DriverAlertDetailModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain table adapter; the only per-cell behaviour is the left-cell colour callback that
        // onReady sets.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_object_alert_detail_card_shimmer_item, 6);
    }


    @Override
    public void onItemClick(DriverAlertDetailModel driverAlertDetailModel) {

    }

    @Override
    public void onReady() {
        // The key must match the one the launching screen used, or the block below is skipped and
        // the fields keep their defaults.
        Serializable serializable = getIntent().getSerializableExtra("DriverAlertSummaryData");

        if (serializable != null) {
            // The cast throws ClassCastException if a different Serializable type was stored under
            // this key.
            DriverAlertSummaryModel driverAlertDetailModel = (DriverAlertSummaryModel) serializable;
            driverId = driverAlertDetailModel.getDriverId();
            driverName = driverAlertDetailModel.getDriver();
            alarmCategoryId = driverAlertDetailModel.getAlarmCategoryId();
            companyId = driverAlertDetailModel.getCompanyId();
            // A missing from or to extra leaves that calendar at epoch millisecond 0.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // datePosition falls back to 1 when the extra is absent.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }

        // The observer is registered even without the extra and follows this activity's lifecycle,
        // so each emission after a fetch reaches it.
        observeResult();

        // The callback is attached only if the table adapter already exists at this point;
        // otherwise left cells keep their default colour.
        BaseTableAdapter<DriverAlertDetailModel> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            // Left column cells use the theme font colour.
            tableAdapter.setOnLeftCellBound((pos, textView, imageView, view) -> {
                textView.setTextColor(ContextCompat.getColor(DriverAlertDetailActivity.this, R.color.colorThemeFont));
                // The callback is a Kotlin function type, so the Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }

    public void observeResult() {
        getViewModel().getDriverAlertDetails().observe(this, it -> {
            // Progress is hidden for every emission before its type is checked, including states
            // that are neither Success nor Error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<DriverAlertDetailModel> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // addData appends to the table and setItems replaces the cards, so the clear
                    // in loadData keeps the table from piling up repeat rows.
                    tableAdapter.addData(((Resource2.Success<ArrayList<DriverAlertDetailModel>>) it).getData());
                }
                BaseRecyclerAdapter<DriverAlertDetailModel, ?> cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems(((Resource2.Success<ArrayList<DriverAlertDetailModel>>) it).getData());
                }
            } else if (it instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error<?>) it, DriverAlertDetailActivity.this);
            }
        });
    }
}
