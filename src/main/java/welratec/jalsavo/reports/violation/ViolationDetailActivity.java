/*
 * Lists the violations of one vehicle within a date range in a table and a card list, and opens a
 * map for a tapped violation. onReady takes the vehicle, the from and to times and the date
 * position from the intent that opened it. It then subscribes to the view model's violation
 * details. loadData clears both adapters and requests details for that vehicle, range and report
 * mode, and the observer fills the views once results arrive.
 */
package welratec.jalsavo.reports.violation;

import android.content.Intent;

import app.adapter.ViolationDetailAdapter;
import app.error.CommonUtilsKt;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ViolationDetailItem;
import welratec.jalsavo.models.ViolationSummaryItem;

import com.welratec.report.overview.FixTableLayout;

public final class ViolationDetailActivity extends BaseReportDetailActivity<ViolationDetailItem> {

    /**
     * Called for every emission of the violation details source, and hides the progress in all
     * cases. A Success list is appended to the table and set as the card items, and an Error is
     * reported to the user. Any other result changes nothing more.
     */
    private static final void handleViolationDetailResult(
        ViolationDetailActivity activity,
        Resource2 result
    )
    {
        activity.hideProgress();
        if (result instanceof Resource2.Success) {
            BaseTableAdapter<ViolationDetailItem> tableAdapter = activity.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList)((Resource2.Success)result).getData());
            }

            BaseRecyclerAdapter cardAdapter = activity.getCardAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList)((Resource2.Success)result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            CommonUtilsKt.showReportError((Resource2.Error)result, activity);
        }

    }

    @Override
    public String getSummaryTitle() {
        return this.getReportHeader();
    }

    @Override
    public ViolationDetailAdapter createAdapter() {
        return new ViolationDetailAdapter(this);
    }

    public void observeViolationDetails() {
        ViolationDetailActivity activity = this;
        // Registering in onReady with the activity as owner ties the delivery of results to this
        // screen's lifecycle.
        this.getViewModel().getViolationDetails().observe(this, result -> handleViolationDetailResult(activity, result));
    }

    @Override
    public void onItemClick(ViolationDetailItem item) {
        // The map screen gets the numeric vehicle id under the vehicleNo key, together with the
        // tapped violation row.
        this.startActivity(
            (new Intent(this, ViolationMapActivity.class)).putExtra("vehicleNo", this.getPageNumber()).putExtra("violationDetailData", item));
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return ViolationDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "violation_detail";
    }

    @Override
    public void loadData() {
        // The adapters are emptied before the request so that the observer's results do not stack
        // on the previous ones.
        BaseTableAdapter<ViolationDetailItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<ViolationDetailItem, ?> cardAdapter = this.getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }

        // Vehicle, date range and report mode are read at call time, so any change to them before
        // loadData takes effect on the next request.
        this.getViewModel().loadViolationDetailData(this.getPageNumber(), this.getFromCalendar(), this.getToCalendar(), this.getReportMode());
        // The progress dialog is hidden right after the request is issued, while hideProgress is
        // called later by the result handler.
        this.hideProgressDialog();
    }

    @Override
    public String getMenuId() {
        return "3231";
    }

    @Override
    public String getObjectLabel() {
        return this.getString(com.gpssolutions.traksolution.R.string.master_date_time);
    }

    @Override
    public BaseTableAdapter<ViolationDetailItem> createTable(
        FixTableLayout fixTableLayout,
        ArrayList<TitleItem> titleItems,
        ArrayList<TitleItem> bottomTextItems,
        String cornerText
    ) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(com.gpssolutions.traksolution.R.layout.lay_violation_detail_card_shimmer_item, 4);
    }

    @Override
    public void onReady() {
        // Without the violationSummaryData extra, the intent sets none of the vehicle, dates or
        // date position, but the details are still observed.
        Serializable serializableExtra = this.getIntent().getSerializableExtra("violationSummaryData");
        if (serializableExtra != null) {
            ViolationSummaryItem item = (ViolationSummaryItem)serializableExtra;
            this.setReportHeader(item.getVehicleName());
            // The vehicle id arrives as text, and a value that is not a decimal integer makes
            // parseInt throw NumberFormatException.
            this.setPageNumber(Integer.parseInt(item.getVehicleId()));
            // Missing from or to extras fall back to 0 milliseconds, the Unix epoch, and a missing
            // datePosition falls back to 1.
            this.getFromCalendar().setTimeInMillis(this.getIntent().getLongExtra("from", 0L));
            this.getToCalendar().setTimeInMillis(this.getIntent().getLongExtra("to", 0L));
            this.setDatePosition(this.getIntent().getIntExtra("datePosition", 1));
        }

        this.observeViolationDetails();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly, without calling the superclass handler.
        this.finish();
    }

    @Override
    public String getReportTitle() {
        return this.getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "3230";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return this.getString(com.gpssolutions.traksolution.R.string.violation_detail);
    }
}
