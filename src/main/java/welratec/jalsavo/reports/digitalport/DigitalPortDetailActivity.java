/*
 * Lists the events of one digital port of one vehicle. onReady reads the port row chosen on the
 * summary screen (vehicle id, vehicle number, port number and date range), registers the observer
 * and sets the table's vertical header colour. loadData empties both views and requests that
 * port's details for the current report mode. The observer merges the events of all returned ports
 * into one list, which feeds both the table and the DigitalPortDetailAdapter card list, and four
 * shimmer cards show while loading.
 */
package welratec.jalsavo.reports.digitalport;

import androidx.core.content.ContextCompat;

import app.adapter.DigitalPortDetailAdapter;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.TitleItem;
import app.ui.binding.ActivityBaseReportDetailBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.DigitalPortDetailItem;
import welratec.jalsavo.models.DigitalPortSummaryItem;
import welratec.jalsavo.models.Header;

/**
 * Detail activity for Digital Port report
 */
public final class DigitalPortDetailActivity extends BaseReportDetailActivity<DigitalPortDetailItem.Events> {

    /**
     * Set only in onReady from the summary extra. If that extra is absent it stays null and is
     * passed on as null to loadDigitalPortDetailData.
     */
    private String portNo;

    @Override
    public String getMenuId() {
        return "1286";
    }

    @Override
    public String getScreenId() {
        return "1285";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.digital_ports_daily_summary);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_duration);
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportKey() {
        return "digital_port_detail";
    }

    @Override
    public void onReady() {
        // Missing date extras fall back to 0L, the epoch start, and a missing "datePosition" falls
        // back to 1, the same as in the other detail screens.
        Serializable serializableExtra = getIntent().getSerializableExtra("digitalPortSummaryData");
        if (serializableExtra != null) {
            DigitalPortSummaryItem.Ports port = (DigitalPortSummaryItem.Ports) serializableExtra;
            setPageNumber(port.getVehicleId());
            setReportHeader(port.getVehicleNo());
            portNo = port.getPortNo();
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // The cast below only works if the base screen's binding is an
        // ActivityBaseReportDetailBinding; otherwise it throws ClassCastException.
        observeEvents();

        ((ActivityBaseReportDetailBinding) requireBinding()).panelTableView.fixTableLayout
                .setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont));
    }

    public void observeEvents() {
        // The progress indicator is hidden for every result, so it also closes on an error.
        getViewModel().getDigitalPortDetailList().observe(this, portStatus -> {
            hideProgress();
            if (portStatus instanceof Resource2.Success) {
                // Flatten the events of every port into a single list
                ArrayList<DigitalPortDetailItem.Events> events = new ArrayList<>();
                // Events keep port order. For example, ports returning 3 and 2 events give 5 rows,
                // the first port's 3 first. The same list object goes to both adapters.
                for (DigitalPortDetailItem port
                        : (ArrayList<DigitalPortDetailItem>) ((Resource2.Success) portStatus).getData()) {
                    events.addAll(port.getEvents());
                }
                BaseTableAdapter<DigitalPortDetailItem.Events> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData(events);
                }
                BaseRecyclerAdapter<DigitalPortDetailItem.Events, ?> cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems(events);
                }
            } else if (portStatus instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) portStatus, this);
            }
        });
    }

    @Override
    public void loadData() {
        BaseTableAdapter<DigitalPortDetailItem.Events> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DigitalPortDetailItem.Events, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // Unlike the fuel detail screen, the request also carries the report mode. The progress
        // dialog is hidden as soon as the request is issued, and the observer's hideProgress runs
        // when the result arrives.
        getViewModel().loadDigitalPortDetailData(getPageNumber(), portNo, getFromCalendar(), getToCalendar(), getReportMode());
        hideProgressDialog();
    }

    @Override
    public DigitalPortDetailAdapter createAdapter() {
        return new DigitalPortDetailAdapter(this);
    }

    @Override
    public void onItemClick(DigitalPortDetailItem.Events item) {}

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return DigitalPortDetailItem.Events.Companion.getTitleItems(this, headers);
    }

    @Override
    public BaseTableAdapter<DigitalPortDetailItem.Events> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain table with no click listener, so table rows, like cards, lead nowhere.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // The first value is the shimmer card layout, and the second is the number of placeholder
        // cards, 4.
        return new Pair<>(R.layout.lay_digital_port_detail_card_shimmer_item, 4);
    }
}
