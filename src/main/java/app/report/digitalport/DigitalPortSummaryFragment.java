package app.report.digitalport;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.adapter.DigitalPortSummaryAdapter;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import app.date.AppUtils;

import fd.l_2;

import table.TitleItem;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import tc.m_2;
import tc.v_2;

import welratec.jalsavo.models.DigitalPortSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.digitalport.DigitalPortDetailActivity;

/**
 * Digital port summary report: loads per-vehicle port data for the chosen dates and vehicles and
 * flattens it into one row per port.
 */
public final class DigitalPortSummaryFragment extends BaseReportFragment<DigitalPortSummaryItem.Ports> implements VehicleSelectionDialog.SelectionListener {
    private String vehicleIds;
    /**
     * Shows "Open" until a filter is applied, then "Filter".
     */
    private String filterLabel = "Open";

    @Override
    public m_2<Integer, Integer> getLoadingPlaceholder() {
        return new m_2<>(Integer.valueOf(R.layout.lay_digital_port_summary_card_shimmer_item), 5);
    }

    @Override
    public String getToolbarTitle() {
        String string = requireActivity().getString(R.string.digital_port_summary);
        l_2.e(string, "requireActivity().getStr…ing.digital_port_summary)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        l_2.e(requireActivity, "requireActivity()");
        // Parent id passed to the vehicle selection dialog; it matches the value returned by
        // getParentId.
        int parseInt = Integer.parseInt("1285");
        return new VehicleSelectionDialog(requireActivity, this, parseInt, false, 0, 24, null);
    }

    @Override
    public boolean isFilterable() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> createTitleItems(List<Header> headers) {
        l_2.f(headers, "headers");
        DigitalPortSummaryItem.Ports.Companion companion = DigitalPortSummaryItem.Ports.Companion;
        FragmentActivity requireActivity = requireActivity();
        l_2.e(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "digital_port_summary";
    }

    @Override
    public void reloadData() {
        // Starts a new load and empties both adapters so rows from the previous request are not
        // kept alongside the new ones.
        super.reloadData();
        // vehicleIds is null until a filter is applied, so the first load can run without a
        // vehicle selection.
        getViewModel().loadSummary(getFromDate(), getToDate(), vehicleIds, getExtraParameter());
        v_2 unit = v_2.a;
        BaseTableAdapter<DigitalPortSummaryItem.Ports> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DigitalPortSummaryItem.Ports, ?> listAdapter = getListAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
    }

    @Override
    public String getReportId() {
        return "1286";
    }

    @Override
    public String getFirstColumnTitle() {
        String string = requireActivity().getString(R.string.master_object);
        l_2.e(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<DigitalPortSummaryItem.Ports> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        l_2.f(fixTableLayout, "fixTableLayout");
        l_2.f(titleItems, "titleItems");
        l_2.f(bottomTextItems, "bottomTextItems");
        l_2.f(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        l_2.f(companyIds, "companyIds");
        l_2.f(branchIds, "branchIds");
        l_2.f(vehicleIds, "vehicleIds");
        this.vehicleIds = vehicleIds;
        // Refreshes the options menu so it reflects the filter state.
        requireActivity().invalidateOptionsMenu();
        this.filterLabel = "Filter";
        reloadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        // Either loads at once or asks for a filter first; the observer is attached in both cases.
        if (AppUtils.Companion.shouldLoadReportDirectly()) {
            reloadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Called on every refresh, so each refresh registers one more observer on the report data.
        observeData();
    }

    @Override
    public DigitalPortSummaryAdapter createViewModel() {
        return new DigitalPortSummaryAdapter();
    }

    public void observeData() {
        // Progress is hidden for every result, success or error.
        getViewModel().getReportData().g(getViewLifecycleOwner(), resource -> {
            hideProgress();
            if (resource instanceof Resource2.Success) {
                getReportActivity().setSearchText("");
                ArrayList arrayList = new ArrayList<>();
                ArrayList<DigitalPortSummaryItem> arrayList2 = (ArrayList<DigitalPortSummaryItem>) ((Resource2.Success) resource).getData();
                // Each port row is given its parent's vehicle number, id and driver, since the
                // table and list show ports, not vehicles. A vehicle with no ports adds no rows.
                for (DigitalPortSummaryItem digitalPortSummaryItem : arrayList2) {
                    String vehicleNo = digitalPortSummaryItem.getVehicleNo();
                    int vehicleId = digitalPortSummaryItem.getVehicleId();
                    for (DigitalPortSummaryItem.Ports ports : digitalPortSummaryItem.getPorts()) {
                        ports.setVehicleNo(vehicleNo);
                        ports.setVehicleId(vehicleId);
                        ports.setDriverName(digitalPortSummaryItem.getDriver());
                        arrayList.add(ports);
                    }
                }
                BaseTableAdapter<DigitalPortSummaryItem.Ports> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // The table appends while the list replaces; both rely on the clearing done in
                    // reloadData.
                    tableAdapter.addData(arrayList);
                }
                BaseRecyclerAdapter<DigitalPortSummaryItem.Ports, ?> listAdapter = getListAdapter();
                if (listAdapter != null) {
                    listAdapter.setItems(arrayList);
                }
            } else if (resource instanceof Resource2.Error) {
                l_2.e(resource, "it");
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity = requireActivity();
                l_2.e(requireActivity, "requireActivity()");
                CommonUtilsKt.showReportError(error, requireActivity);
            }
        });
    }

    @Override
    public void openPortDetail(DigitalPortSummaryItem.Ports ports) {
        // Sends the date range as epoch milliseconds along with the selected port row and date
        // choice, then clears the search text.
        startActivity(new Intent(getActivity(), DigitalPortDetailActivity.class).putExtra("from", getFromDate().getTimeInMillis()).putExtra("to", getToDate().getTimeInMillis()).putExtra("digitalPortSummaryData", ports).putExtra("datePosition", getDatePosition()));
        getReportActivity().setSearchText("");
    }

    @Override
    public String getParentId() {
        return "1285";
    }

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.digital_port_summary);
        l_2.e(string, "requireActivity().getStr…ing.digital_port_summary)");
        return string;
    }
}
