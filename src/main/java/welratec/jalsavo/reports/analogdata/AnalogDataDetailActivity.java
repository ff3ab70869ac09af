/*
 * Sets up the shared report detail screen for one analog port of one vehicle. onReady reads the
 * summary item from the intent, copies its vehicle id, vehicle number, port id and date range into
 * base-class state, fills the port header and starts observing. loadData later sends that stored
 * state to the view model. The observer hides progress, then either hands the rows to whichever
 * table and card adapters exist or shows the error.
 */
package welratec.jalsavo.reports.analogdata;

import app.adapter.AnalogDataAdapter;
import com.gpssolutions.traksolution.R;
import app.report.BaseReportDetailActivity;
import app.map.Resource2;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Pair;
import welratec.jalsavo.models.AnalogDataDetailItem;
import welratec.jalsavo.models.AnalogDataSummaryItem;
import welratec.jalsavo.models.Header;
import app.error.CommonUtilsKt;
import app.error.InputUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for Analog Data Report.
 * Shows detail data for a selected vehicle and analog port taken from the summary item.
 */
public final class AnalogDataDetailActivity
        extends BaseReportDetailActivity<AnalogDataDetailItem> {

    /**
     * Set only in onReady from the summary item; if that extra is missing it stays 0, and loadData
     * sends 0 as the port id.
     */
    private int aiPortId;

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @Override
    public AnalogDataAdapter createAdapter() {
        return new AnalogDataAdapter(this);
    }

    public void observeDetailData() {
        // Progress is hidden for every emission before its type is checked. The same list goes to
        // both adapters, and each adapter is skipped when it is null.
        getViewModel().getAnalogDataDetails().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                ArrayList<AnalogDataDetailItem> data =
                        ((Resource2.Success<ArrayList<AnalogDataDetailItem>>) result).getData();
                if (getTableAdapter() != null) getTableAdapter().addData(data);
                if (getCardAdapter() != null) getCardAdapter().setItems(data);
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    @Override
    public void onItemClick(AnalogDataDetailItem item) {
        // No secondary navigation for analog data
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return AnalogDataDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "analog_detail";
    }

    /**
     * The adapters are cleared before the request is issued, so old rows disappear while the new
     * page is loading and the observer then adds the fresh result, even one that arrives at once.
     */
    @Override
    public void loadData() {
        if (getTableAdapter() != null) getTableAdapter().clearData();
        if (getCardAdapter() != null) getCardAdapter().clearItems();
        // getPageNumber() carries the vehicle id that onReady stored with setPageNumber, not a
        // page index.
        getViewModel()
                .loadAnalogDetail(
                        getPageNumber(),
                        getFromCalendar(),
                        getToCalendar(),
                        aiPortId,
                        getReportMode());
    }

    @Override
    public String getMenuId() {
        return "1398";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.ai_port_no);
    }

    @Override
    public BaseTableAdapter<AnalogDataDetailItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_analog_details_card_shimmer_item, 7);
    }

    @Override
    public void onReady() {
        // The analog port header row is shown only when the date range's report mode is 1 and is
        // hidden for any other mode.
        InputUtilsKt.setVisible(requireBinding().analogPort.getRoot(), getDateRange().getReportMode() == 1);
        // When the extra is absent, no vehicle, port, header or dates are copied, but observing
        // still starts below.
        AnalogDataSummaryItem item = (AnalogDataSummaryItem) getIntent().getSerializableExtra("AnalogDataSummaryData");
        if (item != null) {
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            aiPortId = item.getAiPortId();
            // Missing "from" or "to" extras become 0 milliseconds, and a missing "datePosition"
            // becomes 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
            requireBinding().analogPort.portNameText.setText(item.getAiPortNo());
            requireBinding().analogPort.countText.setText(item.getCurrentVal());
            // Only the image codes 3, 5, 10 and 107 change the icon; for example 5 selects the
            // temperature icon, and any other code leaves the icon from the layout unchanged.
            switch (item.getImage()) {
                case 3:
                    requireBinding().analogPort.portIcon.setImageResource(R.drawable.ic_analog_fuel);
                    break;
                case 5:
                    requireBinding().analogPort.portIcon.setImageResource(R.drawable.ic_analog_temperature);
                    break;
                case 10:
                    requireBinding().analogPort.portIcon.setImageResource(R.drawable.ic_digital_report_ignition);
                    break;
                case 107:
                    requireBinding().analogPort.portIcon.setImageResource(R.drawable.ic_analog_rpm);
                    break;
            }
        }
        // Observing starts only after the fields above are set, so results are shown for the
        // vehicle and port stored in this activity.
        observeDetailData();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "1397";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.analog_detail);
    }
}
