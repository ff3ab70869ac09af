/*
 * Shows the detail rows of the AC misuse report for one vehicle, in a table and as cards, and
 * opens a map screen for a chosen row. onReady reads the vehicle, the date range and two filter
 * values from the launching intent, then starts observing the view model. loadData asks the view
 * model for rows and empties both views; each result later reaches onResult, which fills the views
 * or shows an error. The vehicle id is kept in the base class's page number and the vehicle number
 * in its report header, so the titles and the map extras read them from there.
 */
package welratec.jalsavo.reports.acmisused;

import android.content.Intent;

import app.adapter.AcMisusedDetailAdapter;
import app.report.BaseReportDetailActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import app.report.tables.AcMisusedDetailTable;
import overview.table.TitleItem;

import welratec.jalsavo.models.AcMisusedDetailItem;
import welratec.jalsavo.models.AcMisusedSummaryItem;
import welratec.jalsavo.models.Header;

import app.error.CommonUtilsKt;

public final class AcMisusedDetailActivity extends BaseReportDetailActivity<AcMisusedDetailItem> implements AcMisusedDetailTable.AcMisusedDetailListener {

    /**
     * Both filter values are passed to fetchAcMisusedDetail exactly as read from the intent, and
     * are null when the launching intent does not carry them.
     */
    private String basedOn;
    private String duration;

    /**
     * Hides the progress indicator on every result. On Success the same list goes to both views,
     * but the table appends it while the card adapter replaces its items, so the table depends on
     * loadData clearing it. An Error goes to showReportError, and any other result type only hides
     * progress.
     */
    private static final void onResult(AcMisusedDetailActivity this$0, Resource2 result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if ((result instanceof Resource2.Success)) {
            BaseTableAdapter tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter cardAdapter = this$0.getCardAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if ((result instanceof Resource2.Error)) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            CommonUtilsKt.showReportError((Resource2.Error) result, this$0);
        }
    }

    @Override
    public String getSummaryTitle() {
        return this.getReportHeader();
    }

    @Override
    public AcMisusedDetailAdapter createAdapter() {
        return new AcMisusedDetailAdapter(this);
    }

    public void observeData() {
        // LiveData delivers to this lifecycle owner only while it is at least started, and drops
        // the observer once it is destroyed.
        getViewModel().getAcMisusedDetails().observe(this, result -> onResult(this, result));
    }

    @Override
    public void onItemClick(AcMisusedDetailItem item) {
        // A null item is ignored. The map opens only when location is enabled; otherwise the
        // permission dialog is shown. The row's latitude and longitude travel under the keys from
        // and to.
        if (item != null)
            if (isLocationEnabled())
                startActivity(new Intent(this, AcMisusedMapActivity.class)
                        .putExtra("AcMisusedDetailData", item)
                        .putExtra("vehicleId", this.getPageNumber())
                        .putExtra("vehicleNo", this.getReportHeader())
                        .putExtra("from", item.getLat())
                        .putExtra("to", item.getLng()));
            else
                showPermissionDialog();
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return AcMisusedDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "ac_misused_detail";
    }

    @Override
    public void loadData() {
        this.getViewModel().fetchAcMisusedDetail(
                this.getPageNumber(),
                this.getFromCalendar(),
                this.getToCalendar(),
                this.getReportMode(),
                this.basedOn,
                this.duration);
        // Both views are emptied right after the request goes out, and the rows for this request
        // arrive later through onResult. Without this, onResult would add new rows after the
        // table's old ones.
        BaseTableAdapter<AcMisusedDetailItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<AcMisusedDetailItem, ?> cardAdapter = this.getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }

    }

    @Override
    public String getMenuId() {
        return "1363";
    }

    @Override
    public String getObjectLabel() {
        String label = this.getString(R.string.master_no);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.master_no)");
        return label;
    }

    @Override
    public BaseTableAdapter<AcMisusedDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new AcMisusedDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_ac_misused_detail_card_shimmer_item, 4);
    }

    @Override
    public void onPreviewClick(AcMisusedDetailItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Unlike onItemClick, this opens the map without a location check, and a null item fails
        // the parameter check instead of being ignored.
        this.startActivity(new Intent(this, AcMisusedMapActivity.class).putExtra("AcMisusedDetailData", item).putExtra("vehicleId", this.getPageNumber()).putExtra("vehicleNo", this.getReportHeader()).putExtra("from", item.getLat()).putExtra("to", item.getLng()));
    }

    @Override
    public void onReady() {
        // Without the summary extra, the vehicle, dates and date position keep their current
        // values. With it, a missing from or to extra becomes 0 milliseconds and a missing date
        // position becomes 1.
        Serializable summaryData = this.getIntent().getSerializableExtra("AcMisusedSummaryData");
        if (summaryData != null) {
            AcMisusedSummaryItem summary = (AcMisusedSummaryItem) summaryData;
            this.setPageNumber(summary.getVehicleId());
            this.setReportHeader(summary.getVehicleNo());
            this.getFromCalendar().setTimeInMillis(this.getIntent().getLongExtra("from", 0L));
            this.getToCalendar().setTimeInMillis(this.getIntent().getLongExtra("to", 0L));
            this.setDatePosition(this.getIntent().getIntExtra("datePosition", 1));
        }

        // These are read whether or not the summary extra exists.
        this.basedOn = this.getIntent().getStringExtra("AcMisusedBasedOn");
        this.duration = this.getIntent().getStringExtra("AcMisusedDuration");
        // Observation starts only after every field that loadData and the titles use has been set.
        this.observeData();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public String getReportTitle() {
        return this.getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "1361";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        String title = this.getString(R.string.ac_misused_detail);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ac_misused_detail)");
        return title;
    }
}
