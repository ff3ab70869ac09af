/*
 * Shows an RPM detail summary for one vehicle and date range in a table filled from the view
 * model's detail summary LiveData. onReady reads the vehicle id, vehicle number and from/to millis
 * from the launching Intent, stores them in base-class state, and starts observing. loadData
 * clears both adapters and asks the view model to fetch, and each emitted Resource2 is then added
 * to the adapters or shown as an error. The remaining overrides give the base report screen its
 * fixed keys, ids and titles.
 */
package welratec.jalsavo.reports.rpm;

import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.BaseTableAdapter;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.RPMDetailSummaryItem;

public final class RPMSummaryDetailActivity extends BaseReportDetailActivity<RPMDetailSummaryItem> {
    public void observeSummary() {
        getViewModel().getDetailSummary().observe(this, resource -> onSummaryResult(this, resource));
    }

    /**
     * Every emission first hides the progress indicator, whatever its type. A Success puts its
     * list into the table and the card adapter, an Error goes to the shared report error display,
     * and any other Resource2 subtype is ignored.
     */
    private static final void onSummaryResult(RPMSummaryDetailActivity this$0, Resource2 resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if (resource instanceof Resource2.Success) {
            BaseTableAdapter<RPMDetailSummaryItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource).getData());
            }
            BaseRecyclerAdapter cardAdapter = this$0.getCardAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            CommonUtilsKt.showReportError((Resource2.Error) resource, this$0);
        }
    }

    @Override
    public String getReportKey() {
        return "rpm_detail_summary";
    }

    @Override
    public String getReportTitle() {
        // The report title and the summary title both reuse the header set in onReady, so both
        // read as the vehicle number from the Intent.
        return getReportHeader();
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @Override
    public String getPageTitle() {
        String string = getString(R.string.rpm_detail_summary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rpm_detail_summary)");
        return string;
    }

    @Override
    public String getMenuId() {
        return "1867";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenId() {
        return "1865";
    }

    @Override
    public String getObjectLabel() {
        String string = getString(R.string.from_working_date);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.from_working_date)");
        return string;
    }

    @Override
    public void onReady() {
        // The vehicle id is kept through setPageNumber and defaults to 0 when the extra is absent;
        // loadData later sends it in string form as the third fetch argument, e.g. id 42 is sent
        // as "42".
        setPageNumber(getIntent().getIntExtra("vehicle_id", 0));
        String stringExtra = getIntent().getStringExtra("vehicle_number");
        if (stringExtra == null) {
            stringExtra = "";
        }
        setReportHeader(stringExtra);
        // Missing from/to extras default to 0, which sets the calendars to the start of the epoch.
        getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
        getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
        // Observing starts only after the header and range are set; onReady itself does not
        // request any data.
        observeSummary();
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return RPMDetailSummaryItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public void onItemClick(RPMDetailSummaryItem item) {
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Supplies no card adapter; onSummaryResult and loadData both null-check the card adapter
        // before using it.
        return null;
    }

    @Override
    public BaseTableAdapter<RPMDetailSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadData() {
        // The adapters are cleared before the request is started, so old rows vanish while the new
        // ones load and are added by onSummaryResult.
        BaseTableAdapter<RPMDetailSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        getViewModel().fetchRpmSummaryDetail(getFromCalendar(), getToCalendar(), String.valueOf(getPageNumber()));
    }
}
