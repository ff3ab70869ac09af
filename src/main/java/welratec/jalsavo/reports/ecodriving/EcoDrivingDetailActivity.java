/*
 * Shows the eco-driving detail rows for one driver as a table and a card list. onReady reads the
 * summary passed in the intent for the driver name, pid and date range, then registers
 * observeResult. loadData empties both adapters and requests details by pid and report mode only;
 * the calendars set in onReady are not part of this request. The observer fills both adapters or
 * shows the error, and the table calls onShowMap through OnShowMapListener to open
 * DriverDetailMapActivity for a row.
 */
package welratec.jalsavo.reports.ecodriving;

import android.content.Intent;

import app.adapter.EcoDrivingDetailAdapter;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import app.report.tables.EcoDrivingDetailTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.EcoDrivingDetailItem;
import welratec.jalsavo.models.EcoDrivingSummaryItem;
import welratec.jalsavo.models.Header;

public final class EcoDrivingDetailActivity extends
        BaseReportDetailActivity<EcoDrivingDetailItem.EcoDrivingDetail> implements EcoDrivingDetailTable.OnShowMapListener {

    private EcoDrivingSummaryItem.EcoDrivingSummary summary = new EcoDrivingSummaryItem.EcoDrivingSummary();
    /**
     * Empty until onReady copies the name from the summary; it is used as the summary title.
     */
    private String driverName = "";
    /**
     * The only key that loadData sends; it stays null until onReady finds the summary extra.
     */
    private String pid;

    @Override
    public EcoDrivingDetailAdapter createAdapter() {
        return new EcoDrivingDetailAdapter(this);
    }

    @Override
    public String getSummaryTitle() {
        return driverName;
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void loadData() {
        // Clearing comes before the fetch is issued, so stale rows disappear while the request is
        // pending; the observer refills both views.
        BaseTableAdapter<EcoDrivingDetailItem.EcoDrivingDetail> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<EcoDrivingDetailItem.EcoDrivingDetail, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // Only the pid and the report mode go to the view model, so the from and to calendars do
        // not limit this request.
        getViewModel().loadEcoDrivingDetail(pid, getReportMode());
    }

    @Override
    public String getReportKey() {
        return "driver_rating_detail";
    }

    @Override
    public String getMenuId() {
        return "2812";
    }

    @Override
    public String getReportTitle() {
        return "";
    }

    @Override
    public String getScreenId() {
        return "2811";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.eco_driving_detail);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // The titles come from the companion of the nested detail type, built from the given
        // headers.
        return EcoDrivingDetailItem.EcoDrivingDetail.Companion.getTitleItems(EcoDrivingDetailActivity.this, headers);
    }

    @Override
    public BaseTableAdapter<EcoDrivingDetailItem.EcoDrivingDetail> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // This activity is passed as the OnShowMapListener, which routes row map requests to
        // onShowMap.
        return new EcoDrivingDetailTable(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText,
                this);
    }

    @Override
    public void onItemClick(EcoDrivingDetailItem.EcoDrivingDetail ecoDrivingDetail) {

    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_driver_rating_details_card_shimmer_item, 4);
    }

    @Override
    public void onReady() {
        // The key must match the launcher's, or the pid stays null and the date range keeps its
        // defaults.
        Serializable model = getIntent().getSerializableExtra("ecoDrivingSummary");
        if (model != null) {
            // The cast throws ClassCastException if another Serializable type is stored under this
            // key.
            EcoDrivingSummaryItem.EcoDrivingSummary summaryItem = (EcoDrivingSummaryItem.EcoDrivingSummary) model;
            driverName = summaryItem.getDriverName();
            pid = summaryItem.getPId();
            // A missing from or to extra sets that calendar to epoch millisecond 0, and
            // datePosition falls back to 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // The observer is registered whether or not the extra was present.
        observeResult();
    }

    public void observeResult() {
        getViewModel().getEcoDrivingDetails().observe(this, it -> {
            // Every emission hides progress before its type is checked.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<EcoDrivingDetailItem.EcoDrivingDetail> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // The table appends rows while the cards replace theirs, which relies on
                    // loadData clearing both before each fetch.
                    tableAdapter.addData(((Resource2.Success<ArrayList<EcoDrivingDetailItem.EcoDrivingDetail>>) it).getData());
                }
                BaseRecyclerAdapter<EcoDrivingDetailItem.EcoDrivingDetail, ?> cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems(((Resource2.Success<ArrayList<EcoDrivingDetailItem.EcoDrivingDetail>>) it).getData());
                }
            } else if (it instanceof Resource2.Error) {
                // The error goes to the shared report error helper with this activity as context.
                CommonUtilsKt.showReportError((Resource2.Error) it, EcoDrivingDetailActivity.this);
            }
        });
    }

    @Override
    public void onShowMap(EcoDrivingDetailItem.EcoDrivingDetail item) {
        // The tapped row is handed to the map screen under this exact key, spelling included, and
        // it must match what that screen reads.
        startActivity(new Intent(this,DriverDetailMapActivity.class).putExtra("driver_ratting_details",item));
    }
}
