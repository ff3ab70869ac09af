package app.reports.temperature;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.BaseRecyclerAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import fd.l_2;

import java.util.ArrayList;
import java.util.List;

import model.ReportItem;

import app.report.BaseReportFragment;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;

import overview.table.BaseTableAdapter;

import tc.m_2;
import tc.v_2;

import welratec.jalsavo.models.TemperatureDailySummaryItem;
import welratec.jalsavo.reports.temperaturedaily.TemperatureDailyDetailActivity;

import app.date.AppUtils;

public final class TemperatureDailySummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {

    private String companyIds = "0", branchIds = "0", vehicleIds = "0";

    @Override
    public String getReportCategory() {
        return "Overview";
    }

    @Override
    public m_2<Integer, Integer> getShimmerLayout() {
        return new m_2<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    @Override
    public Void getExtraData() {
        return null;
    }

    @Override
    public BaseTableAdapter createTableAdapter(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        l_2.f(fixTableLayout, "fixTableLayout");
        l_2.f(titleItems, "titleItems");
        l_2.f(bottomTextItems, "bottomTextItems");
        l_2.f(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        l_2.f(headers, "headers");
        TemperatureDailySummaryItem.Companion companion = TemperatureDailySummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        l_2.e(activity, "requireActivity()");
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadTemperatureDailySummary(getFromDate(), getToDate(), vehicleIds);
        v_2 unit = v_2.a;
        BaseTableAdapter<TemperatureDailySummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearItems();
        }
        BaseRecyclerAdapter<TemperatureDailySummaryItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
    }

    @Override
    public String getCornerText() {
        String string = requireActivity().getString(R.string.object);
        l_2.e(string, "requireActivity().getString(R.string.`object`)");
        return string;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "work_hour_vs_fuel_mileage";
    }

    @Override
    public String getOverviewReportId() {
        return "3290";
    }

    @Override
    public String getDetailReportId() {
        return "3291";
    }

    @Override
    public String getToolbarTitle() {
        String string = requireActivity().getString(R.string.temperature_daily);
        l_2.e(string, "requireActivity().getStr\u2026string.temperature_daily)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        l_2.e(activity, "requireActivity()");
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public void initReport() {
        if (AppUtils.companion.isFilterSelected()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeReportData();
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.temperature_daily_summary);
        l_2.e(string, "requireActivity().getStr\u2026emperature_daily_summary)");
        return string;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        l_2.f(companyIds, "companyIds");
        l_2.f(branchIds, "branchIds");
        l_2.f(vehicleIds, "vehicleIds");
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        trackAction("Filter");
        loadData();
        logEvent("report_filter", getAnalyticsScreenName());
    }

    public void observeReportData() {
        getViewModel().getTemperatureDailySummaryResult().g(getViewLifecycleOwner(), result -> {
            hideLoading();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<TemperatureDailySummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter<TemperatureDailySummaryItem, ?> cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                Resource2.Error it = (Resource2.Error) result;
                FragmentActivity activity = requireActivity();
                l_2.e(activity, "requireActivity()");
                CommonUtilsKt.showReportError(it, activity);
            }
        });
    }

    @Override
    public void onItemClick(ReportItem item) {
        onItemClick((TemperatureDailySummaryItem) item);
    }

    public void onItemClick(TemperatureDailySummaryItem item) {
        startActivity(new Intent(getActivity(), TemperatureDailyDetailActivity.class).putExtra("temperatureDailySummaryData", item).putExtra("from", getFromDate().getTime().getTime()).putExtra("to", getToDate().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }

}
