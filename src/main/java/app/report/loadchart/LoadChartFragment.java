/*
 * Shows the load chart report: a filter dialog collects a vehicle and a data interval, and each
 * submitted filter clears the old rows and asks the shared view model for chart data over the
 * start and end calendars and the session time zone. The result arrives through the observer set
 * up in onReady, which fills the table with the load rows and hands the whole report item to the
 * chart view. The two filter ids stay "0" until the first submit.
 */
package app.report.loadchart;

import app.filter.BaseRecyclerAdapter;

import androidx.fragment.app.FragmentActivity;


import app.chart.LoadChartView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.map.DataFrameLayout;
import app.map.Resource2;

import app.error.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import overview.table.ReportItem;
import overview.table.TableRowProvider;

import jobfilter.FilterDialog;

import java.util.ArrayList;
import java.util.List;

import app.report.BaseReportFragment;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.LoadChartReportItem;

public final class LoadChartFragment extends BaseReportFragment implements FilterDialog.FilterSubmitListener {
    /**
     * Held as the strings the dialog delivers, but parsed with Integer.parseInt in loadData, so
     * each must be a decimal integer or the request throws NumberFormatException.
     */
    private String vehicleId = "0";
    private String dataIntervalId = "0";

    public void observeData() {
        getViewModel().getLoadChartReport().observe(getViewLifecycleOwner(), resource -> handleState(this, resource));
    }

    private static final void handleState(LoadChartFragment this$0, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Progress is hidden for every state; states other than Success and Error do nothing more.
        this$0.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            this$0.getSession().setSearchText("");
            BaseTableAdapter<LoadChartReportItem.LoadData> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                // The table receives only the list of load rows; the chart below receives the
                // whole report item.
                tableAdapter.addData(((LoadChartReportItem) ((Resource2.Success) resource2).getData()).getLoadData());
            }
            Object data = ((Resource2.Success) resource2).getData();
            LoadChartView loadChartView = null;
            LoadChartReportItem loadChartReportItem = data instanceof LoadChartReportItem ? (LoadChartReportItem) data : null;
            if (loadChartReportItem != null) {
                DataFrameLayout chartView = this$0.getChartView();
                // The chart is updated only when the chart view is a LoadChartView; any other
                // view, or null, is left as is.
                if (chartView instanceof LoadChartView) {
                    loadChartView = (LoadChartView) chartView;
                }
                if (loadChartView != null) {
                    loadChartView.setData(loadChartReportItem);
                }
            }
        } else if (resource2 instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource2, "it");
            Resource2.Error error = (Resource2.Error) resource2;
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // A failed load is shown through the shared report error display, using the activity
            // as context.
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override // app.report.BaseReportFragment
    public void loadData() {
        // The adapters are emptied, and the request goes out with the current filter ids, so rows
        // from the previous filter do not mix with the new result.
        super.loadData();
        BaseTableAdapter<LoadChartReportItem.LoadData> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<LoadChartReportItem.LoadData, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
        // Before any filter is submitted, both ids parse as 0.
        getViewModel().getLoadChartData(Integer.parseInt(this.vehicleId), Integer.parseInt(this.dataIntervalId), getStartCalendar(), getEndCalendar(), getSession().getTimeZone());
    }

    @Override // app.report.BaseReportFragment
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.load_chart_label);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…string.load_chart_label)");
        return string;
    }

    @Override // app.report.BaseReportFragment
    public String getMenuId() {
        return "3547";
    }

    @Override // app.report.BaseReportFragment
    public String getScreenId() {
        return "3547";
    }

    @Override // app.report.BaseReportFragment
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.date);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.date)");
        return string;
    }

    @Override // app.report.BaseReportFragment
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.load_chart_label);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…string.load_chart_label)");
        return string;
    }

    @Override // app.report.BaseReportFragment
    public String getReportKey() {
        return "tire_pressure_chart";
    }

    @Override // app.report.BaseReportFragment
    public String getCategory() {
        return "Overview";
    }

    @Override // app.report.BaseReportFragment
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        LoadChartReportItem.LoadData.Companion companion = LoadChartReportItem.LoadData.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override // app.report.BaseReportFragment
    public BaseRecyclerAdapter createAdapter() {
        // Returns null: this report supplies no list adapter, only the table built by createTable.
        return null;
    }

    @Override // app.report.BaseReportFragment
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // All four arguments go to the generic BaseTableAdapter, bottom text items included.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override // app.report.BaseReportFragment
    public DataFrameLayout<?> getDefaultFilter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A fresh LoadChartView is built on each call, bound to the activity.
        return new LoadChartView(requireActivity, null);
    }

    @Override // app.report.BaseReportFragment
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new FilterDialog(requireActivity, this, 0);
    }

    @Override // app.report.BaseReportFragment
    public void onReady() {
        // The filter dialog opens before the observer is attached; nothing is requested here, so
        // the first load waits for onFilterSelected.
        app.base.FilterDialog filterDialog = getFilterDialog();
        if (filterDialog != null) {
            filterDialog.show();
        }
        observeData();
    }

    @Override // jobfilter.FilterDialog.FilterSubmitListener
    public void onFilterSelected(String companyIds, String branchIds, String vehicleId, String dataIntervalId) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        Intrinsics.checkNotNullParameter(dataIntervalId, "dataIntervalId");
        // Only the vehicle and data interval ids are kept; company and branch ids are checked for
        // null and then dropped. The fields are set before loadData, which reads them.
        this.vehicleId = vehicleId;
        this.dataIntervalId = dataIntervalId;
        // The options menu is rebuilt and the mode set to "Filter" before loading, and the filter
        // use is logged afterwards under this report's key.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override // app.report.BaseReportFragment
    public void openDetail(TableRowProvider item) {
        // Rows are cast to LoadData for the typed overload; a row of another type would throw
        // ClassCastException.
        openDetail((LoadChartReportItem.LoadData) item);
    }

    public void openDetail(LoadChartReportItem.LoadData item) {
    }
}
