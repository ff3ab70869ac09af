/*
 * Shows the ADAS event detail rows for one driver in a table only, because createAdapter supplies
 * no card adapter. onReady takes the summary's pId and driver name and the date range from the
 * intent, then observes the view model. loadData empties the table and requests rows for that pId
 * and the current report mode; onResult appends the returned events. Tapping a row opens the image
 * or video screen, and the table's event action opens the map screen; both pass the row and the
 * driver name.
 */
package welratec.jalsavo.reports.adas;

import android.content.Intent;

import app.report.BaseReportDetailActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;


import overview.table.BaseTableAdapter;
import app.report.tables.AdasEventTable;
import overview.table.TitleItem;

import welratec.jalsavo.models.ADASDetailModel;
import welratec.jalsavo.models.ADASSummaryModel;
import welratec.jalsavo.models.Header;

import app.error.CommonUtilsKt;

public final class ADASDetailActivity extends BaseReportDetailActivity<ADASDetailModel.AdasEventDetail> implements AdasEventTable.AdasEventListener {

    /**
     * Both stay empty strings when the launching intent has no summary extra. loadData then
     * requests with an empty pId, and the titles are blank.
     */
    private String pId = "";
    private String driverName = "";

    /**
     * Hides progress for every result. On Success, the event list inside the returned model is
     * appended to the table; with no card adapter there is nothing else to fill. An Error goes to
     * showReportError.
     */
    private static final void onResult(ADASDetailActivity this$0, Resource2 result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if ((result instanceof Resource2.Success)) {
            BaseTableAdapter<ADASDetailModel.AdasEventDetail> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData(((ADASDetailModel) ((Resource2.Success) result).getData()).getAdasEventDetail());
            }
        } else if ((result instanceof Resource2.Error)) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            CommonUtilsKt.showReportError((Resource2.Error) result, this$0);
        }

    }

    @Override
    public String getSummaryTitle() {
        // The driver name serves as both the summary title and the report title.
        return this.driverName;
    }

    // This report has no card view.
    @Override
    public BaseRecyclerAdapter<ADASDetailModel.AdasEventDetail, ?> createAdapter() {
        return null;
    }

    @Override
    public AdasEventTable createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new AdasEventTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    public void observeData() {
        this.getViewModel().getAdasDetailResult().observe(this, (result) -> onResult(this, result));
    }

    @Override
    public void onItemClick(ADASDetailModel.AdasEventDetail item) {
        // A tapped row shows its event's image, or its video when it has no image.
        this.startActivity(new Intent(this, ADASImageVideoActivity.class).putExtra("adasDetailData", item).putExtra("driverName", this.driverName)
                .putExtra("imageVideoType", item.isImage() ? "image" : "video"));
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return ADASDetailModel.AdasEventDetail.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_event_wise_detail";
    }

    @Override
    public void loadData() {
        // The table is cleared before the request because onResult appends rather than replaces.
        BaseTableAdapter<ADASDetailModel.AdasEventDetail> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        // The request carries only the pId and the report mode.
        this.getViewModel().fetchAdasDetailData(this.pId, this.getReportMode());

    }

    @Override
    public String getMenuId() {
        return "2833";
    }

    @Override
    public String getObjectLabel() {
        String label = this.getString(R.string.object);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.`object`)");
        return label;
    }

    @Override
    public void onAdasEventClick(ADASDetailModel.AdasEventDetail item) {
        // A null item fails this check before any screen opens.
        Intrinsics.checkNotNullParameter(item, "item");
        this.startActivity(new Intent(this, ADASDetailMapActivity.class).putExtra("adasDetailData", item).putExtra("driverName", this.driverName));
    }

    @Override
    public void onReady() {
        // When present, a missing from or to extra becomes 0 milliseconds and a missing date
        // position becomes 1.
        Serializable summaryData = this.getIntent().getSerializableExtra("adasSummaryData");
        if (summaryData != null) {
            ADASSummaryModel.AdasEventSummary summary = (ADASSummaryModel.AdasEventSummary) summaryData;
            this.pId = summary.getPId();
            this.driverName = summary.getDriver();
            this.getFromCalendar().setTimeInMillis(this.getIntent().getLongExtra("from", 0L));
            this.getToCalendar().setTimeInMillis(this.getIntent().getLongExtra("to", 0L));
            this.setDatePosition(this.getIntent().getIntExtra("datePosition", 1));
        }

        // Observation starts after pId and driverName are set, so later loads use them.
        this.observeData();
    }

    @Override
    public String getReportTitle() {
        return this.driverName;
    }

    @Override
    public String getScreenId() {
        return "2831";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        String title = this.getString(R.string.adas_detail);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.adas_detail)");
        return title;
    }
}
