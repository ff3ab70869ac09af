/*
 * Lists one vehicle's visits to one POI on top of the shared visit-detail base class. The
 * constructor hands the base the extra key "poiSummaryData", and readSummary takes the vehicle id,
 * POI id and vehicle number from that summary row. requestVisits sends the vehicle id, POI id,
 * date range and report mode to the view model, and getVisits points the base at the view model's
 * POI detail data. setVisitNo stores a given number string as a row's POI number.
 */
package welratec.jalsavo.reports.poisummary;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.adapter.POIDetailAdapter;
import app.report.VisitDetailActivity;
import app.map.Resource2;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.POIDetailItem;
import welratec.jalsavo.models.POISummaryItem;

/**
 * POI visit detail screen: the visits of one vehicle to one POI over the summary's date range.
 */
public final class PoiDetailActivity extends VisitDetailActivity<POIDetailItem, POISummaryItem> {

    /** The visited POI, sent with the vehicle id in the request. */
    private int poiId;

    public PoiDetailActivity() {
        super("poiSummaryData");
    }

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
    protected void readSummary(POISummaryItem item) {
        // pageNumber is reused as the vehicle id in the detail request.
        setPageNumber(item.getVehicleId());
        // requestVisits reads poiId, so it holds 0 until readSummary has run.
        poiId = item.getPoiId();
        setReportHeader(item.getVehicleNumber());
    }

    @Override
    protected void requestVisits() {
        // Both ids come from readSummary, and the dates from the base class's calendars.
        getViewModel().loadPoiDetail(getFromCalendar(), getToCalendar(), getPageNumber(), poiId, getReportMode());
    }

    @Override
    protected LiveData<Resource2<ArrayList<POIDetailItem>>> getVisits() {
        return getViewModel().getPoiDetails();
    }

    @Override
    protected void setVisitNo(POIDetailItem item, String no) {
        // The number string is written straight onto the row's POI number field.
        item.setPoiNo(no);
    }
}
