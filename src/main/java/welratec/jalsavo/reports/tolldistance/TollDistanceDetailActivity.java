/*
 * Shows toll distance detail rows for one vehicle over a date range chosen on the toll summary
 * screen. onReady reads a TollDistanceItem extra and takes the vehicle number as the header and
 * the parsed vehicle id as the page number. It also sets the from/to calendars and date position
 * from intent extras, then registers the observer. loadData requests detail for that id and range
 * and empties both adapters, and the observer refills them or shows the error.
 */
package welratec.jalsavo.reports.tolldistance;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TollDistanceDetailItem;
import welratec.jalsavo.models.TollDistanceItem;

import app.adapter.TollDetailAdapter;

import app.map.Resource2;

import app.report.BaseReportDetailActivity;

import app.error.CommonUtilsKt;

/**
 * Detail activity for the toll distance report.
 *
 * @see BaseReportDetailActivity
 */
public final class TollDistanceDetailActivity extends BaseReportDetailActivity<TollDistanceDetailItem> {

    @Override
    public String getMenuId() {
        return "3466";
    }

    @Override
    public String getReportKey() {
        return "toll_distance_detail";
    }

    @Override
    public String getSummaryTitle() {
        // The summary, page and report titles all show the vehicle number set in onReady.
        return getReportHeader();
    }

    @Override
    public String getPageTitle() {
        return getReportHeader();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenId() {
        return "3465";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_no);
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public BaseTableAdapter<TollDistanceDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain table adapter is built with no click listener, so rows get no tap handling from
        // this screen.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public TollDetailAdapter createAdapter() {
        return new TollDetailAdapter(this);
    }

    /**
     * The body is empty, so a row click does nothing here.
     */
    @Override
    public void onItemClick(TollDistanceDetailItem item) {

    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return TollDistanceDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("tollSummaryData");

        // Without the extra, neither the vehicle nor the dates are set, and loadData uses whatever
        // the base class already holds.
        if (serializable != null) {
            TollDistanceItem item = (TollDistanceItem) serializable;
            setReportHeader(item.getVehicleNo());
            // The page number holds the vehicle id. For example, "007" parses to 7 and is sent
            // back as "7". An empty or non-numeric id makes parseInt throw NumberFormatException.
            setPageNumber(Integer.parseInt(item.getVehicleId()));
            // A missing "from" or "to" extra defaults to 0, which is the epoch start.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // The date position defaults to 1 when the extra is absent.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeTollDetails();
    }

    @Override
    public void loadData() {
        // The request uses the vehicle id stored as the page number, sent back as a string,
        // together with the two calendars set in onReady.
        getViewModel().loadTollDistanceDetail(String.valueOf(getPageNumber()), getFromCalendar(), getToCalendar());
        hideProgressDialog();
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getCardAdapter() != null) {
            getCardAdapter().clearItems();
        }
    }

    /**
     * Observes toll distance detail API result and updates UI.
     */
    public void observeTollDetails() {
        getViewModel().getTollDistanceDetailList().observe(this, it -> {
            // Progress is hidden for both success and error.
            hideProgress();
            if (it instanceof Resource2.Success) {
                if (getTableAdapter() != null) {
                    // addData appends, so the clear in loadData keeps a reload from duplicating
                    // rows.
                    getTableAdapter().addData(((Resource2.Success<ArrayList<TollDistanceDetailItem>>) it).getData());
                }
                if (getCardAdapter() != null) {
                    getCardAdapter().setItems(((Resource2.Success<ArrayList<TollDistanceDetailItem>>) it).getData());
                }
            } else if (it instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity without calling super.
        finish();
    }
}
