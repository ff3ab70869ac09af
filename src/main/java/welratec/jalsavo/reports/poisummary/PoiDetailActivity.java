package welratec.jalsavo.reports.poisummary;

import androidx.annotation.NonNull;

import app.adapter.POIDetailAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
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
import welratec.jalsavo.models.POIDetailItem;
import welratec.jalsavo.models.POISummaryItem;

/**
 * POI visit detail screen: the visits of one vehicle to one POI over the summary's date range.
 */
public final class PoiDetailActivity extends BaseReportDetailActivity<POIDetailItem> {

    /** The visited POI, sent with the vehicle id in the request. */
    private int poiId;

    @Override
    public String getScreenId() {
        return "0";
    }

    @Override
    public String getMenuId() {
        return "2316";
    }

    @Override
    public String getReportKey() {
        return "address_visit_detail";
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
        return getString(R.string.poi_detail);
    }

    @NonNull
    @Override
    public POIDetailAdapter createAdapter() {
        return new POIDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<POIDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /** This report has fixed columns; the customized headers are not used. */
    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return POIDetailItem.Companion.getTitleItem(this);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_poi_no);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("poiSummaryData");
        if (serializable != null) {
            POISummaryItem item = (POISummaryItem) serializable;
            setPageNumber(item.getVehicleId());
            poiId = item.getPoiId();
            setReportHeader(item.getVehicleNumber());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        getViewModel().loadPoiDetail(getFromCalendar(), getToCalendar(), getPageNumber(), poiId, getReportMode());
        BaseTableAdapter<POIDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<POIDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getPoiDetails().observe(this, it -> {
            hideProgress();
            if (it instanceof Resource2.Success) {
                ArrayList<POIDetailItem> data = ((Resource2.Success<ArrayList<POIDetailItem>>) it).getData();
                // The visit number is not in the payload; rows are numbered from 1 in list order.
                int i = 1;
                for (POIDetailItem item : data) {
                    item.setPoiNo(String.valueOf(i++));
                }
                BaseTableAdapter<POIDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(data);
                BaseRecyclerAdapter<POIDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(data);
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
