/*
 * Shows the inactive periods of one vehicle in both a table and a card list. onReady copies the
 * vehicle id, date range, date position and vehicle number from the summary extra into base-class
 * state and starts observing. loadData empties both views before asking the view model for rows.
 * On success the observer numbers the rows and hands the same list to both views. Tapping a row
 * opens InactiveMapActivity with the vehicle number and that row.
 */
package welratec.jalsavo.reports.inactive;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.adapter.InactiveDetailAdapter;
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

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.InactiveDetailItem;
import welratec.jalsavo.models.InactiveSummaryItem;

public final class InactiveDetail extends BaseReportDetailActivity<InactiveDetailItem> {

    @Override
    public String getScreenId() {
        return "1328";
    }

    @Override
    public String getMenuId() {
        return "1327";
    }

    @Override
    public String getReportKey() {
        return "inactive_detail";
    }


    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // Uses the trip detail placeholder layout with a count of 5, where the ignition screen
        // uses 4.
        return new Pair<>(R.layout.lay_trip_detail_card_shimmer_item, 5);
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.inactive_detial_report);
    }

    @NonNull
    @Override
    public InactiveDetailAdapter createAdapter() {
        return new InactiveDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<InactiveDetailItem> createTable(@NonNull FixTableLayout fixTableLayout
                                           , @NonNull ArrayList<TitleItem> titleItems
                                           , @NonNull ArrayList<TitleItem> bottomTextItems
                                           , @NonNull String cornerText) {
        // A plain BaseTableAdapter with no row listener, so taps in the table are not routed to a
        // listener here.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        // Column titles are built by the model's companion from the headers list.
        return welratec.jalsavo.models.InactiveDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_inactive_order);
    }

    @Override
    public void onReady() {
        // Without this extra, all base state keeps its defaults, but observeData still runs.
        Serializable serializable = getIntent().getSerializableExtra("inactiveSummaryData");
        if (serializable != null) {
            InactiveSummaryItem item = (InactiveSummaryItem) serializable;
            // The vehicle id is stored as the page number, which loadData passes as the vehicle
            // argument.
            setPageNumber(item.getVehicleId());
            // A missing from or to extra sets the calendar to 0 ms, the epoch; a missing
            // datePosition gives 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
            setReportHeader(item.getVehicleNo());
        }
        observeData();
    }

    @Override
    public void loadData() {
        // Here the views are emptied before the request, the reverse of the ignition screen's
        // order.
        BaseTableAdapter<InactiveDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<InactiveDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
        // The arguments go in the order from, to, vehicle id, mode, unlike loadIgnitionDetail,
        // which takes the vehicle id first.
        getViewModel().loadInactiveDetail(getFromCalendar(), getToCalendar(), getPageNumber(), getReportMode());
    }

    @Override
    public void onItemClick(InactiveDetailItem item) {
        // Only the vehicle number and the row are passed; the vehicle id and date range are not,
        // unlike the ignition map launch.
        startActivity(new Intent(this, InactiveMapActivity.class)
                .putExtra("vehicleNo", getReportHeader())
                .putExtra("inactiveDetailItem", item));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getInactiveDetail().observe(this, it -> {
            // Every emission hides progress first; only Success and Error are handled further.
            hideProgress();
            if (it instanceof Resource2.Success) {
                // Rows are numbered from 1 in list order.
                int i = 1;
                // Numbers are written as strings onto the items before either view gets them, so
                // table and cards show the same labels; three rows get "1", "2", "3", and each new
                // result starts again at 1.
                for (InactiveDetailItem item : ((Resource2.Success<ArrayList<InactiveDetailItem>>) it).getData()) {
                    item.setInactiveNo(String.valueOf(i++));
                }
                BaseTableAdapter<InactiveDetailItem> tableAdapter = getTableAdapter();
                // The numbered list goes to both views: added to the table and set as the card
                // items.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<InactiveDetailItem>>) it).getData());
                final BaseRecyclerAdapter<InactiveDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<InactiveDetailItem>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        // The report title is the vehicle number set in onReady.
        return getReportHeader();
    }
}
