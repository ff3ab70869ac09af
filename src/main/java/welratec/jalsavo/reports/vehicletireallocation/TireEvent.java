/*
 * Lists the events of one tire as a table and as cards. onReady reads the tapped tire from the
 * intent and starts observing. loadData clears both views and asks the view model for events by
 * tire id and report mode. Each Success result is added to the table and set on the cards, and an
 * Error is shown through showReportError.
 */
package welratec.jalsavo.reports.vehicletireallocation;

import app.adapter.TireEventDetailAdapter;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TireEventDetailItem;
import welratec.jalsavo.models.TireEventsModel;

/**
 * Events of one tire, opened from TireEvents with the tapped tire under "dataItem"; the rows are the
 * tire event detail report for that tire's id.
 */
public final class TireEvent extends BaseReportDetailActivity<TireEventDetailItem> {

    /** Stays 0 when the "dataItem" extra is missing, and the request is then sent with 0. */
    private int tireId;

    @Override
    public String getSummaryTitle() {
        // The header is the tire's serial number, set in onReady; getReportTitle returns the same
        // value.
        return getReportHeader();
    }

    @Override
    public TireEventDetailAdapter createAdapter() {
        // This is the card adapter for the same rows; observeData fills it with setItems.
        return new TireEventDetailAdapter(this);
    }

    @Override
    public String getMenuId() {
        return "2672";
    }

    @Override
    public String getScreenId() {
        return "2671";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getReportKey() {
        return "tire_event_detail";
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.event);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.TIRE_EVENT_DETAIL);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_tire_event_detail_card_shimmer_item, 5);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return TireEventDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public BaseTableAdapter<TireEventDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain table adapter with no row click listener, so tapping a row opens nothing.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onReady() {
        // Without this extra, the tire id, page number and header stay as they were, and
        // observeData is still attached below.
        Serializable serializable = getIntent().getSerializableExtra("dataItem");
        if (serializable != null) {
            TireEventsModel item = (TireEventsModel) serializable;
            // tireId is what loadData sends; the vehicle id stored as the page number below is not
            // part of that request.
            tireId = item.getTireId();
            // TireEvents wrote its vehicle id onto the row before opening this screen.
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getTireSerialNo());
        }
        observeData();
    }

    public void observeData() {
        getViewModel().getTireEventDetailList().observe(this, result -> {
            // The progress indicator is hidden on every emission, whatever its type.
            hideProgress();
            if (result instanceof Resource2.Success) {
                ArrayList<TireEventDetailItem> items = ((Resource2.Success<ArrayList<TireEventDetailItem>>) result).getData();
                BaseTableAdapter<TireEventDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(items);
                BaseRecyclerAdapter<TireEventDetailItem, ?> cardAdapter = getCardAdapter();
                // The same list goes to both views: it is added to the table and set on the cards.
                if (cardAdapter != null) cardAdapter.setItems(items);
            } else if (result instanceof Resource2.Error) {
                // An error leaves both views as loadData cleared them.
                CommonUtilsKt.showReportError((Resource2.Error<?>) result, this);
            }
        });
    }

    @Override
    public void loadData() {
        // The table appends results, so both views are cleared with each request.
        BaseTableAdapter<TireEventDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<TireEventDetailItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) cardAdapter.clearItems();
        // getReportMode() is read on each call, so a changed mode takes effect on the next load.
        getViewModel().loadTireEventDetails(tireId, getReportMode());
    }
}
